/*
 * Declares the one write for MoyuJiFenHistory entries, which inserts a record.
 */
package com.cyvolio.niux.data.vipgame.bo.moyu;

import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuJiFenHistory;

/**
 * 
 * @Function: com.cyvolio.niux.data.vipgame.bo.moyu.MoyuJiFenHistoryBo.java 
 * @Description: 积分日志
 *
 */
public interface MoyuJiFenHistoryBo {

	public void insert(MoyuJiFenHistory jiFenHistory);
}
