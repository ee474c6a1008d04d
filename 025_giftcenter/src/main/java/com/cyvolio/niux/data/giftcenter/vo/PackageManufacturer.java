/*
 * Maps one manufacturer account: the bound account, review status, contact details, platform type,
 * name and URL, and who last edited the row and when. The seqid key uses pkFieldAssign = false,
 * the setting that the sibling classes document as database-generated. The class is a plain bean,
 * so it checks neither contact formats nor status values.
 */
package com.cyvolio.niux.data.giftcenter.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 厂商（平台）资料，status: 0-申请中 1-通过 -1-未通过
 */
@Table(tableName = "package_manufacturer", pkFieldName = "seqid", pkFieldAssign = false)
public class PackageManufacturer {

	private Long seqid;
	/** 绑定的帐号 */
	private String userid;
	/**
	 * The status is an Integer, so null is possible as well as the three values in the class
	 * comment; unboxing a null one throws.
	 */
	private Integer status;
	private String contacts;
	/**
	 * Phone, ID card and QQ numbers are held as strings, so leading zeros and other characters are
	 * kept as given.
	 */
	private String phone;
	private String cardid;
	private String qq;
	private String email;
	/**
	 * Integer platform type with no values listed in this class.
	 */
	private Integer platformtype;
	/** 平台名称 */
	private String platform;
	private String platformurl;
	/**
	 * The edit time is a string, and editby holds the editor's identifier as given; neither is
	 * filled in automatically here.
	 */
	private String edittime;
	private String editby;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getContacts() {
		return contacts;
	}

	public void setContacts(String contacts) {
		this.contacts = contacts;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getCardid() {
		return cardid;
	}

	public void setCardid(String cardid) {
		this.cardid = cardid;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Integer getPlatformtype() {
		return platformtype;
	}

	public void setPlatformtype(Integer platformtype) {
		this.platformtype = platformtype;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getPlatformurl() {
		return platformurl;
	}

	public void setPlatformurl(String platformurl) {
		this.platformurl = platformurl;
	}

	public String getEdittime() {
		return edittime;
	}

	public void setEdittime(String edittime) {
		this.edittime = edittime;
	}

	public String getEditby() {
		return editby;
	}

	public void setEditby(String editby) {
		this.editby = editby;
	}

}
