/*
 * Issues a voucher to a user through a remote HTTP endpoint. giveOut checks that every argument is
 * present and that the face value is allowed. It then converts the amount from hundredths into a
 * decimal string and signs the same parameters that concatUrl puts on the query string. After a
 * GET request, parseResp either returns normally or throws, depending on the reply. sign and
 * concatUrl must use identical keys, or the signature will not match what is sent.
 */
package com.cyvolio.niux.client.daijinquan;

import com.cyvolio.niux.client.util.SignUtil;
import com.cyvolio.niux.client.util.StringUtil;
import com.cyvolio.niux.client.util.URLUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.niux.common.exception.NiuRuntimeException;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 代金券帮助类
 */
public class DaiJinQuanClient {
    private static Logger logger = Logger.getLogger(DaiJinQuanClient.class
            .getName());
    /**
     * Read from the niuxclient properties, with a built-in default. concatUrl accepts it with or
     * without a query separator already on the end.
     */
    private static String daijinquanurl = EnvPropertyUtil.loadProperty("niuxclient", "DaiJinQuanClient_url", "http://voucher.service.example:80/card/updatecardcount.do?");

    public static void giveOut(String uid, String orderId, String type,
            long num, String bizNo, String bizPwd) {
        if (StringUtil.isEmpty(uid, orderId, bizNo, bizPwd, type)) {
            logger.error("uid[" + uid + "]orderId[" + orderId + "]bizNo["
                    + bizNo + "]type[" + type + "]");
            throw new RuntimeException("参数为空");
        }
        // Only face values in the pipe-delimited list pass. Wrapping num in pipes stops partial
        // matches: 10 would otherwise match inside 100.
        if (!"|100|200|300|500|1000|990|1490|".contains("|" + num + "|")) {
            logger.error("daijinquan num[" + num + "]");
            throw new RuntimeException("不存在该代金券面值");
        }
        // 发券金额
        String dnum = (num % 100 == 0) ? (num / 100) + ""
                : (1.0 * num / 100) + "";
        // dnum is num divided by 100, e.g. 500 gives "5", 990 gives "9.9" and 1490 gives "14.9".
        // That exact string is both signed and sent.
        String sign = sign(uid, type, orderId, dnum, bizNo, bizPwd);
        String djqurl = concatUrl(uid, type, orderId, dnum, bizNo, sign);
        String resp = URLUtil.get(djqurl);
        parseResp(resp);
    }

    /**
     * Matches on raw text rather than parsing JSON. rtn 0 or 3 counts as success and rtn 14 throws
     * code 1017. A null body or any other reply throws code 99.
     */
    private static void parseResp(String resp) {
        if (resp == null) {
            throw new NiuRuntimeException("99", "发放代金券格式错误");
        }
        if (resp.contains("\"rtn\":0") || resp.contains("\"rtn\":3")) {
            return;
        }
        if (resp.contains("\"rtn\":14")) {
            throw new NiuRuntimeException("1017", "已领取完");
        }
        throw new NiuRuntimeException("99", resp);

    }

    /**
     * Signs the five parameters that concatUrl sends, without sign itself. Renaming a key in only
     * one of the two methods breaks verification.
     */
    private static String sign(String uid, String type, String orderId,
            String dnum, String bizNo, String bizPwd) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("uid", uid);
        map.put("type", type);
        map.put("bizino", bizNo);

        map.put("num1", dnum);
        map.put("orderid", orderId);

        return SignUtil.sign(map, bizPwd);
    }

    private static String concatUrl(String uid, String type, String orderId,
            String dnum, String bizNo, String sign) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("uid", uid);
        map.put("type", type);
        map.put("bizino", bizNo);

        map.put("num1", dnum);
        map.put("orderid", orderId);
        map.put("sign", sign);

        String param = SignUtil.getSignatureContent(map);
        // Appends '?' when the base has none. Otherwise it appends '&', unless the base already
        // ends with one.
        if (!daijinquanurl.contains("?")) {
            return daijinquanurl + "?" + param;
        } else {
            return daijinquanurl + (daijinquanurl.endsWith("&") ? "" : "&")
                    + param;
        }
    }
}
