/*
 * Row mapping for the activity table holding only the number and title columns; the @Table
 * annotation ties the class to that table name.
 */
package com.cyvolio.niux.data.activity.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 活动（模块）信息，只含调用方读取的列
 */
@Table(tableName = "activity")
public class Activity {

	private String actno; //活动编号

	private String title; //活动名称

	public String getActno() {
		return actno;
	}

	public void setActno(String actno) {
		this.actno = actno;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
