/*
 * Serves the HTTP commands for user game tasks: listing the tasks a user has taken, taking a task,
 * claiming the reward for one of a task's four duties, and reading the four reward flags. Each
 * handler gets the user id from the login parameters and then reads or writes task records through
 * FacadeFactory. Game-server rows and the map of task-game configs are kept in CacheManager to cut
 * repeated lookups. A reward claim checks, in order, the record, its expiry, the config, the duty
 * slot and the gift. It then measures the user's progress in getDutyReward and hands the gift
 * release to a new thread.
 */
package com.cyvolio.niux.center.cmd.tasks;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.cache.CacheManager;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.serviceutils.GameUtils;
import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.client.gameinfo.UserGameLoginDays;
import com.cyvolio.niux.client.util.MapEasyUtils;
import com.cyvolio.niux.data.vipgame.dto.tasks.TaskGameConfigDTO;
import com.cyvolio.niux.data.vipgame.dto.tasks.UserTaskRecordDTO;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.GameServers;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.vipgame.vo.tasks.TaskDutyConfig;
import com.cyvolio.niux.data.vipgame.vo.tasks.TaskGameConfig;
import com.cyvolio.niux.data.vipgame.vo.tasks.UserTaskRecord;
import com.cyvolio.util.Log;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 用户游戏任务接口
 *
 */
@Service
public class UserTaskCmd extends DefaultCmd {

	private static Logger logger = Log.getLogger(UserTaskCmd.class);

	/**
	 * Number of "day" units passed to DateUtil.getEndTime when receiveTask sets a new record's
	 * expiry; getDutyReward's login-day window runs from the record time to that expiry.
	 */
	private static final int TaskPeriod = 5;

	/**
	 * 根据用户ID或得所有的用户已领取的任务，包括这5天内该用户领取的每个任务的奖励情况
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/usertask/getUserTasks.do")
	public Object getUserTasks(XLHttpRequest request, XLHttpResponse response) {
		this.setInnerContentType(request, response);
		//检查是否登录
		MainParam mainParam = getMainParamSafe(request, response, true);
		Long userId = mainParam.getUserid();
		try {
			// Records come back already enriched with partition number and names by
			// getAllUserTaskRecords; an empty or null list ends the call with code -1.
			List<UserTaskRecordDTO> userTaskRecordDTOList = getAllUserTaskRecords(userId.toString());
			if (CollectionUtils.isEmpty(userTaskRecordDTOList)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(-1, "没有用户领取的任务信息");
			}

			// Duty configs keyed by duty id; a task ref with no entry gives null, which is still
			// added below so that list positions keep matching the reward flags.
			Map<Integer, TaskDutyConfig> taskDutyConfigMap = FacadeFactory.INSTANCE.getTaskDutyConfigBo()
					.getAllTaskDutyConfig();

			for (UserTaskRecordDTO recordDTO : userTaskRecordDTOList) {
				//设置奖励状态列表
				List<Boolean> rewardStatusList = new ArrayList<Boolean>();
				rewardStatusList.add(recordDTO.getReward1Status());
				rewardStatusList.add(recordDTO.getReward2Status());
				rewardStatusList.add(recordDTO.getReward3Status());
				rewardStatusList.add(recordDTO.getReward4Status());

				recordDTO.setRewardStatusList(rewardStatusList);
				//设置任务列表
				List<TaskDutyConfig> taskDutyList = new ArrayList<TaskDutyConfig>();
				taskDutyList.add(taskDutyConfigMap.get(recordDTO.getTask1ref()));
				taskDutyList.add(taskDutyConfigMap.get(recordDTO.getTask2ref()));
				taskDutyList.add(taskDutyConfigMap.get(recordDTO.getTask3ref()));
				taskDutyList.add(taskDutyConfigMap.get(recordDTO.getTask4ref()));

				recordDTO.setTaskDutyList(taskDutyList);

			}

			List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();

			for (UserTaskRecordDTO recordDTO : userTaskRecordDTOList) {
				Map<String, Object> userTaskMap = new HashMap<String, Object>();
				userTaskMap.put("seqId", recordDTO.getSeqId());
				userTaskMap.put("taskConfSeqId", recordDTO.getTaskConfSeqId());
				userTaskMap.put("gameId", recordDTO.getGameId());
				userTaskMap.put("serverId", recordDTO.getServerId());
				userTaskMap.put("picUrl", recordDTO.getPicUrl());
				userTaskMap.put("expireTime", recordDTO.getExpireTime());
				userTaskMap.put("gameNo", recordDTO.getGameNo());
				userTaskMap.put("fenQuNum", recordDTO.getFenQuNum());
				// Falls back to the plain partition name when the nickname is null or "", e.g.
				// nickname "" and name "S1" sends "S1".
				if (StringUtils.isEmpty(recordDTO.getFenQuNickName())) {
					userTaskMap.put("fenQuNickName", recordDTO.getFenQuName());
				} else {
					userTaskMap.put("fenQuNickName", recordDTO.getFenQuNickName());
				}

				List<Map<String, Object>> taskDutyMapList = new ArrayList<Map<String, Object>>();
				
				if(CollectionUtils.isNotEmpty(recordDTO.getTaskDutyList())){  }
				List<TaskDutyConfig> taskDutyList = recordDTO.getTaskDutyList();
				List<Boolean> rewardList = recordDTO.getRewardStatusList();

				// Null duty configs are skipped, so "tasks" can hold fewer than four entries; e.g.
				// if task2ref is unknown, the output has slots 1, 3 and 4, each paired with its
				// own reward flag by index.
				for (int i = 0; i < taskDutyList.size(); i++) {
					TaskDutyConfig dutyConfig = taskDutyList.get(i);
					if (dutyConfig != null) {
						Map<String, Object> taskMap = new HashMap<String, Object>();
						taskMap.put("dutyDesc", dutyConfig.getDutyDesc());
						taskMap.put("giftId", dutyConfig.getRewardGiftId());
						taskMap.put("rewardDesc", dutyConfig.getRewardDesc());
						// The boolean flag is sent as 1 for claimed and 0 for not claimed.
						taskMap.put("rewardStatus", rewardList.get(i) ? 1 : 0);
						taskDutyMapList.add(taskMap);
					}

				}

				userTaskMap.put("tasks", taskDutyMapList);
				result.add(userTaskMap);
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		} catch (Exception e) {
			// Any failure while building the list is logged, and the method falls through to the
			// generic -100 reply.
			logger.error("getUserTasks Exception:", e);
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(-100, "网络错误！");
	}

	/**
	 * 获取所有的用户已经领取的任务列表
	 * 
	 * @param userId
	 * @return
	 */
	public List<UserTaskRecordDTO> getAllUserTaskRecords(String userId) {
		// Loads every record the user has taken; null or empty is returned unchanged without any
		// server lookups.
		List<UserTaskRecordDTO> dtoList = FacadeFactory.INSTANCE.getUserTaskRecordBo()
				.getAllUserTaskRecord(userId);
		if (CollectionUtils.isEmpty(dtoList)) {
			return dtoList;
		}

		for (UserTaskRecordDTO dto : dtoList) {
			// One cached lookup per record; when no server row is found, the record's partition
			// fields are left as they were.
			GameServers gameServer = getGameServerByGameIdAndServerId(dto.getGameId(), dto.getServerId());
			if (gameServer != null) {
				dto.setFenQuNum(gameServer.getFenQuNum());
				dto.setFenQuNickName(gameServer.getFenQuNickName());
				dto.setFenQuName(gameServer.getFenQuName());
			}
		}
		return dtoList;
	}

	/**
	 * 根据游戏ID和服务器ID获取特定的分区
	 * 
	 * @param gameId
	 * @param serverId
	 * @return
	 */
	public GameServers getGameServerByGameIdAndServerId(String gameId, String serverId) {
		GameServers gameserver = null;
		// Key joins the two ids with "_", e.g. game "g1" and server "s2" give "g1_s2".
		String cacheKey = gameId + "_" + serverId;
		CacheManager cacheManager = CacheManager.GetInstance();
		Object object = cacheManager.get(cacheKey);
		if (object == null) {
			GameServers query = new GameServers();
			query.setGameId(gameId);
			query.setServerId(serverId);
			// Only the first matching row is used; a fresh Page is passed with each query.
			List<GameServers> serverList = FacadeFactory.INSTANCE.getGameServersBo().find(query, new Page());
			if (CollectionUtils.isNotEmpty(serverList)) {
				gameserver = serverList.get(0);
			}

			// Only found servers are cached (120 is the lifetime argument), so an unknown pair
			// goes back to the facade on every call.
			if (gameserver != null) {
				cacheManager.put(cacheKey, gameserver, 120L);
			}
		} else {
			gameserver = (GameServers) object;
		}

		return gameserver;
	}

	/**
	 * 领取任务
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/usertask/receiveTask.do")
	public Object receiveTask(XLHttpRequest request, XLHttpResponse response) {
		this.setInnerContentType(request, response);
		//检查是否登录
		MainParam mainParam = getMainParamSafe(request, response, true);
		Long userId = mainParam.getUserid();
		String seqIdStr = request.getParameter("seqId");//任务配置SeqId
		String serverId = request.getParameter("serverId");//分区ID

		// Both seqId and serverId are required; the check runs before seqId is parsed.
		if (StringUtils.isEmpty(seqIdStr) || StringUtils.isEmpty(serverId)) {
			logger.error("request:{} 参数不能为空！", request.getUrl());
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, "参数不能为空！");
		}
		long seqId = Long.parseLong(seqIdStr);

		try {

			// Validation order decides the reply code: missing config -2, server not open or past
			// its take window -3, already taken -4.
			TaskGameConfig taskGameConfig = FacadeFactory.INSTANCE.getBaseSo().findById(
					TaskGameConfig.class, seqId);
			if (taskGameConfig == null) {
				logger.error("没有编号{} 对应的配置信息！", seqId);
				return JsonObjectUtil.getRtnAndDataJsonObject(-2, "没有该编号对应的配置信息！");
			}

			if (!isValidateOpenedGameServerId(taskGameConfig.getGameId(), serverId)) {
				logger.error("游戏{}区服{}不是有效已开区的区服，或领取时间已过期！", taskGameConfig.getGameId(), serverId);
				return JsonObjectUtil.getRtnAndDataJsonObject(-3, "不是有效的游戏区服信息,或领取时间已过期");
			}

			//游戏ID以05开头的任务可重复领取
			// 用户是否已领取过该任务
			if (!taskGameConfig.getGameId().startsWith("05")
					&& isUserHasTakedTheTask(seqId, serverId, userId.toString())) {
				logger.error("已经领取过该游戏{}区服{}的任务", taskGameConfig.getGameId(), serverId);
				return JsonObjectUtil.getRtnAndDataJsonObject(-4, "已经领取过该游戏区服的任务");
			}

			//领取任务逻辑
			Date now = new Date();
			UserTaskRecord userTaskRecord = new UserTaskRecord();
			userTaskRecord.setTaskConfSeqId(seqId);
			userTaskRecord.setServerId(serverId);
			userTaskRecord.setUserId(userId.toString());
			// Record time is now; expiry is TaskPeriod days on from now as computed by
			// DateUtil.getEndTime, and both are stored as default-format strings.
			userTaskRecord.setRecordTime(DateUtil.formatByDefault(now));
			userTaskRecord.setExpireTime(DateUtil.formatByDefault(DateUtil.getEndTime(now, "day", TaskPeriod)));
			// A new record starts with all four reward flags unset, so every duty slot can be
			// claimed once.
			userTaskRecord.setReward1Status(false);
			userTaskRecord.setReward2Status(false);
			userTaskRecord.setReward3Status(false);
			userTaskRecord.setReward4Status(false);

			// Failures while saving, or in any earlier facade call in the try, are logged and
			// answered with -100.
			FacadeFactory.INSTANCE.getBaseSo().addObject(userTaskRecord);

			return JsonObjectUtil.getRtnAndDataJsonObject(0, "领取任务成功");
		} catch (Exception e) {
			logger.error("receiveTask Exception:", e);
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(-100, "网络错误");
	}

	
	/**
	 * 判断是否是有效且已开区的区服
	 * @param gameId
	 * @param serverId
	 * @return
	 */
	private boolean isValidateOpenedGameServerId(String gameId, String serverId) throws Exception
	{
		return FacadeFactory.INSTANCE.getGameServersBo().isValidOpenedGameServerAndCanUserReceiveTask(gameId, serverId);
	}
	/**
	 * 判断用户是否已经领取该任务
	 * 
	 * @param configSeqId
	 * @param serverId
	 * @param userId
	 * @return
	 */
	public boolean isUserHasTakedTheTask(long configSeqId, String serverId, String userId) {
		UserTaskRecord query = new UserTaskRecord();
		query.setTaskConfSeqId(configSeqId);
		query.setServerId(serverId);
		query.setUserId(userId);
		List<UserTaskRecord> list = FacadeFactory.INSTANCE.getBaseSo().findObjects(query, new Page());
		if (CollectionUtils.isEmpty(list)) {
			return false;
		}
		return true;
	}

	/**
	 * 领取任务奖励
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/usertask/receiveReward.do")
	public Object receiveReward(XLHttpRequest request, XLHttpResponse response) {
		this.setInnerContentType(request, response);
		MainParam mainParam = getMainParamSafe(request, response, true);
		Long userId = mainParam.getUserid();
		String seqIdStr = request.getParameter("seqId");//任务配置SeqId
		String taskId = request.getParameter("taskId");//任务ID（1-4）
		String giftId = request.getParameter("giftId");//奖品ID
		String serverId = request.getParameter("serverId");//分区ID

		// serverId is not among the required parameters here; it goes straight into the record
		// lookup below.
		if (StringUtils.isEmpty(taskId) || StringUtils.isEmpty(giftId) || StringUtils.isEmpty(seqIdStr)) {
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, "参数不能为空");
		}
		long seqId = Long.parseLong(seqIdStr);
		// The record is looked up by configured task seqId, user and server; without one the user
		// is told the task was never taken.
		UserTaskRecord userTaskRecord = FacadeFactory.INSTANCE.getUserTaskRecordBo()
				.getUserTaskRecordByUserIdAndSeqIdAndServerId(seqId, userId.toString(), serverId);
		if (userTaskRecord == null) {
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "用户未领取此任务！");
		}
		try {
			Date now = new Date();

			//判断任务是否已过期
			if (now.after(DateUtil.parseByDefault(userTaskRecord.getExpireTime()))) {
				return JsonObjectUtil.getRtnAndDataJsonObject(-9, "任务已过期！");
			}
		} catch (ParseException e) {
			logger.error("ExpireTime ParseException:", e);
		}

		// Looks up the task-game config by the record's own config seqId, using the short-lived
		// cached map.
		Map<Long, TaskGameConfigDTO> allTaskGameConfigDTOMap = getAllTaskGameConfigMap();
		TaskGameConfigDTO taskGameConfigDTO = allTaskGameConfigDTOMap.get(userTaskRecord.getTaskConfSeqId());
		if (taskGameConfigDTO == null) {
			return JsonObjectUtil.getRtnAndDataJsonObject(-3, "游戏任务配置数据未配置");
		}

		boolean isRewarded = false;
		TaskDutyConfig curTaskConfig = null;
		// taskId "1" to "4" picks the matching reward flag and duty config; any other text, e.g.
		// "5" or "01", gets -4.
		if (taskId.equals("1")) {
			isRewarded = userTaskRecord.getReward1Status();
			curTaskConfig = taskGameConfigDTO.getTask1();
		} else if (taskId.equals("2")) {
			isRewarded = userTaskRecord.getReward2Status();
			curTaskConfig = taskGameConfigDTO.getTask2();
		} else if (taskId.equals("3")) {
			isRewarded = userTaskRecord.getReward3Status();
			curTaskConfig = taskGameConfigDTO.getTask3();
		} else if (taskId.equals("4")) {
			isRewarded = userTaskRecord.getReward4Status();
			curTaskConfig = taskGameConfigDTO.getTask4();
		} else {
			return JsonObjectUtil.getRtnAndDataJsonObject(-4, "taskId无效！");
		}

		if (isRewarded) {
			return JsonObjectUtil.getRtnAndDataJsonObject(-5, "已领取此奖励");
		}

		if (curTaskConfig == null) {
			return JsonObjectUtil.getRtnAndDataJsonObject(-6, "无任务详情数据！");
		}
		// The gift must both exist and equal the duty's configured reward gift id, so a client
		// cannot claim a different gift for this duty.
		Gift gift = FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class, giftId);
		if (!curTaskConfig.getRewardGiftId().equals(giftId) || gift == null) {
			return JsonObjectUtil.getRtnAndDataJsonObject(-7, "奖品Id不正确或者奖品基本信息不存在！");
		}

		try {
			// The session id is passed for the level query; a non-zero code from getDutyReward is
			// returned to the client with its "data" text as the message, e.g. -8 for an
			// unfinished duty.
			Map<String, Object> result = this.getDutyReward(mainParam.getSessionid(), curTaskConfig, userId.toString(),
					userTaskRecord, taskId);
			logger.info("getDutyReward result:" + result);
			int code = Integer.parseInt(result.get("code").toString());
			if (code != 0) {
				String msg = result.get("data").toString();
				return JsonObjectUtil.getRtnAndDataJsonObject(code, msg);
			}
		} catch (Exception e) {
			logger.error("getDutyReward Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(-10, "领取奖品失败！");
		}

		// On success, only the gift type is returned.
		Map<String, Object> resultMap = new HashMap<String, Object>();
		resultMap.put("giftType", gift.getGiftType());
		return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
	}

	
	/**
	 * 查询用户各任务奖励的领取状态
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/usertask/hasUserReceivedReward.do")
	public Object hasUserReceivedReward(XLHttpRequest request, XLHttpResponse response) {
		this.setInnerContentType(request, response);
		MainParam mainParam = getMainParamSafe(request, response, true);
		Long userId = mainParam.getUserid();
		String seqIdStr = request.getParameter("seqId");//任务配置SeqId
		String serverId = request.getParameter("serverId");//分区ID

		if (StringUtils.isEmpty(seqIdStr) || StringUtils.isEmpty(serverId)) {
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, "参数不能为空");
		}

		long seqId = Long.parseLong(seqIdStr);

		// Same lookup as in receiveReward; here serverId is required by the check above.
		UserTaskRecord userTaskRecord = FacadeFactory.INSTANCE.getUserTaskRecordBo()
				.getUserTaskRecordByUserIdAndSeqIdAndServerId(seqId, userId.toString(), serverId);
		if (userTaskRecord == null) {
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "用户未领取此任务！");
		}

		// The config is only checked for existence (-3 when missing); the reply is built from the
		// record's flags alone.
		Map<Long, TaskGameConfigDTO> allTaskGameConfigDTOMap = getAllTaskGameConfigMap();
		TaskGameConfigDTO taskGameConfigDTO = allTaskGameConfigDTOMap.get(userTaskRecord.getTaskConfSeqId());
		if (taskGameConfigDTO == null) {
			return JsonObjectUtil.getRtnAndDataJsonObject(-3, "游戏任务配置数据未配置");
		}

		boolean isTask1Rewarded = userTaskRecord.getReward1Status();
		boolean isTask2Rewarded = userTaskRecord.getReward2Status();
		boolean isTask3Rewarded = userTaskRecord.getReward3Status();
		boolean isTask4Rewarded = userTaskRecord.getReward4Status();

		// Reply keys are "task1" to "task4", each holding that slot's claimed flag.
		Map<String, Boolean> rewardStatusMap = new HashMap<String, Boolean>();
		rewardStatusMap.put("task1", isTask1Rewarded);
		rewardStatusMap.put("task2", isTask2Rewarded);
		rewardStatusMap.put("task3", isTask3Rewarded);
		rewardStatusMap.put("task4", isTask4Rewarded);

		return JsonObjectUtil.getRtnAndDataJsonObject(0, rewardStatusMap);
	}

	
	@SuppressWarnings("unchecked")
	private Map<Long, TaskGameConfigDTO> getAllTaskGameConfigMap() {
		Map<Long, TaskGameConfigDTO> allTaskGameConfigMap = null;

		// Adding the Class object to a string uses its toString, so the key is "class " plus the
		// full class name followed by "AllTaskGameConfigMap".
		String cacheKey = UserTaskCmd.class + "AllTaskGameConfigMap";
		CacheManager cacheManager = CacheManager.GetInstance();
		Object object = cacheManager.get(cacheKey);
		if (object == null) {
			allTaskGameConfigMap = new HashMap<Long, TaskGameConfigDTO>();
			List<TaskGameConfigDTO> allTaskGameConfigList = FacadeFactory.INSTANCE.getTaskGameConfigBo()
					.getAllTaskGameConfigDTOList();
			// Keyed by config seqId; if two configs share a seqId, the later one in the list
			// replaces the earlier.
			for (TaskGameConfigDTO configDTO : allTaskGameConfigList) {
				allTaskGameConfigMap.put(configDTO.getSeqId(), configDTO);
			}
			// An empty map is not cached (10 is the lifetime argument), so with no configs each
			// call queries the facade again.
			if (MapUtils.isNotEmpty(allTaskGameConfigMap)) {
				cacheManager.put(cacheKey, allTaskGameConfigMap, 10L);
			}
		} else {
			allTaskGameConfigMap = (Map<Long, TaskGameConfigDTO>) object;
		}

		return allTaskGameConfigMap;
	}

	/**
	 * Works out the user's progress for one duty and compares it to dutyValue; it reaches
	 * releaseGift only when progress meets the target.
	 */
	private Map<String, Object> getDutyReward(String sessionId, TaskDutyConfig dutyConfig, String userId,
			UserTaskRecord userTaskRecord, String taskId) {
		int val = 0;
		// Type 1 measures the role level on the record's server; type 2 measures the longest run
		// of login days; any other type leaves val at 0.
		if (dutyConfig.getDutyType() == 1) { //等级
			val = GameUtils.getGameRoleLevelNum(sessionId, userId, dutyConfig.getGameId(),
					userTaskRecord.getServerId());
		} else if (dutyConfig.getDutyType() == 2) //登录游戏天数
		{
			try {
				// The window runs from the record's take date to its expiry date, both reduced to
				// yyyyMMdd, e.g. 20240101 to 20240106 for a five-day task.
				String fromDate = DateUtil.format(DateUtil.parseByDefault(userTaskRecord.getRecordTime()), "yyyyMMdd");
				String toDate = DateUtil.format(DateUtil.parseByDefault(userTaskRecord.getExpireTime()), "yyyyMMdd");

				val = UserGameLoginDays.UserLonggestLoginDays(userId, fromDate, toDate, dutyConfig.getGameId(),
						userTaskRecord.getServerId());
			} catch (ParseException e) {
				logger.error("getDutyReward ParseException:", e);
				// An unreadable date counts as zero progress, so the duty is reported unfinished
				// unless its target is 0 or below.
				val = 0;
			}
		}

		// Example: a login duty with dutyValue 3 and a longest run of 2 days gets -8; a run of 3
		// or more passes.
		if (val < dutyConfig.getDutyValue()) {
			return MapEasyUtils.generateMap(-8, "任务未完成");
		}

		// The release runs on its own thread, so "success" is returned once the thread has
		// started, without waiting for the gift to be given.
		releaseGift(dutyConfig, userId, userTaskRecord, taskId);

		return MapEasyUtils.generateMap(0, "success");
	}

	private void releaseGift(TaskDutyConfig dutyConfig, String userId, UserTaskRecord userTaskRecord, String taskId) {
		// Each claim starts a new, unpooled thread running TaskReleaseGiftThread with the duty,
		// user, record and slot id.
		new Thread(new TaskReleaseGiftThread(dutyConfig, userId, userTaskRecord, taskId)).start();
	}
}
