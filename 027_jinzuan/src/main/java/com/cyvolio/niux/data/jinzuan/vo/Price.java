package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 价格
 */
@Table(tableName="jinzuan_price", pkFieldName="seqId", pkFieldAssign=false)
public class Price {
	/**
	 * 流水id
	 */
	private Long seqId;
	/**
	 * 价格编号
	 */
	private String priceNo;
	/**
	 * 是否有效
	 */
	private Boolean flag;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getPriceNo() {
		return priceNo;
	}

	public void setPriceNo(String priceNo) {
		this.priceNo = priceNo;
	}

	public Boolean getFlag() {
		return flag;
	}

	public void setFlag(Boolean flag) {
		this.flag = flag;
	}

}
