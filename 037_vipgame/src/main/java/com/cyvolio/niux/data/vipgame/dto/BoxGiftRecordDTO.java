/*
 * Carries five gift record values as a plain mutable bean with no logic: status, serial number,
 * game id, niuxGiftId and moduleId.
 */
package com.cyvolio.niux.data.vipgame.dto;

public class BoxGiftRecordDTO {

	private String giftStatus;
	private String serialNumber;
	private String gameId;
	/**
	 * This is the only numeric field and is a Long, so it is null until set.
	 */
	private Long niuxGiftId;
	private String moduleId;

	public String getGiftStatus() {
		return giftStatus;
	}

	public void setGiftStatus(String giftStatus) {
		this.giftStatus = giftStatus;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public Long getNiuxGiftId() {
		return niuxGiftId;
	}

	public void setNiuxGiftId(Long niuxGiftId) {
		this.niuxGiftId = niuxGiftId;
	}

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}
}
