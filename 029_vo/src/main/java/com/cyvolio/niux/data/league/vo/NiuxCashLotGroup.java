/*
 * Defines a voucher group in niuxCashLotGroup, keyed by lotGroupId, with a name, a per-user usage
 * cap and audit fields for who added or edited it and when. NiuxCashGenerateRecord carries a
 * lotGroupId field of the same name and type, which places batches into a group. There is no
 * behaviour beyond get/set.
 */
package com.cyvolio.niux.data.league.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 券组
 * 
 *  表名:
 *		niuxCashLotGroup
 */
@Table(tableName = "niuxCashLotGroup", pkFieldAssign = false, pkFieldName = "lotGroupId")
public class NiuxCashLotGroup {
	
	private Long lotGroupId;		   // '券组Id
	private String groupName;			// 券组名称
	/**
	 * A count stored as a String, so code that enforces the cap must parse it, and a non-numeric
	 * or null value has to be handled there.
	 */
	private String oneUserUseCashMaxTimes;// 一个用户使用该组多少次券
	private String inputBy;	   // 增加人
	private String inputTime;		// 增加时间
	private String editBy;		    // 修改人
	private String editTime;        // 修改时间
	public String getInputTime() {
		return inputTime;
	}
	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}
	public Long getLotGroupId() {
		return lotGroupId;
	}
	public void setLotGroupId(Long lotGroupId) {
		this.lotGroupId = lotGroupId;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public String getOneUserUseCashMaxTimes() {
		return oneUserUseCashMaxTimes;
	}
	public void setOneUserUseCashMaxTimes(String oneUserUseCashMaxTimes) {
		this.oneUserUseCashMaxTimes = oneUserUseCashMaxTimes;
	}
	public String getInputBy() {
		return inputBy;
	}
	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}
	public String getEditBy() {
		return editBy;
	}
	public void setEditBy(String editBy) {
		this.editBy = editBy;
	}
	public String getEditTime() {
		return editTime;
	}
	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}

}
