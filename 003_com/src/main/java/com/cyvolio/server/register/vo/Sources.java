/*
 * Plain holder pairing a source ID string with its type value; the type is a boxed Long, so null
 * means unset.
 */
package com.cyvolio.server.register.vo;

/**
 * 注册来源
 */
public class Sources {
	private String sourceId;
	private Long sourceTypeValue;

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public Long getSourceTypeValue() {
		return sourceTypeValue;
	}

	public void setSourceTypeValue(Long sourceTypeValue) {
		this.sourceTypeValue = sourceTypeValue;
	}
}
