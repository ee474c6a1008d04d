/*
 * Maintains the common-question entries through the injected baseDao. The Page-based find and the
 * count take the same example object, so one call gives a page and the other gives its total.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.YyQuestion;

import java.util.List;

/**
 * 常见问题（yyquestion）的增删改查
 */
public class YyQuestionBoImpl implements YyQuestionBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public List<YyQuestion> find(YyQuestion question, Page page) {
		// The caller builds the Page, including any sort order.
		return baseDao.findByObject(YyQuestion.class, question, page);
	}

	@Override
	public YyQuestion find(long seqId) {
		// An overload of find that looks up by seqId instead of by example.
		return baseDao.findById(YyQuestion.class, seqId);
	}

	@Override
	public void update(YyQuestion question) {
		baseDao.updateById(question);
	}

	@Override
	public void insert(YyQuestion question) {
		baseDao.insert(question);
	}

	@Override
	public void delete(long seqId) {
		baseDao.deleteById(YyQuestion.class, seqId);
	}

	@Override
	public int count(YyQuestion question) {
		return baseDao.count(question);
	}
}
