/*
 * Carries a flat set of gift record fields as a mutable bean: ids, count, title, name, picture,
 * times, serial number, server name, game id and two status values. It has one getter and setter
 * per field and no logic or validation. Every field is boxed or a String, so any value left unset
 * reads as null.
 */
package com.cyvolio.niux.data.vipgame.dto;

public class ActivityNGiftNGiftRecordDTO {

	private Long recordId;
	private String title;
	private Long giftId;
	private String giftType;
	private Integer giftNum;
	/**
	 * recordTime and expireDate are plain strings, so nothing here parses or checks them, and
	 * comparing them as strings orders them correctly only if their format sorts that way.
	 */
	private String recordTime;
	private String giftName;
	private String giftPic;
	private String expireDate;
	private String simpleDesc;
	private String serialNumber;
	private String serverName;
	/**
	 * Spelled gameid with a lower-case i, so its bean property is gameid rather than the gameId
	 * used by other DTOs here, and name-based mapping must use this exact spelling.
	 */
	private String gameid;
	private String giftStatus;
	/**
	 * A Boolean wrapper that can hold null as well as true or false; unboxing a null into a
	 * boolean throws NullPointerException.
	 */
	private Boolean releaseStatus;

	public Long getRecordId() {
		return recordId;
	}

	public void setRecordId(Long recordId) {
		this.recordId = recordId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Long getGiftId() {
		return giftId;
	}

	public void setGiftId(Long giftId) {
		this.giftId = giftId;
	}

	public String getGiftType() {
		return giftType;
	}

	public void setGiftType(String giftType) {
		this.giftType = giftType;
	}

	public Integer getGiftNum() {
		return giftNum;
	}

	public void setGiftNum(Integer giftNum) {
		this.giftNum = giftNum;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}

	public String getGiftName() {
		return giftName;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public String getGiftPic() {
		return giftPic;
	}

	public void setGiftPic(String giftPic) {
		this.giftPic = giftPic;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public String getSimpleDesc() {
		return simpleDesc;
	}

	public void setSimpleDesc(String simpleDesc) {
		this.simpleDesc = simpleDesc;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public String getGiftStatus() {
		return giftStatus;
	}

	public void setGiftStatus(String giftStatus) {
		this.giftStatus = giftStatus;
	}

	/**
	 * The accessor starts with get rather than is, which is the form JavaBeans tools expect for a
	 * Boolean wrapper property.
	 */
	public Boolean getReleaseStatus() {
		return releaseStatus;
	}

	public void setReleaseStatus(Boolean releaseStatus) {
		this.releaseStatus = releaseStatus;
	}
}
