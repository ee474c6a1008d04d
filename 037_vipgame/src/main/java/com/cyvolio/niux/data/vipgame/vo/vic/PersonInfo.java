/*
 * Holds profile data for one user in the personinfo table, keyed by a numeric uid: sex, real name,
 * birthday, home province and city, and contact numbers.
 */
package com.cyvolio.niux.data.vipgame.vo.vic;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "personinfo" table, keyed by uid (set by the caller on insert).
 */
@Table(tableName = "personinfo", pkFieldName = "uid", pkFieldAssign = true)
public class PersonInfo {

	/**
	 * Key that the caller must set before insert because pkFieldAssign is true; being a Long, it
	 * cannot be matched to the String uid of VicClubUserInfo without conversion.
	 */
	private Long uid;
	private String sex;
	private String realName;
	private String qqNumber;
	/**
	 * birthday, like every field except uid, is a String with no format or range checks here.
	 */
	private String birthday;
	private String placeProvince;
	private String placeCity;
	private String mobileNumber;

	public Long getUid() {
		return uid;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getQqNumber() {
		return qqNumber;
	}

	public void setQqNumber(String qqNumber) {
		this.qqNumber = qqNumber;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getPlaceProvince() {
		return placeProvince;
	}

	public void setPlaceProvince(String placeProvince) {
		this.placeProvince = placeProvince;
	}

	public String getPlaceCity() {
		return placeCity;
	}

	public void setPlaceCity(String placeCity) {
		this.placeCity = placeCity;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}
}
