package com.zenriro.common.new_ptl.member.task.verifycode;

/** Stand-in for the in-house member library: a captcha token answer. */
public class CaptchaTokenRsp {
	public String captchaToken;
}
