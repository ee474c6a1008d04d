/*
 * Defines GamePayInfo access: example-based find by start/limit or by Page, lookup by sequence id,
 * insert, update and count.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.GamePayInfo;

import java.util.List;

public interface GamePayInfoBo {
	public List<GamePayInfo> find(GamePayInfo gamePayInfo, int start, int limit);

	public List<GamePayInfo> find(GamePayInfo gamePayInfo, Page page);

	public GamePayInfo findById(long seqid);

	public void insert(GamePayInfo gamePayInfo);

	public void update(GamePayInfo gamePayInfo);

	public int count(GamePayInfo gamePayInfo);
	
	/**
	 * Returns a single entry for a game id, so each game is expected to have at most one pay info
	 * record.
	 */
	GamePayInfo findByGameId(String gameId);

}
