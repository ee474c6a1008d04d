/*
 * Tells the game listener that the login ad dialog was closed, printing and dropping any exception
 * raised on the way.
 */
package com.cyvolio.niux.mobilegame.sdk.services;

import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;

/**
 * 登录广告弹窗关闭回调
 *
 */
public class LoginAdCloseCallback  implements PayCallback
{
	public LoginAdCloseCallback()
	{
	}
	
	@Override
	public void onFinish()
	{
		try
		{
			NiuxMobileGame.getInstance().getListener().onLoginAdDialogClosed() ;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
