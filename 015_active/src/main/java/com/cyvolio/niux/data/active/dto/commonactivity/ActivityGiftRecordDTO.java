/*
 * Outbound view of a gift claim record: the activity and module, the gift, the points spent, the
 * user and the record time, as plain getters and setters. It has no record id, IP or status flags,
 * unlike ActivityGiftRecord.
 */
package com.cyvolio.niux.data.active.dto.commonactivity;

/**
 * 活动奖品领取记录（对外返回的字段）
 */
public class ActivityGiftRecordDTO {

    private String actNo;

    private String moduleId;

    /**
     * Boxed Integer, so null when not set.
     */
    private Integer giftId;

    private String giftName;

    /**
     * Also boxed, so an absent value is null rather than 0.
     */
    private Integer consumeBonus;

    /**
     * Long, the same id type ActivityGiftRecord uses.
     */
    private Long userId;

    /**
     * Held as text and copied as given, without parsing.
     */
    private String recordTime;

    private String photo; //奖品图片，只有带图片的查询才填

    public String getActNo() {
        return actNo;
    }

    public void setActNo(String actNo) {
        this.actNo = actNo;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public Integer getGiftId() {
        return giftId;
    }

    public void setGiftId(Integer giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public Integer getConsumeBonus() {
        return consumeBonus;
    }

    public void setConsumeBonus(Integer consumeBonus) {
        this.consumeBonus = consumeBonus;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
