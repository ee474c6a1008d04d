/*
 * Carries one payment-detail record for the paydetailokrepair table as a plain mutable bean. Each
 * private field has a getter and a setter that only read or write it, with no validation,
 * conversion or defaults, so every field stays null until it is set. Apart from the Long key and
 * the Integer check flag, all values are held as String, including amounts, counts and times. A
 * group of check fields holds a flag, a reason and three checker/time pairs. Three fields marked
 * @Extendable, dsname and an order-time pair, sit beside the record data.
 */
package com.cyvolio.niux.data.pay.vo;

import com.syriza.common.dao.annotation.Table;
import com.cyvolio.common.util.Extendable;

/**
 * Maps the class to table paydetailokrepair, names seqId as the key field and sets pkFieldAssign
 * to false. The class itself never fills the key, so seqid stays null until setSeqid is called.
 */
@Table(tableName = "paydetailokrepair", pkFieldName = "seqId", pkFieldAssign = false)
public class Paydetailokrepair {

	/**
	 * A Long rather than a long, so an unset key reads back as null instead of 0.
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
	 * Price, quantity and total are kept as text. Nothing here parses them or checks that
	 * totalmoney equals unitprice times goodstimes, so callers must parse them before any
	 * arithmetic. A value such as "10.00" is stored exactly as given.
	 */
	private String unitprice;

	private String goodstimes;

	private String totalmoney;

	private String orderid;

	/**
	 * Order, success, edit and charge-success times are all strings in whatever format the caller
	 * supplies, and no format or order is enforced between them.
	 */
	private String ordertime;

	private String orderidstatus;

	private String paycode;

	private String successtime;

	private String editby;

	private String edittime;
	
	private String ip;
	
	private String chargeSuccessTime;
	
	private String giftFlag;
	
	private String computeIncomeFlag;
	
	private String originalOrderid;
	
	private String copartnerid;
	
	private String copartnerOrderId;
	
	private String referfrom;
	
	private String niuxactno;
	
	//检查专用字段
	private Integer checkFlag;
	/**
	 * reason and the checker fields after it are free text with no link to checkFlag. Setting any
	 * one of them leaves the others unchanged.
	 */
	private String reason;
	/**
	 * Each checker name has a matching time field, and the two are set by separate setters. A
	 * caller recording a check must call both, or the name and time can disagree.
	 */
	private String firstChecker;
	private String firstCheckTime;
	private String secordChecker;
	private String secordCheckTime;	
	
    /**
     * Third checker/time pair. Its accessors sit near the top of the class, while those of the
     * first and second pairs are at the end. Callers must use the second pair's accessor names
     * exactly as spelled, getSecordChecker and getSecordCheckTime.
     */
    private String threeChecker;

	private String threeCheckTime;

	@Extendable
	private String dsname;
	
	/**
	 * fromOrderTime and toOrderTime are two separate strings. Nothing in this class checks that
	 * either is set or that one precedes the other, so a pair with both values null is stored as
	 * is.
	 */
	@Extendable
	private String fromOrderTime;

	@Extendable
	private String toOrderTime;
	

	public String getThreeChecker() {
		return threeChecker;
	}

	public void setThreeChecker(String threeChecker) {
		this.threeChecker = threeChecker;
	}

	public String getThreeCheckTime() {
		return threeCheckTime;
	}

	public void setThreeCheckTime(String threeCheckTime) {
		this.threeCheckTime = threeCheckTime;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * Returns the boxed Integer, which is null on a fresh object. Unboxing it to int before
	 * setCheckFlag is called throws NullPointerException.
	 */
	public Integer getCheckFlag() {
		return checkFlag;
	}

	public void setCheckFlag(Integer checkFlag) {
		this.checkFlag = checkFlag;
	}

	public String getDsname() {
		return dsname;
	}

	public void setDsname(String dsname) {
		this.dsname = dsname;
	}

	public String getNiuxactno() {
		return niuxactno;
	}

	public void setNiuxactno(String niuxactno) {
		this.niuxactno = niuxactno;
	}

	/**
	 * Setters overwrite the field without any check. Passing null clears it, and calling a setter
	 * twice keeps only the last value.
	 */
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Long getSeqid() {
		return this.seqid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public String getGameid() {
		return this.gameid;
	}

	public void setPaybizno(String paybizno) {
		this.paybizno = paybizno;
	}

	public String getPaybizno() {
		return this.paybizno;
	}

	public void setChargetype(String chargetype) {
		this.chargetype = chargetype;
	}

	public String getChargetype() {
		return this.chargetype;
	}

	public void setChargebizno(String chargebizno) {
		this.chargebizno = chargebizno;
	}

	public String getChargebizno() {
		return this.chargebizno;
	}

	public void setFromusername(String fromusername) {
		this.fromusername = fromusername;
	}

	public String getFromusername() {
		return this.fromusername;
	}

	public void setFrominneruserid(String frominneruserid) {
		this.frominneruserid = frominneruserid;
	}

	public String getFrominneruserid() {
		return this.frominneruserid;
	}

	public void setTousername(String tousername) {
		this.tousername = tousername;
	}

	public String getTousername() {
		return this.tousername;
	}

	public void setToinneruserid(String toinneruserid) {
		this.toinneruserid = toinneruserid;
	}

	public String getToinneruserid() {
		return this.toinneruserid;
	}

	public void setServerid(String serverid) {
		this.serverid = serverid;
	}

	public String getServerid() {
		return this.serverid;
	}

	public void setServername(String servername) {
		this.servername = servername;
	}

	public String getServername() {
		return this.servername;
	}

	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}

	public String getRoleid() {
		return this.roleid;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	public String getRolename() {
		return this.rolename;
	}

	public void setUnitprice(String unitprice) {
		this.unitprice = unitprice;
	}

	public String getUnitprice() {
		return this.unitprice;
	}

	public void setGoodstimes(String goodstimes) {
		this.goodstimes = goodstimes;
	}

	public String getGoodstimes() {
		return this.goodstimes;
	}

	public void setTotalmoney(String totalmoney) {
		this.totalmoney = totalmoney;
	}

	public String getTotalmoney() {
		return this.totalmoney;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public String getOrderid() {
		return this.orderid;
	}

	public void setOrdertime(String ordertime) {
		this.ordertime = ordertime;
	}

	public String getOrdertime() {
		return this.ordertime;
	}

	public void setOrderidstatus(String orderidstatus) {
		this.orderidstatus = orderidstatus;
	}

	public String getOrderidstatus() {
		return this.orderidstatus;
	}

	public void setPaycode(String paycode) {
		this.paycode = paycode;
	}

	public String getPaycode() {
		return this.paycode;
	}

	public void setSuccesstime(String successtime) {
		this.successtime = successtime;
	}

	public String getSuccesstime() {
		return this.successtime;
	}

	public void setEditby(String editby) {
		this.editby = editby;
	}

	public String getEditby() {
		return this.editby;
	}

	public void setEdittime(String edittime) {
		this.edittime = edittime;
	}

	public String getEdittime() {
		return this.edittime;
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
		return this.chargeSuccessTime;
	}

	public void setGiftFlag(String giftFlag) {
		this.giftFlag = giftFlag;
	}

	public String getGiftFlag() {
		return this.giftFlag;
	}

	public void setComputeIncomeFlag(String computeIncomeFlag) {
		this.computeIncomeFlag = computeIncomeFlag;
	}

	public String getComputeIncomeFlag() {
		return this.computeIncomeFlag;
	}

	public void setOriginalOrderid(String originalOrderid) {
		this.originalOrderid = originalOrderid;
	}

	public String getOriginalOrderid() {
		return this.originalOrderid;
	}

	public void setCopartnerid(String copartnerid) {
		this.copartnerid = copartnerid;
	}

	public String getCopartnerid() {
		return this.copartnerid;
	}

	public void setCopartnerOrderId(String copartnerOrderId) {
		this.copartnerOrderId = copartnerOrderId;
	}

	public String getCopartnerOrderId() {
		return this.copartnerOrderId;
	}

	public String getReferfrom() {
		return referfrom;
	}

	public void setReferfrom(String referfrom) {
		this.referfrom = referfrom;
	}

	public String getFirstChecker() {
		return firstChecker;
	}

	public void setFirstChecker(String firstChecker) {
		this.firstChecker = firstChecker;
	}

	public String getFirstCheckTime() {
		return firstCheckTime;
	}

	public void setFirstCheckTime(String firstCheckTime) {
		this.firstCheckTime = firstCheckTime;
	}

	public String getSecordChecker() {
		return secordChecker;
	}

	public void setSecordChecker(String secordChecker) {
		this.secordChecker = secordChecker;
	}

	public String getSecordCheckTime() {
		return secordCheckTime;
	}

	public void setSecordCheckTime(String secordCheckTime) {
		this.secordCheckTime = secordCheckTime;
	}

}
