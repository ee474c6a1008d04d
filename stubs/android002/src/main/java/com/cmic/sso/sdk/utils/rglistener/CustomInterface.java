package com.cmic.sso.sdk.utils.rglistener;

import android.content.Context;

/** Stand-in for the carrier one-click login SDK: a click on a view the host adds to its page. */
public interface CustomInterface {
	void a(Context context);
}
