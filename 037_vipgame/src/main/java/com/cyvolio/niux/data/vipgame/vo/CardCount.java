/*
 * Holds one row of the cardcount table with card totals for one merchant number, activity number
 * and card type. The four Long counts are set independently, so nothing here keeps leaveCount
 * equal to allCount minus usedCount; with allCount 50 and usedCount 20, leaveCount stays as last
 * set until a caller writes 30.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 充值卡，分商的统计表
 *
 */

@Table(tableName = "cardcount", pkFieldName = "seqid", pkFieldAssign = false)
public class CardCount {

	private Long seqid;// 主键
	private String biziNo;//商号
	private String actNo;
	/**
	 * Spelled cardtype, so its accessors are getCardtype and setCardtype, not the cardType form
	 * used by the other card tables here.
	 */
	private Integer cardtype;
	private Long allCount;//总的录入卡数
	private Long usedCount;//总的使用过的卡
	private Long leaveCount;//剩余卡
	private Long liveUsedCount;//当前在使用的卡
	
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
	public String getActNo() {
		return actNo;
	}
	public void setActNo(String actNo) {
		this.actNo = actNo;
	}
	public Integer getCardtype() {
		return cardtype;
	}
	public void setCardtype(Integer cardtype) {
		this.cardtype = cardtype;
	}
	public Long getAllCount() {
		return allCount;
	}
	public void setAllCount(Long allCount) {
		this.allCount = allCount;
	}
	public Long getUsedCount() {
		return usedCount;
	}
	public void setUsedCount(Long usedCount) {
		this.usedCount = usedCount;
	}
	public Long getLeaveCount() {
		return leaveCount;
	}
	public void setLeaveCount(Long leaveCount) {
		this.leaveCount = leaveCount;
	}
	public Long getLiveUsedCount() {
		return liveUsedCount;
	}
	public void setLiveUsedCount(Long liveUsedCount) {
		this.liveUsedCount = liveUsedCount;
	}
	
}
