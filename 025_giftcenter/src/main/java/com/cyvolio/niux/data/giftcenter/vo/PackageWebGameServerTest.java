/*
 * Holds one row of package_webgameserver_test, a test schedule for one server of a web game, as a
 * plain bean mapped by its @Table name and seqid key. It parallels PackageMobileGameTest but has a
 * serverid and a single url instead of per-platform links and testplatform. As there, testday and
 * testtime are stored separately as zero-padded text.
 */
package com.cyvolio.niux.data.giftcenter.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 网游开测表（0-待审 1-通过）
 */
@Table(tableName = "package_webgameserver_test", pkFieldName = "seqid", pkFieldAssign = false)
public class PackageWebGameServerTest {

	private Long seqid;
	private Long gameid;
	/**
	 * serverid is an Integer, while gameid and the other ids are Longs.
	 */
	private Integer serverid;
	/** yyyy-MM-dd */
	private String testday;
	/** HH:mm:ss */
	private String testtime;
	/** 测试类型 */
	private Integer type;
	private Long giftid;
	/**
	 * A single url, where the mobile test row keeps iosurl, androidurl and gameUrl.
	 */
	private String url;
	private Long platformId;
	private String applyTime;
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
