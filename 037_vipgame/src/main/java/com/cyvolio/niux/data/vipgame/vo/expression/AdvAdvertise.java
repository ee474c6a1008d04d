/*
 * Describes one advertising placement configuration row from f_config_adv_advertise, keyed on
 * seqId, and also serves as a query filter. The stored fields carry the begin and end hour,
 * placement, group, pricing and flags. from_date and to_date have no column of their own; @Column
 * marks them as where-conditions against the begin and end columns. The accessors are plain
 * pass-throughs, and toString prints only the stored fields.
 */
package com.cyvolio.niux.data.vipgame.vo.expression;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName = "f_config_adv_advertise", pkFieldName = "seqId", pkFieldAssign = false)
public class AdvAdvertise {
	private Long seqId;
	private String f_begin_date;// 开始时间 yyyyMMddHH
	private String f_end_date;// 结束时间 yyyyMMddHH
	private String adv_plat;// 广告位名称
	private String adv_group_name;// 广告组名称
	private Integer price_type;// 单价类型 1：CPM(每千人浏览成本)，2：CPC(每次点击成本)，3：CPD(包日)
	/**
	 * The price is a String, so nothing here checks that it is numeric, and any arithmetic on it
	 * needs it parsed first.
	 */
	private String unit_price;// 广告单价(分)
	private Integer is_advertise;// 是否是广告champion 1：是，2：否
	/**
	 * A nullable Integer flag; this class does not check its allowed values.
	 */
	private Integer is_enabled;// 是否开启

	private String remark;// 备注
	private String inputBy;
	private String inputTime;
	private String editBy;
	private String editTime;

	/**
	 * Lower filter bound: with Operator.GE, this value is set against f_begin_date as f_begin_date
	 * >= from_date. Both use the fixed-width yyyyMMddHH form, so comparing the digit strings
	 * follows time order, provided callers pad month, day and hour to two digits.
	 */
	@Column(columnName = "f_begin_date", operator = Operator.GE, isWhereColumn = true)
	private String from_date;// 开始时间 yyyyMMddHH

	/**
	 * Upper filter bound, the mirror of from_date: Operator.LE gives f_end_date <= to_date. Set
	 * together, the two bounds select rows whose whole span lies inside the window.
	 */
	@Column(columnName = "f_end_date", operator = Operator.LE, isWhereColumn = true)
	private String to_date;// 结束时间 yyyyMMddHH

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getFrom_date() {
		return from_date;
	}

	public void setFrom_date(String from_date) {
		this.from_date = from_date;
	}

	public String getTo_date() {
		return to_date;
	}

	public void setTo_date(String to_date) {
		this.to_date = to_date;
	}

	public String getF_begin_date() {
		return f_begin_date;
	}

	public void setF_begin_date(String f_begin_date) {
		this.f_begin_date = f_begin_date;
	}

	public String getF_end_date() {
		return f_end_date;
	}

	public void setF_end_date(String f_end_date) {
		this.f_end_date = f_end_date;
	}

	public String getAdv_plat() {
		return adv_plat;
	}

	public void setAdv_plat(String adv_plat) {
		this.adv_plat = adv_plat;
	}

	public String getAdv_group_name() {
		return adv_group_name;
	}

	public void setAdv_group_name(String adv_group_name) {
		this.adv_group_name = adv_group_name;
	}

	public String getUnit_price() {
		return unit_price;
	}

	public void setUnit_price(String unit_price) {
		this.unit_price = unit_price;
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

	public Integer getPrice_type() {
		return price_type;
	}

	public void setPrice_type(Integer price_type) {
		this.price_type = price_type;
	}

	public Integer getIs_advertise() {
		return is_advertise;
	}

	public void setIs_advertise(Integer is_advertise) {
		this.is_advertise = is_advertise;
	}

	public Integer getIs_enabled() {
		return is_enabled;
	}

	public void setIs_enabled(Integer is_enabled) {
		this.is_enabled = is_enabled;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	@Override
	public String toString() {
		// Leaves out seqId, from_date and to_date, so two objects with different keys or filters
		// can print identically.
		return "AdvAdvertise [f_begin_date=" + f_begin_date + ", f_end_date=" + f_end_date + ", adv_plat=" + adv_plat
				+ ", adv_group_name=" + adv_group_name + ", price_type=" + price_type + ", unit_price=" + unit_price
				+ ", is_advertise=" + is_advertise + ", is_enabled=" + is_enabled + ", remark=" + remark + ", inputBy="
				+ inputBy + ", inputTime=" + inputTime + ", editBy=" + editBy + ", editTime=" + editTime + "]";
	}

}
