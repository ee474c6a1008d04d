/*
 * Maps one row of jinzuan_code_code: a single code in a batch, with its expiry, amount, status
 * flag, and who used it and when. fromUsedTime and toUsedTime are not columns of their own.
 * Through their annotations they act as where conditions on usedTime, so an example object with
 * both set selects usedTime at or above the first and strictly below the second.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * 验证码
 */
@Table(tableName = "jinzuan_code_code", pkFieldName = "seqId", pkFieldAssign = false)
public class CodeCode
{

	private Long seqId;
	private Long batId;
	private String acode;
	private String expireDay;
	private Long amount;
	private Integer timeType;
	private String createTime;
	private Integer flag;
	private String usedTime;
	/**
	 * userId is a String here, while BuQian and CodeUseError hold userId as a Long, so values must
	 * be converted between them.
	 */
	private String userId;
	private Boolean isPay;
	
	/**
	 * The bound is compared with usedTime as a string, so it must use the same format as usedTime.
	 * The lower bound is inclusive.
	 */
	@Column(columnName = "usedTime", isWhereColumn = true, operator = Operator.GE)
	private String fromUsedTime;
	
	/**
	 * The upper bound is exclusive. When one period's upper value is used as the next period's
	 * lower value, each row falls in exactly one period.
	 */
	@Column(columnName = "usedTime", isWhereColumn = true, operator = Operator.LT)
	private String toUsedTime;
	
	public String getFromUsedTime() {
		return fromUsedTime;
	}
	public void setFromUsedTime(String fromUsedTime) {
		this.fromUsedTime = fromUsedTime;
	}
	public String getToUsedTime() {
		return toUsedTime;
	}
	public void setToUsedTime(String toUsedTime) {
		this.toUsedTime = toUsedTime;
	}
	public String getUsedTime() {
		return usedTime;
	}
	public void setUsedTime(String usedTime) {
		this.usedTime = usedTime;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public Boolean getIsPay() {
		return isPay;
	}
	public void setIsPay(Boolean isPay) {
		this.isPay = isPay;
	}
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public Long getBatId() {
		return batId;
	}
	public void setBatId(Long batId) {
		this.batId = batId;
	}
	public String getAcode() {
		return acode;
	}
	public void setAcode(String acode) {
		this.acode = acode;
	}
	public String getExpireDay() {
		return expireDay;
	}
	public void setExpireDay(String expireDay) {
		this.expireDay = expireDay;
	}
	public Long getAmount() {
		return amount;
	}
	public void setAmount(Long amount) {
		this.amount = amount;
	}
	public Integer getTimeType() {
		return timeType;
	}
	public void setTimeType(Integer timeType) {
		this.timeType = timeType;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public Integer getFlag() {
		return flag;
	}
	public void setFlag(Integer flag) {
		this.flag = flag;
	}

}
