/*
 * Exposes one endpoint that passes the logged-in user's id and an optional queryTime to
 * BonusClient.queryWithTransTime and wraps the returned map as a return-code-0 result; any
 * exception is logged and answered with a Ret carrying code 99.
 */
package com.cyvolio.niux.center.cmd.bonus;

import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.cmd.Ret;
import com.cyvolio.niux.center.thirdclient.BonusClient;
import com.cyvolio.util.Log;

import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class BonusQueryByTransTimeCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(BonusQueryByTransTimeCmd.class.getName());
	
	@CmdMapper("/bonus/querytranstime.do")
	public Object queryBonusWithTransTime(XLHttpRequest request,XLHttpResponse response){
		MainParam mainParam = getMainParamSafe(request, response, true);
		
		// Starts empty so the error log still has a value if the failure happens before the id is
		// read.
		String userId = "";
		
		try{
			// A missing queryTime is passed on as an empty string rather than null.
			String queryTime = request.getParameter("queryTime", "");
			
			userId = mainParam.getUserid() + "";
			Map<String, Object> resultMap = BonusClient.queryWithTransTime(userId, queryTime);
			
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
		}catch(Exception e){
			logger.error("userId["+userId+"]querytranstime exception,cause:", e);
			return new Ret("99", "查询失败");
		}
	}
}
