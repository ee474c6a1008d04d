package com.zenriro.common.base.tools;

import android.content.Context;

/** Stand-in for the in-house library's resource lookup by name. */
public final class XLResPackageResolver {

	private XLResPackageResolver() {
	}

	public static int getIdByName(Context context, String type, String name) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
