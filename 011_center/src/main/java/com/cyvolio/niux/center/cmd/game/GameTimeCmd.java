/*
 * Fetches a user's game time: appends userId to the URL in the niux property ttaxyonlineurl, gets
 * it with URLUtil, and returns the parsed JSON as a map under code 0.
 */
package com.cyvolio.niux.center.cmd.game;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.util.JsonUtil;
import com.cyvolio.niux.client.util.URLUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class GameTimeCmd extends DefaultCmd {

	private static Logger logger = Log.getLogger(GameTimeCmd.class);

	@CmdMapper("/game/getTtaxyGameTime.do")
	public Object getTtaxyGameTime(XLHttpRequest request, XLHttpResponse response){
		setInnerContentType(request, response);
		String userId = request.getParameter("userId", "");
		String url = EnvPropertyUtil.loadProperty("niux", "ttaxyonlineurl") + userId;
		try {
		    String resp = URLUtil.get(url);
		    // The unchecked cast assumes the body parses to a JSON object map.
		    Map<String, Object> resultMap = (Map<String, Object>) JsonUtil.jsonToObject(resp);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
		} catch (Exception e) {
			logger.error("uid[" + userId + "]get ttaxy game time ", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, e.getMessage(), null);
		}
	}
}
