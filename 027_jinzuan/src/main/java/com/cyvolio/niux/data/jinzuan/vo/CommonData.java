/*
 * Maps one row of jinzuan_commondata: a string value stored under dataKey, with a description and
 * who entered it and when. The values are strings, so callers parse numbers or flags themselves.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 通用数据表
 */
@Table(tableName = "jinzuan_commondata", pkFieldName = "seqId", pkFieldAssign = false)
public class CommonData {

	private Long seqId;
	/**
	 * The class declares nothing that makes dataKey unique; seqId is the only key named in the
	 * table mapping.
	 */
	private String dataKey;
	private String dataValue;
	private String inputBy;
	private String inputTime;
	private String dataDesc;
	public Long getSeqId() {
        return seqId;
    }
    public void setSeqId(Long seqId) {
        this.seqId = seqId;
    }
    public String getDataKey() {
        return dataKey;
    }
    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }
    public String getDataValue() {
        return dataValue;
    }
    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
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
    public String getDataDesc() {
        return dataDesc;
    }
    public void setDataDesc(String dataDesc) {
        this.dataDesc = dataDesc;
    }

	
}
