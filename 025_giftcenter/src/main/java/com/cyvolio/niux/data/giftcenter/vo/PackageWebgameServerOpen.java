/*
 * Holds one row of package_webgameserver_open, the opening of one server of a web game, as a plain
 * bean mapped by its @Table name and seqid key. It has the same fields as
 * PackageWebGameServerTest, except that openday and opentime replace testday and testtime and
 * there is no type.
 */
package com.cyvolio.niux.data.giftcenter.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 网游开服表（0-待审 1-通过）
 */
@Table(tableName = "package_webgameserver_open", pkFieldName = "seqid", pkFieldAssign = false)
public class PackageWebgameServerOpen {

	private Long seqid;
	private Long gameid;
	private Integer serverid;
	/** yyyy-MM-dd */
	private String openday;
	/** HH:mm:ss */
	private String opentime;
	/**
	 * Links the opening to a gift package by a Long id, the same type as a package seqid.
	 */
	private Long giftid;
	private String url;
	private Long platformId;
	private String applyTime;
	/**
	 * Review state per the class comment. openday and opentime are zero-padded text, so taken
	 * together they compare correctly as strings.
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

	public Integer getServerid() {
		return serverid;
	}

	public void setServerid(Integer serverid) {
		this.serverid = serverid;
	}

	public String getOpenday() {
		return openday;
	}

	public void setOpenday(String openday) {
		this.openday = openday;
	}

	public String getOpentime() {
		return opentime;
	}

	public void setOpentime(String opentime) {
		this.opentime = opentime;
	}

	public Long getGiftid() {
		return giftid;
	}

	public void setGiftid(Long giftid) {
		this.giftid = giftid;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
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
