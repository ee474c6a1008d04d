/*
 * Carries one configuration as a mutable bean: gift id, release time, minute count, actNo, date
 * range and release count. No value is checked against another.
 */
package com.cyvolio.niux.data.vipgame.dto.activity;

public class SecondKillConfigDTO {

	private Long giftId;
	private String releaseTime;
	/**
	 * A count of minutes held as an Integer; nothing here ties it to releaseTime or keeps it
	 * positive.
	 */
	private Integer secondKillMinutes;
	private String actNo;
	/**
	 * startDate and endDate are strings, and nothing here checks that the start comes before the
	 * end.
	 */
	private String startDate;
	private String endDate;
	private Integer releaseCount;

	public Long getGiftId() {
		return giftId;
	}

	public void setGiftId(Long giftId) {
		this.giftId = giftId;
	}

	public String getReleaseTime() {
		return releaseTime;
	}

	public void setReleaseTime(String releaseTime) {
		this.releaseTime = releaseTime;
	}

	public Integer getSecondKillMinutes() {
		return secondKillMinutes;
	}

	public void setSecondKillMinutes(Integer secondKillMinutes) {
		this.secondKillMinutes = secondKillMinutes;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public Integer getReleaseCount() {
		return releaseCount;
	}

	public void setReleaseCount(Integer releaseCount) {
		this.releaseCount = releaseCount;
	}
}
