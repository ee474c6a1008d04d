/*
 * Single entry point that reloads one or all of the caches by a numeric code.
 */
package com.cyvolio.niux.jinzuan.cache;

/**
 * 通过该类更新缓存信息，相当于一个统一的入口
 *
 */
public class UpdateCache {

	private static final UpdateCache instance = new UpdateCache();
	
	private UpdateCache() {
		
	}
	
	public static UpdateCache getInstance(){
		return instance;
	}
	
	/**
	 * 
	 * @param type 0:所有 1:bonusMap 2:levelMap 3:privilegeMap
	 */
	public void update(int type){
		// Unknown codes do nothing and raise no error. On first use each cache class also loads in
		// its constructor, so the first update(0) queries each table twice.
		switch (type) {
		case 0:
			BonusCache.getInstance().updateBonusMap();
			LevelCache.getInstance().updateLevelMap();
			PrivilegeCache.getInstance().updatePrivilegeMap();
			break;
		case 1:
			BonusCache.getInstance().updateBonusMap();
			break;
		case 2:
			LevelCache.getInstance().updateLevelMap();
			break;
		case 3:
			PrivilegeCache.getInstance().updatePrivilegeMap();
			break;
		default:
			break;
		}
	}
	
}
