package com.zenriro.common.new_ptl.member.act;

/** Stand-in for the in-house member library: QQ sign-in parameters. */
public class XLQQParam {
	public String mAppID;
}
