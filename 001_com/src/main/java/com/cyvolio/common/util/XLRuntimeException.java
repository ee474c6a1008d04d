package com.cyvolio.common.util;

/**
 * 业务运行时异常，消息即提示给用户的文字
 */
public class XLRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public XLRuntimeException() {
        super();
    }

    public XLRuntimeException(String message) {
        super(message);
    }

    public XLRuntimeException(Exception cause) {
        super(cause);
    }
}
