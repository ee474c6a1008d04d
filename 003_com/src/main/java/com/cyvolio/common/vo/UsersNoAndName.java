/*
 * Pairs a login account number with the user's real name, both empty by default, for results that
 * need only these two columns.
 */
package com.cyvolio.common.vo;

import java.io.Serializable;

/**
 * 用户帐号和姓名
 */
public class UsersNoAndName implements Serializable {

	private String userlogno = "";
	private String truename = "";

	public String getUserlogno() {
		return userlogno;
	}

	public void setUserlogno(String userlogno) {
		this.userlogno = userlogno;
	}

	public String getTruename() {
		return truename;
	}

	public void setTruename(String truename) {
		this.truename = truename;
	}
}
