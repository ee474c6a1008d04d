package com.zenriro.common.new_ptl.member.base.account;

import android.content.Context;

import com.zenriro.common.new_ptl.member.base.storage.LoginKeyStore;

/** Stand-in for the in-house member library's older name for the stored account (kept in LoginKeyStore). */
public class AccountRecord extends LoginKeyStore {

	public enum Operation {
		OP_LKEY, OP_BOTH
	}

	public AccountRecord(long userId, String userName, String password, String loginKey) {
		super(userId, userName, password, loginKey);
	}

	public static void save(AccountRecord record, Context context, Operation operation) {
		LoginKeyStore.save(record, context, operation == Operation.OP_BOTH ? Action.OP_BOTH : Action.OP_LKEY);
	}
}
