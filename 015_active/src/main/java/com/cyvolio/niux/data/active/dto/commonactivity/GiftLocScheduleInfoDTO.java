/*
 * Holds one schedule entry for a gift, tied to actNo, moduleId and giftId, as a plain mutable bean
 * whose getters and setters store and return values unchanged.
 */
package com.cyvolio.niux.data.active.dto.commonactivity;

public class GiftLocScheduleInfoDTO {
    private Integer locId;

    private String actNo;

    private String moduleId;

    private Integer giftId;

    private String triggleType;

    /**
     * The schedule is kept as a single unparsed string. This class checks neither its format nor
     * how it relates to triggleType.
     */
    private String scheduleStr;

    /**
     * An Integer wrapper, so it is null until set. Unbox it with care.
     */
    private Integer locNum;

    public Integer getLocId() {
        return locId;
    }

    public void setLocId(Integer locId) {
        this.locId = locId;
    }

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

    public String getTriggleType() {
        return triggleType;
    }

    public void setTriggleType(String triggleType) {
        this.triggleType = triggleType;
    }

    public String getScheduleStr() {
        return scheduleStr;
    }

    public void setScheduleStr(String scheduleStr) {
        this.scheduleStr = scheduleStr;
    }

    public Integer getLocNum() {
        return locNum;
    }

    public void setLocNum(Integer locNum) {
        this.locNum = locNum;
    }
}
