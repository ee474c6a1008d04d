/*
 * Asks a remote service to initialise privileges for every user whose membership expiry date is
 * after today, with one HTTP call per user. A response with a non-zero rtn is recorded in
 * jinzuan_privilegefailureuser under privilege type '6'. An exception for one user is recorded
 * with code -1. As in the expiry task, one connection streams the user query and a second performs
 * the inserts. Two static date helpers also compute whether today is the month's last day and what
 * a month's last day is.
 */
package com.cyvolio.niux.jinzuan.task;

import com.cyvolio.niux.client.util.HttpClientUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;

import org.json.JSONObject;

/**
 * 给包月会员初始化权益
 */
public class InitPrivilegeTask {
	/**
	 * Loaded from the "conn" bundle at class load. getUrl appends "uid=" right after it, so the
	 * value must end with a query separator.
	 */
	private static final String url = ResourceBundle.getBundle("conn").getString("initPrivilegeUrl");
	
	public static void main(String[] args){
		System.out.println("======== InitPrivilegeTask start========");
		task();
		System.out.println("========InitPrivilegeTask  end========");
	}
	
	/**
	 * Compares today's day-of-month with the month's actual maximum, which is 28 or 29 in February
	 * and 30 in April.
	 */
	private static boolean isLastDay(){
		Date date = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		int now = cal.get(Calendar.DAY_OF_MONTH);
		System.out.println("Is the last day:" + (now == lastDay));
		if(now == lastDay){
			return true;
		}
		return false;
	}
	
	public static void task(){
		Connection conn = null;
		Connection sconn = null;
		Statement stmt = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String uid = null;
		try {
			conn = ConnUtil.getConn();
			sconn = ConnUtil.getConn();
			stmt = conn.createStatement();
			SimpleDateFormat nowsdf = new SimpleDateFormat("yyyy-MM-dd");
			// The comparison is strictly greater, so users whose expiry date is today are not
			// selected.
			String daytime = nowsdf.format(new Date());
			// 查询所有包月用户
			String querysql = "SELECT userid FROM jinzuan_membership WHERE memberExpireDate > '"
					+ daytime +"'  ";
			// Same failure table as the expiry task, but with privilege type '6' in place of '5'.
			String insertsql = "insert into jinzuan_privilegefailureuser values(null,?,'6',?,'0',?,?)";
			pstmt = sconn.prepareStatement(insertsql);
			rs = stmt.executeQuery(querysql);
			int index = 1;
			// The day string written into each failure row.
			String time = nowsdf.format(new Date());
			// Each user is handled in its own catch. One bad response or HTTP error is recorded
			// for that user and the loop goes on with the remaining users.
			while (rs.next()) {
				uid = rs.getString(1);
				try {
					String url = getUrl(uid);
					System.out.println( "index=" + index + ",daytime=" + time + ",uid=" + uid + ",url=" + url);
					String responseText = HttpClientUtil.get(url);
					//处理返回结果
					JSONObject data = new JSONObject(responseText);
					int rtn = data.getInt("rtn");
					System.out.println( "index=" + index + ",daytime=" + time + ",uid=" + uid + ",rtn=" + rtn);
					// 处理失败，记录日志
					if(rtn != 0) {
						pstmt.setString(1, uid);
						pstmt.setString(2, time);
						pstmt.setString(3, "");
						pstmt.setInt(4, rtn);
						pstmt.execute();
					}
				} catch (Exception e) {
					System.out.println("PrivilegeTask exception uid:" + uid+",reason:"+e.getMessage());
					e.printStackTrace();
					try {
						pstmt.setString(1, uid);
						pstmt.setString(2, time);
						pstmt.setString(3, "");
						// -1 marks a local failure, kept apart from codes returned by the server.
						// The inner try stops a failed insert from ending the loop.
						pstmt.setInt(4, -1);
						pstmt.execute();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
				index++;
			}
		} catch (Exception e) {
			System.out.println("PrivilegeTask exception uid:" + uid+",reason:"+e.getMessage());
			e.printStackTrace();
		} finally{
			try{
				if (pstmt != null){
					pstmt.close();
					pstmt = null;
				}
				if (sconn != null){
					sconn.close();
					sconn = null;
				}
				if (rs != null){
					rs.close();
					rs = null;
				}
				if (stmt != null){
					stmt.close();
					stmt = null;
				}
				if (conn != null){
					conn.close();
					conn = null;
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Setting day 1 and then rolling back one day wraps inside the same month without changing it,
	 * so any April date gives April 30.
	 */
	public static Date lastDayOfMonth(Date date) {
         Calendar cal = Calendar.getInstance();
         //使用当前日期
         cal.setTime(date);
         //设置当前月的第一天
         cal.set(Calendar.DAY_OF_MONTH, 1);
         //在当前月内回滚一天，得到当月的最后一天
         cal.roll(Calendar.DAY_OF_MONTH, -1);
         return cal.getTime();
    }
	
	/**
	 * 根据uid，获取初始化会员权益的URL
	 */
	private static String getUrl(String uid){
		// For example uid "42" yields url + "uid=42&type=1".
		StringBuffer sb = new StringBuffer(url);
		sb.append("uid=").append(uid).append("&type=1");
		return sb.toString();
	}
}
