/*
 * Holds one row of the questiongamecategory table, which links a game id string to a category id.
 * seqid is the primary-key field named in the @Table annotation.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "questiongamecategory", pkFieldName = "seqid", pkFieldAssign = false)
public class QuestionGameCategory {
	private Long seqid;
	private String gameid;
	private Long categoryid;
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public String getGameid() {
		return gameid;
	}
	public void setGameid(String gameid) {
		this.gameid = gameid;
	}
	public Long getCategoryid() {
		return categoryid;
	}
	public void setCategoryid(Long categoryid) {
		this.categoryid = categoryid;
	}	
	
}
