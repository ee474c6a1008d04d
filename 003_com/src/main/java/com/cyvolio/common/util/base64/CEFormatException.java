/*
 * Checked IOException subtype; its only constructor passes a message to the superclass.
 */
package com.cyvolio.common.util.base64;

import java.io.IOException;

public class CEFormatException extends IOException {
	public CEFormatException (String m) {
		super(m);
	}
}
