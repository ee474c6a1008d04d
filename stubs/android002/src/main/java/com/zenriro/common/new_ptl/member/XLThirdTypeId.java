package com.zenriro.common.new_ptl.member;

/** Stand-in for the in-house member library: names of third-party account kinds. */
public final class XLThirdTypeId {

	private XLThirdTypeId() {
	}

	public static String getXLThirdTypeName(int type) {
		switch (type) {
		case 15:
			return "qq";
		case 21:
			return "wechat";
		case 31:
			return "facebook";
		case 32:
			return "google";
		default:
			return "third" + type;
		}
	}
}
