/*
 * Loads sub-task configs through TaskDutyConfigDao, either a chosen set or all of them, and
 * indexes them by seqId for lookup.
 */
package com.cyvolio.niux.data.vipgame.bo.tasks;

import com.cyvolio.niux.data.vipgame.dao.tasks.TaskDutyConfigDao;
import com.cyvolio.niux.data.vipgame.vo.tasks.TaskDutyConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 子任务配置，按 seqId（游戏任务配置的 taskNref 所指）成表
 */
public class TaskDutyConfigBoImpl implements TaskDutyConfigBo {

	private TaskDutyConfigDao taskDutyConfigDao;

	public TaskDutyConfigDao getTaskDutyConfigDao() {
		return taskDutyConfigDao;
	}

	public void setTaskDutyConfigDao(TaskDutyConfigDao taskDutyConfigDao) {
		this.taskDutyConfigDao = taskDutyConfigDao;
	}

	@Override
	public Map<Integer, TaskDutyConfig> getTaskDutyConfigByTaskIdList(List<Integer> taskIdList) {
		return toMap(taskDutyConfigDao.getTaskDutyConfigByTaskIdList(taskIdList));
	}

	@Override
	public Map<Integer, TaskDutyConfig> getAllTaskDutyConfig() {
		return toMap(taskDutyConfigDao.getAllTaskDutyConfig());
	}

	private static Map<Integer, TaskDutyConfig> toMap(List<TaskDutyConfig> list) {
		// A HashMap has no iteration order. If two rows shared a seqId, the later one would
		// replace the earlier, and an empty list yields an empty map.
		Map<Integer, TaskDutyConfig> map = new HashMap<Integer, TaskDutyConfig>();
		for (TaskDutyConfig config : list) {
			map.put(config.getSeqId(), config);
		}
		return map;
	}
}
