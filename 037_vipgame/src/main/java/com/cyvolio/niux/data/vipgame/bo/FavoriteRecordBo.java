/*
 * Defines FavoriteRecord access: single-record lookups by order id and by user id, plus
 * example-based paged find, count, insert and update.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.FavoriteRecord;

import java.util.List;

public interface FavoriteRecordBo {
	/**
	 * Returns a single record, so callers get one match per order id rather than a list.
	 */
	public FavoriteRecord findByOderId(String orderId);

	public FavoriteRecord findByUserId(String userId);

	public List<FavoriteRecord> find(FavoriteRecord favoriteRecord, Page page);
	public int count(FavoriteRecord favoriteRecord);
	public void insert(FavoriteRecord favoriteRecord);
	public void update(FavoriteRecord favoriteRecord);
}
