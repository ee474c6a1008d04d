package com.zenriro.common.new_ptl.member.task.userinfo;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenriro.common.new_ptl.member.XLUserInfo;

import org.json.JSONObject;

/** Stand-in for the in-house member library's signed-in user: filled from the account server's answer, stored. */
public class UserAccount extends XLUserInfo {
	private static final String PREFS = "xl_member_user";

	public UserAccount copyAccount() {
		UserAccount copy = new UserAccount();
		copy.values.putAll(values);
		return copy;
	}

	public void clearUserData() {
		values.clear();
	}

	/** the answer of the session and login commands: userID, userName, nickName, sessionID */
	public void fillFromJson(JSONObject json) {
		put(USERINFOKEY.UserID, json.optString("userID"));
		put(USERINFOKEY.UserName, json.optString("userName"));
		put(USERINFOKEY.NickName, json.optString("nickName"));
		put(USERINFOKEY.SessionID, json.optString("sessionID"));
		put(USERINFOKEY.Order, json.optString("order"));
		put(USERINFOKEY.UserNewNo, json.optString("userNewNo"));
	}

	public void loadFromJson(JSONObject json) {
		fillFromJson(json);
	}

	public void put(USERINFOKEY key, String value) {
		if (value != null && value.length() > 0) {
			values.put(key, value);
		}
	}

	public void save(Context context) {
		SharedPreferences.Editor e = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear();
		for (USERINFOKEY key : values.keySet()) {
			e.putString(key.name(), values.get(key));
		}
		e.commit();
	}

	public void saveToStorage(Context context) {
		save(context);
	}

	public static void forget(Context context) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().commit();
	}
}
