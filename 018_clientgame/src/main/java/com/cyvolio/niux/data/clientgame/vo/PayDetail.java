/*
 * Carries one payment order record between callers and an annotation-driven DAO. The class-level
 * Table annotation names the paydetail table with seqid as its key. Every field is private and
 * reached only through its paired getter and setter, which store and return values with no checks
 * or conversion. Amounts, counts and times are all held as text. Fields marked Exclude hold values
 * set apart from the unmarked ones, such as a data source name and an order-time pair.
 */
package com.cyvolio.niux.data.clientgame.vo;

import com.syriza.common.dao.annotation.Exclude;
import com.syriza.common.dao.annotation.Table;

/**
 * pkFieldAssign is false here, the same as in the PayDetailOK mapping, and nothing in this class
 * fills seqid itself.
 */
@Table(tableName = "paydetail", pkFieldName = "seqid", pkFieldAssign = false)
public class PayDetail{

	/**
	 * Boxed Long, so seqid reads as null until a setter call, unlike the primitive seqid in
	 * DbConfig.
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
	 * Price, quantity and total are kept as strings, so callers must parse them before any
	 * arithmetic, and a non-numeric value is stored as is.
	 */
	private String unitprice;
	private String goodstimes;
	private String totalmoney;
	private String orderid;
	private String ordertime;
	private String orderidstatus;
	private String editby;
	private String edittime;
	private String ip;
	private String copartnerid;
	/**
	 * From here down every field carries Exclude, marking it off from the unmarked fields seqid
	 * through copartnerid that sit beside the Table mapping.
	 */
	@Exclude
	private String copartnerOrderId;
	
	/**
	 * fromOrderTime and toOrderTime are the only fields in this class with an initializer. They
	 * start as the empty string, so their getters return "" rather than null until set.
	 * PayDetailOK leaves its fields of the same names null.
	 */
	@Exclude
	private String fromOrderTime="";
	@Exclude
	private String toOrderTime="";
	
	@Exclude
	private String referfrom;
	/**
	 * dsname is text set by the caller, and nothing in this class derives it from gameid.
	 */
	@Exclude
	private String dsname;
	
	public String getDsname() {
		return dsname;
	}
	public void setDsname(String dsname) {
		this.dsname = dsname;
	}
	/**
	 * Returns the boxed value, so unboxing it into a long while it is unset throws
	 * NullPointerException.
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
	/**
	 * Returns "" for a fresh object, and passing null to the setter replaces that default with
	 * null.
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
	public String getCopartnerOrderId() {
		return copartnerOrderId;
	}
	public void setCopartnerOrderId(String copartnerOrderId) {
		this.copartnerOrderId = copartnerOrderId;
	}
	
}
