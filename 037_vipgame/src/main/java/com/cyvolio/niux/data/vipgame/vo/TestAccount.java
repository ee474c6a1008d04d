/*
 * Maps one row of the testaccount table, keyed by seqid, linking a gameid to a gameAccount, a
 * customerid and a user, with creation and edit audit fields kept as plain strings. Getters return
 * exactly what the setters stored, with no checks, so null or empty values pass through unchanged.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "testaccount", pkFieldName = "seqid", pkFieldAssign = false)
public class TestAccount{
	private Long seqid;
	private String gameid;
	/**
	 * Field names mix cases (gameid, gameAccount, inputBy), and each accessor name follows its
	 * field's spelling. Renaming a field therefore means renaming its getter and setter too.
	 */
	private String gameAccount;
	private String customerid;
	private String user;
	private String inputBy;
	private String inputTime;
	private String editBy;
	private String editTime;

	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public String getGameid() {
		return gameid;
	}
	public void setGameid(String gameid) {
		this.gameid = gameid;
	}
	public String getCustomerid() {
		return customerid;
	}
	public void setCustomerid(String customerid) {
		this.customerid = customerid;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getGameAccount() {
		return gameAccount;
	}
	public void setGameAccount(String gameAccount) {
		this.gameAccount = gameAccount;
	}
	public String getInputBy() {
		return inputBy;
	}
	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}
	public String getInputTime() {
		return inputTime;
	}
	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}
	public String getEditBy() {
		return editBy;
	}
	public void setEditBy(String editBy) {
		this.editBy = editBy;
	}
	public String getEditTime() {
		return editTime;
	}
	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}
}
