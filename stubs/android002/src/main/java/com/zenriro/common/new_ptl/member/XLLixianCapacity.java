package com.zenriro.common.new_ptl.member;

/** Stand-in for the in-house member library: an offline-download capacity (the stand-in reports none). */
public class XLLixianCapacity {
}
