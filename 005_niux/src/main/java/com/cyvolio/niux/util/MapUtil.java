/*
 * Parses comma-separated key:value pairs into a new map with trimmed keys and values.
 */
package com.cyvolio.niux.util;

import java.util.HashMap;
import java.util.Map;

public class MapUtil {
    public static Map<String, String> getMap(String content){
        Map<String, String> map = new HashMap<String, String>();
        if (content == null || content.isEmpty()){
            return map;
        }
        // Items without exactly one colon are dropped and later duplicates win, e.g. "a:1, b:2:3,
        // c, a:4" gives {a=4}.
        String[] contentArr = content.split(",");
        for (String item : contentArr) {
            String[] itemArr = item.split(":");
            if (itemArr.length == 2) {
                String key = itemArr[0].trim();
                String value = itemArr[1].trim();
                map.put(key, value);
            }
        }
        return map;
    }
}
