/*
 * Maps a table row that carries only its seqId key, exposed through one getter and setter pair.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "chargeamountprofilesettings" table, keyed by seqId.
 */
@Table(tableName = "chargeamountprofilesettings", pkFieldName = "seqId", pkFieldAssign = false)
public class ChargeAmountProfileSettings {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}
