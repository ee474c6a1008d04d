/*
 * Grants a fixed batch of game gold ingots against a user's paid order, through two HTTP commands:
 * one for the logged-in user, and one for an administrator who names a user in a password-checked
 * request. Both commands fill a Param from request values. Under one shared lock they pick the
 * first paid order that has no matching grant record, send a signed request to the external game
 * pay center, and insert a recharge record that marks that order as granted. That insert is what
 * stops the same order from being picked again, so the three steps must keep their order and stay
 * inside the lock. Any exception becomes a JSON result with code "99" and the exception's message.
 */
package com.cyvolio.niux.center.cmd.pay;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.so.pay.PayUtil;
import com.cyvolio.niux.center.util.HttpClientUtil;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.pay.PayOrder;
import com.cyvolio.niux.data.vipgame.vo.pay.RechargeRecord;
import com.cyvolio.niux.easyutils.commonutils.OrderNoUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class AcceptGameGoldIngotCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(AcceptGameGoldIngotCmd.class.getName());
	/**
	 * These static final values are read once when the class loads, so later property changes are
	 * not seen by this class.
	 */
	private static final String acceptGameGoldIngotUrl = EnvPropertyUtil.loadProperty("pay","acceptgamegoldingoturl");	//本系统领取游戏元宝URL
	private static final String acceptGameGoldIngotKey = EnvPropertyUtil.loadProperty("pay","acceptgamegoldingotkey"); 	//领取游戏元宝签名密钥 
	private static final String activityNo = EnvPropertyUtil.loadProperty("pay","openvipactivityno"); 				//开服开vip活动的活动标识
	private static final String manAcceptPwd = EnvPropertyUtil.loadProperty("pay","manacceptgamegoldingotpwd"); 	//管理员手动领取元宝的临时密码
	private static final SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	/**
	 * When this is "1", the user-name lookup is skipped and initParam sets a fixed user name
	 * instead.
	 */
	private static final String ISTEST = EnvPropertyUtil.loadProperty("pay","istest");
	private static final String TESTUSERNAME = EnvPropertyUtil.loadProperty("pay","testusername");
	
	/**
	 * The signed parameter map uses the literal strings "100" and "1", so these constants and
	 * those literals must change together or the signature will not match the URL.
	 */
	private static final int UNITPRICE =100;//元宝数（值为100）
	private static final int GOODTIMES = 1;//元宝个数（值为1）
	
	/**
	 * Serializes select, send and insert across both commands in this JVM, so two concurrent
	 * requests cannot pick the same unclaimed order.
	 */
	private static final Object ACCEPT_LOCK = new Object();//领取元宝串行锁
	
	/**
	 * 用户领取元宝的命令
	 */
	@CmdMapper("/pay/acceptgamegoldingot.do")
	public Object acceptGameGoldIngot(XLHttpRequest request, XLHttpResponse response) {
		// The activity window is checked before login, and outside it the result is 1 with code
		// "99".
		if(!BuyVipCmd.checkActValidTime()) {
			Map<String, String> rmap = new HashMap<String, String>();
			rmap.put("msg", "很抱歉，活动已经结束，谢谢参与！");
			rmap.put("code", "99");
			return JsonObjectUtil.getRtnAndDataJsonObject(1, rmap);
		}
		try {
			MainParam mainParam = this.getMainParam(request, response, true);
			Param param = initParam(request);
			// The user id comes from the login data, not from a request parameter.
			param.userId = mainParam.getUserid()+"";
			if(!"1".equals(ISTEST)) {
				param.userName = UserUtility.getUserNameByUserId(param.userId);
				if(param.userName==null || "".equals(param.userName)) {
					throw new Exception("用户名为空");
				}
			}
			synchronized (ACCEPT_LOCK) {
				param.orderNo = getCanAcceptGameGoldIngotOrderNo(param);
				sendAcceptGameGoldIngotReq(param);
				insertSuccessRechargeRecord(param);
			}
			Map<String, String> rmap = new HashMap<String, String>();
			rmap.put("msg", "");
			rmap.put("code", "00");
			// Success returns 0 with code "00" and an empty message.
			return JsonObjectUtil.getRtnAndDataJsonObject(0, rmap);
		} catch (Exception e) {
			Map<String, String> rmap = new HashMap<String, String>();
			// Every exception, including "no orders" and "all claimed", passes its message
			// straight to the client.
			rmap.put("msg", e.getMessage());
			rmap.put("code", "99");
			logger.error("获取游戏元宝出现异常", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(1, rmap);
		}
	}
	
	/**
	 * 开服开vip活动：管理员手动给指定用户领取元宝的命令
	 */
	@CmdMapper("/pay/manacceptgamegoldingot.do")
	public Object manAcceptGameGoldIngot(XLHttpRequest request, XLHttpResponse response) {
		try {
			String pwd = request.getParameter("pwd");
			// A missing pwd parameter is null and fails this comparison.
			if(!manAcceptPwd.equals(pwd)) {
				throw new Exception("临时密码错误");
			}
			
			Param param = new Param();
			param.gameId = request.getParameter("gameId", "");
			param.serverId = request.getParameter("serverId", "");
			param.serverName = request.getParameter("serverName", "");
			param.roleName = request.getParameter("roleName", "");
			param.roleId = request.getParameter("roleId", "");
			// Unlike the user command, the target user id is taken from the request's "userid"
			// parameter.
			param.userId = request.getParameter("userid", "");
			param.userName = UserUtility.getUserNameByUserId(param.userId);
			if(param.userName==null || "".equals(param.userName)) {
				throw new Exception("用户名为空");
			}
			
			synchronized (ACCEPT_LOCK) {
				param.orderNo = getCanAcceptGameGoldIngotOrderNo(param);
				sendAcceptGameGoldIngotReq(param);
				insertSuccessRechargeRecord(param);
			}
			Map<String, String> rmap = new HashMap<String, String>();
			rmap.put("msg", "");
			rmap.put("code", "00");
			return JsonObjectUtil.getRtnAndDataJsonObject(0, rmap);
		} catch (Exception e) {
			Map<String, String> rmap = new HashMap<String, String>();
			rmap.put("msg", e.getMessage());
			rmap.put("code", "99");
			logger.error("获取游戏元宝出现异常", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(1, rmap);
		}
	}

	/**
	 * 给用户插入一条领取成功的记录
	 * @param param
	 */
	private void insertSuccessRechargeRecord(Param param) {
		// Status "3" and type "3" are the same values getCanAcceptGameGoldIngotOrderNo filters on,
		// so this record is what marks param.orderNo as claimed.
		RechargeRecord rr = new RechargeRecord();
		// The record gets its own recharge number, and setOrderNo links it back to the claimed
		// order.
		rr.setRechargeNo(OrderNoUtil.getOrderNo());
		rr.setRechargeTime(sdf.format(new Date()));
		rr.setRechargeStatus("3"); 
		rr.setProductName("元宝");
		rr.setFailNum(0); 
		rr.setRechargeType("3"); //游戏接受元宝类型
		rr.setOrderNo(param.orderNo);
		rr.setRechargeNum(UNITPRICE);
		// A five-character game id is padded with a leading zero: "12345" becomes "012345", while
		// "012345" is kept as is.
		rr.setGameId(param.gameId.length()==5? "0"+param.gameId:param.gameId);
		rr.setRoleName(param.roleName);
		rr.setServerId(param.serverId);
		rr.setExt1("0"); //开服开VIP活动没有给玩家消息
		rr.setUserId(param.userId);
		FacadeFactory.INSTANCE.getRechargeRecordBo().insert(rr);
	}


	/**
	 * 发送领取元宝的请求
	 * @param param
	 * @throws Exception
	 */
	private void sendAcceptGameGoldIngotReq(Param param)
			throws Exception {
		//生成签名字符串和签名
		Map<String, String> paramMap = new HashMap<String, String>();
		// Only these eight fields are signed; servername, rolename, paybiz, chargetype and bankno
		// travel unsigned.
		paramMap.put("gameid", param.gameId);
		paramMap.put("getusername", param.userName);
		paramMap.put("goodstimes", "1");
		paramMap.put("niuxactno", activityNo);// 拼接活动标识 
		paramMap.put("originalorderid", param.orderNo);
		paramMap.put("unitprice", "100");
		paramMap.put("roleid", param.roleId);
		paramMap.put("serverid", param.serverId);
		String content = PayUtil.getSignatureContent(paramMap);
		String signMsg = PayUtil.sign(content, acceptGameGoldIngotKey); 
		logger.info("需要签名处理的URL："+content+" 加密串："+signMsg);
		
		//发送请求
		StringBuilder sb = new StringBuilder();
		// The user name, server name, role id and role name are double-encoded by twoEncode, while
		// the signed map holds their raw values; the game id, server id and order number are
		// appended raw.
		sb.append(acceptGameGoldIngotUrl).append("/gamepaycenter/genorder?action=genorder")
			.append("&gameid=").append(param.gameId) 
			.append("&getusername=").append(twoEncode(param.userName))
			.append("&serverid=").append(param.serverId)
			.append("&servername=").append(twoEncode(param.serverName))
			.append("&roleid=").append(twoEncode(param.roleId))
			.append("&rolename=").append(twoEncode(param.roleName))
			.append("&paybiz=0")
			.append("&chargetype=").append(param.payType)
			.append("&unitprice=").append(UNITPRICE)
			.append("&goodstimes=").append(GOODTIMES)
			.append("&bankno=")
			.append("&niuxactno=").append(activityNo) // 拼接活动标识
			.append("&originalorderid=").append(param.orderNo)
			.append("&signMsg=").append(signMsg);
		
		String respUrl = HttpClientUtil.get(sb.toString());
		// Success is detected by substring, so any response containing "code:0" or "code:1"
		// passes.
		if(respUrl.contains("code:0") || respUrl.contains("code:1")) {
			return; //返回码为0或1时表示成功
		} else { 
			// The error text is taken from the first single quote up to, but not including, the
			// last one, then URL-decoded as UTF-8 and thrown as the exception message.
			String msg = respUrl.substring(respUrl.indexOf("'"), respUrl.lastIndexOf("'"));
			msg = URLDecoder.decode(msg, "UTF-8");
			throw new Exception(msg);
		}
	}

	/**
	 * 从用户的所有支付记录和充值记录中可以获取元宝的订单流水号
	 * @param param
	 * @return
	 */
	private String getCanAcceptGameGoldIngotOrderNo(Param param) {
		// Collects every order of the user with status "3", and an empty result ends the claim
		// with an exception.
		PayOrder payOrder = new PayOrder();
		payOrder.setUserId(param.userId);
		payOrder.setOrderStatus("3");
		List<PayOrder> list = FacadeFactory.INSTANCE.getPayOrderBo().find(payOrder, new Page());
		if(list.size()==0) {
			throw new RuntimeException("您没有可以领取的订单，请参与活动后再领取");
		}
		
		RechargeRecord qrr = new RechargeRecord();
		qrr.setUserId(param.userId);
		qrr.setRechargeType("3");
		qrr.setRechargeStatus("3");
		// Builds the set of order numbers that already have a grant record of type "3" and status
		// "3".
		List<RechargeRecord> rrlist = FacadeFactory.INSTANCE.getRechargeRecordBo().find(qrr, new Page());
		Set<String> rrOrderNoSet = new HashSet<String>();
		for(RechargeRecord rr : rrlist) {
			rrOrderNoSet.add(rr.getOrderNo());
		}
		
		// Returns the first order, in list order, that is not in that set. For example, with
		// orders A and B and a record for A, it returns B. It also stores that order's pay type in
		// param for the chargetype URL field.
		for(PayOrder tpayorder : list) {
			if(!rrOrderNoSet.contains(tpayorder.getOrderNo())) {
				param.payType = tpayorder.getPayType();
				return tpayorder.getOrderNo();
			}
		}
		throw new RuntimeException("所有订单都已领取");
	}
	
	/**
	 * 从请求中获取参数
	 * @param request
	 * @return
	 */
	private Param initParam(XLHttpRequest request) {
		// Only the game and role fields come from the request here; the caller fills userId and,
		// outside test mode, userName.
		Param param = new Param();
		param.gameId = request.getParameter("gameId", "");
		param.serverId = request.getParameter("serverId", "");
		param.serverName = request.getParameter("serverName", "");
		param.roleName = request.getParameter("roleName", "");
		param.roleId = request.getParameter("roleId", "");
		if("1".equals(ISTEST)) {
			param.userName = "youxiceshi";
		}
		return param;
	}

	/**
	 * URL都是用UTF-8编码
	 * @param value
	 * @return
	 */
	private static String twoEncode(String value) {
		// Null or empty input yields an empty string, so absent fields are sent as empty values.
		if(value==null || "".equals(value)) {
			return "";
		}
		try {
			// 进行两次编码
			value = URLEncoder.encode(value, "UTF-8");
			value = URLEncoder.encode(value,"UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 support is required of every Java platform, so this branch is not reached in
			// practice.
			throw new RuntimeException();
		}
		return value;
	}
	
	/**
	 * Mutable holder passed through each step. getCanAcceptGameGoldIngotOrderNo fills orderNo and
	 * payType, which the send and insert steps then read.
	 */
	private static class Param {
		/** 游戏标识 */
		String gameId;
		/** 区服标识*/
		String serverId;
		/** 区服名称*/
		String serverName;
		/** 角色名称*/
		String roleName;
		/** 角色标识 */
		String roleId;
		
		/** 用户Id */
		String userId;
		/** 领取人用户名 */
		String userName;
		/**要领取元宝的订单流水号*/
		String orderNo;
		/**支付类型*/
		String payType;
	}
}
