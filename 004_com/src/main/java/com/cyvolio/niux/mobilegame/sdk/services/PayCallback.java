/*
 * A single no-argument callback: implementations learn only that the event happened, with no
 * result data.
 */
package com.cyvolio.niux.mobilegame.sdk.services;

/**
 * 网页关闭时的回调(充值完成、登录广告关闭)
 */
public interface PayCallback {
	void onFinish();
}
