package com.facebook;

/** Stand-in for Facebook login: the answer of a login. */
public interface FacebookCallback<RESULT> {
	void onSuccess(RESULT result);

	void onCancel();

	void onError(Exception error);
}
