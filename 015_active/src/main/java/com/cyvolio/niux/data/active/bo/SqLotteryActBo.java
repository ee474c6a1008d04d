/*
 * Contract for SqLotteryActLog records with insert, paged lookup and count, where lookup and count
 * take the same kind of filter object.
 */
package com.cyvolio.niux.data.active.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.active.vo.SqLotteryActLog;

import java.util.List;

public interface SqLotteryActBo {

	public void insert(SqLotteryActLog sqLotteryAct);

	public List<SqLotteryActLog> find(SqLotteryActLog find, Page page);
	
	public int count(SqLotteryActLog find);

}
