package com.cyvolio.niux.data.jinzuan.bo;

import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.jinzuan.vo.PayOrder;

import java.sql.SQLException;

/**
 * Order operations for the jinzuan membership; most methods declare Exception, so callers must
 * handle any failure type.
 */
public interface PayOrderBo {
	/**
	 * 开通
	 * @param payOrder
	 * @param ext1
	 */
	public void presentPayOrder(com.cyvolio.niux.data.jinzuan.vo.PayOrder payOrder,String ext1) throws XLRuntimeException,Exception;
	/**
	 * 新增金钻核心订单
	 * @param payOrder
	 * @param isSendXfMsg 是否是消费消息
	 * @param onlySave 订单状态为1的中间状态
	 */
	public void addPayOrder(com.cyvolio.niux.data.jinzuan.vo.PayOrder payOrder,boolean isSendXfMsg,boolean onlySave) throws XLRuntimeException,Exception;
	/**
	 * 更新
	 * @param payOrder
	 */
	public void update(com.cyvolio.niux.data.jinzuan.vo.PayOrder payOrder);
	/**
	 * 增加 
	 * @param payOrder
	 * @throws SQLException
	 */
	public void insert(com.cyvolio.niux.data.jinzuan.vo.PayOrder payOrder) throws SQLException;
	/**
	 * 退款
	 * @param orderId
	 */
	public void cancelOrder(String orderId,long userId) throws XLRuntimeException,Exception;
	
	/**
	 * Takes the same arguments as presentPayOrder and follows the same declared exceptions.
	 */
	public void experiencePayOrder(PayOrder payOrder, String ext1) throws XLRuntimeException,Exception;
}
