/*
 * Declares maintenance of MonthLimitQCoin entries: count and paged search by an example object,
 * insert, update, and delete by sequence id.
 */
package com.cyvolio.niux.data.vipgame.bo.qcoins;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.qcoins.MonthLimitQCoin;

import java.util.List;

public interface MonthLimitQCoinBo {

	public int count(MonthLimitQCoin series);

	public void update(MonthLimitQCoin series);

	public void insert(MonthLimitQCoin series);

	public void delete(Long seqId);

	public List<MonthLimitQCoin> findMonthLimitQCoin(MonthLimitQCoin series,
			Page page);}
