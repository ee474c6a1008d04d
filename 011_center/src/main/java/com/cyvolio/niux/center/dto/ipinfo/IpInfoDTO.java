/*
 * Holds the province that an IP address was resolved to.
 */
package com.cyvolio.niux.center.dto.ipinfo;

/**
 * IP 的归属地
 */
public class IpInfoDTO {
	private String province;

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}
}
