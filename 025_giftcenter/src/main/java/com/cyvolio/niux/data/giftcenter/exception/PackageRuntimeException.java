/*
 * An unchecked exception, so it passes up through methods without throws clauses.
 */
package com.cyvolio.niux.data.giftcenter.exception;

/**
 * 礼包发放的业务异常，命令把它的消息返回给调用方（rtn 98）
 */
public class PackageRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 1L;
}
