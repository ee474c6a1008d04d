/*
 * Sends an activity notification for a paid order as a signed GET to the activity's callback URL.
 * When the reply's JSON code is "0", it marks the matching PayOrder as noticed. One shared
 * instance is reached through getInstance, and the class keeps no state between calls.
 */
package com.cyvolio.niux.pay.activity;

import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.PayOrder;
import com.cyvolio.niux.pay.util.HttpUtil;
import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.niux.pay.vo.Activity;
import com.cyvolio.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;

/**
 * 处理活动通知的功能
 */
public class ActivityRequest {
	
	private static final Logger logger=Log.getLogger(ActivityRequest.class);

	private static final ActivityRequest activityRequest=new ActivityRequest();
	
	private ActivityRequest(){}
	
	public static ActivityRequest getInstance(){
		return activityRequest;
	}
	
	/**
	 * 根据回调URL，进行推送通知活动
	 */
	@SuppressWarnings("static-access")
	public boolean noticeActivity(Activity activity) throws JSONException{
		boolean result=false;
		String actName=activity.getActName();
		String actno = activity.getActno();
		String callbackURL = activity.getCallbackURL();
		String key = activity.getKey();
		String orderid = activity.getOrderid();
		String userid = activity.getUserid();
		String totalmoney = activity.getTotalmoney();
		String username = activity.getUserName();
		String extparam =activity.getExtparam();
		String payMoney = activity.getPayMoney();
		int timeType = activity.getTimeType();
		long numValue = activity.getNumValue();
		// Unix time in seconds; the same value goes into both the signature and the time
		// parameter, so the receiver can recompute the sign.
		long time=System.currentTimeMillis()/1000;
		
		StringBuffer sburl = new StringBuffer();
		// The signed fields are joined in this fixed order with the key last, and the MD5 is
		// lowercased. The key itself is not sent, and username and extparam are sent but not
		// signed.
		String sign = Md5Encrypt.md5(actno + orderid + userid + totalmoney+payMoney+timeType+numValue+time + key).toLowerCase();
		// orderid starts the query string when the callback URL has none; otherwise it is appended
		// after the existing query. It is added without encoding.
		if(callbackURL.indexOf("?")==-1){
			sburl.append(callbackURL).append("?").append("orderid=").append(orderid);//第一种形式
		}else{
			sburl.append(callbackURL).append("&orderid=").append(orderid);//第二种形式
		}
		// Values are URL encoded as UTF-8.
		sburl.append("&actno=").append(encode(actno)).append("&userid=").append(encode(userid))
		.append("&totalmoney=").append(encode(totalmoney))
		.append("&time=").append(time).append("&sign=").append(sign)
		.append("&username=").append(encode(username))
		.append("&extparam=").append(encode(extparam)).append("&payMoney=").append(encode(payMoney))
		.append("&timeType=").append(timeType).append("&numValue=").append(numValue);
		
		logger.info("jinzuan noticeActivity orderid:"+orderid+", sburl:"+sburl);
		String rtnResult=HttpUtil.execute(sburl.toString());
		logger.info("jinzuan noticeActivity orderid:"+orderid+",result:"+rtnResult);
		
		// A reply that is not JSON, or has no code field, throws JSONException to the caller
		// before the order is marked.
		JSONObject jsonObject =new JSONObject(rtnResult);
		String code=jsonObject.getString("code");
		System.out.println("jinzuan noticeActivity orderid:"+orderid+", code:"+code);
		if (code.equals("0")) {
			PayOrder query=new PayOrder();
			query.setOrderId(orderid.trim());
			PayOrder porder=FacadeFactory.INSTANCE.getBaseSo().findObject(query);
			//标记已通知活动
			porder.setNoticeActivity(true);
			FacadeFactory.INSTANCE.getBaseSo().updateObjectById(porder);
			result=true;
			logger.info("jinzuan noticeActivity 成功 ，actName"+actName+"url:"+sburl.toString());
		}else {
			logger.info("noticeActivity 失败，actName"+actName+"result"+rtnResult+",url:"+sburl.toString());
		}
		return result;
		
	}

	/**
	 * A null becomes the text "null" through String.valueOf before encoding; UTF-8 is always
	 * supported, so the IllegalStateException branch only satisfies the checked exception.
	 */
	private static String encode(String value){
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
