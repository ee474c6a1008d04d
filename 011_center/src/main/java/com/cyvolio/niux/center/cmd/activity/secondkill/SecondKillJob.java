/*
 * Quartz job that opens a second-kill round for the actNo in its JobDataMap when its daily trigger
 * fires, provided today falls within the config's date range.
 */
package com.cyvolio.niux.center.cmd.activity.secondkill;

import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.data.vipgame.dto.activity.SecondKillConfigDTO;

import org.quartz.Job;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * 秒杀job，触发该任务从ScheduelManager中获取对应配置，并更新到SecondKillBean中
 */
public class SecondKillJob implements Job {

	@Override
	public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {
		JobDetail jobDetail = jobExecutionContext.getJobDetail();
		JobDataMap jobDataMap = jobDetail.getJobDataMap();
		String actNo = jobDataMap.getString("actNo");
		
		ScheduelManager manager = ScheduelManager.getInstance();
		// The bean is fetched before the config check, so it exists even if no round opens.
		SecondKillBean bean = manager.getSecondKillBean(actNo);
		
		SecondKillConfigDTO configDTO = manager.getCurSecondKillConfig(actNo);
		if(configDTO == null) {
			return;
		}
		String curDate = DateUtil.getCurDateStr();
		// Dates are compared as strings, inclusive at both ends. This matches date order only if
		// startDate and endDate use the same format as getCurDateStr.
		if(curDate.compareTo(configDTO.getStartDate()) >= 0 && curDate.compareTo(configDTO.getEndDate()) <= 0) {
			bean.setPreSecondKillConfigDTO(bean.getSecondKillConfigDTO());//这里需要把上一次的值存起来，以便还在释放阶段时前段请求使用
			bean.setSecondKillConfigDTO(configDTO);
			//只把总库存的一半加入到秒杀的总库存
			bean.setReleaseCount(configDTO.getReleaseCount() / 2);
			// The flag is set last, so requests that find the round open already see the new
			// config and count.
			bean.setReleaseFlag(true);
			System.out.print(bean.getReleaseFlag());
		} else {
			return;
		}
	}
	
}
