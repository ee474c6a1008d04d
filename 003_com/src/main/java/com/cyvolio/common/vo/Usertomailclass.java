/*
 * Maps a user login to a mail class id, with a sequence id that starts at 0 and string fields that
 * start empty rather than null.
 */
package com.cyvolio.common.vo;

import java.io.Serializable;

public class Usertomailclass implements Serializable{
	private long seqid = 0;
	private String classid = "";//类别编号
	private String userlogno = "";//用户id
	public long getSeqid() {
		return seqid;
	}
	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}
	public String getClassid() {
		return classid;
	}
	public void setClassid(String classid) {
		this.classid = classid;
	}
	public String getUserlogno() {
		return userlogno;
	}
	public void setUserlogno(String userlogno) {
		this.userlogno = userlogno;
	}
}
