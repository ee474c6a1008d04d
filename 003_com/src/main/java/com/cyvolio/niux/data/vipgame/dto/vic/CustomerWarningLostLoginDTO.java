/*
 * Carries one customer's record for the login-loss warning list as a plain mutable bean: each
 * private field is reached only through a matching getter and setter, with no checks, defaults or
 * derived values. Every field is a String or boxed type, so any of them reads as null until a
 * setter fills it, and times are kept as strings in whatever format the caller supplies.
 */
package com.cyvolio.niux.data.vipgame.dto.vic;

/**
 * <p>客服流失预警管理数据传输类<p>
 */
public class CustomerWarningLostLoginDTO {

	private String uid;				//用户ID
	private Integer vipGrade;		//需要使VIP掉到的VIP等级
	private String lastLoginTime;	//昨日最后登录时间
	private String lastPayTime;		//最后一次充值时间
	/**
	 * Held as Long rather than long, so an absent amount reads as null rather than 0.
	 */
	private Long lastModifyAmt;		//最后一笔充值额
	private String payGameId;		//最后一次充值的游戏ID
	private String loginGameId;		//最后一次登录的游戏ID
	private String lastCaller;		//最后一次打电话的客服
	private String lastCallTime;	//最后一次打电话的时间
	
	/**
	 * The treatment fields below come in two rounds, each a suggestion status and a result, stored
	 * as free strings with no link enforced between the rounds.
	 */
	private String customerService;	//客服编号
	private String lostLogin;		//LT预警模式
	private String firstTreatLogin;		//第一次建议处理情况
	private String firstTreatResultLogin;	//第一次建议处理结果
	private String secondTreatLogin;		//第二次建议处理情况
	private String secondTreatResultLogin;	//第二次建议处理结果
	
	/**
	 * Integer rather than int, so null is possible and distinct from the 0 code; callers that
	 * branch on the three codes must handle null themselves.
	 */
	private Integer loginPayType;	//0-全部,1-登录,2-付费

	public Integer getLoginPayType() {
		return loginPayType;
	}

	public void setLoginPayType(Integer loginPayType) {
		this.loginPayType = loginPayType;
	}

	public String getLoginGameId() {
		return loginGameId;
	}

	public void setLoginGameId(String loginGameId) {
		this.loginGameId = loginGameId;
	}

	public String getCustomerService() {
		return customerService;
	}

	public void setCustomerService(String customerService) {
		this.customerService = customerService;
	}

	public String getFirstTreatLogin() {
		return firstTreatLogin;
	}

	public void setFirstTreatLogin(String firstTreatLogin) {
		this.firstTreatLogin = firstTreatLogin;
	}

	public String getFirstTreatResultLogin() {
		return firstTreatResultLogin;
	}

	public void setFirstTreatResultLogin(String firstTreatResultLogin) {
		this.firstTreatResultLogin = firstTreatResultLogin;
	}

	public String getLastCaller() {
		return lastCaller;
	}

	public void setLastCaller(String lastCaller) {
		this.lastCaller = lastCaller;
	}

	public String getLastCallTime() {
		return lastCallTime;
	}

	public void setLastCallTime(String lastCallTime) {
		this.lastCallTime = lastCallTime;
	}

	public String getLastLoginTime() {
		return lastLoginTime;
	}

	public void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public Long getLastModifyAmt() {
		return lastModifyAmt;
	}

	public void setLastModifyAmt(Long lastModifyAmt) {
		this.lastModifyAmt = lastModifyAmt;
	}

	public String getLastPayTime() {
		return lastPayTime;
	}

	public void setLastPayTime(String lastPayTime) {
		this.lastPayTime = lastPayTime;
	}

	public String getLostLogin() {
		return lostLogin;
	}

	public void setLostLogin(String lostLogin) {
		this.lostLogin = lostLogin;
	}

	public String getPayGameId() {
		return payGameId;
	}

	public void setPayGameId(String payGameId) {
		this.payGameId = payGameId;
	}

	public String getSecondTreatLogin() {
		return secondTreatLogin;
	}

	public void setSecondTreatLogin(String secondTreatLogin) {
		this.secondTreatLogin = secondTreatLogin;
	}

	public String getSecondTreatResultLogin() {
		return secondTreatResultLogin;
	}

	public void setSecondTreatResultLogin(String secondTreatResultLogin) {
		this.secondTreatResultLogin = secondTreatResultLogin;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public Integer getVipGrade() {
		return vipGrade;
	}

	/**
	 * Accepts any Integer, including null or a value outside the grade range, since no bounds are
	 * checked here.
	 */
	public void setVipGrade(Integer vipGrade) {
		this.vipGrade = vipGrade;
	}
	
}
