/*
 * Picks the client address for an HTTP request, preferring the X-Real-IP header over the
 * connection's remote address and returning the header value unparsed.
 */
package com.cyvolio.niux.bonuscenter.util;

import com.cyvolio.netty.httpserver.component.XLHttpRequest;

public class IpUtil {
    /**
     * 获取客户端IP，优先取 X-Real-IP Header，为空时取连接的远端IP
     */
    public   static   String getClientIp(XLHttpRequest request){
    	String realIp=request.getHeader("X-Real-IP");
    	if(realIp==null || "".equals(realIp))
    		realIp=request.getRemoteIP();
    	return  realIp;
    }
}
