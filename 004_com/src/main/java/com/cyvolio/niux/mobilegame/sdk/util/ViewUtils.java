/*
 * Looks up views by their ID name through getIdentifier in the activity's package. The generic
 * overload casts without a check, so a mismatched class fails only where the result is used.
 */
package com.cyvolio.niux.mobilegame.sdk.util;

import android.app.Activity;
import android.view.View;

public class ViewUtils {
	public static View findViewByName(String name, Activity activity) {
		int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
		return activity.findViewById(id);
	}

	public static <T extends View> T findViewByName(Class<T> clazz, String name, Activity activity) {
		int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
		return (T) activity.findViewById(id);
	}
}
