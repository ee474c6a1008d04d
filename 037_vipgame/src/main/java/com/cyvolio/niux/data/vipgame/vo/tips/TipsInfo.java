/*
 * Maps a row of the tipsinfo table: a pop-up tip's title, text, image, button and jump target, its
 * skin code, and the system and classification it belongs to, with validity, show-count and delay
 * settings and audit fields. Unlike the seqId-keyed classes, tipsNo is the key and pkFieldAssign
 * is true. Beside the stored fields, ltValidTime carries a less-than bound on validTime, so one
 * instance can act both as a row and as a query filter. All members are plain accessors with no
 * checks.
 */
package com.cyvolio.niux.data.vipgame.vo.tips;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * skinNo shares its name with the key field of TipsSkin, and tipsNo with a field of
 * TipsGameConstraint.
 */
@Table(tableName = "tipsinfo", pkFieldName = "tipsNo", pkFieldAssign = true)
public class TipsInfo {
	/**
	 * 提示框编码
	 */
	private String tipsNo;
	/**
	 * 生效系统编码
	 */
	private String bussinessNo;
	/**
	 * 分类类型
	 */
	private String classifyType;
	/**
	 * 活动编码/游戏编码/礼包编码
	 */
	private String classifyNo;
	/**
	 * 皮肤编码
	 */
	private String skinNo;
	/**
	 * 标题
	 */
	private String title;
	/**
	 * 子标题
	 */
	private String subtitle;
	/**
	 * 正文内容
	 */
	private String content;
	/**
	 * 图片URL地址
	 */
	private String imgUrl;
	/**
	 * 按钮文本
	 */
	private String buttonText;
	/**
	 * 跳转路径
	 */
	private String jumpUrl;
	/**
	 * 有效时间
	 */
	private String validTime;

	private Integer validDays;

	private Integer showTimes;

	/**
	 * Boolean wrapper, so it may be null; its accessors are getIsValid and setIsValid, named after
	 * the field rather than the usual isValid form.
	 */
	private Boolean isValid;

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	public Integer getValidDays() {
		return validDays;
	}

	public void setValidDays(Integer validDays) {
		this.validDays = validDays;
	}

	public Integer getShowTimes() {
		return showTimes;
	}

	public void setShowTimes(Integer showTimes) {
		this.showTimes = showTimes;
	}

	/**
	 * The annotation binds this field to the validTime column as a where-clause column with the LT
	 * operator, so it acts as a less-than bound on validTime when this object drives a query. It
	 * is separate from the validTime field, which holds the row's own value; setting one does not
	 * change the other.
	 */
	@Column(columnName = "validTime", isWhereColumn = true, operator = Operator.LT)
	private String ltValidTime;

	public String getLtValidTime() {
		return ltValidTime;
	}

	public void setLtValidTime(String ltValidTime) {
		this.ltValidTime = ltValidTime;
	}

	/**
	 * 延迟弹出时间配置
	 */
	private Integer delayPopTime;

	public Integer getDelayPopTime() {
		return delayPopTime;
	}

	public void setDelayPopTime(Integer delayPopTime) {
		this.delayPopTime = delayPopTime;
	}

	/**
	 * 录入人员
	 */
	private String inputBy;
	/**
	 * 录入时间
	 */
	private String inputTime;
	/**
	 * 最后编辑人员
	 */
	private String editBy;
	/**
	 * 最后编辑时间
	 */
	private String editTime;

	public String getBussinessNo() {
		return bussinessNo;
	}

	public void setBussinessNo(String bussinessNo) {
		this.bussinessNo = bussinessNo;
	}

	public String getClassifyType() {
		return classifyType;
	}

	public void setClassifyType(String classifyType) {
		this.classifyType = classifyType;
	}

	public String getTipsNo() {
		return tipsNo;
	}

	public void setTipsNo(String tipsNo) {
		this.tipsNo = tipsNo;
	}

	public String getClassifyNo() {
		return classifyNo;
	}

	public void setClassifyNo(String classifyNo) {
		this.classifyNo = classifyNo;
	}

	public String getSkinNo() {
		return skinNo;
	}

	public void setSkinNo(String skinNo) {
		this.skinNo = skinNo;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getButtonText() {
		return buttonText;
	}

	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}

	public String getValidTime() {
		return validTime;
	}

	public void setValidTime(String validTime) {
		this.validTime = validTime;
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

}
