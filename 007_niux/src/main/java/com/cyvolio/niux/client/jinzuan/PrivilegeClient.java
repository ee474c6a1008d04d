/*
 * Wraps the privilege service: checking for unused privileges, consuming them, reading the sign-in
 * bonus count and reading privilege configuration. Each call is a GET on PrivilegeUrl, and only
 * usePrivilege is signed, with MD5 over its values plus priKey. getAllPrivilegeInfo and
 * usePrivilege return the raw body. haveUnusedPrivilege decodes the reply straight into a map.
 * signInGetBonusNum and getPrivilegeLevelInfo read the reply's rtn field and build a result map
 * from it and the data payload.
 */
package com.cyvolio.niux.client.jinzuan;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.niux.client.jinzuan.dto.PrivilegeDTO;
import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.client.util.MapEasyUtils;
import com.cyvolio.niux.data.jinzuan.enums.PrivilegeType;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 特权系统接口封装
 */
public class PrivilegeClient {

    private static final Logger logger = Logger.getLogger(PrivilegeClient.class);

    /** 特权系统接口地址 */
    private static final String PrivilegeUrl = EnvPropertyUtil.loadProperty("niuxclient", "PrivilegeClient_url", "http://member.service.example:9090/privilege/");

    /** 特权系统key */
    private static final String priKey = EnvPropertyUtil.loadProperty("niuxclient",
            "PrivilegeClient_priKey");

    /**
     * 查询是否有未使用的特权
     * 
     * @param userId
     *            用户ID
     * @param pritype
     *            特权类型
     */
    public static Map<String, Object> haveUnusedPrivilege(String userId,
            PrivilegeType pritype) {
        // Decodes the whole reply into a Map with Gson. Numbers in an untyped map come back as
        // Double, so callers reading rtn must convert it. A null or empty body gives null.
        String url = PrivilegeUrl + "receive.do?";
        url += ("uid=" + userId);
        url += ("&ptype=" + pritype.getValue());

        logger.info("haveUnusedPrivilege request URL: " + url);

        String resp = HttpClientUtil.get(url);
        logger.info("haveUnusedPrivilege request response: " + resp);

        Gson gson = new Gson();
        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        Map<String, Object> myMap = gson.fromJson(resp, type);
        return myMap;
    }

    /**
     * 使用特权
     * 
     * @param userId
     *            用户ID
     * @param pritype
     *            特权类型
     * @param useCount
     *            使用个数
     */
    public static String usePrivilege(String userId, PrivilegeType pritype, int useCount) {
        String url = PrivilegeUrl + "use.do?";

        // A seconds timestamp; it goes into both the query and the sign.
        String timestamp = String.valueOf(new Date().getTime() / 1000);

        url += ("uid=" + userId);

        url += ("&ptype=" + pritype.getValue());
        url += ("&timestamp=" + timestamp);
        url += ("&usedValue=" + useCount);

        // The sign input order is userId, type value, useCount, timestamp, priKey, which differs
        // from the query order.
        String sign = Md5Encrypt
                .md5(userId + pritype.getValue() + useCount + timestamp + priKey);
        url += ("&sign=" + sign);

        logger.info("usePrivilege request URL: " + url);

        String resp = HttpClientUtil.get(url);
        logger.info("usePrivilege request response: " + resp);

        return resp;
    }

    /**
     * 获取用户签到可领取的特权数
     *
     * @param userId
     */
    public static Map<String, Object> signInGetBonusNum(String userId) {
        String url = PrivilegeUrl + "getBonus.do?";

        url += ("uid=" + userId);

        logger.info("signInGetBonusNum request URL: " + url);

        String resp = HttpClientUtil.get(url);
        logger.info("signInGetBonusNum request response: " + resp);

        JsonParser parser = new JsonParser();
        // Expects a JSON object with rtn at the top level and, on success, an integer at
        // data.value. A non-object body or a missing field throws instead of returning -1.
        JsonObject jsonObject = parser.parse(resp).getAsJsonObject();

        int rtnCode = jsonObject.get("rtn").getAsInt();

        if (rtnCode == 0) {
            JsonObject dataObj = jsonObject.getAsJsonObject("data");
            int bonusNum = dataObj.get("value").getAsInt();
            return MapEasyUtils.generateMap(0, bonusNum);
        } else {
            // -1返回调用失败或者签到接口异常, 否则返回0和可领取的特权数量
            return MapEasyUtils.generateMap(-1, resp);
        }

    }

    /**
     * 获取所有的特权信息
     *
     */
    public static String getAllPrivilegeInfo() {
        Map<String, Object> resultMap = new HashMap<String, Object>();

        // This endpoint takes no parameters, so no '?' is appended.
        String url = PrivilegeUrl + "privilegeinfo.do";

        logger.info("getAllPrivilegeInfo request URL: " + url);

        String resp = HttpClientUtil.get(url);
        logger.info("getAllPrivilegeInfo request response: " + resp);

        return resp;
    }

    /**
     * 获取以配置好的特权的信息
     *
     * @param privilegeType
     *            特权类型
     */
    public static Map<String, Object> getPrivilegeLevelInfo(PrivilegeType privilegeType) {
        Map<String, Object> resultMap = new HashMap<String, Object>();

        String url = PrivilegeUrl + "getPrivilege.do?";
        url += ("ptype=" + privilegeType.getValue());

        logger.info("getPrivilegeLevelInfo request URL: " + url);

        String resp = HttpClientUtil.get(url);
        logger.info("getPrivilegeLevelInfo request response: " + resp);
        JsonParser parser = new JsonParser();
        // On rtn 0, data is decoded into a list of PrivilegeDTO. Otherwise the raw JsonElement
        // under data, possibly null, is kept. Both branches store rtn under "code".
        JsonObject jsonObject = parser.parse(resp).getAsJsonObject();
        int rtnCode = jsonObject.get("rtn").getAsInt();
        if (rtnCode == 0) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<PrivilegeDTO>>(){}.getType();
            List<PrivilegeDTO> priInfoList = gson.fromJson(jsonObject.get("data"), type);

            resultMap.put("code", rtnCode);
            resultMap.put("data", priInfoList);
        } else {
            resultMap.put("code", rtnCode);
            resultMap.put("data", jsonObject.get("data"));
        }

        return resultMap;

    }

}
