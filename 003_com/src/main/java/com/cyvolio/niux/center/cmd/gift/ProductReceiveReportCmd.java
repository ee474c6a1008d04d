/*
 * Answers HTTP commands about what a logged-in user has received: whether unused cash coupons
 * exist, paged lists of received gifts and of cash coupons, and the claim conditions of a gift
 * package. Each handler first resolves the user id through getMainParamSafe, then queries through
 * the two FacadeFactory singletons and wraps its result map with JsonObjectUtil. Both list
 * handlers turn each record and its Gift into a row map, add a link name and URL through
 * formatJumpInfo, and finish by calling updateGiftRecordQueryTime to store the user's last view
 * time. The static sdfDate formatter is shared by all requests, so every use of it is
 * synchronized.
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

/**
 * 领取上报信息格式变更cmd
 */
@Service
public class ProductReceiveReportCmd extends DefaultCmd {

    /**
     * In the shown code this logger is used only by updateGiftRecordQueryTime, to report a failed
     * timestamp write.
     */
    private static Logger logger = Log.getLogger(ProductReceiveReportCmd.class
            .getName());

    /**
     * Day strings in year-month-day order sort the same way as the days they name, and the expiry
     * check in getGiftRecords relies on that when it compares them as plain strings.
     * SimpleDateFormat keeps mutable state, so this shared instance is only used inside a
     * synchronized block.
     */
    private static SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
    
    /**
     * 是否有未使用的代金券
     * @param request
     * @param response
     * @return
     */
    @CmdMapper("/product/queryUsedStatus.do")
    public Object queryUsedStatus(XLHttpRequest request, XLHttpResponse response){
    	// The numeric user id is turned into a string because both the coupon queries and the
    	// record queries filter on a string user id.
    	MainParam mainParam = getMainParamSafe(request, response, true);
    	String userId = String.valueOf(mainParam.getUserid());
    	
    	NiuxCash cash = new NiuxCash();
    	cash.setReceiveUserId(userId);
    	
    	// One query object is reused: only the status changes between the two counts, and their
    	// sum decides the answer. For example, 0 coupons in status "0" and 2 in status "1" give 2
    	// >= 1, so the reply is code 0 with the unused-coupon message.
    	cash.setCashStatus("0");
    	int count = FacadeFactory.INSTANCE.getNiuxCashBo().count(cash);
    	
    	cash.setCashStatus("1");
    	int count1 = FacadeFactory.INSTANCE.getNiuxCashBo().count(cash);
    	// The codes are inverted from what one might expect: 0 means at least one unused coupon
    	// exists and 1 means none.
    	if(count + count1 >= 1){
    		return JsonObjectUtil.getRtnAndDataJsonObject(0, "有未使用的代金券");
    	}
    	else{
    		return JsonObjectUtil.getRtnAndDataJsonObject(1, "没有未使用的代金券");
    	}
    }

    /**
     * 获得礼包领取明细列表
     * @param request
     * @param response
     */
    @CmdMapper("/product/getReportRecords.do")
    public Object getGiftRecords(XLHttpRequest request,
            XLHttpResponse response) {
    	
        int pageNo = request.getParameterInteger("pageNo", 1);
        int pageSize = request.getParameterInteger("pageSize", 10);
        // A missing pageNo defaults to 1, and a zero or negative pageSize falls back to 10, so the
        // offset arithmetic below never multiplies by a non-positive size.
        pageSize = pageSize > 0 ? pageSize : 10;

        MainParam mainParam = getMainParamSafe(request, response, true);
        String userId = String.valueOf(mainParam.getUserid());
        String showLocNo = request.getParameter("showLocNo", "myproduct");

        Map<String, Object> map = new HashMap<String, Object>();
        // The count uses the same joins and filters as the page query, so the total matches the
        // rows the client pages through. Because the WHERE clause tests gift.gifttype, a record
        // with no matching gift row drops out even though the join is a left join, since a NULL
        // type does not satisfy the inequality.
        String countSql = "select count(*) from giftrecord left join gift on giftrecord.giftId = gift.giftId left join giftshopreleaserecord on giftrecord.recordId = giftshopreleaserecord.giftRecordId where gift.gifttype <> 'niuxcash' and giftrecord.userid=? AND giftrecord.isshow='1' AND giftrecord.showLocNo=? ";
        int count = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().count(countSql, new Object[]{userId,showLocNo});
        map.put("count", count);
        // With no records the reply carries only count, without a pageDatas key, and the
        // last-query time is not updated.
        if (count == 0) {
            return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
        }

        // Shipping fields from giftshopreleaserecord are joined into each GiftRecordDTO row, and a
        // constant 0 fills goodId. The newest records come first.
        String sql = "select giftrecord.*,giftshopreleaserecord.*,0 as goodId from giftrecord left join gift on giftrecord.giftId = gift.giftId left join giftshopreleaserecord on giftrecord.recordId = giftshopreleaserecord.giftRecordId where gift.gifttype <> 'niuxcash' and giftrecord.userid=? AND giftrecord.isshow='1' AND giftrecord.showLocNo=? ORDER BY recordTime DESC limit ?,?";
        List<Object> l = new ArrayList<Object>();
        l.add(userId);
        l.add(showLocNo);
        // The limit offset counts whole pages: pageNo 3 with pageSize 10 skips 20 rows and returns
        // rows 21 to 30.
        l.add((pageNo - 1) * pageSize);
        l.add(pageSize);
        
        List<GiftRecordDTO> gflist = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo()
                .executeQuery(GiftRecordDTO.class, sql, l);

        List<Object> mapList = new ArrayList<Object>();
        Gift gift;
        GiftRecordDTO gr;
        for (int i = 0; i < gflist.size(); i++) {
            gr = gflist.get(i);

            // The Gift is loaded separately for every row, so one page costs one gift lookup plus
            // one activity lookup per record.
            gift = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findById(
                    Gift.class, gr.getGiftId());
            Map<String, Object> map1 = new HashMap<String, Object>();
            map1.put("thirdRecordId", gr.getRecordId());
            // getActivtiy returns null for an empty act number, so actName falls back to an empty
            // string both when there is no activity and when the activity has no title.
            Activity activity = getActivtiy(gr.getActNo());
            map1.put("actName", (activity != null && activity.getTitle() != null) ? activity.getTitle() : "");
            map1.put("productId", gr.getGiftId());
            map1.put("productType", gift.getGiftType());
            map1.put("productNum", gr.getGiftNum());
            // reportId carries the record id, and it is this value that
            // getReportNiuxGiftUseCondition reads back as its reportId parameter.
            map1.put("reportId", gr.getRecordId());
            // Only the first ten characters of the stored record time are kept, so the stored
            // value must be at least that long.
            map1.put("giveOutTime", gr.getRecordTime().substring(0, 10));
            map1.put("productName", gift.getGiftName());
            map1.put("picUrl", gift.getGiftPic());
            map1.put("useExpireDate", gr.getExpireDate());
            map1.put("simpleDesc", gift.getSimpleDesc());
            map1.put("serialNumber", (gr.getSerialNumber() == null ? "" : gr.getSerialNumber()));
            map1.put("serverName", (gr.getServerName() == null ? "" : gr.getServerName()));
            
            // A null record is passed; the shown formatJumpInfo body chooses its output from the
            // gift alone.
            ProductReceiveReportCmd.formatJumpInfo(map1, gift, null);//格式化使用链接输出
            
            // Any status other than WAIT is reported as USED. Only WAIT records are split further
            // into EXPIRED or CANUSE by their expiry date.
            if (!gr.getGiftStatus().equals("WAIT")) { // 已使用
                map1.put("status", "USED");
            } else {
                String nowDate;
                synchronized (sdfDate) {
                    nowDate = sdfDate.format(new Date());
                }

                // Today's date string is compared with expireDate as text. The record is expired
                // only when today sorts after it, so a coupon expiring today is still CANUSE.
                if (nowDate.compareTo(gr.getExpireDate()) > 0) {
                    map1.put("status", "EXPIRED");
                }else{
                	map1.put("status", "CANUSE");
                }
            }
            
            // expressStatus is added only for shipped records; unshipped rows omit the key, and
            // the client reads a missing value as not yet shipped.
            if(gr.getReleaseStatus())
            map1.put("expressStatus", 1);//快递状态显示：null未发货 1已发货
            
            mapList.add(map1);
        }
        map.put("pageDatas", mapList);
        // The view time is stored only after a non-empty page has been built.
        updateGiftRecordQueryTime(userId);
        return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
    }
    
    /**
     * 获得代金券领取明细列表
     * @param request
     * @param response
     */
    @CmdMapper("/product/getCashRecords.do")
    public Object getCashRecords(XLHttpRequest request, XLHttpResponse response) {
    	
        int pageNo = request.getParameterInteger("pageNo", 1);
        int pageSize = request.getParameterInteger("pageSize", 10);
        pageSize = pageSize > 0 ? pageSize : 10;

        //用户校验
        MainParam mainParam = getMainParamSafe(request, response, true);
        String userId = String.valueOf(mainParam.getUserid());
        
        //获取代金券列表
        NiuxCash cash = new NiuxCash();
    	cash.setReceiveUserId(userId);
    	// Every coupon received by the user is loaded with a default Page. The loop below uses
    	// these to find each record's coupon status by serial number.
    	List<NiuxCash> niuxcashlist = FacadeFactory.INSTANCE.getNiuxCashBo().finds(cash, new Page());

        Map<String, Object> map = new HashMap<String, Object>();
        
        StringBuffer countsql = new StringBuffer();
        // Only records whose gift type is niuxcash are counted, with no showLocNo filter. The
        // count covers all matching records, while pageDatas can hold fewer rows, because records
        // without a matching coupon are dropped below.
        countsql.append("SELECT COUNT(*) FROM giftrecord s1 INNER JOIN   ");
        countsql.append("  (SELECT giftid FROM gift WHERE gifttype = 'niuxcash') s2  ");
        countsql.append("  ON s1.giftid = s2.giftid  ");
        countsql.append("  WHERE s1.userid=? AND s1.isshow='1'; ");
        
        int count = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().count(countsql.toString(), new Object[]{userId});
        map.put("count", count);
        if (count == 0) {
            return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
        }
        
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT s1.* FROM giftrecord s1 INNER JOIN   ");
        sql.append("  (SELECT giftid FROM gift WHERE gifttype = 'niuxcash') s2  ");
        sql.append("  ON s1.giftid = s2.giftid  ");
        sql.append("  WHERE s1.userid=? AND s1.isshow='1'");
        sql.append(" ORDER BY recordTime DESC ");
        sql.append(" limit ?,?");

        
        List<Object> l = new ArrayList<Object>();
        l.add(userId);
        // Same paging arithmetic as getGiftRecords: the offset is (pageNo - 1) * pageSize.
        l.add((pageNo - 1) * pageSize);
        l.add(pageSize);
        
        List<GiftRecord> gflist = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo()
                .executeQuery(GiftRecord.class, sql.toString(), l);

        List<Object> mapList = new ArrayList<Object>();
        Gift gift;
        GiftRecord gr;
        
        for (int i = 0; i < gflist.size(); i++) {
            gr = gflist.get(i);

            gift = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findById(
                    Gift.class, gr.getGiftId());
            Map<String, Object> map1 = new HashMap<String, Object>();
            map1.put("thirdRecordId", gr.getRecordId());
            Activity activity = getActivtiy(gr.getActNo());
            map1.put("actName", (activity != null && activity.getTitle() != null) ? activity.getTitle() : "");
            map1.put("productId", gr.getGiftId());
            map1.put("productType", gift.getGiftType());
            map1.put("productNum", gr.getGiftNum());
            map1.put("reportId", gr.getRecordId());
            map1.put("giveOutTime", gr.getRecordTime().substring(0, 10));
            map1.put("productName", gift.getGiftName());
            map1.put("picUrl", gift.getGiftPic());
            map1.put("useExpireDate", gr.getExpireDate());
            map1.put("simpleDesc", gift.getSimpleDesc());
            map1.put("serialNumber", (gr.getSerialNumber() == null ? "" : gr.getSerialNumber()));
            
            // The record is passed along here; for niuxcash gifts formatJumpInfo adds the fixed
            // order-page link.
            ProductReceiveReportCmd.formatJumpInfo(map1, gift, gr);
            
            // 只输出能在代金券列表中找到的记录
            String status = getStatus(niuxcashlist, gr.getSerialNumber());
            // A null status means no coupon matched the record's serial number, and such a record
            // is left out of pageDatas altogether.
            if(status != null){	
	            // Coupon status "2" is shown as USED and any other matched status as CANUSE. This
	            // list has no EXPIRED state.
	            if("2".equals(status)){
	            	map1.put("status", "USED");	
	            }
	            else{
	            	map1.put("status", "CANUSE");	
	            }
	            
	            mapList.add(map1);
            }	
        }
        
        map.put("pageDatas", mapList);
        updateGiftRecordQueryTime(userId);
        return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
    }

    /**
     * Returns the status of the first coupon whose trimmed cashNo equals the serial number. It
     * returns null when the list is null or empty, when the serial is null or empty, or when no
     * coupon matches. Only cashNo is trimmed, so a serial number with surrounding spaces finds no
     * match.
     */
    private String getStatus(List<NiuxCash> niuxcashlist, String serialNumber) {
    	if(niuxcashlist == null || niuxcashlist.size() == 0){
    		return null;
    	}
    	else if(serialNumber == null || "".equals(serialNumber)){
    		return null;
    	}
    	else{
    		for(NiuxCash niuxcash : niuxcashlist){
    			String cashno = niuxcash.getCashNo();
    			if(cashno.trim().equals(serialNumber)){
    				return niuxcash.getCashStatus();
    			}
    		}
    		
    		return null;
    	}
	}
    
    /**
     * 获得超值礼包领取状况
     * @param request,response
     * @return
     */
    @CmdMapper("/product/getReportNiuxGiftUseCondition.do")
    public Object getReportNiuxGiftUseCondition(XLHttpRequest request,
            XLHttpResponse response) {
        MainParam mainParam = getMainParamSafe(request,response,true);
        String userId =String.valueOf( mainParam.getUserid());
        // reportId is the record id that getGiftRecords emits for each row.
        Long recordId = request.getParameterLong("reportId");
        //1、判断礼包是否匹配
        GiftRecord giftRecord = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findById(GiftRecord.class, recordId);
        Gift gift = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class, giftRecord.getGiftId());
        // Only niuxgift records continue; any other type ends the request with code 13.
        if(!gift.getGiftType().equals("niuxgift")){
            return JsonObjectUtil.getRtnAndDataJsonObject(13, "不是礼包");
        }
        // The gift's giftLot value is used as the GiftPackage id.
        GiftPackage giftpackage=com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findById(GiftPackage.class, gift.getGiftLot());
        
        //2、金卡等级相关处理
        Map<String, Object> resultmap = new HashMap<String, Object>();
        // A result of zero or less means the user's level already meets the package minimum; a
        // positive result is the amount still needed.
        double needJinKaMoney=getEnoughJinKaMoney(userId, giftpackage.getMinJinKaLevelNum());
        resultmap.put("jinKaLeveLEnough", needJinKaMoney<=0);
        resultmap.put("needEnoughJinKaLevelMoney", needJinKaMoney);
        resultmap.put("isNeedSelectGame", false);//是否需要选择或者填写游戏
        // A package that is not tied to a game needs no game choice, so the level fields alone are
        // returned.
        if(!giftpackage.getIsGamePackage()){//1）全局礼包，直接返回
            return JsonObjectUtil.getRtnAndDataJsonObject(0, resultmap);
        }
        //2）游戏礼包
        String limitType = giftpackage.getInheritParentGameServerType();
        // SERVER packages also return early, with isNeedSelectGame still false; every other limit
        // type goes on to list games.
        if (limitType.equals("SERVER")) {// 若游戏楼层类无需选择游戏
            return JsonObjectUtil.getRtnAndDataJsonObject(0, resultmap);
        }
        resultmap.put("isNeedSelectGame", true);
        
        //3) 处理游戏楼层的gift类，需要做游戏选择
        boolean isNeedBindMobile = false;//是否需要绑定手机

        // For GAME packages the query is narrowed to the game on the record; for any other type an
        // empty game id is set on the query.
        String gameid = limitType.equals("GAME") ? giftRecord.getGameId(): "";// 处理需要指定具体游戏的礼包

        GiftPackageGame ggquery = new GiftPackageGame();
        ggquery.setGameId(gameid);
        ggquery.setPackageId(giftpackage.getPackageId());
        List<GiftPackageGame> gglist = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo()
                .findObjects(ggquery, new Page());
        List<Map<String, Object>> maplist = new ArrayList<Map<String, Object>>();
        for (GiftPackageGame gg : gglist) {
            Map<String, Object> tmap = new HashMap<String, Object>();
            Games game = getGames(gg.getGameId());
            tmap.put("gameId", gg.getGameId());
            tmap.put("gameNo", game.getGameNo());
            tmap.put("gameName", game.getGameName());
            tmap.put("isNeedBindMobile", gg.getIsNeedBindMobile());
            tmap.put("minRoleLevelNum", gg.getMinRoleLevelNum());
            
            GamePayInfo getGamePayInfo = this.getGamePayInfo(gg.getGameId());
            // When a game has no pay info, both server and role selection are required. Otherwise
            // they depend on whether formType contains "s" or "r".
            tmap.put("isNeedSelectServer", getGamePayInfo == null || getGamePayInfo.getFormType().contains("s"));// 是否需要选择区服
            tmap.put("isNeedSelectRole", getGamePayInfo == null || getGamePayInfo.getFormType().contains("r"));// 是否需要选择角色
            
            maplist.add(tmap);
            // The flag becomes true once any listed game needs a bound mobile, and later games
            // that do not need one cannot reset it.
            isNeedBindMobile = gg.getIsNeedBindMobile() ? gg.getIsNeedBindMobile() : isNeedBindMobile;
        }
        //4）绑定手机
        if (isNeedBindMobile) {
            // No bound phone gives NOTBIND. With a phone, USED means some record of this same gift
            // already carries that number, and BINDED means none does.
            String mobile = getMobileNum(userId);
            if (mobile.equals("")) {
                resultmap.put("mobileStatus", "NOTBIND");
            } else {
                GiftRecord tgpurquery = new GiftRecord();
                tgpurquery.setGiftId(gift.getGiftId());
                tgpurquery.setMobile(mobile);
                int count = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().countObject(
                        tgpurquery);
                if (count > 0) {// 判断手机号是否已经领取过该礼包
                    resultmap.put("mobileStatus", "USED");
                } else {
                    resultmap.put("mobileStatus", "BINDED");
                }
            }
        }
        // 组装返回信息
        resultmap.put("giftGames", maplist);
        return JsonObjectUtil.getRtnAndDataJsonObject(0, resultmap);
    }

    /**
     * Returns an empty string when there is no customer row or no phone, which the caller treats
     * as not bound.
     */
    private static String getMobileNum(String userId) {
        CustomerInfo query = new CustomerInfo();
        query.setUid(userId);
        CustomerInfo customer = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo()
                .findObject(query);
        return (customer != null && customer.getPhone() != null ? customer
                .getPhone() : "");
    }

    private static Games getGames(String gameId) {
        Games query = new Games();
        query.setGameId(gameId);
        return com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findObject(query);
    }

    /**
     * An empty act number skips the query and yields null.
     */
    private static Activity getActivtiy(String actNo) {
        if (actNo.equals("")) {
            return null;
        }
        Activity query = new Activity();
        query.setActno(actNo);
        return com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findObject(query);
    }
    public GamePayInfo getGamePayInfo(String gameid) {
        GamePayInfo query = new GamePayInfo();
        query.setGameid(gameid);
        return com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findObject(query);
    }
    /**
     * Returns 0 when the package has no minimum level or the user already reaches it. Otherwise it
     * returns the required grade's amountFrom, truncated to a long, minus the user's paid total.
     * For example, minimum level 3, user level 1, paid 150.5, grade 3 from 500 gives 349.5. A user
     * without a UserVip row counts as level 0 with nothing paid.
     */
    private static double getEnoughJinKaMoney(String userId, int minLevelNum) {
        if (minLevelNum <= 0) {// 无金卡要求则返回不需要补充金卡
            return 0;
        }
        // 查询用户的金卡等级和金卡消费金额
        int curLevel = 0;

        double curTotalMoney = 0;
        UserVipBo userVipBo = com.cyvolio.niux.data.vip.facade.FacadeFactory.INSTANCE.getUserVipBo();
		// userId must be numeric, because it is parsed as a long here.
		UserVip userVip = userVipBo.find(Long.parseLong(userId));
		if (userVip != null) {
			curLevel = userVip.getVipLervelNum();
			curTotalMoney = userVip.getPayMoney();
        }
        // 判断是否满足金卡等级 curLevel 用户当前的金卡等级, minLevelNum 该礼包最低要求的金卡等级
        if (curLevel >= minLevelNum)
            return 0;
        else 
        {
        	// 等级不足则返回达到所需等级的补差金额
        	CustomerGrade queryGrade = new CustomerGrade();
        	queryGrade.setVipGrade(minLevelNum);
        	CustomerGrade grade = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findObject(queryGrade);
        	return grade.getAmountFrom().longValue() - curTotalMoney;
        }
    }
    
    /**
     * Sets linkName and linkUrl in the row map according to the gift type, then returns at once.
     * Types not listed leave both keys unset. Several types share a label, such as all
     * credit-to-account types, which get an empty URL.
     */
    public static void formatJumpInfo(Map<String, Object> map, Gift gift, GiftRecord gr) {
    	
    	String giftType = gift.getGiftType();
    	
    	//金卡代金券
		if("niuxcash".equals(giftType)){
			map.put("linkName", "立即使用");
			map.put("linkUrl", "http://shop.example/order.html");
			return;
		}
		//金卡（金卡页面）
		else if("cash".equals(giftType)){
			map.put("linkName", "立即使用");
			map.put("linkUrl", "http://member.example/vip_service/jinku.html");
			return;
		}
		//白金VIP
		else if("baijinvip".equals(giftType)){
			map.put("linkName", "立即使用");
			map.put("linkUrl", "http://member.example/vip_service/jinku.html");
			return;
		}
		//白金会员卡(订单记录)
		else if("bjtyhy".equals(giftType)){
			map.put("linkName", "查看记录");
			map.put("linkUrl", "http://member.example/vip_service/orderlist.html");
			return;
		}
		//gstdll（会员页记录）
		else if("gstdll".equals(giftType)){
			map.put("linkName", "查看记录");
			map.put("linkUrl", "http://member.example/vip_service/freedom/gstdll.html");
			return;
		}
		//加速器体验卡(加速器页面)
		else if("jshytyk".equals(giftType)){
			map.put("linkName", "查看记录");
			map.put("linkUrl", "http://accel.example/");
			return;
		}
		//元宝（发放至账号）
		else if("yuanbao".equals(giftType)){
			map.put("linkName", "状态：已发放至帐号");
			map.put("linkUrl", "");
			return;
		}
		//赠送vip天数(发放至账号)
		else if("bonus".equals(giftType)){
			map.put("linkName", "状态：已发放至帐号");
			map.put("linkUrl", "");
			return;
		}
		//赠送秀币(发放至账号)
		else if("xiubi".equals(giftType)){
			map.put("linkName", "状态：已发放至帐号");
			map.put("linkUrl", "");
			return;
		}
		//游戏礼包
		else if("gift".equals(giftType)){
			map.put("linkName", "立即使用");
			
			//返回游戏的官方网站+/server.shtml，找不到游戏则为空
			String officialUrl = "";
			Games game = null;
			if(gift.getGameId()!=null && !"".equals(gift.getGameId())){
				game = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getGamesBo().getGameByGameId(gift.getGameId());
			}
			
			if(game != null){           
				officialUrl = game.getOfficialWebSite() + "/server.shtml";
			}
			
			map.put("linkUrl",officialUrl );
			return;
		}
		//仙石(发放至账号)
		else if("fortune".equals(giftType)){
			map.put("linkName", "状态：已发放至帐号");
			map.put("linkUrl", "");
			return;
		}
		//实物快递（客服人员线下发放）
		else if("product".equals(giftType)){
			
			map.put("linkName", "状态：由客服人员线下发放");
			map.put("linkUrl", "");
			return;
		}
	}
    /**
     * 更新用户最近查询礼包领取中心时间
     * @param uid
     */
    private void updateGiftRecordQueryTime(String uid) {
        // The last-query time is keyed by user id: a row is created on the first view and updated
        // after that. Any exception is logged and swallowed, so a failed write does not fail the
        // listing that called this.
        try{
            GiftRecordQueryTime queryTime = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findById(GiftRecordQueryTime.class, uid);
            // sdf_time formats the full current timestamp, unlike the date-only sdfDate.
            String nowTime = sdf_time.format(new Date());
            if(queryTime == null){
                queryTime = new GiftRecordQueryTime();
                queryTime.setLastQueryTime(nowTime);
                queryTime.setUserId(uid);
                com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().addObject(queryTime);
            }else{
                queryTime.setLastQueryTime(nowTime);
                com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().updateObjectById(queryTime);
            }
        }catch(Exception e){
            logger.error("uid[" + uid +"]update giftrecord lastquerytime");
        }
    }
}
