package com.facebook;

import android.content.Intent;

/** Stand-in for Facebook login: routes an activity result to the registered callback. */
public interface CallbackManager {
	boolean onActivityResult(int requestCode, int resultCode, Intent data);

	class Factory {
		public static CallbackManager create() {
			return new CallbackManager() {
				@Override
				public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
					// Always false; Facebook's routes results to callbacks.
					return false;
				}
			};
		}
	}
}
