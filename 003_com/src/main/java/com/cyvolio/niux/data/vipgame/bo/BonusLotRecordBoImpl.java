/*
 * Reads and writes BonusLotRecord rows through the BaseDao passed to setBaseDao, and is marked as
 * a Spring service; the single-record find by example is built on the paged finds.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.BonusLotRecord;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class BonusLotRecordBoImpl implements BonusLotRecordBo{
	private BaseDao  baseDao;
	public BaseDao getBaseDao() {
		return baseDao;
	}
	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	@Override
	public void insert(BonusLotRecord blr){
		baseDao.insert(blr);
		
	}
	@Override
	public void update(BonusLotRecord blr){
		baseDao.updateById(blr);
		
	}
	@Override
	public BonusLotRecord find(Long seqId){
		return  baseDao.findById(BonusLotRecord.class, seqId);
	}
	@Override
	public BonusLotRecord find(BonusLotRecord blr){
		// Page 1 with size 1 asks the DAO for at most the first matching record; a null or empty
		// result returns null.
		Page page = new Page();
		page.setPageNo(1);
		page.setPageSize(1);
		List<BonusLotRecord> list= finds(blr,page);
		return list == null || list.size() == 0 ? null :list.get(0);
	}
	@Override
	public List<BonusLotRecord> finds(BonusLotRecord blr){
		// A new Page with its default settings is passed, so how many rows come back follows
		// whatever Page defaults to.
		return finds(blr,new Page());
	}
	@Override
	public List<BonusLotRecord> finds(BonusLotRecord blr,Page page){
		return baseDao.findByObject(BonusLotRecord.class, blr, page);
		
	}
	/**
	 * 返回记录数
	 */
	@Override
	public int count(BonusLotRecord blr) {
		return 0;
	}
	

}
