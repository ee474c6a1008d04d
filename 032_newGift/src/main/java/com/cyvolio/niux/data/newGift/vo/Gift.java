/*
 * Holds one row of the gift table, named in the @Table annotation with seqId as its key field. It
 * carries quotas per month, week, day and overall, frozen and remaining counts, a reward amount
 * and currency, a linked activity and a threshold pair. All fields are nullable wrappers or
 * Strings with plain accessors. No logic ties the counts together.
 */
package com.cyvolio.niux.data.newGift.vo;

import com.syriza.common.dao.annotation.Table;

/**
 *    新礼包系统 礼包 实体类
 */
@Table(tableName = "gift", pkFieldName = "seqId", pkFieldAssign = false)
public class Gift {
	/**
	 * Primary key field; null until set.
	 */
	private Long seqId;
	// 礼包 名称
	private String giftName;
	// 所选择的模板的 id    model_no
	private Long modelNo;
	// 所选择的 机器人 的Id  flow_no
	private String advNo;
	
	// 每月的总数量   month_total
	private Integer monthTotal; // ( 每月的总数)
	// 每周的总数量   week_total
	private Integer weekTotal;// ( 每周的总数)
	// 每日的总数量   day_total
	private Integer dayTotal;// ( 每天的总数)
	// 总数量   total
	private Integer total;// ( 礼包的总数)
	// 冻结总数  frozen_total
	private Integer frozenTotal;//冻结总数
	// 剩余数量  left_no
	private Integer leftNm;// ( 礼包的 剩余库存)
	
	// 排序 值  order_no
	private Integer orderNo; // 每种条件组合（下拉框中）的排序

	//开始时间
	private String startTime;
	/**
	 * Held as text like startTime; nothing here checks its format or that it falls after
	 * startTime.
	 */
	private String endTime;
	// 操作的时间
	private String editTime;
	//操作的邮箱
	private String editBy;
	// 状态  （Status） 0 ：审核未通过  1 ：审核通过  2 ：冻结需要审核通过 
	// 3 删除 4:审核中 5：停用需要审核通过，6.待下线  10 拒绝 
	private Integer status;// ( 0:禁用  1 ： 启用 2： 删除 （ 激活  ，冻结 ）)【维护】（游戏设备 ）
	
	/**
	 * Read together with bonusType, which names the unit the amount is counted in.
	 */
	private  Integer bonus;// 奖励金额
	private String bonusType;//货币类型
	private String actNo;//活动ID
	
	// 比例：（阈值类型）（与阈值）
	private String thresholdType;
	/**
	 * A Float keeps about seven significant digits, so a ratio read back may differ slightly from
	 * the one written; pair it with thresholdType.
	 */
	private Float threshold;
	
	public String getActNo() {
		return actNo;
	}
	public void setActNo(String actNo) {
		this.actNo = actNo;
	}
	public Integer getBonus() {
		return bonus;
	}
	public void setBonus(Integer bonus) {
		this.bonus = bonus;
	}
	public String getBonusType() {
		return bonusType;
	}
	public void setBonusType(String bonusType) {
		this.bonusType = bonusType;
	}
	
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public String getGiftName() {
		return giftName;
	}
	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}
	public Long getModelNo() {
		return modelNo;
	}
	public void setModelNo(Long modelNo) {
		this.modelNo = modelNo;
	}
	public String getAdvNo() {
		return advNo;
	}
	public void setAdvNo(String advNo) {
		this.advNo = advNo;
	}
	/**
	 * The quota getters below return wrappers, so an unset quota comes back as null rather than 0.
	 */
	public Integer getMonthTotal() {
		return monthTotal;
	}
	public void setMonthTotal(Integer monthTotal) {
		this.monthTotal = monthTotal;
	}
	public Integer getWeekTotal() {
		return weekTotal;
	}
	public void setWeekTotal(Integer weekTotal) {
		this.weekTotal = weekTotal;
	}
	public Integer getDayTotal() {
		return dayTotal;
	}
	public void setDayTotal(Integer dayTotal) {
		this.dayTotal = dayTotal;
	}
	public Integer getTotal() {
		return total;
	}
	public void setTotal(Integer total) {
		this.total = total;
	}
	public Integer getFrozenTotal() {
		return frozenTotal;
	}
	public void setFrozenTotal(Integer frozenTotal) {
		this.frozenTotal = frozenTotal;
	}
	/**
	 * Remaining stock as stored; nothing here keeps it within total or adjusts it for frozenTotal.
	 */
	public Integer getLeftNm() {
		return leftNm;
	}
	public void setLeftNm(Integer leftNm) {
		this.leftNm = leftNm;
	}
	public Integer getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(Integer orderNo) {
		this.orderNo = orderNo;
	}
	public String getEditTime() {
		return editTime;
	}
	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}
	public String getEditBy() {
		return editBy;
	}
	public void setEditBy(String editBy) {
		this.editBy = editBy;
	}
	/**
	 * Returns the raw code; no mapping to the meanings listed on the field happens here.
	 */
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String getThresholdType() {
		return thresholdType;
	}
	public void setThresholdType(String thresholdType) {
		this.thresholdType = thresholdType;
	}
	public Float getThreshold() {
		return threshold;
	}
	public void setThreshold(Float threshold) {
		this.threshold = threshold;
	}
	
}
