/*
 * Returns Druid's statistics output as plain text: the "uri" parameter is prefixed with a slash
 * and passed to DruidStatService, and its returned string becomes the response body.
 */
package com.cyvolio.niux.giftcenter.cmd.manufacturer;

import com.alibaba.druid.stat.DruidStatService;
import com.cyvolio.httptool.login.DefaultCmd;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.netty.httpserver.component.XLHttpResponse.ContentType;

import org.springframework.stereotype.Service;

@Service 
public class DruidCmd extends DefaultCmd {
	
	@CmdMapper("/druid/druidMap.do")
	public Object druidMap(XLHttpRequest request, XLHttpResponse response) {
		response.setInnerContentType(ContentType.plain);
		DruidStatService statService = DruidStatService.getInstance();
		
		// A request with uri=datasource.json is handed to the service as "/datasource.json".
		String uri = statService.service("/"+request.getParameter("uri"));
		
		return uri;
	}

}
