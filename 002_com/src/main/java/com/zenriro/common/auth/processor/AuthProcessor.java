/*
 * Common contract for authorization processors: sendAuth starts a flow, the listener receives its
 * result, and acceptToken consumes the returned callback URI and intent.
 */
package com.zenriro.common.auth.processor;

import android.content.Intent;

import com.zenriro.common.auth.XlOnAuthListener;
import com.zenriro.common.auth.base.SendAuth;

/**
 * 三方授权处理器统一接口定义.
 */
public interface AuthProcessor {
    boolean sendAuth(SendAuth.Req req);
    void setAuthListener(XlOnAuthListener listener);
    boolean isWebAuth();
    void acceptToken(final String json, Intent intent);
}
