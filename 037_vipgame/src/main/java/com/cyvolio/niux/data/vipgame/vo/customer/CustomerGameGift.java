/*
 * Holds one gift-package record for a game, read and written through plain getters and setters
 * with no logic or validation between them. The @Table annotation names the customergamegift table
 * and seqId as its key field. Every field is a wrapper type or a String, so any value that has not
 * been set reads as null.
 */
package com.cyvolio.niux.data.vipgame.vo.customer;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "customergamegift",pkFieldName = "seqId",pkFieldAssign = false)
public class CustomerGameGift {
    /**
     * A Long wrapper rather than a primitive, so it stays null until a value is set.
     */
    private Long seqId;
    private String gameId;
    // GC礼包批次号
    private String batId;
    // GC礼包名称
    private String giftName;
    //礼包内容
    private String giftContent;

    /**
     * These four audit strings record who created and last changed the record, and when. No format
     * is checked here, so any text is accepted.
     */
    private String inputBy;
    private String inputTime;
    private String editBy;
    private String editTime;

    public String getGiftContent() {
        return giftContent;
    }

    public void setGiftContent(String giftContent) {
        this.giftContent = giftContent;
    }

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

    public String getBatId() {
        return batId;
    }

    public void setBatId(String batId) {
        this.batId = batId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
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
}
