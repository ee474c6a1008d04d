/*
 * Starts the niux center by logging the launch and passing Bootstrap.main the command-line args,
 * the Spring context file applicationContext_main.xml and two callbacks. One callback initializes
 * the JNDI provider and the other releases HttpServerConfig's external resources.
 */
package com.cyvolio.niux.center;

import com.cyvolio.netty.httpserver.Bootstrap;
import com.cyvolio.netty.httpserver.util.HttpServerConfig;
import com.cyvolio.niux.center.util.JndiCommonProvider;
import com.cyvolio.util.Log;

import java.io.IOException;
import java.util.ResourceBundle;

import org.slf4j.Logger;

public class Launch {

	private static Logger logger = Log.getLogger(Launch.class);
	/**
	 * This is read during class initialization, so a missing pay bundle or execrechargetask key
	 * throws MissingResourceException before main runs.
	 */
	private static String execRechargeTask = ResourceBundle.getBundle("pay").getString("execrechargetask");

	
	public static void main(String[] args) throws IOException {
		logger.info("launch niux project");
		Bootstrap.main(args, new Runnable(){

			public void run() {
				
				try {
					logger.info("开始初始化数据库begin init data connection");
					System.out.println("开始初始化数据库");
					//初始化jndi的provider实现
					JndiCommonProvider.init();
					
					logger.info("成功初始化数据库successs init data connection");
				} catch (Exception e) {
					// The failure is only logged, so the callback returns normally even when the
					// data connection is not set up.
					logger.error("初始化数据库出现异常", e);
				}
			}}, new Runnable(){

				public void run() {
					HttpServerConfig.releaseExternalResources();
				}
				
			}, new String[]{"classpath:applicationContext_main.xml"});
	}
}
