/*
 * Handles the tourist-account bind flow and a one-time points grant that follows it.
 * doTouristBindAct checks the request, forwards the credentials to a configured bind URL and reads
 * the raw reply. When that reply reports code 0, it runs a BusinessThread and waits for its
 * result, then merges that result into the parsed reply. getfirstBindBonus grants points once per
 * user. It checks a shared in-memory list of user ids and the persisted TouristBindGetBonusRecrod
 * rows under one lock. On a grant it calls BonusClient and stores a record on a background thread.
 */
package com.cyvolio.niux.center.cmd.tourist;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.business.thread.BusinessThread;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.enums.ResultCode;
import com.cyvolio.niux.center.thirdclient.BonusClient;
import com.cyvolio.niux.center.util.HttpClientUtil;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.tourist.TouristBindGetBonusRecrod;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class TouristBindActCmd extends DefaultCmd {

	private static  Logger logger = Log.getLogger(TouristBindActCmd.class);
	/**
	 * SimpleDateFormat keeps mutable state, so every use of this shared instance formats inside
	 * synchronized (sdf_date).
	 */
	protected  static SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Read once when the class loads, from property "touristbindurl" of "niux", with the literal
	 * used as the fallback; query pairs are appended to it, each starting with "&".
	 */
	private static String url = EnvPropertyUtil.loadProperty("niux", "touristbindurl", "http://websvr.game.example/bindWEBYK.webGameLogin?");
	/**
	 * User ids already known to have received the bonus, shared by all requests in this process;
	 * it is read and written only while holding its own monitor, and it is empty after a restart
	 * until the database check refills it.
	 */
	private static List<Long> userList = new ArrayList<>();
	/**
	 * Points granted per user by getfirstBindBonus.
	 */
	private static final int bonusNum = 10;
	private static final String actNo = "TouristBind";

	@CmdMapper("/touristbind/doTouristBindAct.do")
	public Object doTouristBindAct(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		MainParam mainParam = getMainParamSafe(request, response, true);
		long userId = mainParam.getUserid();
		String channelId = request.getParameter("channelid");
		String gameId = request.getParameter("gameid");
		String serverId = request.getParameter("serverid");
		// roleId defaults to an empty string, while the other optional values stay null when
		// absent.
		String roleId = request.getParameter("roleid","");

		String username = request.getParameter("username");
		String webYKId = request.getParameter("webYKId");

		String password = request.getParameter("password");
		StringBuilder sb = new StringBuilder();
		// channelid and serverid are not required; only these four values are checked.
		if (StringUtils.isEmpty(gameId) || StringUtils.isEmpty(username) ||
				StringUtils.isEmpty(webYKId) ||StringUtils.isEmpty(password)) {
			sb.append(ResultCode.resultContent.get(ResultCode.INVALIDPARAM)
							+ "&channelid=" + channelId + "&gameid=" + gameId + "&username=" + username
							+ "&webYKId=" + webYKId + "&password=" + (StringUtils.isEmpty(password) ? password : "***"));
			logger.error(sb.toString());
			return JsonObjectUtil.getRtnAndDataJsonObject(
					ResultCode.INVALIDPARAM, sb.toString());
		}
		// Each value is URL-encoded so that characters such as & or = in a password cannot split
		// the query string.
		String YK_url = url + "&username=" + encodeParam(username) + "&webYKId=" + encodeParam(webYKId) + "&password=" +  encodeParam(password);
		String responetext = "" ;
		try {
			// The logged URL omits the password.
			logger.info("YKBind URL:{}", url + "&username=" + username + "&webYKId=" + webYKId);
			responetext = HttpClientUtil.getHtml(YK_url);
			logger.info("YKBind result:{}",responetext);
		} catch (Exception e) {
			sb.append("url:(" + url + ") execute error:" + e);
			logger.error("url:(" + url + ") execute error!", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(
					ResultCode.INVALIDURL, ResultCode.resultContent.get(ResultCode.INVALIDURL)+sb.toString());
		}

		Map<String,Object> resultMap = null;
        //调用成功
		if(responetext.contains("\"code\":0")){
			Map<String,Object> paramMap = new HashMap<String,Object>();
			paramMap.put("channelId", channelId);
			paramMap.put("gameId", gameId);
			paramMap.put("serverId", serverId);
			paramMap.put("roleId", roleId);
			paramMap.put("userId", userId);
			BusinessThread businessThread = new BusinessThread(paramMap);
			// The task runs on its own thread, but futureTask.get() blocks this request until it
			// finishes, so the step is effectively synchronous; if it is interrupted or throws,
			// resultMap stays null and the reply is returned without it.
			FutureTask<Map<String,Object>> futureTask = new FutureTask<Map<String,Object>>(businessThread);
			Thread thread = new Thread(futureTask);
			thread.start();
			try {
				resultMap = futureTask.get();
			} catch (InterruptedException e) {
				logger.error("get future result InterruptedException;",e);
			} catch (ExecutionException e) {
				logger.error("get future result ExecutionException;",e);
			}
		}

		Gson gson = new Gson();
		Type type = new TypeToken<Map<String,Object>>(){}.getType();
		// The remote reply is parsed whether the bind succeeded or not; entries from resultMap
		// then overwrite any keys with the same name.
		Map<String,Object> data = gson.fromJson(responetext, type);
		if(MapUtils.isNotEmpty(resultMap))
		{
			data.putAll(resultMap);
		}

		// The outer code is SUCCESS whenever the remote call returned, so callers must read the
		// remote code inside data.
		return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.SUCCESS, data);
	}

	
    /**
     * 首次绑定获取积分
     * @param request
     * @param response
     * @return
     */
	@CmdMapper("/touristbind/getfirstBindBonus.do")
	public Object getfirstBindBonus(XLHttpRequest request, XLHttpResponse response){
		 setInnerContentType(request,response);
	     MainParam mainParam = getMainParamSafe(request, response, true);
	     long userId = mainParam.getUserid();
	     String userIdStr = String.valueOf(userId);
       // The whole check-and-grant runs under the userList lock, so two concurrent requests for
       // the same user cannot both reach the recharge call in this process.
       synchronized (userList) {
       if(userList.contains(userId)){
    	   return JsonObjectUtil.getRtnAndDataJsonObject(1, "已经获取过积分!");   
       }
       // A persisted record is found after a restart or a cache miss; it is cached so later calls
       // skip the database count.
       if(isUserHasRecord(userId)){
    	   userList.add(userId);
    	   return JsonObjectUtil.getRtnAndDataJsonObject(1, "已经获取过积分!");   
       }
         String userName = UserUtility.getUserNameByUserId(userIdStr);
         Date now = new Date();
         String remote ; 
       try {
    	 // The remote reference is "TBind_" followed by the current epoch milliseconds.
    	 remote = "TBind_"+now.getTime();
         String dateStr;
         synchronized (sdf_date) {
        	 dateStr = sdf_date.format(now);
         }
         BonusClient.recharge(userIdStr,userName,bonusNum, remote,dateStr,actNo);
		} catch (Exception e) {
			logger.error("获取积分失败,原因：",e);
			return JsonObjectUtil.getRtnAndDataJsonObject(2, "获取积分失败,原因："+e.getMessage());   
		}
       // The record is written on a separate thread, but the id is cached at once, so repeat calls
       // in this process are refused even before the insert completes.
       new Thread(new AddRecordThread(userId)).start();
       userList.add(userId);
 	   return JsonObjectUtil.getRtnAndDataJsonObject(0, "获取积分成功");        
       }
	}
	
	private static String encodeParam(String value) {
		try {
			// UTF-8 support is required of every Java platform, so the wrapped exception only
			// covers the checked signature.
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Returns true when at least one TouristBindGetBonusRecrod row exists for the user.
	 */
	private boolean isUserHasRecord(Long userId) {
		TouristBindGetBonusRecrod query = new TouristBindGetBonusRecrod();
		query.setUserId(userId);
		int count = FacadeFactory.INSTANCE.getBaseSo().countObject(query);
		
		if(count>0){
			return true;
		}
		return false;
	}

	/**
	 * Inserts the bonus record stamped with the time it runs, off the request thread.
	 */
	class AddRecordThread implements Runnable{
		private  long userId;
		AddRecordThread(long userId){
			this.userId = userId;
		}
		@Override
		public void run() {
	    	   TouristBindGetBonusRecrod bindGetBonusRecrod = new TouristBindGetBonusRecrod();
	      	   bindGetBonusRecrod.setUserId(userId);
	      	   bindGetBonusRecrod.setRecordTime(new Date());
	      	   FacadeFactory.INSTANCE.getBaseSo().addObject(bindGetBonusRecrod);
		}
	}
}
