/*
 * Tracks one online user: name, current session id, single-login flag, last update time, a login
 * count and a map from session id to client IP. Callers pair putIpMap and removeIpMap with
 * increateCount and decreaseCount as sessions come and go. toIpString and toString render the map
 * for display.
 */
package com.cyvolio.common.vo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OnlineUserInfo {
	
	public OnlineUserInfo(){
		
	}
	/**
	 * 用户名
	 */
	private String username;
	/**
	 * 当前sessionid
	 */
	private String sessionid;
	/**
	 * 是否是单点登录
	 */
	private boolean singlelogin;
	/**
	 * 修改时间
	 */
	private Date updatetime;
	
	/**
	 * 包含了sessionid和ip的关联关系
	 */
	private Map<String,String> ipMap = new HashMap<String,String>();
	
	/**
	 * One formatter shared by every instance; SimpleDateFormat keeps mutable state, so each use
	 * locks on it.
	 */
	private static final DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	/**
	 * 多用户的在线个数
	 */
	private int count = 0;

	public Map<String, String> getIpMap() {
		return ipMap;
	}

	/**
	 * Expects updatetime to have been set through setUpdatetime or refreshTime first; toString
	 * calls this too.
	 */
	public String getUpdatetimeString() {
		synchronized (df) {
			return df.format(this.updatetime);
		}
	}

	/**
	 * Keyed by session id, so putting the same session again replaces its IP rather than adding a
	 * second entry.
	 */
	public void putIpMap(String sessionId, String ip) {
		this.ipMap.put(sessionId, ip);
	}
	
	public void removeIpMap(String sessionId){
		this.ipMap.remove(sessionId);
	}
	
	public String toIpString(){
		return this.toIpString("&nbsp;&nbsp;");
	}
	
	/**
	 * Appends tail after every IP, including the last, in HashMap iteration order: IPs a and b
	 * with the default tail give "a&nbsp;&nbsp;b&nbsp;&nbsp;". An empty map gives "".
	 */
	public String toIpString(String tail){
		String str = "";
		for(String key:this.ipMap.keySet()){
			str = str + ipMap.get(key) + tail; 
		}
		return str;
	}
	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getSessionid() {
		return sessionid;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}

	public boolean isSinglelogin() {
		return singlelogin;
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
	
	public void refreshTime(){
		this.updatetime = new Date();
	}
	
	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
	
	/**
	 * The count is not tied to ipMap and has no lower bound, so an unmatched decreaseCount can
	 * make it negative.
	 */
	public void increateCount(){
		this.count++;
	}
	
	public void decreaseCount(){
		this.count--;
	}
	
	/**
	 * Lists the scalar fields and then one ",sessionid:...,ip:..." pair per map entry; formats
	 * updatetime through getUpdatetimeString.
	 */
	@Override
	public String toString() {
		String rs = "用户名："+ username +"，sessionid："+sessionid+"，singlelogin："+singlelogin+"，updatetime："+getUpdatetimeString()+"，count："+count;
		String ips = "";
		for(String key:ipMap.keySet()){
			ips += ",sessionid:"+key+",ip:"+ipMap.get(key);
		}
		return rs+ips;
	}
	
}
