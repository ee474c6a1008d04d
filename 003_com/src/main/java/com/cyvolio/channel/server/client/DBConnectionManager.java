/*
 * Sets up a pooled MySQL data source and hands out one shared JDBC connection from it. The
 * singleton's constructor runs initJndi, which loads pool.url, pool.user and pool.password from
 * the classpath resource /dbjndi.properties, builds a commons-dbcp BasicDataSource and binds it in
 * JNDI as java:comp/env/jdbc/xlchanneldb. getDBConnection then looks that name up, so the name is
 * bound only once getInstance has built the instance. All callers share the static conn field.
 */
package com.cyvolio.channel.server.client;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBConnectionManager {
	 private static final Log logger = LogFactory.getLog(DBConnectionManager.class);
	  private static DBConnectionManager instance;
	  /**
	   * Every caller shares this connection. Closing it from outside, as LoadDatatoCache does,
	   * makes the next getDBConnection fetch a fresh one.
	   */
	  public static Connection conn=null;
	  private static String fileName="/dbjndi.properties";

	  /**
	   * Synchronized so that two first callers cannot both construct the instance and bind the
	   * data source twice.
	   */
	  public static synchronized DBConnectionManager getInstance() {
	    if (instance == null) {
	      instance = new DBConnectionManager();
	    }
	    return instance;
	  }
	  private DBConnectionManager(){
		  try {
			// An IOException here is rethrown unchecked, so no instance is kept when nothing is
			// bound.
			this.initJndi();
		} catch (IOException e) {
			throw new IllegalStateException("datasource init failed", e);
		}
		
	  }
	  public void initJndi() throws IOException{
		  // These system properties choose the naming factory that new InitialContext() uses here
		  // and in getDBConnection, so they must be set before any context is created.
		  System.setProperty("java.naming.factory.initial", "com.cyvolio.org.apache.naming.java.javaURLContextFactory");  
	        System.setProperty("java.naming.factory.url.pkgs", "com.cyvolio.org.apache.naming");  
	        Properties prop = new Properties();  
	        String jndiname="xlchanneldb";
	        InputStream is = DBConnectionManager.class.getResourceAsStream(fileName);
	        prop.load(is);
	        if(null!=is){
	        	is.close();
	        }
	          
	        String url = prop.getProperty("pool.url");  
	        String user = prop.getProperty("pool.user");  
	        String pwd = prop.getProperty("pool.password");  
	          
	        // The driver class is fixed to MySQL; only the URL and credentials come from the
	        // properties file.
	        BasicDataSource source = new BasicDataSource();          
	        source.setDriverClassName("com.mysql.jdbc.Driver");  
	          
	        source.setUrl(url);  
	        source.setUsername(user);  
	        source.setPassword(pwd);  
	          
	        try {  
	                Context context = new InitialContext();  
	                Context contextjdbc = context.createSubcontext("java:comp").createSubcontext("env").createSubcontext("jdbc");
	                // rebind, unlike bind, replaces whatever is already bound under xlchanneldb.
	                contextjdbc.rebind(jndiname, source);
	                logger.info("bind datasourse success..");
	        } catch (Exception e) {  
	            throw new IOException("bind datasource failed", e);
	        }  
	
	  }
	  public synchronized Connection getDBConnection() {
		  try {
			  // A new Connection is fetched only when none exists or the current one is closed;
			  // the method is synchronized, so concurrent callers do not race on the check.
			  if(null==conn||conn.isClosed()){
				  Context initcont=new InitialContext();
				  String contextPath = "java:comp/env/jdbc/xlchanneldb";
				  DataSource ds = (DataSource)initcont.lookup(contextPath); 
				  conn=ds.getConnection(); 
				  logger.info("get new connection");
			  }
		    } catch (Exception e) {  
		     throw new IllegalStateException("get connection failed", e);  
		    } 
		  
		    // A failed lookup or connect throws above, so no null or stale connection is
		    // returned.
		    return conn;
	  }
	  /**
	   * Manual check that obtains the shared connection and prints the row count of accountitem.
	   */
	  public static void main(String[] args) throws SQLException{
		  DBConnectionManager db2 = DBConnectionManager.getInstance();
		  Connection conn2 = db2.getDBConnection();
		  String sql="select count(1) from accountitem";
		  Statement stmt=conn2.createStatement();
		  ResultSet rs = stmt.executeQuery(sql);
		  while(rs.next()){
			  System.out.println(rs.getInt(1));
		  }
		  
		  
	  }
}
