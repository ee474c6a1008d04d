/*
 * Maps one row of the wholepeopleguest table, keyed by seqId. It holds a home side and a customer
 * side, each as a number string and a team string, with a showId, an Integer score and a dayTime
 * string.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "wholepeopleguest", pkFieldName = "seqId", pkFieldAssign = false)
public class WholePeopleGuest {

	private Long seqId;

	private Integer showId;

	private String homeNo;
	
	private String homeTeam;

	private String customerNo;
	
	private String customerTeam;

	/**
	 * score is a single Integer, not one value per side. It may be null when unset, so unboxing it
	 * without a check throws NullPointerException.
	 */
	private Integer score;

	private String dayTime;

	public String getHomeNo() {
		return homeNo;
	}

	public void setHomeNo(String homeNo) {
		this.homeNo = homeNo;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Integer getShowId() {
		return showId;
	}

	public void setShowId(Integer showId) {
		this.showId = showId;
	}


	public String getHomeTeam() {
		return homeTeam;
	}

	public void setHomeTeam(String homeTeam) {
		this.homeTeam = homeTeam;
	}

	public String getCustomerTeam() {
		return customerTeam;
	}

	public void setCustomerTeam(String customerTeam) {
		this.customerTeam = customerTeam;
	}

	public Integer getScore() {
		return score;
	}

	public void setScore(Integer score) {
		this.score = score;
	}

	public String getDayTime() {
		return dayTime;
	}

	public void setDayTime(String dayTime) {
		this.dayTime = dayTime;
	}

}
