/*
 * Plain data holder for one row of the vic_notusedorder_ignore table, recording an order number
 * together with who ignored it and when. @Table names seqid as the key field; the accessors only
 * get or set.
 */
package com.cyvolio.niux.data.vipgame.vo.vic;

import com.syriza.common.dao.annotation.Table;

@Table(tableName="vic_notusedorder_ignore",pkFieldName="seqid",pkFieldAssign=false)
public class NotUsedOrderIgnore {
	private Long seqid;//序号
	private String orderid;//订单号
	private String ignoreBy;//忽略人
	/**
	 * Stored as a plain string; nothing here sets or formats it.
	 */
	private String ignoreTime;//忽略时间
	
	public String getIgnoreBy() {
		return ignoreBy;
	}
	public void setIgnoreBy(String ignoreBy) {
		this.ignoreBy = ignoreBy;
	}
	public String getIgnoreTime() {
		return ignoreTime;
	}
	public void setIgnoreTime(String ignoreTime) {
		this.ignoreTime = ignoreTime;
	}
	public String getOrderid() {
		return orderid;
	}
	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	
}
