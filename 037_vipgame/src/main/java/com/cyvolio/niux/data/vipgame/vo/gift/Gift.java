/*
 * Holds one row of the gift table as a mutable bean keyed by the Long giftId, with no behaviour
 * beyond getters and setters. Every field is a wrapper type or a String, so each may be null, and
 * callers that unbox the Boolean or Double values must check first.
 */
package com.cyvolio.niux.data.vipgame.vo.gift;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "gift" table, keyed by giftId.
 */
@Table(tableName = "gift", pkFieldName = "giftId", pkFieldAssign = false)
public class Gift {

	private Long giftId;
	private String giftType;
	/**
	 * Boolean wrapper: getIsValid may return null, and using it directly in an if condition
	 * unboxes it and throws NullPointerException.
	 */
	private Boolean isValid;
	/**
	 * Both prices are Double, so they carry binary floating-point rounding; this bean never
	 * derives the total from the unit price, and each is stored exactly as set.
	 */
	private Double productUnitPrice;
	private String giftLot;
	private String productUnit;
	private Boolean isGameGift;
	private String gameId;
	private String giftName;
	private String giftPic;
	private String simpleDesc;
	private Double productTotalPrice;
	/**
	 * Free-form extra column with no typed meaning in this bean; it is passed through unchanged.
	 */
	private String ext1;

	public Long getGiftId() {
		return giftId;
	}

	public void setGiftId(Long giftId) {
		this.giftId = giftId;
	}

	public String getGiftType() {
		return giftType;
	}

	public void setGiftType(String giftType) {
		this.giftType = giftType;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	public Double getProductUnitPrice() {
		return productUnitPrice;
	}

	public void setProductUnitPrice(Double productUnitPrice) {
		this.productUnitPrice = productUnitPrice;
	}

	public String getGiftLot() {
		return giftLot;
	}

	public void setGiftLot(String giftLot) {
		this.giftLot = giftLot;
	}

	public String getProductUnit() {
		return productUnit;
	}

	public void setProductUnit(String productUnit) {
		this.productUnit = productUnit;
	}

	public Boolean getIsGameGift() {
		return isGameGift;
	}

	public void setIsGameGift(Boolean isGameGift) {
		this.isGameGift = isGameGift;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getGiftName() {
		return giftName;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public String getGiftPic() {
		return giftPic;
	}

	public void setGiftPic(String giftPic) {
		this.giftPic = giftPic;
	}

	public String getSimpleDesc() {
		return simpleDesc;
	}

	public void setSimpleDesc(String simpleDesc) {
		this.simpleDesc = simpleDesc;
	}

	public Double getProductTotalPrice() {
		return productTotalPrice;
	}

	public void setProductTotalPrice(Double productTotalPrice) {
		this.productTotalPrice = productTotalPrice;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}
}
