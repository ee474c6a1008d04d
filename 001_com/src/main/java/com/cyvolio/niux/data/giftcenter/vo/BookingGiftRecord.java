/*
 * Maps one row of the booking_gift_record table, recording that a user booked a game's gift
 * package, as a mutable bean. The @Table annotation names seqid as the primary key field; the
 * class itself only stores and returns values, with no validation, so fields stay null until set
 * or loaded.
 */
package com.cyvolio.niux.data.giftcenter.vo;

import com.syriza.common.dao.annotation.Table;

/**
 *  -礼包预定表
 */
@Table(tableName = "booking_gift_record", pkFieldName = "seqid", pkFieldAssign = false)
public class BookingGiftRecord {

	private Long seqid;
	private Long uid;
	private Long gameId;
	private String gameName;
	/**
	 * Booking time and the package window are plain strings copied in as given; no format or
	 * start-before-end rule is enforced here.
	 */
	private String bookTime;
	private Integer gameType;
	private String packageStartTime;
	private String packageEndTime;
	private Long packageId;
	private String packageName;
	/**
	 * 是否过期，1-未过期，0-已过期
	 */
	private Integer expired;
	
	public Long getGameId() {
		return gameId;
	}
	public void setGameId(Long gameId) {
		this.gameId = gameId;
	}
	public String getGameName() {
		return gameName;
	}
	public void setGameName(String gameName) {
		this.gameName = gameName;
	}
	public String getBookTime() {
		return bookTime;
	}
	public void setBookTime(String bookTime) {
		this.bookTime = bookTime;
	}
	/**
	 * Nothing here derives expired from packageEndTime, so the flag and the end time can disagree
	 * unless the code that sets them keeps them aligned.
	 */
	public Integer getExpired() {
		return expired;
	}
	public void setExpired(Integer expired) {
		this.expired = expired;
	}
	public Integer getGameType() {
		return gameType;
	}
	public void setGameType(Integer gameType) {
		this.gameType = gameType;
	}
	public String getPackageEndTime() {
		return packageEndTime;
	}
	public void setPackageEndTime(String packageEndTime) {
		this.packageEndTime = packageEndTime;
	}
	public Long getPackageId() {
		return packageId;
	}
	public void setPackageId(Long packageId) {
		this.packageId = packageId;
	}
	public String getPackageName() {
		return packageName;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	public String getPackageStartTime() {
		return packageStartTime;
	}
	public void setPackageStartTime(String packageStartTime) {
		this.packageStartTime = packageStartTime;
	}
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public Long getUid() {
		return uid;
	}
	public void setUid(Long uid) {
		this.uid = uid;
	}
 
 
	
}
