/*
 * Maps one row of the lychat_operation_log table for the DAO layer through the Table annotation,
 * with only getters and setters and no logic.
 */
package com.cyvolio.niux.data.vipgame.vo.lychat;

import com.syriza.common.dao.annotation.Table;

/**
 * seqId is named as the primary key field with pkFieldAssign set to false; lychat_operation uses
 * the same settings.
 */
@Table(tableName="lychat_operation_log",pkFieldName="seqId",pkFieldAssign=false)
public class LyChatOperationLogVO {

    private Long seqId;

    /**
     * Same Long type as the detail id that LyChatBo takes for locking, ignoring and lookups.
     */
    private Long detailId;

    private String description;

    private String operator;

    /**
     * Stored as text, matching the String field of LyChatOperationLogDTO, so values copy across
     * unchanged.
     */
    private String workTime;

    /**
     * Integer result flag, paired with errorMsg on the next fields.
     */
    private Integer isSuccess;

    private String errorMsg;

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
}
