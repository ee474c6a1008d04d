/*
 * Stores replies to questions through the injected baseDao: a paged find and a count that accept
 * the same example object, plus insert, update, delete, id lookup and free SQL reads.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.QuestionReply;

import java.util.List;

/**
 * 问题的回复（questionreply）
 */
public class QuestionReplyBoImpl implements QuestionReplyBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public List<QuestionReply> find(QuestionReply qgc, int pageNo, int pageSize) {
		// A new Page is built from pageNo and pageSize on every call. Use count with the same
		// object for the total.
		return baseDao.findByObject(QuestionReply.class, qgc, new Page(pageNo, pageSize));
	}

	@Override
	public void insert(QuestionReply qgc) {
		baseDao.insert(qgc);
	}

	@Override
	public void update(QuestionReply qgc) {
		baseDao.updateById(qgc);
	}

	@Override
	public int count(QuestionReply qgc) {
		return baseDao.count(qgc);
	}

	@Override
	public void deleteById(long seqId) {
		baseDao.deleteById(QuestionReply.class, seqId);
	}

	@Override
	public QuestionReply findById(long seqId) {
		return baseDao.findById(QuestionReply.class, seqId);
	}

	@Override
	public List findBySql(Class clazz, String preSql, List paramList) {
		// Reads with caller-written SQL and parameters, mapping each row to clazz.
		return baseDao.findBySql(clazz, preSql, paramList);
	}
}
