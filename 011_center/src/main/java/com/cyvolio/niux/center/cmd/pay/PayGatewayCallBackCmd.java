/*
 * Handles the payment gateway's server-to-server notice for a VIP pay order and answers with an
 * XML Y or N flag. It rebuilds the signature from the posted fields and compares it with signMsg,
 * then loads the PayOrder by orderId. On payResult "00" it checks the amount, stores the net and
 * fee amounts, marks the order "3" and refreshes a success-count script. Any other result marks
 * the order "2". An order already at "3" is answered Y and is not written again, so repeated
 * notices change nothing.
 */
package com.cyvolio.niux.center.cmd.pay;

import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.so.pay.PayConstant;
import com.cyvolio.niux.center.so.pay.PayUtil;
import com.cyvolio.niux.center.util.FileUtil;
import com.cyvolio.niux.center.util.RBundleUtil;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.pay.PayOrder;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class PayGatewayCallBackCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(PayGatewayCallBackCmd.class.getName());
	/**
	 * sdf2 reads the gateway's compact time and sdf1 writes the stored form; every use of either
	 * happens while holding the sdf1 lock, because SimpleDateFormat keeps state between calls.
	 */
	private static SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private static SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMddHHmmss");
	
	
	/**
	 * Both values are read once at class load from the niux bundle: the directory that receives
	 * the stats script, and the command run after it is written.
	 */
	private static String gamedatafilepath= RBundleUtil.getString("niux", "gamedatafilepath"); 
	private static String rsyncgamedata=RBundleUtil.getString("niux", "rsyncgamedata");
	
	
	/**
	 * These are the only two bodies returned to the gateway, one for a handled notice and one for
	 * a rejected notice.
	 */
	private static final String SUCCESS = "<xlresult>Y</xlresult>";
	private static final String FAILURE = "<xlresult>N</xlresult>";
	
	@CmdMapper("/pay/paygatewaycallback.do")
	public Object payCallBack(XLHttpRequest request,XLHttpResponse response){
		String version = request.getParameter("version");
		String orderId = request.getParameter("orderId");
		Long orderAmt = request.getParameterLong("orderAmt");
		String orderTime = request.getParameter("orderTime");
		String xlpayId = request.getParameter("xlpayId");
		String xlpayTime = request.getParameter("xlpayTime", "");
		String ext1 = request.getParameter("ext1", "");
		String ext2 = request.getParameter("ext2", "");
		String payResult = request.getParameter("payResult", "");
		String signMsg = request.getParameter("signMsg");
		Long fareamt = request.getParameterLong("fareamt", 0L);
		// All callbacks are verified with this single shared key, whatever the order.
		String bizpwd = PayConstant.whitevipbizpwd;
		
		Map<String, String> param = new HashMap<String, String>();
		param.put("version", version);
		param.put("orderId", orderId);
		param.put("orderAmt", orderAmt+"");
		param.put("orderTime", orderTime);
		param.put("xlpayId", xlpayId);
		param.put("xlpayTime", xlpayTime);
		param.put("ext1", ext1);
		param.put("ext2", ext2);
		param.put("payResult", payResult);
		// The signature covers only these nine fields, not fareamt or signMsg; a missing orderAmt
		// enters the content as the text "null".
		String newSignMsg = PayUtil.sign(PayUtil.getSignatureContent(param), bizpwd);
		// A mismatch returns N before any order lookup or write happens.
		if (!signMsg.equals(newSignMsg)) {
			logger.error("旧密文{}与新密文{}不一致", signMsg, newSignMsg);
			return FAILURE;
		}
		
		try {
			PayOrder payOrder = FacadeFactory.INSTANCE.getPayOrderBo().findByOrderNo(orderId);
			// xlpayTime arrives as yyyyMMddHHmmss and is turned into yyyy-MM-dd HH:mm:ss; if it is
			// empty, the current server time is used instead, and a value that cannot be parsed
			// throws and ends as N.
			String rechargeTime = formatTime(xlpayTime);
			synchronized (sdf1) {
				rechargeTime = "".equals(rechargeTime) ? sdf1.format(new Date()) : rechargeTime;
			}
			payOrder.setPayTime(rechargeTime);
			
			if ("00".equals(payResult)) {// 充值成功
				// Status "3" means already paid, so a repeated success notice is acknowledged
				// without updating the order or the counter.
				if ("3".equals(payOrder.getOrderStatus())) {// 重复回调
					return SUCCESS;
				}
				
				// 以分为单位比较，避免浮点误差
				if (Math.round(payOrder.getOrderAmt()*100)!=orderAmt) {
					throw new Exception("订单["+orderId+"]的回调金额"+orderAmt+"分与实际金额"+payOrder.getOrderAmt()+"元不一致");
				}
				
				// For example, orderAmt 1000 and fareamt 30 give 970 fen, stored as 9.70 yuan net
				// and 0.30 yuan fee.
				Long factamt=orderAmt-fareamt;  //实际到账
				payOrder.setFactAmt(factamt*0.01);
				payOrder.setFareAmt(fareamt*0.01);
				payOrder.setOrderStatus("3");
				payOrder.setRechargeStatus("0");
				// The success path writes twice: updateSuccessOrder here, then the general update
				// below.
				FacadeFactory.INSTANCE.getPayOrderBo().updateSuccessOrder(payOrder);
				countPayOrderSuccessNum();
				
			} else {// 充值失败
				// A failure notice never downgrades an order that has already succeeded.
				if ("3".equals(payOrder.getOrderStatus())) {// 已成功，不再改为失败
					return SUCCESS;
				}
				payOrder.setOrderStatus("2");
			}
			FacadeFactory.INSTANCE.getPayOrderBo().update(payOrder);
			
			return SUCCESS;
		} catch (Exception e) {
			logger.error("回调异常", e);
			return FAILURE;
		}
	}
	
	/**
	 * Returns "" for null or empty input so that the caller can substitute the current time; parse
	 * errors are rethrown unchecked.
	 */
	private String formatTime(String xlpaytime) {
		try {
			if (xlpaytime==null || "".equals(xlpaytime)) {
				return "";
			}
			synchronized (sdf1) {
				Date date = sdf2.parse(xlpaytime);
				return sdf1.format(date);
			}
		} catch (Exception e) {
			throw new RuntimeException("时间格式有问题", e);
		}
	}
	
	/**
	 * Counts every order in status "3" and writes vippayorderstat={"totalordernum":N} to the stats
	 * file, then runs the configured command. Errors are only logged, so the callback still
	 * answers Y.
	 */
	private void countPayOrderSuccessNum() {
		try{
		PayOrder payOrder  =new PayOrder();
		payOrder.setOrderStatus("3");
		int count=FacadeFactory.INSTANCE.getPayOrderBo().count(payOrder);
		String json="{\"totalordernum\":"+count+"}";
		FileUtil.writeByChar(gamedatafilepath, "vippayorderstat.js", "vippayorderstat="+json);
		Runtime.getRuntime().exec(rsyncgamedata);
		}catch(Exception e){
			logger.error("统计成功订单出现异常",e);
		}
	}
	
}
