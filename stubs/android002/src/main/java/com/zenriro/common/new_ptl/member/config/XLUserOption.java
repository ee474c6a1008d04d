package com.zenriro.common.new_ptl.member.config;

/** Stand-in for the in-house member library's settings. */
public class XLUserOption {
	public final int businessType;
	public String appKey;
	public String peerId;
	public String clientVersion;
	public String clientId;
	public String clientSecret;

	public XLUserOption(int businessType) {
		this.businessType = businessType;
	}

	public XLUserOption setAppKey(String v) { appKey = v; return this; }
	public XLUserOption setPeerId(String v) { peerId = v; return this; }
	public XLUserOption setClientVersion(String v) { clientVersion = v; return this; }
	public XLUserOption setClientId(String v) { clientId = v; return this; }
	public XLUserOption setClientSecret(String v) { clientSecret = v; return this; }
}
