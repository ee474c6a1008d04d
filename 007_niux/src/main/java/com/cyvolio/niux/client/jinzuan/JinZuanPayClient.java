/*
 * Grants a free allotment through the pay service. FreeCharge builds a present.do GET carrying an
 * order id, a seconds timestamp, bizNo and actno. It signs the values with MD5 plus priKey and
 * returns the raw response.
 */
package com.cyvolio.niux.client.jinzuan;

import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import org.slf4j.Logger;

/**
 * 金钻接口类,请求金钻体系
 * 
 */
public class JinZuanPayClient {

    private static final Logger logger = Log.getLogger(JinZuanPayClient.class);

    /**
     * Ends with a slash. bizNo and priKey below have no default.
     */
    private static final String URL = EnvPropertyUtil.loadProperty("niuxclient", "JinZuanPayClient_url", "http://pay.service.example:8091/jinzuan/");

    private static final String bizNo = EnvPropertyUtil.loadProperty("niuxclient",
            "JinZuanPayClient_bizNo");

    private static final String priKey = EnvPropertyUtil.loadProperty("niuxclient",
            "JinZuanPayClient_priKey");

    /**
     * 免费领用接口
     * 
     * @param actNo
     *            活动号
     * @param userId
     *            用户ID(玩家账号)
     * @param timeType
     *            领取的类型
     * @param numValue
     *            领取的个数
     */
    public static String FreeCharge(String actNo, long userId, int timeType, int numValue) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        Random random = new Random();
        // The order id is local time as yyyyMMddHHmmss, then a random number below 100000, then
        // the suffix _ACT. A draw of 42 gives the 14 time digits followed by 42_ACT.
        String orderId = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + random.nextInt(100000) + "_ACT";

        String url = URL + "present.do?";
        url += ("uid=" + String.valueOf(userId));
        url += ("&orderid=" + orderId);
        url += ("&timeType=" + timeType);
        url += ("&numValue=" + numValue);
        url += ("&bizNo=" + bizNo);
        url += ("&timestamp=" + timestamp);
        url += ("&actno=" + actNo);
        // The sign input is userId, orderId, timeType, numValue, bizNo, timestamp and priKey
        // joined with no separators. actno is sent but left out of the signature.
        String sign = Md5Encrypt
                .md5(userId + orderId + timeType + numValue + bizNo + timestamp + priKey);
        url += ("&sign=" + sign);

        logger.info("FreeCharge request URL: " + url);

        String resp = HttpClientUtil.get(url);
        logger.info("FreeCharge request response: " + resp);

        return resp;
    }
}
