/*
 * Carries one pushed payment record for the agentpaydetail table, whose key is seqId, and also
 * serves as a query object. Plain fields hold column values. fromSuccessTime and toSuccessTime are
 * mapped onto the successTime column as where conditions, so setting both limits a search to a
 * half-open time window. Every field is boxed or a String, so an unset value stays null rather
 * than defaulting to zero.
 */
package com.cyvolio.niux.data.pay.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * Maps instances to the agentpaydetail table and names seqId as its primary key field.
 */
@Table(tableName = "agentpaydetail", pkFieldName = "seqId", pkFieldAssign = false)
public class AgentPayDetail
{
	//与数据库字段对应的属性
	private Long seqId;//*推送的唯一序列号
	private String agentId;//*代理的编号
	private String gameId;//*游戏编号
	private String serverid;//*游戏内某个服区一个数字编号
	private String userId;//*推送的游戏用户的唯一编号 
	private String roleId;//*游戏角色编号
	private String roleName;//*游戏角色姓名 
	private String orderId;//*订单编号 
	private String orderTime;//*订单创建时间 
	private String orderIdStatus;//*订单支付是否成功状态
	private String ip;
	private String successTime;//*用户已将款项在网站上支付成功， 最终随机写入游戏内的体验金的返回时间湖南数据库时间 
	/**
	 * Lower bound of the filter: a row matches when its successTime is greater than or equal to
	 * this value, so a row whose successTime equals the bound is included.
	 */
	@Column(columnName ="successTime",isWhereColumn=true,operator=Operator.GE)
	private String fromSuccessTime;//大于等于支付开始时间
	
	/**
	 * Upper bound with LT: a row whose successTime equals this value is left out, so two windows
	 * sharing a boundary value never count the same row twice.
	 */
	@Column(columnName ="successTime",isWhereColumn=true,operator=Operator.LT)
	private String toSuccessTime;//小于 
	/**
	 * Boxed Double, so a null money means the amount was never set, which is different from an
	 * amount of zero.
	 */
	private Double money;//*用户最终充值到游戏账户中的金额，单位为分
	private Long gold;//*用户最终充值到游戏账户中的虚拟道具数 
	private String payCode;//*支付方式编号 
	private String gameext;//需要回传的游戏扩展信息，可为空
	private String paramIp;//推送过来的IP，
	private String paramTime;//推送过来的时间，
	private String editBy;//修改人
	private String editTime;//修改时间	
	
	/**
	 * The getters and setters below only move values in and out of fields, with no trimming, range
	 * check or conversion, so time strings are stored exactly as given.
	 */
	public String getFromSuccessTime() {
		return fromSuccessTime;
	}
	public void setFromSuccessTime(String fromSuccessTime) {
		this.fromSuccessTime = fromSuccessTime;
	}
	public String getToSuccessTime() {
		return toSuccessTime;
	}
	public void setToSuccessTime(String toSuccessTime) {
		this.toSuccessTime = toSuccessTime;
	}
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public String getAgentId() {
		return agentId;
	}
	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public String getServerid() {
		return serverid;
	}
	public void setServerid(String serverid) {
		this.serverid = serverid;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getRoleId() {
		return roleId;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	public String getRoleName() {
		return roleName;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getOrderTime() {
		return orderTime;
	}
	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}
	public String getOrderIdStatus() {
		return orderIdStatus;
	}
	public void setOrderIdStatus(String orderIdStatus) {
		this.orderIdStatus = orderIdStatus;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public String getSuccessTime() {
		return successTime;
	}
	public void setSuccessTime(String successTime) {
		this.successTime = successTime;
	}
	public Double getMoney() {
		return money;
	}
	public void setMoney(Double money) {
		this.money = money;
	}
	public Long getGold() {
		return gold;
	}
	public void setGold(Long gold) {
		this.gold = gold;
	}
	public String getPayCode() {
		return payCode;
	}
	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}
	public String getGameext() {
		return gameext;
	}
	public void setGameext(String gameext) {
		this.gameext = gameext;
	}
	public String getParamIp() {
		return paramIp;
	}
	public void setParamIp(String paramIp) {
		this.paramIp = paramIp;
	}
	public String getParamTime() {
		return paramTime;
	}
	public void setParamTime(String paramTime) {
		this.paramTime = paramTime;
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
