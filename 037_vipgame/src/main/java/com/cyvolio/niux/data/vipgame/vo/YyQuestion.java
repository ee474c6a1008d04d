/*
 * Maps one row of the yyquestion table, keyed by seqId. A row holds a question title, type and
 * picture URL, a solution with its URL and level, a sort position, a validity flag and audit
 * fields. parentSeqId has the same Long type as the key seqId, and nothing here checks it against
 * any row. The class only stores values.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "yyquestion", pkFieldName = "seqId", pkFieldAssign = false)
public class YyQuestion {

	private Long seqId;
	private Long parentSeqId;
	private String solution;
	private String solutionUrl;
	private Integer solutionLevel;
	private String questionType;
	private String inputBy;
	private String inputTime;
	private String editBy;
	private String editTime;
	/**
	 * displaySort and solutionLevel are boxed Integers, so rows where they were never set read
	 * back null. Those nulls must be handled before numeric sorting or comparison.
	 */
	private Integer displaySort;
	/**
	 * isValid is a Boolean whose getter is getIsValid, so bean-style property lookup sees it as
	 * isValid. A null value is neither true nor false, and unboxing it throws
	 * NullPointerException.
	 */
	private Boolean isValid;

	private String questionTitle;

	private String picUrl;

	public String getQuestionTitle() {
		return questionTitle;
	}

	public void setQuestionTitle(String questionTitle) {
		this.questionTitle = questionTitle;
	}

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Long getParentSeqId() {
		return parentSeqId;
	}

	public void setParentSeqId(Long parentSeqId) {
		this.parentSeqId = parentSeqId;
	}

	public String getSolution() {
		return solution;
	}

	public void setSolution(String solution) {
		this.solution = solution;
	}

	public String getSolutionUrl() {
		return solutionUrl;
	}

	public void setSolutionUrl(String solutionUrl) {
		this.solutionUrl = solutionUrl;
	}

	public Integer getSolutionLevel() {
		return solutionLevel;
	}

	public void setSolutionLevel(Integer solutionLevel) {
		this.solutionLevel = solutionLevel;
	}

	public String getQuestionType() {
		return questionType;
	}

	public void setQuestionType(String questionType) {
		this.questionType = questionType;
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

	public Integer getDisplaySort() {
		return displaySort;
	}

	public void setDisplaySort(Integer displaySort) {
		this.displaySort = displaySort;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

}
