/*
 * Maps one row of the giftexchargerecord table into a bean. Beyond the plain columns it has two
 * extra fields, fromRecordTime and endRecordTime. Their Column annotations attach them to the
 * recordTime column as where conditions, so one instance can carry both row data and a time-range
 * filter. Every field is a wrapper or String type and may be null.
 */
package com.cyvolio.niux.data.newGift.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * The table name and key field set here are what the generic BaseSo methods use when saving,
 * updating or finding by id.
 */
@Table(tableName="giftexchargerecord",pkFieldName="seqId",pkFieldAssign=false)
public class GiftExchargeRecord {

    private Long seqId;
    /**
     * GiftExchargeRecordBo counts records by this user id together with actNo.
     */
    private Long userId;
    private Long giftId;
    private String recordTime;
    /**
     * GiftExchargeRecordBo counts records by this IP together with giftId, and getActRecords also
     * filters on it.
     */
    private String ip;
    private Integer bonus;
    private Integer status;
    private String serialNum;
    private String serialType;
    private String giftNm;
    private String advNo;
    private Long modelNo;
    private String remark;
    /**
     * Activity code used with userId for counts and with the day range and IP in getActRecords.
     */
    private String actNo;
    private String bonusType;
    private String actNm;
    private Long resourceId;
    private String resourceNm;
    /**
     * The where column is recordTime with the GE operator, so this value is a lower bound on
     * recordTime rather than a column of its own.
     */
    @Column(columnName = "recordTime", isWhereColumn = true, operator = Operator.GE)
    private String fromRecordTime;
    /**
     * This is the matching upper bound: same recordTime column with LE. Setting both bounds the
     * record time on each side; leaving one null drops that side only if the mapping library skips
     * null fields.
     */
    @Column(columnName = "recordTime", isWhereColumn = true, operator = Operator.LE)
    private String endRecordTime;
    
    
    
    
	/**
	 * The two bound getters return the stored strings unchanged; nothing compares or formats them
	 * here.
	 */
	public String getFromRecordTime() {
		return fromRecordTime;
	}
	public void setFromRecordTime(String fromRecordTime) {
		this.fromRecordTime = fromRecordTime;
	}
	public String getEndRecordTime() {
		return endRecordTime;
	}
	public void setEndRecordTime(String endRecordTime) {
		this.endRecordTime = endRecordTime;
	}
	public String getActNm() {
		return actNm;
	}
	public void setActNm(String actNm) {
		this.actNm = actNm;
	}
	public Long getResourceId() {
		return resourceId;
	}
	public void setResourceId(Long resourceId) {
		this.resourceId = resourceId;
	}
	public String getResourceNm() {
		return resourceNm;
	}
	public void setResourceNm(String resourceNm) {
		this.resourceNm = resourceNm;
	}
	public String getBonusType() {
		return bonusType;
	}
	public void setBonusType(String bonusType) {
		this.bonusType = bonusType;
	}
	public String getActNo() {
		return actNo;
	}
	public void setActNo(String actNo) {
		this.actNo = actNo;
	}
	public String getSerialNum() {
		return serialNum;
	}
	public void setSerialNum(String serialNum) {
		this.serialNum = serialNum;
	}
	public String getSerialType() {
		return serialType;
	}
	public void setSerialType(String serialType) {
		this.serialType = serialType;
	}
	public Long getModelNo() {
		return modelNo;
	}
	public void setModelNo(Long modelNo) {
		this.modelNo = modelNo;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getGiftNm() {
		return giftNm;
	}
	public void setGiftNm(String giftNm) {
		this.giftNm = giftNm;
	}
	public String getAdvNo() {
		return advNo;
	}
	public void setAdvNo(String advNo) {
		this.advNo = advNo;
	}
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public Long getGiftId() {
		return giftId;
	}
	public void setGiftId(Long giftId) {
		this.giftId = giftId;
	}
	public String getRecordTime() {
		return recordTime;
	}
	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public Integer getBonus() {
		return bonus;
	}
	public void setBonus(Integer bonus) {
		this.bonus = bonus;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
    
}
