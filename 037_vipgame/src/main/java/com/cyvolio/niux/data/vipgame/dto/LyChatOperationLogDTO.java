/*
 * Carries one operation-log entry as a plain mutable bean with no logic. It has the same fields as
 * LyChatOperationLogVO plus operationId, so a copy from that class leaves operationId unset.
 */
package com.cyvolio.niux.data.vipgame.dto;

public class LyChatOperationLogDTO {

    private Long seqId;

    private Long detailId;

    private String description;

    private String operator;

    /**
     * Held as text rather than a date type, so the format is whatever the writer chose.
     */
    private String workTime;

    /**
     * Boxed Integer, so it can stay null when the outcome was never recorded; errorMsg sits beside
     * it.
     */
    private Integer isSuccess;

    private String errorMsg;
    
    /**
     * Has no counterpart column in LyChatOperationLogVO and must be filled from another source.
     */
    private Long operationId;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getDetailId() {
        return detailId;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Integer getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Integer isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public Long getSeqId() {
        return seqId;
    }

    public void setSeqId(Long seqId) {
        this.seqId = seqId;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public Long getOperationId() {
        return operationId;
    }

    public void setOperationId(Long operationId) {
        this.operationId = operationId;
    }
}
