/*
 * Looks up the User with the order's userId and returns Result code 11 when none is found;
 * otherwise it returns null, like the default handler.
 */
package com.cyvolio.niux.pay.activity;

import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.PayOrder;
import com.cyvolio.niux.data.jinzuan.vo.User;

/**
 * vipsell活动处理
 */
public class VipsellActivityBizImpl implements IActivityBiz {

	public Result procee(PayOrder payOrder) throws Exception {
		//非贵宾用户不予处理
		User query=new User();
		query.setUserId(payOrder.getUserId());
		User user=FacadeFactory.INSTANCE.getBaseSo().findObject(query);
		if (user==null) {
			return new Result(11,"非贵宾用户");
		}
		return null;
	}

}
