/*
 * Holds one user's online record: login number, an integer online state, the last login IP, and
 * the last login and logout times as strings. isonline stays 0 until it is set, and 0 is neither
 * of the two states in the class comment. The times are plain text, in whatever format they were
 * stored.
 */
package com.cyvolio.common.vo;

import java.io.Serializable;

/**
 * 用户在线状态：isonline 2 在线，1 离线
 */
public class Useronline implements Serializable {

	private long seqid = 0;
	private String userlogno = "";
	private int isonline = 0;
	private String lastloginip = "";
	private String lastlogintime = "";
	private String lastlogouttime = "";

	public long getSeqid() {
		return seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public String getUserlogno() {
		return userlogno;
	}

	public void setUserlogno(String userlogno) {
		this.userlogno = userlogno;
	}

	public int getIsonline() {
		return isonline;
	}

	public void setIsonline(int isonline) {
		this.isonline = isonline;
	}

	public String getLastloginip() {
		return lastloginip;
	}

	public void setLastloginip(String lastloginip) {
		this.lastloginip = lastloginip;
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
}
