/*
 * Defines a checked exception that carries a message and its underlying cause.
 */
package com.cyvolio.server.uidgen.proxy;

public class UidgenException extends Exception {
	private static final long serialVersionUID = 1L;

	public UidgenException(String message, Throwable cause) {
		super(message, cause);
	}
}
