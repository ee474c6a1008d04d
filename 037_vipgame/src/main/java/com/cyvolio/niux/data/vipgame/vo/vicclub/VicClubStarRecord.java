/*
 * Stores one rating row in vic_club_star_record. Each row links formUser to toCustomerService and
 * carries two BigDecimal scores, a free-text say and an inputTime string. The class is a plain
 * bean, and nothing in it bounds the scores.
 */
package com.cyvolio.niux.data.vipgame.vo.vicclub;

import com.syriza.common.dao.annotation.Table;

import java.math.BigDecimal;

@Table(tableName="vic_club_star_record",pkFieldName="seqid"
,pkFieldAssign=false)
public class VicClubStarRecord {
	
	private Long seqid;
	
	private String formUser;
	
	private String toCustomerService;
	
	/**
	 * BigDecimal keeps fractional star values exact, so 4.5 stays 4.5 rather than becoming a
	 * binary approximation. starPro and starService are set independently of each other.
	 */
	private BigDecimal starPro;
	
	private BigDecimal starService;
	
	private String say;
	
	/**
	 * uid is stored apart from formUser, and the class does not tie the two together.
	 */
	private String uid;
	public String getSay() {
		return say;
	}
	public void setSay(String say) {
		this.say = say;
	}
	private String inputTime;
	
	
	public String getFormUser() {
		return formUser;
	}
	public void setFormUser(String formUser) {
		this.formUser = formUser;
	}
	public String getInputTime() {
		return inputTime;
	}
	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public BigDecimal getStarPro() {
		return starPro;
	}
	public void setStarPro(BigDecimal starPro) {
		this.starPro = starPro;
	}
	public BigDecimal getStarService() {
		return starService;
	}
	public void setStarService(BigDecimal starService) {
		this.starService = starService;
	}
	public String getToCustomerService() {
		return toCustomerService;
	}
	public void setToCustomerService(String toCustomerService) {
		this.toCustomerService = toCustomerService;
	}
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	
	
}
