package com.cyvolio.niux.jinzuan.so;

import java.util.Map;

/**
 * Single shared instance. The last created IGrow is kept in a field for the map-only overload,
 * so concurrent calls can change which handler that overload uses.
 */
public class RewardFactory {
	
	private static final RewardFactory factory = new RewardFactory();
	private IGrow grow;
	
	private RewardFactory(){}
	
	public static RewardFactory getInstance(){
		return factory;
	}
	
	/**
	 * map(sourceId ,uid ,ip ,time)
	 * @param renum
	 * @param map 
	 * @throws Exception
	 */
	public void getReward(Enum<RewardEnum> renum,Map<String,Object> map) throws Exception{
		@SuppressWarnings("rawtypes")
		Class classzz = Class.forName("com.cyvolio.niux.jinzuan.so."+renum+"Impl");
	 	IGrow created = (IGrow) classzz.newInstance();
	 	grow = created;
	 	created.getReward(map);
	}
	
	/**
	 * Calling this before the enum overload has run at least once throws a NullPointerException,
	 * because grow is still null.
	 */
	public void getReward(Map<String,Object> map) throws Exception{
	 	grow.getReward(map);
	}

}
