/*
 * Records prize exchanges reported from cooperative activity pages. The caller's remote IP must be
 * in a configured list, and all eight parameters must be present. Type and amount must parse to
 * positive numbers, and the activity must have a product with the given id; a record is inserted
 * only after all these checks pass. Return codes are 4 for a rejected IP, 1 for an empty
 * parameter, 2 for bad numbers, 5 for an unknown product and 3 for a failed insert, with the plain
 * ok JSON on success.
 */
package com.cyvolio.niux.center.cmd.product;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.util.RBundleUtil;
import com.cyvolio.niux.center.util.StringUtil;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.ActivityExchangeProduct;
import com.cyvolio.niux.data.vipgame.vo.ActivityExchangeRecord;
import com.cyvolio.util.Log;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
/**
 * 
 * <p>Title: ActivityProductCmd</p>
 * <p>Description: 该类主要用于合作活动页面上面礼包充值上报数据部分</p>
 */
public class ActivityProductCmd extends DefaultCmd{
	private static Logger logger = Log.getLogger(ActivityProductCmd.class);
	
	/**
	 * Holds the allowed-IP configuration text, loaded once in the static block from the niux
	 * bundle key validips.
	 */
	private static String validips = null;

	/**
	 * 加载系统配置的可以调用接口的ip
	 */
	static {
		if (null == validips) {
			validips = RBundleUtil.getString("niux", "validips");
		}
	}
	
	@CmdMapper("/product/updata.do")
	public Object updateCardCount(XLHttpRequest request,XLHttpResponse response){
		logger.info("开始调用活动页奖品兑换数据上报接口");
		String uid = request.getParameter("uid");
		String actNo = request.getParameter("actNo");
		String actUrl = request.getParameter("actUrl");
		String productId = request.getParameter("productId");//奖品编号
		String ip = request.getParameter("ip");
		String amountStr=request.getParameter("amount");
		String typeStr = request.getParameter("type");//礼包类型
		String realValue = request.getParameter("realValue");
		logger.info("product.update.do "+"uid="+uid+",actNo"+actNo+",amount="+amountStr+",productId"+productId+",type="+typeStr+",realValue="+realValue);
		//判断ip是否合法
		String validip = request.getRemoteIP();
		// The check uses the connection's remote IP; the ip parameter is only stored in the
		// record.
		if (!isValidIp(validip)) {
			logger.info("product.update.do "+"uid="+uid+",validip="+validip+" 非法调用");
			return JsonObjectUtil.getRtnAndDataJsonObject(4, "非法调用");
		}
		
		if(StringUtil.isEmpty(uid) || StringUtil.isEmpty(actNo) || StringUtil.isEmpty(actUrl) || StringUtil.isEmpty(productId) || StringUtil.isEmpty(ip) || StringUtil.isEmpty(amountStr) 
				|| StringUtil.isEmpty(typeStr) || StringUtil.isEmpty(realValue)){
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数为空");
		}
		
		
		int type = 0;
		
		long amount = 0;
		try {
			// Non-numeric or out-of-range text throws NumberFormatException, which is answered
			// with code 2.
			type = Integer.parseInt(typeStr);
			amount = Long.parseLong(amountStr);
		} catch (Exception e) {
			logger.info("product.update.do "+"uid="+uid+",reason1="+e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(2, "参数错误");
		}

		
		// Zero or negative values are rejected with the same code 2 as unparsable ones.
		if(amount <=0 || type <= 0){
			logger.info("product.update.do "+"uid="+uid+",amount "+" or type is zero");
			return JsonObjectUtil.getRtnAndDataJsonObject(2, "参数错误");
		}
		ActivityExchangeProduct product = new ActivityExchangeProduct();
		product.setActNo(actNo);
		product.setProductId(productId);
		// Only the existence of a matching product is checked; none of its fields are used
		// afterwards.
		List<ActivityExchangeProduct> list = FacadeFactory.INSTANCE.getActivityExchangeProductBo().findActivityExchangeProduct(product, new Page());
		if(list==null || list.size()==0){
			logger.info("product.update.do "+"uid="+uid+",actNo="+actNo+",productId="+productId+",product not found");
			return JsonObjectUtil.getRtnAndDataJsonObject(5, "该活动的奖品不存在");
		}
		
		
		//记录充值数据到数据库
		try {
			ActivityExchangeRecord record = new ActivityExchangeRecord();
			record.setActNo(actNo);
		    // The activity URL is stored URL-decoded as UTF-8, so "a%2Fb" is saved as "a/b". A
		    // malformed escape throws and gives code 3.
		    actUrl = URLDecoder.decode(actUrl, "utf8");
			record.setActUrl(actUrl);
			record.setProductId(productId);
			record.setUid(uid);
			// The timestamp uses the server's default time zone in yyyy-MM-dd HH:mm:ss form.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String time = sdf.format(new Date());
			record.setTime(time);
			record.setIp(ip);
			// The type is stored from the parsed int, so an input of "007" is saved as "7".
			record.setType(type+"");
			record.setRealValue(realValue);
			record.setCount(amount);
			record.setUsername("");
			FacadeFactory.INSTANCE.getActivityExchangeRecordBo().insert(record);
			logger.info("product.update.do "+"uid="+uid+",updata success");
			return JsonObjectUtil.getOnlyOkJson();
		} catch (Exception e) {
			logger.info("product.update.do "+"uid="+uid+",reason2="+e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(3, "系统异常");			
		}
				
	}
	
	/**
	 * 判断ip是否在配置的可调用ip列表中（逐项完整匹配）
	 */
	private static boolean isValidIp(String ip) {
		for (String allowed : validips.split("[^0-9A-Za-z.:]+")) {
			if (allowed.equals(ip)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 检验主参数
	 */
	private MainParam checkMainParam(XLHttpRequest request, XLHttpResponse response, boolean isSeccode) {
		try {
			return getMainParam(request, response, isSeccode);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

}
