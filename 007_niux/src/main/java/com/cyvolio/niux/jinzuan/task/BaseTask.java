package com.cyvolio.niux.jinzuan.task;

/**
 * 定时任务
 */
public class BaseTask {
    
}
