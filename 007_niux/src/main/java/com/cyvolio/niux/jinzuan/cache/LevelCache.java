/*
 * Caches how much value each level needs, mapping levelNum to levelNeedValue. The whole table is
 * read when the class loads. updateLevelMap later swaps in a freshly built map through the
 * volatile field.
 */
package com.cyvolio.niux.jinzuan.cache;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.Level;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LevelCache {

    private static volatile Map<Integer, Long> levelMap = null;

    private static final LevelCache instance = new LevelCache();

    private LevelCache() {
        init();
    }

    /**
     * Public, unlike the other caches' init, but it only loads while the map is null, so calling
     * it again does nothing. Use updateLevelMap to reload.
     */
    public void init() {
        if (levelMap == null) {
            levelMap = loadLevelMap();
        }
    }

    private static Map<Integer, Long> loadLevelMap() {
        // Integer keys sort numerically here. A row with a null levelNum would make TreeMap.put
        // throw NullPointerException.
        Map<Integer, Long> map = new TreeMap<Integer, Long>();
        Level level = new Level();
        Page page = new Page();
        page.addOrder("levelNum", OrderType.ESC);
        List<Level> plist = FacadeFactory.INSTANCE.getBaseSo().findObjects(level, page);
        for (Level p : plist) {
            map.put(p.getLevelNum(), p.getLevelNeedValue());
        }
        return map;
    }

    public void updateLevelMap() {
        levelMap = loadLevelMap();
    }

    public static LevelCache getInstance() {
        return instance;
    }

    public Map<Integer, Long> getLevelMap() {
        return levelMap;
    }
}
