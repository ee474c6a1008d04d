/*
 * Maps each privilege type to its simpleName, built from every privilege row without a type
 * filter. The constructor loads it once when the class loads, and updatePrivilegeMap rebuilds the
 * map and swaps the volatile reference.
 */
package com.cyvolio.niux.jinzuan.cache;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.Privilege;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PrivilegeCache {

    private static volatile Map<Integer, String> privilegeMap = null;

    private static final PrivilegeCache instance = new PrivilegeCache();

    private PrivilegeCache() {
        init();
    }

    private void init() {
        if (privilegeMap == null) {
            privilegeMap = loadPrivilegeMap();
        }
    }

    private static Map<Integer, String> loadPrivilegeMap() {
        Map<Integer, String> map = new TreeMap<Integer, String>();
        Privilege privilege = new Privilege();
        Page page = new Page();
        page.addOrder("levelNum", OrderType.ESC);
        List<Privilege> plist = FacadeFactory.INSTANCE.getBaseSo().findObjects(privilege, page);
        // Several levels can share one privilege type. Each later row replaces the earlier one, so
        // with rows ordered by levelNum each type keeps the simpleName of its last, highest-level
        // row.
        for (Privilege p : plist) {
            map.put(p.getPrivilegeType(), p.getSimpleName());
        }
        return map;
    }

    public void updatePrivilegeMap() {
        privilegeMap = loadPrivilegeMap();
    }

    public static PrivilegeCache getInstance() {
        return instance;
    }

    public Map<Integer, String> getPrivilegeMap() {
        return privilegeMap;
    }

}
