/*
 * Caches privilege values for privilege type 2 in a map keyed by level number and annual flag. A
 * single instance is created when the class loads, and its constructor runs the first database
 * query. updateBonusMap builds a complete new map and only then swaps the volatile reference, so
 * readers get either the old map or the new one.
 */
package com.cyvolio.niux.jinzuan.cache;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.Privilege;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reads getBonusMap, which returns the live map itself, so callers share it.
 */
public class BonusCache {

    private static volatile Map<String, Long> bonusMap = null;

    private static final BonusCache instance = new BonusCache();

    private BonusCache() {
        init();
    }

    private void init() {
        if (bonusMap == null) {
            bonusMap = loadBonusMap();
        }
    }

    private static Map<String, Long> loadBonusMap() {
        Map<String, Long> map = new TreeMap<String, Long>();
        Privilege privilege = new Privilege();
        privilege.setPrivilegeType(new Integer(2));
        Page page = new Page();
        // TreeMap orders these string keys as text, so "10_0" sorts before "2_0" whatever order
        // the rows arrive in.
        page.addOrder("levelNum", OrderType.ESC);
        List<Privilege> plist = FacadeFactory.INSTANCE.getBaseSo().findObjects(privilege, page);
        for (Privilege p : plist) {
            // levelNum_isAnnual
            map.put(p.getLevelNum() + "_" + p.getIsAnnual(), p.getValue());
        }
        return map;
    }

    public void updateBonusMap() {
        bonusMap = loadBonusMap();
    }

    public static BonusCache getInstance() {
        return instance;
    }

    public Map<String, Long> getBonusMap() {
        return bonusMap;
    }

}
