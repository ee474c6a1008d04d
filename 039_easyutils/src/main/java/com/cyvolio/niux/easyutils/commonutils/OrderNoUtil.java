/*
 * Builds order numbers, either from the clock, a rolling two-digit counter and the host name, or
 * from a caller's prefix plus a millisecond time that never repeats. Both methods are synchronized
 * because they share static state and a SimpleDateFormat, which is not thread-safe.
 */
package com.cyvolio.niux.easyutils.commonutils;

import com.cyvolio.common.util.StringTools;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 根据 yyyyMMddHHmmss + 毫秒的后3位 + 两位序号 + 当前的机器名称后面2位 拼成一个订单号
 * 
 */
public class OrderNoUtil {
    private static SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Starts at 9 so the first call's increment yields 10, keeping the counter two digits.
     */
    private static int index = 9;
    private static long lastPrefixTime = 0L;

    public static synchronized String getOrderNo() {

        String orderNoSuffix = "";
        try {
            // If the host lookup fails, the suffix stays empty and the number simply ends after
            // the counter.
            orderNoSuffix = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
        }

        if (StringTools.isNotEmpty(orderNoSuffix)) {
            orderNoSuffix = orderNoSuffix.substring(orderNoSuffix.length() - 2);
        }

        String orderNo = sdf1.format(new Date());
        String haomiao = String.valueOf(System.currentTimeMillis());

        index++;
        // Wraps from 99 back to 10 rather than 0, so the counter never drops to one digit.
        if (index > 99) {
            index = 10;
        }

        // substring(10) keeps the last three digits of the 13-digit millisecond string, which is
        // the millisecond part of the current second.
        orderNo += haomiao.substring(10) + index + orderNoSuffix;
        return orderNo;
    }

    /**
     * 获取按业务自定义前缀的订单号
     */
    public static synchronized String getOrderNoWithPrefix(String prefix) {

        long time = System.currentTimeMillis();
        // When the clock hasn't advanced or has gone back, the last time plus one is used instead,
        // so two calls in millisecond 1000 yield 1000 and 1001.
        if (time <= lastPrefixTime) {
            time = lastPrefixTime + 1;
        }
        lastPrefixTime = time;
        String orderId = prefix + String.valueOf(time);
        return orderId;
    }

}
