/*
 * Holds an agent's recharge discount tier and also serves as the lookup template: setting
 * startNumLT and endNumGE to the same amount selects the tier that contains it.
 */
package com.cyvolio.niux.data.currency.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * 代理商牛币充值折扣：充值金额在 (startNum, endNum] 内时按 discount 付款
 */
@Table(tableName = "niucoin_discount", pkFieldName = "seqId")
public class NiuCoinDiscount {

	private Long seqId;

	private String agentId;

	private Double discount;

	private Boolean isValid;

	/**
	 * Worked case: with both fields set to 100, Operator.LT gives startNum < 100 and Operator.GE
	 * gives endNum >= 100, so a tier with startNum 50 and endNum 100 matches, while one starting
	 * at 100 does not.
	 */
	@Column(columnName = "startNum", isWhereColumn = true, operator = Operator.LT)
	private Integer startNumLT;

	@Column(columnName = "endNum", isWhereColumn = true, operator = Operator.GE)
	private Integer endNumGE;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public Double getDiscount() {
		return discount;
	}

	public void setDiscount(Double discount) {
		this.discount = discount;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	public Integer getStartNumLT() {
		return startNumLT;
	}

	public void setStartNumLT(Integer startNumLT) {
		this.startNumLT = startNumLT;
	}

	public Integer getEndNumGE() {
		return endNumGE;
	}

	public void setEndNumGE(Integer endNumGE) {
		this.endNumGE = endNumGE;
	}
}
