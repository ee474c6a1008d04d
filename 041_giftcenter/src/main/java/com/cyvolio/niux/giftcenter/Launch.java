/*
 * Starts the HTTP server through Bootstrap with the given arguments and a Spring context file. It
 * also passes a startup task that builds the JNDI connection pools and a shutdown task that
 * releases the server's external resources.
 */
package com.cyvolio.niux.giftcenter;

import com.cyvolio.netty.httpserver.Bootstrap;
import com.cyvolio.netty.httpserver.util.HttpServerConfig;

import java.io.IOException;

public class Launch {

	public static void main(String[] args) throws IOException {
		Bootstrap.main(args, 
				new Runnable() {
			public void run() {
				try {
					System.out.println("开始初始化数据库");
					// Any exception from pool setup is only printed here, so the server startup
					// still continues without a working pool.
					DruidJndiCommonProvider.init();
					System.out.println("成功初始化数据库");
				} catch (Exception e) {
					System.out.println("初始化数据库出现异常");
					e.printStackTrace();
				}
			}
		}, 
		new Runnable() {
			public void run() {
				HttpServerConfig.releaseExternalResources();
			}
		}, 
		"classpath:xlgiftcentersvr_applicationContext.xml");
	}

}
