/*
 * Holds one row of the cardbizi table: a card merchant's number and name, one activity's number,
 * name and time window, the month its cards belong to, a key string and a manager name. Each
 * method just returns or replaces one field.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 充值卡商及活动信息
 *
 */

@Table(tableName = "cardbizi", pkFieldName = "seqid", pkFieldAssign = false)
public class CardBizi {

	/**
	 * Named seqid to match the pkFieldName in the Table annotation.
	 */
	private Long seqid;// 主键
	private String biziNo;// 商号
	private String biziName;// 商名称
	private String actNo;// 活动号
	private String actName;// 活动名称
	/**
	 * The activity window is two Strings; nothing here parses either or checks that actFromTime
	 * comes before actToTime.
	 */
	private String actFromTime;// 活动开始时间
	private String actToTime;// 活动结束时间
	private String inputBy;// 输入人
	private String inputTime;// 输入时间
	private String editBy;// 修改人
	private String editTime;// 修改时间
	/**
	 * month is a free-form String; this class enforces no format.
	 */
	private String month; // 充值卡所属月份
	/**
	 * privateKey is held and returned unchanged by its getter, so any code holding the object can
	 * read it.
	 */
	private String privateKey;// 充值卡商秘钥
	private String manager;//管理、支持人
	
	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getBiziNo() {
		return biziNo;
	}

	public void setBiziNo(String biziNo) {
		this.biziNo = biziNo;
	}

	public String getBiziName() {
		return biziName;
	}

	public void setBiziName(String biziName) {
		this.biziName = biziName;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public String getActName() {
		return actName;
	}

	public void setActName(String actName) {
		this.actName = actName;
	}

	public String getActFromTime() {
		return actFromTime;
	}

	public void setActFromTime(String actFromTime) {
		this.actFromTime = actFromTime;
	}

	public String getActToTime() {
		return actToTime;
	}

	public void setActToTime(String actToTime) {
		this.actToTime = actToTime;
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

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public String getPrivateKey() {
		return privateKey;
	}

	public void setPrivateKey(String privateKey) {
		this.privateKey = privateKey;
	}

	public String getManager() {
		return manager;
	}

	public void setManager(String manager) {
		this.manager = manager;
	}
	
}
