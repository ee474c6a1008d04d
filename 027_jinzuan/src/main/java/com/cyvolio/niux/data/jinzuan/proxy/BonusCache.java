/*
 * Builds, once when the class is initialised, a map from level and annual flag to the value of
 * each privilege of type 2. Readers share one eager singleton. updateBonusMap rebuilds the map on
 * demand.
 */
package com.cyvolio.niux.data.jinzuan.proxy;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.Privilege;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BonusCache {
	/**
	 * Static; updateBonusMap and getBonusMap share the instance lock, so a reader never sees a
	 * null or partly filled map.
	 */
	private static Map<String, Long> bonusMap = null;

	/**
	 * This must stay declared after bonusMap. Static initialisers run in text order, so if this
	 * came first, init would fill the map and the later "= null" would then wipe it.
	 */
	private static final BonusCache instance = new BonusCache();

	private BonusCache() {
		init();
	}
	private void init(){
		if (bonusMap == null) {
			bonusMap = new TreeMap<String, Long>();
			Privilege privilege = new Privilege();
			// This example object for findObjects has privilegeType as the one field set here, so
			// the query selects rows of type 2.
			privilege.setPrivilegeType(new Integer(2));
			Page page = new Page();
			page.addOrder("levelNum", OrderType.ESC);
			List<Privilege> plist = FacadeFactory.INSTANCE.getBaseSo().findObjects(
					privilege, page);
			// Each key is levelNum + "_" + isAnnual, so level 3 gives a key that starts with "3_".
			// Rows that share a key overwrite one another in query order, and the last one wins.
			// TreeMap orders keys as strings, so "10_" sorts before "3_".
			for (Privilege p : plist)
				bonusMap.put(p.getLevelNum() + "_" + p.getIsAnnual(), p.getValue());
			System.out.println("bonusMap:" + bonusMap);
		}
	}
	public synchronized void updateBonusMap(){
		// Clearing the field first lets the null guard in init pass. A caller that already holds
		// the old map keeps it, because init assigns a new TreeMap.
		bonusMap = null;
		init();
	}

	public static BonusCache getInstance() {
		return instance;
	}

	public synchronized Map<String, Long> getBonusMap() {
		return bonusMap;
	}

}
