/*
 * Holds one row of the giftresource table, linking one gift to one resource with a share, an
 * allotted count and a current count. Many rows may share a giftId. There are only plain
 * accessors.
 */
package com.cyvolio.niux.data.newGift.vo;

import com.syriza.common.dao.annotation.Table;

/**
 *  新礼包系统  礼包  与 资源  一对多关系表
 */

@Table(tableName = "giftresource", pkFieldName = "seqId", pkFieldAssign = false)
public class GiftResource {
	// 主键
	private Long seqId;
	//礼包id（giftId）
	private Long giftId;
	//资源Id（resourceId）
	private Long resourceId;
	//资源  --比例(proportion)
	private Float proportion;
	//资源类型分配个数 
	private Integer total;
	// 当前总数  （对应  资源  表 左边总数）
	private Integer leftNm;
	
	public Integer getLeftNm() {
		return leftNm;
	}
	public void setLeftNm(Integer leftNm) {
		this.leftNm = leftNm;
	}
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public Long getGiftId() {
		return giftId;
	}
	public void setGiftId(Long giftId) {
		this.giftId = giftId;
	}
	public Long getResourceId() {
		return resourceId;
	}
	public void setResourceId(Long resourceId) {
		this.resourceId = resourceId;
	}
	/**
	 * A Float keeps about seven significant digits. Nothing here checks that a gift's proportions
	 * sum to any total.
	 */
	public Float getProportion() {
		return proportion;
	}
	public void setProportion(Float proportion) {
		this.proportion = proportion;
	}
	/**
	 * Allotted count for this gift and resource pair; it is not checked against leftNm.
	 */
	public Integer getTotal() {
		return total;
	}
	public void setTotal(Integer total) {
		this.total = total;
	}

}
