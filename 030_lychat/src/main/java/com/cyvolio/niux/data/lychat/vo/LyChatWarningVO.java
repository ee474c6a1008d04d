package com.cyvolio.niux.data.lychat.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Maps to lychat_warning; each warning points to one lychat_detail row through detailId.
 */
@Table(tableName = "lychat_warning", pkFieldName = "seqId", pkFieldAssign = false)
public class LyChatWarningVO {
	private Long seqId; // 流水号
	/**
	 * 1 means not yet handled and 0 means handled; this is the reverse of the usual 1-for-done
	 * convention, so take care when writing filters.
	 */
	private Integer status; // 状态（1：未处理 0:已处理）
	private String happenTime; // 告警日期
	/**
	 * Empty until the warning is handled, which is when status moves from 1 to 0.
	 */
	private String finishTime; // 处理时间
	
	private Long detailId;		//detail表id

	/**
	 * getDetailId 
	 * @return
	 */
	public Long getDetailId() {
		return detailId;
	}

	/**
	 * setDetailId
	 * @param detailId
	 */
	public void setDetailId(Long detailId) {
		this.detailId = detailId;
	}

	/**
	 * getFinishTime 处理时间
	 * 
	 * @return the finishTime
	 */
	public String getFinishTime() {
		return finishTime;
	}

	/**
	 * setFinishTime 处理时间
	 * 
	 * @param finishTime
	 *            the finishTime to set
	 */
	public void setFinishTime(String finishTime) {
		this.finishTime = finishTime;
	}

	/**
	 * getHappenTime 告警日期
	 * 
	 * @return the happenTime
	 */
	public String getHappenTime() {
		return happenTime;
	}

	/**
	 * setHappenTime 告警日期
	 * 
	 * @param happenTime
	 *            the happenTime to set
	 */
	public void setHappenTime(String happenTime) {
		this.happenTime = happenTime;
	}

	/**
	 * getSeqId 流水号
	 * 
	 * @return the seqId
	 */
	public Long getSeqId() {
		return seqId;
	}

	/**
	 * setSeqId 流水号
	 * 
	 * @param seqId
	 *            the seqId to set
	 */
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	/**
	 * getStatus 状态（1：未处理 0:已处理）
	 * 
	 * @return the status
	 */
	public Integer getStatus() {
		return status;
	}

	/**
	 * setStatus 状态（1：未处理 0:已处理）
	 * 
	 * @param status
	 *            the status to set
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

}
