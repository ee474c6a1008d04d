/*
 * Holds one row of the customerpeopletotal table: counts per VIP grade over a period bounded by
 * fromTime and toTime. The fields are private and each is read and written only through its getter
 * and setter. The @Table annotation names seqId as the key column and sets pkFieldAssign to false.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * pkFieldName is a plain string naming seqId, so renaming that field does not update it.
 */
@Table(tableName="customerpeopletotal",pkFieldName="seqId",pkFieldAssign=false)
public class CustomerPeopleTotal {
	private Long seqId;//序号
	private String fromTime;//开始时间
	private String toTime;//结束时间
	private Integer vipGrade;//vip等级
	/**
	 * The counts are Long wrappers, so an unset count stays null rather than zero.
	 */
	private Long payCount;// '充值人数',
	private Long contactCount;//'联系人数'
	private Long callCount;//'拨出电话'
	private Long customerServiceCount;//'客服成功',
	private Long rebateCount;//'返利成功数'
	public String getFromTime() {
		return fromTime;
	}
	public void setFromTime(String fromTime) {
		this.fromTime = fromTime;
	}
	public String getToTime() {
		return toTime;
	}
	public void setToTime(String toTime) {
		this.toTime = toTime;
	}
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public Integer getVipGrade() {
		return vipGrade;
	}
	public void setVipGrade(Integer vipGrade) {
		this.vipGrade = vipGrade;
	}
	public Long getPayCount() {
		return payCount;
	}
	public void setPayCount(Long payCount) {
		this.payCount = payCount;
	}
	public Long getContactCount() {
		return contactCount;
	}
	public void setContactCount(Long contactCount) {
		this.contactCount = contactCount;
	}
	public Long getCallCount() {
		return callCount;
	}
	public void setCallCount(Long callCount) {
		this.callCount = callCount;
	}
	public Long getCustomerServiceCount() {
		return customerServiceCount;
	}
	public void setCustomerServiceCount(Long customerServiceCount) {
		this.customerServiceCount = customerServiceCount;
	}
	public Long getRebateCount() {
		return rebateCount;
	}
	public void setRebateCount(Long rebateCount) {
		this.rebateCount = rebateCount;
	}
	
	
}
