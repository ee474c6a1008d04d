/*
 * Holds a product's title, its gameId and two Double amounts, money and price, as plain settable
 * fields with no logic.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "marketproduct" table, keyed by seqid.
 */
@Table(tableName = "marketproduct", pkFieldName = "seqid", pkFieldAssign = false)
public class MarketProduct {

	private Long seqid;
	/**
	 * Double wrappers: the values are binary floating point, so an amount such as 0.1 is not
	 * stored exactly, and an unset one is null.
	 */
	private Double money;
	private String title;
	private Double price;
	private String gameId;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Double getMoney() {
		return money;
	}

	public void setMoney(Double money) {
		this.money = money;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
}
