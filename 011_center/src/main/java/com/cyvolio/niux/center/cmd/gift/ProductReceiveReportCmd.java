/*
 * Serves the HTTP commands behind a user's reward report. One checks whether the user holds unused
 * vouchers. Two return paged lists of received gifts: one for non-voucher gifts and one for
 * "niuxcash" voucher gifts. The last works out the conditions for using a gift package. Each
 * handler first takes the user id from the login parameter. The list handlers count matching gift
 * records, return only the count when it is zero, and otherwise load each record's Gift and
 * optional Activity into a per-row map whose link fields come from formatJumpInfo. After a
 * non-empty page they store the current time as the user's last gift-record query time.
 */
package com.cyvolio.niux.center.cmd.gift;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.data.league.facade.FacadeFactory;
import com.cyvolio.niux.data.league.vo.NiuxCash;
import com.cyvolio.niux.data.vip.bo.UserVipBo;
import com.cyvolio.niux.data.vip.vo.UserVip;
import com.cyvolio.niux.data.vipgame.dto.GiftRecordDTO;
import com.cyvolio.niux.data.vipgame.vo.Activity;
import com.cyvolio.niux.data.vipgame.vo.CustomerGrade;
import com.cyvolio.niux.data.vipgame.vo.CustomerInfo;
import com.cyvolio.niux.data.vipgame.vo.GamePayInfo;
import com.cyvolio.niux.data.vipgame.vo.Games;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftPackage;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftPackageGame;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftRecord;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftRecordQueryTime;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class ProductReceiveReportCmd extends DefaultCmd{

	private static Logger logger = Log.getLogger(ProductReceiveReportCmd.class.getName());
	/**
	 * One formatter shared by every request thread; SimpleDateFormat keeps mutable state, so its
	 * use below is wrapped in a lock on this instance.
	 */
	private static SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
	@CmdMapper("/product/queryUsedStatus.do")
	public Object queryUsedStatus(XLHttpRequest request,XLHttpResponse response){
		MainParam mainParam = getMainParamSafe(request,response,true);
		String userId = String.valueOf(mainParam.getUserid());
		
		//未使用的代金券
		NiuxCash cash = new NiuxCash();
		cash.setReceiveUserId(userId);
		cash.setCashStatus("0");
		int count = FacadeFactory.INSTANCE.getNiuxCashBo().count(cash);
		// The same query object is reused with only the status changed, so the second count covers
		// status "1" for the same user.
		cash.setCashStatus("1");
		int count1 = FacadeFactory.INSTANCE.getNiuxCashBo().count(cash);
		// Any voucher in status "0" or "1" gives rtn 0; only when both counts are zero is rtn 1
		// returned. For example, counts 0 and 2 sum to 2, so rtn 0.
		if(count + count1>=1){
			  return JsonObjectUtil.getRtnAndDataJsonObject(0, "有未使用的代金券");
		}
		
		return JsonObjectUtil.getRtnAndDataJsonObject(1, "没有未使用的代金券");
	}
	
	@CmdMapper("/product/getReportRecords.do")
	public Object getGiftRecords(XLHttpRequest request,XLHttpResponse response){
		int pageNo = request.getParameterInteger("pageNo", 1);
		int pageSize = request.getParameterInteger("pageSize", 10);
		// A zero or negative page size falls back to 10.
		pageSize = pageSize<=0?10:pageSize;
		MainParam mainParam = getMainParamSafe(request,response,true);
		String userId = String.valueOf(mainParam.getUserid());

		// showLocNo defaults to "myproduct" and is bound to the single placeholder in both queries
		// below.
		String showLocNo = request.getParameter("showLocNo", "myproduct");
		Map<String,Object> map = new HashMap<String,Object>();
		
		// Uses the same joins and filters as the page query so the count matches the total of
		// pageable rows: voucher gifts are excluded and only records with isshow '1' are counted.
		String countSql ="select count(*) from giftrecord left join gift on giftrecord.giftId = gift.giftId left join giftshopreleaserecord on giftrecord.recordId = giftshopreleaserecord.giftRecordId where gift.gifttype <> 'niuxcash' and giftrecord.userid='"+userId+"' AND giftrecord.isshow='1' AND giftrecord.showLocNo=? ";
		int count = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().count(countSql, new Object[]{showLocNo});
		map.put("count", count);
	
		// With no rows, the reply holds only the count, with no pageDatas key, and the last query
		// time is not updated.
		if(count == 0){
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		}
		
		// The offset is (pageNo-1)*pageSize. For example, pageNo 3 with pageSize 10 gives "limit
		// 20,10", newest records first.
		String sql = new StringBuilder()
		.append("select giftrecord.*,giftshopreleaserecord.*,0 as goodId from giftrecord left join gift on giftrecord.giftId = gift.giftId left join giftshopreleaserecord on giftrecord.recordId = giftshopreleaserecord.giftRecordId where gift.gifttype <> 'niuxcash' and giftrecord.userid='").append(userId).append("' AND giftrecord.isshow='1' AND giftrecord.showLocNo=? ")
		.append("ORDER BY recordTime DESC ")
		.append("limit ").append((pageNo-1)*pageSize).append(",").append(pageSize).toString();
		
		List list = new ArrayList();
		list.add(showLocNo);
		List gflist = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().executeQuery(GiftRecordDTO.class, sql, list);
		List<Object> mapList = new ArrayList<Object>();
		for (int i = 0; i < gflist.size(); i++) {
			GiftRecordDTO gr = (GiftRecordDTO)gflist.get(i);
			// The Gift is loaded per row and its fields are read without a null check, so each
			// record's giftId must resolve to a gift.
			Gift gift = (Gift)com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class, gr.getGiftId());
			Map<String,Object> map1 = new HashMap<String,Object>();
			map1.put("thirdRecordId",gr.getRecordId());
			// getActivtiy calls equals on actNo, so actNo must be non-null. An empty actNo yields
			// no activity and an empty actName.
			Activity activity = getActivtiy(gr.getActNo());
			map1.put("actName",activity !=null && activity.getTitle()!=null? activity.getTitle():"");
			map1.put("productId",gr.getGiftId());
			map1.put("productType",gift.getGiftType());
			map1.put("productNum",gr.getGiftNum());
			map1.put("reportId",gr.getRecordId());
			// Keeps the first 10 characters, the date part, which assumes recordTime is at least
			// that long.
			map1.put("giveOutTime",gr.getRecordTime().substring(0,10));
			map1.put("productName",gift.getGiftName());
			map1.put("picUrl",gift.getGiftPic());
			map1.put("useExpireDate",gr.getExpireDate());
			map1.put("simpleDesc", gift.getSimpleDesc());
			map1.put("serialNumber",gr.getSerialNumber()==null?"":gr.getSerialNumber());
			map1.put("serverName",gr.getServerName()==null?"":gr.getServerName());
			// A null record is passed because formatJumpInfo reads only the gift.
			formatJumpInfo(map1,gift,null);
			// Any status other than WAIT is reported as USED. A WAIT record becomes EXPIRED only
			// when today's yyyy-MM-dd string sorts after expireDate, so a record expiring today is
			// still CANUSE. The string comparison is only correct if expireDate uses the same
			// format.
			if(!gr.getGiftStatus().equals("WAIT")){
				map1.put("status","USED");
			}else{
				String nowDate;
				synchronized (sdfDate) {
					nowDate = sdfDate.format(new Date());
				}
				if(nowDate.compareTo(gr.getExpireDate())>0){
					map1.put("status","EXPIRED");
				}else{
					map1.put("status","CANUSE");	
				}
			}
			// expressStatus is present only when the release flag is true; otherwise the key is
			// absent.
			if(gr.getReleaseStatus()){
				map1.put("expressStatus", 1);
			}
			mapList.add(map1);
		}
		map.put("pageDatas", mapList);
		updateGiftRecordQueryTime(userId);
		return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
	}


	@CmdMapper("/product/getCashRecords.do")
	public Object getCashRecords(XLHttpRequest request,XLHttpResponse response){
		int pageNo = request.getParameterInteger("pageNo", 1);
		int pageSize = request.getParameterInteger("pageSize", 10);
		pageSize = pageSize<=0?10:pageSize;
		MainParam mainParam = getMainParamSafe(request,response,true);
		String userId = String.valueOf(mainParam.getUserid());

		NiuxCash cash = new NiuxCash();
		cash.setReceiveUserId(userId);
		
		//取出所有的代金券
		List<NiuxCash> niuxcashlist = FacadeFactory.INSTANCE.getNiuxCashBo().finds(cash, new Page());
		
		Map<String,Object> map = new HashMap<String,Object>();
		StringBuffer countsql = new StringBuffer();
		// Counts only voucher-type gifts shown to the user, with no showLocNo filter.
		countsql.append("SELECT COUNT(*) FROM giftrecord s1 INNER JOIN   ")
		.append("  (SELECT giftid FROM gift WHERE gifttype = 'niuxcash') s2  ")
		.append("  ON s1.giftid = s2.giftid  ")
		.append("  WHERE s1.userid='").append(userId).append("' AND s1.isshow='1'; ");
		int count = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().count(countsql.toString());
		map.put("count", count);
	
		if(count == 0){
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		}
		
		// Same filter as the count, ordered newest first and paged with offset
		// (pageNo-1)*pageSize.
		StringBuffer	sql = new StringBuffer();
		sql.append("SELECT s1.* FROM giftrecord s1 INNER JOIN   ")
		.append("  (SELECT giftid FROM gift WHERE gifttype = 'niuxcash') s2  ")
		.append("  ON s1.giftid = s2.giftid  ")
		.append("  WHERE s1.userid='").append(userId).append("' AND s1.isshow='1'")
		.append(" ORDER BY recordTime DESC ")
		.append(" limit ").append((pageNo-1)*pageSize).append(",").append(pageSize);
		
		// The list is empty because this query has no placeholders.
		List list = new ArrayList();
		List gflist = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().executeQuery(
				GiftRecord.class, sql.toString(), list);
		List<Object> mapList = new ArrayList<Object>();
		for (int i = 0; i < gflist.size(); i++) {
			GiftRecord gr = (GiftRecord)gflist.get(i);
			Gift gift = (Gift)com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class, gr.getGiftId());
			Map<String,Object> map1 = new HashMap<String,Object>();
			map1.put("thirdRecordId",gr.getRecordId());
			Activity activity = getActivtiy(gr.getActNo());
			map1.put("actName",activity !=null && activity.getTitle() !=null? activity.getTitle():"");
			map1.put("productId",gr.getGiftId());
			map1.put("productType",gift.getGiftType());
			map1.put("productNum",gr.getGiftNum());
			map1.put("reportId",gr.getRecordId());
			map1.put("giveOutTime",gr.getRecordTime().substring(0,10));
			map1.put("productName",gift.getGiftName());
			map1.put("picUrl",gift.getGiftPic());
			map1.put("useExpireDate",gr.getExpireDate());
			map1.put("simpleDesc", gift.getSimpleDesc());
			map1.put("serialNumber",gr.getSerialNumber()==null?"":gr.getSerialNumber());
			formatJumpInfo(map1,gift,gr);
			
			// A row whose serial number matches no loaded voucher is left out of pageDatas, so a
			// page can hold fewer rows than pageSize while count still includes them. Status "2"
			// maps to USED and any other found status maps to CANUSE.
			String status = getStatus(niuxcashlist,gr.getSerialNumber());
			if(status != null){
				if("2".equals(status)){
					map1.put("status","USED");
				}else{
					map1.put("status","CANUSE");	
				}
				mapList.add(map1);
			}
		}
		map.put("pageDatas", mapList);
		updateGiftRecordQueryTime(userId);
		return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
	}

	/**
	 * Linear search returning the status of the first voucher whose trimmed cashNo equals
	 * serialNumber. It returns null for an empty list, an empty or null serial, or no match;
	 * serialNumber itself is not trimmed.
	 */
	private String getStatus(List<NiuxCash> niuxcashlist, String serialNumber) {
		if (niuxcashlist == null || niuxcashlist.size() ==0) {
			return null;
		}
		
		if(serialNumber == null || "".equals(serialNumber)){
			return null;
		}
		
		//按券号查找对应代金券的状态
		for (NiuxCash niuxcash : niuxcashlist) {
			String cashno = niuxcash.getCashNo();
			if(cashno.trim().equals(serialNumber)){
				return niuxcash.getCashStatus();
			}
		}
	
		return null;
	}
	
	
	/**
	 * 取各礼包使用条件
	 */
	@CmdMapper("/product/getReportNiuxGiftUseCondition.do")
	public Object getReportNiuxGiftUseCondition(XLHttpRequest request,XLHttpResponse response){
		MainParam mainParam = getMainParamSafe(request,response,true);
		String userId = String.valueOf(mainParam.getUserid());
		// The record id comes from the "reportId" parameter.
		Long recordId=request.getParameterLong("reportId");	
		// Ownership is checked before the record is loaded, so a record held by another user gets
		// the same rtn 14 as a missing one.
		String ownerSql = "select count(*) from giftrecord where giftrecord.recordId=? and giftrecord.userid=? ";
		int ownerCount = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().count(ownerSql, new Object[]{recordId, userId});
		if(ownerCount <= 0){
			return JsonObjectUtil.getRtnAndDataJsonObject(14, "记录不存在");
		}
		GiftRecord giftRecord = (GiftRecord)com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findById(GiftRecord.class, recordId);
		Gift  gift = (Gift)com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class, giftRecord.getGiftId());
		// Only "niuxgift" records go on; any other gift type gets rtn 13.
		if(!gift.getGiftType().equals("niuxgift")){
			return JsonObjectUtil.getRtnAndDataJsonObject(13, "不是礼包");
		}
		// The gift's giftLot serves as the package id.
		GiftPackage giftPackage = (GiftPackage)com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findById(GiftPackage.class, gift.getGiftLot());
		Map<String,Object> resultmap = new HashMap<String,Object>();
		//需要的金卡
		double needJinKaMoney =  getEnoughJinKaMoney(userId,giftPackage.getMinJinKaLevelNum());
		// A remaining amount of zero or less means the user's VIP level already meets the package
		// minimum.
		resultmap.put("jinKaLeveLEnough", needJinKaMoney<=0);
		resultmap.put("needEnoughJinKaLevelMoney", needJinKaMoney);
		resultmap.put("isNeedSelectGame", false);
		//非游戏礼包
		if(!giftPackage.getIsGamePackage()){
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultmap);
		}
		
		String limitType = giftPackage.getInheritParentGameServerType();
		//不需要选择游戏
		if(limitType.equals("SERVER")){
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultmap);
		}
		
		//需要选择游戏
		resultmap.put("isNeedSelectGame", true);
		boolean isNeedBindMobile = false;
		String gameId = "";
		// Only "GAME" narrows the lookup to the record's own gameId; for other types gameId stays
		// empty.
		if(limitType.equals("GAME")){
			gameId = giftRecord.getGameId(); 
		}
		GiftPackageGame ggquery = new GiftPackageGame();
		ggquery.setGameId(gameId);
		ggquery.setPackageId(giftPackage.getPackageId());
		List<GiftPackageGame> gglist = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findObjects(ggquery, new Page());
		List<Map<String,Object>> mapList = new ArrayList<Map<String,Object>>();
		for (GiftPackageGame gg : gglist) {
			Map<String,Object> tmap = new HashMap<String,Object>();
			Games game = getGames(gg.getGameId());
			tmap.put("gameId", gg.getGameId());
			tmap.put("gameNo", game.getGameNo());
			tmap.put("gameName",game.getGameName());
			tmap.put("isNeedBindMobile", gg.getIsNeedBindMobile());		
			tmap.put("minRoleLevelNum", gg.getMinRoleLevelNum());
			GamePayInfo getGamePayInfo = getGamePayInfo(gg.getGameId());
			// With no pay info, both server and role selection are required; otherwise they depend
			// on whether formType contains "s" and "r".
			tmap.put("isNeedSelectServer",getGamePayInfo==null||getGamePayInfo.getFormType().contains("s"));
			tmap.put("isNeedSelectRole",getGamePayInfo==null||getGamePayInfo.getFormType().contains("r"));
			mapList.add(tmap);
			// The flag turns true as soon as any listed game needs a bound mobile and never turns
			// back.
			isNeedBindMobile = gg.getIsNeedBindMobile()? gg.getIsNeedBindMobile() : isNeedBindMobile;
		}
		if(isNeedBindMobile){
			//判断是否绑定手机号
			String mobile = getMobileNum(userId);
			if(mobile.equals("")){
				resultmap.put("mobileStatus", "NOTBIND");
			}else{
				GiftRecord tgpurquery = new GiftRecord();
				tgpurquery.setGiftId(gift.getGiftId());
				tgpurquery.setMobile(mobile);
				// USED means some record of this same gift already carries this mobile number;
				// otherwise the phone counts as BINDED.
				int count = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().countObject(tgpurquery);
				if(count>0){
					resultmap.put("mobileStatus", "USED");
				}else{
					resultmap.put("mobileStatus", "BINDED");
				}
			}
		}
		// giftGames is added only on the game-selection path.
		resultmap.put("giftGames", mapList);
		return JsonObjectUtil.getRtnAndDataJsonObject(0, resultmap);
	}
	
	
	/**
	 * Returns an empty string when no customer or no phone is found, so callers can compare
	 * without a null check.
	 */
	private static String getMobileNum(String userId){
		CustomerInfo query = new CustomerInfo();
		query.setUid(userId);
		CustomerInfo customer = (CustomerInfo)com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findObject(query);
		return customer!=null&&customer.getPhone()!=null?customer.getPhone():"";
	}
	
	private static Games getGames(String gameId){
		Games query = new Games();
		query.setGameId(gameId);
		return (Games)com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findObject(query);
	}
	
	
	/**
	 * An empty actNo skips the lookup and returns null.
	 */
	private static Activity getActivtiy(String actNo){
		if(actNo.equals("")){
			return null;
		}
		Activity query = new Activity();
		query.setActno(actNo);	
		return (Activity)com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findObject(query);
	}
	
	/**
	 * Returns how much more the user must spend to reach minLevelNum. It is 0 when there is no
	 * minimum or the current level already meets it. Otherwise it is the target grade's
	 * amountFrom, truncated to a long, minus total paid. For example, minimum 3, current level 1,
	 * paid 150.5, amountFrom 500 gives 349.5.
	 */
	private static double getEnoughJinKaMoney(String userId,int minLevelNum){
		if(minLevelNum<=0){
			return 0;
		}
		int curLevel = 0;
		double curTotalMoney = 0;
		UserVipBo userVipBo = com.cyvolio.niux.data.vip.facade.FacadeFactory.INSTANCE.getUserVipBo ();
		// userId must parse as a long. A user with no VIP record counts as level 0 with nothing
		// paid, so the full amountFrom is owed.
		UserVip userVip = userVipBo.find(Long.parseLong(userId));
		if(userVip != null){
			curLevel = userVip.getVipLervelNum();
			curTotalMoney = userVip.getPayMoney();
		}
		
		//是否低等级
		if(curLevel >=minLevelNum){
			return 0;
		}
		
		//查询需要等级的消费下限
		CustomerGrade queryGrade = new CustomerGrade();
		queryGrade.setVipGrade(minLevelNum);
		CustomerGrade grade = ((CustomerGrade)com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findObject(queryGrade));
		return grade.getAmountFrom().longValue()-curTotalMoney;
	}
	
	
	
	/**
	 * May return null; the caller then treats the game as needing both server and role selection.
	 */
	public GamePayInfo getGamePayInfo(String gameId){
		GamePayInfo query = new GamePayInfo();
		query.setGameid(gameId);
		return (GamePayInfo)com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findObject(query);
	}
	
	
	/**
	 * Sets linkName and linkUrl by gift type, and each matched type returns at once. Several types
	 * share an outcome: already-delivered types get a status text with an empty URL. A type
	 * matching no branch leaves both keys absent, and gr is not read.
	 */
	public static void formatJumpInfo(Map<String,Object> map,Gift gift,GiftRecord gr){
		String giftType= gift.getGiftType();
		if("niuxcash".equals(giftType)){
			map.put("linkName", "立即使用");	
			map.put("linkUrl", "http://store.example/order.html");
			return;
		}

		if("cash".equals(giftType)){
			map.put("linkName", "立即使用");	
			map.put("linkUrl", "http://member.example/vip_service/jinku.html");
			return;
		}
			
		if("baijinvip".equals(giftType)){
			map.put("linkName", "立即使用");	
			map.put("linkUrl", "http://member.example/vip_service/jinku.html");
			return;
		}
			
		if("bjtyhy".equals(giftType)){
			map.put("linkName", "查看记录");	
			map.put("linkUrl", "http://member.example/vip_service/orderlist.html");		
			return;
		}
				
		if("gstdll".equals(giftType)){
			map.put("linkName", "查看记录");	
			map.put("linkUrl", "http://member.example/vip_service/freedom/gstdll.html");
			return;
		}
			
		if("jshytyk".equals(giftType)){
			map.put("linkName", "查看记录");	
			map.put("linkUrl", "http://accel.example/");	
			return;
		}
			
		if("yuanbao".equals(giftType)){
			map.put("linkName", "状态：已发放至帐号");	
			map.put("linkUrl", "");	
			return;
		}
		
		if("bonus".equals(giftType)){
			map.put("linkName", "状态：已发放至帐号");	
			map.put("linkUrl", "");		
			return;
		}
			
		if("xiubi".equals(giftType)){
			map.put("linkName", "状态：已发放至帐号");	
			map.put("linkUrl", "");	
			return;
		}
			
		if("gift".equals(giftType)){
			map.put("linkName", "立即使用");
			String officialUrl="";
			Games game = null;
			// The official site is looked up only when the gift names a game. Without a game the
			// URL stays empty; with one it is the site address plus the server page path.
			if(gift.getGameId() != null && !"".equals(gift.getGameId())){
				game = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getGamesBo().getGameByGameId(gift.getGameId());
			}
			if(game!=null){
				officialUrl = game.getOfficialWebSite()+"/server.shtml";
			}
			map.put("linkUrl", officialUrl);
			return;
		}
			
		if("fortune".equals(giftType)){
			map.put("linkName", "状态：已发放至帐号");	
			map.put("linkUrl", "");		
			return;
		}
			
		if("product".equals(giftType)){
			map.put("linkName", "状态：由客服人员线下发放");	
			map.put("linkUrl", "");	
			return;
		}
	}

	/**
	 * Upserts the user's last query time keyed by uid: it inserts a row on first use and updates
	 * the existing one afterwards.
	 */
	private void updateGiftRecordQueryTime(String uid){
		try {
			GiftRecordQueryTime queryTime = (GiftRecordQueryTime)com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findById(GiftRecordQueryTime.class, uid);
			String nowTime = sdf_time.format(new Date());
			if(queryTime==null){
				queryTime = new GiftRecordQueryTime();
				queryTime.setLastQueryTime(nowTime);
				queryTime.setUserId(uid);
				com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().addObject(queryTime);
			}else{
				queryTime.setLastQueryTime(nowTime);
				com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().updateObjectById(queryTime);
			}
		} catch (Exception e) {
			// Any failure is only logged, without the exception, so the list response is still
			// returned.
			logger.error("uid["+uid+"]update giftrecord lastquerytime");
		}
	}
}
