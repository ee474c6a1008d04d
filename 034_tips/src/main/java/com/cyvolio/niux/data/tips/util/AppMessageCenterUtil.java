/*
 * Reads pop-tip style rows straight from a MySQL database over JDBC, without the DAO layer. The
 * connection settings are static fields read from the "tips" property group when the class loads.
 * getPoptipsStyleMap and getPoptipsStyleList each open a connection through
 * getAppMessageCenterConn, run the same full-table select and map every row with getPoptipsStyle.
 * Both then close the connection. Every failure reaches callers as an unchecked RuntimeException.
 */
package com.cyvolio.niux.data.tips.util;

import com.cyvolio.niux.data.tips.vo.PoptipsStyle;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.commons.dbcp.BasicDataSourceFactory;

public class AppMessageCenterUtil {
	/**
	 * These values are loaded once, when the class initializes, so later changes to the properties
	 * are not seen until the class is loaded again.
	 */
	public static String host = EnvPropertyUtil.loadProperty("tips", "host");
	public static String databaseName = EnvPropertyUtil.loadProperty("tips", "database");
	public static String userName = EnvPropertyUtil.loadProperty("tips", "userName");
	public static String pwd = EnvPropertyUtil.loadProperty("tips", "pwd");
	public static String port = EnvPropertyUtil.loadProperty("tips", "port");
	
	//获取APP PopTipsStyle映射集合
	public static Map<Long, PoptipsStyle> getPoptipsStyleMap(){
		// The map is keyed by seqId. If two rows share a seqId, the row read later replaces the
		// earlier one. An empty table gives an empty map.
		Map<Long, PoptipsStyle> poptipsStyleMap = new HashMap<Long, PoptipsStyle>();
		Connection conn = null;
		try {
			conn = AppMessageCenterUtil.getAppMessageCenterConn();
			String sql = "select * from poptips_style_list";
			PreparedStatement ps;
			ps = conn.prepareStatement(sql);
			ResultSet rs = ps.executeQuery();
			while(rs.next()){
				PoptipsStyle poptipsStyle = AppMessageCenterUtil.getPoptipsStyle(rs);
				poptipsStyleMap.put(poptipsStyle.getSeqId(), poptipsStyle);
			}
		} catch (Exception e) {
			// Connection, parse and SQL failures are all rethrown unchecked, so this method
			// declares no checked exceptions.
			throw new RuntimeException(e);
		}finally{
			// conn is still null when opening the connection failed. A failure to close is only
			// printed, so it neither replaces the returned map nor hides an exception already
			// being thrown.
			if(conn != null){
				try {
					conn.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return poptipsStyleMap;
	}
	
	//获取APP PoptipsStyleList映射集合
	public static List<PoptipsStyle> getPoptipsStyleList(){
		// Unlike the map variant, every row is kept in the order the result set returns it,
		// including rows with duplicate seqIds.
		List<PoptipsStyle> poptipsStyleList = new ArrayList<PoptipsStyle>();
		Connection conn = null;
		try {
			conn = AppMessageCenterUtil.getAppMessageCenterConn();
			String sql = "select * from poptips_style_list";
			PreparedStatement ps;
			ps = conn.prepareStatement(sql);
			ResultSet rs = ps.executeQuery();
			while(rs.next()){
				PoptipsStyle poptipsStyle = AppMessageCenterUtil.getPoptipsStyle(rs);
				poptipsStyleList.add(poptipsStyle);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}finally{
			if(conn != null){
				try {
					conn.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return poptipsStyleList;
	}
	
	/**
	 * Reads only the current row, so the caller must already have moved rs forward with next(). A
	 * SQL NULL in seqId becomes 0, because getLong returns 0 for NULL.
	 */
	public static PoptipsStyle getPoptipsStyle(ResultSet rs) throws SQLException{
		PoptipsStyle poptipsStyle = new PoptipsStyle();
		poptipsStyle.setSeqId(rs.getLong("seqId"));
		poptipsStyle.setImgurl(rs.getString("imgurl"));
		poptipsStyle.setTitle(rs.getString("title"));
		poptipsStyle.setType(rs.getString("type"));
		poptipsStyle.setXarurl(rs.getString("xarurl"));
		return poptipsStyle;
	}
	
	public static Connection getAppMessageCenterConn() throws Exception{
		// port is parsed on every call. A missing or non-numeric value throws
		// NumberFormatException, which the callers above wrap in a RuntimeException.
		return getConnection(host, Integer.valueOf(port), databaseName, userName, pwd);
	}
		
	/**
	 * Each call builds a new DBCP pool and hands out one connection from it; the pool keeps no
	 * idle connection (maxIdle 0), so closing the connection ends it.
	 */
	public static Connection getConnection(String ip,int port,String databasename,
			String databaseusername,String databasepassword) throws Exception{
		// The URL is built from host, port and database name, and asks the driver for Unicode with
		// UTF-8 character encoding.
		String url="jdbc:mysql://"+ip+":"+port+"/"+databasename+
				"?useUnicode=true&characterEncoding=utf8";
		Properties p = new Properties();
		// DBCP loads this MySQL driver class by name, so the driver must be on the classpath at
		// runtime.
		p.setProperty("driverClassName", "com.mysql.jdbc.Driver");
		p.setProperty("url", url);
		p.setProperty("password", databasepassword);
		p.setProperty("username", databaseusername);
		p.setProperty("maxIdle", "0");
		// The factory reads the driverClassName, url, username, password and maxIdle keys set
		// above.
		BasicDataSource dataSource = (BasicDataSource)BasicDataSourceFactory.createDataSource(p);
		return dataSource.getConnection();
	}
}
