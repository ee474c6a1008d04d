/*
 * Records a mobile binding for a user on a game server and the bonus tied to it: serial number,
 * gift lot, mobile number, bind time, bonus order, amount, time and a success flag. It is a plain
 * carrier. Every field starts null, and nothing links the bonus fields to the bind fields.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "mobilebindact" table, keyed by seqId.
 */
@Table(tableName = "mobilebindact", pkFieldName = "seqId", pkFieldAssign = false)
public class MobileBindAct {

	/**
	 * An Integer key rather than a Long, so the key range is that of int.
	 */
	private Integer seqId;
	private String serialNum;
	private String gameId;
	private String giftLot;
	private String serverId;
	private String userId;
	/**
	 * A Long holds the mobile number as digits only, so a leading zero or a plus sign cannot be
	 * kept.
	 */
	private Long mobileNum;
	private String bindTime;
	private String bonusOrderNo;
	private Integer bonusNum;
	private String bonusTime;
	/**
	 * Boolean wrapper: null until set, so callers need a null check before reading it as success
	 * or failure.
	 */
	private Boolean giveOutBonusSuccess;
	private String userName;

	public Integer getSeqId() {
		return seqId;
	}

	public void setSeqId(Integer seqId) {
		this.seqId = seqId;
	}

	public String getSerialNum() {
		return serialNum;
	}

	public void setSerialNum(String serialNum) {
		this.serialNum = serialNum;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getGiftLot() {
		return giftLot;
	}

	public void setGiftLot(String giftLot) {
		this.giftLot = giftLot;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Long getMobileNum() {
		return mobileNum;
	}

	public void setMobileNum(Long mobileNum) {
		this.mobileNum = mobileNum;
	}

	public String getBindTime() {
		return bindTime;
	}

	public void setBindTime(String bindTime) {
		this.bindTime = bindTime;
	}

	public String getBonusOrderNo() {
		return bonusOrderNo;
	}

	public void setBonusOrderNo(String bonusOrderNo) {
		this.bonusOrderNo = bonusOrderNo;
	}

	public Integer getBonusNum() {
		return bonusNum;
	}

	public void setBonusNum(Integer bonusNum) {
		this.bonusNum = bonusNum;
	}

	public String getBonusTime() {
		return bonusTime;
	}

	public void setBonusTime(String bonusTime) {
		this.bonusTime = bonusTime;
	}

	public Boolean getGiveOutBonusSuccess() {
		return giveOutBonusSuccess;
	}

	public void setGiveOutBonusSuccess(Boolean giveOutBonusSuccess) {
		this.giveOutBonusSuccess = giveOutBonusSuccess;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
