/*
 * Mutable bean for one coupon: nine private fields, each read and replaced through its own getter
 * and setter with no validation or conversion. Its String key couponNo is marked pkFieldAssign
 * true, unlike the seqId-keyed classes beside it.
 */
package com.cyvolio.niux.data.vipgame.vo.activity;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "coupon" table, keyed by couponNo (set by the caller on insert).
 */
@Table(tableName = "coupon", pkFieldName = "couponNo", pkFieldAssign = true)
public class Coupon {

	private String couponNo;
	/**
	 * couponStatus and couponValue are boxed Integers, so both read as null until set, and
	 * unboxing either into an int then throws NullPointerException.
	 */
	private Integer couponStatus;
	private String couponType;
	private Integer couponValue;
	private String couponPwd;
	/**
	 * userId, useActNo, useOrderNo and useTime are independent Strings: setting one never fills
	 * the others, and useTime is never parsed here.
	 */
	private String userId;
	private String useActNo;
	private String useOrderNo;
	private String useTime;

	public String getCouponNo() {
		return couponNo;
	}

	public void setCouponNo(String couponNo) {
		this.couponNo = couponNo;
	}

	public Integer getCouponStatus() {
		return couponStatus;
	}

	public void setCouponStatus(Integer couponStatus) {
		this.couponStatus = couponStatus;
	}

	public String getCouponType() {
		return couponType;
	}

	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}

	public Integer getCouponValue() {
		return couponValue;
	}

	public void setCouponValue(Integer couponValue) {
		this.couponValue = couponValue;
	}

	public String getCouponPwd() {
		return couponPwd;
	}

	public void setCouponPwd(String couponPwd) {
		this.couponPwd = couponPwd;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUseActNo() {
		return useActNo;
	}

	public void setUseActNo(String useActNo) {
		this.useActNo = useActNo;
	}

	public String getUseOrderNo() {
		return useOrderNo;
	}

	public void setUseOrderNo(String useOrderNo) {
		this.useOrderNo = useOrderNo;
	}

	public String getUseTime() {
		return useTime;
	}

	public void setUseTime(String useTime) {
		this.useTime = useTime;
	}
}
