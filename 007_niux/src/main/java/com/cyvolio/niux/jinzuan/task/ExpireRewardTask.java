/*
 * Gives the daily reward call to users whose membership expired at least a day ago and who still
 * have growth value above zero, then writes one TimeTaskLog entry for the run. For each selected
 * user, task() builds a signed URL through getUrl and calls it over HTTP. When the response's rtn
 * is non-zero, or the call throws, a row goes into jinzuan_privilegefailureuser, stamped with the
 * static day string set at class load. One connection streams the query result, and a second
 * connection performs the failure inserts.
 */
package com.cyvolio.niux.jinzuan.task;

import com.cyvolio.channel.util.Md5Encrypt;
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

public class ExpireRewardTask {

	/**
	 * Holds yesterday's date as yyyy-MM-dd, fixed once at class load. Every failure row written in
	 * this JVM gets this day.
	 */
	private static String time = null;

	/**
	 * Read from the "conn" bundle during class initialisation. A missing bundle or key makes the
	 * class fail to load.
	 */
	private static final String growkey = ResourceBundle.getBundle("conn")
			.getString("growkey");

	private static final String dailyRewardUrl = ResourceBundle.getBundle(
			"conn").getString("dailyRewardUrl");

	/**权益类型*/
	private static String type = "5";

	private static SimpleDateFormat format = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	static {
		// Always true here, because the field initialiser above has already set time to null.
		if (time == null) {
			// 默认取前一天的日期
			Calendar cal = Calendar.getInstance();
			// Calendar.add carries across months, so a run on the 1st gives the last day of the
			// previous month.
			cal.add(Calendar.DAY_OF_MONTH, -1);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			time = sdf.format(cal.getTime());
		}
	}

	public static void main(String[] args) {
		System.out.println("========ExpireRewardTask start=========");
		task();
		System.out.println("========ExpireRewardTask end=========");
	}

	public static void task() {
		Connection conn = null;
		Connection sconn = null;
		Statement stmt = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String uid = null;
		String startTime = format.format(new Date());
		// Seconds since the epoch. It is shared by every URL and signature in this run, and is
		// later reused as the elapsed time.
		long timestamp = System.currentTimeMillis() / 1000;
		try {
			conn = ConnUtil.getConn();
			// Inserts use their own connection, so the open ResultSet on conn is not disturbed.
			sconn = ConnUtil.getConn();
			stmt = conn.createStatement();
			// The suffix is the same for every user, for example "5" + "1700000000" + growkey.
			// getUrl puts the uid in front of it before hashing.
			String param = type + timestamp + growkey;
			// 查询已过期且成长值大于0的用户
			String querysql = "SELECT userid FROM jinzuan_membership WHERE  growthValue>0 and  memberExpireDate <= DATE_SUB(CURDATE(),INTERVAL 1 DAY)";
			// Apart from a null first column, each row holds the uid, privilege type '5', the day,
			// '0', an empty string and a result code.
			String insertsql = "insert into jinzuan_privilegefailureuser values(null,?,'5',?,'0',?,?)";
			pstmt = sconn.prepareStatement(insertsql);
			rs = stmt.executeQuery(querysql);
			int index = 1;
			while (rs.next()) {
				uid = rs.getString(1);
				try {
					String url = getUrl(uid, timestamp, param);
					System.out.println("ExpireRewardTask index=" + index
							+ ",daytime=" + time + ",uid=" + uid + ",url="
							+ url);
					String responseText = HttpClientUtil.get(url);
					// 处理返回结果
					JSONObject data = new JSONObject(responseText);
					int rtn = data.getInt("rtn");
					System.out.println("ExpireRewardTask index=" + index
							+ ",daytime=" + time + ",uid=" + uid + ",rtn="
							+ rtn);
					// 处理失败，记录日志
					if (rtn != 0) {
						pstmt.setString(1, uid);
						pstmt.setString(2, time);
						pstmt.setString(3, "");
						pstmt.setInt(4, rtn);
						pstmt.execute();
					}
				} catch (Exception e) {
					// 处理失败，记录日志
					pstmt.setString(1, uid);
					pstmt.setString(2, time);
					pstmt.setString(3, "");
					// Code 6 covers HTTP errors, a body that is not JSON, and a missing "rtn" key.
					// If this insert itself throws, the outer catch ends the whole loop.
					pstmt.setInt(4, 6);
					pstmt.execute();
				}
				index++;
			}
			String endTime = format.format(new Date());
			// This converts the start second into a duration, for example a start of 1000 and an
			// end of 1090 gives 90.
			timestamp = System.currentTimeMillis() / 1000 - timestamp;
			// Status 1 is written only when the loop finishes. The outer catch writes status 0
			// with the exception message.
			TimeTaskLog.getInstance().addLog(startTime, endTime, timestamp,
					"001", "未续费减少成长值", 1, "");// 记录定时任务执行日志
		} catch (Exception e) {
			String endTime = format.format(new Date());
			timestamp = System.currentTimeMillis() / 1000 - timestamp;
			TimeTaskLog.getInstance().addLog(startTime, endTime, timestamp,
					"001", "未续费减少成长值", 0, e.getMessage());// 记录定时任务执行日志
			System.out.println("ExpireRewardTask exception uid:" + uid
					+ ",reason:" + e.getMessage());
			e.printStackTrace();
		} finally {
			// All closes share one try, so a failing close skips the ones after it.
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
	 * 根据uid、参数，获取发放会员权益的URL
	 */
	private static String getUrl(String uid, long timestamp, String param) {
		String msg = uid + param;
		// The signature is md5 of uid + type + timestamp + growkey. For example uid "42" gives
		// md5("425" + "1700000000" + growkey).
		String mysign = Md5Encrypt.md5(msg);
		StringBuffer sb = new StringBuffer("uid=");
		sb.append(uid).append("&timestamp=").append(timestamp).append("&sign=")
				.append(mysign).append("&ptype=" + type);
		// The query string is appended directly, so the configured URL must already end with "?"
		// or "&".
		return dailyRewardUrl + sb;
	}

}
