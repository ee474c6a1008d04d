/*
 * Maps gamesendgiftjinzuan with seqId as its only field, which callers do not assign on insert.
 */
package com.cyvolio.niux.data.vipgame.vo.sendgift;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "gamesendgiftjinzuan" table, keyed by seqId.
 */
@Table(tableName = "gamesendgiftjinzuan", pkFieldName = "seqId", pkFieldAssign = false)
public class GameSendGiftJinzuan {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}
