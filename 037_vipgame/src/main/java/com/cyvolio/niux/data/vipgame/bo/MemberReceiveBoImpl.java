/*
 * Holds member-receive records and passes every read and write to an injected BaseDao. It adds no
 * logic of its own except a default newest-first order on the "time" field in find. The DAO must
 * be set through setBaseDao before any method is called.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.MemberReceive;

import java.util.List;

public class MemberReceiveBoImpl implements MemberReceiveBo {
	/**
	 * Every method delegates to this DAO, so it must be set before the first query or write.
	 */
	private BaseDao baseDao;
	
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	/**
	 * Adds a descending order on "time" to the requested page, so find(wg, 2, 20) asks for the
	 * second page of twenty records, newest first by that field.
	 */
	public List<MemberReceive> find(MemberReceive wg, int pageNo, int pageSize) {
		Page page = new Page();
		page.setPageNo(pageNo);
		page.setPageSize(pageSize);
		page.addOrder("time", OrderType.DESC);
		return baseDao.findByObject(MemberReceive.class, wg, page);
	}

	/**
	 * Unlike find, this adds no ordering; the caller's Page alone decides paging and order.
	 */
	public List<MemberReceive> findMemberReceive(MemberReceive wg, Page page) {
		return baseDao.findByObject(MemberReceive.class, wg, page);
	}

	public MemberReceive findMemberReceiveById(long seqId) {
		return baseDao.findById(MemberReceive.class, seqId);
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

     public List executeQuery(Class clazz,String sql, List list) {
		return baseDao.executeQuery(clazz,sql, list);
	}

}
