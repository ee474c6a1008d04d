/*
 * Builds the two-entry result map, with keys code and msg, that callers hand back as a reply.
 */
package com.cyvolio.niux.easyutils.commonutils;

import java.util.HashMap;
import java.util.Map;

public class ResultUtils {

    /**
     * 结果map：code 为结果码，msg 为说明(或结果数据)
     */
    public static Map<String, Object> generateMap(int code, Object msg) {
        Map<String, Object> resultMap = new HashMap<String, Object>();
        resultMap.put("code", code);
        resultMap.put("msg", msg);
        return resultMap;
    }
}
