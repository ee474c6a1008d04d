/*
 * Holds one row of the cardrecorddetail table: how many cards of one type were taken on one day
 * under one merchant and activity, with the names kept beside the numbers. Each method only reads
 * or writes one field.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 充值卡领取记录
 *
 */

@Table(tableName = "cardrecorddetail", pkFieldName = "seqid", pkFieldAssign = false)
public class CardRecordDetail {

	private Long seqid;// 主键
	private String biziNo;// 商号
	/**
	 * biziName and actName are fields separate from CardBizi's, so nothing in this class keeps
	 * them in step when those change.
	 */
	private String biziName;// 商名称
	private String actNo;// 活动号
	private String actName;// 活动名称
	private Integer cardType;// 充值卡类型
	private Long liveUsedCount;// 当前领用的卡数量
	/**
	 * daytime is a plain String with no format check here.
	 */
	private String daytime;// 日期
	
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
	public String getDaytime() {
		return daytime;
	}
	public void setDaytime(String daytime) {
		this.daytime = daytime;
	}
	public Integer getCardType() {
		return cardType;
	}
	public void setCardType(Integer cardType) {
		this.cardType = cardType;
	}
	public Long getLiveUsedCount() {
		return liveUsedCount;
	}
	public void setLiveUsedCount(Long liveUsedCount) {
		this.liveUsedCount = liveUsedCount;
	}

}
