/*
 * Plain data holder for one row of the vic_treatment table, recording a customer's problem and its
 * handling result against a user uid, with who entered it and when. @Table names seqid as the key
 * field; the accessors only get or set.
 */
package com.cyvolio.niux.data.vipgame.vo.vic;

import com.syriza.common.dao.annotation.Table;

@Table(tableName="vic_treatment",pkFieldName="seqid",pkFieldAssign=false)
public class Treatment {
	private Long seqid;//序号
	private Long uid;//uid
	private String problem;//客户问题
	private String result;//处理结果
	private String inputBy;
	/**
	 * Kept as a plain string filled by the caller; no format is enforced here.
	 */
	private String inputTime;
	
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

	public String getProblem() {
		return problem;
	}

	public void setProblem(String problem) {
		this.problem = problem;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Long getUid() {
		return uid;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

}
