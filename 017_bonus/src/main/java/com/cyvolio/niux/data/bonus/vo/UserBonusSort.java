/*
 * Row of table userbonussort with a user's current and previous sort positions. fromSortNum and
 * toSortNum are annotated as where-columns on sortNum rather than as stored fields.
 */
package com.cyvolio.niux.data.bonus.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName = "userbonussort", pkFieldName = "", pkFieldAssign = false) 
public class UserBonusSort {
	
	private String userId;
	
	private Integer sortNum;
	
	private Integer lastSortNum;
	
	/**
	 * Both range fields map to the sortNum column, this one with operator GE and the next with LE.
	 * Setting fromSortNum 1 and toSortNum 10 therefore describes sortNum from 1 through 10.
	 */
	@Column(columnName = "sortNum", operator = Operator.GE, isWhereColumn = true)
	private Integer fromSortNum;
	
	@Column(columnName = "sortNum", operator = Operator.LE, isWhereColumn = true)
	private Integer toSortNum;
	
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getSortNum() {
		return sortNum;
	}

	public void setSortNum(Integer sortNum) {
		this.sortNum = sortNum;
	}
	
	public Integer getLastSortNum() {
		return lastSortNum;
	}

	public void setLastSortNum(Integer lastSortNum) {
		this.lastSortNum = lastSortNum;
	}

	public Integer getFromSortNum() {
		return fromSortNum;
	}

	public void setFromSortNum(Integer fromSortNum) {
		this.fromSortNum = fromSortNum;
	}

	public Integer getToSortNum() {
		return toSortNum;
	}

	public void setToSortNum(Integer toSortNum) {
		this.toSortNum = toSortNum;
	}
	
}
