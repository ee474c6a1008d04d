/*
 * Serves the prop-shop HTTP commands: listing a user's prop orders with totals, finding a QQ
 * number to prefill, claiming a prop, and reporting whether today's payments cover a prop. A claim
 * and the balance query share one budget: the user's payments today for the prop's game, from
 * getPayTotal, minus the pay money of their prop orders today, from getUsedTotal. Each claim
 * inserts a PropOrder whose pay money is the product's money, so it lowers the balance that later
 * claims and balance queries see. Every handler resolves the user through checkMainParam before it
 * touches user data.
 */
package com.cyvolio.niux.center.cmd.prop;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.cmd.RetData;
import com.cyvolio.niux.center.util.Utility;
import com.cyvolio.niux.data.pay.vo.PayDetailOK;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.CustomerInfo;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;
import com.cyvolio.niux.data.vipgame.vo.MarketProduct;
import com.cyvolio.niux.data.vipgame.vo.vip.PropOrder;
import com.cyvolio.util.Log;
import com.cyvolio.util.StringTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 道具商城相关
 *
 */

@Service
public class PropCmd extends DefaultCmd{
	
	private static Logger logger = Log.getLogger(PropCmd.class);
	/**
	 * One static Page with no page number, size or ordering set in this class, passed to the
	 * product, link and total lookups and shared by every request.
	 */
	private static final Page page = new Page();
	
	@CmdMapper("/prop/getorders.do")
	public Object getMessages(XLHttpRequest request,XLHttpResponse response){
		logger.info("开始道具商城充值记录查询");
		try {
			// Failures here arrive as a RuntimeException from checkMainParam and end in the
			// generic catch below.
			MainParam param = checkMainParam(request, response , true);
			String uid = param.getUserid()+"";
			String nowtime = now();
			String pagesizestr = request.getParameter("pagesize");
			String pagenostr = request.getParameter("pageno");
			int pageSize = 0;
			int pageNo = 0;
			// Blank or missing pagesize defaults to 20; any value of zero or less becomes 1, so
			// "0" gives a page of 1 and "-5" also gives 1.
			if(pagesizestr != null && !"".equals(pagesizestr)){
				pageSize = Integer.parseInt(pagesizestr);
				if(pageSize <= 0)
					pageSize = 1;
			}else{
				pageSize = 20;
			}
			// Page number follows the same rule but defaults to 1, so a missing pageno and "0"
			// both request the first page.
			if(pagenostr != null && !"".equals(pagenostr)){
				pageNo = Integer.parseInt(pagenostr);
				if(pageNo <= 0)
					pageNo = 1;
			}else{
				pageNo = 1;
			}
			PropOrder order = new PropOrder();
			order.setUid(uid);
			// Only orders with status 1 are listed and counted; claims created by getProp are
			// stored with this status.
			order.setStatus(new Integer(1));
			Page page = new Page();
			page.setPageNo(pageNo);
			page.setPageSize(pageSize);
			page.addOrder("payTime", OrderType.DESC);
			List<PropOrder> cdqlist = FacadeFactory.INSTANCE.getBaseSo().findObjects(order,page);
			
			// A second query with a fresh Page that has no number or size set; totalcount and
			// totalmoney come from this result, not from the requested page.
			List<PropOrder> alllist = FacadeFactory.INSTANCE.getBaseSo().findObjects(order, new Page());
			int count = 0;
			if(alllist != null && alllist.size()>0){
				count = alllist.size();
			}
			double totalmoney = 0;
			for(PropOrder po :alllist){
				totalmoney +=po.getPayMoney();
			}
			List<Map<String,Object>> resultlist = new ArrayList<Map<String,Object>>();
			if(cdqlist != null){
				// The index restarts at 1 on every page; it does not add the offset of earlier
				// pages.
				int i = 1;
				for(PropOrder po:cdqlist){
					Map<String,Object> map = new HashMap<String, Object>();
					map.put("index", i);
					map.put("payTime", po.getPayTime());
					map.put("propMoney", po.getPropMoney());
					map.put("propid", po.getPropId());
					map.put("propName", po.getPropName());
					// An isNotice of 0 is shown as not yet granted and any other value as granted;
					// claims are created with 0.
					map.put("status", po.getIsNotice() == 0?"未发放":"已发放");
					map.put("gameId", po.getGameId());
					map.put("gameName", po.getGameId());
					resultlist.add(map);
					i++;
				}
			}
			Map<String,Object> backdata = new HashMap<String, Object>();
			backdata.put("messageList", resultlist);
			backdata.put("totalcount", count);
			backdata.put("nowtime", nowtime);
			backdata.put("totalmoney", totalmoney);
			return JsonObjectUtil.getRtnAndDataJsonObject(0,backdata);
		}catch(Exception e){
			logger.info("道具商城充值记录查询失败,原因："+e.getMessage());
			e.printStackTrace();
			RetData data = new RetData();
			data.setErrmsg("内部错误");
			return JsonObjectUtil.getRtnAndDataJsonObject(1,data);
		}
	}
	
	@CmdMapper("/prop/getqq.do")
	public Object getQq(XLHttpRequest request,XLHttpResponse response){
		logger.info("开始道具商城绑定QQ查询");
		MainParam param = checkMainParam(request, response , true);
		String uid = param.getUserid()+"";
		PropOrder order = new PropOrder();
		order.setUid(uid);
		order.setStatus(new Integer(1));
		Page page = new Page();
		// Orders are sorted newest first so the QQ from the latest status-1 order wins.
		page.addOrder("payTime", OrderType.DESC);
		List<PropOrder> polist = FacadeFactory.INSTANCE.getBaseSo().findObjects(order, page);
		Map<String,String> data = new HashMap<String, String>();
		// With no orders, the QQ comes from the first customer record that has a non-empty one.
		if(polist == null || polist.size() == 0){
			CustomerInfo info = new CustomerInfo();
			info.setUid(uid);
			List<CustomerInfo> cilist = FacadeFactory.INSTANCE.getBaseSo().findObjects(info, new Page());
			if(cilist != null && cilist.size() != 0){
				for(CustomerInfo ci : cilist){
					if(ci.getQq() != null && !"".equals(ci.getQq())){
						data.put("qq", ci.getQq());
						return JsonObjectUtil.getRtnAndDataJsonObject(0,data);
					}
				}
				// Customer records exist but none carries a QQ: this path returns code 1, while
				// having no records at all returns code 0 with an empty qq.
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常");
			}
			data.put("qq", "");
			return JsonObjectUtil.getRtnAndDataJsonObject(0,data);
		}else{
			PropOrder po = polist.get(0);
			data.put("qq", po.getQq());
			return JsonObjectUtil.getRtnAndDataJsonObject(0,data);
		}
	}
	
	@CmdMapper("/prop/getprop.do")
	public Object getProp(XLHttpRequest request,XLHttpResponse response){
		logger.info("开始累计支付领取道具");
		String propid = request.getParameter("propid");
		String qq = request.getParameter("qq");
		// The cookie userid only feeds the start log line; uid is replaced by the checked user id
		// once checkMainParam succeeds.
		String uid = request.getCookieValue("userid");
		logger.info("prop/getprop.do start uid="+uid+",propid="+propid+",qq="+qq);
		try{
			MainParam param = checkMainParam(request, response , true);
			uid = param.getUserid()+"";
			if(StringTools.isEmpty(propid) || StringTools.isEmpty(qq)){
				return JsonObjectUtil.getRtnAndDataJsonObject(1,"参数错误");
			}
			String orderid = getOrderId();
			String cusrname = request.getCookieValue("usrname");
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// A non-numeric propid throws NumberFormatException here, which the first catch turns
			// into a parameter error with code 1.
			long seqid = Long.parseLong(propid);
			//判断道具是否存在
			MarketProduct mproduct = new MarketProduct();
			mproduct.setSeqid(seqid);
			List<MarketProduct> mplist = FacadeFactory.INSTANCE.getMarketProductBo().findMarketProduct(mproduct, page);
			if(mplist == null || mplist.size() == 0){
				return JsonObjectUtil.getRtnAndDataJsonObject(3,"该道具不存在");
			}
			MarketProduct product = mplist.get(0);
			if(product == null){
				return JsonObjectUtil.getRtnAndDataJsonObject(3,"该道具不存在");
			}
			//判断道具是否满足领取条件
			LinkInfo info = new LinkInfo();
			// The prop's game must have a link entry with ext1 "2" and location "610" before it
			// can be claimed; none found gives code 4.
			info.setGameidbytuijian(product.getGameId());
			info.setExt1("2");
			info.setLinklocid("610");
			List<LinkInfo> linklist = FacadeFactory.INSTANCE.getLinkInfoBo().find(info, page);
			if(linklist == null || linklist.size() == 0 ){
				return JsonObjectUtil.getRtnAndDataJsonObject(4,"满足累计充值条件才能领取该道具");
			}
			Calendar calendar = Calendar.getInstance();
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd"); 
			// Current time in whole seconds; it is both compared with the last claim's key and
			// stored in the new claim's key.
			String secord = (System.currentTimeMillis()/1000)+"";
			String nowtime = sdf2.format(calendar.getTime());
			// The day window runs from today at 00:00:00 to tomorrow's date with no time part, and
			// the same window bounds the pay total, the used total and the frequency check.
			String begintime = nowtime+" 00:00:00";
			calendar.add(calendar.DATE, 1);
			String endtime = sdf2.format(calendar.getTime());
			//判断是否频繁领取
			PropOrder po = new PropOrder();
			po.setUid(uid);
			po.setFromPayTime(begintime);
			po.setToPayTime(endtime);
			// This local Page shadows the static field so that the newest-first ordering applies
			// only to this lookup.
			Page page = new Page();
			page.addOrder("payTime", OrderType.DESC);
			List<PropOrder> polist = FacadeFactory.INSTANCE.getBaseSo().findObjects(po, page);
			if(polist != null && polist.size() > 0){
				PropOrder porder = polist.get(0);
				String propkey = porder.getPropkey();
				String key = propkey.split("_")[1];
				if(Long.parseLong(secord) - Long.parseLong(key) <=5){
					return JsonObjectUtil.getRtnAndDataJsonObject(6,"领取太频繁了");
				}
			}
			double money = product.getMoney();
			double totalmoney = getPayTotal(uid,product.getGameId(),begintime,endtime);
			// A payment total of zero or less is rejected before the used total is queried.
			if(totalmoney <= 0){
				return JsonObjectUtil.getRtnAndDataJsonObject(5,"可用金额不足");
			}
			double usedmoney = getUsedTotal(uid,begintime,endtime);
			// Example: paid 100 today, claims already worth 30, prop money 90; 90 is more than the
			// remaining 70, so code 5 is returned.
			double leftmoney = totalmoney - usedmoney;
			if(money > leftmoney){
				return JsonObjectUtil.getRtnAndDataJsonObject(5,"可用金额不足");
			}
			PropOrder order = new PropOrder();
			order.setOrderId(orderid);
			order.setPayTime(sdf.format(new Date()));
			order.setPayMoney(product.getMoney());
			order.setUserName(cusrname);
			order.setPropId(propid);
			order.setIsNotice(new Integer(0));
			order.setGameId(product.getGameId());
			order.setUid(uid);
			order.setStatus(new Integer(1));
			order.setPropName(product.getTitle());
			order.setPropMoney(product.getPrice());
			order.setQq(qq);
			// The key pairs the uid with the claim second so the next claim can read the time back
			// by splitting on "_".
			order.setPropkey(uid+"_"+secord);
			FacadeFactory.INSTANCE.getBaseSo().addObject(order);
			logger.info("prop/getprop.do success uid="+uid+",propid="+propid+",qq="+qq);
			return JsonObjectUtil.getOnlyOkJson();
		}catch(NumberFormatException e){
			return JsonObjectUtil.getRtnAndDataJsonObject(1,"参数错误");
		}catch(Exception e){
			logger.error("prop/getprop.do exception uid="+uid+",propid="+propid+",qq="+qq, e);
			// Any other failure, including a failed insert, is reported to the client as a
			// general error.
			return JsonObjectUtil.getRtnAndDataJsonObject(1,"网络异常");
		}
	}
	
	/**
	 * Sums pay money over all of the user's prop orders in the window; no status filter is set,
	 * and each claim stored its product's money as pay money, so the sum is what today's claims
	 * have already used.
	 */
	private double getUsedTotal(String uid, String begintime, String endtime) {
		PropOrder order = new PropOrder();
		order.setUid(uid);
		order.setFromPayTime(begintime);
		order.setToPayTime(endtime);
		List<PropOrder> polist = FacadeFactory.INSTANCE.getBaseSo().findObjects(order, page);
		if(polist == null || polist.size() == 0){
			return 0;
		}
		double totalmoney = 0;
		for(PropOrder po :polist){
			totalmoney += po.getPayMoney();
		}
		return totalmoney;
	}

	/**
	 * Only a six-character game id is trimmed: "012345" becomes "12345"; other lengths and null
	 * pass through unchanged.
	 */
	private double getPayTotal(String uid,String gameid,String begintime,String endtime){
		if(gameid != null && gameid.length() == 6){
			gameid = gameid.substring(1);
		}
		PayDetailOK payDetailOk = new PayDetailOK();
		payDetailOk.setToinneruserid(uid);
		// The query is limited to gift flag "0", the fixed account code "niuxzfzx", the user as
		// inner user id, and orders inside the window.
		payDetailOk.setGiftFlag("0");
		payDetailOk.setGameid(gameid);
		payDetailOk.setNiuxactno("niuxzfzx");
		payDetailOk.setFromOrderTime(begintime);
		payDetailOk.setToOrderTime(endtime);
		List<PayDetailOK> pdolist = com.cyvolio.niux.data.pay.facade.FacadeFactory.INSTANCE.getPayDetailOkBo().findPayDetailOk(payDetailOk, page);
		if(pdolist == null || pdolist.size() == 0){
			return 0;
		}
		double paytotal = 0;
		for(PayDetailOK pdo :pdolist){
			paytotal += pdo.getPayMondey();
		}
		return paytotal;
	}
	
	private String getOrderId() {
		// The "P" prefix is put in front of the id from Utility.createApplyId.
		return "P"+Utility.createApplyId();
	}
	
	@CmdMapper("/prop/getmoney.do")
	public Object getMoney(XLHttpRequest request,XLHttpResponse response){
		try{
			logger.info("开始玩家当日累计充值金额查询");
			String propid = request.getParameter("propid");
			MainParam param = checkMainParam(request, response , true);
			String uid = param.getUserid()+"";
			if(StringTools.isEmpty(propid)){
				return JsonObjectUtil.getRtnAndDataJsonObject(2, "参数错误");
			}
			MarketProduct product = new MarketProduct();
			product.setSeqid(Long.parseLong(propid));
			// Unlike getProp, the product is read with a single-object lookup, and no link-entry
			// check is made.
			MarketProduct mp = FacadeFactory.INSTANCE.getBaseSo().findObject(product);
			if(mp ==null){
				return JsonObjectUtil.getRtnAndDataJsonObject(3, "该道具不存在");
			}
			Map<String,Object> result = new HashMap<String, Object>();
			Calendar calendar = Calendar.getInstance();
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd"); 
			String nowtime = sdf2.format(calendar.getTime());
			String begintime = nowtime+" 00:00:00";
			calendar.add(calendar.DATE, 1);
			String endtime = sdf2.format(calendar.getTime());
			logger.info("mp:"+mp.getSeqid());
			double totalmoney = getPayTotal(uid, mp.getGameId(),begintime,endtime);
			logger.info("totalmoney:"+totalmoney);
			double usedmoney = getUsedTotal(uid, begintime,endtime);
			logger.info("usedmoney:"+usedmoney);
			// A null product money is treated as 0, and the value is truncated to a whole number.
			long money = mp.getMoney() == null?0L:mp.getMoney().longValue();
			result.put("totalMoney", totalmoney);
			result.put("usedMoney", usedmoney);
			result.put("propMoney", money);
			// With nothing paid today, payMoney is the prop's full money, the amount still needed.
			if(totalmoney <= 0){
				result.put("flag", "0");
				result.put("payMoney", money);
				return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
			}
			// Example: total 100, used 30, money 90 gives -20, so flag is "0" and payMoney is 20;
			// a result of 0 or more sets flag "1" and leaves payMoney out.
			if(totalmoney - usedmoney - money >= 0){
				result.put("flag", "1");
			}else{
				result.put("flag", "0");
				result.put("payMoney", -(totalmoney - usedmoney - money));
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		}catch(Exception e){
			logger.error("/prop/getmoney exception reason:"+e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常");
		}
	}
	
	/**
	 * Wraps every exception from getMainParam in a RuntimeException that keeps the message and
	 * cause; getQq has no catch of its own, so there it leaves the handler.
	 */
	private MainParam checkMainParam(XLHttpRequest request , XLHttpResponse response , boolean isSeccode){
		try {
			return getMainParam(request, response, isSeccode);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(),e);
		}
	}
}
