/*
 * Serializable bean for one function log entry: six stored values (seqid, user, function, module,
 * IP, time) plus four @Extendable extras holding the joined function and module names and a search
 * date range. All ten fields have plain getters and setters and no logic.
 */
package com.cyvolio.common.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

/**
 * 功能操作日志
 */
public class Functionlogs implements Serializable {

	/**
	 * Zero until set; every String field starts non-null.
	 */
	private long seqid = 0;
	private String userlogno = ""; // 操作人
	private String funcno = ""; // 功能编号
	private String moduleno = ""; // 模块编号
	private String editip = ""; // 操作IP
	/**
	 * Held as a String, like fromdate and todate, so this class enforces no date format.
	 */
	private String edittime = ""; // 操作时间
	@Extendable private String funcname = ""; // 功能名称（关联 functions）
	@Extendable private String modulename = ""; // 模块名称（关联 libclassd）
	@Extendable private String fromdate = ""; // 查询用：起始日期
	@Extendable private String todate = ""; // 查询用：截止日期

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

	public String getModuleno() {
		return moduleno;
	}

	public void setModuleno(String moduleno) {
		this.moduleno = moduleno;
	}

	public String getEditip() {
		return editip;
	}

	public void setEditip(String editip) {
		this.editip = editip;
	}

	public String getEdittime() {
		return edittime;
	}

	public void setEdittime(String edittime) {
		this.edittime = edittime;
	}

	public String getFuncname() {
		return funcname;
	}

	public void setFuncname(String funcname) {
		this.funcname = funcname;
	}

	public String getModulename() {
		return modulename;
	}

	public void setModulename(String modulename) {
		this.modulename = modulename;
	}

	public String getFromdate() {
		return fromdate;
	}

	public void setFromdate(String fromdate) {
		this.fromdate = fromdate;
	}

	public String getTodate() {
		return todate;
	}

	public void setTodate(String todate) {
		this.todate = todate;
	}
}
