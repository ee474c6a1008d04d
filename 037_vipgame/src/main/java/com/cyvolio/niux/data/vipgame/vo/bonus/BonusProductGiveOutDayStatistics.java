/*
 * Holds one row of the bonusproductgiveoutdaystatistics table, a count of give-outs for each
 * product on each date, keyed by seqId. It has plain getters and setters with no validation.
 */
package com.cyvolio.niux.data.vipgame.vo.bonus;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "bonusproductgiveoutdaystatistics", pkFieldName = "seqId", pkFieldAssign = false)
public class BonusProductGiveOutDayStatistics {
	private Long seqId;// 自增长主键
	private String productNo;// 设置商品的唯一标示
	private String giveOutDate;// 领取时间，格式:2010-12-17
	private Integer giveOutSum;// 总共领取的次数

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getProductNo() {
		return productNo;
	}

	public void setProductNo(String productNo) {
		this.productNo = productNo;
	}

	/**
	 * The date is text, so any ordering on it is textual. In the zero-padded form shown,
	 * "2010-12-09" sorts before "2010-12-17", as the dates do.
	 */
	public String getGiveOutDate() {
		return giveOutDate;
	}

	public void setGiveOutDate(String giveOutDate) {
		this.giveOutDate = giveOutDate;
	}

	public Integer getGiveOutSum() {
		return giveOutSum;
	}

	public void setGiveOutSum(Integer giveOutSum) {
		this.giveOutSum = giveOutSum;
	}

}
