/*
 * Bean pairing a bound-phone flag with the phone number; each is set independently.
 */
package com.cyvolio.channel.vo;

/**
 * 绑定的手机：band 为是否已绑定
 */
public class BindMobile {
	private boolean band;
	private String mobile;

	public boolean isBand() {
		return band;
	}

	public void setBand(boolean band) {
		this.band = band;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
