/*
 * Serializable record of one transaction: its number, name, owning business number and a time kept
 * as a plain string. seqid starts at 0, and every String field starts as "" so getters return ""
 * rather than null until a setter stores null.
 */
package com.cyvolio.common.vo;

import java.io.Serializable;

public class Datatabledetail implements Serializable{

	private long seqid = 0;
	//交易编号
	private String transno = "";
	//交易名称
	private String transname = "";
	//业务编号
	private String bizno = "";
	//交易时间
	private String transtime = "";

	public long getSeqid() {
		return this.seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public String getTransno() {
		return this.transno;
	}

	public void setTransno(String transno) {
		this.transno = transno;
	}

	public String getTransname() {
		return this.transname;
	}

	public void setTransname(String transname) {
		this.transname = transname;
	}

	public String getBizno() {
		return this.bizno;
	}

	public void setBizno(String bizno) {
		this.bizno = bizno;
	}

	public String getTranstime() {
		return this.transtime;
	}

	public void setTranstime(String transtime) {
		this.transtime = transtime;
	}
}
