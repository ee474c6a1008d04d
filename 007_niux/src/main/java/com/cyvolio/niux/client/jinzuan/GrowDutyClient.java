/*
 * Calls the growth system over HTTP and returns each raw response body. One request is an unsigned
 * query of a user's growth info. The other is a signed claim of the reward for a given level.
 */
package com.cyvolio.niux.client.jinzuan;

import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.niux.client.util.HttpClientUtil;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * 玩家成长系统接口封装
 */
public class GrowDutyClient {

    private static final Logger logger = Logger.getLogger(GrowDutyClient.class);

    /** 成长系统接口请求地址 */
    private static final String SignInUrl = "http://member.service.example:9090/grow/";

    /** 成长奖励MD5密钥 */
    private static final String bonusKey = "BONUS_KEY_PLACEHOLDER";

    /**
     * 获取成长系统接口信息，包括：成长值和等级
     *
     * @param userId
     *            用户ID
     */
    public static String queryGrowDutyReceiveInfo(String userId) {
        // Unsigned: only uid is sent.
        String url = SignInUrl + "querygrowdutyreceiveinfo.do?";
        url += ("uid=" + userId);

        logger.info("doSign request URL: " + url);

        String resp = HttpClientUtil.get(url);
        logger.info("doSign request response: " + resp);

        return resp;
    }


    /**
     * 领取成长系统中对应等级到金钻（代金券）奖励,
     *
     * @param userId
     *            用户ID
     */
    public static String receiveGrowDutyBonus(String userId, Integer jinzuanLevel) {
        // The MD5 sign covers userId, the millisecond timestamp, jinzuanLevel and bonusKey in that
        // order, which differs from the query order. A null jinzuanLevel becomes the text "null"
        // in both the URL and the sign.
        String url = SignInUrl + "receivegrowdutybonus.do?";
        String timestamp = String.valueOf(new Date().getTime());

        url += ("uid=" + userId);
        url += ("&jinzuanLevel=" + jinzuanLevel);
        url += ("&timestamp=" + timestamp);

        String sign = Md5Encrypt.md5(userId + timestamp + jinzuanLevel + bonusKey);
        url += ("&sign=" + sign);

        logger.info("doSign request URL: " + url);

        String resp = HttpClientUtil.get(url);
        logger.info("doSign request response: " + resp);

        return resp;
    }
}
