/*
 * Holds one screenshot entry for a game with a name, a big and a small image URL, a display order
 * and a delete flag, kept as private fields with paired getters and setters. @Table names seqId as
 * the primary-key field, with pkFieldAssign false. Nothing links bigImgUrl to smallImgUrl; each is
 * set on its own.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(pkFieldName="seqId",pkFieldAssign=false)
public class GameScreenshotImage {
	
	private Long seqId;
	
	/**
	 * Boxed Boolean, null until set.
	 */
	private Boolean alreadyDelete;
	
	private String remark;
	
	private String bigImgUrl;
	
	private String imgName;
	
	private String smallImgUrl;
	
	private Long gameFK;
	
	/**
	 * A String, not a number, like the displayOrder of GameInsideplace.
	 */
	private String displayOrder;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Boolean getAlreadyDelete() {
		return alreadyDelete;
	}

	public void setAlreadyDelete(Boolean alreadyDelete) {
		this.alreadyDelete = alreadyDelete;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getBigImgUrl() {
		return bigImgUrl;
	}

	public void setBigImgUrl(String bigImgUrl) {
		this.bigImgUrl = bigImgUrl;
	}

	public String getImgName() {
		return imgName;
	}

	public void setImgName(String imgName) {
		this.imgName = imgName;
	}

	public String getSmallImgUrl() {
		return smallImgUrl;
	}

	public void setSmallImgUrl(String smallImgUrl) {
		this.smallImgUrl = smallImgUrl;
	}

	public Long getGameFK() {
		return gameFK;
	}

	public void setGameFK(Long gameFK) {
		this.gameFK = gameFK;
	}

	public String getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(String displayOrder) {
		this.displayOrder = displayOrder;
	}
	
	

	
	
}
