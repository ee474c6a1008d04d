/*
 * Holds one payment record in niuxcashpaydetail. It covers the charge identifiers, payer, unit
 * price, quantity and total in cents, order id and status, channel data, and the voucher batch and
 * discount applied. Every amount and status is a String, so code doing arithmetic or comparisons
 * must parse these fields itself. cardNo and cardPassword are marked @Exclude, which sets them
 * apart from the stored fields. fromOrderTime and toOrderTime are declared as GE/LE where-bounds
 * on ordertime for queries. There is no logic beyond get/set pairs.
 */
package com.cyvolio.niux.data.league.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Exclude;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * 联盟支付记录表（替换帐户通知记录）
 * 
 *  表名:
 *		niuxcashpaydetail
 */
@Table(tableName = "niuxcashpaydetail", pkFieldAssign = false, pkFieldName = "seqid")
public class NiuxcashPaydetail {
	
	/**
	 * seqid is the key with pkFieldAssign false, so orderid is kept as an ordinary column here.
	 */
	private Long seqid;
	private String chargetype;// 付款方式：『固定内容43』
	private String bankno;// 付款银行标识：需要增加"网关银行"标识。为空时，使用默认网关；为必时，表示必须使用填写的网关；为可选时，填写了该值，则使用该值，但不强制使用，若没有就使用默认的银行网关。
	private String chargebizno;// 计费业务号：『固定内容』
	private String fromusername;// 用户登录名
	private String frominneruserid;// 用户ID
	/**
	 * Cents as text: a unitprice of "150" means 1.50 in the main currency unit, and it must be
	 * parsed before use.
	 */
	private String unitprice;// 单价 (分)
	/**
	 * goodstimes is a String count. Relating unitprice, goodstimes and totalmoney, for example
	 * "150" times "2" giving "300", is left to callers, since nothing here computes totalmoney.
	 */
	private String goodstimes;// 购买数量
	private String totalmoney;// 支付总额 (分)
	private String orderid;// 订单号
	private String ordertime;// 订单时间
	/**
	 * The status codes are kept as text, so a comparison must use "1" or "-1" as strings, not
	 * numbers.
	 */
	private String orderidstatus;// 充值状态，默认为0，1成功，-1失败
	private String editby;// 修改人
	private String edittime;// 修改时间
	private String ip;// 支付ip
	private String copartnerid;// 渠道号
	/**
	 * The field name starts with a capital letter. The bean property is copartnerOrderId through
	 * the getter/setter pair, while the field itself is CopartnerOrderId.
	 */
	private String CopartnerOrderId;// 渠道订单号
	private String referfrom;// 类型：api,手动（输入）,cocos,17kong,taobao
	private String niuxactno;// 牛信编号
	private String extparam;// 扩展参数
	/**
	 * Per the field comment this is in cents as well, kept apart from totalmoney, so the amount
	 * paid and the order total are two independent values.
	 */
	private String payMondey;// 付了多少钱，单位为分。
	@Exclude
	private String cardNo;//牛信号
	@Exclude
	private String cardPassword;//牛信密码
	
	private String successtime;//success replacement time
	private String generateNo;
	/**
	 * Held as a String here while NiuxCashPayDiscount types discount as BigDecimal, so copying a
	 * batch discount in needs a conversion to text.
	 */
	private String discount;
	
	public String getGenerateNo() {
		return generateNo;
	}
	public void setGenerateNo(String generateNo) {
		this.generateNo = generateNo;
	}
	public String getDiscount() {
		return discount;
	}
	public void setDiscount(String discount) {
		this.discount = discount;
	}
	/**
	 * Paired with toOrderTime on ordertime as an inclusive GE/LE window. Because ordertime is a
	 * String, the bounds must match its stored text form to compare as intended.
	 */
	@Column(columnName = "ordertime", isWhereColumn = true, operator = Operator.GE)
	private String fromOrderTime;
	@Column(columnName = "ordertime", isWhereColumn = true, operator = Operator.LE)
	private String toOrderTime;
	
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
	public String getSuccesstime() {
		return successtime;
	}
	public void setSuccesstime(String successtime) {
		this.successtime = successtime;
	}
	public String getCardNo() {
		return cardNo;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public String getCardPassword() {
		return cardPassword;
	}
	public void setCardPassword(String cardPassword) {
		this.cardPassword = cardPassword;
	}
	public String getCopartnerOrderId() {
		return CopartnerOrderId;
	}
	public void setCopartnerOrderId(String copartnerOrderId) {
		CopartnerOrderId = copartnerOrderId;
	}
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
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
	public String getNiuxactno() {
		return niuxactno;
	}
	public void setNiuxactno(String niuxactno) {
		this.niuxactno = niuxactno;
	}
	public String getExtparam() {
		return extparam;
	}
	public void setExtparam(String extparam) {
		this.extparam = extparam;
	}
	public String getPayMondey() {
		return payMondey;
	}
	public void setPayMondey(String payMondey) {
		this.payMondey = payMondey;
	}
	
}
