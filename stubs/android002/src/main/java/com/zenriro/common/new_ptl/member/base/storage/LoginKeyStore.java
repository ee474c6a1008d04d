package com.zenriro.common.new_ptl.member.base.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the in-house member library: the stored login key of the last user (SharedPreferences). */
public class LoginKeyStore {
	static final String PREFS = "xl_member_login_key";

	public enum Action {
		OP_LKEY, OP_BOTH
	}

	public final long userId;
	public final String userName;
	public final String password;
	public final String loginKey;

	public LoginKeyStore(long userId, String userName, String password, String loginKey) {
		this.userId = userId;
		this.userName = userName;
		this.password = password;
		this.loginKey = loginKey;
	}

	public static LoginKeyStore get(Context context) {
		SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		if (!sp.contains("loginKey")) {
			return null;
		}
		return new LoginKeyStore(sp.getLong("userId", 0), sp.getString("userName", ""), "", sp.getString("loginKey", ""));
	}

	public static void save(LoginKeyStore store, Context context, Action action) {
		SharedPreferences.Editor e = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putLong("userId", store.userId).putString("loginKey", store.loginKey);
		if (action == Action.OP_BOTH) {
			e.putString("userName", store.userName);
		}
		e.commit();
	}

	public static void clear(Context context) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().commit();
	}
}
