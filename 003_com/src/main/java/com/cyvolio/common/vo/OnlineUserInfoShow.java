/*
 * Holds one row of an online-user query: username, integer status, last login and logout times, IP
 * text and an update time, all strings apart from status. status defaults to 0, which is neither 2
 * nor 1. An object whose status was never set can therefore be told apart from both online and
 * offline rows.
 */
package com.cyvolio.common.vo;

import java.io.Serializable;

/**
 * 用户在线信息（查询结果）：status 2 在线，1 离线
 */
public class OnlineUserInfoShow implements Serializable {

	private String username = "";
	private int status = 0;
	private String lastlogintime = "";
	private String lastlogouttime = "";
	private String ips = "";
	private String updatetime = "";

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getLastlogintime() {
		return lastlogintime;
	}

	public void setLastlogintime(String lastlogintime) {
		this.lastlogintime = lastlogintime;
	}

	public String getLastlogouttime() {
		return lastlogouttime;
	}

	public void setLastlogouttime(String lastlogouttime) {
		this.lastlogouttime = lastlogouttime;
	}

	public String getIps() {
		return ips;
	}

	public void setIps(String ips) {
		this.ips = ips;
	}

	public String getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}
}
