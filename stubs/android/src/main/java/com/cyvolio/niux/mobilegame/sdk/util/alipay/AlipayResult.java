package com.cyvolio.niux.mobilegame.sdk.util.alipay;

/**
 * Stand-in for the SDK's wrapper of the Alipay client's result string
 * (key={value};key={value}...), as AlipayPayer's stand-in answers it.
 */
public class AlipayResult {
	private final String raw;

	public AlipayResult(String raw) {
		this.raw = raw == null ? "" : raw;
	}

	public String getResultStatus() {
		return value("resultStatus");
	}

	public String getCallFunName() {
		return value("callFunName");
	}

	private String value(String key) {
		int start = raw.indexOf(key + "={");
		if (start < 0) {
			return "";
		}
		start += key.length() + 2;
		int end = raw.indexOf("}", start);
		return end < 0 ? "" : raw.substring(start, end);
	}
}
