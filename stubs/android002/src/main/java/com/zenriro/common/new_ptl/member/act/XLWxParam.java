package com.zenriro.common.new_ptl.member.act;

/** Stand-in for the in-house member library: WeChat sign-in parameters. */
public class XLWxParam {
	public String mWxAppId;
}
