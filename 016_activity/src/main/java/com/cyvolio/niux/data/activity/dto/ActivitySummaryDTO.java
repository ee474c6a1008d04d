/*
 * Carries one activity's summary data as a plain mutable bean and is the element type of the paged
 * summary query: identity and schedule, status codes, publicity and team fields, money and traffic
 * figures, image links, and a summaryId beside the seqId. Every field is private with a getter and
 * setter that read or write it directly, with no validation, defaulting or copying. No constructor
 * is declared, so the implicit no-argument constructor leaves every field null until a setter
 * runs.
 */
package com.cyvolio.niux.data.activity.dto;

public class ActivitySummaryDTO {

	 /**
	  * Boxed Long rather than long, so an unset id stays null instead of reading as zero; callers
	  * must check for null before unboxing, or a NullPointerException follows.
	  */
	 private Long seqId;

	    private String actno;

	    private String title;

	    private String description;

	    private String link;

	    private String gameid;

	    /**
	     * Start and end times are kept as strings, so no parsing or time-zone handling happens
	     * here and the source text passes through unchanged; comparing them as strings orders
	     * correctly only if they share one zero-padded format.
	     */
	    private String starttime;

	    private String endtime;

	    /**
	     * Status is free text with no check against a fixed set of values, so any string,
	     * including null or empty, is accepted.
	     */
	    private String actstatus;

	    /**
	     * Input and edit audit times are strings like starttime, and inputBy and editBy are set
	     * independently, so nothing keeps a time and its author in step.
	     */
	    private String inputTime;

	    private String inputBy;

	    private String editTime;

	    private String editBy;

	    private String activityForm;

	    private String activityPurpose;

	    private String spreadInfo;

	    /**
	     * Expected and real money are whole-number Long values, while dayMaxmoney and
	     * halfHourMaxmoney below are Double, so mixing them in arithmetic widens to double, and
	     * sums of the Double fields can carry binary rounding error.
	     */
	    private Long expectMoney;

	    private Long realMoney;

	    /**
	     * pv, uv and peopleCount are Long values with no lower bound enforced, so negative or null
	     * values pass through the setters unchanged.
	     */
	    private Long pv;

	    private Long uv;

	    private Long peopleCount;

	    private String dataDesc;

	    private String activitySummary;

	    private String optimizeWord;

	    /**
	     * designer, rebuilder, coder, tester and other are separate free-text strings; no format
	     * for holding several names in one field is enforced here.
	     */
	    private String designer;

	    private String rebuilder;

	    private String coder;

	    private String tester;

	    private String other;

	    private String attachment;

	    private String recordTime;

	    /**
	     * picUrl and smallPicUrl are stored independently; setting one never fills in or clears
	     * the other.
	     */
	    private String picUrl;

	    private String smallPicUrl;

	    private Double dayMaxmoney;

	    private Double halfHourMaxmoney;

	    /**
	     * These Integer codes are boxed, so null means not set; unboxing a null one into an int
	     * comparison throws a NullPointerException.
	     */
	    private Integer actType;

	    private Integer deleteStatus;

	    private Integer gameType;

	    private Integer checkStatus;

	    private String manager;
	    
	    /**
	     * summaryId is a second Long identifier beside seqId; the two are set separately and
	     * nothing here ties one to the other.
	     */
	    private Long summaryId;

	    public Long getSummaryId() {
			return summaryId;
		}

		public void setSummaryId(Long summaryId) {
			this.summaryId = summaryId;
		}

		public String getPicUrl() {
	        return picUrl;
	    }

	    public void setPicUrl(String picUrl) {
	        this.picUrl = picUrl;
	    }

	    public String getSmallPicUrl() {
	        return smallPicUrl;
	    }

	    public void setSmallPicUrl(String smallPicUrl) {
	        this.smallPicUrl = smallPicUrl;
	    }

	    public Double getDayMaxmoney() {
	        return dayMaxmoney;
	    }

	    public void setDayMaxmoney(Double dayMaxmoney) {
	        this.dayMaxmoney = dayMaxmoney;
	    }

	    public Double getHalfHourMaxmoney() {
	        return halfHourMaxmoney;
	    }

	    public void setHalfHourMaxmoney(Double halfHourMaxmoney) {
	        this.halfHourMaxmoney = halfHourMaxmoney;
	    }

	    public Integer getActType() {
	        return actType;
	    }

	    public void setActType(Integer actType) {
	        this.actType = actType;
	    }

	    public Integer getDeleteStatus() {
	        return deleteStatus;
	    }

	    public void setDeleteStatus(Integer deleteStatus) {
	        this.deleteStatus = deleteStatus;
	    }

	    public Integer getGameType() {
	        return gameType;
	    }

	    public void setGameType(Integer gameType) {
	        this.gameType = gameType;
	    }

	    public Integer getCheckStatus() {
	        return checkStatus;
	    }

	    public void setCheckStatus(Integer checkStatus) {
	        this.checkStatus = checkStatus;
	    }

	    public String getManager() {
	        return manager;
	    }

	    public void setManager(String manager) {
	        this.manager = manager;
	    }

	    public Long getSeqId() {
	        return seqId;
	    }

	    public void setSeqId(Long seqId) {
	        this.seqId = seqId;
	    }

	    public String getActno() {
	        return actno;
	    }

	    public void setActno(String actno) {
	        this.actno = actno;
	    }

	    public String getTitle() {
	        return title;
	    }

	    public void setTitle(String title) {
	        this.title = title;
	    }

	    public String getDescription() {
	        return description;
	    }

	    public void setDescription(String description) {
	        this.description = description;
	    }

	    public String getLink() {
	        return link;
	    }

	    public void setLink(String link) {
	        this.link = link;
	    }

	    public String getGameid() {
	        return gameid;
	    }

	    public void setGameid(String gameid) {
	        this.gameid = gameid;
	    }

	    public String getStarttime() {
	        return starttime;
	    }

	    public void setStarttime(String starttime) {
	        this.starttime = starttime;
	    }

	    public String getEndtime() {
	        return endtime;
	    }

	    public void setEndtime(String endtime) {
	        this.endtime = endtime;
	    }

	    public String getActstatus() {
	        return actstatus;
	    }

	    public void setActstatus(String actstatus) {
	        this.actstatus = actstatus;
	    }

	    public String getInputTime() {
	        return inputTime;
	    }

	    public void setInputTime(String inputTime) {
	        this.inputTime = inputTime;
	    }

	    public String getInputBy() {
	        return inputBy;
	    }

	    public void setInputBy(String inputBy) {
	        this.inputBy = inputBy;
	    }

	    public String getEditTime() {
	        return editTime;
	    }

	    public void setEditTime(String editTime) {
	        this.editTime = editTime;
	    }

	    public String getEditBy() {
	        return editBy;
	    }

	    public void setEditBy(String editBy) {
	        this.editBy = editBy;
	    }

	    public String getActivityForm() {
	        return activityForm;
	    }

	    public void setActivityForm(String activityForm) {
	        this.activityForm = activityForm;
	    }

	    public String getActivityPurpose() {
	        return activityPurpose;
	    }

	    public void setActivityPurpose(String activityPurpose) {
	        this.activityPurpose = activityPurpose;
	    }

	    public String getSpreadInfo() {
	        return spreadInfo;
	    }

	    public void setSpreadInfo(String spreadInfo) {
	        this.spreadInfo = spreadInfo;
	    }

	    public Long getExpectMoney() {
	        return expectMoney;
	    }

	    public void setExpectMoney(Long expectMoney) {
	        this.expectMoney = expectMoney;
	    }

	    public Long getRealMoney() {
	        return realMoney;
	    }

	    public void setRealMoney(Long realMoney) {
	        this.realMoney = realMoney;
	    }

	    public Long getPv() {
	        return pv;
	    }

	    public void setPv(Long pv) {
	        this.pv = pv;
	    }

	    public Long getUv() {
	        return uv;
	    }

	    public void setUv(Long uv) {
	        this.uv = uv;
	    }

	    public Long getPeopleCount() {
	        return peopleCount;
	    }

	    public void setPeopleCount(Long peopleCount) {
	        this.peopleCount = peopleCount;
	    }

	    public String getDataDesc() {
	        return dataDesc;
	    }

	    public void setDataDesc(String dataDesc) {
	        this.dataDesc = dataDesc;
	    }

	    public String getActivitySummary() {
	        return activitySummary;
	    }

	    public void setActivitySummary(String activitySummary) {
	        this.activitySummary = activitySummary;
	    }

	    public String getOptimizeWord() {
	        return optimizeWord;
	    }

	    public void setOptimizeWord(String optimizeWord) {
	        this.optimizeWord = optimizeWord;
	    }

	    public String getDesigner() {
	        return designer;
	    }

	    public void setDesigner(String designer) {
	        this.designer = designer;
	    }

	    public String getRebuilder() {
	        return rebuilder;
	    }

	    public void setRebuilder(String rebuilder) {
	        this.rebuilder = rebuilder;
	    }

	    public String getCoder() {
	        return coder;
	    }

	    public void setCoder(String coder) {
	        this.coder = coder;
	    }

	    public String getTester() {
	        return tester;
	    }

	    public void setTester(String tester) {
	        this.tester = tester;
	    }

	    public String getOther() {
	        return other;
	    }

	    public void setOther(String other) {
	        this.other = other;
	    }

	    public String getAttachment() {
	        return attachment;
	    }

	    public void setAttachment(String attachment) {
	        this.attachment = attachment;
	    }

	    public String getRecordTime() {
	        return recordTime;
	    }

	    /**
	     * recordTime is a string like the other times; no toString, equals or hashCode is
	     * declared, so two beans with equal field values still compare unequal under equals.
	     */
	    public void setRecordTime(String recordTime) {
	        this.recordTime = recordTime;
	    }

	  
}
