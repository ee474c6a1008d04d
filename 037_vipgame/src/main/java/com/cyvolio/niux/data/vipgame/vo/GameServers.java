/*
 * Describes one server entry of a game: its gameId, serverId, address, open status and several
 * fenQu naming fields, all plain settable values with no logic.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "gameservers" table, keyed by seqId.
 */
@Table(tableName = "gameservers", pkFieldName = "seqId", pkFieldAssign = false)
public class GameServers {

	private Long seqId;
	private String gameId;
	/**
	 * openStatus is a free String; no set of allowed values is enforced here.
	 */
	private String openStatus;
	/**
	 * Integer wrapper, so an unset fenQuNum is null; unboxing it in a sort or comparison would
	 * throw.
	 */
	private Integer fenQuNum;
	private String fenQuName;
	/**
	 * serverId and gameId are Strings while the seqId key is a Long; the identifiers are set
	 * independently and nothing here relates them.
	 */
	private String serverId;
	private String serverName;
	/**
	 * address is stored exactly as given, with no parsing or format check.
	 */
	private String address;
	private String fenQuNickName;
	private String bigFenQuName;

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

	public String getOpenStatus() {
		return openStatus;
	}

	public void setOpenStatus(String openStatus) {
		this.openStatus = openStatus;
	}

	public Integer getFenQuNum() {
		return fenQuNum;
	}

	public void setFenQuNum(Integer fenQuNum) {
		this.fenQuNum = fenQuNum;
	}

	public String getFenQuName() {
		return fenQuName;
	}

	public void setFenQuName(String fenQuName) {
		this.fenQuName = fenQuName;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getFenQuNickName() {
		return fenQuNickName;
	}

	public void setFenQuNickName(String fenQuNickName) {
		this.fenQuNickName = fenQuNickName;
	}

	public String getBigFenQuName() {
		return bigFenQuName;
	}

	public void setBigFenQuName(String bigFenQuName) {
		this.bigFenQuName = bigFenQuName;
	}
}
