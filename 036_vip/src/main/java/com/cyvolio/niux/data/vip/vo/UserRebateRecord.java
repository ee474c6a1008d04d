/*
 * Table bean for user_rebate_record keyed by rebateNo. Next to the stored columns it has three
 * filter fields that the Column annotation binds to expireDate and rebateMoney with the LE, GE and
 * GT operators as where conditions. A spent rebate points to its use record through useRecordNo,
 * the same name as the key of UserRebateUseRecord.
 */
package com.cyvolio.niux.data.vip.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * 返利明细：每笔支付订单一条，状态 WAITUSE 待使用、USED 已使用、NOREBATE 无返利；
 * leExpireDate、geExpireDate、gtRebateMoney 只作查询条件
 */
@Table(tableName="user_rebate_record",pkFieldAssign=true,pkFieldName="rebateNo")
public class UserRebateRecord {
	/**
	 * Key of the table, declared with pkFieldAssign=true in the Table annotation.
	 */
	private String rebateNo; // 返利编号
	private String userId;
	private String gameId;
	private String serverId;
	/**
	 * serverName and roleName sit beside serverId and roleId, so the names are read straight from
	 * this row with no lookup here.
	 */
	private String serverName;
	private String roleId;
	private String roleName;
	private String payOrderNo; // 支付订单号
	/**
	 * payOrderMoney and rebateMoney are Integers, so amounts in this record are whole units.
	 */
	private Integer payOrderMoney; // 支付金额
	private Integer rebateMoney; // 返利金额
	private Integer jinKaVipLevel;
	private String rebateStatus; // 返利状态
	private String expireDate; // 失效日期 yyyy-MM-dd，当天仍可使用
	private String recordTime;
	/**
	 * Holds the key of a UserRebateUseRecord, linking this rebate to the use that consumed it;
	 * nothing here limits how many rebate rows share one value.
	 */
	private String useRecordNo; // 使用记录编号
	/**
	 * Filter only: matches rows whose expireDate is at or before this value. Because expireDate is
	 * fixed-width, year-first yyyy-MM-dd text, text order and date order agree; set to today's
	 * date in that format, it selects rows that expire today or earlier, which includes rows still
	 * usable today.
	 */
	@Column(columnName="expireDate",isWhereColumn=true,operator=Operator.LE)
	private String leExpireDate;
	/**
	 * Filter only: matches rows whose expireDate is at or after this value; set to today's date it
	 * keeps the rebates still usable, because the expiry day itself still counts. Used together
	 * with leExpireDate, it bounds a closed range.
	 */
	@Column(columnName="expireDate",isWhereColumn=true,operator=Operator.GE)
	private String geExpireDate;
	/**
	 * Filter only: matches rows whose rebateMoney is strictly greater than this value; a value of
	 * 0 keeps rows with a positive rebate and drops those at 0 or below.
	 */
	@Column(columnName="rebateMoney",isWhereColumn=true,operator=Operator.GT)
	private Integer gtRebateMoney;

	public String getRebateNo() {
		return rebateNo;
	}

	public void setRebateNo(String rebateNo) {
		this.rebateNo = rebateNo;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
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

	public String getPayOrderNo() {
		return payOrderNo;
	}

	public void setPayOrderNo(String payOrderNo) {
		this.payOrderNo = payOrderNo;
	}

	public Integer getPayOrderMoney() {
		return payOrderMoney;
	}

	public void setPayOrderMoney(Integer payOrderMoney) {
		this.payOrderMoney = payOrderMoney;
	}

	public Integer getRebateMoney() {
		return rebateMoney;
	}

	public void setRebateMoney(Integer rebateMoney) {
		this.rebateMoney = rebateMoney;
	}

	public Integer getJinKaVipLevel() {
		return jinKaVipLevel;
	}

	public void setJinKaVipLevel(Integer jinKaVipLevel) {
		this.jinKaVipLevel = jinKaVipLevel;
	}

	public String getRebateStatus() {
		return rebateStatus;
	}

	public void setRebateStatus(String rebateStatus) {
		this.rebateStatus = rebateStatus;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}

	public String getUseRecordNo() {
		return useRecordNo;
	}

	public void setUseRecordNo(String useRecordNo) {
		this.useRecordNo = useRecordNo;
	}

	public String getLeExpireDate() {
		return leExpireDate;
	}

	public void setLeExpireDate(String leExpireDate) {
		this.leExpireDate = leExpireDate;
	}

	public String getGeExpireDate() {
		return geExpireDate;
	}

	public void setGeExpireDate(String geExpireDate) {
		this.geExpireDate = geExpireDate;
	}

	public Integer getGtRebateMoney() {
		return gtRebateMoney;
	}

	public void setGtRebateMoney(Integer gtRebateMoney) {
		this.gtRebateMoney = gtRebateMoney;
	}
}
