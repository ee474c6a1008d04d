/*
 * Checked IOException subtype with no message, fields or constructors of its own.
 */
package com.cyvolio.common.util.base64;

import java.io.IOException;

public class CEStreamExhausted extends IOException {
}
