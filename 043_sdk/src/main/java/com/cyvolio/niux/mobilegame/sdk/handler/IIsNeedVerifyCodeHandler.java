package com.cyvolio.niux.mobilegame.sdk.handler;

import android.os.Handler;

/**
 *  用于定义获取验证码是否需要图形验证码的handler接口
 * 
 */
public abstract class IIsNeedVerifyCodeHandler extends Handler{
}
