package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "linklocation" table, keyed by linklocid (set by the caller on insert).
 */
@Table(tableName = "linklocation", pkFieldName = "linklocid", pkFieldAssign = true)
public class LinkLocation {

	private String linklocid;

	public String getLinklocid() {
		return linklocid;
	}

	public void setLinklocid(String linklocid) {
		this.linklocid = linklocid;
	}
}
