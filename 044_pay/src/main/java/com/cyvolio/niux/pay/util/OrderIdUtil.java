/*
 * Builds an order id from "20" and Utility.createApplyId(), plus the last two characters of the
 * local host name when that name can be read, so ids made on different hosts differ in their tail.
 */
package com.cyvolio.niux.pay.util;

import com.cyvolio.common.util.StringTools;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class OrderIdUtil {

    /**
     * niux支付订单号生成方法
     * @param request 当前请求对象
     * @return 订单号
     */
    public static String getOrderId(XLHttpRequest request) {
        String orderId = "20" + Utility.createApplyId();
        String address = "";
        try {
            address = InetAddress.getLocalHost().getHostName();
			if (StringTools.isNotEmpty(address)) {
				// For example, host "pay03" gives the suffix "03"; if the lookup throws
				// UnknownHostException, address stays "" and no suffix is added.
				address = address.substring(address.length() - 2);
			} 
        } catch (UnknownHostException e) {
        }
        if(!StringTools.isEmpty(address)) {
            orderId += address;            
        }
        return orderId;
    }
    
}
