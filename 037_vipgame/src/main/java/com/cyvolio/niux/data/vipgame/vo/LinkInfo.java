/*
 * Carries one link row: its location id, title, URL, pictures, validity window, display ordering,
 * six ext slots and audit fields. Beyond the mapped columns it holds two query fields,
 * fromvaliddatetime and tovaliddatetime, which both point at the validdatetime column with GE and
 * LE operators, so setting both on a probe instance bounds validdatetime from both sides. All
 * other members are plain accessors without logic.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * Row of the "linkinfo" table, keyed by linkid.
 */
@Table(tableName = "linkinfo", pkFieldName = "linkid", pkFieldAssign = false)
public class LinkInfo {

	/**
	 * An Integer key, unlike the Long keys of most sibling rows; an unset linkid is null.
	 */
	private Integer linkid;
	/**
	 * A String with the same name and type as the LinkLocation key; nothing here checks that a
	 * matching location exists.
	 */
	private String linklocid;
	private String gameidbytuijian;
	private String linktitle;
	private String linkurl;
	private String picurl;
	/**
	 * isvalid and istest are Boolean wrappers; a null value unboxed in a condition throws
	 * NullPointerException.
	 */
	private Boolean isvalid;
	/**
	 * ext1 to ext6 are untyped String slots declared out of numeric order, with ext4 after
	 * smallpicurl; the order has no effect on the accessors.
	 */
	private String ext1;
	private String ext2;
	private String ext3;
	private String gameid;
	private String linkdesc;
	/**
	 * validdatetime and invaliddatetime are Strings, so this class neither parses them nor checks
	 * that one comes before the other.
	 */
	private String invaliddatetime;
	private String ext5;
	private String ext6;
	private String smallpicurl;
	private String ext4;
	private Boolean istest;
	/**
	 * Ordering is held twice, as the Integer displaysort and the String displayorder; nothing here
	 * keeps the two consistent.
	 */
	private Integer displaysort;
	private String validdatetime;
	private String linkcontents;
	private String inputby;
	private String inputtime;
	private String displayorder;
	private String editby;
	private String edittime;
	/**
	 * With isWhereColumn and LE, this value is matched against the validdatetime column as an
	 * upper bound rather than stored in a column of its own. Example: setting tovaliddatetime to X
	 * selects rows whose validdatetime is at most X.
	 */
	@Column(columnName = "validdatetime", isWhereColumn = true, operator = Operator.LE)
	private String tovaliddatetime;
	/**
	 * Counterpart of tovaliddatetime, using GE on the same column as a lower bound. Setting
	 * fromvaliddatetime to A and tovaliddatetime to B therefore limits matches to A <=
	 * validdatetime <= B.
	 */
	@Column(columnName = "validdatetime", isWhereColumn = true, operator = Operator.GE)
	private String fromvaliddatetime;

	public Integer getLinkid() {
		return linkid;
	}

	public void setLinkid(Integer linkid) {
		this.linkid = linkid;
	}

	public String getLinklocid() {
		return linklocid;
	}

	public void setLinklocid(String linklocid) {
		this.linklocid = linklocid;
	}

	public String getGameidbytuijian() {
		return gameidbytuijian;
	}

	public void setGameidbytuijian(String gameidbytuijian) {
		this.gameidbytuijian = gameidbytuijian;
	}

	public String getLinktitle() {
		return linktitle;
	}

	public void setLinktitle(String linktitle) {
		this.linktitle = linktitle;
	}

	public String getLinkurl() {
		return linkurl;
	}

	public void setLinkurl(String linkurl) {
		this.linkurl = linkurl;
	}

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public Boolean getIsvalid() {
		return isvalid;
	}

	public void setIsvalid(Boolean isvalid) {
		this.isvalid = isvalid;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt3() {
		return ext3;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public String getLinkdesc() {
		return linkdesc;
	}

	public void setLinkdesc(String linkdesc) {
		this.linkdesc = linkdesc;
	}

	public String getInvaliddatetime() {
		return invaliddatetime;
	}

	public void setInvaliddatetime(String invaliddatetime) {
		this.invaliddatetime = invaliddatetime;
	}

	public String getExt5() {
		return ext5;
	}

	public void setExt5(String ext5) {
		this.ext5 = ext5;
	}

	public String getExt6() {
		return ext6;
	}

	public void setExt6(String ext6) {
		this.ext6 = ext6;
	}

	public String getSmallpicurl() {
		return smallpicurl;
	}

	public void setSmallpicurl(String smallpicurl) {
		this.smallpicurl = smallpicurl;
	}

	public String getExt4() {
		return ext4;
	}

	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}

	public Boolean getIstest() {
		return istest;
	}

	public void setIstest(Boolean istest) {
		this.istest = istest;
	}

	public Integer getDisplaysort() {
		return displaysort;
	}

	public void setDisplaysort(Integer displaysort) {
		this.displaysort = displaysort;
	}

	public String getValiddatetime() {
		return validdatetime;
	}

	public void setValiddatetime(String validdatetime) {
		this.validdatetime = validdatetime;
	}

	public String getLinkcontents() {
		return linkcontents;
	}

	public void setLinkcontents(String linkcontents) {
		this.linkcontents = linkcontents;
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

	public String getDisplayorder() {
		return displayorder;
	}

	public void setDisplayorder(String displayorder) {
		this.displayorder = displayorder;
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

	public String getTovaliddatetime() {
		return tovaliddatetime;
	}

	public void setTovaliddatetime(String tovaliddatetime) {
		this.tovaliddatetime = tovaliddatetime;
	}

	public String getFromvaliddatetime() {
		return fromvaliddatetime;
	}

	public void setFromvaliddatetime(String fromvaliddatetime) {
		this.fromvaliddatetime = fromvaliddatetime;
	}
}
