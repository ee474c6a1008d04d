/*
 * Bean for the bigcustomerdetail table, one row per uid with login, amount, phone and call
 * figures, most of the amounts kept as Strings. It also carries amountProfile, a filter property
 * that the @Column annotation binds to the totalAmt column with operator GE, so setting it to 500
 * asks for rows with totalAmt >= 500.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName = "bigcustomerdetail", pkFieldName = "seqid", pkFieldAssign = false)
public class BigCustomerDetail {

	// Fields    

	private Long seqid;
	private String uid;
	private String platLastLogin;
	private String totalAmt;
	private String phone;
	/**
	 * callTotal is an Integer wrapper and may be null when unset.
	 */
	private Integer callTotal;
	private String daytime;
	private String addtime;
	private String modifyAmt;

	/**
	 * amountProfile is a primitive double, so it can never be null and reads 0.0 until set, unlike
	 * the wrapper fields of this class.
	 */
	@Column(columnName = "totalAmt", isWhereColumn = true, operator = Operator.GE)
	private double amountProfile;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getPlatLastLogin() {
		return platLastLogin;
	}

	public void setPlatLastLogin(String platLastLogin) {
		this.platLastLogin = platLastLogin;
	}

	public String getTotalAmt() {
		return totalAmt;
	}

	public void setTotalAmt(String totalAmt) {
		this.totalAmt = totalAmt;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Integer getCallTotal() {
		return callTotal;
	}

	public void setCallTotal(Integer callTotal) {
		this.callTotal = callTotal;
	}

	public String getDaytime() {
		return daytime;
	}

	public void setDaytime(String daytime) {
		this.daytime = daytime;
	}

	public String getAddtime() {
		return addtime;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

	public String getModifyAmt() {
		return modifyAmt;
	}

	public void setModifyAmt(String modifyAmt) {
		this.modifyAmt = modifyAmt;
	}


	public double getAmountProfile() {
		return amountProfile;
	}

	public void setAmountProfile(double amountProfile) {
		this.amountProfile = amountProfile;
	}

}
