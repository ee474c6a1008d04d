/*
 * Serves two HTTP commands for fortune gifts. getFortuneGiftInfo reports a status for each
 * requested gift id: "0" when the user's fortune points are too low, "1" when the gift can be
 * claimed, and "2" when it has been claimed. getFortuneGift checks the gift, its lot and time
 * window, and the underlying Gift. It then checks that no claim exists and that points are enough,
 * stores a WAIT record, and calls giveOutGift to send the gift and mark the record SUCCESS or
 * FAIL. Both commands build the same record key, userId_lotId_giftId, so a user holds at most one
 * record per lot and gift.
 */
package com.cyvolio.niux.center.cmd.lottery;

import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.so.gift.GiftFlowSo;
import com.cyvolio.niux.common.exception.NiuExceptionAndCode;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.FortuneGift;
import com.cyvolio.niux.data.vipgame.vo.FortuneGiftLot;
import com.cyvolio.niux.data.vipgame.vo.FortuneGiftRecord;
import com.cyvolio.niux.data.vipgame.vo.FortuneInfo;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftFlow;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class FortuneCmd extends DefaultCmd {

	private static final String ACT_FORTUNEGIFT="fortunegift";
	
	@CmdMapper("/fortune/getfortunegiftinfo.do")
	public Object getFortuneGiftInfo(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		MainParam mainParam = getMainParamSafe(request, response, true);
		
		String fortuneGiftIds=request.getParameter("fortuneGiftIds", "");
		// Empty pieces are skipped below. For example, "12__34" yields "12", "" and "34", and only
		// 12 and 34 are looked up.
		String[] fortuneGiftIdArray=fortuneGiftIds.split("_");
		
		//首先查询用户福利值
		FortuneInfo fortuneInfo = FacadeFactory.INSTANCE.getBaseSo().findById(FortuneInfo.class,mainParam.getUserid());
		// A user with no FortuneInfo row is treated as having 0 points.
		int fortunePoint=((fortuneInfo==null)?0:fortuneInfo.getFortunePoint().intValue());
		
		Map<String, Object> resultMap=new HashMap<String, Object>();
		resultMap.put("fortunePoint", fortunePoint);//放入福利值
		
		List<Map<String, Object>> fortuenGiftList=new ArrayList<Map<String,Object>>();
		//对于传过来的所有福利好礼挨个查询状态
		for(String fortuneGiftId:fortuneGiftIdArray){
			if(fortuneGiftId==null || "".equals(fortuneGiftId)){
				continue;
			}
			FortuneGift fortuneGift = FacadeFactory.INSTANCE.getBaseSo().findById(FortuneGift.class,fortuneGiftId);
			// Unknown gift ids are left out of the result list instead of being reported.
			if(fortuneGift!=null){
				Map<String, Object> tempMap=new HashMap<String, Object>();
				tempMap.put("fortuneGiftId", fortuneGiftId);
				//首先看福利值是否够
				if(fortunePoint<fortuneGift.getFortunePoint()){
					tempMap.put("status", "0");
					fortuenGiftList.add(tempMap);
				} else {
					//然后看是否领取过
					String fortuneGiftRecordNo=mainParam.getUserid()+"_"+fortuneGift.getFortuneGiftLotId()+"_"+fortuneGift.getGiftId();
					
					FortuneGiftRecord fortuneGiftRecord=FacadeFactory.INSTANCE.getBaseSo().findById(FortuneGiftRecord.class, fortuneGiftRecordNo);
					String status=(fortuneGiftRecord==null)?"1":"2";
					tempMap.put("status", status);
					fortuenGiftList.add(tempMap);
				}
			}
		}
		resultMap.put("fortuenGiftList", fortuenGiftList);
		return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
	}
	
	/**
	 * 领取福利好礼
	 */
	@CmdMapper("/fortune/getfortunegift.do")
	public Object getFortuneGift(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);

		long fortuneGiftId = request.getParameterLong("fortuneGiftId");
		
		MainParam mainParam = getMainParamSafe(request, response, true);

		// 1:检查福利好礼合法性
		FortuneGift fortuneGift = FacadeFactory.INSTANCE.getBaseSo().findById(FortuneGift.class, fortuneGiftId);
		try {
			checkFortuneGiftValid(fortuneGift);
		} catch (NiuExceptionAndCode e) {
			// The error code is carried as a string and parsed to an int for the response.
			return JsonObjectUtil.getRtnAndDataJsonObject(Integer.valueOf(e.code).intValue(), e.getMessage(), null);
		}
		Gift gift = FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class,fortuneGift.getGiftId());
		try {
			checkGiftValid(gift);
		} catch (NiuExceptionAndCode e) {
			return JsonObjectUtil.getRtnAndDataJsonObject(Integer.valueOf(e.code).intValue(), e.getMessage(), null);
		}

		// 2:检查是否已经领取 
		String recordNo=mainParam.getUserid()+"_"+fortuneGift.getFortuneGiftLotId()+"_"+fortuneGift.getGiftId();
		
		// An existing record blocks a new claim whatever its status, so a claim that ended in FAIL
		// also returns 3031 on retry.
		FortuneGiftRecord fortuneGiftRecord=FacadeFactory.INSTANCE.getBaseSo().findById(FortuneGiftRecord.class, recordNo);
		if (fortuneGiftRecord != null) {
			return JsonObjectUtil.getRtnAndDataJsonObject(3031, "已经领取人品奖品", null);
		}
		
		// 3:检查福利值是否足够 fortuneNum
		FortuneInfo fortuneInfo = FacadeFactory.INSTANCE.getBaseSo().findById(FortuneInfo.class, mainParam.getUserid());
		try {
			// Per the check below, a gift that costs 0 points is allowed even when the user has no
			// FortuneInfo.
			checkFortuneInfoEnough(fortuneGift.getFortunePoint(), fortuneInfo);
		} catch (NiuExceptionAndCode e) {
			return JsonObjectUtil.getRtnAndDataJsonObject(Integer.valueOf(e.code).intValue(), e.getMessage(), null);
		}
		
		// 4:写数据库
		try {
			// The record is written as WAIT before the gift is sent, so a second request for the
			// same key is already blocked by the existence check.
			fortuneGiftRecord=new FortuneGiftRecord();
			fortuneGiftRecord.setFortuneNum(fortuneGift.getFortunePoint());
			fortuneGiftRecord.setGiftId(fortuneGift.getGiftId());
			fortuneGiftRecord.setRecordNo(recordNo);
			fortuneGiftRecord.setRecordStatus("WAIT");
			fortuneGiftRecord.setRecordTime(sdf_time.format(new Date()));
			fortuneGiftRecord.setUserId(String.valueOf(mainParam.getUserid()));
			FacadeFactory.INSTANCE.getBaseSo().addObject(fortuneGiftRecord);
		} catch (Exception e) {
			// A failed insert, for example a duplicate record key from a concurrent request, ends
			// the claim with code 99 before any gift is sent.
			return JsonObjectUtil.getRtnAndDataJsonObject(99, e.getMessage(), null);
		}

		// 5:发送礼包
		fortuneGiftRecord = giveOutGift(fortuneGiftRecord);
		// giveOutGift always returns the same record with status SUCCESS or FAIL, so anything but
		// SUCCESS is reported as code 99.
		if (!"SUCCESS".equals(fortuneGiftRecord.getRecordStatus())) {
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "领取失败", null);
		}

		// 6.返回成功
		Map<String, Object> resultMap=new HashMap<String, Object>();
		resultMap.put("giftType", gift.getGiftType());
		return JsonObjectUtil.getRtnAndDataJsonObject(0, "领取成功", resultMap);

	}
	
	/**
	 * 发起给用户赠送礼包的请求
	 * 
	 * @param giftRecord
	 * @return 返回处理结果
	 */
	private FortuneGiftRecord giveOutGift(FortuneGiftRecord giftRecord) {
		GiftFlow giftFlow = new GiftFlow();
		giftFlow.setActNo(ACT_FORTUNEGIFT);
		// Game, server and role are sent empty; the flow is identified by the activity, user, gift
		// and the record number used as the third-party order number.
		giftFlow.setGameId("");
		giftFlow.setServerId("");
		giftFlow.setRoleId("");
		giftFlow.setGiftId(giftRecord.getGiftId());
		giftFlow.setUserId(giftRecord.getUserId());
		giftFlow.setGiftNum(1);
		giftFlow.setThirdOrderNo(giftRecord.getRecordNo());
		String recordStatus = "FAIL"; //默认失败，不再重试
		try {
			giftFlow = GiftFlowSo.addFlow(giftFlow, true);
			// Only the flow status "S" maps to SUCCESS; any other flow status becomes FAIL.
			recordStatus="S".equals(giftFlow.getFlowStatus()) ? "SUCCESS" : "FAIL";
		} catch (NiuExceptionAndCode e) {
			recordStatus = "FAIL";  //默认失败，不再重试
		}
		giftRecord.setRecordStatus(recordStatus);
		// The record is updated whether the send succeeded or failed, so it never stays WAIT after
		// this call returns.
		FacadeFactory.INSTANCE.getBaseSo().updateObjectById(giftRecord);
		return giftRecord;
	}
	
	private void checkFortuneInfoEnough(int fortuneNum,FortuneInfo fortuneInfo) throws NiuExceptionAndCode{
		if(fortuneNum==0){
			return ;
		}
		if(fortuneInfo==null){
			throw new NiuExceptionAndCode("3030","人品值不够");
		} else if(fortuneNum>fortuneInfo.getFortunePoint()){
			throw new NiuExceptionAndCode("3030","人品值不够");
		}
	}
	
	private void checkGiftValid(Gift gift) throws NiuExceptionAndCode {
		if (gift == null) {
			throw new NiuExceptionAndCode("3000", "礼包不存在");
		}
		if (!gift.getIsValid()) {
			throw new NiuExceptionAndCode("3001", "无效礼包");
		}
	}

	/**
	 * 检查人品好礼的合法性，包括：礼包是否存在，是否有效，是否在批次范围内
	 * 
	 * @param fortuneGift 人品好礼
	 * @throws NiuExceptionAndCode 产生异常
	 */
	private void checkFortuneGiftValid(FortuneGift fortuneGift) throws NiuExceptionAndCode {

		if (fortuneGift == null) {
			throw new NiuExceptionAndCode("3000", "礼包不存在");
		}
		
		if (!fortuneGift.getIsValid()) {
			throw new NiuExceptionAndCode("3001", "无效礼包");
		}
		
		FortuneGiftLot fortuneGiftLot = FacadeFactory.INSTANCE.getBaseSo().findById(FortuneGiftLot.class,fortuneGift.getFortuneGiftLotId());
		if (fortuneGiftLot == null) {
			throw new NiuExceptionAndCode("3000", "礼包批号" + fortuneGift.getFortuneGiftLotId() + "不存在");
		}
		if (!fortuneGiftLot.getIsValid()) {
			throw new NiuExceptionAndCode("3001", "礼包批号" + fortuneGift.getFortuneGiftLotId() + "无效");
		}

		// The time window is checked by comparing strings. This matches time order only when the
		// lot's begin and end times use the same fixed-width format as sdf_time. Both ends are
		// inclusive: a time equal to the begin or end still passes.
		String now = sdf_time.format(new Date());
		if (now.compareTo(fortuneGiftLot.getBeginTime()) < 0) {
			throw new NiuExceptionAndCode("3001", "礼包批号" + fortuneGift.getFortuneGiftLotId() + "未开启");
		}
		if (now.compareTo(fortuneGiftLot.getEndTime()) > 0) {
			throw new NiuExceptionAndCode("3001", "礼包批号" + fortuneGift.getFortuneGiftLotId() + "已结束");
		}
	}
}
