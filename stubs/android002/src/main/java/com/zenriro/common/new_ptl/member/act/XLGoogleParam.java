package com.zenriro.common.new_ptl.member.act;

/** Stand-in for the in-house member library: Google sign-in parameters. */
public class XLGoogleParam {
}
