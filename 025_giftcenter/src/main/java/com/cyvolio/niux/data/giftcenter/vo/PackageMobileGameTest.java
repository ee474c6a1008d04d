/*
 * Holds one row of the package_mobilegame_test table, a scheduled mobile-game test that is either
 * waiting for review or has passed it. It is a plain bean with boxed fields, so any column can be
 * left null. The shared DAO takes the table name and the seqid key from @Table, and the class
 * itself holds no logic.
 */
package com.cyvolio.niux.data.giftcenter.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 手游开测表（0-待审 1-通过）
 */
@Table(tableName = "package_mobilegame_test", pkFieldName = "seqid", pkFieldAssign = false)
public class PackageMobileGameTest {

	private Long seqid;
	private Long gameid;
	/** yyyy-MM-dd */
	private String testday;
	/** HH:mm:ss */
	private String testtime;
	/** 测试类型 */
	private Integer type;
	/** 测试平台 */
	private Integer testplatform;
	/**
	 * Separate download links for iOS and Android, alongside the general game page in gameUrl; any
	 * of them may be null.
	 */
	private String iosurl;
	private String androidurl;
	private String gameUrl;
	private Long giftid;
	private Long platformId;
	private String applyTime;
	/**
	 * Review state as listed in the class comment. Because it is an Integer, null means not set,
	 * which is different from pending.
	 */
	private Integer status;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Long getGameid() {
		return gameid;
	}

	public void setGameid(Long gameid) {
		this.gameid = gameid;
	}

	public String getTestday() {
		return testday;
	}

	public void setTestday(String testday) {
		this.testday = testday;
	}

	public String getTesttime() {
		return testtime;
	}

	public void setTesttime(String testtime) {
		this.testtime = testtime;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getTestplatform() {
		return testplatform;
	}

	public void setTestplatform(Integer testplatform) {
		this.testplatform = testplatform;
	}

	public String getIosurl() {
		return iosurl;
	}

	public void setIosurl(String iosurl) {
		this.iosurl = iosurl;
	}

	public String getAndroidurl() {
		return androidurl;
	}

	public void setAndroidurl(String androidurl) {
		this.androidurl = androidurl;
	}

	public String getGameUrl() {
		return gameUrl;
	}

	public void setGameUrl(String gameUrl) {
		this.gameUrl = gameUrl;
	}

	public Long getGiftid() {
		return giftid;
	}

	public void setGiftid(Long giftid) {
		this.giftid = giftid;
	}

	public Long getPlatformId() {
		return platformId;
	}

	public void setPlatformId(Long platformId) {
		this.platformId = platformId;
	}

	public String getApplyTime() {
		return applyTime;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

}
