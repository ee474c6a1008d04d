/*
 * Carries one gift setup record of an activity as a plain mutable bean. Each private field has a
 * public getter and setter that store and return the value with no checks or conversion. Every
 * field is a wrapper type or a String, so any of them is null until set, and nothing here ties one
 * field's value to another's.
 */
package com.cyvolio.niux.data.active.dto.commonactivity;

public class ActivityGiftInfoDTO {
    private Long seqid;

    private String actNo;

    private String moduleId;

    private Integer giftId;

    /**
     * The month, week and day caps are independent Integers. Nothing checks that the day cap is no
     * larger than the week cap, or that any cap is non-null. Code that unboxes them into int
     * comparisons must handle null first, or it gets a NullPointerException.
     */
    private Integer maxNumPerMonth;

    private Integer maxNumPerWeek;

    private Integer maxNumPerDay;

    private Integer userGetGiftCountLimit;

    /**
     * totalCount, leftCount and freezeLeftCount are set separately and never recomputed here. For
     * example, setting totalCount to 100 leaves leftCount at whatever it held, which is null on a
     * new object. Keeping the three consistent is up to the caller.
     */
    private Integer totalCount;

    private Integer leftCount;

    private Integer freezeLeftCount;

    private String photo;

    private String smallPic;

    /**
     * A Boolean wrapper, so it has three states: true, false or null. A test such as if
     * (dto.getIsValid()) throws NullPointerException when the value is null.
     */
    private Boolean isValid;

    private String inputBy;

    /**
     * inputTime and editTime are kept as text. This class neither parses nor checks their format.
     */
    private String inputTime;

    private String editBy;

    private String editTime;

    private Integer displayOrder;

    private String ext1;

    private String ext2;
    
    /**
     * detailUrl and hasDetail are stored independently. Setting one leaves the other unchanged, so
     * a true hasDetail can sit beside a null detailUrl.
     */
    private String detailUrl;

    private Boolean hasDetail;

    private String giftName;

    private Integer consumeBonus;

    private String generateNo;

    public Long getSeqid() {
	return seqid;
    }

    public void setSeqid(Long seqid) {
	this.seqid = seqid;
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

    public Integer getMaxNumPerMonth() {
	return maxNumPerMonth;
    }

    public void setMaxNumPerMonth(Integer maxNumPerMonth) {
	this.maxNumPerMonth = maxNumPerMonth;
    }

    public Integer getMaxNumPerWeek() {
	return maxNumPerWeek;
    }

    public void setMaxNumPerWeek(Integer maxNumPerWeek) {
	this.maxNumPerWeek = maxNumPerWeek;
    }

    public Integer getMaxNumPerDay() {
	return maxNumPerDay;
    }

    public void setMaxNumPerDay(Integer maxNumPerDay) {
	this.maxNumPerDay = maxNumPerDay;
    }

    public Integer getUserGetGiftCountLimit() {
	return userGetGiftCountLimit;
    }

    public void setUserGetGiftCountLimit(Integer userGetGiftCountLimit) {
	this.userGetGiftCountLimit = userGetGiftCountLimit;
    }

    public Integer getTotalCount() {
	return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
	this.totalCount = totalCount;
    }

    public Integer getLeftCount() {
	return leftCount;
    }

    public void setLeftCount(Integer leftCount) {
	this.leftCount = leftCount;
    }

    public Integer getFreezeLeftCount() {
	return freezeLeftCount;
    }

    public void setFreezeLeftCount(Integer freezeLeftCount) {
	this.freezeLeftCount = freezeLeftCount;
    }

    public String getPhoto() {
	return photo;
    }

    public void setPhoto(String photo) {
	this.photo = photo;
    }

    /**
     * The field is a Boolean wrapper, so JavaBeans introspection reads its property through this
     * get-prefixed method, giving the name isValid. Renaming the method changes the property name
     * that bean-based tools see.
     */
    public Boolean getIsValid() {
	return isValid;
    }

    public void setIsValid(Boolean isValid) {
	this.isValid = isValid;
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

    public Integer getDisplayOrder() {
	return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
	this.displayOrder = displayOrder;
    }

    public String getSmallPic() {
	return smallPic;
    }

    public void setSmallPic(String smallPic) {
	this.smallPic = smallPic;
    }

    public String getExt1() {
	return ext1;
    }

    public void setExt1(String ext1) {
	this.ext1 = ext1;
    }

    public String getExt2() {
	return ext2;
    }

    public void setExt2(String ext2) {
	this.ext2 = ext2;
    }

    public String getDetailUrl() {
	return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
	this.detailUrl = detailUrl;
    }

    /**
     * The same get-prefix rule as getIsValid applies, giving a property named hasDetail.
     */
    public Boolean getHasDetail() {
	return hasDetail;
    }

    public void setHasDetail(Boolean hasDetail) {
	this.hasDetail = hasDetail;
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

    public String getGenerateNo() {
	return generateNo;
    }

    /**
     * Like the other setters, this stores the value as given, null included.
     */
    public void setGenerateNo(String generateNo) {
	this.generateNo = generateNo;
    }

}
