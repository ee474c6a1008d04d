/*
 * Starts the service by handing Bootstrap.main the command-line arguments, two Runnables and the
 * path of the main application-context XML on the classpath. The first Runnable initializes the
 * database provider and then schedules QcoinsPayThread; the second releases HttpServerConfig's
 * external resources.
 */
package com.cyvolio.niux.center;

import com.cyvolio.netty.httpserver.Bootstrap;
import com.cyvolio.netty.httpserver.util.HttpServerConfig;
import com.cyvolio.niux.center.task.QcoinsPayThread;
import com.cyvolio.niux.giftcenter.DruidJndiCommonProvider;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

public class Launch {
	private static Logger logger = Log.getLogger(Launch.class);
	
	private static String execRechargeTask  = EnvPropertyUtil.loadProperty("pay","execrechargetask");
	
	public static void main(String[] args) throws IOException {
		logger.info("launch niux project");
		final String lcMainXml = "classpath:com/cyvolio/niux/center/config/applicationContext_main.xml";
		
		Bootstrap.main(args, new Runnable() {			
			public void run() {
				// Scheduling sits in the same try as database setup, so if
				// DruidJndiCommonProvider.init throws, the task is never scheduled and only the
				// error is logged.
				try {
					logger.info("开始初始化数据库"+"begin init data connection");
					System.out.println("开始初始化数据库");
	                DruidJndiCommonProvider.init();
	                logger.info("成功初始化数据库" + "successs init data connection");
	                
	                // 定时重跑Q币订单：延迟10秒启动，每300秒执行一次
	        		QcoinsPayThread task=new QcoinsPayThread();
	        		// A single-thread scheduler never overlaps runs; a run longer than 300 seconds
	        		// delays the next one, and an uncaught exception from a run cancels all later
	        		// runs.
	        		ScheduledExecutorService exec=Executors.newSingleThreadScheduledExecutor();
	        		exec.scheduleAtFixedRate(task, 10, 300, TimeUnit.SECONDS);
	        		logger.info("完成启动重跑Q币订单线程！");
				} catch (Exception e) {
					logger.error("初始化数据库出现异常",e);
				}
			}
		},new Runnable() {			
			public void run() {
				HttpServerConfig.releaseExternalResources();
			}
		},lcMainXml);
	}
}
