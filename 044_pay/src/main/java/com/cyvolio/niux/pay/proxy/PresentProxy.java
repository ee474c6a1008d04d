/*
 * Grants a zero-money present order to a user who already has exactly one matching earlier order.
 * doPresent checks that precondition through the base service, builds a type 2 order with the
 * requested timeType and numValue, fetches the PrivateKey stored for bizNo and hands both to
 * presentPayOrder. Every failed precondition returns false before anything is written.
 */
package com.cyvolio.niux.pay.proxy;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.PayOrder;
import com.cyvolio.niux.data.jinzuan.vo.PrivateKey;
import com.cyvolio.niux.pay.util.OrderIdUtil;
import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * 
 * @ClassName: PresentProxy
 */
public class PresentProxy {
	private static Logger logger = Log.getLogger(PresentProxy.class);
	private final static PresentProxy instance = new PresentProxy();
	/**
	 * SimpleDateFormat keeps internal state, so this shared formatter is only touched under its
	 * own lock below.
	 */
	private final static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Used both for the new order and for the key lookup, so the two always refer to the same
	 * business number.
	 */
	private final static String bizNo = "100001";
	
	private PresentProxy(){
		
	}
	
	public static PresentProxy getInstance(){
		return instance;
	}
	
	/**
	 * 
	 * doPresent
	 * @param request
	 * @param userid
	 * @param timeType
	 * @param numValue
	 * @return boolean
	 * @throws XLRuntimeException 
	 * @throws Exception
	 */
	public boolean doPresent(XLHttpRequest request,long userid,int timeType,long numValue) throws XLRuntimeException, Exception{
		PayOrder query = new PayOrder();
		query.setUserId(userid);
		query.setOrderType(1);
		query.setOrderStatus(3);
		query.setChargeType("W3");
		List<PayOrder> polist = FacadeFactory.INSTANCE.getBaseSo().findObjects(query, new Page());
		// No match and several matches both refuse the present; only exactly one prior order
		// qualifies.
		if(CollectionUtils.isEmpty(polist)){
			return false;
		}
		if(polist.size() > 1){
			return false;
		}
		
		String orderid = OrderIdUtil.getOrderId(request);
		PayOrder porder = new PayOrder();
		porder.setBankNo("");
		porder.setBizNo(bizNo);
		porder.setChargeType("A1");
		porder.setPayBizNo("0");
		porder.setActNo("weixipresent");
		porder.setOrderType(new Integer(2));
		porder.setMemberStatus(1);
		porder.setTimeType(timeType);
		porder.setNumValue(numValue);
		porder.setPayMoney(new Double(0));
		porder.setOrderMoney(new Double(0));
		porder.setUserId(userid);
		porder.setNoticeActivity(false);
		String username = UserUtility.getUserNameByUserId(userid+"");
		porder.setUserName(StringTools.isEmpty(username)?"":username);
		porder.setOrderId(orderid);
		Date date = new Date();
		String now;
		synchronized (sdf) {
			now = sdf.format(date);
		}
		// Order and finish time share one timestamp, and the status is set to 3, the value the
		// lookup above filters on.
		porder.setOrderTime(now);
		porder.setFinishTime(now);
		porder.setOrderStatus(new Integer(3));
		
		PrivateKey privateKeyquery = new PrivateKey();
		privateKeyquery.setBizNo(bizNo);
		PrivateKey privateKey = FacadeFactory.INSTANCE.getBaseSo().findObject(privateKeyquery);
		// A missing key aborts after the order id was taken but before anything is persisted.
		if(privateKey == null){
			return false;
		}
		logger.info("jinzuan weixipresent.do  uid="+userid+",orderid="+orderid+",timeType="+timeType+",numValue="+numValue);
		// Exceptions from the facade reach the caller instead of becoming false, so true means
		// presentPayOrder returned normally.
		FacadeFactory.INSTANCE.getPayOrderBo().presentPayOrder(porder, privateKey.getSeqId() + "");
		logger.info("jinzuan weixipresent.do success uid="+userid+",orderid="+orderid+",timeType="+timeType+",numValue="+numValue);
		return true;
	}
}
