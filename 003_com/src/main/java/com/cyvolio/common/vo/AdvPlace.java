/*
 * Serializable bean for one ad placement: a numeric seqid, flatno, placeid, placename, remark and
 * four input/edit fields, with plain getters and setters only.
 */
package com.cyvolio.common.vo;

import java.io.Serializable;

/**
 * 广告位
 */
public class AdvPlace implements Serializable {

	/**
	 * Zero until set; every String field starts non-null, so a getter returns null only after its
	 * setter was given null.
	 */
	private long seqid = 0;
	private String flatno = ""; // 平台编号
	private String placeid = ""; // 广告位编号
	private String placename = ""; // 广告位名称
	private String remark = "";
	private String inputby = "";
	/**
	 * inputtime and edittime are Strings, not Date, so this class checks no format.
	 */
	private String inputtime = "";
	private String editby = "";
	private String edittime = "";

	public long getSeqid() {
		return seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public String getFlatno() {
		return flatno;
	}

	public void setFlatno(String flatno) {
		this.flatno = flatno;
	}

	public String getPlaceid() {
		return placeid;
	}

	public void setPlaceid(String placeid) {
		this.placeid = placeid;
	}

	public String getPlacename() {
		return placename;
	}

	public void setPlacename(String placename) {
		this.placename = placename;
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
}
