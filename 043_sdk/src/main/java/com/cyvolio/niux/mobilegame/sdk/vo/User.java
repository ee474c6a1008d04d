/*
 * Holds one user's account and session values as plain mutable fields, each set through its own
 * setter and read back through its getter, with no checks or defaults beyond Java's own. The text
 * dump joins some of these fields into a multi-line string.
 */
package com.cyvolio.niux.mobilegame.sdk.vo;

public class User {
	
	/**
	 * This is the only numeric id; it stays 0 until setUid is called, while every String field
	 * stays null until set.
	 */
	private int  uid;
	private String name;
	private String nickname;
	private String sessionkey;

	private String newUserNo;
	private String customerId;
	private String customerKey;
	private String jumpKey;
	/**
	 * Kept as a String and set apart from the int uid, so the two ids are never converted into
	 * each other here.
	 */
	private String wdjUid;
	
	
	public String getCustomerKey() {
		return customerKey;
	}
	public void setCustomerKey(String customerKey) {
		this.customerKey = customerKey;
	}
	
	public String getJumpKey() {
		return jumpKey;
	}
	public void setJumpKey(String jumpKey) {
		this.jumpKey = jumpKey;
	}
	public String getCustomerId() {
		return customerId;
	}
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
	public String getSessionkey() {
		return sessionkey;
	}
	public void setSessionkey(String sessionkey) {
		this.sessionkey = sessionkey;
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getUid() {
		return uid;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}
	
	public String getWdjUid() {
		return wdjUid;
	}

	public void setWdjUid(String wdjUid) {
		this.wdjUid = wdjUid;
	}

	@Override
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("uid => ").append(this.uid).append("\n");
		sb.append("name => ").append(this.name).append("\n");
		sb.append("comstomerId => ").append(this.customerId).append("\n");
		sb.append("comstomerKey => ").append(this.customerKey).append("\n");
		sb.append("jumpKey => ").append(this.jumpKey).append("\n");
		sb.append("sessionKey => ").append(this.sessionkey).append("\n");
		return sb.toString();
	}
	
}
