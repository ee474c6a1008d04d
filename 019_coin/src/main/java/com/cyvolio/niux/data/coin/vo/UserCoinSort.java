/*
 * Maps usercoinsort rows, pairing a userId with sortNum and lastSortNum. Two extra fields act only
 * as query bounds on sortNum. Every accessor passes its value through unchanged.
 */
package com.cyvolio.niux.data.coin.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName = "usercoinsort", pkFieldName = "", pkFieldAssign = false)
public class UserCoinSort {
	
	private java.lang.String userId;
	
	private java.lang.Integer sortNum;
	
	/**
	 * lastSortNum is stored beside sortNum, but nothing in this class computes or compares the
	 * two.
	 */
	private java.lang.Integer lastSortNum;
	
	/**
	 * fromSortNum and toSortNum are not columns of their own; both point at sortNum as where
	 * conditions, with GE and LE. Setting them to 1 and 10 asks for rows with sortNum from 1 to 10
	 * inclusive, and leaving one null leaves that end open.
	 */
	@Column(columnName = "sortNum", isWhereColumn = true, operator = Operator.GE)
    private java.lang.Integer fromSortNum;
	
	@Column(columnName = "sortNum", isWhereColumn = true, operator = Operator.LE)
	private java.lang.Integer toSortNum;

	public java.lang.String getUserId() {
		return userId;
	}

	public void setUserId(java.lang.String userId) {
		this.userId = userId;
	}

	public java.lang.Integer getSortNum() {
		return sortNum;
	}

	public void setSortNum(java.lang.Integer sortNum) {
		this.sortNum = sortNum;
	}

	public java.lang.Integer getLastSortNum() {
		return lastSortNum;
	}

	public void setLastSortNum(java.lang.Integer lastSortNum) {
		this.lastSortNum = lastSortNum;
	}

	public java.lang.Integer getFromSortNum() {
		return fromSortNum;
	}

	public void setFromSortNum(java.lang.Integer fromSortNum) {
		this.fromSortNum = fromSortNum;
	}

	public java.lang.Integer getToSortNum() {
		return toSortNum;
	}

	public void setToSortNum(java.lang.Integer toSortNum) {
		this.toSortNum = toSortNum;
	}
	
}
