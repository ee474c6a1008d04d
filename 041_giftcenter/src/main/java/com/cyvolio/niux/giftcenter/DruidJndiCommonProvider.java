/*
 * Loads a properties resource whose path depends on the runtime environment, then builds Druid
 * connection pools from it and registers each in an in-process JNDI tree under java:comp/env/jdbc.
 * The system properties that pick the naming factory are set before the InitialContext is created,
 * and the jdbc subcontext is created before any pool is bound. For each index from 1 to poolsize,
 * a pool is created from the pool<i>.url, user and password keys and bound under pool<i>.jndiName.
 * It is then looked up by that name, tuned with per-pool keys or built-in defaults, and
 * initialized.
 */
package com.cyvolio.niux.giftcenter;

import com.alibaba.druid.pool.DruidDataSource;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.io.InputStream;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;

public class DruidJndiCommonProvider {
	
	/**
	 * Base resource name; a non-empty environment name is put in front of it as a directory.
	 */
	private static String fileName = "/druiddbjndi.properties";
	
	private DruidJndiCommonProvider(){ }
	public static void init() throws Exception {
		Properties prop = new Properties();
		String env = EnvPropertyUtil.getEnv();
		System.out.println("############################## "+ env);
		String filePath = null;
		if(StringUtils.isNotEmpty(env)){
			// For example, env "test" gives "/test/druiddbjndi.properties", while an empty env
			// uses "/druiddbjndi.properties".
			filePath = "/"+env+fileName;
		}else{
			filePath = fileName;
		}
		InputStream is = DruidJndiCommonProvider.class.getResourceAsStream(filePath);
		prop.load(is);
		if(is != null){
			is.close();
		}
		
		// These must be set before the InitialContext below is constructed, since that constructor
		// reads them to pick the context factory.
		System.setProperty("java.naming.factory.initial",  "com.cyvolio.org.apache.naming.java.javaURLContextFactory");
        System.setProperty("java.naming.factory.url.pkgs", "com.cyvolio.org.apache.naming"); 
         
        /** 获得上下文的引用    **/
        Context context = new InitialContext(); 
        // The three nested subcontexts let the binds below resolve as
        // java:comp/env/jdbc/<jndiName>.
        Context subcontext = context.createSubcontext("java:comp").createSubcontext("env").createSubcontext("jdbc");
        // poolsize is required: if the key is absent, parseInt(null) throws NumberFormatException
        // and no pool is created.
        int poolSize = Integer.parseInt(prop.getProperty("poolsize"));
    	for(int i=1; i<= poolSize;i++){
    		// Key prefix per pool, e.g. i=2 reads pool2.url, pool2.user, pool2.password and
    		// pool2.jndiName.
    		String start = "pool"+i;
    		DataSource ds = new DruidDataSource();
    		((DruidDataSource)ds).setDriverClassName("com.mysql.jdbc.Driver");
    		((DruidDataSource)ds).setUrl(prop.getProperty(start + ".url"));
    		((DruidDataSource)ds).setUsername(prop.getProperty(start+ ".user"));
    		((DruidDataSource)ds).setPassword(prop.getProperty(start+ ".password"));
    		subcontext.bind(prop.getProperty("pool"+i+".jndiName"), ds);
    		
    		// Tuning is applied to the object returned by the lookup of the name just bound;
    		// absent keys default to 5 initial, 30 active, 60000 ms eviction interval and wait,
    		// 300000 ms min idle.
    		ds = (DruidDataSource) context.lookup("java:comp/env/jdbc/"+prop.getProperty("pool"+i+".jndiName"));
    		((DruidDataSource)ds).setInitialSize(Integer.valueOf(prop.getProperty(start+ ".initalSize","5")));
    		((DruidDataSource)ds).setMaxActive(Integer.valueOf(prop.getProperty(start+ ".maxActive","30")));
    		((DruidDataSource)ds).setTimeBetweenEvictionRunsMillis(Long.valueOf(prop.getProperty(start+ ".timeBetweenEvictionRunsMillis","60000")));
    		((DruidDataSource)ds).setMaxWait(Long.valueOf(prop.getProperty(start+ ".maxWait","60000")));
    		((DruidDataSource)ds).setMinEvictableIdleTimeMillis(Long.valueOf(prop.getProperty(start+ ".minEvictableIdleTimeMillis","300000")));
    		((DruidDataSource)ds).setValidationQuery(prop.getProperty(start+ ".validationQuery", "SELECT 'x'"));
    		((DruidDataSource)ds).setTestWhileIdle(Boolean.valueOf(prop.getProperty(start+ ".testWhileIdle","true")));
    		((DruidDataSource)ds).setFilters(prop.getProperty(start + ".filters", "stat,wall"));	
    		((DruidDataSource)ds).init();
    		System.out.println("jndiName:"+prop.getProperty("pool"+i+".jndiName"));
    	}
	}

}
