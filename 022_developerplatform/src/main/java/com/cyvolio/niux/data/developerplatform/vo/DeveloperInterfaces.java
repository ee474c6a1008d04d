/*
 * A bean for one developer_interfaces row: a seqid key, a Long gameId, faceType, faceKey and
 * faceUrl strings, a testTime string and an Integer status, each read and written directly by its
 * accessor.
 */
package com.cyvolio.niux.data.developerplatform.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "developer_interfaces", pkFieldName = "seqid", pkFieldAssign = false)
public class DeveloperInterfaces {
	private Long seqid;
	/**
	 * gameId is a Long here but a String in the other beans in this package.
	 */
	private Long gameId;
	private String faceType;
	private String faceKey;
	private String faceUrl;
	private String testTime;
	/**
	 * status is a nullable Integer; unboxing it while unset throws NullPointerException.
	 */
	private Integer status;
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public Long getGameId() {
		return gameId;
	}
	public void setGameId(Long gameId) {
		this.gameId = gameId;
	}
	public String getFaceType() {
		return faceType;
	}
	public void setFaceType(String faceType) {
		this.faceType = faceType;
	}
	public String getFaceKey() {
		return faceKey;
	}
	public void setFaceKey(String faceKey) {
		this.faceKey = faceKey;
	}
	public String getFaceUrl() {
		return faceUrl;
	}
	public void setFaceUrl(String faceUrl) {
		this.faceUrl = faceUrl;
	}
	public String getTestTime() {
		return testTime;
	}
	public void setTestTime(String testTime) {
		this.testTime = testTime;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}

}
