package com.zenriro.common.okhttpclient.exception;

/** Stand-in for the in-house HTTP library: a failed call (no reply, or an HTTP error status). */
public class NetworkException extends Exception {
	private final int statusCode;

	public NetworkException(int statusCode, String message, Throwable cause) {
		super(message, cause);
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getErrorMessage() {
		return getMessage();
	}
}
