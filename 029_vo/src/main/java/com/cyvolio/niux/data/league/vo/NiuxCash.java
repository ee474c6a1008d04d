/*
 * Describes a single voucher row in the niuxcash table, keyed by its voucher number, plus two
 * filter fields for querying it. generateNo carries the same name as the batch code in
 * NiuxCashGenerateRecord. receiveOrderNo is described as the orderId of a NiuxcashOrderok row. The
 * limit fields repeat the names and types of the batch's limit fields. fromReceiveTime and
 * toReceiveTime bound receiveTime in queries and hold no row data. All times are plain Strings,
 * and nothing here parses or checks them.
 */
package com.cyvolio.niux.data.league.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * cashNo is the key with pkFieldAssign true, matching NiuxCashHandout, which uses the same key
 * name.
 */
@Table(tableName = "niuxcash", pkFieldName = "cashNo", pkFieldAssign = true)
public class NiuxCash {
	private String cashNo;//券号
	private String expireDate;//过期时间
	private Double parValue;//面值

	/**
	 * Kept as a free String with no check in this class, so a value outside the listed letters
	 * passes through unchanged.
	 */
	private String cashStatus;//是否使用，'N'未使用，'Y'已获得，'T（挂单状态）'

	private String useTime;//使用时间
	private String userId;//所属用户
	private String generateNo;//所属活动中的券
	private Double minPayMoney;//最小可使用金
	
	private String receiveUserId;//领取用户id
	private String receiveTime;//领取时间
	/**
	 * Both bounds target receiveTime with GE and LE, so setting both gives an inclusive window.
	 * The values are Strings passed on as given, so they must use the same textual form as the
	 * stored receiveTime.
	 */
	@Column(columnName="receiveTime", isWhereColumn=true, operator=Operator.GE)
	private String fromReceiveTime;
	@Column(columnName="receiveTime", isWhereColumn=true, operator=Operator.LE)
	private String toReceiveTime;
	/**
	 * The only field that points at another table by value; its value must match the orderid field
	 * of a NiuxcashOrderok row.
	 */
	private String receiveOrderNo;// 领取所用的支付订单号 对应niuxcashorderok 的orderId
	
	/**
	 * limitedgameid, limitedJinzuan and limitedShouyou have the same names and types as in
	 * NiuxCashGenerateRecord, so a voucher can carry its batch's limits field for field.
	 */
	private String limitedgameid;//限制渠道
	private Integer limitedJinzuan;//限制金钻
	private Integer limitedShouyou;  // 限制的收益值
	
	public Integer getLimitedShouyou() {
		return limitedShouyou;
	}
	public void setLimitedShouyou(Integer limitedShouyou) {
		this.limitedShouyou = limitedShouyou;
	}
	public Integer getLimitedJinzuan() {
		return limitedJinzuan;
	}
	public void setLimitedJinzuan(Integer limitedJinzuan) {
		this.limitedJinzuan = limitedJinzuan;
	}
	public String getLimitedgameid() {
		return limitedgameid;
	}
	public void setLimitedgameid(String limitedgameid) {
		this.limitedgameid = limitedgameid;
	}
	public String getReceiveOrderNo() {
		return receiveOrderNo;
	}
	public void setReceiveOrderNo(String receiveOrderNo) {
		this.receiveOrderNo = receiveOrderNo;
	}
	public String getReceiveUserId() {
		return receiveUserId;
	}
	public void setReceiveUserId(String receiveUserId) {
		this.receiveUserId = receiveUserId;
	}
	public String getReceiveTime() {
		return receiveTime;
	}
	public void setReceiveTime(String receiveTime) {
		this.receiveTime = receiveTime;
	}
	public String getFromReceiveTime() {
		return fromReceiveTime;
	}
	public void setFromReceiveTime(String fromReceiveTime) {
		this.fromReceiveTime = fromReceiveTime;
	}
	public String getToReceiveTime() {
		return toReceiveTime;
	}
	public void setToReceiveTime(String toReceiveTime) {
		this.toReceiveTime = toReceiveTime;
	}
	public Double getMinPayMoney() {
		return minPayMoney;
	}
	public void setMinPayMoney(Double minPayMoney) {
		this.minPayMoney = minPayMoney;
	}
	public String getGenerateNo() {
		return generateNo;
	}
	public void setGenerateNo(String generateNo) {
		this.generateNo = generateNo;
	}
	public String getCashNo() {
		return cashNo;
	}
	public void setCashNo(String cashNo) {
		this.cashNo = cashNo;
	}
	public String getExpireDate() {
		return expireDate;
	}
	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}
	public Double getParValue() {
		return parValue;
	}
	public void setParValue(Double parValue) {
		this.parValue = parValue;
	}
	public String getCashStatus() {
		return cashStatus;
	}
	public void setCashStatus(String cashStatus) {
		this.cashStatus = cashStatus;
	}
	public String getUseTime() {
		return useTime;
	}
	public void setUseTime(String useTime) {
		this.useTime = useTime;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
}
