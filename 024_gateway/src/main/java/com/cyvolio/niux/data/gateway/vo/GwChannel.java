/*
 * Row object for the gwchannel table, with plain getters and setters and a toString. The @Table
 * annotation names the table, makes seqid the key field and sets the pkFieldAssign flag to false.
 * Instances can serve as entities or as example objects for BaseSo's findObject, findObjects and
 * countObject. The implementation of those methods passes the object's runtime class to the DAO.
 */
package com.cyvolio.niux.data.gateway.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "gwchannel", pkFieldName = "seqid", pkFieldAssign = false)
public class GwChannel {

	/**
	 * A Long wrapper, so it stays null on a new instance until set.
	 */
	private Long seqid;
	private String channelid;
	private String channelname;
	private String classz;
	private String remark;
	private String inputby;
	/**
	 * Input and edit times are kept as strings, not date types, so their format is whatever the
	 * caller stores.
	 */
	private String inputtime;
	private String editby;
	private String edittime;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getChannelid() {
		return channelid;
	}

	public void setChannelid(String channelid) {
		this.channelid = channelid;
	}

	public String getChannelname() {
		return channelname;
	}

	public void setChannelname(String channelname) {
		this.channelname = channelname;
	}

	public String getClassz() {
		return classz;
	}

	public void setClassz(String classz) {
		this.classz = classz;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getInputby() {
		return inputby;
	}

	public void setInputby(String inputby) {
		this.inputby = inputby;
	}

	public String getInputtime() {
		return inputtime;
	}

	public void setInputtime(String inputtime) {
		this.inputtime = inputtime;
	}

	public String getEditby() {
		return editby;
	}

	public void setEditby(String editby) {
		this.editby = editby;
	}

	public String getEdittime() {
		return edittime;
	}

	public void setEdittime(String edittime) {
		this.edittime = edittime;
	}

	@Override
	public String toString() {
		// Lists every field, printing unset ones as "null", e.g. "seqid=null" on a new instance.
		return "GwChannel [seqid=" + seqid + ", channelid=" + channelid + ", channelname="
				+ channelname + ", classz=" + classz + ", remark=" + remark
				+ ", inputby=" + inputby + ", inputtime=" + inputtime + ", editby="
				+ editby + ", edittime=" + edittime + "]";
	}

	
}
