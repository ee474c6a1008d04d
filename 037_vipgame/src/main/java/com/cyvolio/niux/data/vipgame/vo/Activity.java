/*
 * Holds one row of the activity table as a plain bean: the @Table annotation names the table and
 * seqid as its primary-key field, and each property is read and written only through its getter
 * and setter, none of which checks or converts the value. Besides the stored columns it carries
 * two filter properties, fromStarttime and toEndtime, whose @Column annotations point at the
 * starttime and endtime columns as where conditions rather than at columns of their own. Setting
 * both to the same moment T asks for activities with starttime <= T and endtime > T, that is,
 * those running at T.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * The primary key is named by the Java field seqid, spelled exactly as declared below, and
 * pkFieldAssign is false.
 */
@Table(tableName = "activity", pkFieldName = "seqid", pkFieldAssign = false)
public class Activity {

	// Fields    

	private Long seqid;
	private String actno;
	private String title;
	private String actdesc;
	/**
	 * Start and end times are plain Strings; nothing here parses or validates them, so their
	 * format is whatever callers store, and any comparison made through the filter properties runs
	 * on that stored form.
	 */
	private String starttime;
	private String endtime;
	private String participant;
	private String gameid;
	private String link;
	private String prizeno;
	private String remark;
	private String doBusinessClass;
	private String ext1;
	private String ext2;
	private String actstatus;
	private String inputby;
	private String inputtime;
	private String edittime;
	private String editby;
	/**
	 * The two money limits are Double wrappers and the four vip counters below are Integer
	 * wrappers, so each may be null when unset; unboxing a null one into a primitive double or int
	 * throws NullPointerException.
	 */
	private Double dayMaxmoney;
	private Double halfHourMaxmoney;
	private Integer dayvipWarning;
	private Integer dayvipCut;
	private Integer periodvipWarn;
	private Integer periodvipCut;
	
	/**
	 * Filter on the starttime column with operator LE: a value T contributes starttime <= T, so an
	 * activity starting exactly at T still matches.
	 */
	@Column(columnName = "starttime", isWhereColumn = true, operator = Operator.LE)
	private String fromStarttime;
	/**
	 * Filter on the endtime column with operator GT: a value T contributes endtime > T, so an
	 * activity ending exactly at T is left out; paired with fromStarttime at the same T, this
	 * selects activities open at T.
	 */
	@Column(columnName = "endtime", isWhereColumn = true, operator = Operator.GT)
	private String toEndtime; 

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

	public Integer getDayvipWarning() {
		return dayvipWarning;
	}

	public void setDayvipWarning(Integer dayvipWarning) {
		this.dayvipWarning = dayvipWarning;
	}

	public Integer getDayvipCut() {
		return dayvipCut;
	}

	public void setDayvipCut(Integer dayvipCut) {
		this.dayvipCut = dayvipCut;
	}

	public Integer getPeriodvipWarn() {
		return periodvipWarn;
	}

	public void setPeriodvipWarn(Integer periodvipWarn) {
		this.periodvipWarn = periodvipWarn;
	}

	public Integer getPeriodvipCut() {
		return periodvipCut;
	}

	public void setPeriodvipCut(Integer periodvipCut) {
		this.periodvipCut = periodvipCut;
	}

	public String getFromStarttime() {
		return fromStarttime;
	}

	public void setFromStarttime(String fromStarttime) {
		this.fromStarttime = fromStarttime;
	}

	public String getToEndtime() {
		return toEndtime;
	}

	public void setToEndtime(String toEndtime) {
		this.toEndtime = toEndtime;
	}

	public Long getSeqid() {
		return this.seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getActno() {
		return actno;
	}

	public void setActno(String actNo) {
		this.actno = actNo;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getStarttime() {
		return this.starttime;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public String getEndtime() {
		return this.endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public String getParticipant() {
		return this.participant;
	}

	public void setParticipant(String participant) {
		this.participant = participant;
	}

	public String getGameid() {
		return this.gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public String getLink() {
		return this.link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getPrizeno() {
		return this.prizeno;
	}

	public void setPrizeno(String prizeno) {
		this.prizeno = prizeno;
	}

	public String getRemark() {
		return this.remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getDoBusinessClass() {
		return doBusinessClass;
	}

	public void setDoBusinessClass(String doBusinessClass) {
		this.doBusinessClass = doBusinessClass;
	}

	public String getExt1() {
		return this.ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return this.ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getActdesc() {
		return actdesc;
	}

	public void setActdesc(String actdesc) {
		this.actdesc = actdesc;
	}

	public String getActstatus() {
		return actstatus;
	}

	public void setActstatus(String actstatus) {
		this.actstatus = actstatus;
	}

	public String getInputby() {
		return inputby;
	}

	public void setInputby(String inputby) {
		this.inputby = inputby;
	}

	public String getInputtime() {
		return inputtime;
	}

	public void setInputtime(String inputtime) {
		this.inputtime = inputtime;
	}

	public String getEdittime() {
		return edittime;
	}

	public void setEdittime(String edittime) {
		this.edittime = edittime;
	}

	public String getEditby() {
		return editby;
	}

	public void setEditby(String editby) {
		this.editby = editby;
	}
}
