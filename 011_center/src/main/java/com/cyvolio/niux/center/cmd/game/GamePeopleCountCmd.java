/*
 * Returns a people count for each comma-separated key in actnos, read from Redis through
 * JRedisProxy. A key with no stored value gets a random base from getBaseData. Every count,
 * whether read or created, is written back with a 2592000-second (30-day) expiry, so the same
 * number repeats until it expires.
 */
package com.cyvolio.niux.center.cmd.game;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.giftcenter.proxy.JRedisProxy;
import com.cyvolio.util.StringTools;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class GamePeopleCountCmd extends DefaultCmd {

	@CmdMapper("/game/getGamePeopleCount.do")
	public Object getGamePeopleCount(XLHttpRequest request,XLHttpResponse response){

		String actnos = request.getParameter("actnos");


		if(StringTools.isEmpty(actnos)){
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数为空");
		}

		Map<String,Object> result = new HashMap<String,Object>();

		try{
			actnos = actnos.trim();
			// A single key and a list follow the same steps. Keys inside the list are not trimmed,
			// so "a, b" looks up " b".
			if(actnos.indexOf(",") == -1){
				String count =  JRedisProxy.getInstance().get(actnos);

				long allcount = 0;

				if(count == null){

					allcount = getBaseData();

				}else{

					allcount = Long.parseLong(count);
				}

				// Writing the value back restarts its expiry on every read.
				JRedisProxy.getInstance().set(actnos, allcount+"",2592000);

				result.put(actnos, allcount);

			}else{

				String[] ids = actnos.split(",");

				for(int i=0;i<ids.length;i++){

					String id = ids[i];

					String count =  JRedisProxy.getInstance().get(id);

					long allcount = 0;

					if(count == null){

						allcount = getBaseData();

					}else{

						allcount = Long.parseLong(count);
					}

					JRedisProxy.getInstance().set(id, allcount+"",2592000);

					result.put(id, allcount);
				}
			}


		}catch(Exception e){
			// A non-numeric stored value or a Redis error fails the whole request with code 2, and
			// counts already gathered are dropped.
			e.printStackTrace();
			return JsonObjectUtil.getRtnAndDataJsonObject(2, "网络异常");
		}

		return JsonObjectUtil.getRtnAndDataJsonObject(0, result);

	}

	/**
	 * 基数
	 */
	private long getBaseData(){

		// Math.random()*8000 rounds to 0 through 8000, so the base lies between 2000 and 10000
		// inclusive.
		return Math.round(Math.random()*8000)+2000;
	}
}
