package com.zenriro.common.new_ptl.member;

/** Stand-in for the in-house member library: a third-party user (the stand-in's third-party sign-ins refuse). */
public class XLThirdUserInfo {
}
