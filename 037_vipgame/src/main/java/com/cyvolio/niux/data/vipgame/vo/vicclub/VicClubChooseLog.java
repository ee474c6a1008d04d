/*
 * Records one choice row in vic_club_choose_log: a uid, a choose date and the chosen customer
 * service value, all held as Strings, with seqid as the key. The accessors only store and return
 * values.
 */
package com.cyvolio.niux.data.vipgame.vo.vicclub;

import com.syriza.common.dao.annotation.Table;

@Table(tableName="vic_club_choose_log",pkFieldName="seqid",pkFieldAssign=false)
public class VicClubChooseLog {
	/**
	 * The lower-case name must match pkFieldName "seqid" in the annotation exactly.
	 */
	private Long seqid;
	private String uid;
	private String chooseDate;
	private String chooseCustomerService;
	

	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public String getChooseCustomerService() {
		return chooseCustomerService;
	}
	public void setChooseCustomerService(String chooseCustomerService) {
		this.chooseCustomerService = chooseCustomerService;
	}
	public String getChooseDate() {
		return chooseDate;
	}
	public void setChooseDate(String chooseDate) {
		this.chooseDate = chooseDate;
	}
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	
	
}
