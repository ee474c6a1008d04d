/*
 * Checked, so callers must catch or declare it; it wraps either a message or the underlying
 * exception.
 */
package com.cyvolio.server.register.proxy;

/**
 * 调用游戏用户代理(用户中心socket服务)失败
 */
public class GameUserException extends Exception {
	private static final long serialVersionUID = 1L;

	public GameUserException(String message) {
		super(message);
	}

	public GameUserException(Exception cause) {
		super(cause);
	}
}
