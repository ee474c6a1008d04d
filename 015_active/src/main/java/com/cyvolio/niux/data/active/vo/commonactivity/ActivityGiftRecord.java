/*
 * Stored gift claim record in the activityGiftRecord table. One object serves both as a row to
 * insert and as a query template. fromTime and toTime both point at recordTime and bound it from
 * both sides.
 */
package com.cyvolio.niux.data.active.vo.commonactivity;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * 活动奖品领取记录，recordId 为调用方给的订单号（主键，重复提交时插入失败）
 */
@Table(tableName = "activityGiftRecord", pkFieldName = "recordId", pkFieldAssign = true)
public class ActivityGiftRecord {

	/**
	 * Must be set before insert, because pkFieldAssign = true leaves the key to the caller.
	 */
	private String recordId; //记录号（调用方的订单号）

	private String actNo; //活动编号

	private String moduleId; //模块标识

	private Integer giftId; //奖品ID

	private String giftName; //奖品名称

	private Long userId; //用户ID

	private Integer consumeBonus; //消耗积分

	private String ip; //用户IP

	/**
	 * Boxed Boolean, so three states: true, false, or null when unset.
	 */
	private Boolean isSuccess; //是否发放成功

	private Boolean isNeedReissue; //是否需要手工补发

	/**
	 * Held as text; the fromTime and toTime filters compare against this column.
	 */
	private String recordTime; //领取时间

	/**
	 * Setting only fromTime leaves the window open at the end; setting both to the same value
	 * matches that exact time only.
	 */
	@Column(columnName = "recordTime", isWhereColumn = true, operator = Operator.GE)
	private String fromTime; //查询条件：领取时间起（含）

	@Column(columnName = "recordTime", isWhereColumn = true, operator = Operator.LE)
	private String toTime; //查询条件：领取时间止（含）

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public Integer getGiftId() {
		return giftId;
	}

	public void setGiftId(Integer giftId) {
		this.giftId = giftId;
	}

	public String getGiftName() {
		return giftName;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getConsumeBonus() {
		return consumeBonus;
	}

	public void setConsumeBonus(Integer consumeBonus) {
		this.consumeBonus = consumeBonus;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	/**
	 * Named getIsSuccess, so bean tools see a property called isSuccess.
	 */
	public Boolean getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(Boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public Boolean getIsNeedReissue() {
		return isNeedReissue;
	}

	public void setIsNeedReissue(Boolean isNeedReissue) {
		this.isNeedReissue = isNeedReissue;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}

	public String getFromTime() {
		return fromTime;
	}

	public void setFromTime(String fromTime) {
		this.fromTime = fromTime;
	}

	public String getToTime() {
		return toTime;
	}

	public void setToTime(String toTime) {
		this.toTime = toTime;
	}
}
