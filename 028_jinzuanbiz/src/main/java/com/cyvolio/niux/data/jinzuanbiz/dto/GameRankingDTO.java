/*
 * Plain data holder pairing a game identifier with an integer count, with getters, setters and a
 * toString that prints both fields.
 */
package com.cyvolio.niux.data.jinzuanbiz.dto;

/**
 * 游戏的排名结果
 */
public class GameRankingDTO {
	/**
	 * 游戏编号
	 */
	private String gameId;
	/**
	 * 总金额的排名
	 */
	private int totalCount;
	
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	/**
	 * An unset count reads as 0, because the field is a primitive int.
	 */
	public int getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
	@Override
	public String toString() {
		return "GameRankingDTO{" +
				"gameId='" + gameId + '\'' +
				", totalCount=" + totalCount +
				'}';
	}
}
