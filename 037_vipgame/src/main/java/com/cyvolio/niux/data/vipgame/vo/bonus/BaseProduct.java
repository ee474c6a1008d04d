/*
 * Defines one base product type as a bean mapped to the baseproduct table, keyed by baseProductId.
 * Getters and setters only pass each value through, and AuctionProduct carries a matching
 * baseProductId field.
 */
package com.cyvolio.niux.data.vipgame.vo.bonus;

import com.syriza.common.dao.annotation.Table;

/**
 * BaseProduct 
 * 基础商品表
 */
@Table(tableName = "baseproduct", pkFieldAssign = false, pkFieldName = "baseProductId")
public class BaseProduct {
	/*主键*/
	private Long baseProductId;
	/*商品类型*/
	private String productType;
	/*商品名称*/
	private String productTypeName;
	/*商品单位*/
	private String productUnit;
	/*商品单位数*/
	private Double baseUnitNum;
	/*是否固定单位数*/
	private Boolean isFixedBaseUnitNum;
	/*是否有效*/
	private Boolean isValid;
	/*显示顺序*/
	private Integer displaysort;
	/*成功时的提示*/
	private String successTip;
	/*成功时的提示链接*/
	private String successTiplink;
	/*发货方式*/
	private String giveOutType;

	public Long getBaseProductId() {
		return this.baseProductId;
	}

	public void setBaseProductId(Long baseProductId) {
		this.baseProductId = baseProductId;
	}

	public String getProductType() {
		return this.productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getProductTypeName() {
		return this.productTypeName;
	}

	public void setProductTypeName(String productTypeName) {
		this.productTypeName = productTypeName;
	}

	public String getProductUnit() {
		return this.productUnit;
	}

	public void setProductUnit(String productUnit) {
		this.productUnit = productUnit;
	}

	public Double getBaseUnitNum() {
		return this.baseUnitNum;
	}

	public void setBaseUnitNum(Double baseUnitNum) {
		this.baseUnitNum = baseUnitNum;
	}

	public Boolean getIsFixedBaseUnitNum() {
		return isFixedBaseUnitNum;
	}

	public void setIsFixedBaseUnitNum(Boolean isFixedBaseUnitNum) {
		this.isFixedBaseUnitNum = isFixedBaseUnitNum;
	}

	public Boolean getIsValid() {
		return this.isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	public Integer getDisplaysort() {
		return displaysort;
	}

	public void setDisplaysort(Integer displaysort) {
		this.displaysort = displaysort;
	}

	public String getSuccessTip() {
		return successTip;
	}

	public void setSuccessTip(String successTip) {
		this.successTip = successTip;
	}

	public String getSuccessTiplink() {
		return successTiplink;
	}

	public void setSuccessTiplink(String successTiplink) {
		this.successTiplink = successTiplink;
	}

	public String getGiveOutType() {
		return giveOutType;
	}

	public void setGiveOutType(String giveOutType) {
		this.giveOutType = giveOutType;
	}

}
