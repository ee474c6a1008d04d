/*
 * Maps one fortunerecord row: a single fortune-point transaction for a user. It records the
 * transaction type, the point amount, the act and third-party order numbers, the time, and a spare
 * ext1 field. The numeric recordId is the key, with pkFieldAssign set to false as in the customer
 * tables.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "fortunerecord", pkFieldAssign = false, pkFieldName = "recordId")
public class FortuneRecord {
	private Long recordId;		//		主键
	private String userId ;		//		用户id	
	private String recordType;  //	交易类型
	/**
	 * fortunePoint is a Long wrapper whose sign is not constrained here, and nothing in this class
	 * ties that sign to recordType.
	 */
	private Long fortunePoint;	//		交易福币数量
	private String actNo;		//		操作批次号
	private String thirdOrderNo;//		第三方调用订单号	
	/**
	 * recordTime is a string, like every other time field in this package, so comparing two
	 * records by time depends on their text format.
	 */
	private String recordTime;	//		交易时间
	private String ext1; 	//预留字段
	
	
	public Long getRecordId() {
		return recordId;
	}
	public void setRecordId(Long recordId) {
		this.recordId = recordId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getRecordType() {
		return recordType;
	}
	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}
	public Long getFortunePoint() {
		return fortunePoint;
	}
	public void setFortunePoint(Long fortunePoint) {
		this.fortunePoint = fortunePoint;
	}
	public String getActNo() {
		return actNo;
	}
	public void setActNo(String actNo) {
		this.actNo = actNo;
	}
	public String getThirdOrderNo() {
		return thirdOrderNo;
	}
	public void setThirdOrderNo(String thirdOrderNo) {
		this.thirdOrderNo = thirdOrderNo;
	}
	public String getRecordTime() {
		return recordTime;
	}
	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}
	public String getExt1() {
		return ext1;
	}
	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

}
