/*
 * Declares lookups of TaskDutyConfig entries keyed by integer task id, either for a given list of
 * ids or for all of them.
 */
package com.cyvolio.niux.data.vipgame.bo.tasks;

import com.cyvolio.niux.data.vipgame.vo.tasks.TaskDutyConfig;

import java.util.List;
import java.util.Map;

public interface TaskDutyConfigBo {
	
	public Map<Integer, TaskDutyConfig> getTaskDutyConfigByTaskIdList(List<Integer> taskIdList);
	
	public Map<Integer, TaskDutyConfig> getAllTaskDutyConfig();
	
}
