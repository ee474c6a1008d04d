/*
 * Holds one game's recharge and role-query settings, mapped by @Table to table gamepayxmlmeta with
 * seqid as primary key. These include game ids, URLs, keys, display text, a close flag, call-type
 * and rate values, and audit fields. Every method only stores or returns its own field; no value
 * is validated, derived or linked to another. dsName and isNewDb are marked @Exclude and change
 * only through their accessors.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Exclude;
import com.syriza.common.dao.annotation.Table;

@Table(tableName="gamepayxmlmeta",pkFieldName="seqid",pkFieldAssign=false)
public class GamePayXmlMeta {
	private Long seqid;
	/**
	 * gameId and newGameId are independent Strings; nothing here keeps them in step or requires
	 * either to be set.
	 */
	private String gameId;
	private String newGameId;
	private String rechargeUrl;
	/**
	 * rechargeKey, vrySecretKey and rolesKey are plain Strings, returned exactly as stored.
	 */
	private String rechargeKey;
	private String copartnerProxy;
	private String vrySecretKey;
	private String googsname;
	/**
	 * Unparsed String; its format is whatever the caller sets.
	 */
	private String effectpaytime;
	private String showmessage;
	/**
	 * Boxed Boolean, so it is null until set and must be null-checked before unboxing.
	 */
	private Boolean isclose;
	
	/**
	 * inputBy, inputTime, editBy and editTime are filled by callers; nothing here stamps them.
	 */
	private String inputBy;
	
	private String inputTime;
	
	private String editBy;
	
	private String editTime;
	
	private String rolesQueryUrl;
	
	private String rolesKey;
	
	/**
	 * A Boolean, while rolesCallType below is an Integer, so the two call types are not encoded
	 * the same way and cannot be compared directly.
	 */
	private Boolean rechargeCallType;
	
	private Integer rolesCallType;
	
	/**
	 * Boxed Integer with no unit, scale or range defined here.
	 */
	private Integer rate;
	
	private Integer bizType;
	
	@Exclude
	private String dsName;
	@Exclude
	private String isNewDb;
	
	public String getIsNewDb() {
		return isNewDb;
	}

	public void setIsNewDb(String isNewDb) {
		this.isNewDb = isNewDb;
	}

	public Integer getBizType() {
		return bizType;
	}

	public String getDsName() {
		return dsName;
	}

	public void setDsName(String dsName) {
		this.dsName = dsName;
	}

	public void setBizType(Integer bizType) {
		this.bizType = bizType;
	}

	public Integer getRate() {
		return rate;
	}

	public void setRate(Integer rate) {
		this.rate = rate;
	}

	public String getNewGameId() {
		return newGameId;
	}

	public void setNewGameId(String newGameId) {
		this.newGameId = newGameId;
	}

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getRechargeUrl() {
		return rechargeUrl;
	}

	public void setRechargeUrl(String rechargeUrl) {
		this.rechargeUrl = rechargeUrl;
	}

	public String getRechargeKey() {
		return rechargeKey;
	}

	public void setRechargeKey(String rechargeKey) {
		this.rechargeKey = rechargeKey;
	}

	public String getCopartnerProxy() {
		return copartnerProxy;
	}

	public void setCopartnerProxy(String copartnerProxy) {
		this.copartnerProxy = copartnerProxy;
	}

	public String getVrySecretKey() {
		return vrySecretKey;
	}

	public void setVrySecretKey(String vrySecretKey) {
		this.vrySecretKey = vrySecretKey;
	}

	public String getGoogsname() {
		return googsname;
	}

	public void setGoogsname(String googsname) {
		this.googsname = googsname;
	}

	public String getEffectpaytime() {
		return effectpaytime;
	}

	public void setEffectpaytime(String effectpaytime) {
		this.effectpaytime = effectpaytime;
	}

	public String getShowmessage() {
		return showmessage;
	}

	public void setShowmessage(String showmessage) {
		this.showmessage = showmessage;
	}

	public Boolean getIsclose() {
		return isclose;
	}

	public void setIsclose(Boolean isclose) {
		this.isclose = isclose;
	}

	public String getInputBy() {
		return inputBy;
	}

	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}

	public String getInputTime() {
		return inputTime;
	}

	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}

	public String getEditBy() {
		return editBy;
	}

	public void setEditBy(String editBy) {
		this.editBy = editBy;
	}

	public String getEditTime() {
		return editTime;
	}

	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}

	public Boolean getRechargeCallType() {
		return rechargeCallType;
	}

	public void setRechargeCallType(Boolean rechargeCallType) {
		this.rechargeCallType = rechargeCallType;
	}

	public Integer getRolesCallType() {
		return rolesCallType;
	}

	public void setRolesCallType(Integer rolesCallType) {
		this.rolesCallType = rolesCallType;
	}

	public String getRolesQueryUrl() {
		return rolesQueryUrl;
	}

	public void setRolesQueryUrl(String rolesQueryUrl) {
		this.rolesQueryUrl = rolesQueryUrl;
	}

	public String getRolesKey() {
		return rolesKey;
	}

	public void setRolesKey(String rolesKey) {
		this.rolesKey = rolesKey;
	}
}
