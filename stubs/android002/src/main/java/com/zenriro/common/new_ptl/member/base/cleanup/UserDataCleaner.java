package com.zenriro.common.new_ptl.member.base.cleanup;

import android.content.Context;

import com.zenriro.common.new_ptl.member.base.storage.LoginKeyStore;
import com.zenriro.common.new_ptl.member.support.xbase.ApiClient;
import com.zenriro.common.new_ptl.member.task.userinfo.UserAccount;

/** Stand-in for the in-house member library: forgets the stored user (and, OP_BOTH, the login key and tokens). */
public final class UserDataCleaner {

	public enum CleanupMode {
		OP_USER, OP_BOTH
	}

	private UserDataCleaner() {
	}

	public static void clean(Context context, CleanupMode mode) {
		UserAccount.forget(context);
		if (mode == CleanupMode.OP_BOTH) {
			LoginKeyStore.clear(context);
			ApiClient.getInstance().forget(context);
		}
	}
}
