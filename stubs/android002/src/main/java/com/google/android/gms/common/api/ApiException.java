package com.google.android.gms.common.api;

/** Stand-in for Google sign-in (a sign-in service: the stand-in refuses): a failed call and its status code. */
public class ApiException extends Exception {
	private final int statusCode;

	/**
	 * Google's constructor takes a Status instead.
	 */
	public ApiException(int statusCode, String message) {
		super(statusCode + ": " + message);
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}
}
