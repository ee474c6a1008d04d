package com.cyvolio.niux.easyutils.commonutils;

import java.util.HashMap;
import java.util.Map;

public class ResultUtils {

    /**
     * 结果map：code 为结果码，msg 为说明
     */
    public static Map<String, Object> generateMap(int code, String msg) {
        Map<String, Object> resultMap = new HashMap<String, Object>();
        resultMap.put("code", code);
        resultMap.put("msg", msg);
        return resultMap;
    }
}
