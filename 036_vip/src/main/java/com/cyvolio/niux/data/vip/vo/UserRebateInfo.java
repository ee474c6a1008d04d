/*
 * Holds one user's rebate totals as a plain bean, which the DAO layer maps to the user_rebate_info
 * table keyed by userId.
 */
package com.cyvolio.niux.data.vip.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Names the backing table and marks userId as the primary-key field, with pkFieldAssign set to
 * true.
 */
@Table(tableName="user_rebate_info",pkFieldAssign=true,pkFieldName="userId")
public class UserRebateInfo {
	private String userId;
	/**
	 * The totals are boxed Integer values, so an unset value stays null, and unboxing it into an
	 * int throws NullPointerException.
	 */
	private Integer rebateSum;
	private Integer usedRebateSum;
	private Integer canUseRebateSum;
	private Integer expiredRebateSum;
	private Integer latestRebateSum;
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public Integer getRebateSum() {
		return rebateSum;
	}
	public void setRebateSum(Integer rebateSum) {
		this.rebateSum = rebateSum;
	}
	public Integer getUsedRebateSum() {
		return usedRebateSum;
	}
	public void setUsedRebateSum(Integer usedRebateSum) {
		this.usedRebateSum = usedRebateSum;
	}
	public Integer getCanUseRebateSum() {
		return canUseRebateSum;
	}
	public void setCanUseRebateSum(Integer canUseRebateSum) {
		this.canUseRebateSum = canUseRebateSum;
	}
	public Integer getExpiredRebateSum() {
		return expiredRebateSum;
	}
	public void setExpiredRebateSum(Integer expiredRebateSum) {
		this.expiredRebateSum = expiredRebateSum;
	}
	public Integer getLatestRebateSum() {
		return latestRebateSum;
	}
	public void setLatestRebateSum(Integer latestRebateSum) {
		this.latestRebateSum = latestRebateSum;
	}
}
