/*
 * Runs one task reward payout. It first sets the reward flag for the task on the user's task
 * record and saves it. Then it requests the gift from CommonActivityClient, with a configured
 * multiplier when the bonus switch is on and the current time is inside its window. A release
 * record is saved whatever the outcome; its status is true only when the gift call returned rtn 0.
 * The flag is saved before the gift call, so a failed call leaves the task marked as claimed and
 * the failure shows only in the release record.
 */
package com.cyvolio.niux.center.cmd.tasks;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.niux.client.jinzuan.CommonActivityClient;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.tasks.TaskDutyConfig;
import com.cyvolio.niux.data.vipgame.vo.tasks.UserTaskRecord;
import com.cyvolio.niux.data.vipgame.vo.tasks.UserTaskReleaseGiftRecord;
import com.cyvolio.niux.easyutils.commonutils.DateUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import org.slf4j.Logger;

public class TaskReleaseGiftThread implements Runnable{
	
	private static Logger logger = Log.getLogger(TaskReleaseGiftThread.class);
	/**
	 * Activity number sent on every gift request.
	 */
	private static final String actNo = "taskcenteract";
	
	private TaskDutyConfig dutyConfig;
	private String userId;
	private UserTaskRecord userTaskRecord;
	private String taskId;
	
	/**
	 * Bonus settings are read once when the class loads; they default to "off" and a multiplier of
	 * "1".
	 */
	private static String taskGameBonusPlus = EnvPropertyUtil.loadProperty("bonus", "taskgamebonusplus","off");
	private static String taskGameBonusPlusStartTime = EnvPropertyUtil.loadProperty("bonus", "taskgamebonusplus_starttime");
	private static String taskGameBonusPlusEndTime = EnvPropertyUtil.loadProperty("bonus", "taskgamebonusplus_endtime");
	private static String taskGameBonusPlusMultiple = EnvPropertyUtil.loadProperty("bonus", "taskgamebonusplus_multiple","1");

	
	public TaskReleaseGiftThread(TaskDutyConfig dutyConfig, String userId,
			UserTaskRecord userTaskRecord,String taskId) {
		this.dutyConfig = dutyConfig;
		this.userId = userId;
		this.userTaskRecord=userTaskRecord;
		this.taskId=taskId;
	}
	
	@Override
	public void run() {
		String gameid = this.dutyConfig.getGameId();
		String giftId = this.dutyConfig.getRewardGiftId();
		String serverId = this.userTaskRecord.getServerId();
		// 修改发放奖励后的领取标识
		updateRewardStatus(this.userTaskRecord, taskId);
		// 修改用户任务记录中的领取标识
		FacadeFactory.INSTANCE.getBaseSo().updateObjectById(this.userTaskRecord);
		
		// Declared outside the try so the finally block can save it; it is built first inside the
		// try.
		UserTaskReleaseGiftRecord releaseGiftRecord = null;
		try {
			
			releaseGiftRecord = new UserTaskReleaseGiftRecord();
			releaseGiftRecord.setUserTaskRecordId(this.userTaskRecord.getSeqId());
			releaseGiftRecord.setUserId(this.userId);
			releaseGiftRecord.setGameId(gameid);
			releaseGiftRecord.setServerId(serverId);
			releaseGiftRecord.setTaskId(taskId);
			releaseGiftRecord.setGiftId(giftId);		
			releaseGiftRecord.setReleaseStatus(false);
			
			String result=null;
			if(isTaskGameBonusPlusValid()){
				// A multiplier that is not an integer makes parseInt throw; the catch then stores
				// the record with status false.
				result=CommonActivityClient.getGift(actNo, null, this.userId, giftId, "",false,Integer.parseInt(taskGameBonusPlusMultiple));
			}else{
				result=CommonActivityClient.getGift(actNo, null, this.userId, giftId, "",false);
			}
			logger.info("actNo:"+actNo+",userId:"+this.userId+",giftId:"+giftId+" getGift result:"+result);
			// A null or non-JSON result throws and is handled like a failed payout.
			JsonObject  jsonResult=new JsonParser().parse(result).getAsJsonObject();
			int code = jsonResult.get("rtn").getAsInt();
            if(code!=0){
            	String msg = jsonResult.get("data").getAsString();           	
            	logger.error("getGift ERROR:"+msg);
            	// Throwing skips the success flag below, so the saved record keeps status false.
            	throw new RuntimeException("getGift ERROR Code:"+code);
            }
            
            releaseGiftRecord.setReleaseStatus(true);
            
            
		} catch(Exception e) {
			// Only the exception's text is logged, without a stack trace.
			logger.error("游戏积分任务发放奖品出错，"+e);
		} finally{
			if (releaseGiftRecord != null) {
				// Saved on both success and failure, giving one release record per run.
				FacadeFactory.INSTANCE.getBaseSo().addObject(releaseGiftRecord);
			}
		}
	}
	
	/**
	 * 任务游戏积分加成是否开启且当前时间在加成时间段内
	 */
	private boolean isTaskGameBonusPlusValid() throws Exception{
	   // Needs the exact value "on" as well as a current time inside the configured range.
	   if("on".equals(taskGameBonusPlus)){
		    if(DateUtil.isCurTimeInRange(taskGameBonusPlusStartTime, taskGameBonusPlusEndTime)){
		    	return true;
		    }else{
		    	return false;
		    }
	   }else{
		   return false;
	   } 
	}

	/**
	 * 更新用户任务记录中的奖励标识
	 */
	private void updateRewardStatus(UserTaskRecord po, String taskId) {
		// Only task ids "1" to "4" set a flag; any other id leaves the record unchanged, but it is
		// still saved.
		if (taskId.equals("1")) {
			po.setReward1Status(true);
		} else if (taskId.equals("2")) {
			po.setReward2Status(true);
		} else if (taskId.equals("3")) {
			po.setReward3Status(true);
		} else if (taskId.equals("4")) {
			po.setReward4Status(true);
		}
	}
}
