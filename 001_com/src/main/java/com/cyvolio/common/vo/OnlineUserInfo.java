/*
 * Tracks one online user: username, session id, a single-login flag, the last update time, a
 * counter, and a map from session id to IP. The text output, meaning toString, toIpString and
 * getUpdatetimeString, is built from these fields. All instances share one static
 * SimpleDateFormat, and every use of it goes through formatTime.
 */
package com.cyvolio.common.vo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Suppresses the unchecked warning raised by assigning the raw HashMap below to a typed map.
 */
@SuppressWarnings("unchecked")
public class OnlineUserInfo {
	private String username;
	private String sessionid;
	private boolean singlelogin;
	private Date updatetime;
	private int count = 0;
	/**
	 * The map is keyed by session id, so one user can hold several sessions, and putting an
	 * existing session id replaces its IP.
	 */
	private Map<String, String> ipMap = new HashMap();

	private static final DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	private static String formatTime(Date date) {
		// SimpleDateFormat keeps mutable internal state, so calls on the shared instance are
		// serialised on it. Formatting a null Date fails, so updatetime must be set or refreshed
		// before any text output reads it.
		synchronized (df) {
			return df.format(date);
		}
	}

	public Map<String, String> getIpMap() {
		return this.ipMap;
	}

	public String getUpdatetimeString() {
		return formatTime(this.updatetime);
	}

	public void putIpMap(String sessionId, String ip) {
		this.ipMap.put(sessionId, ip);
	}

	public void removeIpMap(String sessionId) {
		this.ipMap.remove(sessionId);
	}

	public String toIpString() {
		return toIpString("&nbsp;&nbsp;");
	}

	/**
	 * Every IP is followed by tail, the last one included, and the order follows the HashMap's
	 * iteration order. With two entries a and b the result is "a" + tail + "b" + tail, and an
	 * empty map gives "".
	 */
	public String toIpString(String tail) {
		String str = "";
		for (String key : ipMap.keySet()) {
			str += ipMap.get(key) + tail;
		}
		return str;
	}

	public String getUsername() {
		return this.username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getSessionid() {
		return this.sessionid;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}

	public boolean isSinglelogin() {
		return this.singlelogin;
	}

	public void setSinglelogin(boolean singlelogin) {
		this.singlelogin = singlelogin;
	}

	public Date getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}

	public void refreshTime() {
		this.updatetime = new Date();
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * The counter changes only through these two methods and setCount; nothing here ties it to the
	 * size of ipMap.
	 */
	public void increateCount() {
		this.count++;
	}

	public void decreaseCount() {
		this.count--;
	}

	public String toString() {
		String rs = "用户名：" + username + "，sessionid：" + sessionid + "，singlelogin：" + singlelogin + "，updatetime：" + formatTime(updatetime) + "，count：" + count;

		String ips = "";
		for (String key : ipMap.keySet()) {
			ips += ",sessionid:" + key + ",ip:" + ipMap.get(key);
		}
		return rs + ips;
	}

}
