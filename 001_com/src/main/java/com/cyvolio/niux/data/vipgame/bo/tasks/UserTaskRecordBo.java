/*
 * Declares lookups of a user's task records: all of a user's records as DTOs, or one record chosen
 * by a game id and a user id.
 */
package com.cyvolio.niux.data.vipgame.bo.tasks;

import com.cyvolio.niux.data.vipgame.dto.tasks.UserTaskRecordDTO;
import com.cyvolio.niux.data.vipgame.vo.tasks.UserTaskRecord;

import java.util.List;

public interface UserTaskRecordBo {
	public List<UserTaskRecordDTO> getAllUserTaskRecord(String userId);
	
	public UserTaskRecord getUserTaskRecordByUserIdAndSeqId(long gameId,String userId);
}
