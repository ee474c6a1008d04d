/*
 * Carries one winning record for display. It holds identity fields copied from a stored record and
 * presentation fields such as province and image links that are filled separately. toMap flattens
 * it for serialization.
 */
package com.cyvolio.niux.data.vipgame.bo.lottery.dto;

import java.util.LinkedHashMap;
import java.util.Map;

public class LotteryRecordDTO {

	private String giftId;
	private String actNo;
	/**
	 * Kept as a String, matching the type the stored record's getter returns.
	 */
	private String userId;
	private String userName;
	private String ip;
	private String province;
	private String giftPicUrl;
	private String userImgUrl;

	/**
	 * A LinkedHashMap keeps the eight keys in this fixed insertion order, and every key is present
	 * even when its value is null, so consumers see the same shape for every record.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("giftId", giftId);
		map.put("actNo", actNo);
		map.put("userId", userId);
		map.put("userName", userName);
		map.put("ip", ip);
		map.put("province", province);
		map.put("giftPicUrl", giftPicUrl);
		map.put("userImgUrl", userImgUrl);
		return map;
	}

	public String getGiftId() {
		return giftId;
	}

	public void setGiftId(String giftId) {
		this.giftId = giftId;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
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

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getGiftPicUrl() {
		return giftPicUrl;
	}

	public void setGiftPicUrl(String giftPicUrl) {
		this.giftPicUrl = giftPicUrl;
	}

	public String getUserImgUrl() {
		return userImgUrl;
	}

	public void setUserImgUrl(String userImgUrl) {
		this.userImgUrl = userImgUrl;
	}
}
