/*
 * Serializable pair of business number and name with a numeric id and a check flag that starts
 * false; Datatables keeps lists of these in its fieldValue field.
 */
package com.cyvolio.common.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

public class Bizdatafieldvalue implements Serializable{

	private long seqid;
	private String bizno;
	
	private String bizname;

	@Extendable private boolean check = false;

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

	public boolean isCheck() {
		return this.check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

	public String getBizname() {
		return bizname;
	}

	public void setBizname(String bizname) {
		this.bizname = bizname;
	}
}
