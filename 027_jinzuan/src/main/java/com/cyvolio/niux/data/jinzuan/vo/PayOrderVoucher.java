/*
 * Holds one row of the jinzuan_payorder_voucher table, with seqId named as its key field. It links
 * a voucher's parValue, cashNo and groupNo to an orderId and a userId through plain accessors.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName="jinzuan_payorder_voucher",pkFieldAssign=false,pkFieldName="seqId")
public class PayOrderVoucher {

	private Long seqId;             
	/**
	 * parValue is an Integer, while the amounts in PayOrder are Double values.
	 */
	private Integer parValue;		
	private String orderId;			 
	private String cashNo;			 
	private String groupNo; 
	/**
	 * userId is a String here, but GrowHistory, MemberShip, PayOrder and PresentPrivilege all hold
	 * it as a Long. Matching these records needs a conversion.
	 */
	private String userId;
	public String getCashNo() {
		return cashNo;
	}
	public void setCashNo(String cashNo) {
		this.cashNo = cashNo;
	}
	public String getGroupNo() {
		return groupNo;
	}
	public void setGroupNo(String groupNo) {
		this.groupNo = groupNo;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public Integer getParValue() {
		return parValue;
	}
	public void setParValue(Integer parValue) {
		this.parValue = parValue;
	}
	
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
