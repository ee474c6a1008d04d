/*
 * Serves the points-mall HTTP commands, each mapped to a path by CmdMapper and returning a JSON
 * string built by JsonObjectUtil, plus one endpoint that returns a JavaScript assignment. The
 * exchange path runs from exchange1 through calcBonus and getLeftBonus into the private exchange,
 * which deducts points through BonusClient, writes a charge record and delivers the gift through
 * releaseGift. If the record insert or delivery fails, the same order is refunded. The other
 * handlers are read-only: they query products, charge rows and scheduled releases through
 * FacadeFactory, read ranking and feed lists cached in JRedisProxy, and reshape the rows into
 * maps. The only instance state is the injected loginBo, which getProduct uses to refresh the
 * session; everything else goes through static clients and facades.
 */
package com.cyvolio.niux.center.cmd.bonus;

import com.syriza.common.dao.vo.Page;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.httptool.login.LoginBo;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.json.JSONUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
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
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusProductCharge;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusProductChargeRecord;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.util.Log;
import com.cyvolio.util.StringTools;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BonusProductCmd extends DefaultCmd {

	private static Logger logger = Log.getLogger(BonusProductCmd.class);

	/**
	 * Activity number passed unchanged to consume, returnconsume and getGift, so a deduction, its
	 * refund and the delivery all carry the same value.
	 */
	private static final String ACTNO = "jifenmarket";
	/**
	 * Prefixes that getMessage strips from exception messages before they reach the client.
	 */
	private static final String EXCEPTION_CODE = "java.lang.RuntimeException:";
	private static final String EXCEPTION_CODE2 = "com.cyvolio.niux.common.exception.NiuExceptionAndCode:";

	/**
	 * Injected by Spring and used only by getProduct to log in from the sessionid cookie.
	 */
	@Autowired
	private LoginBo loginBo;

	@CmdMapper("/product/exchange2.do")
	public Object exchange(XLHttpRequest request, XLHttpResponse response) {
		// Returns a fixed string without reading the request.
		return "tset is good";
	}
	
	/**
	 * 积分兑换商品接口exchange.do
	 * 1.判断商品是否存在
	 * 2.检查用户可用积分余额是否足够
	 * 3.执行积分扣除
	 * 4.调用中心发货接口 releaseGift
	 * 5.发货成功，兑换记录标记为成功
	 * 6.发货失败，回退第3步扣除的积分并将兑换记录标记为失败
	 */
	@CmdMapper("/product/exchange.do")
	public Object exchange1(XLHttpRequest request, XLHttpResponse response) throws Exception {
		// The handler validates the gift and price, checks the balance, then hands off to the
		// private exchange. Each failure returns an rtn code: 1 for an empty giftId, 2 for an
		// unknown product, 3 for too few points, the numeric code of a NiuRuntimeException, and 4
		// for any other checked exception.
		setInnerContentType(request, response);
		logger.info("=========================>>" + request);
		String giftId = request.getParameter("giftId", "");
		boolean isBox = request.getParameterBoolean("isBox", false);
		String ip = request.getRemoteIP();
		long userId = 0;
		try {
			// Resolves the logged-in user first, so userId is known for the error logs in every
			// catch branch below.
			MainParam mainParam = getMainParamSafe(request, response, true);
			userId = mainParam.getUserid();
			if(StringTools.isEmpty(giftId))
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
			BonusProductCharge query = new BonusProductCharge();
			query.setProductId(giftId);
			if(isBox)
				query.setIsBox(isBox);
			// Looks up the charge configuration by example, using the product id and, for box
			// requests only, the isBox flag.
			BonusProductCharge bpc = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
			if (bpc == null)
				return JsonObjectUtil.getRtnAndDataJsonObject(2, "该商品不存在");
			logger.info("=========================>>bpc:"+bpc.getBonus());
				// Box gifts always cost the configured bonus. Other gifts go through calcBonus,
				// which may discount them. Writing the result back into bpc makes the private
				// exchange deduct and refund this same amount.
				long bonus=isBox?bpc.getBonus():calcBonus(userId , bpc);
				bpc.setBonus(bonus);
				// A null balance from BonusClient counts as 0, so any gift with a positive price
				// then returns code 3.
				long leftBonus = getLeftBonus(userId + "");
				logger.info("=========================>>leftBonus:"+leftBonus);
				if (leftBonus < bonus) {
					String object=JsonObjectUtil.getRtnAndDataJsonObject(3, "可用积分不足");
					return object;
				} else {
					// The private exchange either completes or throws a NiuRuntimeException, so
					// reaching the next line means delivery succeeded.
					exchange(bpc, userId, ip);
					logger.info("=========================>>ok:");
					return JsonObjectUtil.getOnlyOkJson();
				}
		} catch (NiuRuntimeException e) {
			logger.info("product.exchange.do NiuRuntimeException giftId=" + giftId + ",userId="
					+ userId + ",ip=" + ip + ",code=" + e.code + ",reason="
					+ e.getMessage(), e);
			// The string code of the exception becomes the numeric rtn. For example, "1005" from a
			// rejected deduction gives rtn 1005 with the prefix-stripped message.
			return JsonObjectUtil.getRtnAndDataJsonObject(Integer.parseInt(e.code), getMessage(e.getMessage()));
		} catch (RuntimeException e) {
			logger.info("product.exchange.do NiuRuntimeException giftId=" + giftId + ",userId="
					+ userId + ",ip=" + ip + ",reason="
					+ e.getMessage(), e);
			// Other runtime exceptions return only the cleaned message text, not a JSON envelope.
			return getMessage(e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("product.exchange.do Exception giftId=" + giftId + ",userId="
					+ userId + ",ip=" + ip + ",reason="
					+ e.getMessage(), e);
			return JsonObjectUtil.getRtnAndDataJsonObject(4, "服务器异常");
		}

	}
	
	/**
	 * 移除异常标志
	 * @param msg
	 * @return
	 */
	private String getMessage(String msg) {
		// A null or empty message is returned as it is. Otherwise both known exception-class
		// prefixes are removed wherever they occur.
		if (StringTools.isNotEmpty(msg)) {
			return msg.replace(EXCEPTION_CODE, "").replace(EXCEPTION_CODE2, "");
		}
		return msg;
	}

	/**
	 * 扣除积分并发货，发货失败时回退积分
	 * @param bpc
	 * @param userId
	 * @param ip
	 * @return
	 */
	private boolean exchange(BonusProductCharge bpc, long userId, String ip) {
		// Checks the balance again through BonusClient, right before the deduction, with the
		// possibly discounted bonus set by exchange1.
		BonusClient.checkBonusEnough(userId + "", bpc.getBonus().intValue());
		String dayTime = DateUtil.getCurDateStr();//交易时间
		// orderId and dayTime are created once and reused by every returnconsume call below, so a
		// refund targets the same order as the deduction.
		String orderId = Utility.createApplyId();
		String code = BonusClient.consume(userId + "", "",bpc.getBonus().intValue(), orderId,dayTime,ACTNO, "");
		// Only the exact code "00" from consume counts as a successful deduction. Any other code,
		// including null, throws 1005 before a record is written.
		boolean flag = ("00".equals(code));
		BonusProductChargeRecord record = null;
		if (flag){
			try {
				// The charge record is written only after points are taken. If the insert throws,
				// the points are refunded. saveRecord is then a no-op because record is still
				// null, and the error surfaces as 1007.
				record = FacadeFactory.INSTANCE.getBonusExchangeBo().insert(bpc, userId, ip);
			} catch (Exception e) {
				logger.error("BonusExchangeBo.insert Exception",e);
				BonusClient.returnconsume(userId + "", bpc.getBonus().intValue(), orderId, dayTime, ACTNO, "");
				saveRecord(record,4);
				throw new NiuRuntimeException("1007", e.getMessage());
			}
			// releaseGift returns null on success. The record's chargeFlag is then set to 3 and no
			// refund happens.
			String msg=releaseGift(ACTNO, userId,
						bpc.getProductId(), ip);
			if(msg==null)
				saveRecord(record,3);
			else{
				// After a failed first delivery, it is tried exactly once more. A success here
				// also ends with chargeFlag 3.
				msg=releaseGift(ACTNO, userId,
						bpc.getProductId(), ip);
				if(msg!=null){
					// After the second failed delivery, the points for the same orderId are
					// refunded and the record is marked 4. The bonus exchange facade is then told
					// about the failure, and the delivery message is thrown as code 1006.
					BonusClient.returnconsume(userId + "", bpc.getBonus().intValue(), orderId, dayTime, ACTNO, "");
					saveRecord(record,4);
					FacadeFactory.INSTANCE.getBonusExchangeBo().update(bpc, false);
					throw new NiuRuntimeException("1006", msg);
				}
				saveRecord(record,3);
			}
		}else{
			throw new NiuRuntimeException("1005", "积分扣除失败");
		}
		return flag;
	}

	/**
	 * 记录兑换信息和返回记录对象
	 * @param record
	 * @param chargeType
	 * @return
	 */
	private BonusProductChargeRecord saveRecord(BonusProductChargeRecord record,int chargeType){
		// Returns null unchanged, so callers may pass a record that was never inserted.
		if(record==null)
			return record;
		// Reloads the stored row by example before changing chargeFlag, so the update is written
		// by that row's id.
		BonusProductChargeRecord bpcr = FacadeFactory.INSTANCE.getBaseSo().findObject(record);
		bpcr.setChargeFlag(chargeType);
		FacadeFactory.INSTANCE.getBaseSo().updateObjectById(bpcr);
		return bpcr;
	}
	
	/**
	 * 调用第三方平台的发货接口
	 * @param actNo
	 *            领取活动号
	 * @param userId
	 *            用户号
	 * @param giftId
	 *            奖品ID
	 * @param remoteIp
	 *            来源IP
	 * @return
	 */
	public String releaseGift(String actNo, long userId, String giftId,
			String remoteIp) {
		try {
			// The gift service replies with JSON holding "rtn" and "data". Exactly rtn 0 means
			// delivered. Any other rtn returns the "data" text as the failure reason.
			String result = CommonActivityClient.getGift(actNo, null,
					String.valueOf(userId), giftId, remoteIp, false);
			logger.info("CommonActivityClient.getGift 的结果为："+result);
			JsonObject jsonObject = new JsonParser().parse(result)
					.getAsJsonObject();
			int code = jsonObject.get("rtn").getAsInt();
			if (code == 0) {
				return null;
			} else {
				return jsonObject.get("data").getAsString();
			}
		} catch (Exception e) {
			// Network, parse and missing-field errors all collapse into one non-null message,
			// which exchange treats as a failed delivery.
			return "数据异常";
		}
	}

	private long getLeftBonus(String userId) {
		// Returns 0 when no balance record exists. The bonus number is narrowed through intValue
		// before it is widened back to long.
		BonusClient.UserBonus userBonus = BonusClient.queryBonus(userId);
		if (userBonus == null)
			return 0;
		return userBonus.getBonusNum().intValue();
	}

	/**
	 * 排行榜
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/product/giftRank.do")
	public Object giftRank(XLHttpRequest request, XLHttpResponse response) {
		try {
			// The ranking comes from the "productGiftRank" cache entry. When that entry is empty
			// or missing, the fixed single-item list from getRankList is returned.
			String json = JRedisProxy.getInstance().get("productGiftRank");
			if(StringTools.isEmpty(json))
				return JsonObjectUtil.getRtnAndDataJsonObject(0, getRankList());
			System.out.println(json);
			// Cached JSON is parsed as an array in type 1 form, which has gift fields only. A
			// parse failure lands in the catch and returns rtn 1.
			return JsonObjectUtil.getRtnAndDataJsonObject(0, getList(json, 1));
		} catch (Exception e) {
			logger.error("giftRank.do error",e);
			e.printStackTrace();
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "排行榜查询失败");
		}
	}

	/**
	 * Fixed fallback for getChargeList: one entry with the same keys that getList builds for type
	 * 2, including the user fields.
	 */
	private List<Map<String, Object>> getGiftJson(){
		List<Map<String, Object>> data = new ArrayList<Map<String,Object>>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("giftid", "1472");
		map.put("giftName","大天使-神奇大礼包");
		map.put("giftImgUrl","http://images.example/20150205/1423141240465.jpg");
		map.put("bonus",200);
		map.put("isJinZuan",1);
		map.put("userId", 243385350);
		map.put("userName", "demo_user");
		data.add(map);
		return data;
	}

	/**
	 * 兑换动态
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/product/getChargeList.do")
	public Object getChargeList(XLHttpRequest request, XLHttpResponse response) {
		try {
			// Reads the exchange feed from the "productChargeList" cache entry and falls back to
			// getGiftJson when it is empty.
			String json = JRedisProxy.getInstance().get("productChargeList");
			if(StringTools.isEmpty(json))
				return JsonObjectUtil.getRtnAndDataJsonObject(0, getGiftJson());
			return JsonObjectUtil.getRtnAndDataJsonObject(0, getList(json, 2));
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("giftRank.do error",e);
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "兑换动态查询失败");
		}
	}
	
	/**
	 * 获取列表
	 * @param json
	 * @param type
	 * @return
	 */
	private List<Map<String,Object>> getList(String json,int type){
		// Expects a JSON array of objects. Each object becomes a map with giftid, giftName,
		// giftImgUrl and bonus. A missing field makes get return null and the call throws, which
		// the calling handlers turn into rtn 1.
		List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
		JsonArray array = new JsonParser().parse(json).getAsJsonArray();
		for (int i = 0; i < array.size(); i++) {
			JsonElement e = array.get(i);
			JsonObject obj = e.getAsJsonObject();
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("giftid", obj.get("giftid").getAsString());
			map.put("giftName", obj.get("giftName").getAsString());
			map.put("giftImgUrl", obj.get("giftImgUrl").getAsString());
			map.put("bonus", obj.get("bonus").getAsLong());
			// Every type except 1 also copies isJinZuan, userId and userName, which the exchange
			// feed uses to show who exchanged.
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
	 * Fixed fallback for giftRank, with the same four keys that getList produces for type 1.
	 */
	private List<Map<String,Object>> getRankList(){
		List<Map<String, Object>> data = new ArrayList<Map<String,Object>>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("giftid", "1472");
		map.put("giftName","大天使-神奇大礼包");
		map.put("giftImgUrl","http://images.example/20150205/1423141240465.jpg");
		map.put("bonus",200);
		data.add(map);
		return data;
	}

	@CmdMapper("/product/giftList.do")
	public Object giftList(XLHttpRequest request, XLHttpResponse response) {
		// Returns an empty string for every request.
		return "";
	}

	
	/**
	 * 获得当前用户积分可兑换的商品
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/product/getproductforintegral.do")
	public Object getProductForIntegral(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始获得当前用户积分可兑换的商品");
		try {
			// Requires a logged-in user. integral is required, and a non-numeric value throws
			// inside Long.parseLong, which the catch answers with rtn 2.
			getMainParam(request, response, true);
			String integralstr = request.getParameter("integral");
			int isvip = request.getParameterInteger("isvip");
			long integral = 0;
			if (integralstr == null || "".equals(integralstr)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误", null);
			} else {
				integral = Long.parseLong(integralstr);
			}

			String sql = null;

			// Only isvip values 0 and 1 pass. Anything else returns rtn 1 with a parameter error.
			if (isvip == 0 || isvip == 1) {
			   
			} else {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误", null);
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(1, null);
		} catch (Exception e) {
			logger.info("获得当前用户积分可兑换的商品失败,原因：" + e.getMessage());
			JsonObjectUtil.getRtnAndDataJsonObject(2, "网络异常", null);
			e.printStackTrace();
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(2, "网络异常", null);
	}

	/**
	 * 获得奖品剩余数量和定时发放情况
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/product/gettimerproduct.do")
	public Object getTimerProduct(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始获得奖品剩余数量和定时发放情况");
		try {
			// pids is a list of seqIds. With no pids, the response still carries nowtime and an
			// empty product map.
			String pids = request.getParameter("pids");

			Map<String, Object> result = new HashMap<String, Object>(); 
			Map<String, Map<String, Object>> product = new HashMap<String, Map<String, Object>>();
			String nowtime = now();
			if (pids == null || "".equals(pids)) {
				 
			} else {
				String myids = "";
				// Underscore-separated ids are turned into a comma list and then split again on
				// commas. For example, "12_15" becomes "12,15" and gives param [12, 15] with
				// holders "?, ?".
				if(pids.indexOf("_") > -1) {
					String[] ids= pids.split("_");
					for(String  id:ids) {
						myids += id + ",";
					}
					myids = myids.substring(0, myids.lastIndexOf(","));
				}else{
					myids = pids;
				}
			
				List<String> param = new ArrayList<String>();
				StringBuffer holders = new StringBuffer();
				for (String id : myids.split(",")) {
					param.add(id);
					holders.append(holders.length() > 0 ? ", ?" : "?");
				}
				// The ids are bound as parameters. Only the placeholders are joined into the SQL
				// text.
				String sql = "select * from bonusproduct where seqId in ( " + holders + " )";
				
				List productList = FacadeFactory.INSTANCE.getBonusProductBo().executeQuery(BonusProduct.class, sql, param);
				// For each productid, the inner union keeps the earliest TIME among rows whose
				// time of day is still ahead today, and the earliest among rows placed on
				// tomorrow's date. The join returns the matching full rows, ordered by productid
				// and then by time descending.
				StringBuffer sb = new StringBuffer("SELECT s2.* FROM ")
				.append(" ((SELECT productid pid,MIN(TIME) ptime FROM `autoproduct`")
				.append(" WHERE CONCAT(CURDATE(),' ',DATE_FORMAT(TIME,'%T')) >= NOW() ")
				.append(" GROUP BY productid) ")
				.append(" UNION  ")
				.append(" ( SELECT productid pid,MIN(TIME) ptime FROM `autoproduct`  ")
            	.append( " WHERE CONCAT(DATE_FORMAT(DATE_SUB(CURDATE(),INTERVAL -1 DAY), '%Y-%m-%d') ,' ',DATE_FORMAT(TIME,'%T')) >= NOW()  ")
            	.append(" GROUP BY productid))s1 ")
				.append(" LEFT JOIN autoproduct s2 ON s1.pid = s2.productid AND s1.ptime = s2.time ")
				.append(" ORDER BY s2.productid ASC,s2.time DESC ");
				List  autoProductList = FacadeFactory.INSTANCE.getAutoProductBo().executeQuery(AutoProduct.class,sb.toString(),new ArrayList<String>());
				AutoCount autoCount = new AutoCount();
				// Loads all AutoCount rows once, using a blank example and a default Page, for the
				// flag lookup inside the loop.
				List<AutoCount> aclist = FacadeFactory.INSTANCE.getAutoCountBo().findAutoCount(autoCount, new Page());
				// When no scheduled rows come back, no product gets an entry at all, not even the
				// type 0 entries written below.
				if(autoProductList!=null&&autoProductList.size()>0){ 
					for (Object obj: productList) {
						BonusProduct bp = (BonusProduct) obj;
					    Map<String, Object> map = new HashMap<String, Object>();
						boolean flag = false;
						String resultTime = null;
						String lastProductid = null;
						for (Object o : autoProductList) {
							AutoProduct ap = (AutoProduct)o;
							// Product numbers are compared after trimming on both sides, because
							// the scheduled rows and the product rows may differ in surrounding
							// spaces.
							if (bp.getProductNo().trim().equals(ap.getProductid().trim())) {
								// lastProductid is updated on every row, so a product id repeated
								// on the very next row is skipped. Only the first of consecutive
								// rows for a product sets the time fields.
								if (lastProductid != null && lastProductid.equals(ap.getProductid())) {
									continue;
								}
								flag = true;
								map.put("productNum",bp.getProductNum());
								// Keeps only the time part of a "date time" value and pins it to
								// today. For example, a row at "2014-01-01 20:00:00" becomes today
								// at 20:00:00.
								String time = ap.getTime().split(" ")[1];
								resultTime = DateUtil.formatNow("yyyy-MM-dd")  + " " + time;
								long secord = DateUtil.compareTime(resultTime, nowtime, "yyyy-MM-dd HH:mm:ss");
								// A result of zero or less means today's slot has passed, so the
								// same time of day is moved to tomorrow and compared again.
								if (secord <= 0) {
									String tomorrow = DateUtil.format(DateUtil.tomorrow(), "yyyy-MM-dd");
									resultTime = tomorrow + " " + time;
									secord = DateUtil.compareTime(resultTime, nowtime, "yyyy-MM-dd HH:mm:ss");
								}
								// Results up to 3600 are sent as secord for a countdown. For
								// larger results secord is 0 and the full resultTime string is
								// sent instead.
								if (secord <= 3600) {
									map.put("secord", secord);
								} else {
									map.put("secord", 0);
									map.put("time", resultTime);
								}
								// Every AutoCount with the same trimmed product number is checked,
								// and a later match overwrites the flag. A non-zero count sets
								// flag 1. A zero count sets flag 0 only when the product stock is
								// also 0, and otherwise leaves flag unset.
								for(AutoCount ac:aclist){
									if(ap.getProductid().trim().equals(ac.getProductNo().trim())){
										if (ac.getCount() == 0) {
											if (bp.getProductNum() == 0) {
												map.put("flag", 0);
											}
										} else {
											map.put("flag", 1);
										}
										continue;
									}
								}
								// The entry is keyed by seqId with a "pid_" prefix, and the amount
								// comes from the matched scheduled row.
								map.put("type", 1);
								map.put("amount", ap.getAmount());
								product.put("pid_" + bp.getSeqId(), map);
							}
						    lastProductid = ap.getProductid();
						}
						// Products with no matching scheduled row get type 0 and their current
						// stock.
						if (flag == false) {
							map.put("type", 0);
							map.put("productNum",bp.getProductNum());
							product.put("pid_" + bp.getSeqId(), map);
						}
					}
				} 	
			}
			result.put("nowtime", nowtime);
			result.put("product", product); 
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result); 
		} catch (Exception e) {
			logger.info("获得奖品剩余数量和定时发放情况失败,原因：" + e.getMessage());
			JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常", null);
			e.printStackTrace();
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常", null);
	}

	@SuppressWarnings("unchecked")
	private List<BonusProductCharge> getProductChargeList(XLHttpRequest request) throws Exception {
		List<BonusProductCharge> productList = null;
		try {
			// Reads "_"-separated product ids, skips empty segments and trims each one. The list
			// is null when pids is absent or empty. When isBox is set, the SQL also limits rows to
			// box gifts by their start and valid dates.
			String pids = request.getParameter("pids");
			boolean isBox = request.getParameterBoolean("isBox", false);
			if (StringTools.isNotEmpty(pids)) {
				String[] ids = null;
				String sql = "";
				List<String> param = new ArrayList<String>();
				if(pids.indexOf("_") > -1) {
					ids= pids.split("_");
					for (String  id:ids) {
						if(StringTools.isEmpty(id))
							continue;
						param.add(id.trim());
					}
				}else{
					param.add(pids.trim());
				}
				// 每个商品ID对应一个占位符
				StringBuffer buffer=new StringBuffer();
				// Appends "?, " once per id, and the two deleteCharAt calls remove the final ", ".
				// For example, two ids give "?, ?, ", which becomes "?, ?".
				for(int i=0;i<param.size();i++){
					buffer.append("?"+", ");
				}
				buffer.deleteCharAt(buffer.length()-1);
				buffer.deleteCharAt(buffer.length()-1);
				sql = "select * from bonusproductcharge where productId in ("+buffer+")";
				// Box queries keep rows with isBox = 1 whose start date is today or later and
				// whose valid date is no later than tomorrow. All other queries keep only isBox =
				// 0 rows.
				sql=sql+(isBox?" and isBox =1  and DATE_FORMAT(startTime,'%Y-%m-%d')>=CURDATE()  and DATE_FORMAT(valdateTime,'%Y-%m-%d')<=DATE_ADD(CURDATE(),INTERVAL 1 DAY) ":" and isBox=0 ");
				productList = FacadeFactory.INSTANCE.getBaseSo().executeQuery(BonusProductCharge.class, sql, param);
			}
			return productList;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * /product/getProduct.do 礼品信息查询
	 */
	@CmdMapper("/product/getProduct.do")
	public Object getProduct(XLHttpRequest request, XLHttpResponse response) {
		try {
			// Logs in from the sessionid cookie. A non-null return is a new seccode, which is
			// written back as a cookie before the product data is built.
			String sessionid = request.getCookieValue("sessionid");
			String ip = request.getRemoteIP();
			String newSeccode = loginBo.login(sessionid, ip);
			if (newSeccode != null) {
				addCookie("seccode", newSeccode, response);
			}
			boolean isBox = request.getParameterBoolean("isBox", false);
			Map<String, Object>result = new HashMap<String, Object>(); 
			Map<String, Long>product = new HashMap<String, Long>();
			List<BonusProductCharge> productList = getProductChargeList(request);
			// 百宝箱礼包信息
			if(isBox)
				return getBoxProduct(productList) ;
			// For the non-box case, each row is reported as its remaining count under "pid_" plus
			// the product id, next to the server time in nowtime.
			for (BonusProductCharge bpc : productList) {
				product.put("pid_" + bpc.getProductId(), bpc.getLeftCount());
			}
			result.put("nowtime", now());
			result.put("product", product);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		} catch (Exception e) {
			logger.error("getProduct.do error",e);
			JsonObjectUtil.getRtnAndDataJsonObject(2, "服务器异常");
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常");
		}

	}

	/**
	 * 获取百宝箱礼包信息
	 * @param productList
	 * @return
	 */
	@SuppressWarnings("unused")
	private String getBoxProduct(List<BonusProductCharge> productList) {
		String now = DateUtil.formatNow("yyyy/MM/dd");
		// Returns rtn -1 when nothing matched. Otherwise only the first row is used.
		if(productList==null||productList.size()==0)
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, "没有找到数据!");
		BonusProductCharge dto =productList.get(0);
		Gift gift=new Gift();
		// The charge row's productId is parsed as a long gift id to load the name and type from
		// Gift.
		gift.setGiftId(Long.valueOf(dto.getProductId()));
		gift=FacadeFactory.INSTANCE.getBaseSo().findObject(gift);
		// A box gift must be time-limited. A row with isTimeLimit 0 returns rtn -2.
		if(dto.getIsTimeLimit()==0)
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "该礼品信息配置出错！");
		// startTime must hold a date and a time separated by a space. valdateTime supplies the end
		// time the same way.
		String[] dayTime = dto.getStartTime().split(" ");
		String day = dayTime[0];
		String startTime = dayTime[1];
		Map<String, Object> dtoMap = new HashMap<String, Object>();
		dtoMap.put("day", day);
		dtoMap.put("startTime", startTime);
		dtoMap.put("endTime", dto.getValdateTime().split(" ")[1]);
		dtoMap.put("giftName", gift.getGiftName());
		dtoMap.put("giftType", gift.getGiftType());
		dtoMap.put("isTimeLimit", dto.getIsTimeLimit());
		dtoMap.put("totalNum", dto.getTotalCount());
		dtoMap.put("remainNum", dto.getLeftCount());
		dtoMap.put("giftImgUrl",dto. getPicUrl());
		dtoMap.put("giftid", dto.getProductId());
		dtoMap.put("smallImgUrl", dto.getSmallPicUrl());
		dtoMap.put("giftBonusNum",dto. getBonus());
		dtoMap.put("giftMoneyNum", dto.getExchangeCount());
		dtoMap.put("serverTime", DateUtil.format(new Date(), "yyyy/MM/dd HH:mm:ss"));
		return JsonObjectUtil.getDataJsonObject(dtoMap);
		
	}
	
	/**
	 * /product/getProductExchangeCount.do 礼品已兑换数量查询
	 */
	@CmdMapper("/product/getProductExchangeCount.do")
	public Object getProductExchangeCount(XLHttpRequest request, XLHttpResponse response) {
		try {
			Map<String, Object>result = new HashMap<String, Object>(); 
			List<BonusProductCharge> productList = getProductChargeList(request);
			// Reports each row's exchangeCount under "pid_" plus the product id.
			for (BonusProductCharge bpc : productList) {
				result.put("pid_" + bpc.getProductId(), bpc.getExchangeCount());
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		} catch (Exception e) {
			logger.error("getProduct.do error",e);
			JsonObjectUtil.getRtnAndDataJsonObject(2, "服务器异常");
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常");
		}

	}

	/**
	 * 获得奖品详情
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/product/getproduct.do")
	public Object getproduct(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始获得奖品详情");
		try {
			// Requires a logged-in user. A pid that is not a number throws from parseLong and is
			// answered with the generic rtn 1 network message.
			getMainParam(request, response, true);
			String pid = request.getParameter("pid");

			if (pid == null || "".equals(pid.trim())) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "不允许非法访问", null);
			}

			pid = pid.trim();
			BonusProduct product = FacadeFactory.INSTANCE.getBonusProductBo().findBonusProductById(Long.parseLong(pid));
			if (product == null) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "你访问的奖品不存在", null);
			}
			LinkInfo info = new LinkInfo();
			// Detail text and the large picture come from the first LinkInfo with location id
			// "229" whose title equals the pid. With no such entry, rtn 1 is returned.
			info.setLinklocid("229");
			info.setLinktitle(pid);

			List<LinkInfo> lilist = FacadeFactory.INSTANCE.getLinkInfoBo().find(info);
			if (lilist == null || lilist.size() == 0) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "对不起，没有找出合适的奖品", null);
			}
			LinkInfo lif = lilist.get(0);
			Map<String, Object>result = new HashMap<String, Object>(); 
			result.put("pid", pid);
			result.put("price", product.getPrice());//分销价
			result.put("vipprice", product.getVipPrice());//VIP销售价
			result.put("productNo", product.getProductNo());//奖品编号
			result.put("productName", product.getProductName());// 奖品名称
			result.put("usedSum", product.getUsedSum());
			result.put("productSum", product.getProductSum());
			result.put("productNum", product.getProductNum());
			result.put("validPeriod", product.getValidPeriod());// 有效期
			result.put("content", lif.getLinkcontents() == null ? "" : lif.getLinkcontents());
			result.put("photo", lif.getPicurl());// 大图
			// A null minGameLevel is reported as 0.
			result.put("minGameLevel", product.getMinGameLevel() == null ? 0 : product.getMinGameLevel().intValue());//门槛等级
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		} catch (Exception e) {
			logger.info("获得奖品详情失败,原因：" + e.getMessage());
			JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常", null);
			e.printStackTrace();
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常", null);

	}

	/**
	 * 获得VIP奖品详情
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/product/getvipproduct.do")
	public Object getVipProduct(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始获得奖品详情");
		try {
			// Works like getproduct but does not require login, and it leaves out the price,
			// vipprice and minGameLevel fields.
			String pid = request.getParameter("pid");
			if (pid == null || "".equals(pid.trim())) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "不允许非法访问", null);
			}
			pid = pid.trim();
			BonusProduct product = FacadeFactory.INSTANCE.getBonusProductBo().findBonusProductById(Long.parseLong(pid));
			if (product == null) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "你访问的奖品不存在", null);
			}

			LinkInfo info = new LinkInfo();
			info.setLinklocid("229");
			info.setLinktitle(pid);
			List<LinkInfo> lilist = FacadeFactory.INSTANCE.getLinkInfoBo().find(info);
			if (lilist == null || lilist.size()==0) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "对不起，没有找出合适的奖品", null);
			}
			LinkInfo lif = lilist.get(0);
			Map<String, Object>result = new HashMap<String, Object>(); 
			result.put("pid", pid);
			result.put("productNo", product.getProductNo());//奖品编号
			result.put("productName", product.getProductName());// 奖品名称
			result.put("usedSum", product.getUsedSum());
			result.put("productSum", product.getProductSum());
			result.put("productNum", product.getProductNum());
			result.put("validPeriod", product.getValidPeriod());// 有效期
			result.put("content", lif.getLinkcontents() == null ? "" : lif.getLinkcontents());
			result.put("photo", lif.getPicurl());// 大图

			info = new LinkInfo();
			info.setLinklocid("1262");
			info.setLinktitle(pid);
			lilist = FacadeFactory.INSTANCE.getLinkInfoBo().find(info);
			if (lilist != null && lilist.size() > 0) {
				lif = lilist.get(0);
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		} catch (Exception e) {
			logger.info("获得奖品详情失败,原因：" + e.getMessage());
			JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常", null);
			e.printStackTrace();
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常", null);
	}

	/**
	 * 获得奖品列表，以JS变量形式输出
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@SuppressWarnings("unchecked")
	@CmdMapper("/product/getheziproduct.do")
	public Object getheziproducts(XLHttpRequest request, XLHttpResponse response) {
		// Builds a map keyed by product number and returns it as the JavaScript statement
		// "g_products_data = {...};" with a plain content type, so a page can load it as a script.
		response.setInnerContentType(XLHttpResponse.ContentType.plain);

		Map<String, Object> result = new HashMap<String, Object>();

		Map<String,AutoProduct> autoProductMap=getAllAutoProductMap();
		
		// Each LinkInfo title is parsed as a product id. Links whose product cannot be found are
		// skipped, and a title that is not a number throws.
		List<LinkInfo> lilist = FacadeFactory.INSTANCE.getLinkInfoBo().getValidteLinkInfoListByLinkLocId("272", 4,false);
		for (LinkInfo li : lilist) {
			BonusProduct product = FacadeFactory.INSTANCE.getBonusProductBo()
					.findBonusProductById(Long.parseLong(li.getLinktitle()));
			if (product == null)
				continue;
			Map<String, Object> liMap = new HashMap<String, Object>();
			liMap.put("type", product.getExchangeDirect() == null ? "" : product.getExchangeDirect());
			liMap.put("gameid", product.getGameId() == null ? "" : product.getGameId());
			liMap.put("title", product.getProductName() == null ? "" : product.getProductName());
			liMap.put("imgurl", li.getPicurl() == null ? "" : li.getPicurl());
			liMap.put("samllimgurl", li.getSmallpicurl() == null ? "" : li.getSmallpicurl());
			liMap.put("total", product.getProductSum() == null ? "" : product.getProductSum());
			liMap.put("surplus", product.getProductNum() == null ? "" : product.getProductNum());
			// Products whose exchangeDirect is "11" report baseUnitNum as the cost. All others
			// report the price, or an empty string when it is null.
			if ("11".equals(product.getExchangeDirect())) {
				liMap.put("cost", product.getBaseUnitNum());
			} else {
				liMap.put("cost", product.getPrice() == null ? "" : product.getPrice());
			}
			
			// 下次定时发放的时间和数量
			AutoProduct ap=autoProductMap.get(product.getProductNo());
			// The next release time and amount come from getAllAutoProductMap, keyed by product
			// number. Both are empty strings when the product has no scheduled row.
			liMap.put("nexttime",ap==null||ap.getTime() == null ? "" : ap.getTime());
			liMap.put("nextnum",ap==null||ap.getAmount() == null ? "" : ap.getAmount());
			liMap.put("oktips", product.getSuccessTips() == null ? "" : product.getSuccessTips());
			result.put(product.getProductNo(), liMap);
		}
		String json = JSONUtil.fromObject(result);
		return "g_products_data = " + json + ";";
	}
	
	private List<AutoProduct> getAllAutoProduct() {
		// Runs the same next-release query as getTimerProduct, with no parameters.
		StringBuffer sb = new StringBuffer("SELECT s2.* FROM ")
				.append(" ((SELECT productid pid,MIN(TIME) ptime FROM `autoproduct`")
				.append(" WHERE CONCAT(CURDATE(),' ',DATE_FORMAT(TIME,'%T')) >= NOW() ")
				.append(" GROUP BY productid) ").append(" UNION  ")
				.append(" ( SELECT productid pid,MIN(TIME) ptime FROM `autoproduct`  ")
				.append(" WHERE CONCAT(DATE_FORMAT(DATE_SUB(CURDATE(),INTERVAL -1 DAY), '%Y-%m-%d') ,' ',DATE_FORMAT(TIME,'%T')) >= NOW()  ")
				.append(" GROUP BY productid))s1 ")
				.append(" LEFT JOIN autoproduct s2 ON s1.pid = s2.productid AND s1.ptime = s2.time ")
				.append(" ORDER BY s2.productid ASC,s2.time DESC ");
		List autoProductList = FacadeFactory.INSTANCE.getAutoProductBo().executeQuery(AutoProduct.class,
				sb.toString(), new ArrayList<String>());
		return autoProductList;
	}
	
	private Map<String,AutoProduct> getAllAutoProductMap(){
		Map<String,AutoProduct> map =new HashMap<String,AutoProduct>();
		List<AutoProduct> list=getAllAutoProduct();
		// Returns an empty map when no scheduled rows exist.
		if(list==null||list.size()==0)
			return map;
		for(AutoProduct ap:list){
			AutoProduct autoProduct=map.get(ap.getProductid());
			// Compares only the time of day, taken from index 11 of a "yyyy-MM-dd HH:mm:ss"
			// string, and keeps the later one per product. For example, a stored 08:00:00 is
			// replaced by 12:00:00, while a stored 12:00:00 stays when 08:00:00 arrives.
			if(autoProduct!=null&&autoProduct.getTime().substring(11).compareTo(ap.getTime().substring(11))>0)
			continue;
			map.put(ap.getProductid(), ap);
		}
		return map;
	}

	/**
	 * 根据奖品编码获得奖品剩余数据
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/bonus/queryProductUserNum.do")
	public Object queryProductUserNum(XLHttpRequest request,
			XLHttpResponse response) {
		setInnerContentType(request, response);
		String productNosString = request.getParameter("productNo", "");
		// Splits on underscores. An empty parameter yields one empty element, which is skipped, so
		// the result is an empty list with rtn 0.
		String[] productNos = productNosString.split("\\_");
		List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
		if (productNos == null || productNos.length == 0)
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultList);
		for (String productNo : productNos) {
			if (productNo == null || "".equals(productNo))
				continue;
			BonusProduct query = new BonusProduct();
			query.setProductNo(productNo);
			// Each product number is looked up on its own. Unknown numbers are left out of the
			// result rather than reported.
			BonusProduct product = FacadeFactory.INSTANCE.getBaseSo()
					.findObject(query);
			if (product == null)
				continue;
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("productNo", productNo);
			map.put("productCanUseNum", product.getProductNum());
			map.put("productSum", product.getProductSum());
			resultList.add(map);
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(0, resultList);
	}

	public LoginBo getLoginBo() {
		return loginBo;
	}

	public void setLoginBo(LoginBo loginBo) {
		this.loginBo = loginBo;
	}
	/**
	 * 根据userId和奖品编码获得某用户某奖品已兑换的总数
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/bonus/countUserGiftNum.do")
	public Object countUserGiftNum(XLHttpRequest request,
			XLHttpResponse response) {
		setInnerContentType(request, response);
		long userId = request.getParameterLong("userId");
		String productNo = request.getParameter("productNo", "");
		String actNo = request.getParameter("actNo", "");
		
		BonusExchange exchange = new BonusExchange();
		exchange.setUserId(String.valueOf(userId));
		exchange.setProductNo(productNo);
		exchange.setExchangePlatform(actNo);
		// Counts only exchanges with status "2" for the given user, product number and platform. A
		// missing userId parameter is passed to getParameterLong, and empty productNo and actNo
		// default to empty strings.
		exchange.setExchangeStatus("2");
		int count=FacadeFactory.INSTANCE.getBaseSo().countObject(exchange);
		Map<String,Object> map=new HashMap<String,Object>();
		map.put("count", count);
		return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
	}

	@CmdMapper("/bonus/getProdcutChargeList.do")
	public Object getProdcutChargeList(XLHttpRequest request,XLHttpResponse response){
		
		
		setInnerContentType(request, response);
		Integer listNum = 0;
		boolean isTimeLimit = false;
		boolean isEntityGift = false;
		boolean isBox = false;
		Long userId = 0L;
		List<ProductDTO> list;
		try {
			// boxuserid is optional and stays 0 when absent. A non-numeric value, like any other
			// parameter error, returns rtn -1.
			String userid = request.getParameter("boxuserid");
			if(StringUtils.isNotEmpty(userid)){
				userId = Long.valueOf(userid);
			}
			listNum = request.getParameterInteger("listNum", 0);
			isTimeLimit = request.getParameterBoolean("isTimeLimit", false);
			isEntityGift= request.getParameterBoolean("isEntityGift", false);
			isBox= request.getParameterBoolean("isBox", false);
			list = null;
		} catch (Exception e) {
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, "参数格式不正确");
		}
		try {
			// An empty result returns rtn -2 and a query failure returns rtn -3. Otherwise box
			// requests are reshaped by getBoxproductListString, and all others return the DTO list
			// as it is.
			list = FacadeFactory.INSTANCE.getGiftRecordBo().getBonusProductChargeList(listNum,isTimeLimit,isEntityGift,isBox);
			if(CollectionUtils.isEmpty(list)){
				return JsonObjectUtil.getRtnAndDataJsonObject(-2, "没有数据");
			}
			if(isBox)
				return getBoxproductListString(list,userId);
		} catch (Exception e) {
			return JsonObjectUtil.getRtnAndDataJsonObject(-3, "网络错误");
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(0, list);
	}

	
	/**
	 * 获取百宝箱礼品信息
	 * @param list
	 * @param userId
	 * @return
	 */
	private String getBoxproductListString(List<ProductDTO> list,
			Long userId) {
		Map<String,Object> map = new HashMap<String,Object>();
		List<Map<String,Object>> today = new ArrayList<Map<String,Object>>();
		List<Map<String,Object>> tomorrow=new ArrayList<Map<String,Object>>();
		boolean flag=false;
		// Per-user exchange status is looked up only for a positive userId. Otherwise every item
		// reports "false".
		if(userId!=null&&userId>0)
			flag=true;
		map.put("today", today);
		map.put("tomorrow", tomorrow);
		String now=DateUtil.formatNow("yyyy/MM/dd");
		for(ProductDTO dto:list){
			// Items that are not time-limited are left out. The rest need startTime and
			// valdateTime in "date time" form.
			if(dto.getIsTimeLimit()==0)
				continue;
			String[] dayTime = dto.getStartTime().split(" ");
			String day = dayTime[0];
			String startTime = dayTime[1];
			Map<String, Object> dtoMap = new HashMap<String, Object>();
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
			dtoMap.put("exchangeStatus", "false");
			// Any charge record for this user and gift marks the item as exchanged, whatever its
			// chargeFlag.
			if(flag){
				BonusProductChargeRecord record=getBonusProductChargerRecord(userId,dto.getGiftid());
				dtoMap.put("exchangeStatus", record==null?"false":"true");
			}
			// Items whose date part equals today in yyyy/MM/dd go to "today". Every other date,
			// earlier or later, goes to "tomorrow".
			if(day.equals(now))
				today.add(dtoMap);
			else
				tomorrow.add(dtoMap);
		}
		return JsonObjectUtil.getDataJsonObject(map);
		
	}

	private BonusProductChargeRecord getBonusProductChargerRecord(
			Long userId, String giftId) {
		BonusProductChargeRecord bonusProductChargeRecord=new BonusProductChargeRecord();
		bonusProductChargeRecord.setUserId(userId);
		bonusProductChargeRecord.setProductId(giftId);
		// Looks up a charge record by example, matching user id and product id, and returns null
		// when none exists.
		BonusProductChargeRecord record=FacadeFactory.INSTANCE.getBaseSo().findObject(bonusProductChargeRecord);
		return record;
		
	}
	
	/**
	 * 计算积分
	 * @param userId
	 * @param bpc
	 * @return
	 * @throws Exception
	 */
	private long calcBonus(long userId, BonusProductCharge bpc) throws Exception {
		long resultBonus = 0;
		//判断是否是限时兑换
		Integer isTimeLimit = bpc.getIsTimeLimit();
		// A discount applies only when the product is time-limited and the current time falls
		// within its start and valid times. Otherwise the configured bonus is charged unchanged.
		if (isTimeLimit == 1 && com.cyvolio.niux.easyutils.commonutils.DateUtil.isCurTimeInRange(bpc.getStartTime(), bpc.getValdateTime())) {
			int isJinZuanCode = JinZuanClient.isJinZuanUser(String.valueOf(userId));
			// Users whose JinZuanClient code is 0 or 3 pay 80 percent, and all other users pay 90
			// percent. The result is truncated toward zero, so a bonus of 199 gives 159 or 179.
			if (isJinZuanCode == 0 || isJinZuanCode == 3) {
				resultBonus = (long) (bpc.getBonus() * 0.8);
			} else {
				resultBonus = (long) (bpc.getBonus() * 0.9);
			}
		} else {//非限时兑换
			resultBonus = bpc.getBonus();
		}
		return resultBonus;
	}

	
}
