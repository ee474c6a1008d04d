/*
 * Runs the same ingot grant as a single-activity variant, worth 10 ingots and limited to one game,
 * two servers and a time window. It checks the session, the activity time and the game and server
 * parameters before taking any lock. Then, under a per-user lock, it rejects a game server already
 * granted for this activity and picks an unredeemed pay order tagged with the activity. It sends
 * the signed genorder request and inserts a recharge record whose ext2 holds the activity tag.
 * NiuExceptionAndCode failures answer with their own code; any other exception answers code 99.
 */
package com.cyvolio.niux.center.cmd.pay;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.so.pay.PayUtil;
import com.cyvolio.niux.center.util.HttpClientUtil;
import com.cyvolio.niux.common.exception.NiuExceptionAndCode;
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
public class AcceptGameGoldIngotCmd_dpqk extends DefaultCmd {
	private static Logger logger = Log.getLogger(AcceptGameGoldIngotCmd_dpqk.class.getName());
	/**
	 * Shared by every request; each use below is wrapped in synchronized (sdf).
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/** 网游元宝领取系统URL */
	private static final String acceptGameGoldIngotUrl = EnvPropertyUtil.loadProperty("pay","acceptgamegoldingoturl");
	/** 领取游戏元宝签名密钥 */
	private static final String acceptGameGoldIngotKey = EnvPropertyUtil.loadProperty("pay","acceptgamegoldingotkey");
	/** 领取元宝的活动号  */
	private static final String activityNo_10currency = "by_kfrbuyvip";
	/** 元宝数 */
	private static final int UNITPRICE =10;
	/** 元宝个数 */
	private static final int GOODTIMES = 1;
	
	/**
	 * 用户领取元宝的命令
	 * */
	@CmdMapper("/pay/acceptgamegoldingotdpqk.do")
	public Object getGameGoldIngot(XLHttpRequest request, XLHttpResponse response) {
		try {
			// Each check throws NiuExceptionAndCode: "99" for a bad session or a closed window,
			// "13" for a bad game or server.
			MainParam mainParam	=	checkSession(request,response);//验证登录态
			checkActVaild();//验证活动时间（如果活动结束，则不领取元宝）
			checkRequestParamValid(request);//验证请求参数是否合法
			String userId	=	mainParam.getUserid()+"" ;//用户账号
			String gameId	=	request.getParameter("gameId");//游戏ID
			String serverId	=	request.getParameter("serverId");//区服ID
			// Locks on the interned user id string, so one user's requests run one at a time while
			// different users run in parallel. The existence check and the insert must both stay
			// inside this block for the once-per-server rule to hold.
			synchronized (userId.intern()) {
				// Allows one grant per user, game and server for this activity, matched through
				// the ext2 tag written by insertSuccessRechargeRecord.
				checkGameServerExisted(gameId , serverId , userId , activityNo_10currency);//判断该区服是否已经领取过元宝
				PayOrder payOrder = getGiveOutOrder(userId);//获取须要领取的订单
				ReqParam param = initParam(request,payOrder);//请求参数实体化
				// initParam does not set userId, so it must be assigned here before the send and
				// the insert.
				param.userId = userId;
				sendAcceptGameGoldIngotReq(param);//向元宝领取系统发送领取元宝的请求
				insertSuccessRechargeRecord(param);//记录充值成功的流水
			}
			Map<String, String> rmap = new HashMap<String, String>();
			rmap.put("msg", "");
			rmap.put("code", "00");
			return JsonObjectUtil.getRtnAndDataJsonObject(0, rmap);
		} catch (NiuExceptionAndCode e) {
			Map<String, String> rmap = new HashMap<String, String>();
			rmap.put("msg", e.getMessage());
			// Passes the exception's own code through, e.g. "13" for a rejected server.
			rmap.put("code", e.code);
			logger.error("获取游戏元宝出现异常", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(1, rmap);
		}catch (Exception e) {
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
	private void insertSuccessRechargeRecord(ReqParam param) {
		RechargeRecord rr = new RechargeRecord();
		rr.setRechargeNo(OrderNoUtil.getOrderNo());
		synchronized (sdf) { rr.setRechargeTime(sdf.format(new Date())); }
		rr.setRechargeStatus("3");//充值成功状态
		rr.setProductName("元宝");
		rr.setFailNum(0); 
		rr.setRechargeType("3");//游戏接受元宝类型
		rr.setOrderNo(param.orderNo);
		rr.setRechargeNum(UNITPRICE);
		// checkRequestParamValid only admits the six-character "000097", so the padding branch
		// never applies on this path.
		rr.setGameId(param.gameId.length()==5? "0"+param.gameId:param.gameId);
		rr.setRoleName(param.roleName);
		rr.setServerId(param.serverId);
		rr.setExt1("0"); //开服开VIP活动没有给玩家消息
		// Writing the tag into ext2 is what checkGameServerExisted counts on. Without it, the same
		// server could be granted again.
		rr.setExt2(activityNo_10currency);//活动标识
		rr.setUserId(param.userId);//领取用户的userId
		FacadeFactory.INSTANCE.getRechargeRecordBo().insert(rr);
	}


	/**
	 * 发送领取元宝的请求
	 * @param param
	 * @throws Exception
	 */
	private void sendAcceptGameGoldIngotReq(ReqParam param) throws Exception {
		//生成签名字符串和签名
		Map<String, String> paramMap = new HashMap<String, String>();
		// Eight signed keys, as in the send step; the other URL parameters are not signed.
		paramMap.put("gameid", param.gameId);
		paramMap.put("getusername", param.userName);
		paramMap.put("goodstimes", "1");
		paramMap.put("niuxactno", activityNo_10currency);// 拼接活动标识 
		paramMap.put("originalorderid", param.orderNo);
		paramMap.put("unitprice", "10");
		paramMap.put("roleid", param.roleId);
		paramMap.put("serverid", param.serverId);
		String content = PayUtil.getSignatureContent(paramMap);
		String signMsg = PayUtil.sign(content, acceptGameGoldIngotKey); 
		logger.info("需要签名处理的URL："+content+" 加密串："+signMsg);
		
		//发送请求
		StringBuilder sb = new StringBuilder();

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
			.append("&niuxactno=").append(activityNo_10currency) // 拼接活动标识
			.append("&originalorderid=").append(param.orderNo)
			.append("&signMsg=").append(signMsg);
		
		String respUrl = HttpClientUtil.get(sb.toString());
		//返回码为0或1时表示返回成功
		if(respUrl.contains("code:0") || respUrl.contains("code:1")) {
			return; 
		} else { 
			// Otherwise the error text is cut from the first single quote up to the last one,
			// URL-decoded and thrown.
			String msg = respUrl.substring(respUrl.indexOf("'"), respUrl.lastIndexOf("'"));
			msg = URLDecoder.decode(msg, "UTF-8");
			throw new Exception(msg);
		}
	}
	
	/**
	 * 检查对应的游戏区服是否领取过
	 * @param actNo 
	 * */
	private void checkGameServerExisted(String gameId, String serverId, String userId, String actNo) throws NiuExceptionAndCode {
		RechargeRecord qrr = new RechargeRecord();
		qrr.setRechargeType("3");//充值类型
		qrr.setRechargeStatus("3");//充值状态
		qrr.setGameId(gameId);
		qrr.setServerId(serverId);
		qrr.setExt2(actNo);//活动标识（确定是哪个活动的流水）
		qrr.setUserId(userId);
		// Any matching record, even a single one, blocks the grant with code "99".
		int count = FacadeFactory.INSTANCE.getRechargeRecordBo().count(qrr);
		if(count>0){
			throw new NiuExceptionAndCode("99", "已经领取过");
		}
	}
	
	/**
	 * 从用户的所有支付记录和充值记录中可以获取将要领取的订单
	 * @param userId
	 * @return
	 * @throws NiuExceptionAndCode
	 */
	private PayOrder getGiveOutOrder(String userId) throws NiuExceptionAndCode {
		PayOrder qpayorder = new PayOrder();
		qpayorder.setUserId(userId);
		qpayorder.setOrderStatus("3");//成功支付的状态值
		// Only pay orders made under this activity tag can be redeemed here.
		qpayorder.setActNo(activityNo_10currency);//要领取的原始订单的活动标识
		List<PayOrder> listPayOrder = FacadeFactory.INSTANCE.getPayOrderBo().find(qpayorder, new Page());
		if(listPayOrder==null || listPayOrder.size()==0) {
			throw new NiuExceptionAndCode("99", "您没有可以领取的订单，请参与活动后再领取");
		}
		
		RechargeRecord qrr = new RechargeRecord();
		qrr.setUserId(userId);
		qrr.setRechargeType("3");//领取元宝的类型
		qrr.setRechargeStatus("3");//并且是成功状态
		// This set covers all of the user's ingot records, whatever their activity, so an order
		// redeemed anywhere is skipped.
		List<RechargeRecord> rrlist = FacadeFactory.INSTANCE.getRechargeRecordBo().find(qrr, new Page());
		Set<String> rrOrderNoSet = new HashSet<String>();//已领取过元宝的原始订单号
		for(RechargeRecord rr : rrlist) {
			rrOrderNoSet.add(rr.getOrderNo());
		}
		//挑选出可用的订单返回
		for(PayOrder tpayorder : listPayOrder) {
			// Returns the first order in find's order that has no record yet.
			if(!rrOrderNoSet.contains(tpayorder.getOrderNo())) {
				return tpayorder;
			}
		}
		throw new NiuExceptionAndCode("99", "所有订单都已领取");
	}

	/**
	 * 验证请求的参数是否合法
	 * */
	private void checkRequestParamValid(XLHttpRequest request) throws NiuExceptionAndCode {
		String gameId = request.getParameter("gameId", "");
		// Only game "000097" is accepted, and only servers "6" and "7"; anything else, including a
		// missing value, fails with code "13".
		if(!"000097".equals(gameId)){
			throw new NiuExceptionAndCode("13", "非法游戏");
		}
		String serverId = request.getParameter("serverId", "");
		if(!"6".equals(serverId)&&!"7".equals(serverId)){
			throw new NiuExceptionAndCode("13", "非法区服");
		}
	}

	/**
	 * 验证活动时间：活动已经结束，则不领取元宝
	 * */
	private static void checkActVaild() throws NiuExceptionAndCode,Exception {
		Date now= new Date();
		Date from;
		Date end;
		// Both bounds are parsed on every call under the formatter lock.
		synchronized (sdf) {
			from= sdf.parse("2013-04-25 10:00:00");
			end = sdf.parse("2013-04-28 24:00:00");
		}
		// The comparisons are strict, so a request at exactly the start or end instant still
		// passes.
		if(now.getTime()<from.getTime()){
			throw new NiuExceptionAndCode("99", "活动还未开始");
		}
		if(now.getTime()>end.getTime()){
			throw new NiuExceptionAndCode("99", "活动已结束");
		}
	}

	/**
	 * 验证登录态
	 * */
	private MainParam checkSession(XLHttpRequest request ,XLHttpResponse response) throws NiuExceptionAndCode {
		try {
			// Any failure to read the login state becomes code "99", keeping the cause.
			return this.getMainParam(request, response, true);
		} catch (Exception e) {
			throw new NiuExceptionAndCode("99", "登录态失效", e);
		}
	}

	/**
	 * 从请求和Cookie中获取参数
	 * @param request
	 * @return
	 */
	private ReqParam initParam(XLHttpRequest request,PayOrder payOrder) {
		ReqParam param = new ReqParam();
		param.gameId = request.getParameter("gameId", "");
		param.serverId = request.getParameter("serverId", "");
		param.serverName = request.getParameter("serverName", "");
		param.roleName = request.getParameter("roleName", "");
		param.roleId = request.getParameter("roleId", "");
		// Unlike the other command, the user name comes from getUserName(request), not from a
		// lookup by user id.
		param.userName = this.getUserName(request);//用户名
		// Order number and pay type come from the order chosen by getGiveOutOrder.
		param.orderNo = payOrder.getOrderNo();//订单号
		param.payType = payOrder.getPayType();//支付类型
		return param;
	}

	/**
	 * Holds one grant's request fields and selected order through the send and insert steps.
	 */
	private static class ReqParam {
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
		
		/** 领取用户的id */
		String userId;
		/** 领取人用户名 */
		String userName;
		/**要领取元宝的订单流水号*/
		String orderNo;
		/**支付类型*/
		String payType;
	}
	
	/**
	 * URL都是用UTF-8编码
	 * @param value
	 * @return
	 */
	private static String twoEncode(String value) {
		// Null or empty values become "" and give a blank query parameter.
		if(value==null || "".equals(value)) {
			return "";
		}
		try {
			// 进行两次编码
			value = URLEncoder.encode(value, "UTF-8");
			value = URLEncoder.encode(value,"UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException();
		}
		return value;
	}
}
