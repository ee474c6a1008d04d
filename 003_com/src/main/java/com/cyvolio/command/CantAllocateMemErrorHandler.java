package com.cyvolio.command;

import java.io.IOException;

/**
 * An error handler which will be called when the error: 
 * java.io.IOException: Cannot allocate memory happens.
 */
public interface CantAllocateMemErrorHandler {

	/**
	 * called when the Cannot allocate memory error happens.
	 * 
	 * @param e the IOException that was raised
	 */
	void handleCantAllocateMemError(IOException e);
}
