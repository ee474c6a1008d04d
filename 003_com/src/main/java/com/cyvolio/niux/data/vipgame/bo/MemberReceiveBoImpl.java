/*
 * Implements MemberReceiveBo as pass-through calls on an injected BaseDao, which setBaseDao must
 * supply before use. find is the one method that shapes its own query, building a Page sorted by
 * time. The rest forward their arguments unchanged.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.MemberReceive;

import java.util.List;

public class MemberReceiveBoImpl implements MemberReceiveBo{

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}
	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public List<MemberReceive> find(MemberReceive wg, int pageNo, int pageSize) {
		Page p=new Page();
		p.setPageNo(pageNo);
		p.setPageSize(pageSize);
		// Newest time comes first.
		p.addOrder("time", OrderType.DESC);
		return baseDao.findByObject(MemberReceive.class, wg, p);
	}

	public List<MemberReceive> findMemberReceive(MemberReceive wg, Page page) {
		return baseDao.findByObject(MemberReceive.class, wg, page);
	}

	public MemberReceive findMemberReceiveById(long seqId) {
		return (MemberReceive) baseDao.findById(MemberReceive.class, seqId);
	}

	public int count(MemberReceive wg) {
		return baseDao.count(wg);
	}

	public void update(MemberReceive wg) {
		baseDao.updateById(wg);
	}
	
	public void insert(MemberReceive wg) {
		baseDao.insert(wg);
		
	}

	public void delete(Long seqId) {
		baseDao.deleteById(MemberReceive.class, seqId);
	}

	/**
	 * The SQL text and parameter list reach BaseDao unchanged, and no checking happens here.
	 */
	public List executeQuery(Class clazz, String sql, List list) {
		return this.baseDao.executeQuery(clazz,sql,list);
	}

}
