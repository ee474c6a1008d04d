/*
 * Reads a user's task records through two injected sources: UserTaskRecordDao for the full list as
 * DTOs, and BaseDao for single-record lookups by example. The lookup by user and seqId alone
 * throws UnsupportedOperationException on every call.
 */
package com.cyvolio.niux.data.vipgame.bo.tasks;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.dao.tasks.UserTaskRecordDao;
import com.cyvolio.niux.data.vipgame.dto.tasks.UserTaskRecordDTO;
import com.cyvolio.niux.data.vipgame.vo.tasks.UserTaskRecord;

import java.util.List;

/**
 * 用户领取的游戏任务（usertaskrecord）
 */
public class UserTaskRecordBoImpl implements UserTaskRecordBo {

	private BaseDao baseDao;

	private UserTaskRecordDao userTaskRecordDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public UserTaskRecordDao getUserTaskRecordDao() {
		return userTaskRecordDao;
	}

	public void setUserTaskRecordDao(UserTaskRecordDao userTaskRecordDao) {
		this.userTaskRecordDao = userTaskRecordDao;
	}

	@Override
	public List<UserTaskRecordDTO> getAllUserTaskRecord(String userId) {
		return userTaskRecordDao.getAllUserTaskRecord(userId);
	}

	@Override
	public UserTaskRecord getUserTaskRecordByUserIdAndSeqId(long userId, String taskId) {
		throw new UnsupportedOperationException("UserTaskRecordBo.getUserTaskRecordByUserIdAndSeqId");
	}

	/**
	 * serverId 为 null 时不限区服；同一任务领过多次（05 开头的游戏可重复领取）时取最后领取的一条
	 */
	@Override
	public UserTaskRecord getUserTaskRecordByUserIdAndSeqIdAndServerId(long taskConfSeqId, String userId, String serverId) {
		UserTaskRecord query = new UserTaskRecord();
		query.setTaskConfSeqId(taskConfSeqId);
		query.setUserId(userId);
		query.setServerId(serverId);
		// Taking one row with the highest seqId first picks the most recently inserted match; the
		// task config id and the user id always act as filters.
		Page page = new Page(1, 1);
		page.addOrder("seqId", OrderType.DESC);
		List<UserTaskRecord> list = baseDao.findByObject(UserTaskRecord.class, query, page);
		// Null when the user has no record for this task on the matched server.
		return list.isEmpty() ? null : list.get(0);
	}
}
