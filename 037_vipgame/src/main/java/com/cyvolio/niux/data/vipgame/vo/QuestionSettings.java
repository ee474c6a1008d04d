/*
 * Holds one row of the questionsettings table, keyed by seqid: the settings of one question
 * category for one game. Required items and optional items are each stored twice, once as a string
 * of ids and once as a string of item text. Input and edit author and time fields sit beside them.
 * No method keeps an id string and its text string in step, so whoever writes one of a pair has to
 * write the other.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "questionsettings", pkFieldName = "seqid", pkFieldAssign = false)
public class QuestionSettings {
	private Long seqid;
	/**
	 * gameid is a Long here, while the question category mapping holds gameid as a String, so the
	 * two cannot be passed to each other without a conversion.
	 */
	private Long gameid;
	private Integer questioncategoryid;
	private String requireditemids;
	private String requireditems;
	private String optionalitemids;
	private String optionalitems;
	private String inputby;
	private String inputtime;
	private String editby;
	private String edittime;

	
	public String getEditby() {
		return editby;
	}
	public void setEditby(String editby) {
		this.editby = editby;
	}
	public String getEdittime() {
		return edittime;
	}
	public void setEdittime(String edittime) {
		this.edittime = edittime;
	}
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public Long getGameid() {
		return gameid;
	}
	public void setGameid(Long gameid) {
		this.gameid = gameid;
	}
	public Integer getQuestioncategoryid() {
		return questioncategoryid;
	}
	public void setQuestioncategoryid(Integer questioncategoryid) {
		this.questioncategoryid = questioncategoryid;
	}
	public String getRequireditemids() {
		return requireditemids;
	}
	public void setRequireditemids(String requireditemids) {
		this.requireditemids = requireditemids;
	}
	public String getRequireditems() {
		return requireditems;
	}
	public void setRequireditems(String requireditems) {
		this.requireditems = requireditems;
	}
	public String getOptionalitemids() {
		return optionalitemids;
	}
	public void setOptionalitemids(String optionalitemids) {
		this.optionalitemids = optionalitemids;
	}
	public String getOptionalitems() {
		return optionalitems;
	}
	public void setOptionalitems(String optionalitems) {
		this.optionalitems = optionalitems;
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
	
}
