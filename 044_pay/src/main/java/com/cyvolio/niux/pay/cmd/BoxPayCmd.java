/*
 * Serves two HTTP commands for box recharges with charge type W3. boxpay.do validates the request,
 * then checks the IP whitelist, a 15-minute timestamp window and an MD5 signature. It then stores
 * a BoxPayOrder, builds a signed pay-platform URL and returns the payment fields from
 * rechargeByAccount. boxback.do receives the pay platform's result and verifies its signature; for
 * a stored order not yet noticed, it hands the box notification to BoxThreadPool. Both commands
 * sign with boxchargekey, and boxback.do checks the noticeBox flag that boxpay.do sets to false.
 */
package com.cyvolio.niux.pay.cmd;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.data.jinzuan.bo.BaseSo;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.BoxPayOrder;
import com.cyvolio.niux.pay.proxy.TestAccountProxy;
import com.cyvolio.niux.pay.thread.BoxTask;
import com.cyvolio.niux.pay.thread.BoxThreadPool;
import com.cyvolio.niux.pay.util.IpUtil;
import com.cyvolio.niux.pay.util.OrderIdUtil;
import com.cyvolio.niux.pay.util.RBundleUtil;
import com.cyvolio.niux.pay.util.ReturnConstant;
import com.cyvolio.niux.pay.util.SignUtil;
import com.cyvolio.niux.pay.util.StringUtils;
import com.cyvolio.niux.pay.vo.ReturnData;
import com.cyvolio.util.Log;

import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * Title: 迅雷盒子充值平台.
 * Description: 支持迅雷盒子充值（微信公众号支付）
 */
@Service
public class BoxPayCmd extends BasePayCmd {
	
	private static Logger logger = Log.getLogger(PayCmd.class);
	
	// 盒子专用业务码
	private static final String boxbizno = RBundleUtil.getString("pay", "boxbizno");
	// 盒子专用密钥
	private static final String boxchargekey = RBundleUtil.getString("pay", "boxchargekey");
	// 盒子支付接口回调地址
	private static final String boxPayCallBackUrl = RBundleUtil.getString("pay", "boxPayCallBackUrl");
	// 微信公众号支付APPID
	private static final String APPID = RBundleUtil.getString("pay", "appId");
	// 盒子支付下单IP白名单
	private static final String boxPayIps = RBundleUtil.getString("pay", "boxPayIps");
	/**
	 * Shared by every boxback.do lookup; nothing here changes it, so all queries use its default
	 * paging.
	 */
	private static final Page queryPage = new Page();
	
	/**
	 * 盒子充值
	 * 下单后，前端调用下单返回数据完成充值
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/jinzuan/boxpay.do")
    public Object boxpay(XLHttpRequest request, XLHttpResponse response) {
    	// Declared outside the try so the catch blocks can log them; uid stays 0 if parsing never
    	// happened.
    	long uid = 0;
    	String userAccount = null;
    	response.setInnerContentType(XLHttpResponse.ContentType.plain);
    	String ip = IpUtil.getIp(request);
    	try {
    		// Every parameter passes through filterInputWeak before use, sign included, so the
    		// signature is compared against the filtered value.
    		String userId=StringUtils.filterInputWeak(request.getParameter("uid"));
    		String userName=StringUtils.filterInputWeak(request.getParameter("username"));
    		String porderId=StringUtils.filterInputWeak(request.getParameter("porderid"));
    		String price=StringUtils.filterInputWeak(request.getParameter("price"));
    		String productId=StringUtils.filterInputWeak(request.getParameter("productid"));
    		String productName=StringUtils.filterInputWeak(request.getParameter("productname"));
    		String openId=StringUtils.filterInputWeak(request.getParameter("openid"));
    		String timeStamp=StringUtils.filterInputWeak(request.getParameter("timestamp"));
    		String sign=StringUtils.filterInputWeak(request.getParameter("sign"));
    		// 合作商ID默认为0000
    		String copartnerId = "0000";
    		String actNo=StringUtils.filterInputWeak(request.getParameter("actno"));
    		String ext1=StringUtils.filterInputWeak(request.getParameter("ext1"));
    		
    		logger.info("jinzuan boxpay.do  uid="+userId+"&userName="+userName+"&price="+price+"&porderId="+porderId+"&productId="+productId+"&productName="+productName+"&actNo="+actNo+"&ext1="+ext1);
    		
    		// [参数验证] uid,username,porderid,price,productid,timestamp,openid,sign,productname
        	if(StringTools.isEmpty(userId)
        			|| StringTools.isEmpty(userName)
        			|| StringTools.isEmpty(porderId)
        			|| StringTools.isEmpty(price)
        			|| StringTools.isEmpty(productId)
        			|| StringTools.isEmpty(timeStamp)
        			|| StringTools.isEmpty(openId)
        			|| StringTools.isEmpty(sign)
        			|| StringTools.isEmpty(productName)) {
        		// All nine listed fields are required; actno and ext1 are optional and may be
        		// empty.
        		return JsonObjectUtil.getRtnAndDataJsonObject(ReturnConstant.PARAM_EMPTY, ReturnConstant.returnMap.get(ReturnConstant.PARAM_EMPTY));
        	}
        	// A non-numeric uid or price throws NumberFormatException, which the generic catch
        	// answers with NETWORK_ERROR.
        	uid = Long.parseLong(userId);
			// actNo defaults to "box", which steers getboxPayUrl to boxPayCallBackUrl; only an
			// explicit "niuxpaycenter" selects the default callBackUrl.
			BoxPayOrder porder = new BoxPayOrder();
			// 盒子专用充值根据actno与PayCmd充值进行区别，为空时默认为box
			if(StringTools.isEmpty(actNo))
				porder.setActNo("box");
			else 
				porder.setActNo(actNo); // 客户端传送的环境参数
			porder.setUserId(uid); // 赋值迅雷唯一编号
			porder.setPrice(Double.parseDouble(price)); // 赋值充值 元操作
			porder.setUserName(userName); // 赋值用户名
			porder.setPorderId(porderId); // 赋值合作商充值订单号
			porder.setProductId(productId); // 赋值商品编号
			porder.setProductName(productName); // 赋值商品名称
			// Starts as false so boxback.do accepts the first callback for this order; boxback.do
			// rejects orders whose flag is already true.
			porder.setNoticeBox(false); // 赋值BOX回调处理标示
			porder.setChargeType("W3"); // 赋值充值方式
			porder.setExt1(ext1); // 赋值业务参数
			porder.setOrderId(OrderIdUtil.getOrderId(request)); // 生成迅雷订单号
			porder.setOrderTime(sdf.format(new Date()));
			// The IP, timestamp and signature checks that follow each return before addObject, so
			// a rejected request stores no order.
			porder.setOrderStatus(new Integer(1));	// 订单已生成
			// ip白名单校验
			if (!checkIp(ip)) 
				return JsonObjectUtil.getRtnAndDataJsonObject(ReturnConstant.INVALIDATE_IP, ReturnConstant.returnMap.get(ReturnConstant.INVALIDATE_IP));
			// 超时15分钟订单失效
			if (checkTimeOut(timeStamp)) 
				return JsonObjectUtil.getRtnAndDataJsonObject(ReturnConstant.TIME_OUT, ReturnConstant.returnMap.get(ReturnConstant.TIME_OUT));
			// 校验签名
			if (!checkSign(porder, sign)) 
				return JsonObjectUtil.getRtnAndDataJsonObject(ReturnConstant.SIGN_ERROR, ReturnConstant.returnMap.get(ReturnConstant.SIGN_ERROR));
			
			// 入库订单信息
			FacadeFactory.INSTANCE.getBaseSo().addObject(porder);
			
			// 生成充值支付请求链接
			String chargeRequestUrl = getboxPayUrl(porder, copartnerId, productName, openId, ip);
			logger.info("jinzuan boxpay.do addorder success uid="+uid+",userAccount="+userAccount+",order="+porder.getOrderId()+" ,url="+chargeRequestUrl);
			// ReturnData = {code, msg} 封装返回实体
			ReturnData data = rechargeByAccount("W3", porder.getOrderId(),chargeRequestUrl, request, response);
			// Code 0 means the platform accepted the order. The msg of data then holds the order
			// id, and the other fields are the values the front end uses to complete payment; the
			// package key is filled from getPackpage.
			if (data.getCode() ==0) {
				Map<String, Object> result = new HashMap<String, Object>();
				result.put("orderId", data.getMsg());
				result.put("appId", data.getAppId());
				result.put("nonceStr", data.getNonceStr());
				result.put("package", data.getPackpage());
				result.put("paySign", data.getPaySign());
				result.put("signType", data.getSignType());
				result.put("timeStamp", data.getTimeStamp());
				return JsonObjectUtil.getRtnAndDataJsonObject(data.getCode(), result);
			} else {
				// Any nonzero code is returned with the platform's message as data.
				return JsonObjectUtil.getRtnAndDataJsonObject(data.getCode(), data.getMsg());
			}
        } catch (SQLException e) {
        	// A SQLException from anywhere in the try, such as a failing insert, is reported as
        	// ORDER_REBATE.
        	logger.info("jinzuan boxpay.do sqlerror uid="+uid+",userAccount="+userAccount+",reason="+e.getMessage());
        	e.printStackTrace();
        	return JsonObjectUtil.getRtnAndDataJsonObject(ReturnConstant.ORDER_REBATE, ReturnConstant.returnMap.get(ReturnConstant.ORDER_REBATE));
		} catch (Exception e) {
			logger.info("jinzuan boxpay.do othererror uid="+uid+",userAccount="+userAccount+",reason="+e.getMessage());
			e.printStackTrace();
			// Any other failure, including an unparsable number or order time, yields
			// NETWORK_ERROR.
			return JsonObjectUtil.getRtnAndDataJsonObject(ReturnConstant.NETWORK_ERROR, ReturnConstant.returnMap.get(ReturnConstant.NETWORK_ERROR));
        }
	}
	
	private boolean checkIp(String ip) {
		// Delegates to IpUtil.isWhiteIp with the boxPayIps setting from the pay bundle.
		boolean isSuccess = IpUtil.isWhiteIp(boxPayIps, ip);
		if (isSuccess) {
			return true;
		}
		return false;
	}

	// 下单超过15分钟订单失效
	private boolean checkTimeOut(String timeStamp) {
		// The timestamp is in seconds, and an order expires only when it is more than 900 s old:
		// ts 1000 with now 1901 expires, but now 1900 does not. A timestamp ahead of the server
		// clock gives a negative difference and passes.
		long ts = Long.parseLong(timeStamp);
		long nowts = System.currentTimeMillis()/1000;
		if ((nowts-ts)>15*60) {
			return true;
		}
		return false;
	}
	
	// 签名验证
	private boolean checkSign(BoxPayOrder order, String sign) {
		// MD5 和签名信息
		String mySign = Md5Encrypt.md5(order.getPorderId()+order.getProductId()+order.getUserId()+order.getPrice()+boxchargekey);
		// Price is signed as a Double, so a submitted "10" contributes "10.0". For porderId p1,
		// productId x and uid 5, the signed string is "p1x510.0" followed by boxchargekey. Both
		// sides are trimmed and compared case-sensitively.
		if (mySign.trim().equals(sign.trim())) {
			return true;
		}
		return false;
	}
	
	/**
	 * 支付链接生成
	 * @param payOrder
	 * @param copartnerid
	 * @param productName
	 * @param openId
	 * @param ip 
	 * @return 支付请求链接
	 */
	private String getboxPayUrl(BoxPayOrder payOrder,String copartnerid,String productName,String openId,String ip) throws Exception {
		String payerName = payOrder.getUserName();
		// Collects the order fields, signs them with boxchargekey and serializes them as the query
		// string of payUrl, with signMsg appended.
		Map<String, String> params=new HashMap<String, String>();
		params.put("version", "v1.0");
		params.put("pageCharset", "1");
		// 后台充值情况单独处理
		if(StringTools.isEmpty(payOrder.getActNo()) || ("niuxpaycenter".equals(payOrder.getActNo())))
			params.put("bgUrl", callBackUrl); // 默认回调
		else 
			params.put("bgUrl", boxPayCallBackUrl); // 盒子回调
		params.put("fgUrl", "http://vip.niu.cyvolio.com"); // 支付成功后前端跳转地址
		params.put("bizNo", boxbizno); // 给支付平台分配的业务码
		
		params.put("orderId", payOrder.getOrderId());//订单号				
		// Yuan are converted to fen and rounded, so a double like 0.29*100=28.999... gives 29.
		params.put("orderAmt", Math.round(payOrder.getPrice().doubleValue()*100)+"");  //订单金额，单位分
		//测试账号
		String uid=payOrder.getUserId()+"";
		// Runs before signing, so any entries it changes in params are covered by signMsg.
		TestAccountProxy.getInstance().checkTestAccount(params,uid);
		
		// In this path orderTime was written with sdf, so it parses back and is reformatted with
		// orderTimeDf; a format mismatch throws ParseException.
		params.put("orderTime", orderTimeDf.format(sdf.parse(payOrder.getOrderTime())));//订单时间
		params.put("payType", payOrder.getChargeType()); //支付类型
		params.put("xunleiId", payerName);
		params.put("xlnumId", payOrder.getUserId()+ "");
		params.put("peerId", "niux"); //给支付平台分配的渠道号
		params.put("productName", productName);
		params.put("productDesc", productName);
		params.put("payerName", payerName);
		
		params.put("ext1", "");//ext1非支付需要添加参数
		params.put("ext2", "0");
		
		// 针对微信公众号单独添加appId
		if (payOrder.getChargeType().equals("W3")) {
			params.put("other1", "wechatpubpay");
			params.put("other2", openId);
			params.put("other3", APPID);
		}
		
		// Signing must come after the last params.put; clientIp is appended afterwards, so it is
		// not among the signed fields.
		String signMsg=SignUtil.sign(params, boxchargekey.trim());

		String requestUrl = payUrl + "?" + SignUtil.getSignatureContent(params, "utf-8") + "&signMsg="+signMsg;
		if (!StringTools.isEmpty(ip)) {
			requestUrl += "&clientIp=" + ip;
		}
		return requestUrl;
	}
	
	/**
	 * 支付平台充值回调，异步通知盒子
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/jinzuan/boxback.do")
	public Object boxCallBack(XLHttpRequest request, XLHttpResponse response) {
		// Read through getChargeParameter; ext1 and ext2 are held as gameid and paybizno and are
		// used only in the signature check.
		String version = getChargeParameter(request, "version");
		String orderId = getChargeParameter(request, "orderId");
		String orderAmt = getChargeParameter(request, "orderAmt");
		String orderTime = getChargeParameter(request, "orderTime");
		String xlpayId = getChargeParameter(request, "xlpayId");
		String xlpayTime = getChargeParameter(request, "xlpayTime");
		String gameid = getChargeParameter(request, "ext1");
		String paybizno = getChargeParameter(request, "ext2");
		String payResult = getChargeParameter(request, "payResult");
		String signMsg = getChargeParameter(request, "signMsg");
		response.setInnerContentType(XLHttpResponse.ContentType.plain);
		// Stays N unless a stored order not yet noticed is found; the pay platform reads it from
		// the xlresult reply.
		String result = "N";
		try {
			//判断支付是否成功
			if (!"00".equals(payResult)) {
				// A payResult other than "00" gets a JSON body rather than xlresult, and no order
				// is looked up.
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "支付未成功");
			}
			Map<String, String> params=new HashMap<String, String>();
			params.put("version", version);
			params.put("orderId", orderId);
			params.put("orderAmt", orderAmt);
			params.put("orderTime", orderTime);
			params.put("xlpayId", xlpayId);
			params.put("xlpayTime", xlpayTime);
			params.put("ext1", gameid);
			params.put("ext2", paybizno);
			params.put("payResult", payResult);
			// signMsg goes inside the map, and SignUtil.checkSign receives the whole set; a
			// mismatch throws into the catch, which replies N.
			params.put("signMsg", signMsg);
			logger.info("jinzuan boxback.do orderid="+orderId+", params="+params);
			// 校验签名
			if(!SignUtil.checkSign(params, boxchargekey))throw new Exception("数据校验不正确");
				
			// An empty orderId or no matching row leaves result as N without any exception.
			if (!StringTools.isEmpty(orderId)) {
				BoxPayOrder order = new BoxPayOrder();
				order.setOrderId(orderId);
				
				BaseSo baseSo=FacadeFactory.INSTANCE.getBaseSo();
				List<BoxPayOrder> polist=baseSo.findObjects(order, queryPage);
				
				//[判断订单存在]
				if(polist != null && polist.size()>0){
					BoxPayOrder porder = polist.get(0);
					// A repeat callback for an order already noticed throws before result becomes
					// Y, so it is answered N.
					if (porder.getNoticeBox()) throw new Exception("该充值订单已经回调过");
					// Set before dispatch, and BoxTask runs later on the pool, so Y reports that
					// the callback was accepted, not how the notification turned out. An exception
					// from execute still replies Y.
					result = "Y";
					// 异步请求盒子活动服务，线程池放入
					logger.info("BoxPayProxy  start..............,orderid:"+orderId);
					BoxThreadPool.getInstance().execute(new BoxTask(porder));
					logger.info("BoxPayProxy  end.............,orderid:"+orderId);	
				}

			}
			logger.info("jinzuan boxback.do success orderId="+orderId+"");
		} catch (Exception e) {
			e.printStackTrace();
			logger.info("jinzuan boxback.do error orderId="+orderId+",reason="+e.getMessage());
			//<xlresult>内容用于告知支付平台接收结果
			return "<xlresult>" + result + "</xlresult>";
        } 
		return "<xlresult>" + result + "</xlresult>";
	}
}
