/*
 * Backs a game activity with two endpoints. login checks, in order, the serverid, an open activity
 * record, a known server, a server age of at least 15 days and a role level of 70 from a remote
 * query. It then calls addJiFen, brings the stored level up to date and returns the points count.
 * getServersJs lists all servers grouped by area. Refusals pass through error, and remote calls go
 * through the static get helper.
 */
package com.cyvolio.niux.center.cmd.moyu;

import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.util.StringUtil;
import com.cyvolio.niux.data.vipgame.bo.moyu.MoyoServerBo;
import com.cyvolio.niux.data.vipgame.bo.moyu.MoyuJiFenBo;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuAct;
import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuJiFen;
import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuServer;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 魔域cmd
 */
@Service
public class MoyuCmd extends DefaultCmd {
    private static Logger logger = Log.getLogger(DefaultCmd.class);

	/**
	 * Both values are read once, when the class loads. The query path is appended to moyuUrl, and
	 * moyuGameId is sent as the gameid parameter.
	 */
	private static String moyuUrl = EnvPropertyUtil.loadProperty("niux", "moyuUrl");
	private static String moyuGameId = EnvPropertyUtil.loadProperty("niux", "moyuGameId");

	/**
	 * SimpleDateFormat is not thread-safe, so each use in this class locks on this shared
	 * instance; other users of the public field need the same lock.
	 */
	public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	@CmdMapper("/moyu/login.do")
	public Object login(XLHttpRequest request, XLHttpResponse response) throws Exception {
		try {
			MainParam mainParam = getMainParam(request, response, true);

			String sessionid = mainParam.getSessionid();// 用户sessionid
			long userid = mainParam.getUserid();// 用户id
			String userAccount = mainParam.getUserAccount();// 用户名

			String serverid = request.getParameter("serverid");

			if(StringUtil.isEmpty(serverid)) {
				return error("serverid不能为空");
			}
			MoyuAct act = FacadeFactory.INSTANCE.getMoyuActBo().findInvalid();
			if(act == null) {
				return error("抱歉，本次活动已经结束或尚未开启，请参加我们的其它活动！");
			}
			MoyuServer server = FacadeFactory.INSTANCE.getMoyoServerBo().findByServerId(serverid);
			if(server == null) {
				return error("抱歉，您所选服务器的暂时无法参与本次活动！");
			}
			
			//开服是时间不足15天的无法参加活动
			Date opentime;
			synchronized (MoyuCmd.DATE_FORMAT) {
				opentime = MoyuCmd.DATE_FORMAT.parse(server.getOpentime());
			}
			// 1296000000 ms is 15 × 24 × 3600 × 1000. A server opened 14 days ago is refused, and
			// one opened 15 days ago passes. An opentime that the pattern cannot parse throws into
			// the generic catch.
			if((new Date().getTime() - opentime.getTime()) < 1296000000) {
				return error("抱歉，您所选服务器的开服时间不足15天，暂时无法参与本次活动！");
			}
			
			// 用户等级限制
			String params = "queryGameUserLevel.gameUserInfo?sessionid=" + URLEncoder.encode(String.valueOf(sessionid), "UTF-8")
					+ "&username=" + URLEncoder.encode(String.valueOf(userAccount), "UTF-8")
					+ "&serverid=" + URLEncoder.encode(serverid, "UTF-8") + "&gameid=" + moyuGameId;
			String result = get(moyuUrl + params);
			ObjectMapper mapper = new ObjectMapper();
			Map<String, Object> map = mapper.readValue(result, Map.class);
			Integer level = null;
			// The query succeeds only when the "statues" entry equals the string "0"; otherwise
			// the remote msg becomes the error text.
			if(!"0".equals(map.get("statues"))) {
				logger.error("获取人物等级接口异常：" + result);
				return error(map.get("msg").toString());
			}
			level = Integer.valueOf(map.get("level").toString());
			if(level < 70) {
				return error("抱歉，您所选服务器的角色不存在或角色等级不足70级，暂时无法参与本次活动！");
			}
			
			String actno = act.getActno();// 获取当前活动

			MoyuJiFenBo moyuJiFenBo = FacadeFactory.INSTANCE.getMoyuJiFenBo();
			// addJiFen is called with 0 for this user and server under the current activity
			// number. The returned record supplies the stored level, the record id and the points
			// count.
			MoyuJiFen jiFen = moyuJiFenBo.addJiFen(actno, String.valueOf(userid), serverid, 0, userAccount);
			
			// The stored level is rewritten only when it differs from the queried level. For
			// example, stored 72 and queried 75 triggers the update, while stored 75 does not.
			if(!level.equals(jiFen.getLevelnum())) {
				List<Object> param = new ArrayList<Object>();
				param.add(level);
				synchronized (MoyuCmd.DATE_FORMAT) {
					param.add(MoyuCmd.DATE_FORMAT.format(new Date()));
				}
				param.add(jiFen.getJifenid());
				moyuJiFenBo.execute("update myjifen set levelnum = ? , edittime = ? where jifenid = ?", param);
			}
			
			Map<String, Integer> data = new HashMap<String, Integer>();
			data.put("exchangenum", jiFen.getJifennum());

			return JsonObjectUtil.getRtnAndDataJsonObject(0, data);
		} catch (Exception e) {
			logger.error("moyulogin异常", e);
			return error("网络忙,请稍后再试！");
		}
	}
	  
	@CmdMapper("/moyu/getServersJs.do")
	public Object getServersJs(XLHttpRequest request, XLHttpResponse response) {
		MoyoServerBo serverBo= FacadeFactory.INSTANCE.getMoyoServerBo();
		try {
			List<MoyuServer> server = serverBo.find(new MoyuServer(),0,0);
			// LinkedHashMap keeps the areas in the order their first server appears. For example,
			// servers in areas A, B, A give A with two servers, then B with one.
			Map<String, List<Map<String,String>>> map = new LinkedHashMap<String, List<Map<String,String>>>();
			for(MoyuServer s : server) {
				String areaname = s.getAreaname();
				List<Map<String,String>> serverList = map.get(areaname);
				if(serverList==null){
					serverList = new ArrayList<Map<String,String>>();
					map.put(areaname, serverList);
				}
				Map<String,String> data = new HashMap<String, String>();
				data.put("serverid", s.getServerid());
				data.put("servername", s.getServername());
				serverList.add(data);
			}
			
			List<Map<String,Object>> date = new ArrayList<Map<String,Object>>();
			for(String key : map.keySet()){
				Map<String,Object> datemap= new HashMap<String, Object>();
				datemap.put("areaname", key);
				datemap.put("servers", map.get(key));
				date.add(datemap);
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(0, date);
		} catch (Exception e) {
			// The exception object itself goes under errmsg, so its form in the reply depends on
			// how JsonObjectUtil serialises it.
			Map<String,Object> errorMap = new HashMap<String, Object>();
			errorMap.put("errmsg", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(1, errorMap);
		}
	  }
	
	/**
	 * Builds the refusal reply used by login: rtn 1 with data {errmsg: message}.
	 */
	private String error(String errmsg) {
		Map<String,String> error = new HashMap<String, String>();
		error.put("errmsg", errmsg);
		return JsonObjectUtil.getRtnAndDataJsonObject(1, error);
	}

	/**
	 * Sends a GET with a new DefaultHttpClient and returns the body as UTF-8 text without checking
	 * the status code. Failures are rethrown unchecked, so login reports them as a busy network.
	 */
	private static String get(String url){
		try { 
			HttpClient client = new DefaultHttpClient();
			HttpGet get = new HttpGet(url);
			HttpResponse response = client.execute(get);
			HttpEntity entity = response.getEntity();
			return EntityUtils.toString(entity,"UTF-8");
		} catch (ClientProtocolException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
