package com.cyvolio.niux.data.vipgame.vo.moyu;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "myjifen" table, keyed by jifenid (set by the caller on insert).
 */
@Table(tableName = "myjifen", pkFieldName = "jifenid", pkFieldAssign = true)
public class MoyuJiFen {

	private String jifenid;
	private Integer levelnum;
	private Integer jifennum;

	public String getJifenid() {
		return jifenid;
	}

	public void setJifenid(String jifenid) {
		this.jifenid = jifenid;
	}

	public Integer getLevelnum() {
		return levelnum;
	}

	public void setLevelnum(Integer levelnum) {
		this.levelnum = levelnum;
	}

	public Integer getJifennum() {
		return jifennum;
	}

	public void setJifennum(Integer jifennum) {
		this.jifennum = jifennum;
	}
}
