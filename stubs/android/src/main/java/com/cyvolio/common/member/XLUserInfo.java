package com.cyvolio.common.member;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the old member SDK's user record: the values of a signed-in account, by key.
 */
public class XLUserInfo {

	public enum USERINFOKEY {
		UserID, UserName, NickName, UserNewNo, SessionID, EncryptedPassword, PasswordCheckNum, JumpKey
	}

	private final Map<USERINFOKEY, Object> values = new EnumMap<USERINFOKEY, Object>(USERINFOKEY.class);

	void setValue(USERINFOKEY key, Object value) {
		values.put(key, value);
	}

	/** "" for a key with no value */
	public String getStringValue(USERINFOKEY key) {
		Object value = values.get(key);
		return value == null ? "" : String.valueOf(value);
	}

	/** 0 for a key with no value */
	public int getIntValue(USERINFOKEY key) {
		Object value = values.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}
}
