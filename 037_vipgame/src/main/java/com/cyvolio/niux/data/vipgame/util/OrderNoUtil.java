/*
 * Builds order numbers from the time to the second, the epoch-millisecond digits after the tenth,
 * a counter, and the host name's last two characters. The whole method holds the class lock, so
 * the counter and formatter are used by one thread at a time.
 */
package com.cyvolio.niux.data.vipgame.util;

import com.cyvolio.common.util.StringTools;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 订单号
 *
 */
@Deprecated
public class OrderNoUtil {

	private static SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHHmmss");
	
	private static int index = 9;
	
	/**
	 * 返回流水号: 时间 + 毫秒 + 序号 + 主机名末两位
	 * @return
	 */
	public static synchronized String getOrderNo(){
		
		String orderNoSuffix = "";
		try {
			orderNoSuffix = InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
		}
		
		if(StringTools.isNotEmpty(orderNoSuffix)){
			orderNoSuffix=orderNoSuffix.substring(orderNoSuffix.length()-2);
		}
		
		String orderNo = sdf1.format(new Date());
		
		String haomiao = String.valueOf(System.currentTimeMillis());
		
		// The counter starts at 9, so the first number gets 10. After 99 it wraps back to 10,
		// which keeps it two digits.
		index = index+1;
		if(index>99) index = 10;
		orderNo += haomiao.substring(10)+index+orderNoSuffix;

		return orderNo;

	}

}
