/*
 * Holds one gift entry of an activity, mapped by the @Table annotation onto the activityGiftInfo
 * table with seqid as key field. The gift info DAO uses it both as the query template it is handed
 * and as the row type it returns; the ranking query fills only giftId, smallPic and detailUrl,
 * leaving the other fields null. It carries the same fields as ActivityGiftInfoDTO plus
 * detailContent.
 */
package com.cyvolio.niux.data.active.vo.commonactivity;

import com.syriza.common.dao.annotation.Table;

/**
 * 活动奖品信息
 */
@Table(tableName = "activityGiftInfo", pkFieldName = "seqid", pkFieldAssign = false)
public class ActivityGiftInfo {
	
	// Fields
    
     private Long seqid;
     
     /**
      * Activity number; the ranking query requires it and returns nothing when it is empty.
      */
     private String actNo; //活动编号
     
     private String moduleId; //模块标识
     
     /**
      * Read by the ranking query with getInt, so a null column arrives as 0 rather than null.
      */
     private Integer giftId; //类型ID
     
     /**
      * Per-month, per-week and per-day caps are independent fields with no checks between them
      * here.
      */
     private Integer maxNumPerMonth; //每月限领
     
     private Integer maxNumPerWeek; //每周限领
     
     private Integer maxNumPerDay; //每天限定
     
     private Integer userGetGiftCountLimit; //每个用户可领取的总个数
     
     /**
      * Used count in the ranking query is totalCount + freezeLeftCount - leftCount, e.g. 80 + 10 -
      * 40 = 50; these three fields feed that sum.
      */
     private Integer totalCount; //总数量
     
     private Integer leftCount; //可领取数量

     private Integer freezeLeftCount; //冻结可领取数量
     
     private String photo; //图片地址
     
     /**
      * Thumbnail path, one of the three fields the ranking query fills.
      */
     private String smallPic; //缩略图地址
     
     /**
      * Stored as 1 for gifts the ranking query may return; rows with other values are filtered
      * out.
      */
     private Boolean isValid; //有效标识
     
     private String inputBy; //录入者
     
     private String inputTime; //录入时间
     
     private String editBy; //修改者
     
     private String editTime; //修改时间
     
     private Integer displayOrder; //显示排序，由大到小排序，0最小
     
     private String ext1; //扩展字段1
     
     private String ext2; //扩展字段2

     /**
      * Copied as-is by the ranking query for each gift.
      */
     private String detailUrl; //颁布详情链接

     /**
      * Present only on this entity; the DTO has no matching field.
      */
     private String detailContent; //颁布详情内容

     private Boolean hasDetail; //是否有详情
     

	/**
	 * Key accessor; the annotation names seqid as key with pkFieldAssign set to false.
	 */
	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	
	/** default constructor */
	public ActivityGiftInfo() {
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

	public String getDetailContent() {
		return detailContent;
	}

	public void setDetailContent(String detailContent) {
		this.detailContent = detailContent;
	}

	/**
	 * Returns null when unset, so unboxing it in a test would throw NullPointerException.
	 */
	public Boolean getHasDetail() {
		return hasDetail;
	}

	public void setHasDetail(Boolean hasDetail) {
		this.hasDetail = hasDetail;
	}
}
