/*
 * Serves the HTTP commands for exchanging bonus products and for listing a user's past exchanges.
 * The exchange handlers build a BonusExchange from the request and the caller's identity, look up
 * the product with findBonusProduct, and hand both to ExchangeProductSo.deal with a membership
 * type. They then turn the returned status into a response code. Every failure is caught and
 * reported inside a response whose rtn is 0. The listing handlers page through BonusExchange
 * records with the FacadeFactory facades and join each record with its BonusProduct, and sometimes
 * with a LinkInfo. getProductInfo caches each product's remaining stock per product number for
 * timeOut.
 */
package com.cyvolio.niux.center.cmd.bonus;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.cache.CacheManager;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.enums.MemberShipType;
import com.cyvolio.niux.center.so.bonus.ExchangeProductSo;
import com.cyvolio.niux.center.util.StringUtil;
import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.data.vipgame.bt.bonus.BonusProductBT;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.BonusProduct;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusExchange;
import com.cyvolio.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * @ClassName: ExchangeProductCmd
 * @Description: 产品兑换控制层
 */
@Service
public class ExchangeProductCmd extends DefaultCmd {
	
	/**
	 * Lifetime argument passed to CacheManager.put for every product entry that getProductInfo
	 * caches; its unit is whatever CacheManager.put takes.
	 */
	private static final int timeOut = 10;
	
    private static Logger logger = Log.getLogger(ExchangeProductCmd.class.getName());

    /**
     * Exchanges a product for the logged-in user under JinKa membership. The reply's rtn is always
     * 0 and the outcome sits in "code": "00" when the returned status is "2", otherwise the
     * exchange's fail cause. A NiuRuntimeException gives its own code and any other exception
     * gives "99". "isbackserialnum" is set to false once and never changed here.
     */
    @CmdMapper("/bonus/productexchange.do")
    public Object productexchange(XLHttpRequest request,
            XLHttpResponse response) {
    	// The map is created before the try so each catch block can add to whatever was already
    	// put in; tips put before a failing deal call stay in the error reply.
    	Map<String, Object> result = new HashMap<String, Object>();
        result.put("isbackserialnum", false);
        String code = "00";
        // These three start as "" outside the try so the catch blocks can log them and pass them
        // on. If a failure comes before the product lookup, productType stays "" and
        // lastserialnumber returns "".
        String userId="";
        String productNo = "";
        String productType = "";
        
        try {
            // Resolves the caller from the request; if this throws, one of the catch blocks below
            // builds the reply.
            MainParam mainParam = this.getMainParam(request, response, true);
            BonusExchange exchange = new BonusExchange();
            // Appending "" turns the user id into the String that BonusExchange and the log
            // messages use.
            userId= mainParam.getUserid() + "";
            exchange.setUserId(userId);
            exchange.setUserName(this.getUserName(request));
            productNo = request.getParameter("productNo", "");
            exchange.setProductNo(productNo);
            // "exchangeServer" defaults to "1" and fills the exchange's server id; it is a
            // different parameter from "serverId", which is read below and passed to deal
            // separately.
            exchange.setServerId(request.getParameter("exchangeServer", "1"));
            exchange.setGameId(request.getParameter("gameId", ""));
            exchange.setExchangePlatform(request.getParameter("actNo","nxjifenduihuan"));
            exchange.setExchangeIp("");
            exchange.setRoleId(request.getParameter("roleId", ""));
            String sessionId = request.getCookieValue("sessionid");
            String gameLevelServerId = request.getParameter("serverId", "");
            
            // The product is read before the exchange runs, so its tips reach the response and
            // productType is known to lastserialnumber even if deal throws.
            BonusProduct product = findBonusProduct(exchange.getProductNo());
            result.put("successTips", product.getSuccessTips());
            result.put("successTipLink", product.getSuccessTipLink());
            result.put("giveOutType", product.getGiveOutType());
            productType = product.getProductType();
            // deal returns the exchange to use afterwards, so the reference is replaced and the
            // status, serial and fail cause are read from the returned object.
            exchange = new ExchangeProductSo().deal(exchange, gameLevelServerId,sessionId, MemberShipType.JinKa);
            result.put("serialnumber", exchange.getSerialNumber());
            // Example: a status of "2" gives code "00" and msg "兑换成功"; any other status gives the
            // exchange's failCause as code and its remark as msg.
            code = "2".equals(exchange.getExchangeStatus()) ? "00" : exchange
                    .getFailCause();
            String msg = "2".equals(exchange.getExchangeStatus()) ? "兑换成功"
                    : exchange.getRemark();
            result.put("code", code);
            result.put("msg", msg);
            return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
        } catch (NiuRuntimeException e) {
            logger.error("userId[" + userId + "]兑换失败产品[" + productNo + "],失败代码[" + e.code
                    + "]原因：" + e.getMessage());
            result.put("code", e.code);
            result.put("msg", "兑换失败");
            result.put("errormsg", e.getMessage());
            // Only this catch fills "serialnumber". It holds the user's latest successful serial
            // for the same gift product when the error code is 1040 or 1041, and "" in every other
            // case.
            result.put("serialnumber", lastserialnumber(productNo, productType, userId, e));
            return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
        } catch (Exception e) {
            logger.error("userId[" + userId + "]兑换失败产品[" + productNo + "]原因：" + e.getMessage());
            // A non-NiuRuntimeException failure always reports code "99" and adds no serial
            // number.
            result.put("code", "99");
            result.put("msg", "兑换失败");
            result.put("errormsg", e.getMessage());
            return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
        }
    }
    

    /**
     * A variant of the exchange that takes the user id from the "userid" parameter instead of the
     * login and resolves the name through UserUtility. It sets no roleId, defaults actNo to
     * "hezijifenduihuan" and never fills a serial number on failure.
     */
    @CmdMapper("/bonus/heziproductexchange.do")
    public Object heziproductexchange(XLHttpRequest request,
            XLHttpResponse response) {
    	String resptype = request.getParameter("resptype", "json");
    	// Only the value "plain" changes the content type; the default "json" or any other value
    	// leaves the response type as it was.
    	if("plain".equals(resptype)){
    		response.setInnerContentType(XLHttpResponse.ContentType.plain);
    	}
    	Map<String, Object> result = new HashMap<String, Object>();
        String code = "00";
        String userId="";
        String productNo="";
        try {
        	
            BonusExchange exchange = new BonusExchange();
            userId =  request.getParameter("userid", "");
        	exchange.setUserId(request.getParameter("userid", ""));
        	exchange.setUserName(this.getUserNameById(exchange.getUserId()));
        	// Both the id and the resolved name must be non-empty. The exception thrown here is
        	// caught by the method's own NiuRuntimeException handler, so the caller gets code "13"
        	// and errormsg "账号不正确".
        	if(exchange.getUserId() == null || "".equals(exchange.getUserId())
        			|| exchange.getUserName() == null || "".equals(exchange.getUserName())){
        		throw new NiuRuntimeException("13","账号不正确");
        	}
            productNo = request.getParameter("productNo", "");
            exchange.setProductNo(request.getParameter("productNo", ""));
            exchange.setServerId(request.getParameter("exchangeServer", "1"));
            exchange.setGameId(request.getParameter("gameId", ""));
            exchange.setExchangePlatform(request.getParameter("actNo","hezijifenduihuan"));
            exchange.setExchangeIp("");
            String sessionId = request.getCookieValue("sessionid");
            String gameLevelServerId = request.getParameter("serverId", "");
            // Looked up before deal for the same reason as in productexchange: the tips are
            // already in the result map if the exchange fails.
            BonusProduct product = findBonusProduct(exchange.getProductNo());
            result.put("successTips", product.getSuccessTips());
            result.put("successTipLink", product.getSuccessTipLink());
            result.put("giveOutType", product.getGiveOutType());
            exchange = new ExchangeProductSo().deal(exchange, gameLevelServerId,sessionId, MemberShipType.JinKa);
            
            result.put("serialnumber", exchange.getSerialNumber());
            code = "2".equals(exchange.getExchangeStatus()) ? "00" : exchange
                    .getFailCause();
            String msg = "2".equals(exchange.getExchangeStatus()) ? "兑换成功"
                    : exchange.getRemark();
            result.put("code", code);
            result.put("msg", msg);
            return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
        } catch (NiuRuntimeException e) {
        	logger.error("userId[" + userId + "]兑换失败产品[" + productNo + "],失败代码[" + e.code
                    + "]原因：" + e.getMessage());
            result.put("code", e.code);
            result.put("msg", "兑换失败");
            result.put("errormsg", e.getMessage());
            return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
        } catch (Exception e) {
        	logger.error("userId[" + userId + "]兑换失败产品[" + productNo + "]原因：" + e.getMessage());
            result.put("code", "99");
            result.put("msg", "兑换失败");
            result.put("errormsg", e.getMessage());
            return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
        }
    }
    
    /**
     * Asks the product facade for page 1 of size 1 filtered by productNo and returns that first
     * match, or null when the list is null or empty. If several products share the number, only
     * the first one in the facade's order is seen. The listing handlers skip records whose product
     * comes back null.
     */
    public BonusProduct findBonusProduct(String productNo) {
        BonusProduct query = new BonusProduct();
        query.setProductNo(productNo);
        List<BonusProduct> list = FacadeFactory.INSTANCE.getBonusProductBo()
                .find(query, 1, 1);
        return (list == null || list.size() == 0) ? null : list.get(0);
    }
    
    /**
     * Delegates to UserUtility; heziproductexchange treats a null or empty result as an invalid
     * account.
     */
    public String getUserNameById(String userId){
    	return UserUtility.getUserNameByUserId(userId);
    }
    
    /**
     * Fetches one LinkInfo whose linklocid and linktitle match; callers pass the product's seqId
     * as text for the title. Returns null when nothing matches.
     */
    public LinkInfo getLinkInfo(String linklocid, String productId){
    	LinkInfo liquery = new LinkInfo();
        liquery.setLinklocid(linklocid);
        liquery.setLinktitle(productId);
        Page page = new Page();
        page.setPageNo(1);
        page.setPageSize(1);
        List<LinkInfo> lilist = FacadeFactory.INSTANCE.getLinkInfoBo()
                .find(liquery, page);
        return (lilist == null || lilist.size() == 0) ? null : lilist.get(0);
    }

    /**
     * Lists the logged-in user's successful (status "2") "gift" exchanges for actNo, newest first,
     * paged with defaults 1 and 20. "totalcount" comes from a separate count query, so it can
     * exceed the number of items when records whose product is missing are skipped.
     */
    @CmdMapper("/bonus/getexchangeproduct.do")
    public Object getExchangeProduct(XLHttpRequest request,
            XLHttpResponse response) {
        Map<String, Object> resultMap = new HashMap<String, Object>();
        List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
        int count = 0;
        String userId = "";
        try {
            MainParam mainParam = this.getMainParam(request, response, true);
            userId = mainParam.getUserid() + "";
            // Read with no default, unlike getMyExchangeProduct, which defaults actNo to "".
            String actNo = request.getParameter("actNo");
            Integer pageNo = request.getParameterInteger("pageNo", 1);
            Integer pageSize = request.getParameterInteger("pageSize", 20);
            BonusExchange querybe = new BonusExchange();
            querybe.setUserId(userId);
            querybe.setExchangePlatform(actNo);
            querybe.setProductType("gift");
            querybe.setExchangeStatus("2"); // 查询兑换成功的
            Page page = new Page();
            page.setPageNo(pageNo);
            page.setPageSize(pageSize);
            page.addOrder("exchangeTime", OrderType.DESC);
            // The count and the page run as two queries with the same filter; count is assigned
            // first, so if the page query later fails the reply still carries the count with an
            // empty or partial item list.
            count = FacadeFactory.INSTANCE.getBonusExchangeBo().count(querybe);
            List<BonusExchange> list = FacadeFactory.INSTANCE
                    .getBonusExchangeBo().finds(querybe, page);
            for (BonusExchange be : list) {
                BonusProduct bonusProduct = findBonusProduct(be.getProductNo());
                if(bonusProduct==null){
                    continue;                    
                }
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("serialNumber", be.getSerialNumber());
                map.put("productName", bonusProduct.getProductName());
                // Only the first 10 characters of the product's validPeriod are returned.
                map.put("validPeriod", bonusProduct.getValidPeriod().substring(0, 10));
                // A product with no minimum JinKa level is reported as level 0.
                map.put("vipLevel",bonusProduct.getMinJinKaLevel() == null ? 0 : bonusProduct.getMinJinKaLevel().intValue());
                // Link data is looked up at location "1263" by the product's seqId; a missing link
                // or a missing field becomes "".
                LinkInfo li = this.getLinkInfo("1263", bonusProduct.getSeqId() + "");
                map.put("desc", (li == null || li.getLinkdesc() == null) ? "" : li.getLinkdesc());
                map.put("photo", (li == null || li.getPicurl() == null) ? "" : li.getPicurl());
                map.put("watermark", (li == null || li.getSmallpicurl() == null) ? "" : li.getSmallpicurl());
                map.put("exchangeTime",be.getExchangeTime());
                map.put("pid", bonusProduct.getSeqId());
                resultList.add(map);
            }
        } catch (Exception e) {
            // Errors are only logged; the reply below is still rtn 0 with whatever items were
            // collected before the failure.
            logger.error("userId[" + userId + "]查询我的金卡激活码异常，原因：" + e.getMessage());
        }
        resultMap.put("totalcount", count);
        resultMap.put("items", resultList);

        return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);

    }

    /**
     * Checks several products at once from "pids" joined by "_". For example, "12_34" yields items
     * {"12": flag, "34": flag}. An empty pids still splits into one empty id, which the helper
     * maps to true. If login fails, the exception is logged at debug level and "items" comes back
     * empty.
     */
    @CmdMapper("/bonus/iscanexchange.do")
    public Object isCanExchange(XLHttpRequest request, XLHttpResponse response) {
        Map<String, Object> resultMap = new HashMap<String, Object>();
        Map<String, Boolean> map = new HashMap<String, Boolean>();
        String productIdsString = request.getParameter("pids", "");
        String[] productIds = productIdsString.split("_");
        if (null != productIds && productIds.length != 0) {
            try {
                MainParam mainParam = this.getMainParam(request, response, true);
                String userId = mainParam.getUserid() + "";
                for (String productId : productIds) {
                    Boolean flag = isCanExchange(userId, new Date(), productId);
                    map.put(productId, flag);
                }
            } catch (Exception e) {
                logger.debug("查询出现异常", e);
            }
            resultMap.put("items", map);
            return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
        } else {
            resultMap.put("items", map);
            return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
        }

    }

    /**
     * Returns false only when the lookup or checkUserCanExchange throws a NiuRuntimeException with
     * code 1040 or 1041. An unknown product, a passing check and every other error, such as a
     * non-numeric id that makes Long.valueOf throw, all give true, and the errors are logged.
     */
    private boolean isCanExchange(String userId, Date date, String productId) {

        try {
            BonusProduct bp = FacadeFactory.INSTANCE.getBonusProductBo()
                    .findBonusProductById(Long.valueOf(productId));
            if (null == bp) {
                return true;
            }
            FacadeFactory.INSTANCE.getBonusExchangeBo().checkUserCanExchange(
                    userId, date, bp);
            return true;
        } catch (NiuRuntimeException e) {
            if ("1041".equals(e.code) || "1040".equals(e.code)) {
                return false;
            }
            logger.error("userId[" + userId + "]productId[" + productId
                    + "] qurey is can exchange exception,caluse:"
                    + e.getMessage());
        } catch (Exception e) {
            logger.error("userId[" + userId + "]productId[" + productId
                    + "] qurey is can exchange exception,caluse:"
                    + e.getMessage());
        }
        return true;
    }
    
    /**
     * Returns a serial number only when the product type is "gift", userId and productNo are
     * non-empty, and the error code is 1040 or 1041. In that case it fetches the user's newest (by
     * exchangeTime) status "2" exchange of that product and returns its serial, or "" when there
     * is none or it has no serial.
     */
    private String lastserialnumber(String productNo, String proudctType, String userId, NiuRuntimeException e){
        if (proudctType != null && "gift".equals(proudctType)) {
            if(userId == null || "".equals(userId) || productNo == null || "".equals(productNo)){
                return "";
            }
            if(e.code == null){
                return "";
            }
            if(!("1040".equals(e.code) || "1041".equals(e.code))){
                return "";
            }
            BonusExchange query = new BonusExchange();
            query.setUserId(userId);
            query.setProductNo(productNo);
            query.setExchangeStatus("2");
            Page page = new Page();
            page.addOrder("exchangeTime", OrderType.DESC);
            page.setPageNo(1);
            page.setPageSize(1);
            List<BonusExchange> belist = FacadeFactory.INSTANCE.getBonusExchangeBo().finds(query, page);
            BonusExchange be = (belist == null || belist.size() == 0) ? null : belist.get(0);
            return be != null && be.getSerialNumber() != null ? be.getSerialNumber() : "";
        }else{
            return "";
        }
    }
    
    /**
     * Pages through the logged-in user's status "2" exchanges for actNo that have exchangeDirect
     * "10", newest first. If login fails, the reply is just count 0. When the count is zero or
     * less, "belist" is left out of the reply entirely.
     */
    @CmdMapper("/bonus/getmyexchangeproduct.do")
    public Object getMyExchangeProduct(XLHttpRequest request, XLHttpResponse response){
        String actNo = request.getParameter("actNo", "");
        Integer pageNo = request.getParameterInteger("pageNo", 1);
        Integer pageSize = request.getParameterInteger("pageSize", 20);
        MainParam mainParam = null;
        Map<String, Object> resultMap = new HashMap<String, Object>();
        try {
            mainParam = this.getMainParam(request, response, true);
        } catch (Exception e) {
            resultMap.put("count", 0);
            return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
        }
        String userId = mainParam.getUserid() + "";
        BonusExchange query = new BonusExchange();
        query.setUserId(userId);
        query.setExchangePlatform(actNo);
        query.setExchangeStatus("2");
        query.setExchangeDirect("10");
        Page page = new Page();
        page.setPageNo(pageNo);
        page.setPageSize(pageSize);
        page.addOrder("exchangeTime", OrderType.DESC);
        // The count decides whether the page query runs at all; "belist" can hold fewer entries
        // than "count" because records without a product are skipped.
        int count = FacadeFactory.INSTANCE.getBonusExchangeBo().count(query);
        resultMap.put("count", count);
        if(count <= 0){
            return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
        }else{
            List<BonusExchange> beList = FacadeFactory.INSTANCE.getBonusExchangeBo().finds(query, page);
            // A null page from the facade is treated as an empty list, so the loop and the
            // "belist" key still work.
            beList = beList == null ? new ArrayList<BonusExchange>() : beList;
            List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
            for(BonusExchange be : beList){
                Map<String, Object> map = new HashMap<String, Object>();
                BonusProduct product = this.findBonusProduct(be.getProductNo());
                if(product == null){
                    continue;
                }
                map.put("productNo", product.getProductNo());
                map.put("productName", product.getProductName());
                map.put("bonusNum", be.getBonusNum());
                // Null serials, tips, links and give-out types are sent as "" so the client always
                // gets strings for these keys.
                map.put("serialnumber", be.getSerialNumber() == null ? "" :be.getSerialNumber()); 
                map.put("successTipLink", product.getSuccessTipLink() == null ? "" : product.getSuccessTipLink());
                map.put("successTips", product.getSuccessTips() == null ? "" : product.getSuccessTips());
                map.put("exchangeTime", be.getExchangeTime());
                map.put("giveOutType", product.getGiveOutType() == null ? "" : product.getGiveOutType());
                resultList.add(map);
            }
            resultMap.put("belist", resultList);
            return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
        }
    }
    
    /**
     * Same flow, defaults and error handling as productexchange, including the serial-number
     * lookup on NiuRuntimeException; only the membership type passed to deal differs.
     */
    @CmdMapper("/bonus/jinzuanproductexchange.do")
    public Object jinzuanproductexchange(XLHttpRequest request,
            XLHttpResponse response) {
    	Map<String, Object> result = new HashMap<String, Object>();
        result.put("isbackserialnum", false);
        String code = "00";
        String userId="";
        String productNo = "";
        String productType = "";
        
        try {
            MainParam mainParam = this.getMainParam(request, response, true);
            BonusExchange exchange = new BonusExchange();
            userId= mainParam.getUserid() + "";
            exchange.setUserId(userId);
            exchange.setUserName(this.getUserName(request));
            productNo = request.getParameter("productNo", "");
            exchange.setProductNo(productNo);
            exchange.setServerId(request.getParameter("exchangeServer", "1"));
            exchange.setGameId(request.getParameter("gameId", ""));
            exchange.setExchangePlatform(request.getParameter("actNo","nxjifenduihuan"));
            exchange.setExchangeIp("");
            exchange.setRoleId(request.getParameter("roleId", ""));
            String sessionId = request.getCookieValue("sessionid");
            String gameLevelServerId = request.getParameter("serverId", "");
            
            BonusProduct product = findBonusProduct(exchange.getProductNo());
            result.put("successTips", product.getSuccessTips());
            result.put("successTipLink", product.getSuccessTipLink());
            result.put("giveOutType", product.getGiveOutType());
            productType = product.getProductType();
            // JinZuan instead of JinKa is the only difference from productexchange.
            exchange = new ExchangeProductSo().deal(exchange, gameLevelServerId,sessionId, MemberShipType.JinZuan);
            result.put("serialnumber", exchange.getSerialNumber());
            code = "2".equals(exchange.getExchangeStatus()) ? "00" : exchange
                    .getFailCause();
            String msg = "2".equals(exchange.getExchangeStatus()) ? "兑换成功"
                    : exchange.getRemark();
            result.put("code", code);
            result.put("msg", msg);
            return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
        } catch (NiuRuntimeException e) {
            logger.error("userId[" + userId + "]兑换失败产品[" + productNo + "],失败代码[" + e.code
                    + "]原因：" + e.getMessage());
            result.put("code", e.code);
            result.put("msg", "兑换失败");
            result.put("errormsg", e.getMessage());
            result.put("serialnumber", lastserialnumber(productNo, productType, userId, e));
            return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
        } catch (Exception e) {
            logger.error("userId[" + userId + "]兑换失败产品[" + productNo + "]原因：" + e.getMessage());
            result.put("code", "99");
            result.put("msg", "兑换失败");
            result.put("errormsg", e.getMessage());
            return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
        }
    }
    
    /**查询产品的剩余数量和已参与数量
     * @param request
     * @param response
     */
    @CmdMapper("/bonus/getproductexchangeinfo.do")
    public Object getProductExchangeInfo(XLHttpRequest request,XLHttpResponse response) {
    	 // Runs before the parameter check, so it applies to the error reply as well.
    	 setInnerContentType(request,response);
    	 String productNos = request.getParameter("productnos");
		 String msg = "";
		 // A missing or empty "productnos" is the one case in this class that replies with rtn -1.
		 if(StringUtils.isEmpty(productNos)){
			 logger.error("参数不能为空！");
			 return JsonObjectUtil.getRtnAndDataJsonObject(-1, "参数不能为空！");
		 }
		 // Each entry in the comma-separated list produces exactly one map, in the same order.
		 // Failed lookups appear as code -1 entries instead of being dropped, so the result list
		 // always matches the input list.
		 List<String> productNoList = StringUtil.getListFromString(productNos, ",");
		 List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
		 for(String productno:productNoList){
			 resultList.add(getProductInfo(productno));
		 }
		 return JsonObjectUtil.getRtnAndDataJsonObject(0, resultList);
    }
    
    /**获取产品基本信息
     * @param productNo
     */
    private Map<String,Object> getProductInfo(String productNo){
    	// The cache key is built from this class and the product number, so each product has its
    	// own entry. On a miss, BonusProductBT.checkProductEnoughExchange is called and its
    	// result, even null, is put back with timeOut. A null result is therefore looked up again
    	// on the next call.
    	CacheManager cacheManager = CacheManager.GetInstance();
    	String cacheKey = cacheManager.generateCacheKey(getClass(), productNo);
    	Map<String,Object> map = new HashMap<String, Object>();
    	map.put("productNo", productNo);
    	try{
    		BonusProduct product = null;
    		Object obj = cacheManager.get(cacheKey);
    		if (obj == null) {
    			product = BonusProductBT.checkProductEnoughExchange(productNo);
    			cacheManager.put(cacheKey, product, timeOut);
    		}else{
    			product = (BonusProduct) obj;
    		}
    		
    		// A null product, whether fresh or cached, yields code -1 with a message naming the
    		// product number instead of an exception.
    		if (product == null) {
    			String msg = "没有对应产品编号的有效信息:" + productNo;
    			logger.error(msg);
    			map.put("code", -1);
    			map.put("msg", msg);
    			return map;
    		}
    		// The participant count is total minus remaining, cast to int. For example, productSum
    		// 100 and productNum 30 give partakeCount 70 and productNum 30 in the reply.
    		int partakeCount = (int) (product.getProductSum() - product.getProductNum());
    		map.put("code", 0);
    		map.put("productNum", product.getProductNum());
    		map.put("partakeCount", partakeCount);
    		return map;
    	}catch (Exception e) {
    		String msg = "获取产品信息失败原因：" + e.getMessage();
    		logger.error(msg);
			map.put("code", -1);
			map.put("msg", msg);
			return map;
		}
    }
}
