/*
 * Keeps the per-game, per-question-type settings for which items a submission needs. Paged find,
 * example count, insert, update, delete and id lookup go through the injected baseDao. The
 * SQL-string count throws UnsupportedOperationException.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.QuestionSettings;

import java.util.List;

/**
 * 各游戏各问题类型的提交项配置（questionsettings）
 */
public class QuestionSettingsBoImpl implements QuestionSettingsBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public List<QuestionSettings> find(QuestionSettings qgc, int pageNo, int pageSize) {
		// pageNo and pageSize become a new Page, so one call returns a single page. Use count with
		// the same example for the total.
		return baseDao.findByObject(QuestionSettings.class, qgc, new Page(pageNo, pageSize));
	}

	@Override
	public void insert(QuestionSettings qgc) {
		baseDao.insert(qgc);
	}

	@Override
	public void update(QuestionSettings qgc) {
		baseDao.updateById(qgc);
	}

	@Override
	public int count(QuestionSettings qgc) {
		return baseDao.count(qgc);
	}

	@Override
	public int count(String sql, Object[] args) {
		throw new UnsupportedOperationException("QuestionSettingsBo.count(String,Object[])");
	}

	@Override
	public void deleteById(long seqId) {
		baseDao.deleteById(QuestionSettings.class, seqId);
	}

	@Override
	public QuestionSettings findById(long seqId) {
		// Returns the settings row with this seqId.
		return baseDao.findById(QuestionSettings.class, seqId);
	}

	@Override
	public List findBySql(Class clazz, String preSql, List paramList) {
		// Free SQL read with a parameter list. The returned raw List holds clazz instances.
		return baseDao.findBySql(clazz, preSql, paramList);
	}
}
