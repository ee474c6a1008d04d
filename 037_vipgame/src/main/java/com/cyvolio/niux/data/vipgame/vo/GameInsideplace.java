/*
 * Holds one row of table gameinsideplace (primary key seqid, pkFieldAssign false) with title ids,
 * name, URL, order, game id and two flags. Apart from plain accessors, getMenunameindent derives
 * an HTML indentation string from titleid on each call. Its menunameindent field is marked
 * @Exclude.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Exclude;
import com.syriza.common.dao.annotation.Table;

@Table(tableName="gameinsideplace",pkFieldName="seqid",pkFieldAssign=false)
public class GameInsideplace {
	private Long seqid;
	private String titleid;
	private String name;
	private String url;
	private String titlepid;
	/**
	 * Kept as a String, unlike the Integer displayOrder of GameExpand.
	 */
	private String displayOrder;
	
	@Exclude
	private String menunameindent;
	
	private String gameid;
	
	private Boolean childexpand;
	
	/**
	 * The accessors are getIsBold and setIsBold, so JavaBeans-style property lookup sees this
	 * property as isBold, not bold.
	 */
	private Boolean isBold;
	
	public Boolean getIsBold() {
		return isBold;
	}
	public void setIsBold(Boolean isBold) {
		this.isBold = isBold;
	}
	public String getGameid() {
		return gameid;
	}
	public void setGameid(String gameid) {
		this.gameid = gameid;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public String getTitleid() {
		return titleid;
	}
	public void setTitleid(String titleid) {
		this.titleid = titleid;
	}
	
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getTitlepid() {
		return titlepid;
	}
	public void setTitlepid(String titlepid) {
		this.titlepid = titlepid;
	}
	public String getDisplayOrder() {
		return displayOrder;
	}
	public void setDisplayOrder(String displayOrder) {
		this.displayOrder = displayOrder;
	}
	/**
	 * The loop starts at 1, so it appends "&nbsp;&nbsp;" once for each character of titleid after
	 * the first. For titleid "0102" (length 4) that is three repetitions, six non-breaking spaces;
	 * length 0 or 1 gives an empty string. titleid must be non-null, or length() throws
	 * NullPointerException.
	 */
	public String getMenunameindent() {
		String space="";
		for(int i=1;i<titleid.length();i++){
			space+="&nbsp;&nbsp;";
		}
		return space;
	}
	public void setMenunameindent(String menunameindent) {
		this.menunameindent = menunameindent;
	}
	public Boolean getChildexpand() {
		return childexpand;
	}
	public void setChildexpand(Boolean childexpand) {
		this.childexpand = childexpand;
	}
	
}
