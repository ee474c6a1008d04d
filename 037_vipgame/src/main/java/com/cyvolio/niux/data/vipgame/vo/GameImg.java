/*
 * Holds one image record for a game: its type label, name, image URL, jump URL, publish date and
 * order, kept as private fields with paired getters and setters. @Table names seqId as the
 * primary-key field, with pkFieldAssign false. Besides publishDate itself, toPublishDate is
 * annotated as a where column on publishDate with Operator.LE, the same pattern GameContent uses.
 * Accessors only store and return values.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(pkFieldName="seqId",pkFieldAssign=false)
public class GameImg {
	private Long seqId;
	
	/**
	 * Free-form String; the listed labels are not enforced by any code here, so any value, or
	 * null, can be stored.
	 */
	private String imgType;//标签 LOG(游戏Logo),BANNER(游戏头图),SIDE_BANNER(侧边图)
	
	private Boolean alreadyDelete;
	
	private String remark;
	
	private String imgName;
	
	private String imgUrl;
	
	private String jumpUrl;
	
	/**
	 * Kept as an unparsed String, so its format is set entirely by callers.
	 */
	private String publishDate;
	
	/**
	 * Maps onto the publishDate column as a where column with the LE operator instead of having a
	 * column of its own, and holds its value separately from publishDate.
	 */
	@Column(columnName="publishDate",isWhereColumn=true,operator=Operator.LE)
	private String toPublishDate;
	
	/**
	 * Boxed Integer, null until set, with no range check.
	 */
	private Integer displayOrder;
	
	private Long gameFK;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getImgType() {
		return imgType;
	}

	public void setImgType(String imgType) {
		this.imgType = imgType;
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

	public String getImgName() {
		return imgName;
	}

	public void setImgName(String imgName) {
		this.imgName = imgName;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}

	public String getPublishDate() {
		return publishDate;
	}

	public void setPublishDate(String publishDate) {
		this.publishDate = publishDate;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

	public Long getGameFK() {
		return gameFK;
	}

	public void setGameFK(Long gameFK) {
		this.gameFK = gameFK;
	}

	public String getToPublishDate() {
		return toPublishDate;
	}

	public void setToPublishDate(String toPublishDate) {
		this.toPublishDate = toPublishDate;
	}

}
