/*
 * Holds one row of the rebateorderphoto table, keyed by seqid, pairing a photo string with an
 * aporderid. Nothing here stops several rows from sharing one aporderid.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "rebateorderphoto", pkFieldName = "seqid", pkFieldAssign = false)
public class RebateOrderPhoto {	
	private Long seqid;
	private String aporderid;
	private String photo;

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getAporderid() {
		return aporderid;
	}

	public void setAporderid(String aporderid) {
		this.aporderid = aporderid;
	}

}
