/*
 * Writes one registration record per call to the logger, as comma-separated key=value pairs with
 * the current time first.
 */
package com.cyvolio.niux.center.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RegisterLogReportUtil {
    private static Logger logger = LoggerFactory.getLogger(RegisterLogReportUtil.class.getName());
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
    
    public static void report(String requestIp, String niuxAdvNo, String niuxActNo, String userId, String broserAgent, String gameId){
	StringBuilder sb = new StringBuilder();
	sb.append("ac=").append(encode(sdf.format(new Date())))
	.append(",ip=").append(encode(requestIp))
	.append(",niuAdvNo=").append(encode(niuxAdvNo))
	.append(",niuxActNo=").append(encode(niuxActNo))
	.append(",xluserId=").append(encode(userId))
	.append(",broserAgent=").append(encode(broserAgent))
	.append(",gamecpde=").append(encode(gameId));
	logger.info(sb.toString());
    }
    
    /**
     * Null becomes an empty string. URL-encoding in UTF-8 then turns commas, '=' and spaces into
     * %2C, %3D and '+', so a value can never split the record. The timestamp's space and colons
     * come out as '+' and %3A.
     */
    private static String encode(String value) {
	try {
	    value = value == null ? "" : value;
	    return URLEncoder.encode(value, "UTF8");
	} catch (UnsupportedEncodingException e) {
	    return "";
	}
    }
}
