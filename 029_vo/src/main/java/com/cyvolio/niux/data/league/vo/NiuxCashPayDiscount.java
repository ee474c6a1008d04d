/*
 * Holds a payment discount per voucher batch in niuxcashpaydiscount, keyed by seqid. A row is
 * matched to a batch through generateNo. The discount is a BigDecimal, and input/edit fields
 * record who set it and when. The class only stores values, with get/set pairs and no arithmetic.
 */
package com.cyvolio.niux.data.league.vo;

import com.syriza.common.dao.annotation.Table;

import java.math.BigDecimal;

/**
 * 券码折扣表
 * 
 */
@Table(tableName = "niuxcashpaydiscount", pkFieldAssign = false, pkFieldName = "seqid")
public class NiuxCashPayDiscount {
	private Long seqid;
	private String generateNo;
	/**
	 * BigDecimal keeps the exact decimal value, unlike the Double amounts elsewhere.
	 * NiuxcashPaydetail holds its discount as a String, so moving a value between them needs a
	 * conversion.
	 */
	private BigDecimal discount;//支付折扣
	private String inputBy;//录入人
	private String inputTime;//录入时间
	private String editBy;//最后修改人
	private String editTime;//最后修改时间
	
	public String getInputBy() {
		return inputBy;
	}
	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}
	public String getInputTime() {
		return inputTime;
	}
	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}
	public String getEditBy() {
		return editBy;
	}
	public void setEditBy(String editBy) {
		this.editBy = editBy;
	}
	public String getEditTime() {
		return editTime;
	}
	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public String getGenerateNo() {
		return generateNo;
	}
	public void setGenerateNo(String generateNo) {
		this.generateNo = generateNo;
	}
	public BigDecimal getDiscount() {
		return discount;
	}
	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}
}
