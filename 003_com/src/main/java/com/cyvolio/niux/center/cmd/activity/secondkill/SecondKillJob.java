/*
 * Quartz job that opens a flash-sale round for the activity named by "actNo" in its JobDataMap. It
 * loads the current config from ScheduelManager. If today lies within the config's start and end
 * dates, inclusive, it moves the bean's config into the previous slot and installs the new one. It
 * then sets the release count and raises the flag that doHandle requires.
 */
package com.cyvolio.niux.center.cmd.activity.secondkill;

import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.data.vipgame.dto.activity.SecondKillConfigDTO;

import org.quartz.Job;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

public class SecondKillJob implements Job{

	@Override
	public void execute(JobExecutionContext jobExecutionContext)
			throws JobExecutionException {
		JobDetail jobDetail=jobExecutionContext.getJobDetail();
		JobDataMap jobDataMap=jobDetail.getJobDataMap();
		String actNo=jobDataMap.getString("actNo");
		ScheduelManager manager=ScheduelManager.getInstance();
		SecondKillBean bean=manager.getSecondKillBean(actNo);
		
		SecondKillConfigDTO configDTO=manager.getCurSecondKillConfig(actNo);
		if(configDTO == null){
			return;
		}
		String curDate=DateUtil.getCurDateStr();
		// The dates are compared as strings, which follows date order only when both sides use the
		// same fixed-width format.
		if(curDate.compareTo(configDTO.getStartDate()) >= 0 && curDate.compareTo(configDTO.getEndDate()) <= 0){
			bean.setPreSecondKillConfigDTO(bean.getSecondKillConfigDTO());
			bean.setSecondKillConfigDTO(configDTO);
			// Integer division halves the configured count, so 7 gives 3 releasable gifts.
			bean.setReleaseCount(configDTO.getReleaseCount()/2);
			bean.setReleaseFlag(true);
		}else{
			return;
		}
		System.out.print(bean.getReleaseFlag());
	}

}
