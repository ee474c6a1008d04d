/*
 * Grants game ingots to a user for an activity order that has not yet been claimed, through two
 * HTTP endpoints. The user endpoint checks the activity window and takes the user id from a
 * cookie; the manual endpoint checks a password and takes the user id from a request parameter.
 * Both then run the same three steps under one shared lock: pick an order, send a signed request
 * to the remote game pay center, and record the claim. A Param object carries the request values
 * and also receives the order number and pay type picked by the lookup.
 */
package com.cyvolio.niux.center.cmd.pay;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.so.pay.PayUtil;
import com.cyvolio.niux.center.util.HttpClientUtil;
import com.cyvolio.niux.center.util.RBundleUtil;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.util.OrderNoUtil;
import com.cyvolio.niux.data.vipgame.vo.pay.PayOrder;
import com.cyvolio.niux.data.vipgame.vo.pay.RechargeRecord;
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

/**
 * 接收游戏元宝
 */
@Service
public class AcceptGameGoldIngotCmd extends DefaultCmd  {

    private static Logger logger = Log.getLogger(AcceptGameGoldIngotCmd.class.getName());
    /**
     * Base address; the "/gamepaycenter/genorder" path and query string are appended to it when
     * sending.
     */
    private static final String acceptGameGoldIngotUrl = RBundleUtil.getString("pay", "acceptgamegoldingoturl");
    /**
     * Key passed to PayUtil.sign along with the signature content.
     */
    private static final String acceptGameGoldIngotKey = RBundleUtil.getString("pay", "acceptgamegoldingotkey");
    /**
     * Sent as niuxactno, both in the signed map and in the query string.
     */
    private static final String activityNo = RBundleUtil.getString("pay", "openvipactivityno");
    private static final String manAcceptPwd = RBundleUtil.getString("pay", "manacceptgamegoldingotpwd");//管理员手动领取元宝的临时密码
    /**
     * Shared formatter for rechargeTime, called only from insertSuccessRechargeRecord, which both
     * callers run inside ACCEPT_LOCK.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Only the exact string "1" enables test mode: initParam sets a fixed user name, and the user
     * lookup by id is skipped.
     */
    private static final String ISTEST = RBundleUtil.getString("pay", "istest");//是否测试
    private static final String TESTUSERNAME = RBundleUtil.getString("pay", "testusername");//获取元宝游戏帐号

    /**
     * The recorded rechargeNum is UNITPRICE * GOODTIMES, which is 100 * 1 = 100.
     */
    private static final int UNITPRICE = 100;//元宝单价
    private static final int GOODTIMES = 1;//元宝数量
    /**
     * Each holder picks an order and then inserts its recharge record, so the next holder sees
     * that order as claimed; two requests overlapping here could otherwise pick the same order.
     */
    private static final Object ACCEPT_LOCK = new Object();//领取元宝串行锁
    
    @CmdMapper("/pay/acceptgamegoldingot.do")
    public Object acceptGameGoldIngot(XLHttpRequest request,
                                      XLHttpResponse response){
    	//判断活动是否有效
		if(!BuyVipCmd.checkActValidTime()){
			// Returns before any request values are read, with code "99" and return flag 1.
			Map<String, String> rmap = new HashMap<String, String>();
			rmap.put("msg", "很抱歉，活动已经结束，谢谢参与！");
			rmap.put("code", "99");
			return JsonObjectUtil.getRtnAndDataJsonObject(1, rmap);
		}
    	
    	try{
    		// Called before the parameters are read; anything it throws ends up in the catch
    		// below.
    		getMainParam(request, response, true);
            
    		Param param = initParam(request);
    		// Outside test mode the name comes from the cookie user id; in test mode initParam has
    		// already filled it.
    		if(!"1".equals(ISTEST)){
    			//用户名
    			param.userName = UserUtility.getUserNameByUserId(param.userId);
    			if(param.userName == null || "".equals(param.userName)){
    				throw new Exception("用户名为空");
    			}
    		}
    		// If the remote call throws, no record is inserted, so the same order is picked again
    		// on a later attempt.
    		synchronized (ACCEPT_LOCK) {
    			param.orderNo = getCanAcceptGameGoldIngotOrderNo(param);
    			//添加元宝接口url
    			sendAcceptGameGoldIngotReq(param);
    			//插入充值记录表
    			insertSuccessRechargeRecord(param);
    		}

    		Map<String, String> rmap = new HashMap<String, String>();
    		rmap.put("msg", "");
    		rmap.put("code", "00");
    		return JsonObjectUtil.getRtnAndDataJsonObject(0, rmap);
    	}catch (Exception e){
    		// Every failure returns its exception message as msg, including the RuntimeExceptions
    		// from the order lookup.
    		Map<String, String> rmap = new HashMap<String, String>();
    		rmap.put("msg", e.getMessage());
    		rmap.put("code", "99");
    		logger.error("获取游戏元宝出现异常", e);
    		return JsonObjectUtil.getRtnAndDataJsonObject(1, rmap);
    	}
    }
    
    /**
     * 手工处理元宝 
     * 提供给业务手工添加元宝的情况
     */
    @CmdMapper("/pay/manacceptgamegoldingot.do")
    public Object manAcceptGameGoldIngot(XLHttpRequest request, XLHttpResponse response){
    	try{
    		String pwd = request.getParameter("pwd");
    		
    		if(!manAcceptPwd.equals(pwd)){
    			throw new Exception("临时密码错误");
    		}
    		
    		// Unlike initParam, userid comes from a query parameter; payType stays unset until the
    		// order lookup fills it.
    		Param param = new Param();
    		param.gameId = request.getParameter("gameId", "");
    		param.serverId = request.getParameter("serverId", "");
    		param.serverName = request.getParameter("serverName", "");
    		param.roleName = request.getParameter("roleName", "");
    		param.roleId = request.getParameter("roleId", "");
    		param.userId = request.getParameter("userid", "");
    		//用户名
    		param.userName = UserUtility.getUserNameByUserId(param.userId);
    		if(param.userName == null || "".equals(param.userName)){
    			throw new Exception("用户名为空");
    		}
    		synchronized (ACCEPT_LOCK) {
    			param.orderNo = getCanAcceptGameGoldIngotOrderNo(param);
    			//添加元宝接口url
    			sendAcceptGameGoldIngotReq(param);
    			//插入充值记录表
    			insertSuccessRechargeRecord(param);
    		}

    		Map<String, String> rmap = new HashMap<String, String>();
    		rmap.put("msg", "");
    		rmap.put("code", "00");
    		return JsonObjectUtil.getRtnAndDataJsonObject(0, rmap);
    	}catch (Exception e){
    		Map<String, String> rmap = new HashMap<String, String>();
    		rmap.put("msg", e.getMessage());
    		rmap.put("code", "99");
    		logger.error("获取游戏元宝出现异常", e);
    		return JsonObjectUtil.getRtnAndDataJsonObject(1, rmap);
    	}
    }
    
    /**
     * 插入成功充值记录
     *
     * @param param
     */
    private void insertSuccessRechargeRecord(Param param){
    	RechargeRecord rr = new RechargeRecord();
    	// A fresh recharge number, separate from the order number stored below.
    	rr.setRechargeNo(OrderNoUtil.getOrderNo());
    	rr.setRechargeTime(sdf.format(new Date()));
    	//获取元宝
    	rr.setRechargeStatus("3");
    	rr.setProductName("元宝");
    	rr.setFailNum(0);
    	//3表示获取元宝类型充值记录
    	rr.setRechargeType("3");
    	// This order number is what getCanAcceptGameGoldIngotOrderNo checks to treat an order as
    	// already claimed.
    	rr.setOrderNo(param.orderNo);
    	rr.setRechargeNum(UNITPRICE * GOODTIMES);
    	// A five-character gameId gets a leading zero, so "12345" is stored as "012345"; other
    	// lengths are stored unchanged, while the remote request sends the value unpadded.
    	rr.setGameId(param.gameId.length() == 5 ? "0" + param.gameId : param.gameId);
    	rr.setRoleName(param.roleName);
    	rr.setServerId(param.serverId);
    	rr.setExt1("0");
    	rr.setUserId(param.userId);
    	FacadeFactory.INSTANCE.getRechargeRecordBo().insert(rr);
    }
    
    /**
     * 发送获取元宝请求
     *
     * @param param
     * @throws Exception
     */
    private void sendAcceptGameGoldIngotReq(Param param) throws Exception{
        // Only these eight values are signed; servername, rolename, paybiz, chargetype and bankno
        // go into the URL unsigned.
        Map<String,String> paramMap=new HashMap<String,String>();
        paramMap.put("gameid", param.gameId);
        paramMap.put("getusername", param.userName);
        paramMap.put("goodstimes", GOODTIMES + "");
        paramMap.put("niuxactno", activityNo);
        paramMap.put("originalorderid", param.orderNo);
        paramMap.put("unitprice", UNITPRICE + "");
        paramMap.put("roleid", param.roleId);
        paramMap.put("serverid", param.serverId);
        
        String content = PayUtil.getSignatureContent(paramMap);
        String signMsg = PayUtil.sign(content, acceptGameGoldIngotKey);
        logger.info("需要签名处理的URL：" + content + " 加密串：" + signMsg);
        
        // The user name, server name, role id and role name are double-encoded by twoEncode, the
        // other values are appended raw, and bankno is sent empty.
        StringBuilder sb=new StringBuilder();
        sb.append(acceptGameGoldIngotUrl).append("/gamepaycenter/genorder?action=genorder")
        	.append("&gameid=").append(param.gameId)
        	.append("&getusername=").append(twoEncode(param.userName))
        	.append("&serverid=").append(param.serverId)
        	.append("&servername=").append(twoEncode(param.serverName))
        	.append("&roleid=").append(twoEncode(param.roleId))
        	.append("&rolename=").append(twoEncode(param.roleName))
        	.append("&paybiz=").append("0")
        	.append("&chargetype=").append(param.payType)
        	.append("&unitprice=").append(UNITPRICE)
        	.append("&goodstimes=").append(GOODTIMES)
        	.append("&bankno=")
        	.append("&niuxactno=").append(activityNo)
        	.append("&originalorderid=").append(param.orderNo)
        	.append("&signMsg=").append(signMsg);
        
        String respUrl=HttpClientUtil.get(sb.toString());
        
        // The call counts as success if the body contains either "code:0" or "code:1". Otherwise
        // the text from the first single quote up to the last one is URL-decoded and thrown, so it
        // becomes the response msg.
        if(!respUrl.contains("code:0") && !respUrl.contains("code:1")){
        	String msg = respUrl.substring(respUrl.indexOf("'"), respUrl.lastIndexOf("'"));
        	msg =  URLDecoder.decode(msg, "UTF-8");
        	throw new Exception(msg);
        }
    }
    
    /**
     * 获取可以接收游戏元宝订单号
     *
     * @param param
     * @return
     */
    private String getCanAcceptGameGoldIngotOrderNo(Param param){
    	PayOrder payOrder = new PayOrder();
    	payOrder.setUserId(param.userId);
    	//表示获取元宝
    	payOrder.setOrderStatus("3");
    	// Finds this user's orders in status "3".
    	List<PayOrder> list = FacadeFactory.INSTANCE.getPayOrderBo().find(payOrder, new Page());
    	if(list.size() == 0){
    		throw new RuntimeException("您没有可以领取的订单，请参与活动后再领取");
    	}else{
    		// Collects the order numbers of this user's existing ingot recharge records, which
    		// have type "3" and status "3", to mark which orders are already claimed.
    		RechargeRecord qrr = new RechargeRecord();
    		qrr.setUserId(param.userId);
    		//查询元宝支付类型
    		qrr.setRechargeType("3");
    		qrr.setRechargeStatus("3");
    		List<RechargeRecord> rrlist = FacadeFactory.INSTANCE.getRechargeRecordBo().find(qrr, new Page());
    		Set<String> rrOrderNoSet = new HashSet<String>();
    		for(RechargeRecord rr : rrlist){
    			rrOrderNoSet.add(rr.getOrderNo());
    		}
    		
    		// Returns the first order, in list order, that has no record yet. For example, with
    		// orders A and B where A is recorded, B is returned. As a side effect, that order's
    		// payType is stored for use as chargetype.
    		for(PayOrder tpayorder : list){
    			if(!rrOrderNoSet.contains(tpayorder.getOrderNo())){
    				param.payType = tpayorder.getPayType();
    				return tpayorder.getOrderNo();
    			}
    		}
    		throw new RuntimeException("所有订单都已领取");
    	}
    }
    
    /**
     * Null or empty gives "". Otherwise the value is encoded twice, so "a b" becomes "a+b" and
     * then "a%2Bb".
     */
    private static String twoEncode(String value){
        if(value==null || "".equals(value)){
            return "";
        }else{
          try {
            value=URLEncoder.encode(value, "UTF-8");
        	value=URLEncoder.encode(value, "UTF-8");
            return value;
          } catch (UnsupportedEncodingException e) {
    			// UTF-8 is a charset every Java platform must support, so this branch is not
    			// reached in practice.
    			throw new RuntimeException();
          }
        }
    }
    
    private Param initParam(XLHttpRequest request){
    	Param param = new Param();
    	param.gameId = request.getParameter("gameId", "");
    	param.serverId = request.getParameter("serverId", "");
    	param.serverName = request.getParameter("serverName", "");
    	param.roleName = request.getParameter("roleName", "");
    	param.roleId = request.getParameter("roleId", "");
    	// The user id comes from the cookie, not from a query parameter.
    	param.userId = request.getCookieValue("userid", "");
		 
		 if("1".equals(ISTEST)){
			 //如果是测试则使用已知存在的用户名
			 param.userName = "test_account";
		 }
		 
    	return param;
    }
    
    /**
     * Mutable holder for one request. The first seven fields come from the request or the user
     * lookup; orderNo and payType are set by getCanAcceptGameGoldIngotOrderNo before sending.
     */
    private static class Param{
    	String gameId;
    	String serverId;
    	String serverName;
    	String roleName;
    	String roleId;
    	String userId;
    	String userName;
    	
    	String orderNo;
    	String payType;
    }

}
