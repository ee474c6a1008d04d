/*
 * Holds four String values, gameId, productUnitPrice, giftId and picurl, each passed through its
 * getter and setter unchanged and null until set.
 */
package com.cyvolio.niux.data.vipgame.dto.hlg;

public class LibaozhongxinDTO {
    private String gameId;
    /**
     * productUnitPrice is a String, so no numeric format is enforced here; any caller doing
     * arithmetic must parse it and handle null or malformed text.
     */
    private String productUnitPrice;
    private String giftId;
    private String picurl;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getProductUnitPrice() {
        return productUnitPrice;
    }

    public void setProductUnitPrice(String productUnitPrice) {
        this.productUnitPrice = productUnitPrice;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }
}
