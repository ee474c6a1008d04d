package com.cyvolio.niux.mobilegame.sdk.handler;

import android.os.Handler;

/**
 * 用于定义获取验证码的接口
 * 
 */
public abstract class IVerifyCodeHandler extends Handler{

}
