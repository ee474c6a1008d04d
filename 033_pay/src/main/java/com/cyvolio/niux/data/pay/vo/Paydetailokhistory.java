/*
 * Holds one payment order record in much the same shape as PayDetailOK. It adds copartnerOrderId
 * and referfrom, which PayDetailOK lacks, and drops PayDetailOK's Double amounts and its voucher,
 * activity, VIP and extparam fields. It has no table or column annotations, and its order-time
 * bounds carry only @Extendable, unlike the @Column range fields in PayDetailOK. Every field but
 * the primitive seqid is a String, and each getter and setter just reads or writes its field, so
 * callers convert values.
 */
package com.cyvolio.niux.data.pay.vo;

import com.cyvolio.common.util.Extendable;

public class Paydetailokhistory {
	/**
	 * Primitive long, unlike the boxed Long in PayDetail and PayDetailOK, so an unset key reads as
	 * 0 and a null key has no representation here.
	 */
	private long seqid;// 自增长主键
	private String gameid;// 游戏编号
	private String paybizno;// 充值系统业务订单号
	private String chargetype;// 充值类型
	private String bankno;// 银行流水号
	private String chargebizno;// 渠道业务订单号
	private String fromusername;// 付款人用户名
	private String frominneruserid;// 付款人数字id
	private String tousername;// 收款人用户名
	private String toinneruserid;// 收款人数字id
	private String serverid;// 服务器ID(渠道方)
	private String servername;// 服务器名称
	private String roleid;// 角色编号
	private String rolename;// 角色名称
	private String unitprice;// 商品价格
	private String goodstimes;// 购买数量
	private String totalmoney;// 实际付款金额
	private String orderid;// 订单编号
	private String ordertime;// 下单时间
	private String orderidstatus;// 订单状态
	/**
	 * paycode and successtime mirror PayDetailOK, where successtime also has a range filter; here
	 * it is a plain value with no bounds.
	 */
	private String paycode;// 充值编号
	private String successtime;// 到账时间
	private String editby;// 操作人
	private String edittime;// 操作时间
	private String ip;// 用户ip
	private String chargeSuccessTime;// 充值到游戏的时间
	private String giftFlag;// 是否已经赠送道具
	private String computeIncomeFlag;//是否已经计算收益
	private String originalOrderid;//原始订单号
	private String copartnerid;//合作商ID
	private String copartnerOrderId;//合作商订单ID
	private String referfrom;
	private String niuxactno;// 加密充值流水号

	/**
	 * Defaults to null, whereas PayDetail starts the same field at "", so the two classes differ
	 * in what an unset bound reads as.
	 */
	@Extendable
	private String fromOrderTime;// 开始时间
	@Extendable
	private String toOrderTime;// 结束时间

	
	public String getNiuxactno() {
		return niuxactno;
	}

	public void setNiuxactno(String niuxactno) {
		this.niuxactno = niuxactno;
	}

	/**
	 * Takes a primitive, so passing a null Long such as an unset PayDetail.getSeqid() throws
	 * NullPointerException on unboxing.
	 */
	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public long getSeqid() {
		return seqid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public String getGameid() {
		return gameid;
	}

	public void setPaybizno(String paybizno) {
		this.paybizno = paybizno;
	}

	public String getPaybizno() {
		return paybizno;
	}

	public void setChargetype(String chargetype) {
		this.chargetype = chargetype;
	}

	public String getChargetype() {
		return chargetype;
	}

	public void setChargebizno(String chargebizno) {
		this.chargebizno = chargebizno;
	}

	public String getChargebizno() {
		return chargebizno;
	}

	public void setFromusername(String fromusername) {
		this.fromusername = fromusername;
	}

	public String getFromusername() {
		return fromusername;
	}

	public void setFrominneruserid(String frominneruserid) {
		this.frominneruserid = frominneruserid;
	}

	public String getFrominneruserid() {
		return frominneruserid;
	}

	public void setTousername(String tousername) {
		this.tousername = tousername;
	}

	public String getTousername() {
		return tousername;
	}

	public void setToinneruserid(String toinneruserid) {
		this.toinneruserid = toinneruserid;
	}

	public String getToinneruserid() {
		return toinneruserid;
	}

	public void setServerid(String serverid) {
		this.serverid = serverid;
	}

	public String getServerid() {
		return serverid;
	}

	public void setServername(String servername) {
		this.servername = servername;
	}

	public String getServername() {
		return servername;
	}

	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}

	public String getRoleid() {
		return roleid;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	public String getRolename() {
		return rolename;
	}

	public void setUnitprice(String unitprice) {
		this.unitprice = unitprice;
	}

	public String getUnitprice() {
		return unitprice;
	}

	public void setGoodstimes(String goodstimes) {
		this.goodstimes = goodstimes;
	}

	public String getGoodstimes() {
		return goodstimes;
	}

	public void setTotalmoney(String totalmoney) {
		this.totalmoney = totalmoney;
	}

	public String getTotalmoney() {
		return totalmoney;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public String getOrderid() {
		return orderid;
	}

	public void setOrdertime(String ordertime) {
		this.ordertime = ordertime;
	}

	public String getOrdertime() {
		return ordertime;
	}

	public void setOrderidstatus(String orderidstatus) {
		this.orderidstatus = orderidstatus;
	}

	public String getOrderidstatus() {
		return orderidstatus;
	}

	public void setPaycode(String paycode) {
		this.paycode = paycode;
	}

	public String getPaycode() {
		return paycode;
	}

	public void setSuccesstime(String successtime) {
		this.successtime = successtime;
	}

	public String getSuccesstime() {
		return successtime;
	}

	public void setEditby(String editby) {
		this.editby = editby;
	}

	public String getEditby() {
		return editby;
	}

	public void setEdittime(String edittime) {
		this.edittime = edittime;
	}

	public String getEdittime() {
		return edittime;
	}

	/**
	 * The order-time bound accessors do no checks, so a from value later than the to value is
	 * stored as given.
	 */
	public String getFromOrderTime() {
		return fromOrderTime;
	}

	public void setFromOrderTime(String fromOrderTime) {
		this.fromOrderTime = fromOrderTime;
	}

	public String getToOrderTime() {
		return toOrderTime;
	}

	public void setToOrderTime(String toOrderTime) {
		this.toOrderTime = toOrderTime;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getBankno() {
		return bankno;
	}

	public void setBankno(String bankno) {
		this.bankno = bankno;
	}

	public void setChargeSuccessTime(String chargeSuccessTime) {
		this.chargeSuccessTime = chargeSuccessTime;
	}

	public String getChargeSuccessTime() {
		return chargeSuccessTime;
	}

	public void setGiftFlag(String giftFlag) {
		this.giftFlag = giftFlag;
	}

	public String getGiftFlag() {
		return giftFlag;
	}

	public void setComputeIncomeFlag(String computeIncomeFlag) {
		this.computeIncomeFlag = computeIncomeFlag;
	}

	public String getComputeIncomeFlag() {
		return computeIncomeFlag;
	}

	public void setOriginalOrderid(String originalOrderid) {
		this.originalOrderid = originalOrderid;
	}

	public String getOriginalOrderid() {
		return originalOrderid;
	}

	public void setCopartnerid(String copartnerid) {
		this.copartnerid = copartnerid;
	}

	public String getCopartnerid() {
		return copartnerid;
	}

	public void setCopartnerOrderId(String copartnerOrderId) {
		this.copartnerOrderId = copartnerOrderId;
	}

	public String getCopartnerOrderId() {
		return copartnerOrderId;
	}

	public String getReferfrom() {
		return referfrom;
	}

	public void setReferfrom(String referfrom) {
		this.referfrom = referfrom;
	}

}
