/*
 * Holds one row of the memberreceive table, recording who took which gift package, when, and from
 * which IP. The same object also works as a query template through two extra fields. Column
 * annotations map fromdaytime and todaytime onto a single column, daytime, as where-columns with
 * GE and LT operators. Setting them therefore bounds a search rather than describing a stored
 * value.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName = "memberreceive", pkFieldName = "seqid", pkFieldAssign = false)
public class MemberReceive {
	private Long seqid;
	private Integer type;//礼包标识：1资格礼包，其余礼包为0
	private String giftNo;//礼包编号
	private String giftName;//礼包名称
	private String uid;//领取人
	/**
	 * time is a separate String field with no Column annotation, so it is not the daytime column
	 * that the two range fields filter on.
	 */
	private String time;//领取时间
	private String ip;//领取ip
	/**
	 * With fromdaytime set to A and todaytime set to B, the operators select rows where A <=
	 * daytime < B. B itself is excluded, so back-to-back ranges sharing an endpoint do not
	 * overlap.
	 */
	@Column(columnName = "daytime", isWhereColumn = true, operator = Operator.GE)
	private String fromdaytime;
	@Column(columnName = "daytime", isWhereColumn = true, operator = Operator.LT)
	private String todaytime;
	
	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getGiftNo() {
		return giftNo;
	}

	public void setGiftNo(String giftNo) {
		this.giftNo = giftNo;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}
	
	public String getGiftName() {
		return giftName;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public String getFromdaytime() {
		return fromdaytime;
	}

	/**
	 * The setters for the range fields only store the bound; they never touch time or any other
	 * field.
	 */
	public void setFromdaytime(String fromtime) {
		this.fromdaytime = fromtime;
	}

	public String getTodaytime() {
		return todaytime;
	}

	public void setTodaytime(String totime) {
		this.todaytime = totime;
	}
}
