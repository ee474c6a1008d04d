/*
 * Records one manually issued voucher in niuxcashhandout. The row says which voucher code went to
 * which user, from which batch, at what face value, by whom and why. fromTime and toTime are
 * filter-only fields that bound handoutTime with GE and LE. Apart from those, the class is a plain
 * holder with get/set pairs and no logic.
 */
package com.cyvolio.niux.data.league.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * cashNo is declared the key with pkFieldAssign true, even though the row also has seqid and
 * handoutid fields. Those two are stored as ordinary values here, not as the key.
 */
@Table(tableName = "niuxcashhandout", pkFieldName = "cashNo", pkFieldAssign = true)
public class NiuxCashHandout {//人工导入牛信vo

	private Long seqid;
	private Long handoutid;
	/**
	 * Lower-case userid here, while NiuxCash spells it userId, so copying between them needs
	 * explicit field mapping.
	 */
	private String userid;
	private String generateNo;
	private String cashNo;// 牛信码
	private Double parValue;//面值

	private String handoutTime;
	private String handoutBy;// 发放人
	private String reason;

	/**
	 * Paired with toTime on handoutTime as an inclusive GE/LE window. Both are Strings compared in
	 * whatever form the caller supplies.
	 */
	@Column(columnName = "handoutTime", isWhereColumn = true, operator = Operator.GE)
	private String fromTime;
	@Column(columnName = "handoutTime", isWhereColumn = true, operator = Operator.LE)
	private String toTime;

	public String getCashNo() {
		return cashNo;
	}

	public void setCashNo(String cashNo) {
		this.cashNo = cashNo;
	}

	public String getFromTime() {
		return fromTime;
	}

	public void setFromTime(String fromTime) {
		this.fromTime = fromTime;
	}

	public String getGenerateNo() {
		return generateNo;
	}

	public void setGenerateNo(String generateNo) {
		this.generateNo = generateNo;
	}

	public String getHandoutBy() {
		return handoutBy;
	}

	public void setHandoutBy(String handoutBy) {
		this.handoutBy = handoutBy;
	}

	public Long getHandoutid() {
		return handoutid;
	}

	public void setHandoutid(Long handoutid) {
		this.handoutid = handoutid;
	}

	public String getHandoutTime() {
		return handoutTime;
	}

	public void setHandoutTime(String handoutTime) {
		this.handoutTime = handoutTime;
	}

	public Double getParValue() {
		return parValue;
	}

	public void setParValue(Double parValue) {
		this.parValue = parValue;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getToTime() {
		return toTime;
	}

	public void setToTime(String toTime) {
		this.toTime = toTime;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
	
}
