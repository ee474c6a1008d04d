/*
 * Binds data sources into an in-memory JNDI tree under java:comp/env using Tomcat's naming
 * classes, so code running outside a container can look them up by name. The constructors store
 * the providers. init then sets JVM-wide naming properties, makes sure java:comp/env exists, and
 * binds each provider under its slash-separated name, creating intermediate subcontexts along the
 * way.
 */
package com.cyvolio.common.testbase;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;

import org.apache.log4j.Logger;

/**
 * 将数据源绑定到 java:comp/env 下的 JNDI 名称。
 */
public class InitJndiDataSource {

    private DataSourceProvider[] dataSources = null;


    private static final Logger logger = Logger.getLogger(InitJndiDataSource.class);

    /**
     * A null array is rejected, but an empty one is kept, and init then only logs a warning and
     * returns.
     */
    public InitJndiDataSource(DataSourceProvider[] dataSources) {
        if (dataSources == null) {
            throw new RuntimeException("数据源不能为空。");
        }
        this.dataSources = dataSources;
    }

    public InitJndiDataSource(DataSourceProvider dataSource) {
        if (dataSource == null) {
            throw new RuntimeException("数据源不能为空。");
        }
        this.dataSources = new DataSourceProvider[]{dataSource};
    }


    public DataSourceProvider[] getDataSources() {
        return dataSources;
    }


    public void init() {
        if (getDataSources() == null || getDataSources().length == 0) {
            logger.warn("没有可以绑定的数据源提供者，程序可能失败");
            return;
        }
        logger.debug("绑定数据源");
        // 设置JVM系统属性，使用Tomcat的JNDI实现
        System.setProperty("java.naming.factory.initial", "org.apache.naming.java.javaURLContextFactory");
        System.setProperty("java.naming.factory.url.pkgs", "org.apache.naming");

        try {
            // 获得Context对象，系统属性将被自动读取，也会读取jndi.properties文件
            Context ctx = new InitialContext();
            // 创建或是获取java:comp/env下的节点
            try {
                // This throws when the nodes already exist, for example on a second init call; the
                // error is ignored and the lookup below finds the existing env context.
                ctx.createSubcontext("java:comp").createSubcontext("env");
            } catch (Exception e) {
            }
            Context envContext = (Context) ctx.lookup("java:comp/env/");
            // 绑定一个Java数据源
            for (DataSourceProvider dsp : getDataSources()) {
                String contextPath = "java:comp/env/" + dsp.getJndiName();
                try {
                    // An existing binding is left untouched, so repeated init calls do not rebind;
                    // a failed lookup means the name is free and binding goes ahead.
                    Object obj = ctx.lookup(contextPath);
                    if (obj != null) {
                        logger.debug("数据源" + contextPath + "已经存在，不再进行绑定");
                        continue;
                    }
                } catch (Exception e) {
                    // 找不到时一般是抛异常
                }
                // The name jdbc/main splits into jdbc and main: the loop creates or enters
                // subcontext jdbc under env, and main is bound there; a name without a slash is
                // bound directly in env.
                String[] contextStrs = dsp.getJndiName().split("/");
                Context lastContext = envContext;
                for (int i = 0; i < contextStrs.length - 1; i++) {
                    try {
                        lastContext = lastContext.createSubcontext(contextStrs[i]);
                    } catch (NameAlreadyBoundException e) {
                        // 节点已存在时进入已有的节点
                        lastContext = (Context) lastContext.lookup(contextStrs[i]);
                    }
                }
                lastContext.bind(contextStrs[contextStrs.length - 1], dsp.getDataSource());
            }
        } catch (Exception ex) {
            throw new RuntimeException("绑定数据源时发生错误！" + ex.getMessage());
        }
    }
}
