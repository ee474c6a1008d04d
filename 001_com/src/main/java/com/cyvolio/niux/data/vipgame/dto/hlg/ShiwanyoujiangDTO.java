/*
 * Holds one promotional entry for a product: its id, an image location, link text and a unit
 * price, all as plain Strings set and read through paired accessors with no checks.
 */
package com.cyvolio.niux.data.vipgame.dto.hlg;

public class ShiwanyoujiangDTO {
	
	/**
	 * Kept as a String, unlike the Long sequence ids in the other classes here, so it passes
	 * through without numeric parsing.
	 */
	private String seqId;
	/**
	 * gameId 产品id
	 */
	private String gameid;
	/**
	 * 图片地址
	 */
	private String picurl;
	/**
	 * 链接说明
	 */
	private String linkdesc;
	/**
	 * 价格
	 */
	private String productUnitPrice;
	
	public String getSeqId() {
		return seqId;
	}
	public void setSeqId(String seqId) {
		this.seqId = seqId;
	}
	public String getGameid() {
		return gameid;
	}
	public void setGameid(String gameid) {
		this.gameid = gameid;
	}
	public String getPicurl() {
		return picurl;
	}
	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}
	public String getLinkdesc() {
		return linkdesc;
	}
	public void setLinkdesc(String linkdesc) {
		this.linkdesc = linkdesc;
	}
	/**
	 * The price is a String, so any arithmetic needs parsing first, and the caller must handle
	 * null or empty text.
	 */
	public String getProductUnitPrice() {
		return productUnitPrice;
	}
	public void setProductUnitPrice(String productUnitPrice) {
		this.productUnitPrice = productUnitPrice;
	}
	
}
