/*
 * Supplies the data behind the gift centre home page: recommended gift slots, server opening and
 * test tables, the search box, two ranking lists and a list of links. Each method runs on its own,
 * and most follow one of two paths: they either take row maps from IndexPageDao and rewrite their
 * time or type values in place, or run a fixed SQL string through advBaseDao.queryList into a DTO
 * class and copy the DTO getters into a new HashMap per row. The SQL-based methods and
 * getIndexPageLinks return null, not an empty list, when nothing comes back, so callers must check
 * for null.
 */
package com.cyvolio.niux.data.giftcenter.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.giftcenter.dao.AdvBaseDao;
import com.cyvolio.niux.data.giftcenter.dao.IndexPageDao;
import com.cyvolio.niux.data.giftcenter.dto.MobileGiftDTO;
import com.cyvolio.niux.data.giftcenter.dto.RankingListMobileGiftDTO;
import com.cyvolio.niux.data.giftcenter.dto.RankingListWebGiftDTO;
import com.cyvolio.niux.data.giftcenter.dto.SearchGiftDTO;
import com.cyvolio.niux.data.giftcenter.dto.TopGiftOthersDTO;
import com.cyvolio.niux.data.giftcenter.dto.WebHotGiftDTO;
import com.cyvolio.niux.data.giftcenter.dto.WebTimeGiftDTO;
import com.cyvolio.niux.data.giftcenter.util.ManufacturerDictionary;
import com.cyvolio.niux.data.giftcenter.vo.IndexPageLinks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IndexPageBoImpl implements IndexPageBo {

    /**
     * Generic DAO looked up by the bean name "BaseDao"; in this class only getIndexPageLinks uses
     * it.
     */
    @Resource(name = "BaseDao")
    private BaseDao baseDao;

    /**
     * Supplies the ready-made row maps used by the top gift, server opening, test and booking
     * methods.
     */
    @Autowired
    private IndexPageDao indexPageDao;

    /**
     * Runs the raw SQL strings below and maps each result row onto the DTO class it is given.
     */
    @Autowired
    private AdvBaseDao advBaseDao;

    /**
     * 获取首页 礼包类型 top1 的数据
     * 
     */
    public Map<String, Object> getTopGift() {
        return indexPageDao.getTopGift();
    }

    /**
     * 时间只保留前5个字符（时:分）
     */
    public List<Map<String, Object>> getTopGiftOpenServer() {
        List<Map<String, Object>> webOpen = indexPageDao.getTopGiftOpenServer();
        for (Map<String, Object> objectMap : webOpen) {
            String time = (String) objectMap.get("time");
            // Each map's time value must be a String of at least 5 characters or substring throws;
            // for example "14:30:00" becomes "14:30". The DAO's maps are changed in place and the
            // same list object is returned.
            objectMap.put("time", time.substring(0, 5));
        }

        return webOpen;
    }

    /**
     * 获取首页 礼包类型 top2 的数据 ，先取网游礼包，再取手游礼包，合并，按时间排序，取前4条
     * 
     */
    public List<Map<String, Object>> getTopGiftOthers() {
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();

        // Recommendations at indexPosition 2 are read twice, gameType 1 joined to
        // package_webgame_gift and gameType 2 to package_mobilegame_gift, and combined with UNION,
        // which also drops identical rows. The ORDER BY and LIMIT after the last SELECT apply to
        // the combined result, so at most 4 rows come back across both types, highest editTime
        // first. Because w.packageStatus=1 is tested in WHERE, a recommendation with no matching
        // gift row has a null status and is dropped, just as with an inner join.
        String sql = " SELECT i.packageId,i.gameType, i.editTime, \n"
            + "w.packageName,w.packageContent,w.activationTips,w.startTime,w.endTime,\n"
            + "g.seqId AS gameId, g.gameName FROM\n" + "(SELECT * FROM index_page_recommended WHERE indexPosition=2 AND gameType=1) i\n"
            + "LEFT JOIN package_webgame_gift w ON i.packageId=w.seqid\n" + "LEFT JOIN package_games g ON g.seqid=w.gameId \n"
            + "WHERE w.packageStatus=1 UNION\n" + "SELECT i.packageId,i.gameType, i.editTime, \n"
            + "w.packageName,w.packageContent,w.activationTips,w.startTime,w.endTime,\n"
            + "g.seqId AS gameId, g.gameName FROM \n" + "(SELECT * FROM index_page_recommended WHERE indexPosition=2 AND gameType=2) i\n"
            + "LEFT JOIN package_mobilegame_gift w ON i.packageId=w.seqid\n" + "LEFT JOIN package_games g ON g.seqid=w.gameId \n"
            + "WHERE w.packageStatus=1 ORDER BY editTime DESC LIMIT 4  ";

        List<?> list = advBaseDao.queryList(TopGiftOthersDTO.class, sql);
        if (list == null || list.size() == 0) {
            return null;
        }
        for (Object obj : list) {
            Map<String, Object> map = new HashMap<String, Object>();
            TopGiftOthersDTO dto = (TopGiftOthersDTO) obj;

            // editTime is selected only for sorting and is not copied into the map; gameType tells
            // the caller which gift table the row came from, 1 for web and 2 for mobile.
            map.put("packageId", dto.getPackageId());
            map.put("gameType", dto.getGameType());
            map.put("packageName", dto.getPackageName());
            map.put("packageContent", dto.getPackageContent());
            map.put("activationTips", dto.getActivationTips());
            map.put("startTime", dto.getStartTime());
            map.put("endTime", dto.getEndTime());
            map.put("gameId", dto.getGameId());
            map.put("gameName", dto.getGameName());
            data.add(map);
        }
        return data;
    }

    public List<Map<String, Object>> getWebTimeGift() {
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        // Takes the web game recommendations at indexPosition 4 whose package has packageStatus=1,
        // sorted by ext1 descending, with no row limit.
        String sql = " SELECT i.packageId,i.gameType, i.ext1, i.ext2, i.ext3, i.pic1, \n"
            + "w.packageName,w.packageContent,w.startTime,w.endTime FROM\n"
            + "(SELECT * FROM index_page_recommended WHERE indexPosition=4 AND gameType=1) i\n"
            + "LEFT JOIN package_webgame_gift w ON i.packageId=w.seqid \n" + "WHERE w.packageStatus=1 ORDER BY ext1 DESC  ";

        List<?> list = advBaseDao.queryList(WebTimeGiftDTO.class, sql);
        if (list == null || list.size() == 0) {
            return null;
        }
        for (Object obj : list) {
            Map<String, Object> map = new HashMap<String, Object>();
            WebTimeGiftDTO dto = (WebTimeGiftDTO) obj;

            map.put("packageId", dto.getPackageId());
            map.put("gameType", dto.getGameType());
            // The generic ext1, ext2 and ext3 columns are exposed under the keys lastTime,
            // nextTime and tips, and pic1 as pic; callers read these key names, not the column
            // names.
            map.put("lastTime", dto.getExt1());
            map.put("nextTime", dto.getExt2());
            map.put("tips", dto.getExt3());
            map.put("pic", dto.getPic1());
            map.put("packageName", dto.getPackageName());
            map.put("packageContent", dto.getPackageContent());
            map.put("startTime", dto.getStartTime());
            map.put("endTime", dto.getEndTime());
            data.add(map);
        }
        return data;
    }

    public List<Map<String, Object>> getWebHotGift() {
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        // Web game recommendations at indexPosition 3, with the logo taken from package_games
        // through the gift's gameId, sorted by ext1 descending and not limited. A missing game row
        // leaves logo null but keeps the row, since only packageStatus is filtered.
        String sql = " SELECT i.packageId, i.ext1, i.pic1, \n" + "w.packageName,w.startTime,w.endTime, g.logo FROM\n"
            + "(SELECT * FROM index_page_recommended WHERE indexPosition=3 AND gameType=1) i\n"
            + "LEFT JOIN package_webgame_gift w ON i.packageId=w.seqid\n"
            + " LEFT JOIN package_games g ON g.seqid=w.gameId "
            + " WHERE w.packageStatus=1 ORDER BY ext1 DESC  ";

        List<?> list = advBaseDao.queryList(WebHotGiftDTO.class, sql);
        if (list == null || list.size() == 0) {
            return null;
        }
        for (Object obj : list) {
            Map<String, Object> map = new HashMap<String, Object>();
            WebHotGiftDTO dto = (WebHotGiftDTO) obj;

            map.put("packageId", dto.getPackageId());
            // ext1, the sort column of the query, is returned as groupId, and pic1 as packagePic.
            map.put("groupId", dto.getExt1());
            map.put("packageName", dto.getPackageName());
            map.put("startTime", dto.getStartTime());
            map.put("endTime", dto.getEndTime());
            map.put("logo", dto.getLogo());
            map.put("packagePic", dto.getPic1());

            data.add(map);
        }
        return data;
    }

    public List<Map<String, Object>> getMobileGift() {
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        // Mobile game recommendations at indexPosition 5 with packageStatus=1, ordered by the
        // recommendation's editTime ascending because no direction is given, and capped at 30
        // rows.
        String sql = " SELECT i.packageId,\n" + "w.packageName, w.iosUrl, w.androidUrl, w.startTime, w.endTime, g.logo FROM\n"
            + "(SELECT * FROM index_page_recommended WHERE indexPosition=5 AND gameType=2) i\n"
            + "LEFT JOIN package_mobilegame_gift w ON i.packageId=w.seqid\n"
            + " LEFT JOIN package_games g ON g.seqid=w.gameId "
            + " WHERE w.packageStatus=1 ORDER BY i.editTime limit 30 ";

        List<?> list = advBaseDao.queryList(MobileGiftDTO.class, sql);
        if (list == null || list.size() == 0) {
            return null;
        }
        for (Object obj : list) {
            Map<String, Object> map = new HashMap<String, Object>();
            MobileGiftDTO dto = (MobileGiftDTO) obj;

            map.put("packageId", dto.getPackageId());
            map.put("packageName", dto.getPackageName());
            map.put("iosUrl", dto.getIosUrl());
            map.put("androidUrl", dto.getAndroidUrl());
            map.put("startTime", dto.getStartTime());
            map.put("endTime", dto.getEndTime());
            map.put("logo", dto.getLogo());
            data.add(map);
        }
        return data;
    }

    /**
     * 首页 游戏开服表使用
     * 时间只保留前5个字符（时:分）
     */
    public List<Map<String, Object>> getWebOpen() {
        List<Map<String, Object>> webOpen = indexPageDao.getWebOpen();
        for (Map<String, Object> objectMap : webOpen) {
            String time = (String) objectMap.get("time");
            // Same in-place trim as getTopGiftOpenServer: each time must be a String of at least 5
            // characters, and the DAO's own list is returned.
            objectMap.put("time", time.substring(0, 5));
        }

        return webOpen;
    }

    /**
     * 首页 游戏测试表使用
     * 
     */
    public List<Map<String, Object>> getWebTest() {

        // Dictionary from test type code to display label, read once before the loop and used for
        // every row.
        Map<String, String> map = ManufacturerDictionary.getWebGameTestType(); // 测试
                                                                               // 类型
        List<Map<String, Object>> webTest = indexPageDao.getWebTest();

        for (Map<String, Object> objectMap : webTest) {
            // The code is looked up with Map.get using the stored value itself, so a value that
            // does not equal one of the String keys, or a missing type, leaves type null.
            objectMap.put("type", map.get(objectMap.get("type")));
            String time = (String) objectMap.get("time");
            objectMap.put("time", time.substring(0, 5));
        }

        return webTest;
    }

    /**
     * 首页 手游测试表使用
     * 
     */
    public List<Map<String, Object>> getMobileTest() {

        Map<String, String> map = ManufacturerDictionary.getMobileGameTestType(); // 测试
                                                                                  // 类型
        List<Map<String, Object>> webTest = indexPageDao.getMobileTest();

        for (Map<String, Object> objectMap : webTest) {
            objectMap.put("type", map.get(objectMap.get("type")));
            String time = (String) objectMap.get("time");
            // Here the time keeps characters 5 to 9, so the value needs at least 10 characters; a
            // "yyyy-MM-dd"-style prefix yields "MM-dd", unlike the time-of-day cut in getWebTest.
            objectMap.put("time", time.substring(5, 10));
        }

        return webTest;
    }

    /**
     * 首页 搜索礼包使用
     * 
     */
    public List<Map<String, Object>> getSearchGift() {
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();

        // Same web-plus-mobile UNION pattern as getTopGiftOthers but over index_page_search; the
        // final ORDER BY displayOrder LIMIT 5 ranks both types together, so the five lowest
        // displayOrder values are kept whatever their gameType.
        String sql = " SELECT i.packageId, i.gameType, i.pic, i.showTxt, i.displayOrder, \n"
            + "w.packageName,w.startTime,w.endTime FROM\n" + "(SELECT * FROM index_page_search WHERE gameType=1) i\n"
            + "LEFT JOIN package_webgame_gift w ON i.packageId=w.seqid \n" + " WHERE w.packageStatus=1 UNION\n"
            + "SELECT i.packageId, i.gameType, i.pic, i.showTxt, i.displayOrder, \n"
            + "w.packageName,w.startTime,w.endTime FROM\n" + "(SELECT * FROM index_page_search WHERE gameType=2) i\n"
            + "LEFT JOIN package_mobilegame_gift w ON i.packageId=w.seqid\n" + " WHERE w.packageStatus=1 ORDER BY displayOrder LIMIT 5 ";

        List<?> list = advBaseDao.queryList(SearchGiftDTO.class, sql);
        if (list == null || list.size() == 0) {
            return null;
        }
        for (Object obj : list) {
            Map<String, Object> map = new HashMap<String, Object>();
            SearchGiftDTO dto = (SearchGiftDTO) obj;

            map.put("packageId", dto.getPackageId());
            map.put("gameType", dto.getGameType());
            map.put("pic", dto.getPic());
            map.put("showTxt", dto.getShowTxt());
            map.put("displayOrder", dto.getDisplayOrder());
            map.put("packageName", dto.getPackageName());
            map.put("startTime", dto.getStartTime());
            map.put("endTime", dto.getEndTime());
            data.add(map);
        }

        return data;
    }

    public List<Map<String, Object>> getRankingListWebGift() {
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        // Every web ranking entry whose package has packageStatus=1, ascending by displayOrder
        // with no limit; an entry whose packageId has no row in package_webgame_gift is dropped by
        // the status filter.
        String sql = " SELECT packageId,packageName,displayOrder,gameUrl,startTime,endTime FROM ranking_list_web_gift r \n"
            + "LEFT JOIN package_webgame_gift p ON p.seqid=r.packageId\n" + " WHERE p.packageStatus=1 ORDER BY displayOrder ";

        List<?> list = advBaseDao.queryList(RankingListWebGiftDTO.class, sql);
        if (list == null || list.size() == 0) {
            return null;
        }
        for (Object obj : list) {
            Map<String, Object> map = new HashMap<String, Object>();
            RankingListWebGiftDTO dto = (RankingListWebGiftDTO) obj;

            map.put("packageId", dto.getPackageId());
            map.put("packageName", dto.getPackageName());
            map.put("displayOrder", dto.getDisplayOrder());
            map.put("gameUrl", dto.getGameUrl());
            map.put("startTime", dto.getStartTime());
            map.put("endTime", dto.getEndTime());
            data.add(map);
        }
        return data;
    }

    public List<Map<String, Object>> getRankingListMobileGift() {
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        // Mobile counterpart of getRankingListWebGift, using ranking_list_mobile_gift and
        // package_mobilegame_gift and returning iosUrl and androidUrl instead of gameUrl.
        String sql = " SELECT packageId,packageName,displayOrder,iosUrl,androidUrl,startTime,endTime FROM ranking_list_mobile_gift r \n"
            + "LEFT JOIN package_mobilegame_gift p ON p.seqid=r.packageId\n" + " WHERE p.packageStatus=1 ORDER BY displayOrder ";

        List<?> list = advBaseDao.queryList(RankingListMobileGiftDTO.class, sql);
        if (list == null || list.size() == 0) {
            return null;
        }
        for (Object obj : list) {
            Map<String, Object> map = new HashMap<String, Object>();
            RankingListMobileGiftDTO dto = (RankingListMobileGiftDTO) obj;

            map.put("packageId", dto.getPackageId());
            map.put("packageName", dto.getPackageName());
            map.put("displayOrder", dto.getDisplayOrder());
            map.put("iosUrl", dto.getIosUrl());
            map.put("androidUrl", dto.getAndroidUrl());
            map.put("startTime", dto.getStartTime());
            map.put("endTime", dto.getEndTime());
            data.add(map);
        }
        return data;
    }

    public List<Map<String, Object>> getIndexPageLinks() {
        Page page = new Page();
        // Sorts the links by displayOrder using the OrderType.ESC constant of the DAO library.
        page.addOrder("displayOrder", OrderType.ESC);
        // A newly constructed IndexPageLinks is passed as the criteria object of findByObject
        // together with the page that carries the sort order; only linkName and linkUrl of each
        // result are passed on.
        List<IndexPageLinks> list = baseDao.findByObject(IndexPageLinks.class, new IndexPageLinks(), page);
        if (list == null || list.size() == 0) {
            return null;
        }
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        for (IndexPageLinks link : list) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("linkName", link.getLinkName());
            map.put("linkUrl", link.getLinkUrl());
            data.add(map);
        }
        return data;
    }

    public BaseDao getBaseDao() {
        return baseDao;
    }

    public void setBaseDao(BaseDao baseDao) {
        this.baseDao = baseDao;
    }

    public Map<String, Object> getBookingGift() {
        // Returns the DAO's map as is, with no reformatting.
        return indexPageDao.getBookingGift();
    }
}
