/*
 * Holds one recharge-side transaction record (a recharge, refund or offset) as a mutable bean with
 * one getter and one setter per field. Eleven of the String getters turn a null field into an
 * empty string. The other String getters and all numeric getters return null for unset fields.
 * Setters store values as given, except setSuccesstime, which trims. No field is validated, so the
 * codes for kind, charge type, status and notification state hold only by convention.
 */
package com.cyvolio.niux.currency.api.dto;

//充值相关的属性（充值、退款和抵消）
public class NiuCoinTransRechargeDTO {
	private Long seqId;
	/**
	 * This code is a boxed Integer, so an unset kind reads as null rather than 0.
	 */
	private Integer transkind;// 交易种类 0：网银充值 ，1：手机充值卡充值，2：活动赠送，3：人工录入，4：抵消，5：绑定银豆，6：退款申请
	private String transby;//交易人 	网银登入名(或者VIP卡号，随操作人填入)
	private String chargetype;//充值类型	0：信用卡充值，1：手机、语音卡充值
	private String bankno;//银行编号	充值时选择的银行代码，手机充值填“空”(“”？)
	/**
	 * transvalue, transbalance, transmoney and paymoney are independent fields, and no getter
	 * derives one from another.
	 */
	private Double transvalue;//交易账值	在该账号下交易的账值(或积分)
	private Double transbalance;//交易后账户余额(银豆)
	private Double transmoney;//	交易的人民币现金值
	private Double  paymoney;//		手机充值后获取的人民币金额(退款时再退还此值)(分成比例)
	private Integer transstatus;//	交易状态	1：赠送，2：充值成功，3充值失败，4，半手工，5不交易，6：退款，7:抵消
	private String transtime;// 交易时间
	private String bizno;// 应用编号	买币方大区号
	private String actno;// 服务器编号	买币方服务器编号
	private String advno;// 队数编号
	private String orderid;// 交易订单号
	private String orderidold;// 原充值订单号(只在工行充值时使用)
	private String rollbackid;// 处理后某一个字段(可以更新的字段)
	private String balancedate;// 结算时间
	private String tradesn;// 充值交易卡号 如果是银行充值，该项为系统自动生成的订单号
	/**
	 * discountid and discount are stored separately, and nothing here checks that the rate matches
	 * the id.
	 */
	private Long discountid;
	private Double discount;//当时的折扣率
	private String successtime;   //成功的交易时间
	private String ipaddress;//  ip地址
	private String deviceid;//  设备id
	private String remark;// 备注
	private String bgUrl;//银行通知url
	/**
	 * bgStatus and actStatus accept any Integer, and their setters do not limit them to the listed
	 * codes.
	 */
	private Integer bgStatus;//银行通知状态0:未通知;1:通知成功;2:停止通知
	private Integer actStatus;//推送状态；0:未通知；1:通知成功,2:停止通知
	private String extparam;//扩展参数
	
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public Integer getTranskind() {
		return transkind;
	}
	public void setTranskind(Integer transkind) {
		this.transkind = transkind;
	}
	public String getTransby() {
		return transby;
	}
	public void setTransby(String transby) {
		this.transby = transby;
	}
	public String getChargetype() {
		return chargetype;
	}
	public void setChargetype(String chargetype) {
		this.chargetype = chargetype;
	}
	public String getBankno() {
		// Returns "" for a null field, so callers cannot tell an unset bank code from one set to
		// empty. The other String getters that test for null follow the same rule.
		if(bankno==null) return "";
		return bankno;
	}
	public void setBankno(String bankno) {
		this.bankno = bankno;
	}
	public Double getTransvalue() {
		return transvalue;
	}
	public void setTransvalue(Double transvalue) {
		this.transvalue = transvalue;
	}
	public Double getTransbalance() {
		return transbalance;
	}
	public void setTransbalance(Double transbalance) {
		this.transbalance = transbalance;
	}
	public Double getTransmoney() {
		return transmoney;
	}
	public void setTransmoney(Double transmoney) {
		this.transmoney = transmoney;
	}
	public Double getPaymoney() {
		return paymoney;
	}
	public void setPaymoney(Double paymoney) {
		this.paymoney = paymoney;
	}
	public Integer getTransstatus() {
		return transstatus;
	}
	public void setTransstatus(Integer transstatus) {
		this.transstatus = transstatus;
	}
	public String getTranstime() {
		return transtime;
	}
	public void setTranstime(String transtime) {
		this.transtime = transtime;
	}
	public String getBizno() {
		if(bizno==null) return "";
		return bizno;
	}
	public void setBizno(String bizno) {
		this.bizno = bizno;
	}
	public String getActno() {
		if(actno==null) return "";
		return actno;
	}
	public void setActno(String actno) {
		this.actno = actno;
	}
	public String getAdvno() {
		if(advno==null) return "";
		return advno;
	}
	public void setAdvno(String advno) {
		this.advno = advno;
	}
	public String getOrderid() {
		return orderid;
	}
	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}
	public String getOrderidold() {
		if(orderidold==null) return "";
		return orderidold;
	}
	public void setOrderidold(String orderidold) {
		this.orderidold = orderidold;
	}
	public String getRollbackid() {
		if(rollbackid==null) return "";
		return rollbackid;
	}
	public void setRollbackid(String rollbackid) {
		this.rollbackid = rollbackid;
	}
	public String getBalancedate() {
		if(balancedate==null) return "";
		return balancedate;
	}
	public void setBalancedate(String balancedate) {
		this.balancedate = balancedate;
	}
	
	/**
	 * Unlike the null-to-empty getters, this one passes null through. getOrderid, getTranstime,
	 * getTransby, getChargetype, getBgUrl and getExtparam do the same.
	 */
	public String getTradesn() {
		return tradesn;
	}
	public void setTradesn(String tradesn) {
		this.tradesn = tradesn;
	}
	public Long getDiscountid() {
		return discountid;
	}
	public void setDiscountid(Long discountid) {
		this.discountid = discountid;
	}
	public Double getDiscount() {
		return discount;
	}
	public void setDiscount(Double discount) {
		this.discount = discount;
	}
	public String getSuccesstime() {
		if(successtime==null) return "";
		return successtime;
	}
	public void setSuccesstime(String successTime) {
		// This is the only setter that trims: " 12:30 " is stored as "12:30", a blank string
		// becomes "", and null stays null, which getSuccesstime then reports as "".
		this.successtime = successTime == null ? null : successTime.trim();
	}
	public String getIpaddress() {
		if(ipaddress==null) return "";
		return ipaddress;
	}
	public void setIpaddress(String ipaddress) {
		this.ipaddress = ipaddress;
	}
	public String getDeviceid() {
		if(deviceid==null) return "";
		return deviceid;
	}
	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}
	public String getRemark() {
		if(remark==null) return "";
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getBgUrl() {
		return bgUrl;
	}
	public void setBgUrl(String bgUrl) {
		this.bgUrl = bgUrl;
	}
	public Integer getBgStatus() {
		return bgStatus;
	}
	public void setBgStatus(Integer bgStatus) {
		this.bgStatus = bgStatus;
	}
	
	public Integer getActStatus() {
		return actStatus;
	}
	public void setActStatus(Integer actStatus) {
		this.actStatus = actStatus;
	}
	
	public String getExtparam() {
		return extparam;
	}
	public void setExtparam(String extparam) {
		this.extparam = extparam;
	}
}
