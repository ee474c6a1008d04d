/*
 * Looks up a game's display name by id from an HTTP service whose URL template comes from the
 * currency property set, and layers a cached variant on top. getGameNameCache checks CacheProxy
 * under a fixed key prefix plus the id, falls back to getGameName on a miss, and stores only
 * non-blank results. Both methods throw on a blank id but log and swallow every later failure,
 * returning an empty string.
 */
package com.cyvolio.niux.data.currency.domain;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.niux.data.currency.exception.CurrencyErrorCode;
import com.cyvolio.niux.data.currency.exception.CurrencyRuntimeException;
import com.cyvolio.niux.data.currency.util.CacheProxy;
import com.cyvolio.niux.data.currency.util.HttpClientUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.net.URLEncoder;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * <p>描述：游戏，领域模型</p>
 */
public class GameDomain {
	
	/**
	 * Eagerly built shared instance; the class keeps only static fields, so one instance serves
	 * all callers.
	 */
	private static GameDomain gameDomain = new GameDomain();
	private static Logger logger = LoggerFactory.getLogger(GameDomain.class.getName());
	
	private static final String gameInfoCacheKey = "currency_gameinfo_";
	private static final int cacheTime = 86400;
	
	public static GameDomain getInstance(){
		return gameDomain;
	}
	
	/**
	 * 获取游戏名
	 */
	public String getGameName(String gameId){
		
		String gameName = "";
		
		if(StringUtils.isBlank(gameId)){
			throw new CurrencyRuntimeException(CurrencyErrorCode.CURRENCY_CODE_1000, "gameId为空！");
		}
		
		try{
			String url = EnvPropertyUtil.loadProperty("currency", "gameinfo.url");
			// The id is URL-encoded before it replaces the {gameId} placeholder, so an id like "a
			// b" reaches the service as "a+b".
			url = url.replace("{gameId}", URLEncoder.encode(gameId, "UTF-8"));
			
			String resp = HttpClientUtil.get(url);
			if(StringUtils.isNotBlank(resp)){
				JsonElement jsonElement = new JsonParser().parse(resp);
				JsonObject resultJson = jsonElement.getAsJsonObject();
				int rtn = resultJson.get("rtn").getAsInt();
				// Only rtn 0 with an object-valued data field yields a name; a missing rtn or
				// gameName field throws inside the try and ends as a logged error and "".
				if(rtn == 0){
					boolean isJsonObject = resultJson.get("data").isJsonObject(); 
					if(isJsonObject){
						JsonObject dataJson = resultJson.get("data").getAsJsonObject();
						gameName = dataJson.get("gameName").getAsString();
					}
				}
			}
		}catch(Exception e){
			logger.error("获取游戏名[GameDomain.getGameName]", e);
		}
		
		return gameName;
	}
	
	/**
	 * 获取游戏名_缓存版
	 */
	public String getGameNameCache(String gameId){
		
		String gameName = "";
		
		if(StringUtils.isBlank(gameId)){
			throw new CurrencyRuntimeException(CurrencyErrorCode.CURRENCY_CODE_1000, "gameId为空！");
		}
		
		try{
			
			boolean isExist = CacheProxy.getInstance().exists(gameInfoCacheKey, gameId);
			if(isExist){
				gameName = CacheProxy.getInstance().get(gameInfoCacheKey, gameId);
			}else{
				gameName = this.getGameName(gameId);
				// Blank names are not cached, so a failed lookup is retried on the next call
				// instead of being kept for cacheTime.
				if(StringUtils.isNotBlank(gameName)){
					CacheProxy.getInstance().set(gameInfoCacheKey, gameId, gameName, cacheTime);
				}
			}
			
		}catch(Exception e){
			logger.error("获取游戏名_缓存版[GameDomain.getGameNameCache]", e);
		}
		
		return gameName;
	}
	
}
