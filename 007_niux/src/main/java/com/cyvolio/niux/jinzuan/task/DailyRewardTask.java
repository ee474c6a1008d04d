/*
 * Batch job that grants yesterday's daily growth to members. It selects members whose expiry date
 * is not before yesterday, sends each a signed GET request, reads rtn from the JSON reply, and
 * stores every member whose rtn is not 0 as a failure. One connection streams the member rows
 * while a second connection runs the failure inserts. The run ends with a TimeTaskLog entry under
 * code 002, with status 1 on finishing or 0 with the exception message.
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

/***
 * 为会员发放昨日的每日奖励成长值，调用接口 grow/use.do
 * 参数：uid，ptype，timestamp，sign
 * ptype 为1时是日奖励成长值接口
 * sign = md5(uid + ptype + timestamp + growkey)
 * 调用失败的用户记录到 jinzuan_privilegefailureuser
 */
public class DailyRewardTask {
	/**
	 * Yesterday's date as yyyy-MM-dd, set once when the class loads; later task calls in the same
	 * JVM keep that date.
	 */
	private static String time = null;

	private static final String growkey = ResourceBundle.getBundle("conn").getString("growkey");
	
	private static final String dailyRewardUrl = ResourceBundle.getBundle("conn").getString("dailyRewardUrl");
	private static final String type = "1";
	private static SimpleDateFormat format = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	static {
		if (time == null) {
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DATE, -1);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			time = sdf.format(cal.getTime());
		}
	}

	public static void main(String[] args) {
		System.out.println("========DailyRewardTask start=========");
		task();
		System.out.println("========DailyRewardTask end=========");
	}

	public static void task() {
		Connection conn = null;
		Connection sconn = null;
		Statement stmt = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String uid = null;

		String startTime = format.format(new Date());
		// Seconds since the epoch, shared by every request's sign and URL in this run, then reused
		// as elapsed seconds for the log.
		long timestamp = System.currentTimeMillis() / 1000;

		try {
			conn = ConnUtil.getConn();
			sconn = ConnUtil.getConn();
			stmt = conn.createStatement();
			// With uid prepended in getUrl, this yields uid + ptype + timestamp + growkey, the
			// sign order given in the class comment.
			String param = type + timestamp + growkey;

			String querysql = "SELECT userid FROM jinzuan_membership WHERE memberExpireDate >= DATE_SUB(CURDATE(),INTERVAL 1 DAY)";
			String insertsql = "insert into jinzuan_privilegefailureuser values(null,?,'1',?,'0',?,?)";
			pstmt = sconn.prepareStatement(insertsql);

			rs = stmt.executeQuery(querysql);
			int index = 1;
			while (rs.next()) {
				uid = rs.getString(1);

				String url = getUrl(uid, timestamp, param);
				System.out.println("index=" + index + ",daytime=" + time
						+ ",uid=" + uid + ",url=" + url);
				// Stays -1 when the request or JSON parsing fails, so the finally block still
				// records the member as failed.
				int rtn = -1;
				try {
					String responseText = HttpClientUtil.get(url);

					JSONObject data = new JSONObject(responseText);
					rtn = data.getInt("rtn");
					System.out.println("index=" + index + ",daytime=" + time
							+ ",uid=" + uid + ",rtn=" + rtn);
				} catch (Exception e) {
					System.out.println("index=" + index + ",daytime=" + time
							+ ",uid=" + uid + ",rtn=" + rtn + ",reason="
							+ e.getMessage());
				} finally {
					if (rtn != 0) {
						pstmt.setString(1, uid);
						pstmt.setString(2, time);
						pstmt.setString(3, "");
						// The failure row keeps yesterday's date and the rtn, where -1 means no
						// reply was parsed.
						pstmt.setInt(4, rtn);
						pstmt.execute();
					}
				}
				index++;
			}

			String endTime = format.format(new Date());
			timestamp = System.currentTimeMillis() / 1000 - timestamp;
			TimeTaskLog.getInstance().addLog(startTime, endTime, timestamp,
					"002", "每日奖励成长值", 1, "");
		} catch (Exception e) {
			String endTime = format.format(new Date());
			timestamp = System.currentTimeMillis() / 1000 - timestamp;
			System.out.println("DailyRewardTask exception uid:" + uid
					+ ",reason:" + e.getMessage());
			TimeTaskLog.getInstance().addLog(startTime, endTime, timestamp,
					"002", "每日奖励成长值", 0,
					e.getMessage());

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
	 * For uid 42 and timestamp 1000, the sign is the md5 of "4211000" followed by growkey, and the
	 * URL ends in uid=42&timestamp=1000&sign=<md5>&ptype=1.
	 */
	private static String getUrl(String uid, long timestamp, String param) {

		String msg = uid + param;
		String mysign = Md5Encrypt.md5(msg);
		StringBuffer sb = new StringBuffer("uid=");
		sb.append(uid).append("&timestamp=").append(timestamp).append("&sign=")
				.append(mysign).append("&ptype=" + type);
		return dailyRewardUrl + sb;
	}

}
