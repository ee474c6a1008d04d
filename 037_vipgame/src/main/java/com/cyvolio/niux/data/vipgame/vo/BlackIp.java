/*
 * Maps one table row to a mutable bean: ip, flag, count, first and last time, and a numeric type.
 * Nothing here updates count or the times together; callers set each field themselves.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "blackip" table, keyed by seqId.
 */
@Table(tableName = "blackip", pkFieldName = "seqId", pkFieldAssign = false)
public class BlackIp {

	private Long seqId;
	private String ip;
	/**
	 * A Boolean wrapper, so null is possible besides true and false.
	 */
	private Boolean flag;
	private Integer count;
	/**
	 * firstTime and lastTime are strings, and nothing here checks that firstTime is not after
	 * lastTime.
	 */
	private String firstTime;
	private String lastTime;
	/**
	 * type is an Integer with no fixed set of values in this class.
	 */
	private Integer type;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public Boolean getFlag() {
		return flag;
	}

	public void setFlag(Boolean flag) {
		this.flag = flag;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public String getFirstTime() {
		return firstTime;
	}

	public void setFirstTime(String firstTime) {
		this.firstTime = firstTime;
	}

	public String getLastTime() {
		return lastTime;
	}

	public void setLastTime(String lastTime) {
		this.lastTime = lastTime;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}
}
