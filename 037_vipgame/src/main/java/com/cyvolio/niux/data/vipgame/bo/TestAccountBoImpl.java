/*
 * Implements TestAccountBo by delegating each method to a BaseDao supplied through the setter. The
 * entity methods pass TestAccount.class where needed, while execute and executeQuery forward the
 * caller's SQL and parameters unchanged.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.TestAccount;

import java.util.List;

public class TestAccountBoImpl implements TestAccountBo {
	
	/**
	 * Null until setBaseDao runs, and every method uses it, so wiring must happen first.
	 */
	private  BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	
	public List<TestAccount> findTestAccount(TestAccount testAccount, Page page) {
		
		return this.baseDao.findByObject(TestAccount.class, testAccount, page);
	}

	
	public int count(TestAccount testAccount) {
		
		return this.baseDao.count(testAccount);
	}
	
	public void update(TestAccount testAccount) {
		
		this.baseDao.updateById(testAccount);
	}
	
	public void insert(TestAccount testAccount) {
		
		this.baseDao.insert(testAccount);
	}
	
	public void delete(Long seq_id){
		
		this.baseDao.deleteById(TestAccount.class, seq_id);
	}

	
	public void execute(String sql, List<Object> list) {
        this.baseDao.execute(sql, list);		
	}

	
	/**
	 * Forwards clazz, sql and list as given; the raw List return leaves typing the elements to the
	 * caller.
	 */
	public List executeQuery(Class clazz, String sql, List list) {
		
		return this.baseDao.executeQuery(clazz, sql, list);
	}

}
