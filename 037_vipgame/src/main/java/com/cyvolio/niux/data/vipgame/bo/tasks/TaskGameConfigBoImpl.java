/*
 * Builds game task configs with their sub-task configs attached. Refs from every config are
 * gathered into one list so a single batch query fetches all the sub-tasks. Those are indexed by
 * seqId and placed back into each config, and the DTOs returned are the same objects the DAO
 * produced, filled in place.
 */
package com.cyvolio.niux.data.vipgame.bo.tasks;

import com.cyvolio.niux.data.vipgame.dao.tasks.TaskDutyConfigDao;
import com.cyvolio.niux.data.vipgame.dao.tasks.TaskGameConfigDao;
import com.cyvolio.niux.data.vipgame.dto.tasks.TaskGameConfigDTO;
import com.cyvolio.niux.data.vipgame.vo.tasks.TaskDutyConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 游戏任务配置，每条带上 task1ref..task4ref 所指的子任务配置（task1..task4，taskConfigList 为其中存在的几项）
 */
public class TaskGameConfigBoImpl implements TaskGameConfigBo {

	private TaskGameConfigDao taskGameConfigDao;

	private TaskDutyConfigDao taskDutyConfigDao;

	public TaskGameConfigDao getTaskGameConfigDao() {
		return taskGameConfigDao;
	}

	public void setTaskGameConfigDao(TaskGameConfigDao taskGameConfigDao) {
		this.taskGameConfigDao = taskGameConfigDao;
	}

	public TaskDutyConfigDao getTaskDutyConfigDao() {
		return taskDutyConfigDao;
	}

	public void setTaskDutyConfigDao(TaskDutyConfigDao taskDutyConfigDao) {
		this.taskDutyConfigDao = taskDutyConfigDao;
	}

	@Override
	public List<TaskGameConfigDTO> getAllTaskGameConfigDTOList() {
		List<TaskGameConfigDTO> list = taskGameConfigDao.getAllTaskGameConfigDTOList();
		// The list may hold the same id many times, one entry per ref slot across all configs.
		List<Integer> taskIdList = new ArrayList<Integer>();
		for (TaskGameConfigDTO dto : list) {
			taskIdList.add(dto.getTask1ref());
			taskIdList.add(dto.getTask2ref());
			taskIdList.add(dto.getTask3ref());
			taskIdList.add(dto.getTask4ref());
		}
		Map<Integer, TaskDutyConfig> dutyMap = new HashMap<Integer, TaskDutyConfig>();
		for (TaskDutyConfig duty : taskDutyConfigDao.getTaskDutyConfigByTaskIdList(taskIdList)) {
			dutyMap.put(duty.getSeqId(), duty);
		}
		for (TaskGameConfigDTO dto : list) {
			dto.setTask1(dutyMap.get(dto.getTask1ref()));
			dto.setTask2(dutyMap.get(dto.getTask2ref()));
			dto.setTask3(dutyMap.get(dto.getTask3ref()));
			dto.setTask4(dutyMap.get(dto.getTask4ref()));
			List<TaskDutyConfig> taskConfigList = new ArrayList<TaskDutyConfig>();
			// Slots whose ref matched no row stay null and are skipped, keeping slot order. Refs
			// 7, 9, 7 and 12 with no row 12 give task4 null and a three-entry list.
			for (TaskDutyConfig duty : new TaskDutyConfig[] { dto.getTask1(), dto.getTask2(), dto.getTask3(), dto.getTask4() }) {
				if (duty != null) {
					taskConfigList.add(duty);
				}
			}
			dto.setTaskConfigList(taskConfigList);
		}
		return list;
	}
}
