/*
 * Contract for pay-order handling: addPayOrder, the present, experience and duobao variants that
 * take a presentId, cancellation by order and user id, a finPayOrder lookup, and plain update and
 * insert of PayOrder rows. CodeCodeBoImpl.use calls addPayOrder with isDelay and isNotice false on
 * an order it has already inserted.
 */
package com.cyvolio.niux.data.jinzuan.bo;

import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.jinzuan.vo.PayOrder;

import java.sql.SQLException;

public interface PayOrderBo {
    
	public void presentPayOrder(PayOrder porder, String presentId) throws XLRuntimeException, Exception;
	
	/**
	 * 扩展订单
	 * 在给用户处理完一些业务数据，最后更新订单表状态后继续后续处理（主要有会员充值和成长值的累计）
	 * @throws Exception 
	 * */
	public void addPayOrder(PayOrder porder, boolean isDelay, boolean isNotice) throws XLRuntimeException, Exception ;
	
	public abstract void update(PayOrder vo);
	
	public abstract void insert(PayOrder vo) throws SQLException;
	
	/**
	 * 取消订单
	 * @param orderId
	 * @param userId
	 */
	public void cancelOrder(String orderId,long userId)throws XLRuntimeException,Exception;
	
	/**
	 * 体验钻
	 * 匹配创建相应的等级
	 * @param porder
	 * @param presentId
	 * @throws Exception
	 */
	public void experiencePayOrder(PayOrder porder, String presentId) throws XLRuntimeException,Exception;
	
	/**
	 * 充理夺宝活动支付
	 * */
    public void duobaoPayOrder(PayOrder porder, String presentId) throws XLRuntimeException, Exception;
    
    public PayOrder finPayOrder(PayOrder queryPayOrder) throws XLRuntimeException,Exception;
}
