/*
 * Fetches a game's id and official site from the game portal and returns them as a Game. It
 * returns null when gameId is empty, when the request or parsing fails, or when the server answers
 * for a different game.
 */
package com.cyvolio.niux.mobilegame.sdk.thirdclient;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.cyvolio.niux.mobilegame.sdk.util.StringDeserializer;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpResult;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpUtils;
import com.cyvolio.niux.mobilegame.sdk.vo.Game;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * <p>
 * Title: GameClient.java
 * </p>
 * <p>
 * Description:向后台请求游戏相关数据
 * </p>
 * 
 */
public class GameClient {

	private static String TAG = GameClient.class.getName();

	public static Game getGameInfo(String gameId)
	{
		if(TextUtils.isEmpty(gameId))
		{
			return null;
		}
		try
		{
			Map<String, String> params = new HashMap<String, String>();// 请求参数
			params.put("gameId", gameId);
			params.put("resptype", "plain");

			HttpResult reponse = HttpUtils.get("http://api.game-portal.example/game/getonlygameinfo.do", params, null);

			Game game=new Game();
			
			String content=reponse.getBody();
			Log.d(TAG, "内容"+content);
			// Keeps the text from the last '{' to the first '}', so a body of {"x":{"gameId":"7"}}
			// parses only {"gameId":"7"}. A body with no braces throws here, and the method
			// returns null.
			content=content.substring(content.lastIndexOf("{"), content.indexOf("}")+1);
			Gson gson = new GsonBuilder().registerTypeAdapter(String.class, new StringDeserializer())
					.create();
			Log.d(TAG, "游戏信息"+content);
			Map<String, String> gameMap = gson.fromJson(content, new TypeToken<Map<String, String>>() {
			}.getType());

			String officialWebSite = String.valueOf(gameMap.get("officialWebSite"));
			String tempGameId=String.valueOf(gameMap.get("gameId"));
			// The echoed gameId must equal the requested one; a mismatch is thrown into the catch
			// below and yields null.
			if(!gameId.equals(tempGameId))
			{
				throw new Exception("gameId不一致");
			}
			
			game.setGameId(tempGameId);
			game.setOfficailUrl(officialWebSite == null ? "" : officialWebSite);
			
			 return game;
		}catch(Exception e)
		{
			Log.e(TAG, "查询"+gameId+"游戏信息出现异常", e);
		}
		
		return null;
	}
}
