package com.zenriro.common.new_ptl.member;

/** Stand-in for the in-house member library: kinds of real-name certification. */
public enum XLCertificateType {
	CT_PHONE, CT_CARDID
}
