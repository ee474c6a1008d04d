/*
 * Grants one task reward on its own thread. It marks the task's reward slot as claimed on the
 * record it was given and saves that record. It then asks the central activity service for the
 * configured gift. Last, it stores a release record that says whether that call succeeded. The
 * record, user and task id are fixed at construction and read once in run.
 */
package com.cyvolio.niux.center.cmd.tasks;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.niux.client.jinzuan.CommonActivityClient;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.tasks.TaskDutyConfig;
import com.cyvolio.niux.data.vipgame.vo.tasks.UserTaskRecord;
import com.cyvolio.niux.data.vipgame.vo.tasks.UserTaskReleaseGiftRecord;
import com.cyvolio.util.Log;

import org.slf4j.Logger;

public class TaskReleaseGiftThread implements Runnable {
	
	private static Logger logger = Log.getLogger(TaskReleaseGiftThread.class);
	
	private static final String actNo = "taskcenteract";
	
	private TaskDutyConfig dutyConfig;
	
	private String userId;
	
	private UserTaskRecord userTaskRecord;
	
	private String taskId;
	
	public TaskReleaseGiftThread(TaskDutyConfig dutyConfig, String userId, UserTaskRecord userTaskRecord, String taskId) {
		this.dutyConfig = dutyConfig;
		this.userId = userId;
		this.userTaskRecord = userTaskRecord;
		this.taskId = taskId;
	}

	@Override
	public void run() {
		String gameid = dutyConfig.getGameId();
		String giftId = dutyConfig.getRewardGiftId();
		String serverId = userTaskRecord.getServerId();
		//首先更新user_task_record
		this.updateRewardStatus(userTaskRecord,taskId);
		// The reward flag is set and saved before the gift call, so the slot reads as claimed even
		// when getGift later fails; the release record below keeps the actual outcome.
		FacadeFactory.INSTANCE.getBaseSo().updateObjectById(userTaskRecord);
		//保存user_task_release_gift_record 记录
		UserTaskReleaseGiftRecord releaseGiftRecord = null;
		try{
			releaseGiftRecord = new UserTaskReleaseGiftRecord();
			releaseGiftRecord.setUserTaskRecordId(userTaskRecord.getSeqId());
			releaseGiftRecord.setUserId(userId);
			releaseGiftRecord.setGameId(gameid);
			releaseGiftRecord.setServerId(serverId);
			releaseGiftRecord.setTaskId(taskId);
			releaseGiftRecord.setGiftId(giftId);
			// Starts as false so that a record written after a failed or throwing getGift shows
			// the gift as not released.
			releaseGiftRecord.setReleaseStatus(false);
			//调中心接口获取该奖品
			String result = CommonActivityClient.getGift(actNo, null, userId, giftId, "", false);
			logger.info("actNo:"+actNo+",userId:"+userId+",giftId:"+giftId+" getGift result:"+result);
			// The response must be a JSON object with an integer rtn; any nonzero rtn counts as
			// failure, with a string message in data, and parse errors throw out of run just like
			// the explicit RuntimeException.
			JsonObject jsonResult = new JsonParser().parse(result).getAsJsonObject();
			int code = jsonResult.get("rtn").getAsInt();
			if(code!=0){
				String msg = jsonResult.get("data").getAsString();
				logger.error("getGift ERROR:"+msg);
				throw new RuntimeException("getGift ERROR");
			}
			releaseGiftRecord.setReleaseStatus(true);
		}finally{
			// The finally block writes the release record whether the gift call succeeded or
			// threw, and the exception still propagates and ends this thread.
			if(releaseGiftRecord!=null){
				FacadeFactory.INSTANCE.getBaseSo().addObject(releaseGiftRecord);
			}
		}
	}

	/**
	 * Maps taskId "1" to "4" onto the matching reward flag; any other id changes nothing, yet run
	 * still saves the record.
	 */
	private void updateRewardStatus(UserTaskRecord userTaskRecord,String taskId) {
		if(taskId.equals("1")){
			userTaskRecord.setReward1Status(true);
		}else if(taskId.equals("2")){
			userTaskRecord.setReward2Status(true);
		}else if(taskId.equals("3")){
			userTaskRecord.setReward3Status(true);
		}else if(taskId.equals("4")){
			userTaskRecord.setReward4Status(true);
		}
		
	}
	
	
	
	

}
