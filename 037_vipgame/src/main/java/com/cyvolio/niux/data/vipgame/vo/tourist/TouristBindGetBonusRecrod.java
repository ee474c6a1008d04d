/*
 * Holds one touristbindgetbonusrecord row: a Long userId and a record time.
 */
package com.cyvolio.niux.data.vipgame.vo.tourist;

import com.syriza.common.dao.annotation.Table;
import java.util.Date;

/**
 * Row of the "touristbindgetbonusrecord" table, keyed by seqId.
 */
@Table(tableName = "touristbindgetbonusrecord", pkFieldName = "seqId", pkFieldAssign = false)
public class TouristBindGetBonusRecrod {

	private Long seqId;
	private Long userId;
	/**
	 * The only java.util.Date field among these rows; the getter hands back the stored object
	 * itself, so changes a caller makes to it change this record.
	 */
	private Date recordTime;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Date getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(Date recordTime) {
		this.recordTime = recordTime;
	}
}
