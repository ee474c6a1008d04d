/*
 * Holds one row of the lotteryactivity table as a mutable bean keyed by seqId, and turns itself
 * into a map through toMap for callers that want field-name keys. toMap reads the field values at
 * call time, so call it after the setters have filled the bean. Every field, including the draw
 * limits, may be null.
 */
package com.cyvolio.niux.data.vipgame.vo.lottery;

import com.syriza.common.dao.annotation.Table;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Row of the "lotteryactivity" table, keyed by seqId.
 */
@Table(tableName = "lotteryactivity", pkFieldName = "seqId", pkFieldAssign = false)
public class LotteryActivity {

	private Long seqId;
	private Integer maxDrawNumEveryday;
	private String moduleId;
	private Boolean hasFreeChance;
	private Integer bonusNum;
	private String actNo;
	/**
	 * Start and end times are Strings; this bean neither parses them nor checks that the start
	 * comes before the end.
	 */
	private String startTime;
	private String endTime;
	private Boolean isValid;
	private Integer jinKaVipNum;
	/**
	 * Spelled with a capital D in EveryDay, unlike maxDrawNumEveryday above; the toMap key uses
	 * the same spelling as this field.
	 */
	private Integer maxIpDrawNumEveryDay;

	/**
	 * Builds a new LinkedHashMap on every call, so keys come out in field order and null fields
	 * still appear as keys with null values. For example, a bean with only seqId 5 set yields
	 * eleven entries: one holding 5 and ten holding null.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("seqId", seqId);
		map.put("maxDrawNumEveryday", maxDrawNumEveryday);
		map.put("moduleId", moduleId);
		map.put("hasFreeChance", hasFreeChance);
		map.put("bonusNum", bonusNum);
		map.put("actNo", actNo);
		map.put("startTime", startTime);
		map.put("endTime", endTime);
		map.put("isValid", isValid);
		map.put("jinKaVipNum", jinKaVipNum);
		map.put("maxIpDrawNumEveryDay", maxIpDrawNumEveryDay);
		return map;
	}

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Integer getMaxDrawNumEveryday() {
		return maxDrawNumEveryday;
	}

	public void setMaxDrawNumEveryday(Integer maxDrawNumEveryday) {
		this.maxDrawNumEveryday = maxDrawNumEveryday;
	}

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public Boolean getHasFreeChance() {
		return hasFreeChance;
	}

	public void setHasFreeChance(Boolean hasFreeChance) {
		this.hasFreeChance = hasFreeChance;
	}

	public Integer getBonusNum() {
		return bonusNum;
	}

	public void setBonusNum(Integer bonusNum) {
		this.bonusNum = bonusNum;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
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

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	public Integer getJinKaVipNum() {
		return jinKaVipNum;
	}

	public void setJinKaVipNum(Integer jinKaVipNum) {
		this.jinKaVipNum = jinKaVipNum;
	}

	public Integer getMaxIpDrawNumEveryDay() {
		return maxIpDrawNumEveryDay;
	}

	public void setMaxIpDrawNumEveryDay(Integer maxIpDrawNumEveryDay) {
		this.maxIpDrawNumEveryDay = maxIpDrawNumEveryDay;
	}
}
