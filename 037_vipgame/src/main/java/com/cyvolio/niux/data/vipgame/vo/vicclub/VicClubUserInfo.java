/*
 * Holds one vic_club_user_info row of user details: uid, real name, sex, qq, birthday, a single
 * place string, mobile and the input time.
 */
package com.cyvolio.niux.data.vipgame.vo.vicclub;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "vic_club_user_info" table, keyed by seqid.
 */
@Table(tableName = "vic_club_user_info", pkFieldName = "seqid", pkFieldAssign = false)
public class VicClubUserInfo {

	/**
	 * Key in lower case to match the pkFieldName "seqid"; keep the two in step.
	 */
	private Long seqid;
	/**
	 * String uid, unlike the Long uid key of PersonInfo; the two classes also split place
	 * differently, a single string here against province and city there.
	 */
	private String uid;
	private String realname;
	private String sex;
	private String qq;
	private String birthday;
	private String place;
	private String mobile;
	/**
	 * Held as text; this class neither fills nor parses it.
	 */
	private String inputTime;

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

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getInputTime() {
		return inputTime;
	}

	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}
}
