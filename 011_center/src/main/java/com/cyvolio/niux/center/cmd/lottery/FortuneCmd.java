/*
 * Serves two HTTP commands for gifts bought with fortune points: one reports, for each requested
 * gift id, whether the caller's points reach it and whether it was claimed; the other claims one
 * gift. A claim checks the fortune gift and its lot, then the underlying gift, then a prior claim
 * record, then the user's points, then stores a WAIT record and passes it to giveOutGift, which
 * posts a gift flow and saves SUCCESS or FAIL. Both commands build the claim record number the
 * same way, so a claim is seen by the info query. Check failures return JSON whose code is the
 * exception code parsed as an int.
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

	//人品礼包发放流水的活动编号
	private static final String ACT_FORTUNEGIFT = "fortunegift";
	
	@CmdMapper("/fortune/getfortunegiftinfo.do")
	public Object getFortuneGiftInfo(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		MainParam mainParam = getMainParamSafe(request, response, true);
		String fortuneGiftIds = request.getParameter("fortuneGiftIds", "");
		// An empty parameter splits to one empty string and doubled separators give empty entries;
		// the blank check below skips both, e.g. "12__15" yields ids 12 and 15.
		String[] fortuneGiftIdArray = fortuneGiftIds.split("_");
		
		FortuneInfo fortuneInfo = FacadeFactory.INSTANCE.getBaseSo().findById(FortuneInfo.class, mainParam.getUserid());
		// A user with no FortuneInfo counts as 0 points, so every gift needing more than 0 points
		// reports status 0 for them.
		int fortunePoint = fortuneInfo == null ? 0 : fortuneInfo.getFortunePoint();
		
		Map<String, Object> resultMap = new HashMap<>();
		resultMap.put("fortunePoint", fortunePoint);
		
		List<Map<String, Object>> fortuenGiftList = new ArrayList<>();
		for (String fortuneGiftId : fortuneGiftIdArray) {
			if (fortuneGiftId == null || "".equals(fortuneGiftId)) {
				continue;
			}
			// Ids with no FortuneGift are dropped silently, so the returned list can be shorter
			// than the requested ids.
			FortuneGift fortuneGift = FacadeFactory.INSTANCE.getBaseSo().findById(FortuneGift.class, fortuneGiftId);
			if (fortuneGift != null) {
				Map<String, Object> tempMap = new HashMap<>();
				tempMap.put("fortuneGiftId", fortuneGiftId);
				// With 50 points, a gift needing 80 gives status 0; one needing 30 or 50 goes on
				// to the claim-record lookup.
				if (fortunePoint < fortuneGift.getFortunePoint()) {
					tempMap.put("status", "0");
					fortuenGiftList.add(tempMap);
				} else {
					// 看下是否领取
					String fortuneGiftRecordNo = mainParam.getUserid() + "_"
												 + fortuneGift.getFortuneGiftLotId() + "_"
												 + fortuneGift.getGiftId();
					// The key is userId_lotId_giftId, e.g. user 1001, lot 7, gift 3 gives
					// "1001_7_3", the same format getFortuneGift writes, so any stored record here
					// shows status 2.
					FortuneGiftRecord fortuneGiftRecord = FacadeFactory.INSTANCE.getBaseSo().findById(FortuneGiftRecord.class, fortuneGiftRecordNo);
					// 0，积分不足
					// 1，未领取
					// 2，已领取
					String status = fortuneGiftRecord == null ? "1" : "2";
					
					tempMap.put("status", status);
					fortuenGiftList.add(tempMap);
				}
			}
		}
		
		resultMap.put("fortuenGiftList", fortuenGiftList);
		return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
	}
	
	/**
	 * 领取礼包
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/fortune/getfortunegift.do")
	public Object getFortuneGift(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		// The id is read as a long here, while the info command looks gifts up by the raw string.
		long fortuneGiftId = request.getParameterLong("fortuneGiftId");
		MainParam mainParam = getMainParamSafe(request, response, true);
		FortuneGift fortuneGift = FacadeFactory.INSTANCE.getBaseSo().findById(FortuneGift.class, fortuneGiftId);
		try {
			checkFortuneGiftValid(fortuneGift);
		} catch (NiuExceptionAndCode e) {
			return JsonObjectUtil.getRtnAndDataJsonObject(Integer.valueOf(e.code), e.getMessage(), null);
		}
		
		// fortuneGift is non-null here because checkFortuneGiftValid rejects null.
		Gift gift = FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class, fortuneGift.getGiftId());
		try {
			checkGiftValid(gift);
		} catch (NiuExceptionAndCode e) {
			return JsonObjectUtil.getRtnAndDataJsonObject(Integer.valueOf(e.code), e.getMessage(), null);
		}
		
		String recordNo = mainParam.getUserid() + "_"
				 + fortuneGift.getFortuneGiftLotId() + "_"
				 + fortuneGift.getGiftId();
		FortuneGiftRecord fortuneGiftRecord = FacadeFactory.INSTANCE.getBaseSo().findById(FortuneGiftRecord.class, recordNo);
		// 已领取，不能重复领取
		if (fortuneGiftRecord != null) {
			// Only existence is tested, so a record left in WAIT or FAIL also blocks every later
			// claim of the same gift in the same lot.
			return JsonObjectUtil.getRtnAndDataJsonObject(3031, "已经领取人品奖品", null);
		}
		
		FortuneInfo fortuneInfo = FacadeFactory.INSTANCE.getBaseSo().findById(FortuneInfo.class, mainParam.getUserid());
		try {
			// Points are only compared, not deducted, so the same points can back claims of
			// several gifts.
			checkFortuneInfoEnough(fortuneGift.getFortunePoint(), fortuneInfo);
		} catch (NiuExceptionAndCode e) {
			return JsonObjectUtil.getRtnAndDataJsonObject(Integer.valueOf(e.code), e.getMessage(), null);
		}
		
		// add record
		try {
			fortuneGiftRecord = new FortuneGiftRecord();
			fortuneGiftRecord.setFortuneNum(fortuneGift.getFortunePoint());
			fortuneGiftRecord.setGiftId(fortuneGift.getGiftId());
			fortuneGiftRecord.setRecordNo(recordNo);
			// The record is saved before delivery, so it already blocks a repeat claim while
			// giveOutGift runs and keeps blocking if delivery fails.
			fortuneGiftRecord.setRecordStatus("WAIT");
			fortuneGiftRecord.setRecordTime(sdf_time.format(new Date()));
			fortuneGiftRecord.setUserId(String.valueOf(mainParam.getUserid()));
			FacadeFactory.INSTANCE.getBaseSo().addObject(fortuneGiftRecord);
		} catch (Exception e) {
			// Any exception from building or storing the record returns code 99 with its message,
			// and no gift flow is sent.
			return JsonObjectUtil.getRtnAndDataJsonObject(99, e.getMessage(), null);
		}
		
		// 发送流水
		fortuneGiftRecord = giveOutGift(fortuneGiftRecord);
		if (!"SUCCESS".equals(fortuneGiftRecord.getRecordStatus())) {
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "领取失败", null);
		}
		
		Map<String, Object> resultMap = new HashMap<>();
		resultMap.put("giftType", gift.getGiftType());
		return JsonObjectUtil.getRtnAndDataJsonObject(0, "领取成功", resultMap);
	}
	
	/**
	 * Posts one unit of the record's gift under the fortunegift activity, then saves the outcome
	 * status on the same record object and returns that object.
	 */
	private FortuneGiftRecord giveOutGift(FortuneGiftRecord giftRecord) {
		GiftFlow giftFlow = new GiftFlow();
		giftFlow.setActNo(ACT_FORTUNEGIFT);
		giftFlow.setGameId("");
		giftFlow.setServerId("");
		giftFlow.setRoleId("");
		giftFlow.setGiftId(giftRecord.getGiftId());
		giftFlow.setUserId(giftRecord.getUserId());
		giftFlow.setGiftNum(1);
		// The record number is the third-party order number, tying the flow back to this claim
		// record.
		giftFlow.setThirdOrderNo(giftRecord.getRecordNo());
		
		String recordStatus = "FAIL";
		try {
			// Only flow status "S" marks the record SUCCESS. Any other status, or a
			// NiuExceptionAndCode, leaves it FAIL, and the claim answers failure to the caller.
			giftFlow = GiftFlowSo.addFlow(giftFlow, true);
			recordStatus = "S".equals(giftFlow.getFlowStatus()) ? "SUCCESS" : "FAIL";
		} catch (NiuExceptionAndCode e) {
			recordStatus = "FAIL";
		}
		
		giftRecord.setRecordStatus(recordStatus);
		// The update runs on both success and failure, so the stored record never stays in WAIT
		// once this method finishes normally.
		FacadeFactory.INSTANCE.getBaseSo().updateObjectById(giftRecord);
		return giftRecord;
	}
	
	/**
	 * 判断人品值是否够
	 * @param fortuneNum
	 * @param fortuneInfo
	 * @throws NiuExceptionAndCode
	 */
	private void checkFortuneInfoEnough(int fortuneNum, FortuneInfo fortuneInfo)
			throws NiuExceptionAndCode {
		//0代表不需要人品值
		if (fortuneNum == 0) {
			// This runs before the null check, so a user with no FortuneInfo can still claim a
			// gift that needs 0 points.
			return;
		}

		//没有人品记录，视为人品值不够
		if (fortuneInfo == null) {
			throw new NiuExceptionAndCode("3030", "人品值不够");
		}
		//小于
		if (fortuneNum > fortuneInfo.getFortunePoint()) {
			// Equal points pass: needing 80 with exactly 80 is allowed; only 81 or more throws.
			throw new NiuExceptionAndCode("3030", "人品值不够");
		}
	}
	
	/**
	 * Missing gift gives code 3000 and an invalid gift gives 3001, the same codes the fortune-gift
	 * check uses.
	 */
	private void checkGiftValid(Gift gift) throws NiuExceptionAndCode {
		if (gift == null) {
			throw new NiuExceptionAndCode("3000", "礼包不存在");
		}
		if (!gift.getIsValid()) {
			throw new NiuExceptionAndCode("3001", "无效礼包");
		}
	}

	/**
	 * Checks run in order: gift exists, gift valid, lot exists, lot valid, then the lot's time
	 * window, and the first failure is thrown.
	 */
	private void checkFortuneGiftValid(FortuneGift fortuneGift) throws NiuExceptionAndCode {
		if (fortuneGift == null) {
			throw new NiuExceptionAndCode("3000", "礼包不存在");
		}
		if (!fortuneGift.getIsValid()) {
			throw new NiuExceptionAndCode("3001", "无效礼包");
		}
		
		FortuneGiftLot fortuneGiftLot = FacadeFactory.INSTANCE.getBaseSo().findById(FortuneGiftLot.class, fortuneGift.getFortuneGiftLotId());
		if (fortuneGiftLot == null) {
			throw new NiuExceptionAndCode("3000", "礼包批号" + fortuneGift.getFortuneGiftLotId() + "不存在");
		}
		if ( ! fortuneGiftLot.getIsValid()) {
			throw new NiuExceptionAndCode("3001", "礼包批号" + fortuneGift.getFortuneGiftLotId() + "无效");
		}
		String now = sdf_time.format(new Date());
		// The current time formatted by sdf_time is compared as a string with the lot's stored
		// bounds; a time equal to beginTime or endTime passes, so both bounds are inclusive.
		if (now.compareTo(fortuneGiftLot.getBeginTime()) < 0) {
			throw new NiuExceptionAndCode("3001", "礼包批号" + fortuneGift.getFortuneGiftLotId() + "未开启");
		}
		if (now.compareTo(fortuneGiftLot.getEndTime()) > 0) {
			throw new NiuExceptionAndCode("3001", "礼包批号" + fortuneGift.getFortuneGiftLotId() + "已结束");
		}
	}
}
