/*
 * Links one user login number to one business value in a named table, with who last edited the
 * link and when. Each row covers a single value, so a user sees several values through several
 * rows. The table name keeps values from different tables apart.
 */
package com.cyvolio.common.vo;

import java.io.Serializable;

/**
 * 用户可见的业务数据（表名 + 业务值）
 */
public class Usertobizno implements Serializable {

	private long seqid = 0;
	private String userlogno = "";
	private String tablename = "";
	private String bizvalue = "";
	private String editby = "";
	private String edittime = "";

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

	public String getTablename() {
		return tablename;
	}

	public void setTablename(String tablename) {
		this.tablename = tablename;
	}

	public String getBizvalue() {
		return bizvalue;
	}

	public void setBizvalue(String bizvalue) {
		this.bizvalue = bizvalue;
	}

	public String getEditby() {
		return editby;
	}

	public void setEditby(String editby) {
		this.editby = editby;
	}

	public String getEdittime() {
		return edittime;
	}

	public void setEdittime(String edittime) {
		this.edittime = edittime;
	}
}
