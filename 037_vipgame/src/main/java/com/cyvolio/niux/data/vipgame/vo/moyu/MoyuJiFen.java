/*
 * Carries one myjifen row between the annotation-driven DAO and its callers, with one field per
 * column and plain accessors.
 */
package com.cyvolio.niux.data.vipgame.vo.moyu;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "myjifen" table, keyed by jifenid (set by the caller on insert).
 */
@Table(tableName = "myjifen", pkFieldName = "jifenid", pkFieldAssign = true)
public class MoyuJiFen {

	/**
	 * Primary key; pkFieldAssign is true, so a caller must fill this before inserting, since
	 * nothing in this class generates it.
	 */
	private String jifenid;
	/**
	 * Numeric columns are boxed Integers, so a column left unset stays null instead of reading as
	 * zero.
	 */
	private Integer levelnum;
	private Integer jifennum;
	private String actno;
	private String userid;
	private String username;
	private String serverid;
	private Integer rechargeMoney;
	/**
	 * Held as a String, so its format is whatever the writer stores; no date parsing happens here.
	 */
	private String edittime;

	public String getJifenid() {
		return jifenid;
	}

	public void setJifenid(String jifenid) {
		this.jifenid = jifenid;
	}

	public Integer getLevelnum() {
		return levelnum;
	}

	public void setLevelnum(Integer levelnum) {
		this.levelnum = levelnum;
	}

	public Integer getJifennum() {
		return jifennum;
	}

	public void setJifennum(Integer jifennum) {
		this.jifennum = jifennum;
	}

	public String getActno() {
		return actno;
	}

	public void setActno(String actno) {
		this.actno = actno;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getServerid() {
		return serverid;
	}

	public void setServerid(String serverid) {
		this.serverid = serverid;
	}

	public Integer getRechargeMoney() {
		return rechargeMoney;
	}

	public void setRechargeMoney(Integer rechargeMoney) {
		this.rechargeMoney = rechargeMoney;
	}

	public String getEdittime() {
		return edittime;
	}

	public void setEdittime(String edittime) {
		this.edittime = edittime;
	}
}
