package com.zenriro.common.new_ptl.member;

/** Stand-in for the in-house member library: a download-speed capacity (the stand-in reports none). */
public class XLHspeedCapacity {
}
