package com.cyvolio.niux.data.vipgame.vo.moyu;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "myact" table, keyed by seqId.
 */
@Table(tableName = "myact", pkFieldName = "seqId", pkFieldAssign = false)
public class MoyuAct {

	private Long seqId;
	private String actno;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getActno() {
		return actno;
	}

	public void setActno(String actno) {
		this.actno = actno;
	}
}
