/*
 * Maps a row of the tipsskin table describing a skin for tips: its name, the system and
 * classification it applies to, a resource number, a URL and an image. skinNo is the key field
 * with pkFieldAssign true, and TipsInfo stores a skinNo of the same name. Every member is a plain
 * getter or setter with no checks, so any field may be null.
 */
package com.cyvolio.niux.data.vipgame.vo.tips;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "tipsskin", pkFieldName = "skinNo", pkFieldAssign = true)
public class TipsSkin {

	/**
	 * 皮肤编码
	 */
	private String skinNo;
	/**
	 * 皮肤名称
	 */
	private String skinName;
	/**
	 * 生效系统编码
	 */
	private String bussinessNo;
	/**
	 * 分类类型
	 */
	private String classifyType;
	/**
	 * 皮肤资源编号
	 */
	private String skinSrcNo;

	/**
	 * 皮肤URL
	 */
	private String skinUrl;
	/**
	 * 皮肤图片
	 */
	private String skinImg;

	public String getSkinUrl() {
		return skinUrl;
	}

	public void setSkinUrl(String skinUrl) {
		this.skinUrl = skinUrl;
	}

	public String getSkinImg() {
		return skinImg;
	}

	public void setSkinImg(String skinImg) {
		this.skinImg = skinImg;
	}

	public String getSkinSrcNo() {
		return skinSrcNo;
	}

	public void setSkinSrcNo(String skinSrcNo) {
		this.skinSrcNo = skinSrcNo;
	}

	public String getSkinNo() {
		return skinNo;
	}

	public void setSkinNo(String skinNo) {
		this.skinNo = skinNo;
	}

	public String getSkinName() {
		return skinName;
	}

	public void setSkinName(String skinName) {
		this.skinName = skinName;
	}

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

}
