/*
 * Loads every valid second-kill config once, groups the configs by actNo with each group sorted by
 * release time, and registers one daily Quartz cron job per config that runs SecondKillJob at that
 * config's release time. Both steps run in the private constructor, so the first getInstance call
 * does the loading and scheduling and later calls reuse that work. getSecondKillBean creates one
 * SecondKillBean per actNo on first use and keeps it in curConfigMap. getCurSecondKillConfig picks
 * which of an actNo's configs applies now, reading that bean's release flag; SecondKillJob calls
 * it, and so does the bean itself when a round closes.
 */
package com.cyvolio.niux.center.cmd.activity.secondkill;

import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.data.vipgame.dto.activity.SecondKillConfigDTO;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.util.Log;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections.CollectionUtils;
import org.quartz.CronScheduleBuilder;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;
import org.slf4j.Logger;

/**
 * 秒杀调度管理者，负责秒杀dto的加载，并对quartz调度和bean内容进行管理
 */
public class ScheduelManager {
	private static Logger logger = Log.getLogger(ScheduelManager.class);
	private static ScheduelManager uniqueInstance = null;
	//当前所有配置
	private List<SecondKillConfigDTO> allSecKillConfigs;
	//key-actNo
	private ConcurrentHashMap<String, List<SecondKillConfigDTO>> secKillConfigsMap = new ConcurrentHashMap<String, List<SecondKillConfigDTO>>();
	//key-actNo，viewpoint（运营人员视角的配置）
	private ConcurrentHashMap<String, SecondKillBean> curConfigMap = new ConcurrentHashMap<String, SecondKillBean>();
	
	/**
	 * loadConfig must run first because startJobSchedule iterates the allSecKillConfigs list it
	 * fills.
	 */
	private ScheduelManager() {
		this.loadConfig();
		this.startJobSchedule();
	}

	public static ScheduelManager getInstance() {
		if(uniqueInstance == null) {
			uniqueInstance = new ScheduelManager();
		}
		return uniqueInstance;
	}
	
	/**
	 * Returns the cached bean for actNo, or builds one seeded with the config chosen right now and
	 * caches it, so it never returns null. A new bean starts with its release flag false and a
	 * count of 0 until SecondKillJob opens a round.
	 */
	public SecondKillBean getSecondKillBean(String actNo) {
		if(this.curConfigMap.containsKey(actNo)) {
			return this.curConfigMap.get(actNo);
		} else {
			SecondKillBean bean = new SecondKillBean(actNo);
			bean.setSecondKillConfigDTO(this.getCurSecondKillConfig(actNo));
			curConfigMap.put(actNo, bean);
			return bean;
		}
	}
	
	/**
	 * 实现从多次秒杀活动中选择一个当前的秒杀活动；
	 * 该方法不做Bean内容的更新
	 * @param actNo
	 * @return
	 */
	public SecondKillConfigDTO getCurSecondKillConfig(String actNo) {
		List<SecondKillConfigDTO> configDTOList = this.secKillConfigsMap.get(actNo);
		if(CollectionUtils.isEmpty(configDTOList)) {
			return null;
		}
		// A single config is returned with no time check at all.
		if(configDTOList.size() == 1) {
			return configDTOList.get(0);
		} else {
			Date now = new Date();//获取当前时间
			for(SecondKillConfigDTO configDTO : configDTOList){
				Date configStartTime = null;
				Date configEndTime = null;
				try {
					// The release time is a time of day appended to today's date, so every
					// config's window is recomputed for today. A config whose time fails to parse
					// is logged and skipped.
					configStartTime = DateUtil.parseByDefault(DateUtil.getCurDateStr() + " " + configDTO.getReleaseTime());
					configEndTime = DateUtil.getEndTime(configStartTime, "minute", configDTO.getSecondKillMinutes());
				} catch (ParseException e) {
					logger.error("configTime Parse Exception:" , e);
					continue;
				}
				// The list is sorted by release time, ascending, so the first config whose start
				// is still ahead today is the next round. Example: configs at 10:00 and 20:00 of
				// 30 minutes each, and now is 12:00. The 10:00 window is over, so the 20:00 config
				// is returned.
				if(now.before(configStartTime)) {
					/*情况1：当前时间在所有配置的秒杀时间之前，直接返回当前天的第一个*/
					return configDTO;
				} else if(now.after(configStartTime) && now.before(configEndTime) && curConfigMap.get(actNo) != null && curConfigMap.get(actNo).getReleaseFlag()) {
					/*情况2：当前时间在某天某配置的秒杀时间段中，同时该配置是可以释放的，直接返回*/
					return configDTO;
				}
			}
			// Once every window for today has ended, or none of them parsed, the method falls back
			// to the earliest config.
			return configDTOList.get(0);
		}
	}
	

	/**
	 * Fetches the valid configs from the facade into secKillConfigsMap, grouped by actNo and
	 * sorted by releaseTime. On an empty result the map stays empty.
	 */
	private void loadConfig() {
		this.allSecKillConfigs = FacadeFactory.INSTANCE.getSecondKillConfigBo().getAllValidSecondKillConfigs();
		if(CollectionUtils.isEmpty(this.allSecKillConfigs)) {
			return;
		} else {
			//(1)把allSecKillConfigs中按actNo的不同进行分组，并加入到secKillConfigsMap中的分组列表中
			for(SecondKillConfigDTO secondKillConfigDTO : this.allSecKillConfigs) {
				List<SecondKillConfigDTO> secondKillConfigList = null;
				if(this.secKillConfigsMap.containsKey(secondKillConfigDTO.getActNo())) {
					secondKillConfigList = this.secKillConfigsMap.get(secondKillConfigDTO.getActNo());
				} else {
					secondKillConfigList = new ArrayList<SecondKillConfigDTO>();
				}
				secondKillConfigList.add(secondKillConfigDTO);
				// The put is needed for lists created just above; putting back an existing list
				// changes nothing.
				this.secKillConfigsMap.put(secondKillConfigDTO.getActNo(), secondKillConfigList);
			}
			//(2)在secKillConfigsMap的各个分组按releaseTime字段从小到大进行排序
			for (Map.Entry<String, List<SecondKillConfigDTO>> entry : this.secKillConfigsMap.entrySet()) {  
				List<SecondKillConfigDTO> configDTOList = entry.getValue();
				if(CollectionUtils.isEmpty(configDTOList)) {
					continue;
				}
				Collections.sort(configDTOList, new Comparator<SecondKillConfigDTO>() {
					@Override
					public int compare(SecondKillConfigDTO o, SecondKillConfigDTO o2) {
						// Release times are compared as strings, so this order matches time order
						// only when all times share one zero-padded format such as HH:mm:ss.
						return o.getReleaseTime().compareTo(o2.getReleaseTime());
					}
				});
			}  
		}
	}
	
	
	/**
	 * Schedules one job per config, not per actNo, so an actNo with three release times gets three
	 * daily triggers that all carry the same actNo. A config that fails to parse or to schedule is
	 * skipped. The scheduler starts after all jobs are added.
	 */
	private void startJobSchedule() {
		StdSchedulerFactory factory = new StdSchedulerFactory();
        try {
			Scheduler scheduler = factory.getScheduler();
			for(SecondKillConfigDTO configDTO : this.allSecKillConfigs){
           		JobDetail jobDetail = JobBuilder.newJob(SecondKillJob.class).build();//任务执行类
           		jobDetail.getJobDataMap().put("actNo", configDTO.getActNo());
           		//配置释放时间
				String releaseTime = configDTO.getReleaseTime();
				//触发器
				Calendar calendar = Calendar.getInstance();//日历对象
				try {
					// Only the hour, minute and second of this parsed value are used; the date
					// part is dropped.
					calendar.setTime(DateUtil.parseByDefault(DateUtil.getCurDateStr() + " " + releaseTime));//设置为当天的释放时间
				} catch (ParseException e) {
					logger.error("JobScheduleThread Date ParseException:", e);
					continue;
				}
				int hour = calendar.get(Calendar.HOUR_OF_DAY);//小时
				int minute = calendar.get(Calendar.MINUTE);//分钟
				int second = calendar.get(Calendar.SECOND);//秒
				// Quartz cron fields are second, minute, hour, day of month, month and day of
				// week. For example, 20:30:00 gives "0 30 20 * * ?", which fires every day at
				// 20:30:00. The "?" is required because day of month is "*".
				String cronTrigger = second + " " + minute + " " + hour + " * * ?";//cron表达式
				Trigger trigger;
				try {
					trigger = TriggerBuilder.newTrigger()
					        .withSchedule(
					        		CronScheduleBuilder.cronSchedule(cronTrigger)
					        		).build();
					scheduler.scheduleJob(jobDetail, trigger);
				} catch (SchedulerException e) {
					logger.error("JobScheduleThread scheduleJob Exception:", e);
				}  
	        }
            scheduler.start();  
        }
        catch (SchedulerException e){  
        	logger.error("JobScheduleThread run Exception:", e);
        } 
	}
	
	private class JobScheduleThread extends Thread {
		private List<SecondKillConfigDTO> allSecKillConfigs;
		private StdSchedulerFactory factory;
		private Scheduler scheduler;
		
		public JobScheduleThread(List<SecondKillConfigDTO> allSecKillConfigs) {
			this.allSecKillConfigs = allSecKillConfigs;
			this.factory = new StdSchedulerFactory();
		}
		
		@Override
		public void run() {
	        try {
				scheduler = factory.getScheduler();
				for(SecondKillConfigDTO configDTO : this.allSecKillConfigs){
	           		JobDetail jobDetail = JobBuilder.newJob(SecondKillJob.class).build();//任务执行类
	           		jobDetail.getJobDataMap().put("actNo", configDTO.getActNo());
	           		//配置释放时间
					String releaseTime = configDTO.getReleaseTime();
					//触发器
					Calendar calendar = Calendar.getInstance();//日历对象
					try {
						calendar.setTime(DateUtil.parseByDefault(DateUtil.getCurDateStr() + " " + releaseTime));//设置为当天的释放时间
					} catch (ParseException e) {
						logger.error("JobScheduleThread Date ParseException:", e);
						continue;
					}
					int hour = calendar.get(Calendar.HOUR_OF_DAY);//小时
					int minute = calendar.get(Calendar.MINUTE);//分钟
					int second = calendar.get(Calendar.SECOND);//秒
					String cronTrigger = second + " " + minute + " " + hour + " * * ?";//cron表达式
					Trigger trigger;
					try {
						trigger = TriggerBuilder.newTrigger()
						        .withSchedule(
						        		CronScheduleBuilder.cronSchedule(cronTrigger)
						        		).build();
						scheduler.scheduleJob(jobDetail, trigger);
					} catch (SchedulerException e) {
						logger.error("JobScheduleThread scheduleJob Exception:", e);
					}  
		        }
	            scheduler.start();  
	        }
	        catch (SchedulerException e){  
	        	logger.error("JobScheduleThread run Exception:", e);
	        }
		}
	}
	

}
