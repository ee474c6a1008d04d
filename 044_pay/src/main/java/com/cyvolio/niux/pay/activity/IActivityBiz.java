/*
 * Handler contract: processes a PayOrder and returns a Result.
 */
package com.cyvolio.niux.pay.activity;

import com.cyvolio.niux.data.jinzuan.vo.PayOrder;

/**
 * 活动处理业务接口
 */
public interface IActivityBiz {

	public Result procee(PayOrder payOrder) throws Exception;
}
