/*
 * Serializable record linking a business number and name to a role number, with a chooseflag
 * string whose values nothing here checks. seqid starts at 0 and every String starts as "" rather
 * than null.
 */
package com.cyvolio.common.vo;

import java.io.Serializable;

public class Datatablebiz implements Serializable{

	private long seqid = 0;
	//业务编号
	private String bizno = "";
	//业务名称
	private String bizname = "";
	//角色编号
	private String roleno = "";
	private String chooseflag = "";

	public long getSeqid() {
		return this.seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public String getBizno() {
		return this.bizno;
	}

	public void setBizno(String bizno) {
		this.bizno = bizno;
	}

	public String getBizname() {
		return this.bizname;
	}

	public void setBizname(String bizname) {
		this.bizname = bizname;
	}

	public String getRoleno() {
		return this.roleno;
	}

	public void setRoleno(String roleno) {
		this.roleno = roleno;
	}

	public String getChooseflag() {
		return this.chooseflag;
	}

	public void setChooseflag(String chooseflag) {
		this.chooseflag = chooseflag;
	}
}
