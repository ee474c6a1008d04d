/*
 * Holds one row of the questionitem table, keyed by seqid. Each row is an item tied to a question
 * through questionid, with a string item id, its content text and an integer type.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "questionitem", pkFieldName = "seqid", pkFieldAssign = false)
public class QuestionItem {
	private Long seqid;
	/**
	 * Integer rather than int, so a type that was never set stays null instead of reading as 0.
	 */
	private Integer type;
	private Long questionid;
	private String itemid;
	private String itemcontent;
	
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public Integer getType() {
		return type;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public Long getQuestionid() {
		return questionid;
	}
	public void setQuestionid(Long questionid) {
		this.questionid = questionid;
	}
	public String getItemcontent() {
		return itemcontent;
	}
	public void setItemcontent(String itemcontent) {
		this.itemcontent = itemcontent;
	}
	public String getItemid() {
		return itemid;
	}
	public void setItemid(String itemid) {
		this.itemid = itemid;
	}
	
}
