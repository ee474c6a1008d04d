/*
 * Holds one game's catalogue data: identifiers, names, descriptive text, URLs, a recommend index,
 * a feature number and a status. The class is a plain carrier with paired accessors and no
 * validation. Every field is null until set, and the Long, Integer and String types let a partly
 * filled instance stand for only some columns.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "games" table, keyed by seqId.
 */
@Table(tableName = "games", pkFieldName = "seqId", pkFieldAssign = false)
public class Games {

	private Long seqId;
	/**
	 * gameId is a String separate from the numeric seqId key; the two can be set independently.
	 */
	private String gameId;
	private String gameName;
	private String officialWebSite;
	private String gameNo;
	private String gameType;
	private String simpleName;
	/**
	 * recommendIndex and gameFeature are Integer wrappers, so they are null when unset and throw
	 * NullPointerException if unboxed in that state.
	 */
	private Integer recommendIndex;
	private String gameDesc;
	private Integer gameFeature;
	private String summary;
	/**
	 * URL fields are plain Strings; nothing here checks that they are well formed.
	 */
	private String forumUrl;
	private String picUrl;
	private String smallPicUrl;
	/**
	 * status is a free String with no enforced set of values.
	 */
	private String status;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public String getOfficialWebSite() {
		return officialWebSite;
	}

	public void setOfficialWebSite(String officialWebSite) {
		this.officialWebSite = officialWebSite;
	}

	public String getGameNo() {
		return gameNo;
	}

	public void setGameNo(String gameNo) {
		this.gameNo = gameNo;
	}

	public String getGameType() {
		return gameType;
	}

	public void setGameType(String gameType) {
		this.gameType = gameType;
	}

	public String getSimpleName() {
		return simpleName;
	}

	public void setSimpleName(String simpleName) {
		this.simpleName = simpleName;
	}

	public Integer getRecommendIndex() {
		return recommendIndex;
	}

	public void setRecommendIndex(Integer recommendIndex) {
		this.recommendIndex = recommendIndex;
	}

	public String getGameDesc() {
		return gameDesc;
	}

	public void setGameDesc(String gameDesc) {
		this.gameDesc = gameDesc;
	}

	public Integer getGameFeature() {
		return gameFeature;
	}

	public void setGameFeature(Integer gameFeature) {
		this.gameFeature = gameFeature;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getForumUrl() {
		return forumUrl;
	}

	public void setForumUrl(String forumUrl) {
		this.forumUrl = forumUrl;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getSmallPicUrl() {
		return smallPicUrl;
	}

	public void setSmallPicUrl(String smallPicUrl) {
		this.smallPicUrl = smallPicUrl;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
