/*
 * Serves the points-exchange prize catalogue as HTTP commands. Each handler is bound to a path by
 * CmdMapper and returns an object built by JsonObjectUtil, where code 0 marks success. Product
 * rows come from the BonusProduct facade, and description text and images come from LinkInfo rows
 * found by a location id plus the product id as title. Timed releases come from the autoproduct
 * table through the same SQL, built inline in getTimerProduct and again in getAllAutoProduct.
 * Handlers share nothing but the static logger, so calls need no particular order.
 */
package com.cyvolio.niux.center.cmd.bonus;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.json.JSONUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.AutoCount;
import com.cyvolio.niux.data.vipgame.vo.AutoProduct;
import com.cyvolio.niux.data.vipgame.vo.BonusProduct;
import com.cyvolio.niux.data.vipgame.vo.Games;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusExchange;
import com.cyvolio.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 积分兑换中奖品相关接口
 * 所有的cmd必须继承DefaultCmd, CmdMapper配置必须要加, 并且要Service注解
 */
@Service
public class BonusProductCmd extends DefaultCmd {
	
	private static Logger logger = Log.getLogger(BonusProductCmd.class);
	
	
	/**
	 * Checks that integral is present and parses as a long, and that isvip is 0 or 1; either
	 * failure returns code 1 with "参数错误". A non-numeric integral throws NumberFormatException,
	 * which the catch turns into code 2.
	 */
	@CmdMapper("/product/getproductforintegral.do")
	public Object getProductForIntegral(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始获得当前用户积分可兑换的商品");
		try {
			// Runs first, so any exception it throws skips parameter checks and ends in the code 2
			// reply.
			getMainParam(request, response,true);
			String integralstr = request.getParameter("integral");
			int isvip = request.getParameterInteger("isvip");
			long integral = 0;
			if(integralstr == null || "".equals(integralstr)){
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误",null);
			}
			integral = Long.parseLong(integralstr);
			String sql = null;
			if(isvip != 0 && isvip != 1){
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误",null);
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(1, null);
		} catch (Exception e) {
			logger.info("获得当前用户积分可兑换的商品失败,原因：" + e.getMessage());
			JsonObjectUtil.getRtnAndDataJsonObject(2, "网络异常",null);
			e.printStackTrace();
			return JsonObjectUtil.getRtnAndDataJsonObject(2, "网络异常",null);
		}
	}
	
	/**
	 * Takes pids as underscore-separated BonusProduct seqIds. It returns nowtime plus a product
	 * map keyed "pid_<seqId>", where type 1 marks a timed release and type 0 a manual one. If pids
	 * is missing or empty, only nowtime and an empty product map come back.
	 */
	@CmdMapper("/product/gettimerproduct.do")
	public Object getTimerProduct(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始获得奖品剩余数量和定时发放情况");
		try {
			String pids = request.getParameter("pids");
			
			Map<String, Object> result = new HashMap<String, Object>();
			Map<String, Map<String, Object>> product = new HashMap<String, Map<String,Object>>();
			String nowtime = now();
			if(pids != null && !"".equals(pids)){
				String myids = "";
				// Trace: "12_ 30" splits to "12" and " 30", each is trimmed and parsed, giving
				// "12,30,". A part such as "abc", or an empty part from "_12", makes parseLong
				// throw, and the catch answers with code 1.
				if(pids.indexOf("_") > -1){
					String ids[] = pids.split("_");
					for(String id : ids){
						// 只允许数字id拼入SQL
						myids += Long.parseLong(id.trim()) + ",";
					}
					// Drops the trailing comma, turning "12,30," into "12,30" for the IN list.
					myids = myids.substring(0,myids.lastIndexOf(','));
				}else{
					myids = String.valueOf(Long.parseLong(pids.trim()));
				}
				String sql = "select * from bonusproduct where seqId in ("+myids+")";
				List<String> param = new ArrayList<String>();
				List productList = FacadeFactory.INSTANCE.getBonusProductBo().executeQuery(BonusProduct.class,sql, param);
				
				//自动发放SQL语句
				StringBuffer sb  = new StringBuffer("SELECT s2.* FROM  ");
				// For each productid, s1 takes the minimum TIME among rows whose time of day,
				// placed on today, is still at or after NOW(). It does the same for tomorrow,
				// since DATE_SUB with INTERVAL -1 DAY adds a day. The UNION joins both sets. The
				// join then brings back the full autoproduct rows at those times, sorted by
				// productid ascending and time descending.
				sb.append("(")
				.append("(SELECT productid pid,MIN(TIME) ptime FROM `autoproduct` ")
			      .append(" WHERE CONCAT(CURDATE(),' ',DATE_FORMAT(TIME,'%T')) >= NOW() " )
			      .append(" GROUP BY productid) ")
			      .append(" UNION " )
			      .append(" ( SELECT productid pid,MIN(TIME) ptime FROM `autoproduct`  " )
			      .append(" WHERE  CONCAT(DATE_FORMAT(DATE_SUB(CURDATE(),INTERVAL -1 DAY), '%Y-%m-%d') ,' ',DATE_FORMAT(TIME,'%T')) >= NOW()  " )
     	      .append(" GROUP BY productid))s1 " )
     	      .append(" LEFT JOIN autoproduct s2 ON s1.pid = s2.productid AND s1.ptime = s2.time ")
				.append(" ORDER BY s2.productid ASC,s2.time DESC ");
				List autoProductList = FacadeFactory.INSTANCE.getAutoProductBo().executeQuery(AutoProduct.class,sb.toString(),new ArrayList<String>());
				AutoCount autoCount = new AutoCount();
				// Loads AutoCount rows with an empty filter object; they are matched to products
				// by productNo below.
				List<AutoCount> aclist = FacadeFactory.INSTANCE.getAutoCountBo().findAutoCount(autoCount, new Page());
				// When the timer query returns no rows, no product gets an entry, not even a
				// manual one, so product stays empty.
				if(autoProductList != null && autoProductList.size() > 0){
					for(Object o : productList){
						BonusProduct bp = (BonusProduct)o;
						Map<String, Object> map = new HashMap<String, Object>();
						boolean flag = false;
						String resultTime = null;
						String lastProductid = null;
						for(Object ob : autoProductList){
							AutoProduct ap = (AutoProduct)ob;
							// Product and timer rows match on trimmed productNo and productid.
							if(bp.getProductNo().trim().equals(ap.getProductid().trim())){
								// Rows arrive sorted by productid, so a row whose productid equals
								// the previous row's is skipped. Only the first row of each
								// product is used, which is the latest time under the DESC order.
								if(lastProductid != null && lastProductid.equals(ap.getProductid())){
									continue;
								}
								flag = true;
								map.put("productNum", bp.getProductNum());
								// Keeps the clock part after the first space of the stored time. A
								// value without a space throws here and ends in the catch.
								String time = ap.getTime().split(" ")[1];
								//今天
								resultTime = DateUtil.formatNow("yyyy-MM-dd") + " " + time;
								// secord is the number of seconds from now until the release. Zero
								// or less means today's slot has already passed, so tomorrow's
								// slot at the same clock time is tried.
								long secord = DateUtil.compareTime(resultTime, nowtime, "yyyy-MM-dd HH:mm:ss");
								//如果已经过了，则明天
								if(secord <= 0){
									String tomorrow = DateUtil.format(DateUtil.tomorrow(), "yyyy-MM-dd");
									resultTime = tomorrow + " " + time;
									secord = DateUtil.compareTime(resultTime, nowtime, "yyyy-MM-dd HH:mm:ss");
								}
								// Within an hour, the client gets a countdown, for example secord
								// 1800. Further out, secord is 0 and time carries the full
								// timestamp, for example 7200 seconds away gives secord 0 and time
								// "<tomorrow> 10:00:00".
								if(secord <= (60*60)){
									map.put("secord", secord);
								}else{
									map.put("secord", 0);
									map.put("time", resultTime);
								}
								// A nonzero AutoCount count sets flag 1. A zero count sets flag 0
								// only when the product's stock is also 0, and otherwise leaves
								// flag unset. If several AutoCount rows match, the last one wins.
								for(AutoCount ac : aclist){
									if(ap.getProductid().trim().equals(ac.getProductNo().trim())){
										if(ac.getCount() == 0){
											//如果发放自动数量为0，则判断奖品可用数量是否为0
											if(bp.getProductNum() == 0){
												map.put("flag", 0);
											}
										}else{
											map.put("flag", 1);
										}
									}
								}
								map.put("type", 1);
								map.put("amount", ap.getAmount());
								product.put("pid_"+bp.getSeqId(), map);
							}
							lastProductid = ap.getProductid();
						}
						//不存在的就是手动
						if(!flag){
							map.put("type", 0);
							map.put("productNum", bp.getProductNum());
							product.put("pid_"+bp.getSeqId(), map);
						}
						
					}
				}
			}
			result.put("nowtime", nowtime);
			result.put("product", product);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		} catch (Exception e) {
			logger.info("获得奖品剩余数量和定时发放情况失败,原因：" + e.getMessage());
			JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常",null);
			e.printStackTrace();
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常",null);
		}
	}
	
	
	/**
	 * Loads the product by numeric pid, then takes the first LinkInfo at location "229" titled
	 * with that pid for content and photo. A missing pid, product or LinkInfo returns code 1 with
	 * its own message. A non-numeric pid throws and ends as code 1 "网络异常".
	 */
	@CmdMapper("/product/getproduct.do")
	public Object getproduct(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始获得奖品详情");
		try {
			getMainParam(request, response,true);
			String pid = request.getParameter("pid");
			if(pid == null || "".equals(pid.trim())){
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "不允许非法访问",null);
			}
			pid = pid.trim();
			BonusProduct product = FacadeFactory.INSTANCE.getBonusProductBo().findBonusProductById(Long.parseLong(pid));
			if(product == null){
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "你访问的奖品不存在",null);
			}
			LinkInfo info = new LinkInfo();
			info.setLinklocid("229");
			info.setLinktitle(pid);
			List<LinkInfo> lilist = FacadeFactory.INSTANCE.getLinkInfoBo().find(info);
			if(lilist == null || lilist.size() == 0){
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "对不起，没有找出合适的奖品",null);
			}
			LinkInfo lif = lilist.get(0);
			
			Map<String, Object> result = new HashMap<String, Object>();
			result.put("pid", pid);
			result.put("price",product.getPrice());
			result.put("vipprice",product.getVipPrice());
			result.put("productNo",product.getProductNo());
			result.put("productName",product.getProductName());
			result.put("usedSum", product.getUsedSum());
			result.put("productSum", product.getProductSum());
			result.put("productNum", product.getProductNum());
			result.put("validPeriod", product.getValidPeriod());
			// A null content becomes "" so the client always gets a string.
			result.put("content", lif.getLinkcontents() == null ? "" :lif.getLinkcontents());
			result.put("photo", lif.getPicurl());
			// A null minimum game level is reported as 0.
			result.put("minGameLevel", product.getMinGameLevel() == null ? 0 : product.getMinGameLevel().intValue());
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		} catch (Exception e) {
			logger.info("获得奖品详情失败,原因：" + e.getMessage());
			JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常",null);
			e.printStackTrace();
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常",null);
		}
	}
	
	/**
	 * Follows the same lookups as getproduct without calling getMainParam first. It leaves out
	 * price, vipprice and minGameLevel.
	 */
	@CmdMapper("/product/getvipproduct.do")
	public Object getVipProduct(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始获得奖品详情");
		try {
			String pid = request.getParameter("pid");
			if(pid == null || "".equals(pid.trim())){
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "不允许非法访问",null);
			}
			pid = pid.trim();
			BonusProduct product = FacadeFactory.INSTANCE.getBonusProductBo().findBonusProductById(Long.parseLong(pid));
			if(product == null){
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "你访问的奖品不存在",null);
			}
			LinkInfo info = new LinkInfo();
			info.setLinklocid("229");
			info.setLinktitle(pid);
			List<LinkInfo> lilist = FacadeFactory.INSTANCE.getLinkInfoBo().find(info);
			if(lilist == null || lilist.size() == 0){
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "对不起，没有找出合适的奖品",null);
			}
			LinkInfo lif = lilist.get(0);
			
			Map<String, Object> result = new HashMap<String, Object>();
			result.put("pid", pid);
			result.put("productNo",product.getProductNo());
			result.put("productName",product.getProductName());
			result.put("usedSum", product.getUsedSum());
			result.put("productSum", product.getProductSum());
			result.put("productNum", product.getProductNum());
			result.put("validPeriod", product.getValidPeriod());
			result.put("content", lif.getLinkcontents() == null ? "" :lif.getLinkcontents());
			result.put("photo", lif.getPicurl());
			//获得奖品级别描述
			info = new LinkInfo();
			info.setLinklocid("1262");
			info.setLinktitle(pid);
			lilist = FacadeFactory.INSTANCE.getLinkInfoBo().find(info);
			if(lilist != null && lilist.size() > 0){
				lif = lilist.get(0);
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		} catch (Exception e) {
			logger.info("获得奖品详情失败,原因：" + e.getMessage());
			JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常",null);
			e.printStackTrace();
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常",null);
		}
	}
	
	/**
	 * Turns any exception from getMainParam into an unchecked RuntimeException that keeps the
	 * message and cause.
	 */
	private MainParam checkMainParam(XLHttpRequest request, XLHttpResponse response,boolean isSeccode){
		try {
			return getMainParam(request, response,isSeccode);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(),e);
		}
	}
	
	
	/**
	 * Returns the name of the first Games row whose gameId matches, and "" for a null or empty id
	 * or when nothing is found.
	 */
	private static String getGameName(String gameId){
		if(gameId == null || "".equals(gameId)){
			return "";
		}
		Games query = new Games();
		query.setGameId(gameId);
		Page page = new Page();
		List<Games> list = FacadeFactory.INSTANCE.getGamesBo().findGames(query, page);
		if (list != null && list.size()!= 0) {
			return list.get(0).getGameName();
		}
		return "";
		
	}
	
	/**
	 * Builds a plain-text JavaScript assignment, "g_products_data = {...};", keyed by productNo,
	 * from the LinkInfo list at location "272". Each link's title is parsed as a product id. A
	 * non-numeric title throws here with no catch, and a product that no longer exists is skipped.
	 * Null fields become "".
	 */
	@CmdMapper("/product/getheziproduct.do")
	public Object getheziproducts(XLHttpRequest request, XLHttpResponse response) {
		
		response.setInnerContentType(XLHttpResponse.ContentType.plain);
		Map<String, Object> result = new HashMap<String, Object>();
		//自动发放奖品
		Map<String, AutoProduct> autoProductMap = this.getAllAutoProductMap();
		List<LinkInfo> lilist = FacadeFactory.INSTANCE.getLinkInfoBo().getValidteLinkInfoListByLinkLocId("272", 4, false);
		for(LinkInfo li : lilist){
			BonusProduct product = FacadeFactory.INSTANCE.getBonusProductBo().findBonusProductById(Long.parseLong(li.getLinktitle()));
			if(product == null){
				continue;
			}
			Map<String, Object> liMap = new HashMap<String, Object>();
			liMap.put("type", product.getExchangeDirect() == null ? "" : product.getExchangeDirect());
			liMap.put("gameid", product.getGameId() == null ? "" : product.getGameId());
			liMap.put("title", product.getProductName() == null ? "" : product.getProductName());
			liMap.put("imgurl", li.getPicurl() == null ? "" : li.getPicurl());
			liMap.put("samllimgurl", li.getSmallpicurl() == null ? "" : li.getSmallpicurl());
			liMap.put("total", product.getProductSum() == null ? "" : product.getProductSum());
			liMap.put("surplus", product.getProductNum() == null ? "" : product.getProductNum());
			// Products whose exchangeDirect is "11" are priced in baseUnitNum; all others show
			// price.
			if("11".equals(product.getExchangeDirect())){
				liMap.put("cost", product.getBaseUnitNum());
			}else{
				liMap.put("cost", product.getPrice() == null ? "" : product.getPrice());
			}
			// The next release comes from the map that keeps one timer row per productid. A
			// product with no timer row gets "" for nexttime and nextnum.
			AutoProduct ap = autoProductMap.get(product.getProductNo());
			liMap.put("nexttime", ap == null || ap.getTime() == null ? "" : ap.getTime());
			liMap.put("nextnum", ap == null || ap.getAmount() == null ? "" : ap.getAmount());
			liMap.put("oktips", product.getSuccessTips() == null ? "" : product.getSuccessTips());
			
			// A productNo appearing under two links keeps only the last entry.
			result.put(product.getProductNo(), liMap);
		}
		String json = JSONUtil.fromObject(result);
		return "g_products_data = "+json+";";
	}
	
	/**
	 * Runs the same next-release query as getTimerProduct and returns its rows unchanged.
	 */
	private List<AutoProduct> getAllAutoProduct(){
		//自动发放SQL语句
		StringBuffer sb  = new StringBuffer("SELECT s2.* FROM  ");
		sb.append("(")
		.append("(SELECT productid pid,MIN(TIME) ptime FROM `autoproduct` ")
	      .append(" WHERE CONCAT(CURDATE(),' ',DATE_FORMAT(TIME,'%T')) >= NOW() " )
	      .append(" GROUP BY productid) ")
	      .append(" UNION " )
	      .append(" ( SELECT productid pid,MIN(TIME) ptime FROM `autoproduct`  " )
	      .append(" WHERE  CONCAT(DATE_FORMAT(DATE_SUB(CURDATE(),INTERVAL -1 DAY), '%Y-%m-%d') ,' ',DATE_FORMAT(TIME,'%T')) >= NOW()  " )
	      .append(" GROUP BY productid))s1 " )
	      .append(" LEFT JOIN autoproduct s2 ON s1.pid = s2.productid AND s1.ptime = s2.time ")
		.append(" ORDER BY s2.productid ASC,s2.time DESC ");
		List autoProductList = FacadeFactory.INSTANCE.getAutoProductBo().executeQuery(AutoProduct.class,sb.toString(),new ArrayList<String>());
		return autoProductList;
	}
	
	
	/**
	 * Builds one timer row per productid. An empty or null query result gives an empty map.
	 */
	private Map<String, AutoProduct> getAllAutoProductMap(){
		Map<String, AutoProduct> map = new HashMap<String, AutoProduct>();
		List<AutoProduct> list = getAllAutoProduct();
		if(list == null || list.size() == 0){
			return map;
		}
		//同productNo只保留时间靠后的数据
		for(AutoProduct ap : list){
			AutoProduct autoProduct = map.get(ap.getProductid());
			// substring(11) assumes the "yyyy-MM-dd HH:mm:ss" form and compares the zero-padded
			// "HH:mm:ss" strings. If the stored row is at 10:00:00 and the new one at 09:00:00,
			// the compare is positive and 10:00:00 stays. Equal times let the later row replace
			// the stored one.
			if(autoProduct != null && autoProduct.getTime().substring(11).compareTo(ap.getTime().substring(11)) > 0){
				continue;
			}
			map.put(ap.getProductid(), ap);
		}
		return map;
	}
	
	/**
	 * 查询商品剩余数量
	 */
	@CmdMapper("/bonus/queryProductUserNum.do")
	public Object queryProductUserNum(XLHttpRequest request, XLHttpResponse response) {
		
		// productNo defaults to "" and holds underscore-separated product numbers, for example
		// "A_B". Empty parts are skipped, and numbers with no matching BonusProduct are left out
		// of the list. Each match reports productCanUseNum from productNum and productSum.
		setInnerContentType(request, response);
		
		String productNosString = request.getParameter("productNo","");
		
		String[] productNos = productNosString.split("\\_");
		
		List<Map<String,Object>> resultList = new ArrayList<Map<String,Object>>();
		
		if(productNos==null||productNos.length==0){
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultList);
		}
		
		for (String productNo : productNos) {
			if(productNo==null || "".equals(productNo)){
				continue;
			}
			BonusProduct query = new BonusProduct();
			query.setProductNo(productNo);
			BonusProduct product = (BonusProduct) FacadeFactory.INSTANCE.getBaseSo().findObject(query);
			if(product!=null){
				Map<String,Object> map = new HashMap<String, Object>();
				map.put("productNo", productNo);
				map.put("productCanUseNum", product.getProductNum());
				map.put("productSum", product.getProductSum());
				resultList.add(map);
			}
		}
		
		return JsonObjectUtil.getRtnAndDataJsonObject(0, resultList);
	}
	
	/**
	 * 查询用户礼包兑换次数
	 */
	@CmdMapper("/bonus/countUserGiftNum.do")
	public Object countUserGiftNum(XLHttpRequest request, XLHttpResponse response) {
		
		// Counts BonusExchange records for this user and productNo that have actNo as exchange
		// platform and status "2", and returns the result as {count}.
		setInnerContentType(request, response);
		
		long userId = request.getParameterLong("userId");
		String productNo = request.getParameter("productNo","");
		String actNo = request.getParameter("actNo","");
		
		BonusExchange exchange = new BonusExchange();
		exchange.setUserId(String.valueOf(userId));
		exchange.setProductNo(productNo);
		exchange.setExchangePlatform(actNo);
		exchange.setExchangeStatus("2");
		
		int count = FacadeFactory.INSTANCE.getBaseSo().countObject(exchange);
		
		Map<String,Object> map = new HashMap<String, Object>();
		map.put("count", count);
		
		return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
	}
}
