/*
 * Declares counting, paged querying and inserting of bonus operation records, with queries matched
 * by example.
 */
package com.cyvolio.niux.data.vipgame.bo.bonus;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusOperateRecord;

import java.util.List;

public interface BonusOperateRecordBo {
	
	public int count(BonusOperateRecord query);
	public List<BonusOperateRecord> findBonusOperateRecord(BonusOperateRecord query,Page page);
	public void insert(BonusOperateRecord bor);
}
