/*
 * Holds one row of the giftpackage table as a plain bean keyed by the String packageId, which
 * nothing in this class generates, so it stays null until setPackageId is called. All fields are
 * wrappers or Strings and may be null.
 */
package com.cyvolio.niux.data.vipgame.vo.gift;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "giftpackage" table, keyed by packageId (set by the caller on insert).
 */
@Table(tableName = "giftpackage", pkFieldName = "packageId", pkFieldAssign = true)
public class GiftPackage {

	private String packageId;
	/**
	 * Integer days with no range check; a null value unboxed into an int throws
	 * NullPointerException.
	 */
	private Integer expireDays;
	private Integer minJinKaLevelNum;
	private Boolean isGamePackage;
	private String inheritParentGameServerType;

	public String getPackageId() {
		return packageId;
	}

	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}

	public Integer getExpireDays() {
		return expireDays;
	}

	public void setExpireDays(Integer expireDays) {
		this.expireDays = expireDays;
	}

	public Integer getMinJinKaLevelNum() {
		return minJinKaLevelNum;
	}

	public void setMinJinKaLevelNum(Integer minJinKaLevelNum) {
		this.minJinKaLevelNum = minJinKaLevelNum;
	}

	public Boolean getIsGamePackage() {
		return isGamePackage;
	}

	public void setIsGamePackage(Boolean isGamePackage) {
		this.isGamePackage = isGamePackage;
	}

	public String getInheritParentGameServerType() {
		return inheritParentGameServerType;
	}

	public void setInheritParentGameServerType(String inheritParentGameServerType) {
		this.inheritParentGameServerType = inheritParentGameServerType;
	}
}
