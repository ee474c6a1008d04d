/*
 * Plain holder for the details of one number account: whether the user has a number, the number,
 * its owner, monthly rent, pay type, several status flags, and a start and an end time. The flags
 * are strings where "1" means on. retsString records how the fill went.
 */
package com.cyvolio.channel.vo;

public class Xlnumber{

	private String isNumber = "";// 是否是迅雷号码

	/**
	 * Per its comment, -99 means not yet operated on, 0 means success and -1 means failure, so a
	 * fresh object reads as untouched.
	 */
	private String retsString = "-99"; // -99 未操作 0 成功 -1 失败

	private String numberString = ""; // 迅雷号码

	private String ownerString = "";// 开通者

	private String monthRentString = "";

	private String payTypeString = "";

	private String isAutoPay = ""; // 是否自动自动扣月租 1 自动扣月租

	private String isActivate = ""; // 是否活跃用户 1活跃

	private String isLock = ""; // 是否锁定 1 锁定

	private String isRegisterVIP1 = "";// 是否注册有效VIP1 1 生效

	/**
	 * startTime and endTime are longs with no unit shown. They default to 0, which cannot be told
	 * apart from a real value.
	 */
	private long startTime;

	private long endTime;

	private String remindString = "";// 是否提醒月租

	public String getRetsString() {
		return retsString;
	}

	public void setRetsString(String retsString) {
		this.retsString = retsString;
	}

	public String getNumberString() {
		return numberString;
	}

	public void setNumberString(String numberString) {
		this.numberString = numberString;
	}

	public String getOwnerString() {
		return ownerString;
	}

	public void setOwnerString(String ownerString) {
		this.ownerString = ownerString;
	}

	public String getMonthRentString() {
		return monthRentString;
	}

	public void setMonthRentString(String monthRentString) {
		this.monthRentString = monthRentString;
	}

	public String getPayTypeString() {
		return payTypeString;
	}

	public void setPayTypeString(String payTypeString) {
		this.payTypeString = payTypeString;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public String getRemindString() {
		return remindString;
	}

	public void setRemindString(String remindString) {
		this.remindString = remindString;
	}
	
	

	public String getIsNumber() {
		return isNumber;
	}

	public void setIsNumber(String isNumber) {
		this.isNumber = isNumber;
	}

	public String getIsAutoPay() {
		return isAutoPay;
	}

	public void setIsAutoPay(String isAutoPay) {
		this.isAutoPay = isAutoPay;
	}

	public String getIsActivate() {
		return isActivate;
	}

	public void setIsActivate(String isActivate) {
		this.isActivate = isActivate;
	}

	public String getIsLock() {
		return isLock;
	}

	public void setIsLock(String isLock) {
		this.isLock = isLock;
	}

	public String getIsRegisterVIP1() {
		return isRegisterVIP1;
	}

	public void setIsRegisterVIP1(String isRegisterVIP1) {
		this.isRegisterVIP1 = isRegisterVIP1;
	}

	/**
	 * Every field is printed, the times as raw longs. Some labels differ from the field names,
	 * such as "isRegist" for isRegisterVIP1 and "remind" for remindString.
	 */
	@Override
	public String toString() {
		return "xlnumber的信息为：ret=" + retsString + " isNumber=" + isNumber + " number="
				+ numberString + " 开通人=" + ownerString + " monthRent="
				+ monthRentString + " payType=" + payTypeString + " isAutoPay="
				+ isAutoPay + " isActivate=" + isActivate + " isLock="
				+ isLock + " isRegist=" + isRegisterVIP1 + " startTime="
				+ startTime + " endTime=" + endTime + " remind=" + remindString;
	}

}
