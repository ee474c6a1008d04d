/*
 * Carries one customer's record for the pay-loss warning list as a mutable bean of private fields
 * with plain getters and setters, none of which validate or transform values. Its fields mirror
 * the login-loss record except that the warning mode is lostPay and the treatment fields drop the
 * Login suffix, so code moving data between the two records must map those names by hand. Any
 * field left unset reads as null.
 */
package com.cyvolio.niux.data.vipgame.dto.vic;

/**
 * <p>客服流失预警管理数据传输类<p>
 */
public class CustomerWarningLostPayDTO {

	private String uid;				//用户ID
	private Integer vipGrade;		//需要使VIP掉到的VIP等级
	private String lastLoginTime;	//昨日最后登录时间
	private String lastPayTime;		//最后一次充值时间
	/**
	 * Long rather than long: a missing last amount reads as null, and unboxing it into a primitive
	 * would throw NullPointerException.
	 */
	private Long lastModifyAmt;		//最后一笔充值额
	private String payGameId;		//最后一次充值的游戏ID
	private String loginGameId;		//最后一次登录的游戏ID
	private String lastCaller;		//最后一次打电话的客服
	private String lastCallTime;	//最后一次打电话的时间
	
	private String customerService;	//客服编号
	/**
	 * A free string; nothing here limits it to a fixed set of modes.
	 */
	private String lostPay;			//lostPay预警模式
	/**
	 * The two treatment rounds, each a status and a result string, are set independently, so a
	 * second round can be stored without a first.
	 */
	private String firstTreat;			//第一次建议处理情况
	private String firstTreatResult;	//第一次建议处理结果
	private String secondTreat;			//第二次建议处理情况
	private String secondTreatResult;	//第二次建议处理结果
	
	/**
	 * Boxed, so null stays distinct from the 0 code.
	 */
	private Integer loginPayType;		//0-全部,1-登录,2-付费

	public String getLoginGameId() {
		return loginGameId;
	}

	public void setLoginGameId(String loginGameId) {
		this.loginGameId = loginGameId;
	}

	public Integer getLoginPayType() {
		return loginPayType;
	}

	public void setLoginPayType(Integer loginPayType) {
		this.loginPayType = loginPayType;
	}

	public String getCustomerService() {
		return customerService;
	}

	public void setCustomerService(String customerService) {
		this.customerService = customerService;
	}

	public String getFirstTreat() {
		return firstTreat;
	}

	public void setFirstTreat(String firstTreat) {
		this.firstTreat = firstTreat;
	}

	public String getFirstTreatResult() {
		return firstTreatResult;
	}

	public void setFirstTreatResult(String firstTreatResult) {
		this.firstTreatResult = firstTreatResult;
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

	public String getLostPay() {
		return lostPay;
	}

	public void setLostPay(String lostPay) {
		this.lostPay = lostPay;
	}

	public String getPayGameId() {
		return payGameId;
	}

	public void setPayGameId(String payGameId) {
		this.payGameId = payGameId;
	}

	public String getSecondTreat() {
		return secondTreat;
	}

	public void setSecondTreat(String secondTreat) {
		this.secondTreat = secondTreat;
	}

	public String getSecondTreatResult() {
		return secondTreatResult;
	}

	public void setSecondTreatResult(String secondTreatResult) {
		this.secondTreatResult = secondTreatResult;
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

	public void setVipGrade(Integer vipGrade) {
		this.vipGrade = vipGrade;
	}
	
}
