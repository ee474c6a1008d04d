/*
 * Plain holder for one user's VIP membership details, with getters, setters and a toString for
 * logs; nothing here computes or checks a value. Per their comments, the flag fields are strings
 * where "1" means yes. Empty strings stand for unset.
 */
package com.cyvolio.channel.vo;

public class VIPInfo {

	/**
	 * Starts at "-99", so an object that was never filled can be told apart from one holding a
	 * real return code.
	 */
	private String retString = "-99";

	private String userIdString = "";

	private String isVIP = "";

	private String uservasString = "";

	/**
	 * level, grow, payId and daily default to 0, so an unset value cannot be told apart from a
	 * real zero.
	 */
	private int level;

	private int grow;

	private int payId;

	private String payNameString = "";

	private int daily;

	private String expireString = "";

	/**
	 * Only "1" is described as meaning yes; any other value, including the empty default, has no
	 * meaning given here.
	 */
	private String isAutoDeduct = ""; // 是否自动自动扣月租 1 自动扣月租

	private String isRemind = ""; // 是否提醒月租 1 需要提醒

	private String isYear = "";// 是否是年费，1年费

	/**
	 * Unlike the other strings, these two start as null rather than "", so callers must check them
	 * for null before use.
	 */
	private String month_expire;
	private String vas_type;

	public String getRetString() {
		return retString;
	}

	public void setRetString(String retString) {
		this.retString = retString;
	}

	public String getUserIdString() {
		return userIdString;
	}

	public void setUserIdString(String userIdString) {
		this.userIdString = userIdString;
	}

	public String getUservasString() {
		return uservasString;
	}

	public void setUservasString(String uservasString) {
		this.uservasString = uservasString;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getGrow() {
		return grow;
	}

	public void setGrow(int grow) {
		this.grow = grow;
	}

	public int getPayId() {
		return payId;
	}

	public void setPayId(int payId) {
		this.payId = payId;
	}

	public String getPayNameString() {
		return payNameString;
	}

	public void setPayNameString(String payNameString) {
		this.payNameString = payNameString;
	}

	public int getDaily() {
		return daily;
	}

	public void setDaily(int daily) {
		this.daily = daily;
	}

	public String getExpireString() {
		return expireString;
	}

	public void setExpireString(String expireString) {
		this.expireString = expireString;
	}

	public String getIsVIP() {
		return isVIP;
	}

	public void setIsVIP(String isVIP) {
		this.isVIP = isVIP;
	}

	public String getIsAutoDeduct() {
		return isAutoDeduct;
	}

	public void setIsAutoDeduct(String isAutoDeduct) {
		this.isAutoDeduct = isAutoDeduct;
	}

	public String getIsRemind() {
		return isRemind;
	}

	public void setIsRemind(String isRemind) {
		this.isRemind = isRemind;
	}

	public String getIsYear() {
		return isYear;
	}

	public void setIsYear(String isYear) {
		this.isYear = isYear;
	}

	

	public String getMonth_expire() {
		return month_expire;
	}

	public void setMonth_expire(String month_expire) {
		this.month_expire = month_expire;
	}

	public String getVas_type() {
		return vas_type;
	}

	public void setVas_type(String vas_type) {
		this.vas_type = vas_type;
	}

	/**
	 * month_expire and vas_type are left out, so they never appear in this output; the ints print
	 * as plain numbers, including an unset 0.
	 */
	@Override
	public String toString() {
		return "VIP的信息为：ret=" + retString + " userid=" + userIdString + " isVIP="
				+ isVIP + " uservas=" + uservasString + " level=" + level
				+ " grow=" + grow + " payid=" + payId + " payname="
				+ payNameString + " daily=" + daily + " isyear=" + isYear
				+ " isremind=" + isRemind + " expire=" + expireString
				+ " isAutoDeduct=" + isAutoDeduct;

	}
}
