/*
 * Describes a customertotal row per daytime and VIP grade. It holds the customer total with its
 * added and lost counts, the persist, promote, reduce and back totals, and paytotal with
 * addpaytotal. Three annotated fields turn the object into a filter: fromdaytime and todaytime
 * bound daytime, and customerVipGrade caps vipGrade. Every field is private and has exactly one
 * getter and one setter.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName="customertotal",pkFieldName="seqid",pkFieldAssign=false)
public class CustomerTotal {
private Long seqid;
private String daytime;
private Long customertotal;
private Long addcustomertotal;
private Long lostcustomertotal;
/**
 * paytotal and addpaytotal are Strings while the other totals are Long, so any arithmetic on them
 * needs a parse first.
 */
private String paytotal;
private String addpaytotal;
/**
 * GE on fromdaytime and LT on todaytime make the daytime range half-open: the start day is
 * included and the end day is not.
 */
@Column(isWhereColumn = true, columnName = "daytime", operator = Operator.GE)
private String fromdaytime;
@Column(isWhereColumn = true, columnName = "daytime", operator = Operator.LT)
private String todaytime;
private Long persisttotal;
private Long promotetotal;
private Long reducetotal;
private Long backtotal;
private Integer vipGrade;
/**
 * customerVipGrade filters the vipGrade column with LE, so setting it to 2 returns grade 2 and
 * every lower grade. The separate vipGrade field holds the row's own grade and has no filter
 * annotation.
 */
@Column(isWhereColumn = true, columnName = "vipGrade", operator = Operator.LE)
private Integer  customerVipGrade;


  
public Integer getCustomerVipGrade() {
	return customerVipGrade;
}
public void setCustomerVipGrade(Integer customerVipGrade) {
	this.customerVipGrade = customerVipGrade;
}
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
public Long getPersisttotal() {
	return persisttotal;
}
public void setPersisttotal(Long persisttotal) {
	this.persisttotal = persisttotal;
}
public Long getPromotetotal() {
	return promotetotal;
}
public void setPromotetotal(Long promotetotal) {
	this.promotetotal = promotetotal;
}
public Long getBacktotal() {
	return backtotal;
}
public void setBacktotal(Long backtotal) {
	this.backtotal = backtotal;
}
public Integer getVipGrade() {
	return vipGrade;
}
public void setVipGrade(Integer vipGrade) {
	this.vipGrade = vipGrade;
}
public Long getReducetotal() {
	return reducetotal;
}
public void setReducetotal(Long reducetotal) {
	this.reducetotal = reducetotal;
}

}
