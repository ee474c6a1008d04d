/*
 * Holds one row of jinzuan_growdutyreceiveinfo, keyed on seqId. It pairs a user with a level and
 * the time that level's reward was taken.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 成长任务奖励领取记录
 */
@Table(tableName="jinzuan_growdutyreceiveinfo", pkFieldName="seqId", pkFieldAssign=false)
public class GrowDutyReceiveInfo {
	/**
	 * 流水id
	 */
	private Long seqId;
	/**
	 * 用户id
	 */
	private String userId;
	/**
	 * 领取的金钻等级
	 */
	private Integer jinzuanLevel;
	/**
	 * 领取时间
	 */
	private String recordTime;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	/**
	 * userId is a String here, while the other records hold it as Long. Convert it before
	 * comparing or joining.
	 */
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getJinzuanLevel() {
		return jinzuanLevel;
	}

	public void setJinzuanLevel(Integer jinzuanLevel) {
		this.jinzuanLevel = jinzuanLevel;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}

}
