/*
 * Holds one row of the questionreply table, keyed by replyid. Each row is a reply tied to a
 * question through questionid, with integer reply and deal types, the deal time as a string, the
 * reply text, a customer name, a remark and an image string. Every field is a plain property with
 * a getter and setter, and none of them checks its input.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "questionreply", pkFieldName = "replyid", pkFieldAssign = false)
public class QuestionReply {
	private Long replyid;
	private Long questionid;
	private Integer replytype;
	private Integer dealtype;
	/**
	 * The time is kept as text, so its format is whatever the caller writes; nothing here parses
	 * or checks it.
	 */
	private String dealtime;
	private String replycontent;
	private String customername;
	private String remark;
	private String image;
	
	public Long getReplyid() {
		return replyid;
	}
	public void setReplyid(Long replyid) {
		this.replyid = replyid;
	}
	public Long getQuestionid() {
		return questionid;
	}
	public void setQuestionid(Long questionid) {
		this.questionid = questionid;
	}
	public Integer getReplytype() {
		return replytype;
	}
	public void setReplytype(Integer replytype) {
		this.replytype = replytype;
	}
	public Integer getDealtype() {
		return dealtype;
	}
	public void setDealtype(Integer dealtype) {
		this.dealtype = dealtype;
	}
	public String getDealtime() {
		return dealtime;
	}
	public void setDealtime(String dealtime) {
		this.dealtime = dealtime;
	}
	public String getReplycontent() {
		return replycontent;
	}
	public void setReplycontent(String replycontent) {
		this.replycontent = replycontent;
	}
	public String getCustomername() {
		return customername;
	}
	public void setCustomername(String customername) {
		this.customername = customername;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
