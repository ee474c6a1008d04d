/*
 * Holds one myserver row: a database key plus server and area naming and an opening time, all as
 * plain fields.
 */
package com.cyvolio.niux.data.vipgame.vo.moyu;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "myserver" table, keyed by seqId.
 */
@Table(tableName = "myserver", pkFieldName = "seqId", pkFieldAssign = false)
public class MoyuServer {

	private Long seqId;
	/**
	 * Kept as a String, so any comparison of opening times is textual unless a caller parses it.
	 */
	private String opentime;
	private String areaname;
	/**
	 * serverid is a String separate from the Long seqId key, so the two must not be confused when
	 * looking rows up.
	 */
	private String serverid;
	private String servername;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getOpentime() {
		return opentime;
	}

	public void setOpentime(String opentime) {
		this.opentime = opentime;
	}

	public String getAreaname() {
		return areaname;
	}

	public void setAreaname(String areaname) {
		this.areaname = areaname;
	}

	public String getServerid() {
		return serverid;
	}

	public void setServerid(String serverid) {
		this.serverid = serverid;
	}

	public String getServername() {
		return servername;
	}

	public void setServername(String servername) {
		this.servername = servername;
	}
}
