/*
 * Holds one row of the callrecord table describing a follow-up call: account and uid, game, server
 * and role, the player's feedback and staff follow-up, gifts, rebate totals and contact details.
 * Two extra fields, fromcallTime and tocallTime, carry Column annotations that bind both to the
 * callTime column as where conditions, GE for the first and LT for the second, so a filled-in
 * instance can also describe a time window for a query. Every method is a plain getter or setter
 * for one field.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * 回访记录表
 *
 */

@Table(tableName = "callrecord", pkFieldName = "seqid", pkFieldAssign = false)
public class CallRecord {

	/**
	 * Lower-case seqid matches the pkFieldName in the Table annotation.
	 */
	private Long seqid;
	private String uid;
	private String account; // 用户帐号
	private String gameId; // 所属游戏
	/**
	 * callType, listenStatus, callContent and callResult are Integer codes; their values are not
	 * checked here, and each is null until set.
	 */
	private Integer callType; // 回访类型
	private Integer listenStatus;// 接听状态
	private String serverId; // 所在区服
	private String roleName; // 角色名称
	private String roleGrade; // 游戏角色等级
	private String lastLoginTime; // 上次登录游戏时间
	private String leaveGameReason; // 离开游戏原因
	private String gift; // 赠送给角色的礼品
	private String question; // 玩家反馈的问题
	private String suggest; // 客服跟进建议
	private String customerServiceName; // 客服处理人
	/**
	 * callTime has no Column annotation of its own; the two range fields below reach the same
	 * column by naming it in columnName.
	 */
	private String callTime; // 回访时间
	private String remark; // 备注
	/**
	 * These audit fields are spelled all lower case, so their accessors are getInputby,
	 * getEdittime and so on, unlike the inputBy style used in other tables here.
	 */
	private String inputby; // 输入人
	private String inputtime; // 输入时间
	private String editby; // 编辑人
	private String edittime; // 编辑时间
	/**
	 * GE keeps a record whose callTime equals fromcallTime, and the LT bound below drops one equal
	 * to tocallTime, so the window is half-open: with bounds A and B a call at A is counted and a
	 * call at B is not, which lets back-to-back windows A to B and B to C count each call exactly
	 * once.
	 */
	@Column(columnName = "callTime", isWhereColumn = true, operator = Operator.GE)
	private String fromcallTime; // 回访时间(开始)
	@Column(columnName = "callTime", isWhereColumn = true, operator = Operator.LT)
	private String tocallTime; // 回访时间(结束)
	/**
	 * rebateCount, money and rebateMoney are stored independently; nothing here derives
	 * rebateMoney from money or from the count.
	 */
	private Integer rebateCount; // 返利次数
	private Long money; // 人民币总额
	private Long rebateMoney; // 返利人民币总额
	/**
	 * picUrl and phone are plain Strings with no format check here.
	 */
	private String picUrl; // 图片链接地址
	private String phone; // 手机号码
	private Integer callContent;// 回访内容
	private Integer callResult;

	public Integer getCallResult() {
		return callResult;
	}

	public void setCallResult(Integer callResult) {
		this.callResult = callResult;
	}

	public Integer getCallContent() {
		return callContent;
	}

	public void setCallContent(Integer callContent) {
		this.callContent = callContent;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Integer getRebateCount() {
		return rebateCount;
	}

	public void setRebateCount(Integer rebateCount) {
		this.rebateCount = rebateCount;
	}

	public Long getMoney() {
		return money;
	}

	public void setMoney(Long money) {
		this.money = money;
	}

	public Long getRebateMoney() {
		return rebateMoney;
	}

	public void setRebateMoney(Long rebateMoney) {
		this.rebateMoney = rebateMoney;
	}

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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getCustomerServiceName() {
		return customerServiceName;
	}

	public void setCustomerServiceName(String customerServiceName) {
		this.customerServiceName = customerServiceName;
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

	public String getCallTime() {
		return callTime;
	}

	public void setCallTime(String callTime) {
		this.callTime = callTime;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public Integer getCallType() {
		return callType;
	}

	public void setCallType(Integer callType) {
		this.callType = callType;
	}

	public Integer getListenStatus() {
		return listenStatus;
	}

	public void setListenStatus(Integer listenStatus) {
		this.listenStatus = listenStatus;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleGrade() {
		return roleGrade;
	}

	public void setRoleGrade(String roleGrade) {
		this.roleGrade = roleGrade;
	}

	public String getLastLoginTime() {
		return lastLoginTime;
	}

	public void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public String getLeaveGameReason() {
		return leaveGameReason;
	}

	public void setLeaveGameReason(String leaveGameReason) {
		this.leaveGameReason = leaveGameReason;
	}

	public String getGift() {
		return gift;
	}

	public void setGift(String gift) {
		this.gift = gift;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getFromcallTime() {
		return fromcallTime;
	}

	public void setFromcallTime(String fromcallTime) {
		this.fromcallTime = fromcallTime;
	}

	public String getTocallTime() {
		return tocallTime;
	}

	public void setTocallTime(String tocallTime) {
		this.tocallTime = tocallTime;
	}

	public String getSuggest() {
		return suggest;
	}

	public void setSuggest(String suggest) {
		this.suggest = suggest;
	}

}
