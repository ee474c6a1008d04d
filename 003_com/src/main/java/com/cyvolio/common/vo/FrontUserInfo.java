/*
 * Holds the signed-in front-end user's names, root-account flag, system and other role numbers,
 * partner number and name, a father name and a platform URL. Unlike the other records in this
 * package it does not implement Serializable. Only the two role arrays have non-null defaults;
 * every other reference field starts null.
 */
package com.cyvolio.common.vo;

public class FrontUserInfo {

	private String trueName;

	private String userName;

	private boolean rootAccount;

	/**
	 * Starts as a zero-length array so callers can loop over roles without a null check, until a
	 * setter stores null; both role getters return the stored array itself, not a copy.
	 */
	private String[] sysRolenos = new String[0];

	private String[] recRolenos = new String[0];

	private String copartnerno;

	private String copartnername;

	private String fathername;

	private String plaformUrl;

	public String getTrueName() {
		return trueName;
	}

	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public boolean isRootAccount() {
		return rootAccount;
	}

	public void setRootAccount(boolean rootAccount) {
		this.rootAccount = rootAccount;
	}

	public String[] getSysRolenos() {
		return sysRolenos;
	}

	public void setSysRolenos(String[] sysRolenos) {
		this.sysRolenos = sysRolenos;
	}

	public String[] getRecRolenos() {
		return recRolenos;
	}

	public void setRecRolenos(String[] recRolenos) {
		this.recRolenos = recRolenos;
	}

	public String getCopartnerno() {
		return copartnerno;
	}

	public void setCopartnerno(String copartnerno) {
		this.copartnerno = copartnerno;
	}

	public String getCopartnername() {
		return copartnername;
	}

	public void setCopartnername(String copartnername) {
		this.copartnername = copartnername;
	}

	public String getFathername() {
		return fathername;
	}

	public void setFathername(String fathername) {
		this.fathername = fathername;
	}

	public String getPlaformUrl() {
		return plaformUrl;
	}

	public void setPlaformUrl(String plaformUrl) {
		this.plaformUrl = plaformUrl;
	}
}
