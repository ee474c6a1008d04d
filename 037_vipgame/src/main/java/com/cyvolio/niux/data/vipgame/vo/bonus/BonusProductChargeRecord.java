/*
 * Holds one row of the bonusproductchargerecord table: which user took which product, when and
 * from which IP, whether the charge succeeded, and a bonus value. Each field has a plain getter
 * and setter with no checks. Any value, including null, is stored as given, and keeping related
 * fields consistent is left to the callers.
 */
package com.cyvolio.niux.data.vipgame.vo.bonus;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "bonusproductchargerecord", pkFieldName = "seqId", pkFieldAssign = false)
public class BonusProductChargeRecord {
	/** 序号 **/
	private Long seqId;
	/** 用户id **/
	private Long userId;
	/** 商品ID **/
	private String productId;
	/** 领取时间 **/
	private String recordTime;
	/** 领取IP **/
	private String ip;
	/** 是否充值成功,1-表示成功,0-表示失败 **/
	private Integer chargeFlag;
	/** 用于标记是每日领取的积分商城领号 **/
	private Long bonus;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	/**
	 * chargeFlag is a boxed Integer, so a record whose flag was never set returns null rather than
	 * 0. Unboxing it in a test such as getChargeFlag() == 1 then throws NullPointerException.
	 */
	public Integer getChargeFlag() {
		return chargeFlag;
	}

	public void setChargeFlag(Integer chargeFlag) {
		this.chargeFlag = chargeFlag;
	}

	public Long getBonus() {
		return bonus;
	}

	public void setBonus(Long bonus) {
		this.bonus = bonus;
	}

}
