/*
 * Holds one row of the key_renewal table, recording a game code, an activation key prefix, the
 * hours added to a deadline, and who entered the row and when; every field is set and read through
 * plain accessors with no checks.
 */
package com.cyvolio.niux.data.vipgame.vo.key;

import com.syriza.common.dao.annotation.Table;

/**
 * 游戏帐号激活增长记录表
 *
 */
@Table(tableName = "key_renewal", pkFieldName = "seqid", pkFieldAssign = false)
public class KeyRenewal {
	/** 序列id */
	private Long seqid;
	/** 游戏编码 */
	private String gameid;
	/** 激活码前缀 */
	private String batid;
	/** deadline增加小时 */
	private String deadline;
	/** 录入人员 */
	private String inputby;
	/** 录入时间 */
	private String inputtime;
	
	public Long getSeqid() {
		return seqid;
	}
	
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	
	public String getBatid() {
		return batid;
	}
	
	public void setBatid(String batid) {
		this.batid = batid;
	}
	
	/**
	 * The hour increase is kept as a String, so callers must parse it themselves; nothing here
	 * checks that it is numeric.
	 */
	public String getDeadline() {
		return deadline;
	}
	
	public void setDeadline(String deadline) {
		this.deadline = deadline;
	}
	
	public String getInputby() {
		return inputby;
	}
	
	public void setInputby(String inputby) {
		this.inputby = inputby;
	}
	
	public String getInputtime() {
		return inputtime;
	}
	
	public void setInputtime(String inputtime) {
		this.inputtime = inputtime;
	}
	
	public String getGameid() {
		return gameid;
	}
	
	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

}
