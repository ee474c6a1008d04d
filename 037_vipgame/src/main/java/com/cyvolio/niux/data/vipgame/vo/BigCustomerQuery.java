/*
 * Bean for the bigcustomerquery table, one row per daytime, with customer counts as Long, pay
 * totals as Strings and a fileurl. Two filter properties, fromdaytime and todaytime, both target
 * the daytime column and together describe a half-open range.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName = "bigcustomerquery", pkFieldName = "seqid", pkFieldAssign = false)
public class BigCustomerQuery {

	// Fields    

	private Long seqid;
	private String daytime;
	private Long customertotal;
	private Long addcustomertotal;
	private Long lostcustomertotal;
	private String paytotal;
	private String addpaytotal;
	private String fileurl;
	
	
	/**
	 * GE makes the lower bound inclusive: a row whose daytime equals fromdaytime is returned.
	 */
	@Column(columnName = "daytime", isWhereColumn = true, operator = Operator.GE)
	private String fromdaytime;
	/**
	 * LT makes the upper bound exclusive: with fromdaytime = A and todaytime = B the conditions
	 * are daytime >= A and daytime < B, so a row at B is left out and the next range starting at B
	 * picks it up, with no row counted twice.
	 */
	@Column(columnName = "daytime", isWhereColumn = true, operator = Operator.LT)
	private String todaytime;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getDaytime() {
		return daytime;
	}

	public void setDaytime(String daytime) {
		this.daytime = daytime;
	}

	public Long getCustomertotal() {
		return customertotal;
	}

	public void setCustomertotal(Long customertotal) {
		this.customertotal = customertotal;
	}

	public Long getAddcustomertotal() {
		return addcustomertotal;
	}

	public void setAddcustomertotal(Long addcustomertotal) {
		this.addcustomertotal = addcustomertotal;
	}

	public Long getLostcustomertotal() {
		return lostcustomertotal;
	}

	public void setLostcustomertotal(Long lostcustomertotal) {
		this.lostcustomertotal = lostcustomertotal;
	}

	public String getPaytotal() {
		return paytotal;
	}

	public void setPaytotal(String paytotal) {
		this.paytotal = paytotal;
	}

	public String getAddpaytotal() {
		return addpaytotal;
	}

	public void setAddpaytotal(String addpaytotal) {
		this.addpaytotal = addpaytotal;
	}

	public String getFileurl() {
		return fileurl;
	}

	public void setFileurl(String fileurl) {
		this.fileurl = fileurl;
	}

	public String getFromdaytime() {
		return fromdaytime;
	}

	public void setFromdaytime(String fromdaytime) {
		this.fromdaytime = fromdaytime;
	}

	public String getTodaytime() {
		return todaytime;
	}

	public void setTodaytime(String todaytime) {
		this.todaytime = todaytime;
	}

}
