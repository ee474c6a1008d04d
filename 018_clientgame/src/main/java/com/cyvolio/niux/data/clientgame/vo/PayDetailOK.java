/*
 * Carries one completed payment record for the paydetailok table, keyed by seqid. It has the same
 * unmarked order fields as PayDetail plus a pay code, two success times, gift and income-split
 * flags and the original order id. The many Exclude fields carry extra values alongside these:
 * activity and VIP notice flags, extension parameter strings, paid and voucher amounts held both
 * as Double and as text, and from/to pairs for order and success times. Every accessor stores or
 * returns its field directly, with no checks, defaults or conversion.
 */
package com.cyvolio.niux.data.clientgame.vo;

import com.syriza.common.dao.annotation.Exclude;
import com.syriza.common.dao.annotation.Table;

/**
 * Same key settings as PayDetail but naming the paydetailok table, so the two classes map to
 * separate tables whose unmarked fields overlap.
 */
@Table(tableName = "paydetailok", pkFieldName = "seqid", pkFieldAssign = false)
public class PayDetailOK{

	/**
	 * Boxed Long, so seqid is null until set and callers that unbox it must set it first.
	 */
	private Long seqid;
	private String gameid;
	private String paybizno;
	private String chargetype;
	private String bankno;
	private String chargebizno;
	private String fromusername;
	private String frominneruserid;
	private String tousername;
	private String toinneruserid;
	private String serverid;
	private String servername;
	private String roleid;
	private String rolename;
	/**
	 * Price, quantity and total stay strings here as well. The Double amounts further down are
	 * separate fields, and setting one never updates the other.
	 */
	private String unitprice;
	private String goodstimes;
	private String totalmoney;
	private String orderid;
	private String ordertime;
	private String orderidstatus;
	private String paycode;
	/**
	 * successtime and chargeSuccessTime are independent strings, and nothing here copies one into
	 * the other, so each must be set on its own.
	 */
	private String successtime;
	private String editby;
	private String edittime;
	private String ip;
	private String chargeSuccessTime;
	private String giftFlag;//是否存在赠送道具 1：赠送，0：不赠送
	private String computeIncomeFlag;//是否自动计算分成标志 2：自动计算,1：以录入为准
	private String originalOrderid;//原始定单号
	private String copartnerid;//合作商ID
	
	/**
	 * Every field from here to the end carries Exclude, setting it apart from the unmarked fields
	 * above that sit beside the Table mapping.
	 */
	@Exclude
	private String niuxactno;//牛象账号
	@Exclude
	private String noticeActivity;//是否参与活动 1:参与 0：不参与
	@Exclude
	private String extparam;//充值特权{'promotionchannel': '1000000000'，'currency':'gold','localIp':'192.168.10.59','authenticationFlag':'1' //1:已防沉迷,0:未防沉迷}
	/**
	 * payMondey and vouchersMoney are boxed Doubles, so they read as null until set, and unboxing
	 * them then throws NullPointerException. As binary floating point, a sum such as 0.1 + 0.2
	 * gives 0.30000000000000004, not 0.3.
	 */
	@Exclude
	private Double payMondey;//充值金额
	@Exclude
	private Double vouchersMoney;//代金券金额
	/**
	 * vouchers is a String count, whereas vouchersMoney is a Double amount, and the two are never
	 * reconciled here.
	 */
	@Exclude
	private String vouchers;//使用代金券数量
	@Exclude
	private String noticeVip;//是否通知VIP系统 "1"表示：是
	/**
	 * Stored verbatim: this class neither parses the JSON-like text nor fills in any placeholder
	 * in it.
	 */
	@Exclude
	private String gameext;//游戏充值特权{'promotionchannel': '@{publishChannel}','currency':'gold','localIp':'@{userIp}','authenticationFlag':'@{params.authenticationFlag}','vipValue':'@{vip.vipdeultimesvalue}','vipIncomeFlag':'@{computeVip.vipIncomeFlag}'}
	
	/**
	 * epayMondey is the text counterpart of the Double payMondey with no link between them, e.g.
	 * setting epayMondey to "10.00" leaves payMondey null. evouchers likewise stands apart from
	 * vouchers.
	 */
	@Exclude
	private String epayMondey;//充值金额
	@Exclude
	private String evouchers;//使用代金券数量
	@Exclude
	private String copartnerOrderId;//合作商提供定单号
	@Exclude
	private String referfrom;
	
	/**
	 * Unlike PayDetail, these two have no initializer, so getFromOrderTime and getToOrderTime
	 * return null, not "", until set. Code shared between the two classes must handle both cases.
	 */
	@Exclude
	private String fromOrderTime;//创建时间
	@Exclude
	private String toOrderTime;//创建时间
	/**
	 * The accessors keep this exact spelling, getFromSuccessTme and setFromSuccessTme, so a bean
	 * property lookup must use fromSuccessTme, while its partner is toSuccessTime.
	 */
	@Exclude
	private String fromSuccessTme;//交易成功时间
	@Exclude
	private String toSuccessTime;//交易成功时间
	@Exclude
	private String dsname;
	
	@Exclude
	private String excepttest;
	
	@Exclude
	private String gifttype;
	
	public String getExcepttest() {
		return excepttest;
	}
	public void setExcepttest(String excepttest) {
		this.excepttest = excepttest;
	}
	
	public String getGifttype() {
		return gifttype;
	}
	public void setGifttype(String gifttype) {
		this.gifttype = gifttype;
	}
	
	/**
	 * dsname is set by the caller, and nothing here derives it from gameid or any other field.
	 */
	public String getDsname() {
		return dsname;
	}
	public void setDsname(String dsname) {
		this.dsname = dsname;
	}
	
	public String getGameext() {
		return gameext;
	}
	public void setGameext(String gameext) {
		this.gameext = gameext;
	}
	public String getNoticeVip() {
		return noticeVip;
	}
	public void setNoticeVip(String noticeVip) {
		this.noticeVip = noticeVip;
	}
	/**
	 * Returns null for an object whose seqid was never set.
	 */
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	
	public String getGameid() {
		return gameid;
	}
	public void setGameid(String gameid) {
		this.gameid = gameid;
	}
	public String getPaybizno() {
		return paybizno;
	}
	public void setPaybizno(String paybizno) {
		this.paybizno = paybizno;
	}
	public String getChargetype() {
		return chargetype;
	}
	public void setChargetype(String chargetype) {
		this.chargetype = chargetype;
	}
	public String getBankno() {
		return bankno;
	}
	public void setBankno(String bankno) {
		this.bankno = bankno;
	}
	public String getChargebizno() {
		return chargebizno;
	}
	public void setChargebizno(String chargebizno) {
		this.chargebizno = chargebizno;
	}
	public String getFromusername() {
		return fromusername;
	}
	public void setFromusername(String fromusername) {
		this.fromusername = fromusername;
	}
	public String getFrominneruserid() {
		return frominneruserid;
	}
	public void setFrominneruserid(String frominneruserid) {
		this.frominneruserid = frominneruserid;
	}
	public String getTousername() {
		return tousername;
	}
	public void setTousername(String tousername) {
		this.tousername = tousername;
	}
	public String getToinneruserid() {
		return toinneruserid;
	}
	public void setToinneruserid(String toinneruserid) {
		this.toinneruserid = toinneruserid;
	}
	public String getServerid() {
		return serverid;
	}
	public void setServerid(String serverid) {
		this.serverid = serverid;
	}
	public String getServername() {
		return servername;
	}
	public void setServername(String servername) {
		this.servername = servername;
	}
	public String getRoleid() {
		return roleid;
	}
	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}
	public String getRolename() {
		return rolename;
	}
	public void setRolename(String rolename) {
		this.rolename = rolename;
	}
	public String getUnitprice() {
		return unitprice;
	}
	public void setUnitprice(String unitprice) {
		this.unitprice = unitprice;
	}
	public String getGoodstimes() {
		return goodstimes;
	}
	public void setGoodstimes(String goodstimes) {
		this.goodstimes = goodstimes;
	}
	public String getTotalmoney() {
		return totalmoney;
	}
	public void setTotalmoney(String totalmoney) {
		this.totalmoney = totalmoney;
	}
	public String getOrderid() {
		return orderid;
	}
	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}
	public String getOrdertime() {
		return ordertime;
	}
	public void setOrdertime(String ordertime) {
		this.ordertime = ordertime;
	}
	public String getOrderidstatus() {
		return orderidstatus;
	}
	public void setOrderidstatus(String orderidstatus) {
		this.orderidstatus = orderidstatus;
	}
	public String getPaycode() {
		return paycode;
	}
	public void setPaycode(String paycode) {
		this.paycode = paycode;
	}
	public String getSuccesstime() {
		return successtime;
	}
	public void setSuccesstime(String successtime) {
		this.successtime = successtime;
	}
	public String getEditby() {
		return editby;
	}
	public void setEditby(String editby) {
		this.editby = editby;
	}
	public String getEdittime() {
		return edittime;
	}
	public void setEdittime(String edittime) {
		this.edittime = edittime;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public String getChargeSuccessTime() {
		return chargeSuccessTime;
	}
	public void setChargeSuccessTime(String chargeSuccessTime) {
		this.chargeSuccessTime = chargeSuccessTime;
	}
	/**
	 * Returns the flag as text, so test it with "1".equals(getGiftFlag()) rather than a numeric
	 * comparison. It returns null when unset.
	 */
	public String getGiftFlag() {
		return giftFlag;
	}
	public void setGiftFlag(String giftFlag) {
		this.giftFlag = giftFlag;
	}
	/**
	 * The flag has the same text form, so "2" and "1" must be compared as strings.
	 */
	public String getComputeIncomeFlag() {
		return computeIncomeFlag;
	}
	public void setComputeIncomeFlag(String computeIncomeFlag) {
		this.computeIncomeFlag = computeIncomeFlag;
	}
	public String getOriginalOrderid() {
		return originalOrderid;
	}
	public void setOriginalOrderid(String originalOrderid) {
		this.originalOrderid = originalOrderid;
	}
	public String getCopartnerid() {
		return copartnerid;
	}
	public void setCopartnerid(String copartnerid) {
		this.copartnerid = copartnerid;
	}
	public String getCopartnerOrderId() {
		return copartnerOrderId;
	}
	public void setCopartnerOrderId(String copartnerOrderId) {
		this.copartnerOrderId = copartnerOrderId;
	}
	public String getReferfrom() {
		return referfrom;
	}
	public void setReferfrom(String referfrom) {
		this.referfrom = referfrom;
	}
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
	/**
	 * Returns the boxed Double as stored, and a null result means no amount was set.
	 */
	public Double getVouchersMoney() {
		return vouchersMoney;
	}
	public void setVouchersMoney(Double vouchersMoney) {
		this.vouchersMoney = vouchersMoney;
	}
	public String getVouchers() {
		return vouchers;
	}
	public void setVouchers(String vouchers) {
		this.vouchers = vouchers;
	}
	public Double getPayMondey() {
		return payMondey;
	}
	public void setPayMondey(Double payMondey) {
		this.payMondey = payMondey;
	}
	public String getNiuxactno() {
		return niuxactno;
	}
	public void setNiuxactno(String niuxactno) {
		this.niuxactno = niuxactno;
	}
	public String getEpayMondey() {
		return epayMondey;
	}
	public void setEpayMondey(String epayMondey) {
		this.epayMondey = epayMondey;
	}
	public String getEvouchers() {
		return evouchers;
	}
	public void setEvouchers(String evouchers) {
		this.evouchers = evouchers;
	}
	public String getNoticeActivity() {
		return noticeActivity;
	}
	public void setNoticeActivity(String noticeActivity) {
		this.noticeActivity = noticeActivity;
	}
	public String getExtparam() {
		return extparam;
	}
	public void setExtparam(String extparam) {
		this.extparam = extparam;
	}
	public String getFromSuccessTme() {
		return fromSuccessTme;
	}
	public void setFromSuccessTme(String fromSuccessTme) {
		this.fromSuccessTme = fromSuccessTme;
	}
	public String getToSuccessTime() {
		return toSuccessTime;
	}
	public void setToSuccessTime(String toSuccessTime) {
		this.toSuccessTime = toSuccessTime;
	}
	
	
	
	
}
