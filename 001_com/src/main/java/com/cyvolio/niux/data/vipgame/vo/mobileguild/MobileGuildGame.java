/*
 * Describes one product listed in the mobile guild, bound to the mobileguildgame table through the
 * Table annotation with seqId as its key field. Besides the product id, it records listing,
 * creation and edit times and users as Strings, a delete/off-shelf flag, a first-letter spelling
 * and the APK package the product belongs to. Accessors are plain, with no checks.
 */
package com.cyvolio.niux.data.vipgame.vo.mobileguild;

import com.syriza.common.dao.annotation.Table;

/**
 * pkFieldName names the seqId field, so renaming that field requires changing the annotation to
 * match.
 */
@Table(tableName = "mobileguildgame", pkFieldName = "seqId", pkFieldAssign = false)
public class MobileGuildGame {
	private Long seqId;
	/**
	 * 产品ID
	 */
	private String gameId;
	/**
	 * 上架时间
	 */
	private String outputTime;
	
	/**
	 * 产品增加人
	 */
	private String inputBy;
	
	/**
	 * 产品增加时间
	 */
	private String inputTime;
	
	/**
	 * 信息更新时间
	 */
	private String editTime;
	
	/**
	 * 产品信息更新人
	 */
	private String editBy;
	
	/**
	 * 是否删除0否，1是 1表示下架
	 */
	private Boolean isDel;
	
	/**
	 * 名字首字母拼写
	 */
	private String firstSpell;
	
	/**
	 * APK包id
	 */
	private Long apkId;

	/**
	 * 新版本apk对应的版本号 (有值时表示被更新的应用中出现这款产品时需提示更新)
	 */
	private String appVersion;
	

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	/**
	 * apkId links the product to a package; MobileGuildSpread carries its own apkId as well.
	 */
	public Long getApkId() {
		return apkId;
	}

	public void setApkId(Long apkId) {
		this.apkId = apkId;
	}

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getOutputTime() {
		return outputTime;
	}

	public void setOutputTime(String outputTime) {
		this.outputTime = outputTime;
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

	public String getEditTime() {
		return editTime;
	}

	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}

	public String getEditBy() {
		return editBy;
	}

	public void setEditBy(String editBy) {
		this.editBy = editBy;
	}
	
	/**
	 * isDel is a boxed Boolean and so has three states; null is distinct from false, which means
	 * not deleted.
	 */
	public Boolean getIsDel() {
		return isDel;
	}

	public void setIsDel(Boolean isDel) {
		this.isDel = isDel;
	}

	public String getFirstSpell() {
		return firstSpell;
	}

	public void setFirstSpell(String firstSpell) {
		this.firstSpell = firstSpell;
	}

}
