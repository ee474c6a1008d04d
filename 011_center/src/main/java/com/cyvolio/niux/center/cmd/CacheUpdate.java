/*
 * Clears and reloads the local per-game partition cache on request, then relays the same request
 * to every peer host so all copies stay in step. The update handler picks a branch by the numeric
 * type, refreshes the cache, and calls notifyOthersMachine unless the caller is itself a relay.
 * Relayed calls carry notifyothers=0, so a peer refreshes without relaying again and the fan-out
 * stops after one hop. Any failure inside the handler comes back as rtn 1 with the exception
 * message in RetData.
 */
package com.cyvolio.niux.center.cmd;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cache.GameFenQuCache;
import com.cyvolio.niux.center.util.HttpClientUtil;
import com.cyvolio.niux.center.util.RBundleUtil;
import com.cyvolio.util.Log;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 用于更新本机缓存
 */
@Service
public class CacheUpdate extends DefaultCmd{
	private static Logger logger = Log.getLogger(CacheUpdate.class.getName());
	
	/**
	 * Pipe-separated list of peer hosts read once at class load; null or empty turns relaying off.
	 */
	private static String copymachineips = RBundleUtil.getString("serverconfig", "copymachineips");
	
	/**
	 * Every peer is assumed to listen on this same port.
	 */
	private static  String listen_port = RBundleUtil.getString("serverconfig", "listen_port");
	
	@CmdMapper("/cacheupdate.do")
	public Object update(XLHttpRequest request, XLHttpResponse response){
		
		String rtnAndDataJsonObject = "";
		try {
			
			int type = request.getParameterInteger("type");
			String gameId = request.getParameter("gameId");
			switch(type){
				case 2://fenqu
					// With an empty gameId the local refresh is skipped, but peers are still
					// notified, just without a gameId parameter.
					if(gameId != null && !gameId.equals("")){
						GameFenQuCache.getInstance().updateCacheByGameId(gameId);
					}
					// An absent notifyothers (null) counts as not "0", so a direct call always
					// relays.
					String notifyothers = request.getParameter("notifyothers");
					if(!"0".equals(notifyothers)){
						notifyOthersMachine(type, gameId);
					}
					rtnAndDataJsonObject = JsonObjectUtil.getRtnAndDataJsonObject(0, new RetData(""));
					break;
				default:
					// Only type 2 is handled; any other type lands in the catch below and returns
					// rtn 1.
					throw new Exception("type[" + type + "]不存在");
			}
			
		} catch (Exception e) {
			rtnAndDataJsonObject = JsonObjectUtil.getRtnAndDataJsonObject(1, new RetData(e.getMessage()));
		}
		return rtnAndDataJsonObject;
	}
	
	private void notifyOthersMachine(int type, String gameId){
		// Builds the optional query fragment once so every peer URL matches the local request.
		String gameIdParam = (gameId != null && !gameId.equals("")) ? "&gameId=" + gameId : "";
		if(copymachineips == null || "".equals(copymachineips)){
			return;
		}
		// Split uses an escaped pipe because split takes a regex; "hostA|hostB" gives two
		// requests.
		String[] ips = copymachineips.split("\\|");
		String ip = null;
		String res = null;
		for(int i = 0; i < ips.length; i++){
			ip = ips[i];
			res = HttpClientUtil.get("http://" + ip + ":" + listen_port, "/cacheupdate.do?type=" + type + gameIdParam + "&notifyothers=0");
			// A reply without "rtn":0 is only logged; the loop goes on to the next host and the
			// caller still gets rtn 0.
			if(!res.contains("\"rtn\":0")){
				logger.info("http://" + ip + ":" + listen_port + "/cacheupdate.do?type=" + type + gameIdParam + "&notifyothers=0" + "通知失败");
			}
		}
	}
	
	/**
	 * Result payload whose errmsg is empty on success and holds the exception text on failure.
	 */
	public static class RetData{
		
		private String errmsg = "";
		
		public RetData(String errmsg) {
			this.errmsg = errmsg;
		}

		public String getErrmsg() {
			return errmsg;
		}

		public void setErrmsg(String errmsg) {
			this.errmsg = errmsg;
		}
	}
}
