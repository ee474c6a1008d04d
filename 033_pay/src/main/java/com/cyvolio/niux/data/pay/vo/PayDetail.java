/*
 * Holds one payment order record as a mutable bean. Every field except the Long seqid is a String,
 * including prices, quantities, totals and times, so the class does no parsing, validation or
 * arithmetic and callers must convert values themselves. Each field has a plain getter and setter
 * with no side effects, so fields can be set in any order and an unset field reads back as its
 * Java default. Five fields carry @Extendable: the partner order ID, the two order-time bounds,
 * referfrom and dsname.
 */
package com.cyvolio.niux.data.pay.vo;

import com.cyvolio.common.util.Extendable;

public class PayDetail {
	/**
	 * Boxed Long rather than long, so a record not yet given a key reads back as null instead of
	 * 0.
	 */
	private Long seqid;// 自增长主键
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
	/**
	 * Price, quantity and total are all text, and nothing here ties them together: setting
	 * unitprice "10" and goodstimes "3" leaves totalmoney as whatever was set, not "30".
	 */
	private String unitprice;// 商品价格
	private String goodstimes;// 购买数量
	private String totalmoney;// 实际付款金额
	private String orderid;// 订单编号
	private String ordertime;// 下单时间
	private String orderidstatus;// 订单状态
	private String editby;// 操作人
	private String edittime;// 操作时间
	private String ip;// 用户ip

	private String copartnerid;// 合作商ID
	@Extendable
	private String copartnerOrderId;// 合作商订单ID

	/**
	 * Starts as "" rather than null, so getFromOrderTime returns an empty string until a caller
	 * sets it, and a null check alone will not detect an untouched bound.
	 */
	@Extendable
	private String fromOrderTime = "";// 开始时间

	/**
	 * Same "" default as fromOrderTime.
	 */
	@Extendable
	private String toOrderTime = "";// 结束时间

	@Extendable
	private String referfrom;// 充值渠道

	@Extendable
	private String dsname; // 所属游戏

	public String getDsname() {
		return dsname;
	}

	public void setDsname(String dsname) {
		this.dsname = dsname;
	}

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

	public String getCopartnerid() {
		return copartnerid;
	}

	public void setCopartnerid(String copartnerid) {
		this.copartnerid = copartnerid;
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

	/**
	 * Overwrites the "" default with whatever is passed, null included, so after
	 * setFromOrderTime(null) the getter returns null rather than "".
	 */
	public void setFromOrderTime(String fromOrderTime) {
		this.fromOrderTime = fromOrderTime;
	}

	public String getToOrderTime() {
		return toOrderTime;
	}

	public void setToOrderTime(String toOrderTime) {
		this.toOrderTime = toOrderTime;
	}

	public String getCopartnerOrderId() {
		return copartnerOrderId;
	}

	public void setCopartnerOrderId(String copartnerOrderId) {
		this.copartnerOrderId = copartnerOrderId;
	}

}
