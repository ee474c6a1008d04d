/*
 * Holds one row of the carddistribution table with one month's card figures, keyed by seqid. Each
 * count is stored as given: setting addCount to 10 changes neither totalCount nor leaveCount, so a
 * caller updating stock has to write all related counts.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 充值卡按月的分配统计表
 *
 */

@Table(tableName = "carddistribution", pkFieldName = "seqid", pkFieldAssign = false)
public class CardDistribution {

	private Long seqid;// 主键
	private Long totalCount;// 总充值卡
	private Long usedCount;// 已使用充值卡
	private Long leaveCount;// 剩余充值卡
	private Long addCount;// 新增充值卡
	/**
	 * month is a plain String with no format check, and nothing in this class stops two rows from
	 * carrying the same month.
	 */
	private String month;
	private String remark;// 备注
	
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public Long getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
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
	public Long getAddCount() {
		return addCount;
	}
	public void setAddCount(Long addCount) {
		this.addCount = addCount;
	}
	public String getMonth() {
		return month;
	}
	public void setMonth(String month) {
		this.month = month;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	

}
