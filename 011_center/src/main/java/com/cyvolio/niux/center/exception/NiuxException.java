/*
 * Checked exception that carries a string error code beside its message, with an optional cause;
 * the code is kept in a public field.
 */
package com.cyvolio.niux.center.exception;

public class NiuxException extends Exception {
    private static final long serialVersionUID = 1L;
    public String errorCode;

    public NiuxException(String errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
    }

    public NiuxException(String errorCode, String errorMsg, Exception e) {
        super(errorMsg, e);
        this.errorCode = errorCode;
    }
}
