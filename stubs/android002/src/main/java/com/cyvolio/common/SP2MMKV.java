package com.cyvolio.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

/**
 * Stand-in for the in-house common library's move of a SharedPreferences file into MMKV: the MMKV store with the
 * old values, or the SharedPreferences themselves where MMKV's native library does not load.
 */
public final class SP2MMKV {

	private SP2MMKV() {
	}

	public static SharedPreferences migrate(Context context, String name, int mode) {
		SharedPreferences old = context.getSharedPreferences(name, mode);
		try {
			MMKV.initialize(context);
			MMKV kv = MMKV.mmkvWithID(name);
			if (!old.getAll().isEmpty()) {
				kv.importFromSharedPreferences(old);
				old.edit().clear().commit();
			}
			return kv;
		} catch (Throwable noNativeLibrary) {
			return old;
		}
	}
}
