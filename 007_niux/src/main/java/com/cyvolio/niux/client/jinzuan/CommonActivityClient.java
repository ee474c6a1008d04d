/*
 * Wraps the activity platform's HTTP endpoints: checking module access, claiming gift packs,
 * listing gifts, checking whether a game has gifts, and reading claim records. Every method builds
 * a GET URL on ActivityUrl, logs it, calls HttpClientUtil.get and returns the raw body unparsed.
 * Only getGift signs its request. It gathers its parameters into a map, adds authId and a
 * generated order id, signs the map with SignKey, then adds the signature before serialising. The
 * other calls send plain, unsigned query parameters.
 */
package com.cyvolio.niux.client.jinzuan;

import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.client.util.SignUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

/**
 *游戏活动平台系统接口封装
 * 
 */
public class CommonActivityClient {

    private static final Logger logger = Log.getLogger(CommonActivityClient.class);

    /**
     * Ends with a slash, so each method appends an endpoint name directly.
     */
    private static final String ActivityUrl = EnvPropertyUtil.loadProperty("niuxclient", "CommonActivityClient_url", "http://activity.service.example:8090/commonactivity/");

    /**
     * authId and SignKey have no default. getGift sends authId and signs with SignKey; no other
     * method uses either.
     */
    private static final String authId = EnvPropertyUtil.loadProperty("niuxclient",
            "CommonActivityClient_authId");

    private static final String SignKey = EnvPropertyUtil.loadProperty("niuxclient",
            "CommonActivityClient_SignKey");

    /**
     * 判断用户是否可以使用活动平台模块
     * 
     * @param actNo
     *            活动号
     * @param moduleId
     * @param userId
     *            账号
     */
    public static String isUserCanUseActAllModule(String actNo, String moduleId, String userId) {
        // Values are joined into the URL as given. moduleid is added only when non-empty, and
        // isJinZuan=1 is always sent.
        String url = ActivityUrl + "isUserCanUseActAllModule.do?";
        url += "actno=" + actNo + "&userid=" + userId;
        if (StringUtils.isNotEmpty(moduleId)) {
            url += "&moduleid=" + moduleId;
        }
        url+="&isJinZuan=1";

        logger.info("isUserCanUseActAllModule request URL: " + url);

        String resp = HttpClientUtil.get(url);
        logger.info("isUserCanUseActAllModule request response: " + resp);

        return resp;
    }

    /**
     * 领取礼包
     * 
     * @param actNo
     *            活动号
     * @param moduleId
     * @param userId
     *            用户ID
     * @param giftId
     *            礼包ID
     * @param remoteIp
     *            用户IP
     */
    public static String getGift(String actNo, String moduleId, String userId, String giftId, String remoteIp) {
        // The overloads chain down: this one sets isJinzuan to true and the next sets multiple to
        // 1. The last overload does all the work.
        return getGift(actNo, moduleId, userId, giftId, remoteIp, true);
    }

    public static String getGift(String actNo, String moduleId, String userId, String giftId, String remoteIp, boolean isJinzuan) {
        return getGift(actNo, moduleId, userId, giftId, remoteIp, isJinzuan, 1);
    }

    /**
     * @param multiple 礼品倍数(积分加倍活动期间大于 1)
     */
    public static String getGift(String actNo, String moduleId, String userId, String giftId, String remoteIp, boolean isJinzuan, int multiple) {
        String url = ActivityUrl + "getGift_v2.do?";

        Map param = new HashMap();
        param.put("userid", userId);
        param.put("actno", actNo);
        if (!StringUtils.isEmpty(moduleId)) {
            param.put("moduleid", moduleId);
        }
        if (!StringUtils.isEmpty(remoteIp)) {
            param.put("ip", remoteIp);
        }
        param.put("isjinzuan", isJinzuan ? "1" : "0");
        param.put("authid", authId);
        param.put("giftid", giftId);
        // multiple is sent only when above 1. The default of 1, or zero or a negative value,
        // leaves it out of both the query and the signature.
        if (multiple > 1) {
            param.put("multiple", String.valueOf(multiple));
        }

        Random random = new Random();
        // The order id is actNo, epoch seconds and a random number below 100000 joined without
        // separators. For example, actNo A1 at second 1000 with draw 42 gives A1100042.
        String orderId = actNo + (System.currentTimeMillis() / 1000) + random.nextInt(100000);
        param.put("orderid", orderId);// 订单号传递下去
        // The signature is computed before sign enters the map, so it covers every other parameter
        // including orderid. The map is then serialised with sign included.
        String sign = SignUtil.sign(param, SignKey);
        param.put("sign", sign);
        String paramStr = SignUtil.getSignatureContent(param);
        url += paramStr;
        logger.info("getGift request URL: " + url);

        String resp = HttpClientUtil.get(url);
        logger.info("getGift request response: " + resp);

        return resp;

    }

    /**
     * 获取礼包信息列表
     * 
     * @param actNo
     *            活动号
     *@param moduleId
     */
    public static String getGiftInfoList(String actNo, String moduleId) {
        String url = ActivityUrl + "getGiftInfo.do?";
        url += "actno=" + actNo;
        // moduleid is optional here, as in isUserCanUseActAllModule, and the request is unsigned.
        if (StringUtils.isNotEmpty(moduleId)) {
            url += "&moduleid=" + moduleId;
        }

        logger.info("getGiftInfoList request URL: " + url);

        String resp = HttpClientUtil.get(url);
        logger.info("getGiftInfoList request response: " + resp);

        return resp;

    }
    
    /**
     * 游戏是否有礼包
     * @param gameId
     */
    public static String isGameHasGiftPackage(String gameId){
        String url = ActivityUrl + "isGameHasGiftPackage.do?";
        // gameid is the only parameter and is appended as given.
        url += "gameid=" + gameId;
        logger.info("isGameHasGiftPackage request URL: " + url);

        String resp = HttpClientUtil.get(url);
        logger.info("isGameHasGiftPackage request response: " + resp);

        return resp;
    }

    /**
     * 获取领取礼包记录
     * 
     * @param actNo
     *            活动号
     * @param moduleId
     * @param userId
     *            用户ID

     */
    public static String getGiftRecords(String actNo, String moduleId, String userId,int max) {
        String url = ActivityUrl + "getGiftRecords.do?";

        // Here moduleid is always put, even when null or empty, and the user key is spelled
        // userId. getSignatureContent is used only to serialise; no signature is added.
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("actno", actNo);
        paramMap.put("moduleid", moduleId);
        paramMap.put("userId", userId);
        paramMap.put("max", String.valueOf(max));
        url += SignUtil.getSignatureContent(paramMap);

        logger.info("getGiftRecords request URL: " + url);

        String resp = HttpClientUtil.get(url);
        logger.info("getGiftRecords request response: " + resp);

        return resp;
    }
    
    /**
     * 获取领取礼包记录(带图片)
     * 
     * @param actNo
     *            活动号
     * @param moduleId
     * @param userId
     *            用户ID

     */
    public static String getGiftRecordsWithPhoto(String actNo, String moduleId, String userId,int max) {
        String url = ActivityUrl + "getGiftRecordsWithPhoto.do?";

        // Sends the same parameters as getGiftRecords to the photo variant of the endpoint.
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("actno", actNo);
        paramMap.put("moduleid", moduleId);
        paramMap.put("userId", userId);
        paramMap.put("max", String.valueOf(max));
        url += SignUtil.getSignatureContent(paramMap);

        logger.info("getGiftRecordsWithPhoto request URL: " + url);

        String resp = HttpClientUtil.get(url);
        logger.info("getGiftRecordsWithPhoto request response: " + resp);

        return resp;
    }

}
