/*
 * Answers /monitor.do with the fixed plain-text body "000" and reads no request data or shared
 * state.
 */
package com.cyvolio.niux.jinzuan.cmd;

import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;

import org.springframework.stereotype.Service;

@Service
public class MonitorCmd extends DefaultCmd {

    //监控
    @CmdMapper("/monitor.do")
    public Object monitor(XLHttpRequest request, XLHttpResponse response){
        response.setInnerContentType(XLHttpResponse.ContentType.plain);
        return "000";
    }
    
}
