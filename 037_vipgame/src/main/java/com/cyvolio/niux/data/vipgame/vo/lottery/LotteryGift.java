/*
 * Holds one prize row of the lotterygift table, keyed by seqId, with limits per day, week and
 * month and a winRate, and offers toMap for a key-value view. The class only stores values; no
 * draw, count or rate logic runs here, and every field may be null.
 */
package com.cyvolio.niux.data.vipgame.vo.lottery;

import com.syriza.common.dao.annotation.Table;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Row of the "lotterygift" table, keyed by seqId.
 */
@Table(tableName = "lotterygift", pkFieldName = "seqId", pkFieldAssign = false)
public class LotteryGift {

	private Long seqId;
	private Integer displayOrder;
	/**
	 * String here, while Gift keys on a Long giftId, so matching the two needs a conversion.
	 */
	private String giftId;
	/**
	 * Nothing here keeps leftCount at or above zero, and nothing here decrements it.
	 */
	private Integer leftCount;
	private Integer maxNumPerMonth;
	private Integer maxNumPerWeek;
	private Integer maxNumPerDay;
	private String actNo;
	private String moduleId;
	/**
	 * Long with no stated scale or bound in this class; its meaning as a rate is set by whatever
	 * code reads it.
	 */
	private Long winRate;
	private String giftName;
	private String giftType;
	private Boolean isValid;
	private String photo;

	/**
	 * Returns a fresh LinkedHashMap whose fourteen keys follow field order and match the field
	 * names, with null values for unset fields. The map is separate from the bean and its values
	 * are immutable boxed types and Strings, so changing the map does not alter this object. For
	 * example, putting a new winRate into the map leaves getWinRate unchanged.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("seqId", seqId);
		map.put("displayOrder", displayOrder);
		map.put("giftId", giftId);
		map.put("leftCount", leftCount);
		map.put("maxNumPerMonth", maxNumPerMonth);
		map.put("maxNumPerWeek", maxNumPerWeek);
		map.put("maxNumPerDay", maxNumPerDay);
		map.put("actNo", actNo);
		map.put("moduleId", moduleId);
		map.put("winRate", winRate);
		map.put("giftName", giftName);
		map.put("giftType", giftType);
		map.put("isValid", isValid);
		map.put("photo", photo);
		return map;
	}

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

	public String getGiftId() {
		return giftId;
	}

	public void setGiftId(String giftId) {
		this.giftId = giftId;
	}

	public Integer getLeftCount() {
		return leftCount;
	}

	public void setLeftCount(Integer leftCount) {
		this.leftCount = leftCount;
	}

	public Integer getMaxNumPerMonth() {
		return maxNumPerMonth;
	}

	public void setMaxNumPerMonth(Integer maxNumPerMonth) {
		this.maxNumPerMonth = maxNumPerMonth;
	}

	public Integer getMaxNumPerWeek() {
		return maxNumPerWeek;
	}

	public void setMaxNumPerWeek(Integer maxNumPerWeek) {
		this.maxNumPerWeek = maxNumPerWeek;
	}

	public Integer getMaxNumPerDay() {
		return maxNumPerDay;
	}

	public void setMaxNumPerDay(Integer maxNumPerDay) {
		this.maxNumPerDay = maxNumPerDay;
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

	public Long getWinRate() {
		return winRate;
	}

	public void setWinRate(Long winRate) {
		this.winRate = winRate;
	}

	public String getGiftName() {
		return giftName;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public String getGiftType() {
		return giftType;
	}

	public void setGiftType(String giftType) {
		this.giftType = giftType;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}
}
