package com.cyvolio.niux.mobilegame.sdk.handler;

import android.os.Handler;

/**
 *  用于定义注册的handler接口
 * 
 */
public abstract class IRegisterHandler extends Handler{
}
