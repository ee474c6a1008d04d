/*
 * Starts the HTTP server through Bootstrap.main, passing two callbacks and the Spring context
 * file. The first callback sets up the database through JndiCommonProvider and then loads every
 * cache. The second releases HttpServerConfig's external resources.
 */
package com.cyvolio.niux.jinzuan;

import com.cyvolio.netty.httpserver.Bootstrap;
import com.cyvolio.netty.httpserver.util.HttpServerConfig;
import com.cyvolio.niux.jinzuan.cache.UpdateCache;

import java.io.IOException;

public class Launch {

    public static void main(String[] args) throws IOException {
        Bootstrap.main(args, new Runnable() {
            public void run() {
                try {
                    System.out.println("开始初始化数据库");
                    JndiCommonProvider.init();
                    System.out.println("成功初始化数据库");
                } catch (Exception e) {
                    System.out.println("初始化数据库出现异常");
                    e.printStackTrace();
                }
                // Runs even when database setup failed, because the catch above only prints the
                // error; type 0 reloads all three caches.
                UpdateCache.getInstance().update(0);
            }
        }, new Runnable() {

            @Override
            public void run() {
                HttpServerConfig.releaseExternalResources();
            }

        }, "classpath:applicationContext_main.xml");
    }
}
