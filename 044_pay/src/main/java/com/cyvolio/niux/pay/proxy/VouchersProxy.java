/*
 * Calls a remote voucher service over HTTP GET, on endpoints built from the "leagueUrl" base in
 * the "pay" bundle. Each public method builds a query string, some signed with an MD5 of their
 * parameters plus a key, sends it through execute, cuts a fixed wrapper off the reply and reads
 * the "rtn" field of the JSON inside. The outcome comes back as a String map whose "code" entry
 * callers test; network or parse failures are only logged and leave each method's preset code in
 * place.
 */
package com.cyvolio.niux.pay.proxy;

import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.niux.pay.util.RBundleUtil;
import com.cyvolio.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.slf4j.Logger;

public class VouchersProxy {

    private static Logger logger = Log.getLogger(VouchersProxy.class);

    private static VouchersProxy instance = new VouchersProxy();

    /**
     * The paths are appended to the base value directly, once per instance, so the configured base
     * must already end where a path can follow.
     */
    private String vouchersqueryUrl = RBundleUtil.getString("pay", "leagueUrl") + "getniuxcash.do";

    private String vouchersUpdateURL = RBundleUtil.getString("pay", "leagueUrl") + "userniuxcash.do";

    private String unbindURL = RBundleUtil.getString("pay", "leagueUrl") + "unfreeze.do";

    private String isCashBindedOtherUserURL = RBundleUtil.getString("pay", "leagueUrl") + "isCashBindedOtherUser.do";

    /**
     * Appended to the end of the string hashed for vouchersUpdate, never sent as a parameter;
     * otherVouchersKey plays the same part for isCashBindedOtherUser.
     */
    private String vouchersKey = "YOUR_VOUCHERS_KEY";

    private String otherVouchersKey = "YOUR_VOUCHERS_KEY";

    public static VouchersProxy getInstance() {
        return instance;
    }

    /**
     * String.valueOf turns null into the text "null", so a null argument is sent as that word
     * instead of failing.
     */
    private static String encodeParam(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(String.valueOf(value), "utf-8");
    }

    /**
     * 
     * execute 以GET方式请求地址并返回响应内容
     * 
     * @param path
     * @return String
     */
    public String execute(String path) {
        // Reads the whole body line by line and joins the lines with nothing between them, so line
        // breaks in the reply are lost.
        long start = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        URL url = null;
        HttpURLConnection httpURLConnection = null;
        BufferedReader rd = null;
        try {
            url = new URL(path);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            int state = 0;
            httpURLConnection.setRequestProperty("user-agent", "mozilla/4.0 (compatible;x11;Linux i686)");
            // Asks the server to end the connection after this reply.
            httpURLConnection.setRequestProperty("Connection", "close");
            // Connect and read each give up after 10 seconds; the resulting exception, like any
            // other here, is logged and rethrown as RuntimeException, which every caller below
            // catches.
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setReadTimeout(10000);
            httpURLConnection.connect();
            state = httpURLConnection.getResponseCode();
            // HttpURLConnection throws here for an error status, so a 4xx or 5xx reply ends in the
            // catch block instead of being read.
            InputStream in = httpURLConnection.getInputStream();
            rd = new BufferedReader(new InputStreamReader(in, "utf-8"));
            String line = null;
            while ((line = rd.readLine()) != null) {
                builder.append(line);
            }
        } catch (Exception e) {
            logger.info("execute VouchersProxy exception path=" + path, e);
            throw new RuntimeException(e);
        } finally {
            // Only the reader is closed; an error while closing is ignored so it cannot replace
            // the result already read.
            if (rd != null) {
                try {
                    rd.close();
                } catch (Exception e) {
                }
            }
            url = null;
            httpURLConnection = null;
        }
        logger.info("executeVouchersProxyCost:" + (System.currentTimeMillis() - start) + ",url=" + path);
        return builder == null ? null : builder.toString();
    }

    /**
     * 
     * queryVouchersinfo
     * 
     * @param cashNo
     * @return Map
     */
    public Map<String, String> queryVouchersinfo(String cashNo) {
        // Code "2" is what the caller gets when the request or parsing fails.
        Map<String, String> map = new HashMap<String, String>();
        map.put("code", "2");
        String url = "";
        try {
            StringBuffer urlbuf = new StringBuffer();
            urlbuf.append(vouchersqueryUrl);
            urlbuf.append("?");
            urlbuf.append("cashNo=").append(encodeParam(cashNo));
            url = urlbuf.toString();
            String result = this.execute(urlbuf.toString());
            logger.info("queryVouchersinfo,cashNo=" + cashNo + ",result=" + result + ",url=" + url);
            // Removes the first nine characters and the last one before parsing, so the JSON must
            // arrive inside a wrapper of exactly that shape; a 30-character reply keeps characters
            // 9 through 28.
            result = result.substring(9, result.length() - 1);
            JSONObject jsonObject = new JSONObject(result);

            String rtn = jsonObject.getString("rtn").toString();

            // Stored before the branch, so any rtn other than 1070 reaches the caller unchanged.
            map.put("code", rtn);
            if ("0".equals(rtn)) {
                // All nine fields are required: a missing one makes getString throw before any is
                // stored, leaving only code "0" in the map.
                String dataString = jsonObject.getString("data").toString();
                JSONObject dataJsonObject = new JSONObject(dataString);

                String expireDate = dataJsonObject.getString("expireDate");

                String parValue = dataJsonObject.getString("parValue");

                String minPayMoney = dataJsonObject.getString("minPayMoney");

                String cashStatus = dataJsonObject.getString("cashStatus");

                String groupNo = dataJsonObject.getString("groupNo");

                String limitNo = dataJsonObject.getString("limitNo");

                String limitedGameId = dataJsonObject.getString("limitedGameId");

                String description = dataJsonObject.getString("description");

                String limitedJinzuan = dataJsonObject.getString("limitedJinzuan");

                map.put("expireDate", expireDate);
                map.put("parValue", parValue);
                map.put("minPayMoney", minPayMoney);
                map.put("cashStatus", cashStatus);
                map.put("groupNo", groupNo);
                map.put("limitNo", limitNo);
                map.put("limitedGameId", limitedGameId);
                map.put("description", description);
                map.put("limitedJinzuan", limitedJinzuan);
            } else if ("1070".equals(rtn)) {
                map.put("code", "1");
                map.put("msg", "代金券不存在");
            }
        } catch (Exception e) {
            logger.info("queryVouchersinfo excetption:" + e.getMessage() + ",url=" + url, e);
        }
        return map;
    }

    /**
     * 
     * vouchersUpdate
     * 
     * @param cashNo
     * @param cashStatus
     * @param userId
     * @param totalMoney
     * @return Map
     */
    public Map<String, String> vouchersUpdate(String cashNo, int cashStatus, String userId, String totalMoney) {
        Map<String, String> map = new HashMap<String, String>();
        // Code "-1" marks a request or parse failure for this call.
        map.put("code", "-1");
        String url = "";
        try {
            StringBuffer urlbuf = new StringBuffer();
            urlbuf.append(vouchersUpdateURL);
            urlbuf.append("?");
            urlbuf.append("cashNo=").append(encodeParam(cashNo));
            urlbuf.append("&cashStatus=").append(cashStatus);
            urlbuf.append("&userId=").append(encodeParam(userId));
            urlbuf.append("&bizNo=").append("10000");
            urlbuf.append("&payMoney=").append(encodeParam(totalMoney));
            urlbuf.append("&isjinzuan=1");

            // The sign is the lower-case MD5 of the parameters in alphabetical order with the key
            // glued to the end, using raw values while the URL carries encoded ones. For cashNo
            // C1, cashStatus 1, userId 7 and totalMoney 10 the hashed text is
            // "bizNo=10000&cashNo=C1&cashStatus=1&isjinzuan=1&payMoney=10&userId=7" followed by
            // the key.
            String sign = Md5Encrypt.md5(
                    "bizNo=10000&cashNo=" + cashNo + "&cashStatus=" + cashStatus + "&isjinzuan=1&payMoney="
                            + totalMoney + "&userId=" + userId + vouchersKey).toLowerCase();
            urlbuf.append("&sign=").append(sign);
            url = urlbuf.toString();
            String result = this.execute(urlbuf.toString());
            logger.info("vouchersUpdate,cashNo=" + cashNo + ",result=" + result);
            result = result.substring(9, result.length() - 1);
            JSONObject jsonObject = new JSONObject(result);

            String rtn = jsonObject.getString("rtn").toString();

            // Service codes are folded: 0 stays 0, 1070 becomes 1, 1071 becomes 2, 1072 and 1073
            // both become 3, 1076 keeps its number, anything else becomes 4. Here "2" means
            // expired, unlike queryVouchersinfo where it marks failure.
            if ("0".equals(rtn)) {
                map.put("code", rtn);
            } else if ("1070".equals(rtn)) {
                map.put("code", "1");
                map.put("msg", "代金券不存在");
            } else if ("1071".equals(rtn)) {
                map.put("code", "2");
                map.put("msg", "代金券已过期");
            } else if ("1072".equals(rtn) || "1073".equals(rtn)) {
                map.put("code", "3");
                map.put("msg", "代金券已使用");
            } else if ("1076".equals(rtn)) {
                map.put("code", "1076");
                map.put("msg", "代金券已经被其他账号绑定，无法使用");
            } else {
                map.put("code", "4");
                map.put("msg", "代金券异常");
            }
        } catch (Exception e) {
            logger.info("vouchersUpdate excetption:" + e.getMessage() + ",url=" + url, e);
        }
        return map;
    }

    /**
     * Asks the unfreeze endpoint to release the voucher for the user, with no signature; any rtn
     * other than 0 collapses to code "1", and a failed call leaves "-1".
     */
    public Map<String, String> unBindVouchers(String cashNo, String userId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("code", "-1");
        String url = "";
        try {
            StringBuffer urlbuf = new StringBuffer();
            urlbuf.append(unbindURL);
            urlbuf.append("?");
            urlbuf.append("cashNo=").append(encodeParam(cashNo)).append("&userId=" + encodeParam(userId));
            url = urlbuf.toString();
            String result = this.execute(urlbuf.toString());
            logger.info("unBindVouchers,cashNo=" + cashNo + ",userId=" + userId + ",result=" + result);
            result = result.substring(9, result.length() - 1);
            JSONObject jsonObject = new JSONObject(result);

            String rtn = jsonObject.getString("rtn").toString();

            if ("0".equals(rtn)) {
                map.put("code", rtn);
            } else {
                map.put("code", "1");
                map.put("msg", "代金券解冻异常");
            }
        } catch (Exception e) {
            logger.info("unBindVouchers excetption:" + e.getMessage() + ",url=" + url, e);
        }
        return map;
    }

    /**
     * Passes the service's rtn through unmapped, so callers read the raw code; a failed call
     * reports "2".
     */
    public Map<String, String> isCashBindedOtherUser(String cashNo, String userId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("code", "2");

        String url = "";
        try {
            StringBuffer urlbuf = new StringBuffer();
            urlbuf.append(isCashBindedOtherUserURL);
            urlbuf.append("?");
            urlbuf.append("cashNo=").append(encodeParam(cashNo));
            urlbuf.append("&userId=").append(encodeParam(userId));

            // Signed like vouchersUpdate, over cashNo then userId with otherVouchersKey appended;
            // for cashNo C1 and userId 7 the hashed text is "cashNo=C1&userId=7" plus the key.
            String sign = Md5Encrypt.md5("cashNo=" + cashNo + "&userId=" + userId + otherVouchersKey).toLowerCase();
            urlbuf.append("&sign=").append(sign);
            url = urlbuf.toString();
            String result = this.execute(urlbuf.toString());
            logger.info("isCashBindedOtherUser,cashNo=" + cashNo + ",userId=" + userId + ",result=" + result + ",url="
                    + url);
            // Same unwrap as the other calls, so a reply too short for it throws and the preset
            // code stays.
            result = result.substring(9, result.length() - 1);
            JSONObject jsonObject = new JSONObject(result);

            String rtn = jsonObject.getString("rtn").toString();

            map.put("code", rtn);
        } catch (Exception e) {
            logger.info("isCashBindedOtherUser excetption:" + e.getMessage() + ",url=" + url + ",userId=" + userId, e);
        }

        return map;
    }
}
