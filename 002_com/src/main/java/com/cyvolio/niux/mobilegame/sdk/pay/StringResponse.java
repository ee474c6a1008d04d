/*
 * Plain reply holder. headerMap is created empty and final, so callers fill it rather than replace
 * it.
 */
package com.cyvolio.niux.mobilegame.sdk.pay;

import java.util.HashMap;
import java.util.Map;

/**
 * 文本响应: status, body and headers of a reply.
 */
public class StringResponse {
    public int statusCode;
    public String body;
    public final Map<String, String> headerMap = new HashMap<String, String>();
}
