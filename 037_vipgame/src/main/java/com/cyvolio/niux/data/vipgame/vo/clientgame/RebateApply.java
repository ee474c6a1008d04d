/*
 * Carries one rebate application of the rebateapplyclient table as a bean of wrapper-typed fields,
 * and also serves as a filter for queries on that table. Two pairs of range fields target the
 * lastCheckTime and applyTime columns, each pairing a GE lower bound with an LT upper bound.
 * vipGrade is the only field marked @Exclude. toString prints all forty fields in declaration
 * order, and nothing is validated or defaulted, so unset fields stay null.
 */
package com.cyvolio.niux.data.vipgame.vo.clientgame;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Exclude;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * 申请返利信息表
 */
@Table(tableName = "rebateapplyclient", pkFieldName = "seqid", pkFieldAssign = false)
public class RebateApply {

	private Long seqid;// 主键id
	private String aporderid;// 申请时订单号
	/**
	 * No setter checks this value, so any Integer or null can be stored, not only the two codes
	 * listed.
	 */
	private Integer applyType; // 申请类型0:申请，1：追加
	private String rebateType;// 返利信息
	private String username;
	private String inputBy;// 录入人员
	private String applyTime;// 申请时间
	private String toaccount;// 对应账号
	private String uid;// 统一ID
	@Exclude
	private Integer vipGrade;// 用户vip等级
	private String gameid;// 游戏id
	private String serverid;// 区id
	private String roleid;// 角色id
	/**
	 * Amount fields mix types: money, rebatemoney, consumemoney, paymoney and equalMoney are
	 * Double while realConsumeMoney is Long, so arithmetic across them is carried out in double.
	 */
	private Double money;// 折算金额
	private Double rebatemoney;// 返利金额
	private String reason;// 返利原因
	private String crid;// 客服id
	private Integer checkstatus;// 审核状态
	private String lastChecker;// 最后处理人
	private String lastCheckTime;// 最后处理时间
	
	/**
	 * Together with toLastCheckTime this selects rows where fromLastCheckTime <= lastCheckTime <
	 * toLastCheckTime; with bounds A and B, a row checked at A is kept and one checked at B is
	 * dropped.
	 */
	@Column(columnName="lastCheckTime", operator=Operator.GE, isWhereColumn = true)
	private String fromLastCheckTime;
	@Column(columnName="lastCheckTime", operator=Operator.LT, isWhereColumn = true)
	private String toLastCheckTime;
	
	/**
	 * Same half-open pattern on applyTime, GE here and LT in toApplyTime; despite the comments,
	 * these two are filter bounds, not the stored applyTime.
	 */
	@Column(columnName="applyTime", operator=Operator.GE, isWhereColumn = true)
	private String fromApplyTime;// 申请时间
	@Column(columnName="applyTime", operator=Operator.LT, isWhereColumn = true)
	private String toApplyTime;// 申请时间
		
	private String orderid;//返利订单号
	private Double consumemoney;//当时消费金额
	
	private Double paymoney;// 付费金额
	private String propName;//道具名称
	private String receiver;//审核人
	private Double equalMoney;
	/**
	 * isSuccess and isServer are Boolean wrappers holding true, false or null; their accessors
	 * follow the getIsX/setIsX form, which under JavaBeans naming yields the property names
	 * isSuccess and isServer.
	 */
	private Boolean isSuccess;//是否申请成功
	private String editBy;//申请失败人员
	private String editTime;//申请失败时间
	private Long realConsumeMoney;//实际消费
	private Boolean isServer;//区组体验卡
	private Integer workType;
	private String callTime;
	private String rtypeNo;
	/**
	 * monthCount, totalCount, workType and rtypeNo carry no annotation and have no range
	 * counterpart.
	 */
	private Integer monthCount;
	private Integer totalCount;
	
	
	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	public Integer getMonthCount() {
		return monthCount;
	}

	public void setMonthCount(Integer monthCount) {
		this.monthCount = monthCount;
	}

	public String getRtypeNo() {
		return rtypeNo;
	}

	public void setRtypeNo(String rtypeNo) {
		this.rtypeNo = rtypeNo;
	}

	public String getCallTime() {
		return callTime;
	}

	public void setCallTime(String callTime) {
		this.callTime = callTime;
	}

	public Integer getWorkType() {
		return workType;
	}

	public void setWorkType(Integer workType) {
		this.workType = workType;
	}

	/**
	 * Returns the wrapper exactly as stored; unboxing a null result into a primitive boolean
	 * throws NullPointerException.
	 */
	public Boolean getIsServer() {
		return isServer;
	}

	public void setIsServer(Boolean isServer) {
		this.isServer = isServer;
	}

	public Long getRealConsumeMoney() {
		return realConsumeMoney;
	}

	public void setRealConsumeMoney(Long realConsumeMoney) {
		this.realConsumeMoney = realConsumeMoney;
	}

	public String getFromLastCheckTime() {
		return fromLastCheckTime;
	}

	public void setFromLastCheckTime(String fromLastCheckTime) {
		this.fromLastCheckTime = fromLastCheckTime;
	}

	public String getToLastCheckTime() {
		return toLastCheckTime;
	}

	public void setToLastCheckTime(String toLastCheckTime) {
		this.toLastCheckTime = toLastCheckTime;
	}

	public Integer getVipGrade() {
		return vipGrade;
	}

	public void setVipGrade(Integer vipGrade) {
		this.vipGrade = vipGrade;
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

	public Boolean getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(Boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public Double getEqualMoney() {
		return equalMoney;
	}

	public void setEqualMoney(Double equalMoney) {
		this.equalMoney = equalMoney;
	}

	public String getRebateType() {
		return rebateType;
	}

	public void setRebateType(String rebateType) {
		this.rebateType = rebateType;
	}

	public String getPropName() {
		return propName;
	}

	public void setPropName(String propName) {
		this.propName = propName;
	}

	public Double getPaymoney() {
		return paymoney;
	}

	public void setPaymoney(Double paymoney) {
		this.paymoney = paymoney;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public Double getConsumemoney() {
		return consumemoney;
	}

	public void setConsumemoney(Double consumemoney) {
		this.consumemoney = consumemoney;
	}

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getInputBy() {
		return inputBy;
	}

	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}

	public String getFromApplyTime() {
		return fromApplyTime;
	}

	public void setFromApplyTime(String fromApplyTime) {
		this.fromApplyTime = fromApplyTime;
	}

	public String getToApplyTime() {
		return toApplyTime;
	}

	public void setToApplyTime(String toApplyTime) {
		this.toApplyTime = toApplyTime;
	}

	public Double getRebatemoney() {
		return rebatemoney;
	}

	public void setRebatemoney(Double rebatemoney) {
		this.rebatemoney = rebatemoney;
	}

	public String getAporderid() {
		return aporderid;
	}

	public void setAporderid(String aporderid) {
		this.aporderid = aporderid;
	}

	public Integer getApplyType() {
		return applyType;
	}

	public void setApplyType(Integer applyType) {
		this.applyType = applyType;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getApplyTime() {
		return applyTime;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	public String getToaccount() {
		return toaccount;
	}

	public void setToaccount(String toaccount) {
		this.toaccount = toaccount;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public String getServerid() {
		return serverid;
	}

	public void setServerid(String serverid) {
		this.serverid = serverid;
	}

	public String getRoleid() {
		return roleid;
	}

	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}

	public Double getMoney() {
		return money;
	}

	public void setMoney(Double money) {
		this.money = money;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getCrid() {
		return crid;
	}

	public void setCrid(String crid) {
		this.crid = crid;
	}

	public Integer getCheckstatus() {
		return checkstatus;
	}

	public void setCheckstatus(Integer checkstatus) {
		this.checkstatus = checkstatus;
	}

	public String getLastChecker() {
		return lastChecker;
	}

	public void setLastChecker(String lastChecker) {
		this.lastChecker = lastChecker;
	}

	public String getLastCheckTime() {
		return lastCheckTime;
	}

	public void setLastCheckTime(String lastCheckTime) {
		this.lastCheckTime = lastCheckTime;
	}

	/**
	 * Builds the text by concatenating all forty fields in declaration order, so null fields print
	 * as null; a field added to the class appears here only if it is also added to this
	 * expression.
	 */
	@Override
	public String toString() {
		return "RebateApply [seqid=" + seqid + ", aporderid=" + aporderid
				+ ", applyType=" + applyType + ", rebateType=" + rebateType
				+ ", username=" + username + ", inputBy=" + inputBy
				+ ", applyTime=" + applyTime + ", toaccount=" + toaccount
				+ ", uid=" + uid + ", vipGrade=" + vipGrade + ", gameid="
				+ gameid + ", serverid=" + serverid + ", roleid=" + roleid
				+ ", money=" + money + ", rebatemoney=" + rebatemoney
				+ ", reason=" + reason + ", crid=" + crid + ", checkstatus="
				+ checkstatus + ", lastChecker=" + lastChecker
				+ ", lastCheckTime=" + lastCheckTime + ", fromLastCheckTime="
				+ fromLastCheckTime + ", toLastCheckTime=" + toLastCheckTime
				+ ", fromApplyTime=" + fromApplyTime + ", toApplyTime="
				+ toApplyTime + ", orderid=" + orderid + ", consumemoney="
				+ consumemoney + ", paymoney=" + paymoney + ", propName="
				+ propName + ", receiver=" + receiver + ", equalMoney="
				+ equalMoney + ", isSuccess=" + isSuccess + ", editBy="
				+ editBy + ", editTime=" + editTime + ", realConsumeMoney="
				+ realConsumeMoney + ", isServer=" + isServer + ", workType="
				+ workType + ", callTime=" + callTime + ", rtypeNo=" + rtypeNo
				+ ", monthCount=" + monthCount + ", totalCount=" + totalCount + "]";
	}
	
}
