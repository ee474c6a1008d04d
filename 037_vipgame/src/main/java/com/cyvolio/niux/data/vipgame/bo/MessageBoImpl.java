/*
 * Implements MessageBo mostly by forwarding to an injected BaseDao, while also extending
 * BaseDaoImpl. getMessageCount is the one method that uses the inherited JDBC template rather than
 * the injected DAO, so the two data paths depend on separate setup.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.Message;

import java.util.List;

public class MessageBoImpl extends BaseDaoImpl implements MessageBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public List<Message> findMessage(Message message, Page page) {
		return baseDao.findByObject(Message.class, message, page);
	}

	public int count(Message message) {
		return baseDao.count(message);
	}

	public void update(Message message) {
		baseDao.updateById(message);
	}

	public void insert(Message message) {
		baseDao.insert(message);
	}

	public void delete(Long seqId) {
		baseDao.deleteById(Message.class, seqId);
	}
	

	public void execute(String sql,List<Object> list) {
		baseDao.execute(sql, list);
	}

	@Override
	public int getMessageCount(String sql, Object[] args) {
		// Runs through Spring's JdbcTemplate, so sql must return one row with one integer column;
		// args fill its placeholders in order.
		return this.getJdbcTemplate().queryForInt(sql, args);
	}

	public List findBySql(Class clazz, String preSql, List paramList) {
		return baseDao.findBySql(clazz, preSql, paramList);
	}



}
