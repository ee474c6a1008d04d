/*
 * Checked exception holding only a message, so callers must catch or declare it.
 */
package com.cyvolio.server.usercentre.exception;

public class DbTableIndexOutOfBoundsException extends Exception {
	private static final long serialVersionUID = 1L;

	public DbTableIndexOutOfBoundsException(String message) {
		super(message);
	}
}
