/*
 * Two endpoints for a compensation gift offered to users on a list: isCanBePayment reports
 * eligibility and doPayment releases the gift. Both take the user id from the session, reject ids
 * of zero or below, and test the list through isUserCanHasPayment. Only isCanBePayment asks
 * GiftUtils whether the gift was already received. doPayment goes straight to the release with the
 * same activity number and gift id.
 */
package com.cyvolio.niux.center.cmd.pay;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.enums.ResultCode;
import com.cyvolio.niux.center.serviceutils.GiftUtils;
import com.cyvolio.niux.data.vip.vo.LastBindUserRecord;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftRecord;
import com.cyvolio.util.Log;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/** 
 * <code>FirstBindUserPaymentCmd</code>
 * <p>
 * Description:首次绑定用户赔偿活动
 * 
 */
@Service
public class FirstBindUserPaymentCmd extends DefaultCmd{
	private static Logger logger = Log.getLogger(FirstBindUserPaymentCmd.class);
	
	/**
	 * cashGiftId, giftType and cashGiftActNo are passed together to GiftUtils, so the
	 * received-count check and the release refer to the same gift under the same activity.
	 */
	private static long cashGiftId = 1078;	//赔偿现金礼包 id
	private static String giftType ="niuxgift";
	private static String cashGiftActNo = "paymentcashgift";
	
	/**
	 * Holds the error text that doPayment builds, logs and returns within the same call.
	 */
	private String msg;
	/**
	 * 是否可以置换
	 */
	@CmdMapper("/firstbindpayment/isCanBePayment.do")
	public Object isCanBePayment(XLHttpRequest request, XLHttpResponse response){
		
		//返回json格式
		setInnerContentType(request, response);
		
		MainParam mainParam = getMainParamSafe(request, response, true);

		// Ids of zero or below are answered with USERLOGINERROR before any list lookup.
		long userId = mainParam.getUserid();
		if(userId <= 0){
			logger.error("用户登陆信息错误！");
			return  JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.USERLOGINERROR, "用户登陆信息错误！");
		}
		
		//首先查询用户是否在该活动范围内
		boolean isCanhasPayment = isUserCanHasPayment(userId);
		
		if(!isCanhasPayment){
			//不能置换
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.NODATAFOUND, "sorry，你不能获得赔偿！");
		}
		
		//查询用户是否已经领取过赔偿礼包
		int count = GiftUtils.alreadyGotGiftCount(cashGiftActNo,cashGiftId,userId);
		// A count above zero means this gift was already released to the user under this activity.
		if(count > 0 ){
			//已经置换过不能再置换！
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.ALREADYPAYEDERROR, "sorry，你已经获得赔偿！");
		}
		
		//以上满足置换条件
		
		return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.SUCCESS,"恭喜你，可以获得赔偿哦～");
	}
	
	
	
	/**
	 * 去置换赔偿现金
	 */
	@CmdMapper("/firstbindpayment/doPayment.do")
	public Object doPayment(XLHttpRequest request, XLHttpResponse response){

		//返回json格式
		setInnerContentType(request, response);
		
		MainParam mainParam = getMainParamSafe(request, response, true);
		
		long userId = mainParam.getUserid();
		if(userId <= 0){
			logger.error("用户登陆信息错误！");
			return  JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.USERLOGINERROR, "用户登陆信息错误！");
		}
		
		//首先查询用户是否在该活动范围内
		boolean isCanhasPayment = isUserCanHasPayment(userId);
		if(!isCanhasPayment){
			//不能置换
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.NODATAFOUND, "sorry，你不能获得赔偿！");
		}
		
		//用户可以置换，领取赔偿现金
		Gift gift = (Gift) FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class , cashGiftId);
		if(gift == null){
			msg = "礼包不存在！giftId=" + cashGiftId;
			logger.error(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.DOPAYMENTERROR, msg);
		}
		
		GiftRecord result = null;
		try {
		    result =GiftUtils.releaseGift(cashGiftActNo, cashGiftId, giftType, userId, 1, 0);
		    // A null record is turned into an exception so it takes the same DOPAYMENTERROR path
		    // as a thrown failure, with the message built from e.getMessage().
		    if(result == null){
		    	throw new RuntimeException("获得礼包结果为空！");
		    }
		} catch (Exception e) {
			msg = "用户["+userId+"]领取现金礼包失败，原因："+e.getMessage();
			logger.error(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.DOPAYMENTERROR, msg);
		}
		
		return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.SUCCESS, "恭喜你获得了#"+ gift.getGiftName() +"#");
	}
	
	/**
	 * 判断用户是否可以获得赔偿
	 */
	private boolean isUserCanHasPayment(Long userId){
		
		//用户id无效，不能置换赔偿现金
		if(userId <= 0){
			return false;
		}
		
		// Eligible only when at least one LastBindUserRecord exists for the id. The query goes
		// through the vip data facade, not the vipgame FacadeFactory imported at the top.
		LastBindUserRecord query = new LastBindUserRecord();
		query.setUserId(userId);
		
		List<LastBindUserRecord> userRecordList = com.cyvolio.niux.data.vip.facade.FacadeFactory.INSTANCE.getBaseBo().findObjects(query, new Page());
		
		// Only emptiness of the result matters; record contents are not inspected.
		if(CollectionUtils.isEmpty(userRecordList)){
			//用户不在名单里，不能置换
			return false;
		}
		return true;
	}
}
