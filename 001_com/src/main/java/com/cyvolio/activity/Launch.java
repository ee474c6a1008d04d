/*
 * Hands Bootstrap.main two tasks and the Spring configuration applicationContext_main.xml. One
 * task initialises the database pools through DruidJndiCommonProvider. The other calls
 * HttpServerConfig.releaseExternalResources.
 */
package com.cyvolio.activity;

import com.cyvolio.netty.httpserver.Bootstrap;
import com.cyvolio.netty.httpserver.util.HttpServerConfig;
import com.cyvolio.niux.giftcenter.DruidJndiCommonProvider;

import java.io.IOException;

/**
 * 通用活动服务(/commonactivity/*)：启动时按 druiddbjndi.properties 绑定数据库连接池(jdbc/active、vipgame、vip)
 */
public class Launch {

    public static void main(String[] args) throws IOException {
        Bootstrap.main(args, new Runnable() {
            public void run() {
                try {
                    System.out.println("开始初始化数据库");
                    DruidJndiCommonProvider.init();
                    System.out.println("成功初始化数据库");
                } catch (Exception e) {
                    // A failed pool initialisation is only printed and never rethrown, so no
                    // exception leaves this task.
                    System.out.println("初始化数据库出现异常");
                    e.printStackTrace();
                }
            }
        }, new Runnable() {

            @Override
            public void run() {
                HttpServerConfig.releaseExternalResources();
            }

        }, "classpath:applicationContext_main.xml");
    }
}
