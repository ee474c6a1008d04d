/*
 * Declares one query that returns every task game configuration as a list of DTOs.
 */
package com.cyvolio.niux.data.vipgame.bo.tasks;

import com.cyvolio.niux.data.vipgame.dto.tasks.TaskGameConfigDTO;

import java.util.List;

public interface TaskGameConfigBo {
	
	public List<TaskGameConfigDTO> getAllTaskGameConfigDTOList();
	
}
