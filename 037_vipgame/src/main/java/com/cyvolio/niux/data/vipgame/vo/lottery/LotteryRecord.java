/*
 * Holds one row of the lotteryrecord table as a mutable bean keyed by seqid, and also serves as a
 * query template through fromTime and toTime. Both are annotated onto the recordTime column as
 * where columns, fromTime with GE and toTime with LE, so setting both bounds a query to an
 * inclusive time window. toMap gives a key-value view of the stored fields only.
 */
package com.cyvolio.niux.data.vipgame.vo.lottery;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Row of the "lotteryrecord" table, keyed by seqid.
 */
@Table(tableName = "lotteryrecord", pkFieldName = "seqid", pkFieldAssign = false)
public class LotteryRecord {

	/**
	 * The key is spelled seqid in lower case, and the annotation's pkFieldName and the toMap key
	 * use that same spelling.
	 */
	private Long seqid;
	private String giftId;
	private Long recordId;
	private String userId;
	private String userName;
	private String recordTime;
	private String ip;
	private Boolean isProvided;
	private Boolean isFreeChanceGift;
	private String actNo;
	private String moduleId;
	private String giftType;
	private String giftName;
	/**
	 * Lower bound: maps to recordTime as a where column with GE, so rows at or after this time
	 * string match; being a String, it must follow the column's own time format.
	 */
	@Column(columnName = "recordTime", isWhereColumn = true, operator = Operator.GE)
	private String fromTime;
	/**
	 * Upper bound with LE, so together with fromTime both ends of the window are inclusive.
	 */
	@Column(columnName = "recordTime", isWhereColumn = true, operator = Operator.LE)
	private String toTime;

	/**
	 * Builds a new LinkedHashMap of the thirteen stored fields in declaration order, nulls
	 * included. It leaves out fromTime and toTime, so a bean used as a query template shows no
	 * trace of its bounds in the map.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("seqid", seqid);
		map.put("giftId", giftId);
		map.put("recordId", recordId);
		map.put("userId", userId);
		map.put("userName", userName);
		map.put("recordTime", recordTime);
		map.put("ip", ip);
		map.put("isProvided", isProvided);
		map.put("isFreeChanceGift", isFreeChanceGift);
		map.put("actNo", actNo);
		map.put("moduleId", moduleId);
		map.put("giftType", giftType);
		map.put("giftName", giftName);
		return map;
	}

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getGiftId() {
		return giftId;
	}

	public void setGiftId(String giftId) {
		this.giftId = giftId;
	}

	public Long getRecordId() {
		return recordId;
	}

	public void setRecordId(Long recordId) {
		this.recordId = recordId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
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

	public Boolean getIsProvided() {
		return isProvided;
	}

	public void setIsProvided(Boolean isProvided) {
		this.isProvided = isProvided;
	}

	public Boolean getIsFreeChanceGift() {
		return isFreeChanceGift;
	}

	public void setIsFreeChanceGift(Boolean isFreeChanceGift) {
		this.isFreeChanceGift = isFreeChanceGift;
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

	public String getGiftType() {
		return giftType;
	}

	public void setGiftType(String giftType) {
		this.giftType = giftType;
	}

	public String getGiftName() {
		return giftName;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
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
