/*
 * Links one user login number directly to one function number, with who edited the link and when.
 * Each object is one pairing, so a user with several functions has one row per function. Fields
 * default to empty strings, and seqid defaults to 0.
 */
package com.cyvolio.common.vo;

import java.io.Serializable;

/**
 * 用户直接拥有的功能（子帐号）
 */
public class Usertofunction implements Serializable {

	private long seqid = 0;
	private String userlogno = "";
	private String funcno = "";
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

	public String getFuncno() {
		return funcno;
	}

	public void setFuncno(String funcno) {
		this.funcno = funcno;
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
