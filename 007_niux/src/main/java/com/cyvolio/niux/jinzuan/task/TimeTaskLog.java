/*
 * Singleton that writes one info line per task run to the log4j logger named taskLogger, for
 * example task=T1,Sync,start=…,end=…,cost=3s,status=1,msg=null. Nothing is kept in memory, and
 * whether the line is written depends on that logger's log4j setup.
 */
package com.cyvolio.niux.jinzuan.task;

import org.apache.log4j.Logger;

/**
 * 定时任务执行日志，写到 taskLogger
 */
public class TimeTaskLog {

	private static final Logger logger = Logger.getLogger("taskLogger");

	private static final TimeTaskLog instance = new TimeTaskLog();

	private TimeTaskLog() {
	}

	public static TimeTaskLog getInstance() {
		return instance;
	}

	/**
	 * @param costSeconds 耗时（秒）
	 * @param taskCode 任务编号
	 * @param taskName 任务名称
	 * @param status 1成功 0失败
	 * @param msg 失败原因
	 */
	public void addLog(String startTime, String endTime, long costSeconds, String taskCode, String taskName,
			int status, String msg) {
		logger.info("task=" + taskCode + "," + taskName + ",start=" + startTime + ",end=" + endTime + ",cost="
				+ costSeconds + "s,status=" + status + ",msg=" + msg);
	}
}
