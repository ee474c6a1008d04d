/*
 * Handles daily sign-in and back-dated sign-in ("re-sign") for the current month. A request with
 * no day, day 0, or today's day signs today. An earlier day first consumes one FillCheck
 * privilege. The sign-in service then decides the outcome. If that call fails or throws, the
 * privilege is given back by calling usePrivilege with -1. On success, a background task records
 * the sign-in without delaying the response.
 */
package com.cyvolio.niux.center.cmd.jinzuan;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.cmd.jinzuan.thread.AddSignInRecordThread;
import com.cyvolio.niux.client.jinzuan.PrivilegeClient;
import com.cyvolio.niux.client.jinzuan.SignInClient;
import com.cyvolio.niux.data.jinzuan.enums.PrivilegeType;
import com.cyvolio.util.Log;

import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 金钻增值-签到接口
 */
@Service
public class SignInCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(SignInCmd.class);
	
	/**
	 * A cached pool shared by all requests to this bean. It creates threads as needed, so the
	 * number of record tasks in flight is not capped here.
	 */
	protected ExecutorService executor = Executors.newCachedThreadPool();
	
	@CmdMapper("/signin/dosignin.do")
	public Object doSignIn(XLHttpRequest request, XLHttpResponse response){
		logger.info("开始执行用户签到");
		boolean isReSign = false;
		setInnerContentType(request, response);
		
		MainParam mainParam = getMainParamSafe(request,response,true);
		Long userId = mainParam.getUserid();
		String dayStr = request.getParameter("day", "");
		String remoteIp = request.getRemoteIP();
		String userIdStr = String.valueOf(userId);
		
		int day = 0;
		if(StringUtils.isNotEmpty(dayStr)){
			day = Integer.parseInt(dayStr);
		}
		
		//day 合法性检查
		Calendar calendar = Calendar.getInstance();
		int curDay = calendar.get(Calendar.DAY_OF_MONTH);
		if(day < 0 || day > curDay){
			String msg = "day参数错误";
			return JsonObjectUtil.getRtnAndDataJsonObject(201, msg);
		}
		
		if(day > 0 && day < curDay){
			isReSign = true;
		}
		
		//校验补签特权
		if(isReSign){
			try{
		        String result = PrivilegeClient.usePrivilege(userIdStr, PrivilegeType.FillCheck, 1);
		        JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
		        int code = jsonObject.get("rtn").getAsInt();
		        if(code != 0){
		        	String msg = "使用特权失败："+jsonObject.get("data").toString();
		        	// Privilege-service error codes are offset by 100 here, for example rtn 3
		        	// becomes 103, so they stay separate from the sign-in service's own codes.
		        	return JsonObjectUtil.getRtnAndDataJsonObject(code+100, msg);
		        }
			}catch(Exception e){
				logger.error("usePrivilege调用失败，原因：" + e);
				return JsonObjectUtil.getRtnAndDataJsonObject(302, "usePrivilege调用失败"+e.getMessage());
			}
		}
		
		//调用签到接口
		String resp = "";
		// Becomes true only after a privilege has actually been consumed. It tells the catch block
		// whether a -1 refund is still owed.
		boolean privilegeHeld = isReSign;
		try{
			resp = SignInClient.doSign(userIdStr,remoteIp,dayStr);
			JsonObject jsonObject = new JsonParser().parse(resp).getAsJsonObject();
	        int code = jsonObject.get("rtn").getAsInt();
	        if(code == 0){
	        	privilegeHeld = false;
	        	//成功，异步记录签到信息
				executor.submit(new AddSignInRecordThread(userId));
	        }else{
	        	//失败判断,回滚金钻特权
	        	if(isReSign){
	        		// The flag is cleared before the refund call. If the refund itself throws, the
	        		// catch below then does not try a second refund.
	        		privilegeHeld = false;
					PrivilegeClient.usePrivilege(userIdStr, PrivilegeType.FillCheck, -1);
				}
	        }
			// The raw sign-in response is returned for both success and failure, so the caller
			// sees the sign-in service's own rtn and data.
			return resp;
		}catch(Exception e){
			logger.error("doSignIn Error:",e);
			if(privilegeHeld){
				try{
					PrivilegeClient.usePrivilege(userIdStr, PrivilegeType.FillCheck, -1);
				}catch(Exception ex){
					logger.error("usePrivilege return Error:",ex);
				}
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "网络异常");
		}
	}
}
