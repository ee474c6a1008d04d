package com.zenriro.common.new_ptl.member;

/** Stand-in for the in-house member library: a bound third-party account (the stand-in binds none). */
public class XLBindedOtherAccountItem {
}
