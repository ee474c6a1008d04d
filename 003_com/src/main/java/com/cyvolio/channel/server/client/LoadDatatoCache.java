/*
 * Command-line job that fills memcached from the database. For history rows of account type X
 * whose balance date is on or after the given argument, it stores each usershow value as a key
 * mapped to its accountno. It uses the shared connection from DBConnectionManager and closes it
 * when done.
 */
package com.cyvolio.channel.server.client;

import com.cyvolio.memcached.cached.client.MemCachedClient;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class LoadDatatoCache {

	private static Logger logger = Logger.getLogger(LoadDatatoCache.class);
	
	public static void main(String[] args) {
		String balancedate="";
		if(args!=null&&args.length>0){
			balancedate=args[0];
		}else{
			logger.info("param error..");
			// Without a date argument, the job stops here with exit status 0.
			System.exit(0);
		}
		
		logger.info(" balancedate = "+balancedate);
		loadData(balancedate);
	}
	
	public static void loadData(String balancedate){
		Connection conn = null;
		ResultSet rs = null;
		try {
			
			MemCachedClient client = MemcachedFactory.getClientInstance();
			
			DBConnectionManager managed = DBConnectionManager.getInstance();
			conn = managed.getDBConnection();
			
			String sql = "select distinct accountno,usershow from accountitemhis where accounttype = 'X' and balancedate >=?";
			PreparedStatement ps = conn.prepareStatement(sql);
			ps.setString(1, balancedate);
			rs = ps.executeQuery();
			int count = 0;
			while(rs.next()){
				String userid = rs.getString("accountno");
				String usershow = rs.getString("usershow");
				// add stores only keys not yet in the cache, so a usershow already present keeps
				// its earlier accountno. count still counts every row read.
				client.add(usershow, userid);
				count++;
			}
			logger.info("total load "+count+" records to memcached..");
			logger.info(client.stats());
		} catch (Exception e) {
			logger.error("Load Data to Cached error..", e);
		}finally{
			try {
				// conn stays null when no connection was had.
				if(conn!=null){
					conn.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		
	}

}
