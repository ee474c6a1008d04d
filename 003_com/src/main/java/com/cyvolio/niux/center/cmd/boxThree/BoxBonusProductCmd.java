/*
 * Serves the box-bonus product endpoints: redeeming a product with box bonus points, plus
 * read-only queries for product details, stock, release schedules, exchange counts and cached rank
 * or exchange feeds. The redeem path checks the balance through BonusClient and consumes the
 * points under a fresh order id. It then inserts a charge record and asks CommonActivityClient to
 * release the gift, retrying once; on failure it returns the points and marks the record. Read
 * endpoints load rows through FacadeFactory business objects or raw SQL, or read JSON strings
 * cached in Redis, and reshape them into maps for JsonObjectUtil. Handlers share no mutable state;
 * each builds its own result per request.
 */
package com.cyvolio.niux.center.cmd.boxThree;

import com.syriza.common.dao.vo.Page;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.json.JSONUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.exception.NiuxException;
import com.cyvolio.niux.giftcenter.proxy.JRedisProxy;
import com.cyvolio.niux.center.thirdclient.BonusClient;
import com.cyvolio.niux.center.thirdclient.JinZuanClient;
import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.center.util.Utility;
import com.cyvolio.niux.client.jinzuan.CommonActivityClient;
import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.data.vipgame.dto.ProductDTO;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.AutoCount;
import com.cyvolio.niux.data.vipgame.vo.AutoProduct;
import com.cyvolio.niux.data.vipgame.vo.BonusProduct;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusExchange;
import com.cyvolio.niux.data.vipgame.vo.boxThree.BoxBonusProductCharge;
import com.cyvolio.niux.data.vipgame.vo.boxThree.BoxBonusProductChargeRecord;
import com.cyvolio.util.Log;
import com.cyvolio.util.StringTools;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class BoxBonusProductCmd extends DefaultCmd {
    private static Logger logger = Log.getLogger(BoxBonusProductCmd.class);
    /**
     * Activity number sent with every consume, returnconsume and releaseGift call, so the
     * deduction, the refund and the gift release all refer to the same activity.
     */
    private static final String ACTNO="jifenmarket";
    /**
     * Prefixes that getMessage strips from exception messages before they reach the client;
     * EXCEPTION_CODE2 covers the NiuExceptionAndCode form.
     */
    private static final String EXCEPTION_CODE="java.lang.RuntimeException:";
    private static final String EXCEPTION_CODE2="com.cyvolio.niux.common.exception.NiuExceptionAndCode:";

    /**
     * Redeems one product for the caller. Checks run in order: a missing giftId gives rtn 1, an
     * unknown product rtn 2, and a balance below the product's bonus rtn 3; only then does the
     * private exchange deduct points and release the gift. NiuRuntimeException maps its code
     * string to the rtn value (1005, 1006 or 1007 from the private exchange), other runtime
     * exceptions return the cleaned message text, and anything else gives rtn 4.
     */
    @CmdMapper("/boxproduct/exchange.do")
    public Object exchange(XLHttpRequest request, XLHttpResponse response) {
        String giftId = request.getParameter("giftId", "");
        String ip=request.getRemoteIP();
        // Starts at 0 so the catch blocks can log a user id even when getMainParam fails before it
        // is read.
        long userId = 0L;
        try {
            MainParam mainParam = this.getMainParam(request, response, true);
            userId = mainParam.getUserid();
            if(StringTools.isEmpty(giftId)){
                return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
            }
            BoxBonusProductCharge query = new BoxBonusProductCharge();
            query.setProductId(giftId);
            // Query by example: only productId is set, so findObject returns the charge
            // configuration for that product or null.
            BoxBonusProductCharge bpc=FacadeFactory.INSTANCE.getBaseSo().findObject(query);
            if(bpc==null){
            	return JsonObjectUtil.getRtnAndDataJsonObject(2, "该商品不存在");
            }
            long bonus = bpc.getBonus();
            bpc.setBonus(bonus);
            // Checking the balance here lets the common shortage case return rtn 3 without
            // reaching BonusClient.consume; the private exchange checks again right before
            // deducting.
            long leftBonus=getLeftBonus(userId+"");
            if(leftBonus<bonus){
            	return JsonObjectUtil.getRtnAndDataJsonObject(3, "可用盒子积分不足");
            }
            exchange(bpc,userId,ip);
            return JsonObjectUtil.getOnlyOkJson();
        } catch (NiuRuntimeException e){
        	logger.info("boxproduct.exchange.do NiuRuntimeException giftId="+giftId+",userId="+userId+",ip="+ip+",code="+e.code+",reason="+e.getMessage(),e);
        	// Integer.parseInt turns the code string into the rtn value, e.g. code "1006" becomes
        	// rtn 1006 with the gift service's message as data.
        	return JsonObjectUtil.getRtnAndDataJsonObject(Integer.parseInt(e.code), getMessage(e.getMessage()));
        } catch (RuntimeException e){
        	logger.info("boxproduct.exchange.do NiuRuntimeException giftId="+giftId+",userId="+userId+",ip="+ip+",reason="+e.getMessage(),e);
        	// Unlike the other branches, this returns the cleaned message string itself, not an
        	// rtn/data object.
        	return getMessage(e.getMessage());
        }catch (Exception e) {
        	e.printStackTrace();
        	logger.error("boxproduct.exchange.do Exception giftId="+giftId+",userId="+userId+",ip="+ip+",reason="+e.getMessage(),e);
        	return JsonObjectUtil.getRtnAndDataJsonObject(4, "服务器异常");
        }
	}

    /**
     * Removes both exception-class prefixes wherever they occur. For example,
     * "java.lang.RuntimeException: no stock" becomes " no stock", keeping the space after the
     * colon. Empty or null input is returned unchanged.
     */
    private String getMessage(String msg){
    	if(StringTools.isNotEmpty(msg)){
    		return msg.replace(EXCEPTION_CODE, "").replace(EXCEPTION_CODE2,"");
    	}
    	return msg;
    }

	/**
	 * Performs the redemption after the caller's checks and returns true only on full success;
	 * every failure ends in a NiuRuntimeException. Points are deducted first, so each later
	 * failure path calls returnconsume with the same orderId and dayTime before throwing. Those
	 * paths also mark the charge record with chargeFlag 4, while a successful release marks it 3.
	 */
	private boolean exchange(BoxBonusProductCharge bpc,long userId,String ip) {
		//判断积分是否足够
		BonusClient.checkBonusEnough(userId+"", bpc.getBonus().intValue());
		//扣除盒子积分
		String dayTime = DateUtil.getCurDateStr();
		// A new order id per attempt ties the consume to any later returnconsume; dayTime is
		// captured once so both calls carry the same day string.
		String orderId = Utility.createApplyId();
		String code = BonusClient.consume(userId+"", "", bpc.getBonus().intValue(), orderId, dayTime, ACTNO, "");
		// Only the status "00" counts as a successful deduction; any other code goes straight to
		// the 1005 exception, with nothing to refund.
		boolean flag="00".equals(code);
		if(flag){
			// Declared outside the try so the catch block can pass it to saveRecord; when insert
			// itself throws, it is still null, and saveRecord then returns without any database
			// call.
			BoxBonusProductChargeRecord record = null;
			try{
				//添加兑付记录
				record = FacadeFactory.INSTANCE.getBonusExchangeBo().insert(bpc,userId,ip);
			}catch (Exception e) {
				logger.error("BonusExchangeBo.insert Exception",e);
				//还回积分
				BonusClient.returnconsume(userId+"", bpc.getBonus().intValue(), orderId, dayTime, ACTNO, "");
				saveRecord(record,4);
				// Thrown after the refund, so the caller reports code 1007 carrying the insert
				// failure's message.
				throw new NiuRuntimeException("1007", e.getMessage());
			}
			//调用领取接口
			String msg= releaseGift(ACTNO, userId, bpc.getProductId(), ip);
			if(msg==null){//领取成功
				record=saveRecord(record,3);
			}else{
				//领取失败时再调用一次
				msg= releaseGift(ACTNO, userId, bpc.getProductId(), ip);
				if(msg!=null){//再次领取失败
					//还回积分
					BonusClient.returnconsume(userId+"", bpc.getBonus().intValue(), orderId, dayTime, ACTNO, "");
					saveRecord(record,4);
					//商品更新
					FacadeFactory.INSTANCE.getBonusExchangeBo().update(bpc, false);
					throw new NiuRuntimeException("1006", msg);
				}
				saveRecord(record,3);
			}
			return flag;
	    }
    	throw new NiuRuntimeException("1005", "盒子积分扣除失败");
	}

	/**
	 * Sets chargeFlag on the stored copy of a charge record: it reloads the row by example from
	 * the fields set on record, sets the flag, writes it back by id and returns the reloaded
	 * object. A null record is returned as null with no database call.
	 */
	private BoxBonusProductChargeRecord saveRecord(BoxBonusProductChargeRecord record,int chargeType){
		if(record == null){
			return record;
		}
		BoxBonusProductChargeRecord bpcr=FacadeFactory.INSTANCE.getBaseSo().findObject(record);
		bpcr.setChargeFlag(chargeType);
		FacadeFactory.INSTANCE.getBaseSo().updateObjectById(bpcr);
		return bpcr;
	}

	 /**
	  * 调用领取接口
	  * @return  null 表示领取成功
	  */
	 public String releaseGift(String actNo, long userId, String giftId, String remoteIp){
	    // Calls the activity gift service and reads its JSON reply: rtn 0 means success and yields
	    // null, while any other rtn yields the data field as text, e.g. {"rtn":5,"data":"x"}
	    // returns "x". A null result, malformed JSON, missing fields or a failed call all land in
	    // the catch and return "数据异常".
	    try{
	    	String result = CommonActivityClient.getGift(actNo, null, String.valueOf(userId), giftId, remoteIp, false);
	    	logger.info("CommonActivityClient.getGift 的结果为："+result);
	    	JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
	        int code=jsonObject.get("rtn").getAsInt();
	        if(code==0){
	        	return null;
	        }
	        return jsonObject.get("data").getAsString();
	    }catch (Exception e) {
	    	return "数据异常";
		}
	 }

	/**
	 * Reads the user's balance from BonusClient; a null answer counts as 0, so exchange then
	 * reports insufficient points. The number passes through intValue before widening to long.
	 */
	private long getLeftBonus(String userId){
		BonusClient.UserBonus userBonus = BonusClient.queryBonus(userId);
		if(userBonus==null) return 0L;
		return userBonus.getBonusNum().intValue();
	}
    
    /**
     * Returns the gift ranking from the Redis key productGiftRank. An empty or missing value falls
     * back to the fixed one-entry list from getRankList; otherwise the cached JSON array is mapped
     * with type 1, keeping only the gift fields. Any failure, including a malformed cache value,
     * gives rtn 1.
     */
    @CmdMapper("/boxproduct/giftRank.do")
    public Object giftRank(XLHttpRequest request, XLHttpResponse response) {
    	try{
    		String json = JRedisProxy.getInstance().get("productGiftRank");
    		if(StringTools.isEmpty(json)){
        		return JsonObjectUtil.getRtnAndDataJsonObject(0, getRankList());
        	}else{
        		System.out.println(json);
        		return JsonObjectUtil.getRtnAndDataJsonObject(0, getList(json,1));
        	}
    	}catch(Exception e){
    		logger.error("giftRank.do error",e);
    		e.printStackTrace();
    		return JsonObjectUtil.getRtnAndDataJsonObject(1,"排行榜查询失败");
    	}
     }
    
    /**
     * Fixed one-entry fallback for getChargeList, in the same shape getList produces for type 2:
     * the gift fields plus isJinZuan, userId and userName.
     */
    private List<Map<String,Object>> getGiftJson(){
    	List<Map<String,Object>> data = new ArrayList<Map<String,Object>>();
    	Map<String,Object> map = new HashMap<String,Object>();
		map.put("giftid", "1472");
		map.put("giftName", "大天使-神奇大礼包");
		map.put("giftImgUrl", "http://images.example/20150205/1423141240465.jpg");
		map.put("bonus", 200);
		map.put("isJinZuan", 1);
		map.put("userId",243385350);
		map.put("userName", "demo_user");
		data.add(map);
    	return data;
    }
    /**
     * Same pattern as giftRank for the Redis key productChargeList: an empty value falls back to
     * getGiftJson, otherwise getList runs with type 2, which also copies the user fields. Errors
     * give rtn 1.
     */
    @CmdMapper("/boxproduct/getChargeList.do")
    public Object getChargeList(XLHttpRequest request, XLHttpResponse response) {
    	try{
    		String json = JRedisProxy.getInstance().get("productChargeList");
    		if(StringTools.isEmpty(json)){
    			return JsonObjectUtil.getRtnAndDataJsonObject(0, getGiftJson());
    		}
    		return JsonObjectUtil.getRtnAndDataJsonObject(0, getList(json,2));
    	}catch(Exception e){
    		e.printStackTrace();
    		logger.error("giftRank.do error",e);
    		return JsonObjectUtil.getRtnAndDataJsonObject(1,"兑换动态查询失败");
    	}
     }
    
    /**
     * Turns a cached JSON array of objects into maps. Every object must carry giftid, giftName,
     * giftImgUrl and bonus, and for any type other than 1 also isJinZuan, userId and userName. A
     * missing field makes get return null and the getAs call throw, which the endpoint's catch
     * turns into an error reply. bonus is read as a long and userId as a string.
     */
    private List<Map<String, Object>> getList(String json,int type){
    	List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
    	JsonArray array = new JsonParser().parse(json).getAsJsonArray();
    	for (int i=0;i<array.size();i++) {
			JsonElement e = array.get(i);
			JsonObject obj = e.getAsJsonObject();
			 HashMap<String,Object> map = new HashMap<String,Object>();
			 map.put("giftid",obj.get("giftid").getAsString());
			 map.put("giftName", obj.get("giftName").getAsString());
			 map.put("giftImgUrl", obj.get("giftImgUrl").getAsString());
			 map.put("bonus",obj.get("bonus").getAsLong());
			 if(type!=1){
				 map.put("isJinZuan", obj.get("isJinZuan").getAsInt());
				 map.put("userId", obj.get("userId").getAsString());
				 map.put("userName", obj.get("userName").getAsString());
			 }
			 
			 list.add(map);
		}
    	
    	return list;
    }
    /**
     * Fixed one-entry fallback for giftRank when the cache is empty, holding only the four gift
     * fields that getList keeps for type 1.
     */
    private List<Map<String,Object>> getRankList() {
    	List<Map<String,Object>> data = new ArrayList<Map<String,Object>>();
    	Map<String,Object> map = new HashMap<String,Object>();
		map.put("giftid", "1472");
		map.put("giftName", "大天使-神奇大礼包");
		map.put("giftImgUrl", "http://images.example/20150205/1423141240465.jpg");
		map.put("bonus", 200);
		data.add(map);
    	
    	return data;
	}
	/**
	 * Answers every request with an empty string.
	 */
	@CmdMapper("/boxproduct/giftList.do")
	 public Object giftList(XLHttpRequest request, XLHttpResponse response) {
    	return "";
     }
    /**
     * 获得积分可兑换的商品*/
    @CmdMapper("/boxproduct/getproductforintegral.do")
    public Object getProductForIntegral(XLHttpRequest request, XLHttpResponse response) {
        logger.info("开始获得当前用户盒子积分可兑换的商品");
        try {
            this.getMainParam(request, response, true);
            String integralstr=request.getParameter("integral");
            int isvip=request.getParameterInteger("isvip");
			long integral=0l;
			// A missing or empty integral gives rtn 1; a non-numeric value makes Long.parseLong
			// throw, which the catch reports as rtn 2.
			if(integralstr==null||"".equals(integralstr)){
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误", null);
			}else{
				integral=Long.parseLong(integralstr);
			}
			String sql=null;
			// Only isvip values 0 and 1 get past this check; anything else gives rtn 1 with the
			// parameter-error message.
			if(isvip==0||isvip==1){
				
			}else{
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误", null);
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(1,  null);
		} catch (Exception e) {
        	logger.info("获得当前用户盒子积分可兑换的商品失败,原因："+e.getMessage());
        	JsonObjectUtil.getRtnAndDataJsonObject(2, "网络异常", null);
            e.printStackTrace();
            return JsonObjectUtil.getRtnAndDataJsonObject(2, "网络异常", null);
        }
    }
    /**
     * 获取奖品的剩余数量和定时展示情况
     * */
    @CmdMapper("/boxproduct/gettimerproduct.do")
    public Object getTimerProduct(XLHttpRequest request, XLHttpResponse response) {
        // Reports, for each requested product, its remaining stock and next automatic release from
        // the autoproduct schedule. The reply always carries nowtime and a boxproduct map keyed by
        // "pid_" plus seqId; without pids the map is empty.
        logger.info("开始获得奖品剩余数量和定时发放情况");
        try {
			String pids=request.getParameter("pids");
			Map<String, Object> result=new HashMap<String, Object>();
			Map<String, Map<String, Object>> boxproduct=new HashMap<String, Map<String, Object>>();
			String nowtime=now();
			if(pids!=null&&!"".equals(pids)){
				String myids="";
				// pids arrives as ids joined by "_", and they are rejoined with commas: "12_34"
				// becomes "12,34," and then "12,34" after cutting at the last comma. A value
				// without "_" is used as is, so a comma-separated list also works.
				if(pids.indexOf("_")>-1){
					String [] ids=pids.split("_");
					for (String id : ids) {
						myids+=id+",";
					}
					myids=myids.substring(0,myids.lastIndexOf(","));
				}else{
					myids=pids;
				}
				List<String> param=new ArrayList<String>();
				StringBuffer marks=new StringBuffer();
				// Builds one ? placeholder per id and binds the ids as parameters, e.g. two ids
				// give "?,?".
				for (String id : myids.split(",")) {
					if(marks.length()>0) marks.append(",");
					marks.append("?");
					param.add(id);
				}
				String sql="select * from bonusproduct where seqId in ( "+marks+" )";
				List productList=FacadeFactory.INSTANCE.getBonusProductBo().executeQuery(BonusProduct.class, sql, param);
				// For each productid, finds the smallest TIME among rows whose time of day is
				// still ahead of NOW() when placed on today's date. This is unioned with the same
				// search on tomorrow's date (DATE_SUB with INTERVAL -1 DAY adds a day), then
				// joined back to fetch the full rows. Results are ordered by productid ascending
				// and time descending, so one product can yield two rows, with the later TIME
				// first.
				StringBuffer sb=new StringBuffer()
				.append("SELECT s2.* FROM  ")
				.append("((SELECT productid pid,MIN(TIME) ptime FROM `autoproduct`")
				.append(" WHERE CONCAT(CURDATE(),' ',DATE_FORMAT(TIME,'%T')) >= NOW() ")
				.append(" GROUP BY productid) ")
				.append(" UNION  ")
				.append(" ( SELECT productid pid,MIN(TIME) ptime FROM `autoproduct`  ")
				.append(" WHERE CONCAT(DATE_FORMAT(DATE_SUB(CURDATE(),INTERVAL -1 DAY), '%Y-%m-%d') ,' ',DATE_FORMAT(TIME,'%T')) >= NOW()  ")
				.append(" GROUP BY productid))s1 ")
				.append(" LEFT JOIN autoproduct s2 ON s1.pid = s2.productid AND s1.ptime = s2.time ")
				.append(" ORDER BY s2.productid ASC,s2.time DESC ");
				List autoProductList=FacadeFactory.INSTANCE.getAutoProductBo().executeQuery(AutoProduct.class, sb.toString(), new ArrayList<String>());
				AutoCount autoCount=new AutoCount();
				List<AutoCount> aclist=FacadeFactory.INSTANCE.getAutoCountBo().findAutoCount(autoCount, new Page());
				// When no schedule rows come back at all, the product loop is skipped entirely and
				// boxproduct stays empty, even for products that exist.
				if(autoProductList!=null&&autoProductList.size()>0){
					for (Object obj : productList) {
						BonusProduct bp=(BonusProduct) obj;
						Map<String, Object> map=new HashMap<String, Object>();
						boolean flag=false;
						String resultTime=null;
						String lastProductid=null;
						// Pairs each product with schedule rows by trimmed product number. Rows
						// arrive grouped by productid and lastProductid holds the previous row's
						// product, so the check below skips every matching row after the first;
						// only the first row of each product fills the map.
						for (Object o : autoProductList) {
							AutoProduct ap=(AutoProduct) o;
							if(bp.getProductNo().trim().equals(ap.getProductid().trim())){
								if(lastProductid!=null&&lastProductid.equals(ap.getProductid()))continue;
								flag=true;
								map.put("productNum", bp.getProductNum());
								// Only the time-of-day part of the stored TIME is kept and placed
								// on today's date, e.g. a TIME ending in " 10:30:00" becomes
								// today's date plus " 10:30:00".
								String time=ap.getTime().split(" ")[1];
								resultTime=DateUtil.formatNow("yyyy-MM-dd")+" "+time;
								long secord=DateUtil.compareTime(resultTime, nowtime, "yyyy-MM-dd HH:mm:ss");
								if(secord<=0){//如果当前时间已经大于设置时间改用下一天时间
									String tomorrow=DateUtil.format(DateUtil.tomorrow(), "yyyy-MM-dd");
									resultTime=tomorrow+" "+time;
									secord=DateUtil.compareTime(resultTime, nowtime, "yyyy-MM-dd HH:mm:ss");
								}
								// A result of at most 60*60 is sent as a countdown in secord;
								// anything larger sends secord 0 plus the absolute time. For
								// example, 1800 is sent as secord 1800, while a time already past
								// today moves to tomorrow and, at 82800, is sent as secord 0 with
								// time set.
								if(secord<=60*60){
									map.put("secord", secord);
								}else{
									map.put("secord",0);
									map.put("time", resultTime);
								}
								// flag comes from the AutoCount row for the same product. A
								// non-zero count sets 1; a zero count sets 0 only when the
								// product's stock is also 0 and otherwise leaves flag absent.
								// Without a matching AutoCount row, flag is absent too.
								for(AutoCount ac:aclist){
									if(ap.getProductid().trim().equals(ac.getProductNo().trim())){
										if(ac.getCount()==0){
											if(bp.getProductNum()==0){
												map.put("flag",0);
											}
										}else{
											map.put("flag",1);
										}
									}
								}
								// type 1 marks products with a pending scheduled release and
								// carries its amount; products with no matching row get type 0 and
								// only productNum.
								map.put("type",1);
								map.put("amount", ap.getAmount());
								boxproduct.put("pid_"+bp.getSeqId(), map);
							}
							lastProductid=ap.getProductid();
						}
						if(!flag){
							map.put("type",0);
							map.put("productNum", bp.getProductNum());
							boxproduct.put("pid_"+bp.getSeqId(), map);
						}
					}
				}
			}
			result.put("nowtime", nowtime);
			result.put("boxproduct",boxproduct);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		} catch (Exception e) {
        	logger.info("获得奖品剩余数量和定时发放情况失败,原因："+e.getMessage());
        	JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常", null);
            e.printStackTrace();
            return JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常", null);
        }
    }
    
    /**
     * Loads BoxBonusProductCharge rows for the ids in pids, split on "_" with blank pieces dropped
     * and each piece trimmed, and returns null when pids is empty. Placeholders are built as "?, "
     * per id and the last two characters cut, e.g. three ids give "?, ?, ?". If every piece is
     * blank, the buffer is empty and the cuts throw.
     */
    private List<BoxBonusProductCharge> getProductChargeList(XLHttpRequest request) throws Exception{
    	List<BoxBonusProductCharge> productList = null;
    	try{
    		String pids=request.getParameter("pids");
    		if(StringTools.isNotEmpty(pids)){
    			List<String> param=new ArrayList<String>();
    			if(pids.indexOf("_")>-1){
    				String [] ids=pids.split("_");
    				for(String id : ids){
    					if(StringTools.isEmpty(id)){
    						continue;
    					}
    					param.add(id.trim());
    				}
    			}else{
    				param.add(pids.trim());
    			}
    			StringBuffer buffer = new StringBuffer();
    			for(int i=0 ;i < param.size();i++){
    				buffer.append("?, ");
    			}
    			buffer.deleteCharAt(buffer.length()-1);
    			buffer.deleteCharAt(buffer.length()-1);
    			String sql = "select * from BoxBonusProductCharge where productId in (" + buffer + ")";
    			productList=FacadeFactory.INSTANCE.getBaseSo().executeQuery(BoxBonusProductCharge.class, sql, param);
    		} 
    	}catch(Exception e){
    		throw e;
    	}
    	return  productList;
    }
    /**
     * 获取单个限时盒子商品的信息
     * */
    @CmdMapper("/boxproduct/getProduct.do")
    public Object getProduct(XLHttpRequest request, XLHttpResponse response) {
    	// Looks up one gift through getDayBoxProduct with only giftId set. It requires exactly one
    	// result (rtn -1 otherwise) that is time limited (rtn -2 otherwise). startTime and
    	// valdateTime must contain a space, since the parts around it become day, startTime and
    	// endTime. The reply comes from getDataJsonObject and is sent as plain text.
    	response.setInnerContentType(XLHttpResponse.ContentType.plain);
    	try{
    		Map<String, String> param=new HashMap<String, String>();
    		Map<String,Object> result=new HashMap<String,Object>();
        	int giftId=request.getParameterInteger("giftId", 0);
        	List<ProductDTO> productList=FacadeFactory.INSTANCE.getGiftRecordBo().getDayBoxProduct(false, false, 0, giftId);
        	if(productList==null || productList.size()!=1){
        		return JsonObjectUtil.getRtnAndDataJsonObject(-1, "没有找到该礼品！");
        	}
        	String now = DateUtil.formatNow("yyyy/MM/dd");
        	ProductDTO dto = productList.get(0);
        	if(dto.getIsTimeLimit() == 0){
        		return JsonObjectUtil.getRtnAndDataJsonObject(-2, "该礼品信息配置出错！");
        	}
        	String[] dayTime = dto.getStartTime().split(" ");
        	String day = dayTime[0];
        	String startTime = dayTime[1];
        	Map<String,Object> dtoMap = new HashMap<String,Object>();
        	dtoMap.put("day", day);
        	dtoMap.put("startTime", startTime);
        	dtoMap.put("endTime", dto.getValdateTime().split(" ")[1]);
        	dtoMap.put("giftName", dto.getGiftName());
        	dtoMap.put("giftType", dto.getGiftType());
        	dtoMap.put("isTimeLimit", dto.getIsTimeLimit());
        	dtoMap.put("totalNum", dto.getTotalNum());
        	dtoMap.put("remainNum", dto.getRemainNum());
        	dtoMap.put("giftImgUrl", dto.getGiftImgUrl());
        	dtoMap.put("giftid", dto.getGiftid());
        	dtoMap.put("smallImgUrl", dto.getSmallImgUrl());
        	dtoMap.put("giftBonusNum", dto.getGiftBonusNum());
        	dtoMap.put("giftMoneyNum", dto.getGiftMoneyNum());
        	dtoMap.put("serverTime", DateUtil.format(new Date(), "yyyy/MM/dd HH:mm:ss"));
        	return JsonObjectUtil.getDataJsonObject(dtoMap);
    	}catch(Exception e){
    		logger.error("getProduct.do error",e);
    		JsonObjectUtil.getRtnAndDataJsonObject(2, "服务器异常");
    		return JsonObjectUtil.getRtnAndDataJsonObject(1,"网络异常");
    	}
     }
    /**
     * 积分商城盒子商品的兑换次数
     * */
    @CmdMapper("/boxproduct/getProductExchangeCount.do")
    public Object getProductExchangeCount(XLHttpRequest request, XLHttpResponse response) {
    	// Keys are "pid_" plus productId, e.g. pids "7_8" can yield pid_7 and pid_8 with their
    	// exchange counts; ids with no row are absent. A missing pids leaves productList null, so
    	// the loop throws and the reply is rtn 1.
    	try{
    		Map<String,Object> result=new HashMap<String,Object>();
    		List<BoxBonusProductCharge> productList=getProductChargeList(request);
    		for(BoxBonusProductCharge bpc : productList){
    			result.put("pid_"+bpc.getProductId(), bpc.getExchangeCount());
    		}
    		return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
    	}catch(Exception e){
    		logger.error("getProduct.do error",e);
    		JsonObjectUtil.getRtnAndDataJsonObject(2, "服务器异常");
    		return JsonObjectUtil.getRtnAndDataJsonObject(1,"网络异常");
    	}
     }
   
	/**
     * 获得奖品的详情
     * */
    @CmdMapper("/boxproduct/getproduct.do")
    public Object getproduct(XLHttpRequest request, XLHttpResponse response) {
        // This route differs from /boxproduct/getProduct.do only by letter case and returns bonus
        // product details. It resolves the caller's MainParam first, as exchange does, but does
        // not use it. A blank pid, an unknown product or no LinkInfo entry under location "229"
        // titled with the pid each give rtn 1. A non-numeric pid throws in parseLong and also ends
        // in rtn 1.
        logger.info("开始获得奖品详情");
        try {
            this.getMainParam(request, response, true);
            String pid=request.getParameter("pid");
			if(pid==null||"".equals(pid.trim())){
				 return JsonObjectUtil.getRtnAndDataJsonObject(1, "不允许非法访问", null);
			}
			pid=pid.trim();
			BonusProduct boxproduct=FacadeFactory.INSTANCE.getBonusProductBo().findBonusProductById(Long.parseLong(pid));
			if(boxproduct==null){
			    return JsonObjectUtil.getRtnAndDataJsonObject(1, "你访问的奖品不存在", null);
			}
			LinkInfo info=new LinkInfo();
			info.setLinklocid("229");
			info.setLinktitle(pid);
			List<LinkInfo> lilist=FacadeFactory.INSTANCE.getLinkInfoBo().find(info);
			if(lilist==null||lilist.size()==0){
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "对不起，没有找出合适的奖品", null);
			}
			// Only the first matching LinkInfo supplies content and photo; a null content is sent
			// as an empty string.
			LinkInfo lif=lilist.get(0);
			Map<String, Object> result=new HashMap<String, Object>();
			result.put("pid", pid);
			result.put("price", boxproduct.getPrice());
			result.put("vipprice",boxproduct.getVipPrice());
			result.put("productNo", boxproduct.getProductNo());
			result.put("productName", boxproduct.getProductName());
			result.put("usedSum", boxproduct.getUsedSum());
			result.put("productSum", boxproduct.getProductSum());
			result.put("productNum", boxproduct.getProductNum());//总数减去已用等于剩余
			result.put("validPeriod", boxproduct.getValidPeriod());
			result.put("content", lif.getLinkcontents()==null?"":lif.getLinkcontents());   //奖品详情描述
			result.put("photo", lif.getPicurl());   //奖品详情图片
			result.put("minGameLevel",boxproduct.getMinGameLevel()==null?0:boxproduct.getMinGameLevel().intValue());   //最小等级
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		} catch (Exception e) {
        	logger.info("获得奖品详情失败,原因："+e.getMessage());
        	JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常", null);
            e.printStackTrace();
            return JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常", null);
        }
    }
    /**
     * 获得Vip奖品的详情
     * */
    @CmdMapper("/boxproduct/getvipproduct.do")
    public Object getVipProduct(XLHttpRequest request, XLHttpResponse response) {
        // Same lookup as getproduct, but without resolving MainParam and without the price,
        // vipprice and minGameLevel fields.
        logger.info("开始获得奖品详情");
        try {
            String pid=request.getParameter("pid");
			if(pid==null||"".equals(pid.trim())){
				 return JsonObjectUtil.getRtnAndDataJsonObject(1, "不允许非法访问", null);
			}
			pid=pid.trim();
			BonusProduct boxproduct=FacadeFactory.INSTANCE.getBonusProductBo().findBonusProductById(Long.parseLong(pid));
			if(boxproduct==null){
			    return JsonObjectUtil.getRtnAndDataJsonObject(1, "你访问的奖品不存在", null);
			}
			LinkInfo info=new LinkInfo();
			info.setLinklocid("229");
			info.setLinktitle(pid);
			List<LinkInfo> lilist=FacadeFactory.INSTANCE.getLinkInfoBo().find(info);
			if(lilist==null||lilist.size()==0){
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "对不起，没有找出合适的奖品", null);
			}
			LinkInfo lif=lilist.get(0);
			Map<String, Object> result=new HashMap<String, Object>();
			result.put("pid", pid);
			result.put("productNo", boxproduct.getProductNo());
			result.put("productName", boxproduct.getProductName());
			result.put("usedSum", boxproduct.getUsedSum());
			result.put("productSum", boxproduct.getProductSum());
			result.put("productNum", boxproduct.getProductNum());//总数减去已用等于剩余
			result.put("validPeriod", boxproduct.getValidPeriod());
			result.put("content", lif.getLinkcontents()==null?"":lif.getLinkcontents());   //奖品详情描述
			result.put("photo", lif.getPicurl());   //奖品详情图片
			info=new LinkInfo();
			info.setLinklocid("1262");
			info.setLinktitle(pid);
			lilist=FacadeFactory.INSTANCE.getLinkInfoBo().find(info);
			if(lilist!=null&&lilist.size()>0){
				lif=lilist.get(0);
			}
			
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		} catch (Exception e) {
        	logger.info("获得奖品详情失败,原因："+e.getMessage());
        	JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常", null);
            e.printStackTrace();
            return JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常", null);
        }
    }
	
	
    /**
     * 盒子兑换商品列表
     * @param request
     * @param response
     * @return
     */
    @CmdMapper("/boxproduct/getheziproduct.do")
    public Object getheziproducts(XLHttpRequest request, XLHttpResponse response) {
    	// Returns a script assignment "g_products_data = {...};" rather than a JSON object, keyed
    	// by productNo. Products are those named, by seqId in linktitle, in the LinkInfo entries
    	// of location "272"; entries whose product is not found are skipped. There is no catch
    	// here, so a non-numeric linktitle or a failed lookup propagates out of the handler.
    	response.setInnerContentType(XLHttpResponse.ContentType.plain);
    	Map<String,Object> result=new HashMap<String,Object>();
    	
    	//获取自动发放数据
    	Map<String,AutoProduct> autoProductMap=getAllAutoProductMap();
    	//从LinkInfo表中获取linklocid='272'的数据
    	List<LinkInfo> lilist=FacadeFactory.INSTANCE.getLinkInfoBo().getValidteLinkInfoListByLinkLocId("272",4,false);
    	for(LinkInfo li:lilist){
    		BonusProduct boxproduct=FacadeFactory.INSTANCE.getBonusProductBo().findBonusProductById(Long.parseLong(li.getLinktitle()));
    		if(boxproduct==null){
    			continue;
    		}
    		Map<String,Object> liMap=new HashMap<String,Object>();
    		liMap.put("type", boxproduct.getExchangeDirect()==null?"":boxproduct.getExchangeDirect());//兑换类型
    		liMap.put("gameid", boxproduct.getGameId()==null?"":boxproduct.getGameId());
    		liMap.put("title", boxproduct.getProductName()==null?"":boxproduct.getProductName());//商品名称
    		liMap.put("imgurl", li.getPicurl()==null?"":li.getPicurl());
    		liMap.put("samllimgurl", li.getSmallpicurl()==null?"":li.getSmallpicurl());
    		liMap.put("total", boxproduct.getProductSum()==null?"":boxproduct.getProductSum());
    		liMap.put("surplus", boxproduct.getProductNum()==null?"":boxproduct.getProductNum());
    		// exchangeDirect "11" prices the product by baseUnitNum; every other value uses price,
    		// with a null price sent as an empty string.
    		if("11".equals(boxproduct.getExchangeDirect())){
    			liMap.put("cost", boxproduct.getBaseUnitNum());
    		}else{
    			liMap.put("cost", boxproduct.getPrice()==null?"":boxproduct.getPrice());
    		}
    		
    		// The next release comes from getAllAutoProductMap, keyed by productNo; with no
    		// schedule row, nexttime and nextnum are empty strings.
    		AutoProduct ap=autoProductMap.get(boxproduct.getProductNo());
    		liMap.put("nexttime", (ap==null||ap.getTime()==null)?"":ap.getTime());
    		liMap.put("nextnum", (ap==null||ap.getAmount()==null)?"":ap.getAmount());
    		liMap.put("oktips", boxproduct.getSuccessTips()==null?"":boxproduct.getSuccessTips());
    		
    		// Entries with the same product number overwrite each other, so the last LinkInfo
    		// entry for a product wins.
    		result.put(boxproduct.getProductNo(), liMap);
    	}
    	String json = JSONUtil.fromObject(result);
		return "g_products_data = "+json+";";  
    }
    
    /**
     * 获取所有自动发放数据列表
     * @return
     */
    private List<AutoProduct> getAllAutoProduct(){
    	// Same schedule query as getTimerProduct: for each productid, the rows whose TIME equals
    	// the earliest TIME still ahead when placed on today's or tomorrow's date, ordered by
    	// productid then time descending. Returns the raw list as the business object gives it.
    	StringBuffer sb=new StringBuffer()
		.append("SELECT s2.* FROM  ")
		.append("((SELECT productid pid,MIN(TIME) ptime FROM `autoproduct`")
		.append(" WHERE CONCAT(CURDATE(),' ',DATE_FORMAT(TIME,'%T')) >= NOW() ")
		.append(" GROUP BY productid) ")
		.append(" UNION  ")
		.append(" ( SELECT productid pid,MIN(TIME) ptime FROM `autoproduct`  ")
		.append(" WHERE CONCAT(DATE_FORMAT(DATE_SUB(CURDATE(),INTERVAL -1 DAY), '%Y-%m-%d') ,' ',DATE_FORMAT(TIME,'%T')) >= NOW()  ")
		.append(" GROUP BY productid))s1 ")
		.append(" LEFT JOIN autoproduct s2 ON s1.pid = s2.productid AND s1.ptime = s2.time ")
		.append(" ORDER BY s2.productid ASC,s2.time DESC ");
		List autoProductList=FacadeFactory.INSTANCE.getAutoProductBo().executeQuery(AutoProduct.class, sb.toString(), new ArrayList<String>());
		return autoProductList;
    }
    
    /**
     * Reduces the schedule rows to one per productid, keeping the row with the latest time of day;
     * substring(11) drops the first 11 characters, which for a "yyyy-MM-dd HH:mm:ss" value leaves
     * HH:mm:ss. With rows at 09:00:00 and 21:00:00 for one product, the 21:00:00 row is kept
     * whichever comes first; on a tie, the later row replaces the earlier.
     */
    private Map<String,AutoProduct> getAllAutoProductMap(){
    	Map<String,AutoProduct> map = new HashMap<String,AutoProduct>();
    	List<AutoProduct> list = getAllAutoProduct();
    	if(list == null || list.size() == 0) return map;
    	for(AutoProduct ap : list){
    		AutoProduct autoProduct = map.get(ap.getProductid());
    		if(autoProduct != null && autoProduct.getTime().substring(11).compareTo(ap.getTime().substring(11))>0){
    			continue;
    		}
    		map.put(ap.getProductid(), ap);
    	}
    	return map;
    }
   
    
    @CmdMapper("/boxbonus/queryProductUserNum.do")
    public Object queryProductUserNum(XLHttpRequest request,
    		XLHttpResponse response){
    	// Returns stock and total for each product number in productNo, joined by "_". split never
    	// returns null; it returns an empty array only when the value is made of underscores
    	// alone, and an empty parameter gives one empty piece that the loop skips. Unknown product
    	// numbers are left out of the list.
    	setInnerContentType(request, response);
    	String productNosString = request.getParameter("productNo", "");
    	String[] productNos = productNosString.split("\\_");
    	List<Map<String, Object>> resultList = new ArrayList<Map<String,Object>>();
    	if(productNos == null || productNos.length == 0) {
    		return JsonObjectUtil.getRtnAndDataJsonObject(0, resultList);
    	}
    	for(String productNo : productNos){
    		if(productNo == null || "".equals(productNo)){
    			continue;
    		}
    		BonusProduct query = new BonusProduct();
    		query.setProductNo(productNo);
    		BonusProduct boxproduct = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
    		if(null != boxproduct){
    			Map<String, Object> map = new HashMap<String,Object>();
    			map.put("productNo", productNo);
    			map.put("productCanUseNum", boxproduct.getProductNum());
    			map.put("productSum", boxproduct.getProductSum());
    			resultList.add(map);
    		}
    	}
    	return JsonObjectUtil.getRtnAndDataJsonObject(0, resultList);
    }
    
    /**
     * 用户在该实物的兑换次数
     * @param request
     * @param response
     * @return
     */
    @CmdMapper("/boxbonus/countUserGiftNum.do")
    public Object countUserGiftNum(XLHttpRequest request, XLHttpResponse response){
    	// Counts, by example through countObject, the BonusExchange rows matching userId,
    	// productNo, the actNo platform and exchangeStatus "2".
    	setInnerContentType(request, response);
    	long userId = request.getParameterLong("userId");
    	String productNo = request.getParameter("productNo", "");
    	String actNo = request.getParameter("actNo", "");
    	
    	BonusExchange exchange = new BonusExchange();
    	exchange.setUserId(String.valueOf(userId));
    	exchange.setProductNo(productNo);
    	exchange.setExchangePlatform(actNo);
    	exchange.setExchangeStatus("2");
    	int count = FacadeFactory.INSTANCE.getBaseSo().countObject(exchange);
    	Map<String,Object> map = new HashMap<String,Object>();
    	map.put("count", count);
    	return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
    }
    /**
     *获得盒子积分商品的兑付列表
     *listNum:条数
     *isTimeLimit:是否限时
     *isEntityGift:是否实物
     */
    @CmdMapper("/boxbonus/getProdcutChargeList.do")
    public Object getProdcutChargeList(XLHttpRequest request, XLHttpResponse response) {
    	// Parameter parse errors give rtn -1, an empty or null list rtn -2, and any lookup
    	// exception rtn -3; otherwise the ProductDTO list is returned with rtn 0.
    	setInnerContentType(request, response);
    	List<ProductDTO> list = null;
    	Integer listNum = 0;
		boolean isTimeLimit = false;
		boolean isEntityGift = false;
    	try{
    		listNum = request.getParameterInteger("listNum", 0);
    		isTimeLimit = request.getParameterBoolean("isTimeLimit", false);
    		isEntityGift = request.getParameterBoolean("isEntityGift", false);
    	}catch(Exception e){
    		return JsonObjectUtil.getRtnAndDataJsonObject(-1, "参数格式不正确");
    	}
    	try{
    		list = FacadeFactory.INSTANCE.getGiftRecordBo().getBoxBonusProductChargeList(listNum, isTimeLimit, isEntityGift);
    		if(CollectionUtils.isEmpty(list)){
    			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "没有数据");
    		}
    	}catch(Exception e){
    		return JsonObjectUtil.getRtnAndDataJsonObject(-3, "网络错误");
    	}
    	return JsonObjectUtil.getRtnAndDataJsonObject(0, list);
    }
    //计算用户兑换商品的积分
    private long calcBonus(long userId,BoxBonusProductCharge bpc) throws Exception{
    	// Discounted price for time-limited products. isTimeLimit 1 checks the user through
    	// JinZuanClient: codes 0 and 3 pay 80% and other codes 90%, truncated toward zero by the
    	// long cast; isTimeLimit 0 pays the full bonus. For example, bonus 200 gives 160 or 180.
    	// Any other value throws NiuxException, and a null isTimeLimit throws on unboxing.
    	long resultBonus = 0;
    	Integer isTimeLimit = bpc.getIsTimeLimit();
    	if(isTimeLimit == 1){
    		int isJinZuanCode = JinZuanClient.isJinZuanUser(String.valueOf(userId));
    		if(isJinZuanCode == 0 || isJinZuanCode == 3){
    			resultBonus = (long) (bpc.getBonus() * 0.8);
    		}else{
    			resultBonus = (long) (bpc.getBonus() * 0.9);
    		}
    	}else if(isTimeLimit == 0){
    		resultBonus = bpc.getBonus();
    	}else{
    		throw new NiuxException("","isTimeLimit异常:"+isTimeLimit);
    	}
    	return resultBonus;
    }
    /**
     * Same steps and reply codes as getProdcutChargeList, under a different route.
     */
    @CmdMapper("/boxbonus/getProdcutBoxChargeList.do")
    public Object getProdcutChargeBoxList(XLHttpRequest request, XLHttpResponse response) {
    	setInnerContentType(request, response);
    	List<ProductDTO> list = null;
    	Integer listNum = 0;
		boolean isTimeLimit = false;
		boolean isEntityGift = false;
    	try{
    		listNum = request.getParameterInteger("listNum", 0);
    		isTimeLimit = request.getParameterBoolean("isTimeLimit", false);
    		isEntityGift = request.getParameterBoolean("isEntityGift", false);
    	}catch(Exception e){
    		return JsonObjectUtil.getRtnAndDataJsonObject(-1, "参数格式不正确");
    	}
    	try{
    		list = FacadeFactory.INSTANCE.getGiftRecordBo().getBoxBonusProductChargeList(listNum, isTimeLimit, isEntityGift);
    		if(CollectionUtils.isEmpty(list)){
    			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "没有数据");
    		}
    	}catch(Exception e){
    		return JsonObjectUtil.getRtnAndDataJsonObject(-3, "网络错误");
    	}
    	return JsonObjectUtil.getRtnAndDataJsonObject(0, list);
    }
    @CmdMapper("/boxbonus/getboxProdcutChargeList.do")
    public Object getboxProdcutChargeList(XLHttpRequest request, XLHttpResponse response) {
    	// Splits the time-limited products from getDayBoxProduct into today and tomorrow lists.
    	// Both lists are always present in the reply, and an empty lookup returns them empty.
    	// Products with isTimeLimit 0 are skipped.
    	response.setInnerContentType(XLHttpResponse.ContentType.plain);
    	List<ProductDTO> list = null;
    	Integer listNum = 0;
		boolean isTimeLimit = false;
		boolean isEntityGift = false;
		Integer giftId = 0;
    	try{
    		listNum = request.getParameterInteger("listNum", 0);
    		isTimeLimit = request.getParameterBoolean("isTimeLimit", false);
    		isEntityGift = request.getParameterBoolean("isEntityGift", false);
    		giftId = request.getParameterInteger("giftId", 0);
    	}catch(Exception e){
    		return JsonObjectUtil.getRtnAndDataJsonObject(-1, "参数格式不正确");
    	}
    	try{
    		list = FacadeFactory.INSTANCE.getGiftRecordBo().getDayBoxProduct(isTimeLimit, isEntityGift, listNum, 0);
    		Map<String,Object> map = new HashMap<String,Object>();
    		List<Map<String,Object>> today = new ArrayList<Map<String,Object>>();
    		List<Map<String,Object>> tomorrow = new ArrayList<Map<String,Object>>();
    		map.put("today", today);
    		map.put("tomorrow", tomorrow);
    		if(list == null || list.size() == 0){
    			return JsonObjectUtil.getDataJsonObject(map);
    		}
    		// day is the text before the space in startTime, compared as a string with today's
    		// "yyyy/MM/dd". A start day in any other format, or any day other than today, goes to
    		// the tomorrow list.
    		String now = DateUtil.formatNow("yyyy/MM/dd");
    		for(ProductDTO dto : list){
    			if(dto.getIsTimeLimit() == 0) continue;
    			String[] dayTime = dto.getStartTime().split(" ");
            	String day = dayTime[0];
            	String startTime = dayTime[1];
            	Map<String,Object> dtoMap = new HashMap<String,Object>();
            	dtoMap.put("day", day);
            	dtoMap.put("startTime", startTime);
            	dtoMap.put("endTime", dto.getValdateTime().split(" ")[1]);
            	dtoMap.put("giftName", dto.getGiftName());
            	dtoMap.put("giftType", dto.getGiftType());
            	dtoMap.put("isTimeLimit", dto.getIsTimeLimit());
            	dtoMap.put("totalNum", dto.getTotalNum());
            	dtoMap.put("remainNum", dto.getRemainNum());
            	dtoMap.put("giftImgUrl", dto.getGiftImgUrl());
            	dtoMap.put("giftid", dto.getGiftid());
            	dtoMap.put("smallImgUrl", dto.getSmallImgUrl());
            	dtoMap.put("giftBonusNum", dto.getGiftBonusNum());
            	dtoMap.put("giftMoneyNum", dto.getGiftMoneyNum());
            	dtoMap.put("serverTime", DateUtil.format(new Date(), "yyyy/MM/dd HH:mm:ss"));
            	if(day.equals(now)){
            		today.add(dtoMap);
            	}else{
            		tomorrow.add(dtoMap);
            	}
    		}
    		return JsonObjectUtil.getDataJsonObject(map);
    	}catch(Exception e){
    		return JsonObjectUtil.getRtnAndDataJsonObject(-3, "网络错误");
    	}
    }
   
}
