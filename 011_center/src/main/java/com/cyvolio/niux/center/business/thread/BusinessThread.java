/*
 * Runs the activity configured for a game and channel. It finds the valid web config for the game,
 * picks the newest Activity for that config's actNo, instantiates the class named by
 * doBusinessClass and calls its doBusiness with the caller's paramMap. call() returns the data
 * entry of that result when its code is 0. It returns null after a lookup miss, a non-zero code or
 * a caught exception.
 */
package com.cyvolio.niux.center.business.thread;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.center.business.iface.ActivityBusiness;
import com.cyvolio.niux.data.vipgame.bo.BaseSo;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.Activity;
import com.cyvolio.niux.data.vipgame.vo.tourist.TouristGameWebConfig;
import com.cyvolio.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

/**
 * 业务处理线程
 *
 */
public class BusinessThread implements Callable{

	private static Logger logger = Log.getLogger(BusinessThread.class);
	private Map<String, Object> paramMap;
	/**
	 * This is fetched once per instance, when the object is built.
	 */
	private BaseSo baseSo = FacadeFactory.INSTANCE.getBaseSo();
	
	public BusinessThread(Map<String, Object> paramMap){
		this.paramMap = paramMap;
	}
	
	@Override
	public Map<String, Object> call(){
		return doActBusiness();
	}
	
	private Map<String, Object> doActBusiness(){
		// channelId and gameId must be present in paramMap, because a missing key throws in
		// toString outside the try block and the exception leaves call().
		String channelId = paramMap.get("channelId").toString();
		String gameId = paramMap.get("gameId").toString();
		Map<String, Object> mapResult = null;
		
		if((StringUtils.isEmpty(channelId)) || (StringUtils.isEmpty(gameId))){
			return mapResult;
		}
		
		//1.找到活动编号以及活动处理类
		Activity activity  = getDoBusinessClass(channelId, gameId);
		if(activity == null || StringUtils.isEmpty(activity.getDoBusinessClass())){
			return mapResult;
		}
		//2.执行活动，并返回结果
		String className = activity.getDoBusinessClass();
		if(StringUtils.isEmpty(className)) return mapResult;
		try {
			@SuppressWarnings("rawtypes")
			Class clazz = Class.forName(className);
			// This writes actNo into the caller's own map, so the business class can read it and
			// the caller also sees it afterwards.
			paramMap.put("actNo", activity.getActno());
			ActivityBusiness activityBusiness = (ActivityBusiness) clazz.newInstance();
			
			Map<String, Object> result = activityBusiness.doBusiness(paramMap);
			if(MapUtils.isEmpty(result)){
				logger.error("doBusiness result null!");
				return mapResult;
			}
			int code = Integer.parseInt(result.get("code").toString());
			if(code != 0){
				logger.error("doBusiness result error:" + result.toString());
				return mapResult;
			}
			else{
				// Whatever the business put under data is returned as is, for example the
				// serialNum map from BindReleaseNewCardBusiness.
				mapResult = (Map<String, Object>) result.get("data");
			}
			return mapResult;
		} catch (Exception e) {
			logger.error((className + "execute error!"), e);
		}
		return mapResult;
	}
	
	
	
	/**
	 * Takes the first row of a query sorted by seqid descending, which is the Activity with the
	 * highest seqid for that actNo.
	 */
	private Activity getDoBusinessClass(String channelId,String gameId){
		Activity result = null;
		//根据channelId,获取对应的游戏活动配置
		TouristGameWebConfig config = getTouristGameWebConfig(gameId,channelId);
		if(config == null) return result;
		//根据活动编号获取活动处理类名
		if(StringUtils.isEmpty(config.getActNo())) return result;
		
		Activity activityQuery  = new Activity();
		activityQuery.setActno(config.getActNo());
		Page page = new Page();
		page.addOrder("seqid", OrderType.DESC);
		List<Activity> activityList =  baseSo.findObjects(activityQuery,page);
		if(CollectionUtils.isEmpty(activityList)) return result;
		result = activityList.get(0);
		return result;
	}
	
	
	/**
	 * 获取游戏联运官网配置
	 * @param gameId
	 * @param channelId
	 * @return
	 */
	private TouristGameWebConfig getTouristGameWebConfig(String gameId,String channelId){
		
		TouristGameWebConfig result = null;
		
		TouristGameWebConfig query = new TouristGameWebConfig();
		query.setGameId(gameId);
		query.setIsValid(true);
		Page page = new Page();
		page.addOrder("seqid", OrderType.DESC);
		List<TouristGameWebConfig> touristGameWebConfigList = FacadeFactory.INSTANCE.getBaseSo().findObjects(query, page);
		if(CollectionUtils.isEmpty(touristGameWebConfigList)){
			return result;
		}
		Map<String, TouristGameWebConfig> configMap = new HashMap<String, TouristGameWebConfig>();
		// Rows arrive in descending seqid order, so skipping channel ids already seen keeps the
		// newest config for each channel.
		for(TouristGameWebConfig config:touristGameWebConfigList){
			if(configMap.containsKey(config.getChannelId())){
				continue;
			}
			configMap.put(config.getChannelId(), config);
		}
		// An exact channel match wins, and otherwise the config stored under an empty channel id
		// serves as the default, else null. For example, rows (seq 9, channel A), (seq 7, empty)
		// and (seq 5, A) looked up for channel B give the seq 7 row.
		if(configMap.containsKey(channelId)){
			result = configMap.get(channelId);
		}else if(configMap.containsKey("")){
			result = configMap.get("");
		}
		return result;
	}
}
