/*
 * Holds one row of the calleffect table, pairing an order number and uid with a set of game,
 * server, flag and VIP-grade fields from before a call and a matching set from after it. Every
 * method only returns or overwrites one field; nothing here fills in either set or compares them.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 
 * 回访效果表
 *
 */

@Table(tableName = "calleffect", pkFieldName = "seqid", pkFieldAssign = false)
public class CallEffect {

	/**
	 * Spelled seqid in lower case to match the pkFieldName given in the Table annotation.
	 */
	private Long seqid;
	private String aporderid;// 订单号
	private String uid;
	/**
	 * Only the before side carries login and pay times; the after side has game, server, flag and
	 * grade but no time fields.
	 */
	private String beforeCallLoginTime;// 回访前登录时间
	private String beforeCallPayTime;// 回访前游戏消费时间
	private String beforeGameId;// 回访前游戏ID
	private String beforeServerId;// 回访前游戏区服
	/**
	 * beforeFlag and afterFlag are Boolean wrappers, so null, meaning never set, is distinct from
	 * false.
	 */
	private Boolean beforeFlag;
	/**
	 * To measure a grade change a caller must subtract beforeVipGrade from afterVipGrade itself
	 * and handle null on either side; before 2 and after 4 gives 2, while a null grade cannot be
	 * unboxed.
	 */
	private Integer beforeVipGrade; // 回访前VIP等级
	private String afterGameId;// 回访后游戏ID
	private String afterServerId;// 回访后游戏区服
	private Boolean afterFlag;
	private Integer afterVipGrade; // 回访后VIP等级
	private String applyTime; // 申请时间
	private String inputBy; // 输入人
	private String inputTime; // 输入时间

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	/**
	 * These accessors use editBy and editTime before their declaration further down; Java resolves
	 * fields regardless of declaration order, so they work as written.
	 */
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

	private String editBy; // 修改人
	private String editTime; // 修改时间

	public String getAporderid() {
		return aporderid;
	}

	public void setAporderid(String aporderid) {
		this.aporderid = aporderid;
	}

	public String getBeforeCallLoginTime() {
		return beforeCallLoginTime;
	}

	public void setBeforeCallLoginTime(String beforeCallLoginTime) {
		this.beforeCallLoginTime = beforeCallLoginTime;
	}

	public String getBeforeCallPayTime() {
		return beforeCallPayTime;
	}

	public void setBeforeCallPayTime(String beforeCallPayTime) {
		this.beforeCallPayTime = beforeCallPayTime;
	}

	public String getBeforeGameId() {
		return beforeGameId;
	}

	public void setBeforeGameId(String beforeGameId) {
		this.beforeGameId = beforeGameId;
	}

	public String getBeforeServerId() {
		return beforeServerId;
	}

	public void setBeforeServerId(String beforeServerId) {
		this.beforeServerId = beforeServerId;
	}

	public Boolean getBeforeFlag() {
		return beforeFlag;
	}

	public void setBeforeFlag(Boolean beforeFlag) {
		this.beforeFlag = beforeFlag;
	}

	public Integer getBeforeVipGrade() {
		return beforeVipGrade;
	}

	public void setBeforeVipGrade(Integer beforeVipGrade) {
		this.beforeVipGrade = beforeVipGrade;
	}

	public String getAfterGameId() {
		return afterGameId;
	}

	public void setAfterGameId(String afterGameId) {
		this.afterGameId = afterGameId;
	}

	public String getAfterServerId() {
		return afterServerId;
	}

	public void setAfterServerId(String afterServerId) {
		this.afterServerId = afterServerId;
	}

	public Boolean getAfterFlag() {
		return afterFlag;
	}

	public void setAfterFlag(Boolean afterFlag) {
		this.afterFlag = afterFlag;
	}

	public Integer getAfterVipGrade() {
		return afterVipGrade;
	}

	public void setAfterVipGrade(Integer afterVipGrade) {
		this.afterVipGrade = afterVipGrade;
	}

	public String getApplyTime() {
		return applyTime;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	public String getInputBy() {
		return inputBy;
	}

	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}

	public String getInputTime() {
		return inputTime;
	}

	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}

}
