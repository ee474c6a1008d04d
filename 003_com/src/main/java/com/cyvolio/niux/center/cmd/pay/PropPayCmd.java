/*
 * Sells an in-game prop to a VIP user, then records payment confirmation for it. buyProp checks
 * the session, the request parameters and the login cookies, then queries the VIP, game, grade,
 * product and link stores. If every check passes, it stores a pending PropOrder with status 0 and
 * redirects the browser to the payment URL, carrying the new order id as extparam. backProp is the
 * later callback: it checks an MD5 signature, finds that pending order by extparam, user id and
 * game id, and sets its status to 1. So buyProp's insert must happen before backProp can succeed.
 */
package com.cyvolio.niux.center.cmd.pay;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.so.pay.PayResponse;
import com.cyvolio.niux.center.util.Utility;
import com.cyvolio.niux.data.vip.bo.UserVipBo;
import com.cyvolio.niux.data.vip.facade.FacadeFactory;
import com.cyvolio.niux.data.vip.vo.UserVip;
import com.cyvolio.niux.data.vipgame.bo.BaseSo;
import com.cyvolio.niux.data.vipgame.vo.CustomerGrade;
import com.cyvolio.niux.data.vipgame.vo.Games;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;
import com.cyvolio.niux.data.vipgame.vo.MarketProduct;
import com.cyvolio.niux.data.vipgame.vo.vip.PropOrder;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class PropPayCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(PropPayCmd.class.getName());
	
	/**
	 * Read once when the class loads; buyProp joins the forwarded query to it with "&" if it
	 * already contains "?", otherwise with "?".
	 */
	private static final String PAY_URL = EnvPropertyUtil.loadProperty("niux", "proppayurl");

	
	/**
	 * Appended as the last piece of the string that backProp hashes, so it must match the value
	 * used by whoever sends the callback.
	 */
	private static final String KEY = EnvPropertyUtil.loadProperty("niux", "propkey");
	
	/**
	 * Shared by all requests; SimpleDateFormat is not thread-safe, so the one format call in
	 * buyProp is wrapped in a synchronized block on this instance.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	/**
	 * Compared with the user's VIP level number: level 2 is rejected with code 10, and levels 3
	 * and above pass.
	 */
	private static final int VIP_GRADE = 3; //道具充值最低vip等级
	 
	/**
	 * Runs a fixed chain of checks, and each failure returns early with its own code. Only when
	 * all checks pass does it write the pending order and redirect.
	 */
	@CmdMapper("/pay/buyprop.do")
	public Object buyProp(XLHttpRequest request, XLHttpResponse response) {
		String clientIp = request.getRemoteIP();
		MainParam mainParam = null;
		try { // session验证
			// Any exception is logged and swallowed here, so mainParam stays null and the branch
			// below answers it.
			mainParam = getMainParam(request, response, true);
		} catch (Exception e) {
			logger.error("ip["+ clientIp +"]请求/pay/buyprop.do的session验证失败", e);
		}
		// The only failure wrapped as JSON with return code 2 instead of going through getReturn;
		// it is returned before the HTML content type is set.
		if (mainParam == null) { // session验证失败
			PayResponse payResponse = new PayResponse();
			payResponse.setCode("99");
			payResponse.setMsg("session验证失败");
			return JsonObjectUtil.getRtnAndDataJsonObject(2, payResponse);
		}

		String propid = request.getParameter("propid");
		String username = request.getParameter("getUsername");
		String gameid = request.getParameter("gameid");
		String serverid = request.getParameter("serverid");
		String chargeType = request.getParameter("chargeType");
		String paybiz = request.getParameter("paybiz");
		String unitPrice = request.getParameter("unitPrice");
		String goodstimes = request.getParameter("goodstimes");
		String cookieprefix = request.getParameter("cookieprefix");
		String qq = request.getParameter("qq");
		response.setInnerContentType(XLHttpResponse.ContentType.html);
		
		String uri = request.getUri();
		logger.info("proppay.do  gameid:" + gameid + ",username:"
				+ username + ",propid:" + propid + ",ip=" + clientIp + ", url=" + uri);
		// All ten parameters are required. chargeType itself may be null here; getReturn then
		// takes its else branch and produces the alert script.
		if (StringTools.isEmpty(propid) || StringTools.isEmpty(username) || StringTools.isEmpty(gameid) 
				|| StringTools.isEmpty(serverid) || StringTools.isEmpty(chargeType) 
				|| StringTools.isEmpty(paybiz) || StringTools.isEmpty(unitPrice) 
				|| StringTools.isEmpty(goodstimes) || StringTools.isEmpty(cookieprefix) || StringTools.isEmpty(qq)) {
			PayResponse payResponse = new PayResponse();
	    	payResponse.setCode("1");
	    	payResponse.setMsg("参数错误");
			logger.info("proppay.do  gameid:" + gameid + ",username:"
					+ username + ",propid:" + propid + ", msg=param empty");
			
			return getReturn(payResponse, chargeType);
		}
		
		// Only B, A1 and E are accepted. Any other value gets this fixed string, whatever its
		// kind.
		if (!"B".equals(chargeType) && !"A1".equals(chargeType) && !"E".equals(chargeType)) {
			return "var defaultRtnName = {code:\"\", msg:\"该支付方式不存在\"}";
		}
		
		// Pads a five-character game id to six, e.g. "12345" becomes "012345". backProp applies
		// the same padding, so the stored order and the callback lookup agree.
		if(gameid.length()==5) {
			gameid = "0" + gameid;
		}
		
		double paymoney = 0;
		try { // 参数转化
			// A parse failure (NumberFormatException) falls into the catch below; a zero or
			// negative value is rejected inside the try. Both give code 1.
			double price = Double.parseDouble(unitPrice);
			int times = Integer.parseInt(goodstimes);
			if(price<=0||times<=0) {
				PayResponse payResponse = new PayResponse();
				payResponse.setCode("1");
				payResponse.setMsg("参数错误");
				logger.info("proppay.do  gameid:" + gameid + ",username:"
						+ username + ",propid:" + propid + ", msg=param empty");
				return getReturn(payResponse, chargeType);
			}
		} catch (Exception ex) {
			PayResponse payResponse = new PayResponse();
			payResponse.setCode("1");
			payResponse.setMsg("参数错误");
			logger.info("proppay.do  gameid:" + gameid + ",username:"
					+ username + ",propid:" + propid + ", msg=param empty");
			return getReturn(payResponse, chargeType);
		}
		// Parsed again now that both values are known to be valid, e.g. unitPrice "2.5" and
		// goodstimes "4" give 10.0.
		paymoney = Double.parseDouble(unitPrice)*Integer.parseInt(goodstimes);
		
		// Created before the remaining checks. It becomes the stored order id and is sent to the
		// payment side as extparam.
		String orderid = getOrderId();// 新订单号
		String uid = request.getCookieValue("userid");
		String cusrname = request.getCookieValue("usrname");
		String usernewno = request.getCookieValue("usernewno");
		boolean checkUserFlag = false;
		// The parameter is trimmed but the cookie values are not. A match with either the usrname
		// or the usernewno cookie is enough.
		if(cusrname!=null && username.trim().equals(cusrname)) {
			checkUserFlag = true;
		}
		if(usernewno!=null && username.trim().equals(usernewno)) {
			checkUserFlag = true;
		}
		if(!checkUserFlag) {
			PayResponse payResponse = new PayResponse();
			payResponse.setCode("12");
			payResponse.setMsg("请用登录账号支付");
			logger.info("proppay.do  gameid:" + gameid + ",username:"
					+ username + ",propid:" + propid + ", msg=login username is not right");
			return getReturn(payResponse, chargeType);
		}
		//判断用户是否vip
		UserVipBo userVipBo = FacadeFactory.INSTANCE.getUserVipBo();
		// The user id comes from the userid cookie, not from a request parameter, and is parsed as
		// a long.
		UserVip userVip = userVipBo.find(Long.parseLong(uid));
		if (userVip == null) {
			PayResponse payResponse = new PayResponse();
			payResponse.setCode("6");
			payResponse.setMsg("该用户非金卡vip用户");
			logger.info("proppay.do  gameid:" + gameid + ",username:"
					+ username + ",propid:" + propid + ", msg= the user is not vip");
			return getReturn(payResponse, chargeType);
		}
		int vipgrade = userVip.getVipLervelNum();
		if(vipgrade<VIP_GRADE) {
			PayResponse payResponse = new PayResponse();
			payResponse.setCode("10");
			payResponse.setMsg("该用户金卡vip等级不够");
			logger.info("proppay.do  gameid:" + gameid + ",username:"
					+ username + ",propid:" + propid + ", msg= the user is not vip");
			return getReturn(payResponse, chargeType);
		}
		//判断游戏是否存在
		Games games = new Games();
		games.setGameId(gameid);
		// Looks the game up with an example object that has only the game id set; null means no
		// such game (code 4).
		Games resultgames = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findObject(games);
		if(resultgames==null) {
			PayResponse payResponse = new PayResponse();
			payResponse.setCode("4");
			payResponse.setMsg("充值游戏不存在");
			logger.info("proppay.do  gameid:" + gameid + ",username:"
					+ username + ",propid:" + propid + ", msg=the game is not exist");
			return getReturn(payResponse, chargeType);
		}
		//查询vip等级是否存在
		BaseSo baseSo = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo();
		Page page = new Page();
		CustomerGrade grade = new CustomerGrade();
		grade.setVipGrade(vipgrade);
		// Uses a default Page. An empty list for the user's grade gives code 7.
		List<CustomerGrade> list = baseSo.findObjects(grade, page);
		if(list.size()==0) {
			PayResponse payResponse = new PayResponse();
			payResponse.setCode("7");
			payResponse.setMsg("该用户的vip等级不存在");
			logger.info("proppay.do  gameid:" + gameid + ",username:"
					+ username + ",propid:" + propid + ", msg=the customergrade is not exist");
			return getReturn(payResponse, chargeType);
		}
		//查询道具是否存在
		MarketProduct product = new MarketProduct();
		// propid is parsed as a long here and matched against the product's seqid.
		product.setSeqid(Long.parseLong(propid));
		MarketProduct mp = baseSo.findObject(product);
		if(mp==null) {
			PayResponse payResponse = new PayResponse();
			payResponse.setCode("8");
			payResponse.setMsg("该道具不存在");
			logger.info("proppay.do  gameid:" + gameid + ",username:"
					+ username + ",propid:" + propid + ", msg=the prop is not exist");
			return getReturn(payResponse, chargeType);
		}
		//查询游戏单笔充值条件
		LinkInfo info = new LinkInfo();
		// Queries link rows by game id, with ext1 "1" and linklocid "610". If there are none, the
		// reply is code 10, the same code as a VIP level that is too low.
		info.setGameidbytuijian(gameid);
		info.setExt1("1");
		info.setLinklocid("610");
		List<LinkInfo> linklist = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getLinkInfoBo().find(info, page);
		if(linklist==null||linklist.size()==0) {
			PayResponse payResponse = new PayResponse();
			payResponse.setCode("10");
			payResponse.setMsg("满足单笔充值条件才能获得该道具");
			logger.info("proppay.do  gameid:" + gameid + ",username:"
					+ username + ",propid:" + propid + ", msg=the prop is not exist");
			return getReturn(payResponse, chargeType);
		}
		//比较金额
		double money = mp.getMoney();
		// Compares the product's money with the computed total, e.g. product money 50 and 10 × 4 =
		// 40 gives code 9.
		if(paymoney<money) {
			PayResponse payResponse = new PayResponse();
			payResponse.setCode("9");
			payResponse.setMsg("充值金额不足，无法获得该道具");
			logger.info("proppay.do  gameid:" + gameid + ",username:"
					+ username + ",propid:" + propid + ",paymoney="+paymoney+",price="+money+", msg=the paymoney is little");
			return getReturn(payResponse, chargeType);
		}
		
		//记录预生成订单
		PropOrder order = new PropOrder();
		order.setOrderId(orderid);
		synchronized (sdf) {
			order.setPayTime(sdf.format(new Date()));
		}
		order.setPayMoney(mp.getMoney());
		order.setUserName(username);
		order.setPropId(propid);
		order.setIsNotice(new Integer(0));
		order.setGameId(gameid);
		order.setUid(uid);
		order.setStatus(new Integer(0));
		order.setPropName(mp.getTitle());
		order.setPropMoney(mp.getPrice());
		order.setQq(qq);
		// Whole seconds since the epoch, so the prop key reads "<uid>_<seconds>".
		String secord = System.currentTimeMillis()/1000+"";
		order.setPropkey(uid + "_" + secord);
		// Inserted before the redirect, so the order already exists when backProp looks it up by
		// this order id.
		com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().addObject(order);
		
		// Keeps only the query string. If the URI has no "?", the whole URI is forwarded
		// unchanged.
		if (uri.indexOf("?") != -1) {
			uri = uri.substring(uri.indexOf("?")+1);
		}
		
		// 请求订单中心
		String url = "";
		if(PAY_URL.indexOf("?")!=-1) {
			url = PAY_URL + "&" + uri + "&extparam=" + orderid;
		}else {
			url = PAY_URL + "?" + uri + "&extparam=" + orderid;
		}
		logger.info("proppay.do  gameid:" + gameid + ",username:"
				+ username + ",propid:" + propid + "payurl:" + url);
		// The browser follows this redirect; the OK JSON returned below is only the response body.
		response.redirect(url);
		
		return JsonObjectUtil.getOnlyOkJson();
	}
	
	/**
	 * Builds the failure reply for the given charge type. A1 gets a JavaScript variable
	 * assignment; B, E and any other value, including null, get an alert-and-close script. The
	 * message is inserted into the text as it is.
	 */
	public Object getReturn(PayResponse payResponse, String chargeType) {
		
		if ("B".equals(chargeType)) {
			return "<script type='text/javascript'>alert(\"" + payResponse.getMsg() + "\");window.close();</script>";
		} else if ("A1".equals(chargeType)) {
			return "var defaultRtnName = {code:\"\",msg:\"" + payResponse.getMsg() + "\"}";
		} else {
			return "<script type='text/javascript'>alert(\"" + payResponse.getMsg() + "\");window.close();</script>";
        		
		}
	}
	
	/**
	 * Payment callback. It answers in JSON with code 0 on success, 1 when no pending order
	 * matches, 2 for missing parameters and 3 for a bad signature.
	 */
	@CmdMapper("/pay/backprop.do")
	public Object backProp(XLHttpRequest request, XLHttpResponse response) {
		String sign = request.getParameter("sign");
		String actno = request.getParameter("actno");
		String orderid = request.getParameter("orderid");
		String userid = request.getParameter("userid");
		String gameid = request.getParameter("gameid");
		String serverid = request.getParameter("serverid");
		String totalmoney = request.getParameter("totalmoney");
		String time = request.getParameter("time");
		String proporderid = request.getParameter("extparam");
		
		// Checked before the content type is set, so a missing parameter is answered without it.
		if (StringTools.isEmpty(orderid) || StringTools.isEmpty(actno) || StringTools.isEmpty(userid) 
				|| StringTools.isEmpty(gameid) || StringTools.isEmpty(serverid) 
				|| StringTools.isEmpty(totalmoney) || StringTools.isEmpty(time)
				|| StringTools.isEmpty(proporderid)
				||StringTools.isEmpty(sign)) {
			
	    	return "{\"code\":2,\"msg\":\"参数错误\"}";
		}
		
		super.setInnerContentType(request, response);
		
		// Concatenated with no separators in this exact order, with KEY last. Any change to the
		// order breaks every signature.
		String params = actno + orderid + userid + gameid + serverid + totalmoney + time + KEY;
		String mysign = Md5Encrypt.md5(params).toLowerCase();
		
		logger.info("orderid:"+orderid+",backprop.do param:" + actno + orderid + userid + gameid + serverid + totalmoney + time);
		logger.info("orderid:"+orderid+",backprop.do mysign:" + mysign);
		
		// Both sides are trimmed. The computed sign is lower-case, so a sign sent in upper case
		// does not match.
		if (!mysign.trim().equals(sign.trim())){
			return "{\"code\":3,\"msg\":\"数字签名错误\"}";
		}
		
		if(proporderid!=null && !"".equals(proporderid)) {
			//查询预生成订单
			PropOrder order = new PropOrder();
			order.setOrderId(proporderid);
			order.setUid(userid);
			// Same five-to-six padding as buyProp, so the game id matches the stored order.
			order.setGameId(gameid.length() == 5 ? "0" + gameid : gameid);
			BaseSo baseSo = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo();
			// Matches on order id, uid and game id. Only the first match is marked with status 1
			// and saved.
			List<PropOrder> polist = baseSo.findObjects(order, new Page());
			if(polist!=null&&polist.size()>0) {
				PropOrder porder = polist.get(0);
				porder.setStatus(new Integer(1));
				baseSo.updateObjectById(porder);
				return "{\"code\":0,\"msg\":\"成功\"}";
			}
		}
		
    	// Reached when no pending order matches.
    	return "{\"code\":1,\"msg\":\"网络异常\"}";
	}
	private String getOrderId() {
		// "P" followed by the id from Utility.createApplyId.
		return "P" + Utility.createApplyId();
	}
}
