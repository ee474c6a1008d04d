/*
 * Performs the daily sign-in by sending a signed GET to the sign service and returning the raw
 * JSON body. The signature binds the user, the request time and the IP.
 */
package com.cyvolio.niux.client.jinzuan;

import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 金钻签到系统接口封装
 */
public class SignInClient {

    private static final Logger logger = Logger.getLogger(SignInClient.class);

    /** 签到接口请求地址 */
    private static final String SignInUrl = "http://member.service.example:9090/sign/";

    /** 签到接口密钥key */
    private static final String priKey = EnvPropertyUtil.loadProperty("niuxclient",
            "SignInClient_priKey");

    /**
     * 执行签到
     * 
     * @param userId
     *            用户ID
     * @param ip
     *            用户登录的IP地址
     * @param day
     *            签到日期
     * @return 返回json
     */
    public static String doSign(String userId, String ip, String day) {
        String url = SignInUrl + "dosign.do?";
        Map<String, Object> resultMap = new HashMap<String, Object>();

        // A millisecond timestamp, unlike the seconds used in PrivilegeClient and
        // JinZuanPayClient.
        String timestamp = String.valueOf(new Date().getTime());

        url += ("uid=" + userId);
        url += ("&timestamp=" + timestamp);
        url += ("&day=" + day);
        url += ("&ip=" + ip);

        // The sign covers userId, timestamp, ip and priKey in that order. day is sent but left out
        // of the signature.
        String sign = Md5Encrypt.md5(userId + timestamp + ip + priKey);
        url += ("&sign=" + sign);

        logger.info("doSign request URL: " + url);

        String resp = HttpClientUtil.get(url);
        logger.info("doSign request response: " + resp);
        
        return resp;
    }
}
