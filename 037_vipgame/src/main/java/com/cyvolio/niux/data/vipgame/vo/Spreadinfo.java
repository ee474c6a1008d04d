/*
 * Holds one row of the spreadinfo table, keyed by seqId. Each row has flatno, spreadTab and advNo
 * codes, a short url and a jump url, a chooseWeight, a status flag, a remark, chargeBy, and input
 * and edit audit fields. The likeSpreadTab field also works as a search filter, and toString gives
 * a readable dump of most fields.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName = "spreadinfo", pkFieldName = "seqId", pkFieldAssign = false)
public class Spreadinfo {
	private Long seqId;
	private String flatno;
	private String spreadTab;
	private String advNo;
	private String shorturl;
	private String jumpurl;
	private Long chooseWeight;
	private String remark;
	private String chargeBy;
	private String inputBy;
	private String inputTime;
	private String editBy;
	private String editTime;
	private Boolean status;
	
	public Boolean getStatus() {
		return status;
	}
	public void setStatus(Boolean status) {
		this.status = status;
	}
	/**
	 * The field behind these accessors is declared just below them; Java allows this, and the
	 * annotation sits on the field, not on the accessors.
	 */
	public String getLikeSpreadTab() {
		
		return likeSpreadTab;
	}
	public void setLikeSpreadTab(String likeSpreadTab) {
		
		this.likeSpreadTab = likeSpreadTab;
	}
	/**
	 * As declared, maps to spreadTab with LIKE, so a value such as "%abc%" matches any tab
	 * containing abc. The mapping library decides whether wildcards are added for the caller;
	 * nothing here adds them.
	 */
	@Column(columnName = "spreadTab",isWhereColumn = true,operator = Operator.LIKE)
	private String likeSpreadTab;
	
	public String getSpreadTab() {
		return spreadTab;
	}
	public void setSpreadTab(String spreadTab) {
		this.spreadTab = spreadTab;
	}
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public String getFlatno() {
		return flatno;
	}
	public void setFlatno(String flatno) {
		this.flatno = flatno;
	}
	public String getAdvNo() {
		return advNo;
	}
	public void setAdvNo(String advNo) {
		this.advNo = advNo;
	}
	public String getShorturl() {
		return shorturl;
	}
	public void setShorturl(String shorturl) {
		this.shorturl = shorturl;
	}
	public String getJumpurl() {
		return jumpurl;
	}
	public void setJumpurl(String jumpurl) {
		this.jumpurl = jumpurl;
	}
	public Long getChooseWeight() {
		return chooseWeight;
	}
	public void setChooseWeight(Long chooseWeight) {
		this.chooseWeight = chooseWeight;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getChargeBy() {
		return chargeBy;
	}
	public void setChargeBy(String chargeBy) {
		this.chargeBy = chargeBy;
	}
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
	@Override
	public String toString() {
		// Builds "Spreadinfo [advNo=..., ..., shorturl=...]" from eleven fields in alphabetical
		// order, leaving out status, chooseWeight, spreadTab and likeSpreadTab. Null fields print
		// as "null" through string concatenation, and the last entry has no trailing separator.
		return "Spreadinfo ["
				+ ("advNo=" + advNo + ", ")
				+ ("chargeBy=" + chargeBy + ", ")
				+ ("editBy=" + editBy + ", ")
				+ ("editTime=" + editTime + ", ")
				+ ("flatno=" + flatno + ", ")
				+ ("inputBy=" + inputBy + ", ")
				+ ("inputTime=" + inputTime + ", ")
				+ ("jumpurl=" + jumpurl + ", ")
				+ ("remark=" + remark + ", ")
				+ ("seqId=" + seqId + ", ")
				+ ("shorturl=" + shorturl + "")
				+ "]";
	}
	

}
