/*
 * Implements TempPasswordBo over an injected BaseDao, set through setBaseDao before any other
 * call. Each method maps to one BaseDao call. The three find overloads look up by seqId, by a
 * probe object with a default Page, or by a probe object with the caller's Page.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.TempPassword;

import java.util.List;

public class TempPasswordBoImpl implements TempPasswordBo {
	
	private BaseDao baseDao;

	public void update(TempPassword temppassword) {
		this.baseDao.updateById(temppassword);
	}

	public void insert(TempPassword temppassword) {
		this.baseDao.insert(temppassword);
	}
	
	/**
	 * @see com.cyvolio.niux.data.vipgame.bo.TempPasswordBo#find(long)
	 */
	public TempPassword find(long seqId){
		return (TempPassword)this.baseDao.findById(TempPassword.class, seqId);
	}

	/**
	 * @see com.cyvolio.niux.data.vipgame.bo.TempPasswordBo#find(com.cyvolio.niux.data.vipgame.vo.TempPassword)
	 */
	public List<TempPassword> find(TempPassword temppassword){
		// A freshly constructed Page is passed, so paging and ordering are whatever Page defaults
		// to. Callers needing a specific window should use the overload that takes a Page.
		return (List)this.baseDao.findByObject(TempPassword.class, temppassword,new Page());
	}
	
	/** 
	 * 功能：对象列表的查询（所有），分页
	 * @param tempPassword 查询对象:有数据的项就查询
	 * @param page 分页对象
	 * @return 对象列表
	 * */
	public List<TempPassword> find(TempPassword tempPassword, Page page){
		return this.baseDao.findByObject(TempPassword.class, tempPassword, page);
	}
	public int count(TempPassword tempPassword){
		return this.baseDao.count(tempPassword);
	}

	/**
	 * @return the baseDao
	 */
	public BaseDao getBaseDao() {
		return baseDao;
	}

	/**
	 * @param baseDao the baseDao to set
	 */
	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	
}
