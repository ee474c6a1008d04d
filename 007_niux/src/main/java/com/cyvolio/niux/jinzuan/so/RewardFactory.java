package com.cyvolio.niux.jinzuan.so;

import java.util.Map;

/**
 * Single shared instance. The last created IGrow is kept in a field, so concurrent calls can
 * overwrite each other's handler.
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
	 	grow = (IGrow) classzz.newInstance();
	 	getReward(map);
	}
	
	/**
	 * Calling this before the enum overload has run at least once throws a NullPointerException,
	 * because grow is still null.
	 */
	public void getReward(Map<String,Object> map) throws Exception{
	 	grow.getReward(map);
	}

}
