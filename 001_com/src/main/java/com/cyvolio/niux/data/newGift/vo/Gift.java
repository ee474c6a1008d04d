/*
 * Maps one row of the gift table into a plain bean with a getter and setter per field. Every field
 * is a wrapper or String type, so any value can be null as well as set. Instances are passed to
 * the generic BaseSo methods, which take the table and key field from the Table annotation.
 * GiftDao and GiftBo return them from lookups by activity code and status.
 */
package com.cyvolio.niux.data.newGift.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * The table name and key field set here are what generic methods such as updateObjectById use to
 * find the row.
 */
@Table(tableName="gift",pkFieldName="seqId",pkFieldAssign=false)
public class Gift {
	/**
	 * Primary key named in the annotation. updateObjectById reads the id from this field.
	 */
	private Long seqId;
    private String giftName;
    private Long modelNo;
    private String advNo;
    private Integer monthTotal;
    private Integer weekTotal;
    private Integer dayTotal;
    private Integer total;
    private Integer frozenTotal;
    private Integer leftNm;
    private Integer orderNo;
    /**
     * Start and end times are plain strings, so their format is whatever the database column or
     * caller supplies; nothing here parses or checks them.
     */
    private String startTime;
	private String endTime;
    private String editTime;
    private String editBy;
    /**
     * GiftBo's lookups document 1 as enabled and 2 as disabled for the status they filter on.
     */
    private Integer status;
    private Integer bonus;
    private String bonusType;
    /**
     * Activity code: getGiftMap, getGiftsByActNo and getMobileWeekGifts all select gifts by this
     * value.
     */
    private String actNo;
    
    
    
    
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
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
    
    
}
