/*
 * Serves three HTTP commands for a game task center. receiveTask creates a per-user, per-server
 * task record from a game task config; it is valid for TaskPeriod days and all four reward flags
 * start cleared. getUserTasks lists a user's records with server names and up to four duties with
 * their reward flags. receiveReward checks the record, its expiry and the chosen slot, then tests
 * completion through role level or login days. It hands the gift release to a
 * TaskReleaseGiftThread. Game server rows and the full config map are cached briefly in
 * CacheManager.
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

@Service
public class UserTaskCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(UserTaskCmd.class);

	/**
	 * 任务时长,目前只有5天
	 */
	private static final int TaskPeriod = 5;

	/**
	 * 获取当前的有效任务
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/usertask/getUserTasks.do")
	public Object getUserTasks(XLHttpRequest request, XLHttpResponse response) {
		this.setInnerContentType(request, response);
		MainParam mainParam = this.getMainParamSafe(request, response, true);
		Long userId = mainParam.getUserid();
		try {
			List<UserTaskRecordDTO> userTaskRecordDTOList = this.getAllUserTaskRecords(userId.toString());
			if (CollectionUtils.isEmpty(userTaskRecordDTOList)) {
				// A null or empty list yields rtn -1 rather than an empty array.
				return JsonObjectUtil.getRtnAndDataJsonObject(-1, "没有用户领取的任务信息");
			}
			//set userTaskDutyList
			Map<Integer, TaskDutyConfig> taskDutyConfigMap = FacadeFactory.INSTANCE.getTaskDutyConfigBo().getAllTaskDutyConfig();
			for (UserTaskRecordDTO recordDTO : userTaskRecordDTOList) {
				// Flags go in slot order 1 to 4 so that index i lines up with taskDutyList below.
				List<Boolean> rewardStatusList = new ArrayList<Boolean>();
				rewardStatusList.add(recordDTO.getReward1Status());
				rewardStatusList.add(recordDTO.getReward2Status());
				rewardStatusList.add(recordDTO.getReward3Status());
				rewardStatusList.add(recordDTO.getReward4Status());
				recordDTO.setRewardStatusList(rewardStatusList);
				List<TaskDutyConfig> taskDutyList = new ArrayList<TaskDutyConfig>();
				taskDutyList.add(taskDutyConfigMap.get(recordDTO.getTask1ref()));
				taskDutyList.add(taskDutyConfigMap.get(recordDTO.getTask2ref()));
				taskDutyList.add(taskDutyConfigMap.get(recordDTO.getTask3ref()));
				taskDutyList.add(taskDutyConfigMap.get(recordDTO.getTask4ref()));
				recordDTO.setTaskDutyList(taskDutyList);
			}
			
			List<Map<String, Object>> retList = new ArrayList<>();
			for (UserTaskRecordDTO recordDTO : userTaskRecordDTOList) {
				Map<String, Object> retMap = new HashMap<String, Object>();
				retMap.put("seqId", recordDTO.getSeqId());
				retMap.put("gameId", recordDTO.getGameId());
				retMap.put("serverId", recordDTO.getServerId());
				retMap.put("picUrl", recordDTO.getPicUrl());
				retMap.put("expireTime", recordDTO.getExpireTime());

				retMap.put("gameNo", recordDTO.getGameNo());
				retMap.put("fenQuNum", recordDTO.getFenQuNum());
				// Falls back to the plain server name when no nickname is set; if the server
				// lookup found nothing, both are unset and null is put.
				if (StringUtils.isEmpty(recordDTO.getFenQuNickName())) {
					retMap.put("fenQuNickName", recordDTO.getFenQuName());
				} else {
					retMap.put("fenQuNickName", recordDTO.getFenQuNickName());
				}
				
				List<Map<String,Object>> tasksList = new ArrayList<Map<String,Object>>();
				
				if(CollectionUtils.isNotEmpty(recordDTO.getTaskDutyList())){
					
				}
				List<TaskDutyConfig> taskDutyList = recordDTO.getTaskDutyList();
				List<Boolean> rewardList = recordDTO.getRewardStatusList();
				
				// 奖励状态与任务按位置一一对应
				int i=0;
				// i advances for null duties too, so with duty 2 missing, duty 3 still reads flag
				// index 2; rewardList.get(i) unboxes, so a null flag throws and ends in rtn -100.
				for(TaskDutyConfig dutyConfig:taskDutyList){
					if(dutyConfig!=null){
					Map<String, Object> taskMap = new HashMap<String, Object>();
					taskMap.put("dutyDesc", dutyConfig.getDutyDesc());
					taskMap.put("giftId", dutyConfig.getRewardGiftId());
					taskMap.put("rewardDesc", dutyConfig.getRewardDesc());
					taskMap.put("rewardStatus", rewardList.get(i)?1:0);
					tasksList.add(taskMap);
				}
					i++;
				}
				retMap.put("tasks", tasksList);
				
				retList.add(retMap);
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(0, retList);
		} catch (Exception e) {
			// Any failure in building the list, including a null lookup result, becomes rtn -100.
			logger.error("getUserTasks Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(-100, "网络错误！");
		}
	}
	
	/**
	 * Records whose game server is not found keep their server number and names unset.
	 */
	public List<UserTaskRecordDTO> getAllUserTaskRecords(String userId) {
		List<UserTaskRecordDTO> dtoList = FacadeFactory.INSTANCE.getUserTaskRecordBo()
				.getAllUserTaskRecord(userId);
		if (CollectionUtils.isEmpty(dtoList)) {
			return dtoList;
		}
		// set fenQuNum, fenQuName, fenQuNickName for DTOList

		for (UserTaskRecordDTO dto : dtoList) {
			GameServers gameServer = this.getGameServerByGameIdAndServerId(
					dto.getGameId(), dto.getServerId());
			if (gameServer != null) {
				dto.setFenQuNum(gameServer.getFenQuNum());
				dto.setFenQuNickName(gameServer.getFenQuNickName());
				dto.setFenQuName(gameServer.getFenQuName());
			}
		}

		return dtoList;
	}
	
	public GameServers getGameServerByGameIdAndServerId(String gameId,
			String serverId) {
		GameServers gameserver = null;
		// Key is gameId and serverId joined by an underscore, e.g. game "g1" with server "s2"
		// gives "g1_s2".
		String cacheKey = gameId + "_" + serverId;
		CacheManager cacheManager = CacheManager.GetInstance();
		Object object = cacheManager.get(cacheKey);
		if (object == null) {
			GameServers query = new GameServers();
			query.setGameId(gameId);
			query.setServerId(serverId);
			// Only the first match is used; a miss is not cached, so an unknown server queries the
			// store on every call, while a hit is cached with time value 60 * 2 = 120.
			List<GameServers> serverList = FacadeFactory.INSTANCE
					.getGameServersBo().find(query, new Page());
			if (CollectionUtils.isNotEmpty(serverList)) {
				gameserver = serverList.get(0);
			}
			if (gameserver != null) {
				cacheManager.put(cacheKey, gameserver, 60 * 2);
			}
		} else {
			gameserver = (GameServers) object;
		}
		return gameserver;
	}

	/**
	 * 领取游戏任务
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/usertask/receiveTask.do")
	public Object receiveTask(XLHttpRequest request, XLHttpResponse response) {
		this.setInnerContentType(request, response);
		MainParam mainParam = this.getMainParamSafe(request, response, true);
		Long userId = mainParam.getUserid();
		String seqIdStr = request.getParameter("seqId");//注意，此处的seqId是任务配置表的seqId
		String serverId = request.getParameter("serverId");
		if (StringUtils.isEmpty(seqIdStr) || StringUtils.isEmpty(serverId)) {
			logger.error("request:{} 参数不能为空！", request.getUrl());
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, "参数不能为空！");
		}
		// parseLong runs outside the try, so a non-numeric seqId throws NumberFormatException
		// instead of returning rtn -100.
		long seqId = Long.parseLong(seqIdStr);
		try {
			TaskGameConfig taskGameConfig = FacadeFactory.INSTANCE.getBaseSo()
					.findById(TaskGameConfig.class, seqId);
			if (taskGameConfig == null) {
				logger.error("没有编号{} 对应的配置信息！", seqId);
				return JsonObjectUtil.getRtnAndDataJsonObject(-2, "没有该编号对应的配置信息！");
			}
			// Checks run in order: config exists (-2), the server is open for the config's game
			// (-3), and there is no record yet for this config, server and user (-4).
			if (!this.isValidateOpenedGameServerId(taskGameConfig.getGameId(),
					serverId)) {
				logger.error("游戏{}区服{}不是有效已开区的区服！", taskGameConfig.getGameId(),
						serverId);
				return JsonObjectUtil.getRtnAndDataJsonObject(-3, "不是有效的游戏区服信息");
			}
			if (this.isUserHasTakedTheTask(seqId, serverId, userId.toString())) {
				logger.error("已经领取过该游戏{}区服{}的任务", taskGameConfig.getGameId(),
						serverId);
				return JsonObjectUtil.getRtnAndDataJsonObject(-4, "已经领取过该游戏区服的任务");
			}
			Date now = new Date();
			UserTaskRecord userTaskRecord = new UserTaskRecord();
			userTaskRecord.setTaskConfSeqId(seqId);
			userTaskRecord.setServerId(serverId);
			userTaskRecord.setUserId(userId.toString());
			// Both times are stored as strings in DateUtil's default format; receiveReward and
			// getDutyReward parse them back with parseByDefault, so the formats must stay matched.
			userTaskRecord.setRecordTime(DateUtil.formatByDefault(now));
			// Expiry is derived by DateUtil.getEndTime from now with unit "day" and TaskPeriod 5.
			userTaskRecord.setExpireTime(DateUtil.formatByDefault(DateUtil
					.getEndTime(now, "day",
							TaskPeriod)));
			// All four flags start false so that later reads in getUserTasks and receiveReward can
			// unbox them.
			userTaskRecord.setReward1Status(false);
			userTaskRecord.setReward2Status(false);
			userTaskRecord.setReward3Status(false);
			userTaskRecord.setReward4Status(false);
			FacadeFactory.INSTANCE.getBaseSo().addObject(userTaskRecord);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, "领取任务成功");
		} catch (Exception e) {
			logger.error("receiveTask Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(-100, "网络错误");
		}
	}
	
	private boolean isValidateOpenedGameServerId(String gameId,String serverId){
		return FacadeFactory.INSTANCE.getGameServersBo().isValidOpenedGameServer(gameId, serverId);
	}

	/**
	 * 判断用户是否已经领取过该游戏区服的任务
	 * 
	 * @param configSeqId
	 * @param serverId
	 * @param userId
	 * @return
	 */
	public boolean isUserHasTakedTheTask(long configSeqId, String serverId,
			String userId) {
		// Query by example on config seq id, server and user; one or more matches counts as taken.
		UserTaskRecord query = new UserTaskRecord();
		query.setTaskConfSeqId(configSeqId);
		query.setServerId(serverId);
		query.setUserId(userId);
		List<UserTaskRecord> list = FacadeFactory.INSTANCE.getBaseSo()
				.findObjects(query, new Page());
		if (CollectionUtils.isEmpty(list)) {
			return false;
		}
		return true;
	}
	
	/**
	 * 领取奖励
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/usertask/receiveReward.do")
	public Object receiveReward(XLHttpRequest request, XLHttpResponse response){
		
		this.setInnerContentType(request, response);
		MainParam mainParam = this.getMainParamSafe(request, response, true);
		Long userId = mainParam.getUserid();
		String seqIdStr = request.getParameter("seqId");
		String taskId = request.getParameter("taskId");
		String giftId = request.getParameter("giftId");
		
		if(StringUtils.isEmpty(taskId)||StringUtils.isEmpty(giftId)||StringUtils.isEmpty(seqIdStr)){
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, "参数不能为空");
		}
		
		// As in receiveTask, a non-numeric seqId throws here, since no try wraps this parse.
		long seqId = Long.parseLong(seqIdStr);
		
		//根据userId和seqId，找出该用户的该条领取任务记录信息
		UserTaskRecord userTaskRecord = FacadeFactory.INSTANCE.getUserTaskRecordBo()
				.getUserTaskRecordByUserIdAndSeqId(seqId, userId.toString());
		if(userTaskRecord==null){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "用户未领取此任务！");
		}
		try {
			Date now = new Date();
			// An unparseable expire time is only logged, and the claim goes on as if not expired.
			if(now.after(DateUtil.parseByDefault(userTaskRecord.getExpireTime()))){
				return JsonObjectUtil.getRtnAndDataJsonObject(-9, "任务已过期！");
			}
		} catch (ParseException e) {
			logger.error("ExpireTime ParseException:",e);
		}
		// The config map is keyed by config seqId and cached briefly, so edits to configs show up
		// only after the cached entry lapses.
		Map<Long, TaskGameConfigDTO> allTaskGameConfigDTOMap = this.getAllTaskGameConfigMap();
		TaskGameConfigDTO taskGameConfigDTO = allTaskGameConfigDTOMap.get(userTaskRecord.getTaskConfSeqId());
		if(taskGameConfigDTO==null){
			return JsonObjectUtil.getRtnAndDataJsonObject(-3, "游戏任务配置数据未配置");
		}else{
			boolean isRewarded = false;
			TaskDutyConfig curTaskConfig = null;
			// taskId picks both the record's reward flag and the config's duty for that slot;
			// anything but "1" to "4" returns -4.
			if(taskId.equals("1")){
				isRewarded = userTaskRecord.getReward1Status();
				curTaskConfig = taskGameConfigDTO.getTask1();
			}else if(taskId.equals("2")){
				isRewarded = userTaskRecord.getReward2Status();
				curTaskConfig = taskGameConfigDTO.getTask2();
			}else if(taskId.equals("3")){
				isRewarded = userTaskRecord.getReward3Status();
				curTaskConfig = taskGameConfigDTO.getTask3();
			}else if(taskId.equals("4")){
				isRewarded = userTaskRecord.getReward4Status();
				curTaskConfig = taskGameConfigDTO.getTask4();
			}else{
				return JsonObjectUtil.getRtnAndDataJsonObject(-4, "taskId无效！");
			}
			if(isRewarded){
				return JsonObjectUtil.getRtnAndDataJsonObject(-5, "已领取此奖励");
			}else{
				if(curTaskConfig==null){
					return JsonObjectUtil.getRtnAndDataJsonObject(-6,"无任务详情数据！");
				}
				// The requested giftId must equal the duty's configured reward gift and also exist
				// as a Gift, else -7.
				Gift gift = FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class, giftId);
				if(curTaskConfig.getRewardGiftId().equals(giftId)&&gift!=null){
					try {
						Map<String, Object> result = this.getDutyReward(mainParam.getSessionid(),
								curTaskConfig,userId.toString(),userTaskRecord,taskId);
						logger.info("getDutyReward result:"+result);
						// A nonzero code from getDutyReward, such as -8 when the duty is
						// unfinished, is returned as the response code with its message.
						int code = Integer.parseInt(result.get("code").toString());
						if(code!=0){
							String msg = result.get("data").toString();
							return JsonObjectUtil.getRtnAndDataJsonObject(code, msg);
						}
					} catch (Exception e) {
						logger.error("getDutyReward Exception:",e);
						return JsonObjectUtil.getRtnAndDataJsonObject(-10, "领取奖品失败！");
					}
					// rtn 0 means the release thread was started; the flag update and gift call
					// finish later on that thread and their outcome is not awaited.
					Map<String, Object> resultMap = new HashMap<String, Object>();
					resultMap.put("giftType", gift.getGiftType());
					return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
				}else{
					return JsonObjectUtil.getRtnAndDataJsonObject(-7, "奖品Id不正确或者奖品基本信息不存在！");
				}
			}
		}
	}
	
	/**
	 * 获取所有的游戏任务配置信息map
	 * @return
	 */
	private Map<Long, TaskGameConfigDTO> getAllTaskGameConfigMap(){
		Map<Long, TaskGameConfigDTO> allTaskGameConfigMap = null;
		// The key is the class's toString followed by a fixed suffix.
		String cacheKey = UserTaskCmd.class+"AllTaskGameConfigMap";
		CacheManager cacheManager = CacheManager.GetInstance();
		Object object = cacheManager.get(cacheKey);
		if(object==null){
			allTaskGameConfigMap = new HashMap<>();
			List<TaskGameConfigDTO> allTaskGameConfigList = FacadeFactory.INSTANCE.getTaskGameConfigBo().getAllTaskGameConfigDTOList();
			for(TaskGameConfigDTO configDTO:allTaskGameConfigList){
				allTaskGameConfigMap.put(configDTO.getSeqId(), configDTO);
			}
			// An empty map is never cached, so with no configs every call queries again; a filled
			// map is cached with time value 10.
			if(MapUtils.isNotEmpty(allTaskGameConfigMap)){
				cacheManager.put(cacheKey, allTaskGameConfigMap, 10);
			}
		}else{
			allTaskGameConfigMap = (Map<Long, TaskGameConfigDTO>) object;
		}
		return allTaskGameConfigMap;
	}
	
	/**
	 * 判断该任务是否完成，并调用中心接口领取
	 * @param sessionId
	 * @param dutyConfig
	 * @param userId
	 * @param userTaskRecord
	 * @param taskId
	 * @return
	 */
	private Map<String, Object> getDutyReward(String sessionId, TaskDutyConfig dutyConfig, 
			String userId,UserTaskRecord userTaskRecord, String taskId){
		int val = 0;
		// Type 1 reads the role level, and type 2 reads the longest login streak from the record
		// day to the expiry day as yyyyMMdd. Any other type leaves val 0, so it passes only when
		// dutyValue is 0 or less.
		if(dutyConfig.getDutyType()==1){//1-角色等级
			val = GameUtils.getGameRoleLevelNum(sessionId, userId, dutyConfig.getGameId(), userTaskRecord.getServerId());
		}else if(dutyConfig.getDutyType()==2){//2-登陆天数
			try {
				String fromDate = DateUtil.format(DateUtil.parseByDefault(userTaskRecord.getRecordTime()),"yyyyMMdd");
				String toDate = DateUtil.format(DateUtil.parseByDefault(userTaskRecord.getExpireTime()),"yyyyMMdd");
				val = UserGameLoginDays.UserLonggestLoginDays(userId, fromDate, toDate, dutyConfig.getGameId(), userTaskRecord.getServerId());
			} catch (ParseException e) {
				logger.error("getDutyReward ParseException:",e);
				val = 0;
			}
		}
		// Example: a duty needing value 30 with a measured 29 returns -8; a value of 30 or more
		// releases the gift.
		if(val < dutyConfig.getDutyValue()){
			return MapEasyUtils.generateMap(-8, "任务未完成");
		}else{
			this.releaseGift(dutyConfig,userId,userTaskRecord,taskId);
			return MapEasyUtils.generateMap(0, "success");
		}
	}
	
	private void releaseGift(TaskDutyConfig dutyConfig, String userId, UserTaskRecord userTaskRecord, String taskId){
		// A new thread starts for every claim, and this method returns at once without waiting for
		// it.
		Thread thread = new Thread(new TaskReleaseGiftThread(dutyConfig, userId, userTaskRecord, taskId));
		thread.start();
	}

}
