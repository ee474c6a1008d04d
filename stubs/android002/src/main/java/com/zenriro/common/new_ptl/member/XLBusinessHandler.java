package com.zenriro.common.new_ptl.member;

import android.content.Context;

import java.util.HashMap;

/** Stand-in for the in-house member library: what the host does when the library asks (e.g. "showLogin"). */
public interface XLBusinessHandler {
	boolean onDistribute(String action, Context context, String extra);

	void onEvent(String event, HashMap<String, String> values);
}
