package com.cyvolio.niux.jinzuan.task;

/**
 * 定时任务接口
 * 
 */
public interface ITimeTask {

	/*
	 * 定时任务的执行内容
	 */
	void execute();

}
