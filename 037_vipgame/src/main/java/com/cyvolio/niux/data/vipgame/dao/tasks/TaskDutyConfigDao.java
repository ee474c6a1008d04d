/*
 * Declares read access to TaskDutyConfig rows, either for a caller-supplied list of task ids or
 * for every row.
 */
package com.cyvolio.niux.data.vipgame.dao.tasks;

import com.cyvolio.niux.data.vipgame.vo.tasks.TaskDutyConfig;
import java.util.List;

public interface TaskDutyConfigDao {

	List<TaskDutyConfig> getTaskDutyConfigByTaskIdList(List<Integer> taskIdList);

	List<TaskDutyConfig> getAllTaskDutyConfig();
}
