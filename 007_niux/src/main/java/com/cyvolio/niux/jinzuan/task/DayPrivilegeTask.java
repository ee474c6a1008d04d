/*
 * Batch job that calls the privilege update endpoint for each user with a payment order finished
 * yesterday. It groups those orders by user, sends one unsigned GET per user, reads rtn from the
 * JSON reply, and records each user whose rtn is not 0 as a failure of type 6. As in
 * DailyRewardTask, one connection streams the rows and another runs the inserts, and a TimeTaskLog
 * entry under code 006 closes the run.
 */
package com.cyvolio.niux.jinzuan.task;

import com.cyvolio.niux.client.util.HttpClientUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;
import org.json.JSONObject;

/**
 * 为昨日有支付订单的用户调用特权更新接口，调用失败的用户记录到 jinzuan_privilegefailureuser
 */
public class DayPrivilegeTask extends AbstractTimeTask {

	private static final Logger logger = Logger.getLogger(DayPrivilegeTask.class.getName());
	private static final String url = ResourceBundle.getBundle("conn").getString("dayPrivilegeUrl");
	
	
	public static void main(String[] args) {
		info("========DayPrivilegeTask start========");
		task();
		info("========DayPrivilegeTask  end========");
	}
	
	/**
	 * Prefixes each message with the current time, using a fresh formatter per call.
	 */
	private static void info(String info){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		logger.info("nowtime:"+sdf.format(new Date()) +"," + info);
	}

	public static void task() {
		Connection conn = null;
		Connection sconn = null;
		Statement stmt = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String uid = null;
		
		String startTime = sdf.format(new Date());
		long timestamp = System.currentTimeMillis()/1000;
		
		try {
			conn = ConnUtil.getConn();
			sconn = ConnUtil.getConn();
			stmt = conn.createStatement();
			
			// Yesterday runs from the start of yesterday up to but not including today's midnight;
			// GROUP BY yields each user once.
			String querysql = "SELECT userid FROM jinzuan_payorder WHERE finishTime >= DATE_SUB(CURDATE(),INTERVAL 1 DAY) and finishTime < CURDATE()   GROUP BY userid";
			String insertsql = "insert into jinzuan_privilegefailureuser values(null,?,'6',?,'0',?,?)";
			pstmt = sconn.prepareStatement(insertsql);

			rs = stmt.executeQuery(querysql);
			int index = 1;
			// Failure rows here get the run's own date-time, not yesterday's date as in
			// DailyRewardTask.
			String time = sdf.format(new Date());
			while(rs.next()){
				uid = rs.getString(1);
				// This local url shadows the field; getUrl still reads the field.
				String url = getUrl(uid);
				info("index=" + index + ",daytime=" + time + ",uid=" + uid + ",url=" + url);
				int rtn = -1;
				try{
					String responseText = HttpClientUtil.get(url);
					JSONObject data = new JSONObject(responseText);
					rtn = data.getInt("rtn");
				}catch(Exception e){
					info("error index=" + index + ",daytime=" + time + ",uid=" + uid + ",rtn="+rtn + ",exception=" + e.getMessage());
				}finally{
					// Logged in finally so both parsed and failed replies are traced, with -1 when
					// no rtn was read.
					info("index=" + index + ",daytime=" + time + ",uid=" + uid + ",rtn=" + rtn);
					if(rtn != 0){
						pstmt.setString(1, uid);
						pstmt.setString(2, time);
						pstmt.setString(3, "");
						pstmt.setInt(4, rtn);
						pstmt.execute();
					}
				}
				index++;
			}

			String endTime = sdf.format(new Date());
			timestamp =  System.currentTimeMillis()/1000 - timestamp;
			TimeTaskLog.getInstance().addLog(startTime, endTime, timestamp, "006", "每月第一天分配特权", 1, "");
		} catch (Exception e) {
			info("DayPrivilegeTask exception uid:"+uid+",reason:"+e.getMessage());
			String endTime = sdf.format(new Date());
			timestamp =  System.currentTimeMillis()/1000 - timestamp;
			TimeTaskLog.getInstance().addLog(startTime, endTime, timestamp, "006", "每月第一天分配特权", 0, e.getMessage());
			
			e.printStackTrace();
		} finally {
			try {
				if (pstmt != null) {
					pstmt.close();
					pstmt = null;
				}

				if (sconn != null) {
					sconn.close();
					sconn = null;
				}
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (stmt != null) {
					stmt.close();
					stmt = null;
				}
				if (conn != null) {
					conn.close();
					conn = null;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * No signature is added; uid 42 gives the configured URL followed by uid=42&type=0.
	 */
	private static String getUrl(String uid){
		
		StringBuffer sb = new StringBuffer("uid=");
		sb.append(uid).append("&type=0");
		return url+sb;
	}
}
