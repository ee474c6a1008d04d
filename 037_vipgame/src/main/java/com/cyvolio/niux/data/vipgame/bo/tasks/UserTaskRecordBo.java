/*
 * Declares reads of user task records: all records for a user id string, or a single record
 * matched by user and task id, or by configuration sequence id, user and server.
 */
package com.cyvolio.niux.data.vipgame.bo.tasks;

import com.cyvolio.niux.data.vipgame.dto.tasks.UserTaskRecordDTO;
import com.cyvolio.niux.data.vipgame.vo.tasks.UserTaskRecord;

import java.util.List;

public interface UserTaskRecordBo {

	public List<UserTaskRecordDTO> getAllUserTaskRecord(String userId);

	public UserTaskRecord getUserTaskRecordByUserIdAndSeqId(long userId, String taskId);
	
	public UserTaskRecord getUserTaskRecordByUserIdAndSeqIdAndServerId(long taskConfSeqId, String userId, String serverId);
	
}
