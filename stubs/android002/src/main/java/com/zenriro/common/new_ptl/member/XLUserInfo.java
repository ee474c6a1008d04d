package com.zenriro.common.new_ptl.member;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for the in-house member library's user: values by key. */
public class XLUserInfo {

	public enum USERINFOKEY {
		UserID, UserName, NickName, SessionID, Order, UserNewNo
	}

	protected final Map<USERINFOKEY, String> values = new EnumMap<USERINFOKEY, String>(USERINFOKEY.class);

	public String getStringValue(USERINFOKEY key) {
		String v = values.get(key);
		return v == null ? "" : v;
	}

	public long getLongValue(USERINFOKEY key) {
		try {
			return Long.parseLong(getStringValue(key));
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
