/*
 * Holds one row of the spreadinfo_base table, keyed by seqId, with the flatno, spreadTab and advNo
 * codes plus edit audit fields. Two extra fields work as LIKE filters, so the same object can
 * describe a row and also search rows by partial code.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName = "spreadinfo_base", pkFieldName = "seqId", pkFieldAssign = false)
public class SpreadinfoBase {
	private Long seqId;
	private String flatno;
	private String spreadTab;
	private String advNo;
	private String editBy;
	private String editTime;
	
	/**
	 * likeFlatno and likeSpreadTab each point at an existing column with Operator.LIKE and are
	 * marked as where columns. They hold search text, not stored values, so setting them leaves
	 * flatno and spreadTab unchanged.
	 */
	@Column(columnName = "flatno",isWhereColumn = true,operator = Operator.LIKE)
	private String likeFlatno;
	@Column(columnName = "spreadTab",isWhereColumn = true,operator = Operator.LIKE)
	private String likeSpreadTab;
	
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
	public String getSpreadTab() {
		return spreadTab;
	}
	public void setSpreadTab(String spreadTab) {
		this.spreadTab = spreadTab;
	}
	public String getAdvNo() {
		return advNo;
	}
	public void setAdvNo(String advNo) {
		this.advNo = advNo;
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
	public String getLikeFlatno() {
		return likeFlatno;
	}
	public void setLikeFlatno(String likeFlatno) {
		this.likeFlatno = likeFlatno;
	}
	public String getLikeSpreadTab() {
		return likeSpreadTab;
	}
	public void setLikeSpreadTab(String likeSpreadTab) {
		this.likeSpreadTab = likeSpreadTab;
	}
	
	
}
