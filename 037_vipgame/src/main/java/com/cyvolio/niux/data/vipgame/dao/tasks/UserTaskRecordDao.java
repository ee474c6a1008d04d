/*
 * Declares one lookup that returns every UserTaskRecordDTO for a single user id string.
 */
package com.cyvolio.niux.data.vipgame.dao.tasks;

import com.cyvolio.niux.data.vipgame.dto.tasks.UserTaskRecordDTO;
import java.util.List;

public interface UserTaskRecordDao {

	List<UserTaskRecordDTO> getAllUserTaskRecord(String userId);
}
