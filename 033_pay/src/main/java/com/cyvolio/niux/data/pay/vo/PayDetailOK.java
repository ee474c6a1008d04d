/*
 * Maps one payment order record to the paydetailok table through the @Table and @Column
 * annotations of the data-access library it imports. It also serves as a query filter. Most fields
 * mirror PayDetail, and the class adds a payment code, success and game-credit times, several
 * String flags, partner and activity fields, and two Double amounts. The four @Column fields are
 * not record data. fromOrderTime and toOrderTime both target the ordertime column, and
 * fromSuccessTime and toSuccessTime both target successtime. Each is flagged as a where column,
 * with GE for the lower bound and LT for the upper. Getters and setters are plain, with no
 * defaults or checks.
 */
package com.cyvolio.niux.data.pay.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName = "paydetailok", pkFieldName = "seqId", pkFieldAssign = false)
public class PayDetailOK {
	private Long seqid; // 自增长主键
	private String gameid; // 游戏编号
	private String paybizno; // 充值系统业务订单号
	private String chargetype; // 充值类型
	private String bankno; // 银行流水号
	private String chargebizno; // 渠道业务订单号
	private String fromusername; // 付款人用户名
	private String frominneruserid; // 付款人数字id
	private String tousername; // 收款人用户名
	private String toinneruserid; // 收款人数字id
	private String serverid; // 服务器ID(渠道方)
	private String servername; // 服务器名称
	private String roleid; // 角色编号
	private String rolename; // 角色名称
	private String unitprice; // 商品价格
	private String goodstimes; // 购买数量
	/**
	 * totalmoney stays a String while payMondey and vouchersMoney below are Double, so one order
	 * carries amounts in two types and comparing them needs a parse first.
	 */
	private String totalmoney; // 实际付款金额
	private String orderid; // 订单编号
	private String ordertime; // 下单时间
	private String orderidstatus; // 订单状态
	private String paycode; // 充值支付编号
	private String successtime; // 充值成功记录时间
	private String editby; // 操作人
	private String edittime; // 操作时间
	private String ip; // 用户ip
	private String chargeSuccessTime; // 充值到游戏的时间
	/**
	 * giftFlag, computeIncomeFlag, noticeActivity and noticeVip are Strings, not booleans, so
	 * their allowed values are fixed only by whoever writes them, and an unset flag reads as null.
	 */
	private String giftFlag; // 是否已经赠送道具
	private String computeIncomeFlag; // 是否已经计算收益
	private String originalOrderid; // 原始订单号
	private String copartnerid; // 合作商ID
	private String niuxactno;// 加密充值流水号
	private String noticeActivity;// 是否发送分销活动
	private String extparam;// 扩展字段
	/**
	 * Boxed Double, null until set; being binary floating point, adding 0.1 and 0.2 yields
	 * 0.30000000000000004 rather than 0.3, so totals built from these need rounding where they are
	 * used.
	 */
	private Double payMondey;// 实际支付金额
	private Double vouchersMoney;// 优惠券金额
	private String vouchers;// 优惠券ID(多个以逗号分隔)
	private String noticeVip;// 是否已发送VIP

	/**
	 * With fromOrderTime A and toOrderTime B the two conditions read ordertime >= A and ordertime
	 * < B. A row stamped exactly B falls outside, and a following range that starts at B picks it
	 * up without overlap. The values are Strings, so the comparison follows however the column
	 * compares them.
	 */
	@Column(columnName = "ordertime", isWhereColumn = true, operator = Operator.GE)
	private String fromOrderTime;

	@Column(columnName = "ordertime", isWhereColumn = true, operator = Operator.LT)
	private String toOrderTime;

	/**
	 * Same GE/LT pairing as the order-time bounds, applied to successtime; the two ranges are
	 * separate fields, so either can be set without the other.
	 */
	@Column(columnName = "successtime", isWhereColumn = true, operator = Operator.GE)
	private String fromSuccessTime;

	@Column(columnName = "successtime", isWhereColumn = true, operator = Operator.LT)
	private String toSuccessTime;

	
	
	public String getFromSuccessTime() {
		return fromSuccessTime;
	}

	public void setFromSuccessTime(String fromSuccessTime) {
		this.fromSuccessTime = fromSuccessTime;
	}

	public String getToSuccessTime() {
		return toSuccessTime;
	}

	public void setToSuccessTime(String toSuccessTime) {
		this.toSuccessTime = toSuccessTime;
	}

	public String getNoticeVip() {
		return noticeVip;
	}

	public void setNoticeVip(String noticeVip) {
		this.noticeVip = noticeVip;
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

	public String getGiftFlag() {
		return giftFlag;
	}

	public void setGiftFlag(String giftFlag) {
		this.giftFlag = giftFlag;
	}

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

	public Double getVouchersMoney() {
		return vouchersMoney;
	}

	public void setVouchersMoney(Double vouchersMoney) {
		this.vouchersMoney = vouchersMoney;
	}

	public String getVouchers() {
		return vouchers;
	}

	/**
	 * Held as one String such as "3,7" for two vouchers; this class neither splits nor counts the
	 * IDs.
	 */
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
}
