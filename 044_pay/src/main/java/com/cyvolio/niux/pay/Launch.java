/*
 * Starts the pay HTTP server through Bootstrap.main and gives it three things: a startup callback,
 * a shutdown callback and the context file classpath:applicationContext_main.xml. The startup
 * callback initializes the database through JndiCommonProvider, loads the activity configuration
 * and schedules three repeating background tasks. The shutdown callback releases
 * HttpServerConfig's external resources.
 */
package com.cyvolio.niux.pay;

import com.cyvolio.netty.httpserver.Bootstrap;
import com.cyvolio.netty.httpserver.util.HttpServerConfig;
import com.cyvolio.niux.pay.activity.ActivityConfig;
import com.cyvolio.niux.pay.task.LoadResourceTask;
import com.cyvolio.niux.pay.task.NoticeActivityTask;
import com.cyvolio.niux.pay.task.NoticeBoxTask;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 利用Main方法输入运行参数启动
 */
public class Launch {

	public static void main(String[] args) throws IOException {
		Bootstrap.main(args, new Runnable() {
			public void run() {
				// Each startup step catches its own exception, so a failed database init still
				// lets config loading and task scheduling go ahead.
				try {
					System.out.println("开始初始化数据库");
					JndiCommonProvider.init();
					System.out.println("成功初始化数据库");
				} catch (Exception e) {
					System.out.println("初始化数据库出现异常");
					e.printStackTrace();
				}
				try {
					System.out.println("开始加载配置文件");
					//加载活动配置文件
					ActivityConfig.getInstance().loadConfig();
					System.out.println("成功加载配置文件");
				} catch (Exception e) {
					System.out.println("加载配置文件出现异常");
					e.printStackTrace();
				}
				//开启定时任务，通知活动
				ScheduledExecutorService executor = Executors.newScheduledThreadPool(5);
				// The first run comes 10 s after scheduling, then one every 60 s; if a run throws,
				// ScheduledExecutorService cancels all later runs of that task.
				executor.scheduleAtFixedRate(new NoticeActivityTask(), 10, 60, TimeUnit.SECONDS);
				
				//开启定时任务，检查盒子推送要处理的订单
				ScheduledExecutorService noticeExecutor = Executors.newScheduledThreadPool(2);
				noticeExecutor.scheduleAtFixedRate(new NoticeBoxTask(), 10, 60, TimeUnit.SECONDS);
				
				//开启定时加载资源任务
				ScheduledExecutorService resourceExecutor = Executors.newScheduledThreadPool(2);
				// Resources load first, 5 s in, ahead of the two notice tasks at 10 s.
				resourceExecutor.scheduleAtFixedRate(new LoadResourceTask(), 5, 60, TimeUnit.SECONDS);
			}
			
		}, new Runnable() {
			public void run() {
				HttpServerConfig.releaseExternalResources();
			}
		}, new String[] { "classpath:applicationContext_main.xml" });
	}
}
