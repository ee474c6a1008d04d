/*
 * Assembles the data for the gift-centre index page. Some sections come straight from
 * IndexPageDao, with their time strings trimmed and test-type codes replaced by labels from
 * ManufacturerDictionary. The others run fixed SQL through AdvBaseDao, map each row to a DTO and
 * copy chosen fields into a new map per row, sometimes under new keys. Those SQL-backed methods
 * return null rather than an empty list when no row comes back, so callers must check for null.
 * Game type 1 marks web-game packages and 2 mobile-game packages, and each recommendation section
 * reads the index_page_recommended rows for one indexPosition value.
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

	@Resource(name = "BaseDao")
	private BaseDao baseDao;

	@Autowired
	private IndexPageDao indexPageDao;
	
	@Autowired
	private AdvBaseDao advBaseDao;

	public Map<String, Object> getTopGift() {
		return indexPageDao.getTopGift();
	}

	public List<Map<String, Object>> getTopGiftOpenServer() {
		// The DAO list is changed in place and returned. Every row needs a non-null "time" string
		// of at least five characters, which is cut to its first five, so a value in "HH:mm:ss"
		// form becomes "HH:mm".
		List<Map<String, Object>> webOpen = indexPageDao.getTopGiftOpenServer();
		for(Map<String, Object> objectMap : webOpen){
			String time = (String) objectMap.get("time");
			objectMap.put("time", time.substring(0, 5));
		}
		return webOpen;
		
	}

	@Override
	public List<Map<String, Object>> getTopGiftOthers() {
		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		
		// Joins the position-2 recommendations to web packages in one branch and to mobile
		// packages in the other, keeping only packages with packageStatus 1. Because that filter
		// is on the joined table, a recommendation with no matching package drops out. UNION also
		// removes duplicate rows, and the trailing ORDER BY and LIMIT apply to the combined
		// result, so at most four of the most recently edited rows of either type come back.
		String sql = " SELECT i.packageId,i.gameType, i.editTime, \n"
			+"w.packageName,w.packageContent,w.activationTips,w.startTime,w.endTime,\n"
			+"g.seqId AS gameId, g.gameName FROM\n"
			+"(SELECT * FROM index_page_recommended WHERE indexPosition=2 AND gameType=1) i\n"
			+"LEFT JOIN package_webgame_gift w ON i.packageId=w.seqid\n"
			+"LEFT JOIN package_games g ON g.seqid=w.gameId \n"
			+"WHERE w.packageStatus=1 UNION\n"
			+"SELECT i.packageId,i.gameType, i.editTime, \n"
			+"w.packageName,w.packageContent,w.activationTips,w.startTime,w.endTime,\n"
			+"g.seqId AS gameId, g.gameName FROM \n"
			+"(SELECT * FROM index_page_recommended WHERE indexPosition=2 AND gameType=2) i\n"
			+"LEFT JOIN package_mobilegame_gift w ON i.packageId=w.seqid\n"
			+"LEFT JOIN package_games g ON g.seqid=w.gameId \n"
			+"WHERE w.packageStatus=1 ORDER BY editTime DESC LIMIT 4  " ;
		
		List<?> list = advBaseDao.queryList(TopGiftOthersDTO.class, sql);
		if (list != null && list.size() != 0) {
			for (Object obj : list) {
				// editTime is selected only for ordering and is not copied into the map.
				Map<String, Object> map = new HashMap<String, Object>();
				TopGiftOthersDTO dto = (TopGiftOthersDTO) obj;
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
		} else {
			return null;
		}
		
		return data;
		
	}

	@Override
	public List<Map<String, Object>> getWebTimeGift() {
		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		
		// Only web recommendations at position 4 with active packages, sorted by ext1 in
		// descending order.
		String sql = " SELECT i.packageId,i.gameType, i.ext1, i.ext2, i.ext3, i.pic1, \n"
			+"w.packageName,w.packageContent,w.startTime,w.endTime, g.gameName FROM\n"
			+"(SELECT * FROM index_page_recommended WHERE indexPosition=4 AND gameType=1) i\n"
			+"LEFT JOIN package_webgame_gift w ON i.packageId=w.seqid \n"
			+"LEFT JOIN package_games g ON g.seqid=w.gameId \n"
			+"WHERE w.packageStatus=1 ORDER BY ext1 DESC  " ;
		
		List<?> list = advBaseDao.queryList(WebTimeGiftDTO.class, sql);
		if (list != null && list.size() != 0) {
			for (Object obj : list) {
				Map<String, Object> map = new HashMap<String, Object>();
				WebTimeGiftDTO dto = (WebTimeGiftDTO) obj;
				map.put("packageId", dto.getPackageId());
				map.put("gameType", dto.getGameType());
				// The generic columns are renamed for the page: ext1 becomes lastTime, ext2
				// nextTime, ext3 tips and pic1 pic.
				map.put("lastTime", dto.getExt1());
				map.put("nextTime", dto.getExt2());
				map.put("tips", dto.getExt3());
				map.put("pic", dto.getPic1());
				map.put("packageName", dto.getPackageName());
				map.put("packageContent", dto.getPackageContent());
				map.put("startTime", dto.getStartTime());
				map.put("endTime", dto.getEndTime());
				map.put("gameName", dto.getGameName());
				data.add(map);
			}
		} else {
			return null;
		}
		
		return data;
		
	}

	@Override
	public List<Map<String, Object>> getWebHotGift() {

		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		
		// Web recommendations at position 3, sorted by ext1 in descending order. ext1 reaches the
		// page as groupId and pic1 as packagePic, alongside the game logo.
		String sql = " SELECT i.packageId, i.ext1, i.pic1, \n"
			+"w.packageName,w.startTime,w.endTime, g.logo, g.gameName FROM\n"
			+"(SELECT * FROM index_page_recommended WHERE indexPosition=3 AND gameType=1) i\n"
			+"LEFT JOIN package_webgame_gift w ON i.packageId=w.seqid\n "
			+"LEFT JOIN package_games g ON g.seqid=w.gameId  WHERE w.packageStatus=1 ORDER BY ext1 DESC  " ;
		
		List<?> list = advBaseDao.queryList(WebHotGiftDTO.class, sql);
		if (list != null && list.size() != 0) {
			for (Object obj : list) {
				Map<String, Object> map = new HashMap<String, Object>();
				WebHotGiftDTO dto = (WebHotGiftDTO) obj;
				map.put("packageId", dto.getPackageId());
				map.put("groupId", dto.getExt1());
				map.put("packageName", dto.getPackageName());
				map.put("startTime", dto.getStartTime());
				map.put("endTime", dto.getEndTime());
				map.put("logo", dto.getLogo());
				map.put("packagePic", dto.getPic1());
				map.put("gameName", dto.getGameName());
				data.add(map);
			}
		} else {
			return null;
		}
		
		return data;
		
	}

	@Override
	public List<Map<String, Object>> getMobileGift() {
		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		
		// Mobile recommendations at position 5 in ascending editTime order, capped at 30 rows.
		// Unlike the other recommendation queries, no gameType column is selected.
		String sql = " SELECT i.packageId,\n"
			+"w.packageName, w.iosUrl, w.androidUrl, w.startTime, w.endTime, g.logo, g.gameName FROM\n"
			+"(SELECT * FROM index_page_recommended WHERE indexPosition=5 AND gameType=2) i\n"
			+"LEFT JOIN package_mobilegame_gift w ON i.packageId=w.seqid\n "
			+"LEFT JOIN package_games g ON g.seqid=w.gameId  WHERE w.packageStatus=1 ORDER BY i.editTime limit 30 " ;
		
		List<?> list = advBaseDao.queryList(MobileGiftDTO.class, sql);
		if (list != null && list.size() != 0) {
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
				map.put("gameName", dto.getGameName());
				data.add(map);
			}
		} else {
			return null;
		}
		
		return data;
		
	}

	@Override
	public List<Map<String, Object>> getWebOpen() {
		// Same in-place trim as getTopGiftOpenServer: each "time" must be a non-null string of at
		// least five characters.
		List<Map<String, Object>> webOpen = indexPageDao.getWebOpen();
		for(Map<String, Object> objectMap : webOpen){
			String time = (String) objectMap.get("time");
			objectMap.put("time", time.substring(0, 5));
		}
		return webOpen;
		
	}

	@Override
	public List<Map<String, Object>> getWebTest() {
		Map<String, String> map = ManufacturerDictionary.getWebGameTestType();
		List<Map<String, Object>> webTest = indexPageDao.getWebTest();
		for(Map<String, Object> objectMap : webTest){
			// A type code missing from the dictionary becomes null in the row.
			objectMap.put("type", map.get(objectMap.get("type")));
			String time = (String) objectMap.get("time");
			// Keeps characters 5 to 9, so a value in "yyyy-MM-dd ..." form shows as "MM-dd". A
			// string shorter than ten characters throws StringIndexOutOfBoundsException.
			objectMap.put("time", time.substring(5, 10));
		}
		return webTest;
		
	}

	@Override
	public List<Map<String, Object>> getMobileTest() {
		// Uses the mobile-game test-type dictionary; otherwise the conversion matches getWebTest.
		Map<String, String> map = ManufacturerDictionary.getMobileGameTestType();
		List<Map<String, Object>> webTest = indexPageDao.getMobileTest();
		for(Map<String, Object> objectMap : webTest){
			objectMap.put("type", map.get(objectMap.get("type")));
			String time = (String) objectMap.get("time");
			objectMap.put("time", time.substring(5, 10));
		}
		return webTest;
		
	}

	@Override
	public List<Map<String, Object>> getSearchGift() {
		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		
		// Reads index_page_search instead of the recommendation table. It covers both game types
		// with active packages only, merged and ordered by displayOrder ascending, first five
		// rows.
		String sql = " SELECT i.packageId, i.gameType, i.pic, i.showTxt, i.displayOrder, \n"
			+"w.packageName,w.startTime,w.endTime, g.gameName FROM\n"
			+"(SELECT * FROM index_page_search WHERE gameType=1) i\n"
			+"LEFT JOIN package_webgame_gift w ON i.packageId=w.seqid \n "
			+"LEFT JOIN package_games g ON g.seqid=w.gameId  WHERE w.packageStatus=1 UNION\n"
			+"SELECT i.packageId, i.gameType, i.pic, i.showTxt, i.displayOrder, \n"
			+"w.packageName,w.startTime,w.endTime, g.gameName FROM\n"
			+"(SELECT * FROM index_page_search WHERE gameType=2) i\n"
			+"LEFT JOIN package_mobilegame_gift w ON i.packageId=w.seqid\n "
			+"LEFT JOIN package_games g ON g.seqid=w.gameId  WHERE w.packageStatus=1 ORDER BY displayOrder LIMIT 5 " ;
		
		List<?> list = advBaseDao.queryList(SearchGiftDTO.class, sql);
		if (list != null && list.size() != 0) {
			for (Object obj : list) {
				Map<String, Object> map = new HashMap<String, Object>();
				SearchGiftDTO dto = (SearchGiftDTO) obj;
				// Every selected column, including displayOrder, is copied under its own name.
				map.put("packageId", dto.getPackageId());
				map.put("gameType", dto.getGameType());
				map.put("pic", dto.getPic());
				map.put("showTxt", dto.getShowTxt());
				map.put("displayOrder", dto.getDisplayOrder());
				map.put("packageName", dto.getPackageName());
				map.put("startTime", dto.getStartTime());
				map.put("endTime", dto.getEndTime());
				map.put("gameName", dto.getGameName());
				data.add(map);
			}
		} else {
			return null;
		}
		
		return data;
		
	}

	@Override
	public List<Map<String, Object>> getRankingListWebGift() {
		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		
		// Returns every ranking row whose web package has packageStatus 1, in ascending
		// displayOrder with no row limit.
		String sql = " SELECT packageId,packageName,displayOrder,gameUrl,startTime,endTime,gameName FROM ranking_list_web_gift r \n"
			+"LEFT JOIN package_webgame_gift p ON p.seqid=r.packageId\n "
			+"LEFT JOIN package_games g ON g.seqid=p.gameId  WHERE p.packageStatus=1 ORDER BY displayOrder " ;
		
		List<?> list = advBaseDao.queryList(RankingListWebGiftDTO.class, sql);
		if (list != null && list.size() != 0) {
			for (Object obj : list) {
				Map<String, Object> map = new HashMap<String, Object>();
				RankingListWebGiftDTO dto = (RankingListWebGiftDTO) obj;
				map.put("packageId", dto.getPackageId());
				map.put("packageName", dto.getPackageName());
				map.put("displayOrder", dto.getDisplayOrder());
				map.put("gameUrl", dto.getGameUrl());
				map.put("startTime", dto.getStartTime());
				map.put("endTime", dto.getEndTime());
				map.put("gameName", dto.getGameName());
				data.add(map);
			}
		} else {
			return null;
		}
		
		return data;
		
	}

	@Override
	public List<Map<String, Object>> getRankingListMobileGift() {
		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		
		// Mobile counterpart of the web ranking: iosUrl and androidUrl take the place of gameUrl,
		// with the same status filter and order.
		String sql = " SELECT packageId,packageName,displayOrder,iosUrl,androidUrl,startTime,endTime,gameName FROM ranking_list_mobile_gift r \n"
			+"LEFT JOIN package_mobilegame_gift p ON p.seqid=r.packageId\n "
			+"LEFT JOIN package_games g ON g.seqid=p.gameId  WHERE p.packageStatus=1 ORDER BY displayOrder " ;
		
		List<?> list = advBaseDao.queryList(RankingListMobileGiftDTO.class, sql);
		if (list != null && list.size() != 0) {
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
				map.put("gameName", dto.getGameName());
				data.add(map);
			}
		} else {
			return null;
		}
		
		return data;
		
	}

	@Override
	public List<Map<String, Object>> getIndexPageLinks() {
		// Sorts by displayOrder using the library's OrderType.ESC constant, with a blank
		// IndexPageLinks as the query example.
		Page page = new Page();
		page.addOrder("displayOrder", OrderType.ESC);
		List<IndexPageLinks> list = baseDao.findByObject(IndexPageLinks.class, new IndexPageLinks(), page);
		if (list != null && list.size() != 0) {
			List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
			for (IndexPageLinks link : list) {
				// Only linkName and linkUrl are exposed for each link.
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("linkName", link.getLinkName());
				map.put("linkUrl", link.getLinkUrl());
				data.add(map);
			}
			return data;
		} else {
			return null;
		}
		
	}

	@Override
	public Map<String, Object> getBookingGift() {
		// Passed through unchanged, like getTopGift.
		return indexPageDao.getBookingGift();
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

}
