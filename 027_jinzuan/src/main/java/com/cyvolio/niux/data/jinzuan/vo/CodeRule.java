/*
 * Maps one row of jinzuan_code_rule, keyed by ruleId rather than seqId. It holds rules for
 * generating codes: lengths, minimum counts of digits and letters, and a counter made of a current
 * value, a maximum and a step.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 验证码批规则
 */
@Table(tableName = "jinzuan_code_rule", pkFieldName = "ruleId", pkFieldAssign = false)
public class CodeRule {

    private Long ruleId;
    private Integer cashNoLength;
    /**
     * The class does not tie minDigitNum and minLetterNum to verificationCodeLength. Any limit
     * between them has to be kept by the code that fills the rule.
     */
    private Integer minDigitNum;
    private Integer minLetterNum;
    private Integer verificationCodeLength;
    private Long maxNum;
    /**
     * curNum and maxNum are Long while stepNum is an Integer; in Java arithmetic the step widens
     * to long, so 100L plus a step of 5 gives 105L.
     */
    private Long curNum;
    private Integer stepNum;
    private String simpleDesc;
    public Long getRuleId() {
        return ruleId;
    }
    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }
    public Integer getCashNoLength() {
        return cashNoLength;
    }
    public void setCashNoLength(Integer cashNoLength) {
        this.cashNoLength = cashNoLength;
    }
    public Integer getMinDigitNum() {
        return minDigitNum;
    }
    public void setMinDigitNum(Integer minDigitNum) {
        this.minDigitNum = minDigitNum;
    }
    public Integer getMinLetterNum() {
        return minLetterNum;
    }
    public void setMinLetterNum(Integer minLetterNum) {
        this.minLetterNum = minLetterNum;
    }
    public Integer getVerificationCodeLength() {
        return verificationCodeLength;
    }
    public void setVerificationCodeLength(Integer verificationCodeLength) {
        this.verificationCodeLength = verificationCodeLength;
    }
    public Long getMaxNum() {
        return maxNum;
    }
    public void setMaxNum(Long maxNum) {
        this.maxNum = maxNum;
    }
    public Long getCurNum() {
        return curNum;
    }
    public void setCurNum(Long curNum) {
        this.curNum = curNum;
    }
    public Integer getStepNum() {
        return stepNum;
    }
    public void setStepNum(Integer stepNum) {
        this.stepNum = stepNum;
    }
    public String getSimpleDesc() {
        return simpleDesc;
    }
    public void setSimpleDesc(String simpleDesc) {
        this.simpleDesc = simpleDesc;
    }
   
}
