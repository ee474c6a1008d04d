/*
 * Serializable advertisement record: flat number, place and advert ids, title, link, picture path,
 * expiry, display order, an in-use flag, a remark and input/edit audit strings, plus @Extendable
 * extras (an uploaded file, a place name and advtitlelike). The in-use flag is kept twice, as the
 * short inuse and the boolean boolinuse. Each of their two setters rewrites the other field, so
 * code may read either form after writing one.
 */
package com.cyvolio.common.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

import org.apache.myfaces.custom.fileupload.UploadedFile;

public class Advs implements Serializable{

	/**
	 * Starts at 0; every String field starts as "" rather than null, so getters return "" until a
	 * setter stores null.
	 */
	private long seqid = 0;
	//广告代码
	private String flatno = "";
	//广告位置
	private String placeid = "";
	//广告编号
	private String advid = "";
	//广告标题
	private String advtitle = "";
	//广告链接
	private String advurl = "";
	//广告图片
	private String picurl = "";
	//到期时间
	private String expiretime = "";
	//显示次序
	private int displayorder;
	//是否可用标志
	private short inuse = 0;
	//备注
	private String remark = "";
	//输入人
	private String inputby = "";
	//输入时间
	private String inputtime = "";
	//修改人
	private String editby = "";
	//修改时间
	private String edittime = "";

	/**
	 * Starts true while inuse starts 0, so the two views disagree on a new object until setInuse
	 * or setBoolinuse runs.
	 */
	@Extendable private boolean boolinuse = true;
	@Extendable private UploadedFile ufile;
	@Extendable private String placename = "";
	@Extendable private String advtitlelike = "";

	public long getSeqid() {
		return this.seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public String getFlatno() {
		return this.flatno;
	}

	public void setFlatno(String flatno) {
		this.flatno = flatno;
	}

	public String getPlaceid() {
		return this.placeid;
	}

	public void setPlaceid(String placeid) {
		this.placeid = placeid;
	}

	public String getAdvid() {
		return this.advid;
	}

	public void setAdvid(String advid) {
		this.advid = advid;
	}

	public String getAdvtitle() {
		return this.advtitle;
	}

	public void setAdvtitle(String advtitle) {
		this.advtitle = advtitle;
	}

	public String getAdvurl() {
		return this.advurl;
	}

	public void setAdvurl(String advurl) {
		this.advurl = advurl;
	}

	public String getPicurl() {
		return this.picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public String getExpiretime() {
		return this.expiretime;
	}

	public void setExpiretime(String expiretime) {
		this.expiretime = expiretime;
	}

	public int getDisplayorder() {
		return this.displayorder;
	}

	public void setDisplayorder(int displayorder) {
		this.displayorder = displayorder;
	}

	public short getInuse() {
		return this.inuse;
	}

	public void setInuse(short inuse) {
		this.inuse = inuse;
		// Only the value 1 counts as in use: setInuse(2) leaves getInuse() at 2 but makes
		// isBoolinuse() false.
		this.boolinuse = this.inuse == 1;
	}

	public String getRemark() {
		return this.remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getInputby() {
		return this.inputby;
	}

	public void setInputby(String inputby) {
		this.inputby = inputby;
	}

	public String getInputtime() {
		return this.inputtime;
	}

	public void setInputtime(String inputtime) {
		this.inputtime = inputtime;
	}

	public String getEditby() {
		return this.editby;
	}

	public void setEditby(String editby) {
		this.editby = editby;
	}

	public String getEdittime() {
		return this.edittime;
	}

	public void setEdittime(String edittime) {
		this.edittime = edittime;
	}

	public boolean isBoolinuse() {
		return this.boolinuse;
	}

	public void setBoolinuse(boolean boolinuse) {
		this.boolinuse = boolinuse;
		// Writes back only 1 or 0, so after this call inuse is always one of those two values.
		this.inuse = this.boolinuse ? (short)1 : (short)0;
	}

	public UploadedFile getUfile() {
		return this.ufile;
	}

	public void setUfile(UploadedFile ufile) {
		this.ufile = ufile;
	}

	public String getPlacename() {
		return this.placename;
	}

	public void setPlacename(String placename) {
		this.placename = placename;
	}

	public String getAdvtitlelike() {
		return this.advtitlelike;
	}

	public void setAdvtitlelike(String advtitlelike) {
		this.advtitlelike = advtitlelike;
	}
}
