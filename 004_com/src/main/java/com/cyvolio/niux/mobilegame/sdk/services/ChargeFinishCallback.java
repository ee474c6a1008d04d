/*
 * Carries a charge outcome, with a null order id or result stored as an empty string; onFinish
 * logs it and passes code, order id and result to the game's listener, printing and dropping any
 * exception.
 */
package com.cyvolio.niux.mobilegame.sdk.services;

import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;

/**
 * 充值完成回调
 * 
 * 
 */
public class ChargeFinishCallback implements PayCallback
{
	private String orderId;
	private int resultCode;
	private String result;
	
	public ChargeFinishCallback(String orderId, int code, String result)
	{  
		this.orderId = orderId==null?"":orderId;
		this.resultCode = code;
		this.result = result==null?"":result;
	}
	
	@Override
	public void onFinish()
	{
		try
		{
			System.out.println("支付完成回调"+orderId+"|"+resultCode+"|"+result);
			NiuxMobileGame.getInstance().getListener().onChargeFinish(resultCode, orderId, result) ;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
