/*
 * Manages trigger messages: example count, update, insert, delete by id, paged find and raw SQL
 * reads and writes all go through the injected baseDao. The two save methods for tips throw
 * UnsupportedOperationException on every call.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.MultimediaTips;
import com.cyvolio.niux.data.vipgame.vo.TriggerMessage;
import com.cyvolio.niux.data.vipgame.vo.TriggerTips;

import java.util.List;

/**
 * Extends BaseDaoImpl for getMessageCount, which runs on the inherited JdbcTemplate like
 * MessageBoImpl; the other calls go to the injected baseDao.
 */
public class TriggerMessageBoImpl extends BaseDaoImpl implements TriggerMessageBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public int count(TriggerMessage triggerMessage) {
		return baseDao.count(triggerMessage);
	}

	public void update(TriggerMessage triggerMessage) {
		baseDao.updateById(triggerMessage);
	}

	public void insert(TriggerMessage triggerMessage) {
		baseDao.insert(triggerMessage);
	}

	public void delete(Long seq_id) {
		baseDao.deleteById(TriggerMessage.class, seq_id);
	}

	public List<TriggerMessage> findTriggerMessage(TriggerMessage triggerMessage, Page page) {
		// The caller supplies the Page, so ordering and paging are set before the call.
		return baseDao.findByObject(TriggerMessage.class, triggerMessage, page);
	}

	public List executeQuery(Class clazz, String sql, List param) {
		// Returns rows mapped to clazz from caller SQL, while execute below returns nothing and is
		// meant for writes.
		return baseDao.executeQuery(clazz, sql, param);
	}

	public void execute(String sql, List<Object> list) {
		baseDao.execute(sql, list);
	}

	public int getMessageCount(String sql, Object[] args) {
		// The args fill the ? markers in order, and the SQL must return one numeric value, such as
		// a select count(*).
		return this.getJdbcTemplate().queryForInt(sql, args);
	}

	/**
	 * Declaring RuntimeException in throws adds nothing for callers, since unchecked exceptions
	 * never need handling.
	 */
	public void saveTriggertipsUid(List<Long> listUserId, TriggerTips triggerTips) throws RuntimeException {
		throw new UnsupportedOperationException("saveTriggertipsUid");
	}

	public void saveMultimediaTips(List<Long> listUserId, MultimediaTips multimediaTips) throws RuntimeException {
		throw new UnsupportedOperationException("saveMultimediaTips");
	}
}
