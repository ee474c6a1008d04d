/*
 * Holds one row of jinzuan_userinfo: a user's profile, contact details and region. The key is
 * userId itself, with pkFieldAssign=true, unlike the seqId-keyed records, so each user id maps to
 * at most one row. All values are wrappers or strings, so unset fields stay null.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 用户资料
 */
@Table(tableName="jinzuan_userinfo", pkFieldName="userId", pkFieldAssign=true)
public class UserInfo {
	/**
	 * 用户id
	 */
	private Long userId;
	/**
	 * 姓名
	 */
	private String userName;
	/**
	 * 性别 1男 2女
	 */
	private Integer sex;
	/**
	 * 生日 yyyy-MM-dd
	 */
	private String birthday;
	/**
	 * 身份证号
	 */
	private String idCard;
	/**
	 * 手机
	 */
	private String phone;
	/**
	 * 邮箱
	 */
	private String email;
	/**
	 * QQ
	 */
	private String qq;
	/**
	 * 省份
	 */
	private String province;
	/**
	 * 城市
	 */
	private String city;
	/**
	 * 地区
	 */
	private String area;
	/**
	 * 记录时间
	 */
	private String recordTime;
	/**
	 * 最后修改时间
	 */
	private String lastModifyTime;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Only 1 and 2 are documented codes. Any other Integer, or null, passes through unchecked.
	 */
	public Integer getSex() {
		return sex;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	/**
	 * When filled in the yyyy-MM-dd form, the value can go straight to DateUtil.compareTime or
	 * DateUtil.addTime.
	 */
	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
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

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}

	/**
	 * Kept as a string beside recordTime. Nothing in this class updates it on change, so whoever
	 * saves the row must set it.
	 */
	public String getLastModifyTime() {
		return lastModifyTime;
	}

	public void setLastModifyTime(String lastModifyTime) {
		this.lastModifyTime = lastModifyTime;
	}

}
