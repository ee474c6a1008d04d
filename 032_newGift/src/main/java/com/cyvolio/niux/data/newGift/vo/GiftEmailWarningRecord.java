/*
 * Holds one row of the gift_email_warning_record table, storing a gift's id, name, total and
 * remaining counts, the receivers and when the row was added. There is no logic beyond accessors.
 */
package com.cyvolio.niux.data.newGift.vo;

import com.syriza.common.dao.annotation.Table;

/**
 *      手动告警报告  记录
 */

@Table(tableName = "gift_email_warning_record", pkFieldName = "seqId", pkFieldAssign = false)
public class GiftEmailWarningRecord {
	//seq_id
	private Long seqId;
	//礼包id
	private Long giftId;
	/**
	 * Kept next to giftId, so a record shows the name without a lookup. Nothing here keeps it in
	 * step with the gift itself.
	 */
	private String giftName;
	// 总个数
	private Integer total;
	//剩余个数
	private Integer leftNm;
	//添加时间
	private String addTime;
	//收件人
	private String receivers;
	
	
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public Long getGiftId() {
		return giftId;
	}
	public void setGiftId(Long giftId) {
		this.giftId = giftId;
	}
	public Integer getTotal() {
		return total;
	}
	public void setTotal(Integer total) {
		this.total = total;
	}
	public Integer getLeftNm() {
		return leftNm;
	}
	public void setLeftNm(Integer leftNm) {
		this.leftNm = leftNm;
	}
	/**
	 * A plain String; no time format is enforced here.
	 */
	public String getAddTime() {
		return addTime;
	}
	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}
	public String getReceivers() {
		return receivers;
	}
	public void setReceivers(String receivers) {
		this.receivers = receivers;
	}
	public String getGiftName() {
		return giftName;
	}
	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}
	
}
