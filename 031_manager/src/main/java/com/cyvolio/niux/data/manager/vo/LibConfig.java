/*
 * Mutable bean for one configuration entry, pairing a code and name with a String value plus
 * editor details, all stored unchanged by plain accessors, null included.
 */
package com.cyvolio.niux.data.manager.vo;

public class LibConfig {
	/**
	 * A boxed Long that stays null until set, while every other field is a String.
	 */
	private Long seqid;
	private String ConfigNo;// 配置编号
	private String ConfigName;// 配置名称
	private String ConfigValue;// 配置值
	private String Remark;// 说明
	private String EditBy;// 编辑人
	private String EditTime;// 编辑时间

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getConfigNo() {
		return ConfigNo;
	}

	public void setConfigNo(String configNo) {
		// Assigns without using this because the capitalized field name differs from the parameter
		// name.
		ConfigNo = configNo;
	}

	public String getConfigName() {
		return ConfigName;
	}

	public void setConfigName(String configName) {
		ConfigName = configName;
	}

	public String getConfigValue() {
		return ConfigValue;
	}

	public void setConfigValue(String configValue) {
		ConfigValue = configValue;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public String getEditBy() {
		return EditBy;
	}

	public void setEditBy(String editBy) {
		EditBy = editBy;
	}

	public String getEditTime() {
		return EditTime;
	}

	public void setEditTime(String editTime) {
		EditTime = editTime;
	}

}
