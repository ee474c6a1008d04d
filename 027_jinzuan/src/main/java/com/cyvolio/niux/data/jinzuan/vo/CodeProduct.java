/*
 * Maps one row of jinzuan_code_product: a product id and name, with the amount, time type and
 * total money it stands for, plus who entered it and when.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 验证码产品
 */
@Table(tableName = "jinzuan_code_product", pkFieldName = "seqId", pkFieldAssign = false)
public class CodeProduct
{

    private Long seqId;
    /**
     * productId is a String kept apart from the Long key seqId. CodeBat holds a String
     * customerProductId alongside it.
     */
    private String productId;
    private String productName;
    private Long amount;
    /**
     * timeType also appears on CodeCode. This class defines no range for it.
     */
    private Integer timeType;
    /**
     * totalMoney is a Double, so sums of it carry binary floating-point rounding; 0.1 plus 0.2
     * gives 0.30000000000000004. amount, by contrast, is a Long.
     */
    private Double totalMoney;
    private String inputBy;
    private String inputTime;
    public Long getSeqId() {
        return seqId;
    }
    public void setSeqId(Long seqId) {
        this.seqId = seqId;
    }
    public String getProductId() {
        return productId;
    }
    public void setProductId(String productId) {
        this.productId = productId;
    }
    public String getProductName() {
        return productName;
    }
    public void setProductName(String productName) {
        this.productName = productName;
    }
    public Long getAmount() {
        return amount;
    }
    public void setAmount(Long amount) {
        this.amount = amount;
    }
    public Integer getTimeType() {
        return timeType;
    }
    public void setTimeType(Integer timeType) {
        this.timeType = timeType;
    }
    public Double getTotalMoney() {
        return totalMoney;
    }
    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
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
     

}
