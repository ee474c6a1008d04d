/*
 * Maps one customer profile row for a uid to a mutable bean: contact details, birthday, names, two
 * check flags, input time, sex and area. All fields except the Long key and the two Boolean flags
 * are strings, and none is validated here.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "customerinfo" table, keyed by seqid.
 */
@Table(tableName = "customerinfo", pkFieldName = "seqid", pkFieldAssign = false)
public class CustomerInfo {

	private Long seqid;
	private String uid;
	private String phone;
	private String email;
	private String address;
	/**
	 * birthday is a plain string, and nothing here parses it or checks its format.
	 */
	private String birthday;
	private String qq;
	/**
	 * username and account are separate strings, and nothing here links them.
	 */
	private String username;
	private String account;
	/**
	 * checkFlag and checkPhone are Boolean wrappers, so each can be null as well as true or false.
	 */
	private Boolean checkFlag;
	/**
	 * inputtime is kept as an unparsed string.
	 */
	private String inputtime;
	private Boolean checkPhone;
	/**
	 * sex is a String, not an enum, so any text is accepted.
	 */
	private String sex;
	private String area;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public Boolean getCheckFlag() {
		return checkFlag;
	}

	public void setCheckFlag(Boolean checkFlag) {
		this.checkFlag = checkFlag;
	}

	public String getInputtime() {
		return inputtime;
	}

	public void setInputtime(String inputtime) {
		this.inputtime = inputtime;
	}

	public Boolean getCheckPhone() {
		return checkPhone;
	}

	public void setCheckPhone(Boolean checkPhone) {
		this.checkPhone = checkPhone;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}
}
