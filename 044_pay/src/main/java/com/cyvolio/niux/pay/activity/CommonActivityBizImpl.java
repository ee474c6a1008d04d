/*
 * Default handler for plain recharges; procee does nothing and returns null.
 */
package com.cyvolio.niux.pay.activity;

import com.cyvolio.niux.data.jinzuan.vo.PayOrder;

public class CommonActivityBizImpl implements IActivityBiz {
	
	public Result procee(PayOrder payOrder) throws Exception{
		return null ;
	}

}
