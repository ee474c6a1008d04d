/*
 * Handles CustomerPay records through the injected BaseDao: count, paged query by example, id
 * lookup, insert, update and raw SQL reads. queryForInt is the exception, since it runs on the
 * JdbcTemplate inherited from BaseDaoImpl, so it needs that parent's data source configured, apart
 * from baseDao.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CustomerPay;

import java.util.List;

public class CustomerPayBoImpl  extends BaseDaoImpl  implements CustomerPayBo{
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}
	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	@Override
	/**
	 * 执行返回整数的查询SQL
	 */
	public int queryForInt(String sql, Object[] params) {
		return getJdbcTemplate().queryForInt(sql, params);
	}
	/**
	 * 返回记录数
	 */
	@Override
	public int count(CustomerPay pay) {
		return baseDao.count(pay);
	}
	/**
	 * 返回记录集合
	 */
	@Override
	public List<CustomerPay> find(CustomerPay pay,Page page) {
		return baseDao.findByObject(CustomerPay.class, pay, page);
	}
	/**
	 * 返回一条记录
	 */
	@Override
	public CustomerPay findById(long seqid){
		return baseDao.findById(CustomerPay.class, seqid);
	}
	/* 插入
	 * @param pay
	 */
	public void insert(CustomerPay pay){
		baseDao.insert(pay);
	}
	/* 更新
	 * @param pay
	 */
	public void update(CustomerPay pay){
		baseDao.updateById(pay);
	}
	/**
	 * 根据SQL查询
	 */
	@Override
	public List findBySql(Class clazz, String preSql, List paramList){
		// The SQL text and the parameter list go to the DAO unchanged, and its raw List result is
		// returned without casting.
		return baseDao.findBySql(clazz, preSql, paramList);
	}
}
