/*
 * Handles a signed request that grants a gift to a user and records the grant as a GiftFlow keyed
 * by actNo and thirdOrderNo. giveOutGift checks the required parameters, the signature, whether
 * the gift exists and is valid, the gift's game, server and role needs, and the quantity. It then
 * finds the flow or creates it in state W. dealGift sends the grant to the client that matches the
 * gift type and stores S or F along with the deal time. A repeated request with the same actNo and
 * thirdOrderNo reuses the stored flow, so a finished flow is reported again instead of being
 * granted twice.
 */
package com.cyvolio.niux.center.cmd.gift;

import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.thirdclient.BonusClient;
import com.cyvolio.niux.center.thirdclient.CardClient;
import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.center.util.SignUtil;
import com.cyvolio.niux.center.util.StringUtil;
import com.cyvolio.niux.client.daijinquan.NewDaiJinQuanClient;
import com.cyvolio.niux.client.vip.VipClient;
import com.cyvolio.niux.client.yuanbao.YuanBaoClient;
import com.cyvolio.niux.common.exception.NiuExceptionAndCode;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.GamePayInfo;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftFlow;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class GiveOutGift extends DefaultCmd {
	// 代金券biz  （给赠送时用的 ）
	private static String daijinquanbizno = EnvPropertyUtil.loadProperty("niux", "daijinquanbizno_niuxgift");
	private static String daijinquanbizpwd = EnvPropertyUtil.loadProperty("niux", "daijinquanbizpwd_niuxgift");
	/**
	 * Key passed to SignUtil.sign when the expected request signature is computed.
	 */
	private static String bizKey = "YOUR_BIZ_KEY";
	/**
	 * giveoutgift.do 赠送平台任务中心礼品
	 */
	
	
	@CmdMapper("/gift/giveoutgift.do")
	public Object giveOutGift(XLHttpRequest request, XLHttpResponse response) {
		this.setInnerContentType(request, response);
		Long giftId = request.getParameterLong("giftId");
		String userId = request.getParameter("userId", "");
		String gameId = request.getParameter("gameId", "");
		String serverId = request.getParameter("serverId", "");
		String roleId = request.getParameter("roleId", "");
		String actNo = request.getParameter("actNo", "");
		String thirdOrderNo = request.getParameter("thirdOrderNo", "");
		String bizNo = request.getParameter("bizNo", "");
		String oldSign = request.getParameter("sign", "");
		Integer giftNum = request.getParameterInteger("giftNum");
		// Only userId, actNo and thirdOrderNo are required at this point. gameId, serverId and
		// roleId are checked later, and only for game gifts.
		if ("".equals(userId) || "".equals(actNo) || "".equals(thirdOrderNo)) {
			return JsonObjectUtil.getRtnAndDataJsonObject(13, "参数为空");
		}
		// The signature covers these nine fields, with giftId and giftNum turned into strings, so
		// a null number is signed as the text "null".
		Map<String, String> param = new HashMap<String, String>();
		param.put("userId", userId);
		param.put("giftId", String.valueOf(giftId));
		param.put("serverId", serverId);
		param.put("roleId", roleId);
		param.put("actNo", actNo);
		param.put("thirdOrderNo", thirdOrderNo);
		param.put("bizNo", bizNo);
		param.put("gameId", gameId);
		param.put("giftNum", String.valueOf(giftNum));
		// The caller's sign must equal the computed one exactly; otherwise code 11 is returned
		// before any lookup.
		String sign = SignUtil.sign(param, bizKey);
		if (!sign.equals(oldSign)) {
			return JsonObjectUtil.getRtnAndDataJsonObject(11, "签名不正确");
		}
		Gift gift = FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class, giftId);
		if(gift==null||!gift.getIsValid()){
			return JsonObjectUtil.getRtnAndDataJsonObject(2000, "产品["+giftId+"]不存在或者无效");
		}
		//检查游戏相关信息
		try {
			// Each validation failure returns its own code: 2004 for the game, 2005 for the
			// server, 2006 for the role, and 13 for the quantity.
			checkGiftGameInfoValid(gift, gameId, serverId, roleId);
		} catch (NiuExceptionAndCode e) {
			return JsonObjectUtil.getRtnAndDataJsonObject(Integer.valueOf(e.code), e.getMessage());
		}
		//检查礼包数量
		try {
			checkGiftNumValid(gift, giftNum);
		} catch (NiuExceptionAndCode e) {
			return JsonObjectUtil.getRtnAndDataJsonObject(Integer.valueOf(e.code), e.getMessage());
		}
		
		// actNo with thirdOrderNo identifies one grant. A new flow starts in W with an empty
		// serial number and deal time, and is read back after the insert so that the stored row,
		// including its flowId, is used for order numbers in dealGift.
		GiftFlow giftFlow = findGiftFlow(actNo, thirdOrderNo);
		if (giftFlow == null) {
			giftFlow = new GiftFlow();
			giftFlow.setActNo(actNo);
			giftFlow.setDealTime("");
			giftFlow.setFailCause("");
			giftFlow.setFlowStatus("W");
			giftFlow.setFlowTime(now());
			giftFlow.setGameId(gameId);
			giftFlow.setGiftId(giftId);
			giftFlow.setUserId(userId);
			giftFlow.setThirdOrderNo(thirdOrderNo);
			giftFlow.setServerId(serverId);
			giftFlow.setSerialNum("");
			giftFlow.setRoleId(roleId);
			giftFlow.setGiftNum(giftNum);
			FacadeFactory.INSTANCE.getBaseSo().addObject(giftFlow);
			giftFlow = findGiftFlow(actNo, thirdOrderNo);
		}
		// Only a W flow is processed. An S or F flow from an earlier call is answered from its
		// stored state.
		if ("W".equals(giftFlow.getFlowStatus())) {
			dealGift(giftFlow, gift);
		}
		
		if ("F".equals(giftFlow.getFlowStatus())) {
			return JsonObjectUtil.getRtnAndDataJsonObject(99, giftFlow.getFailCause());
		} else {
			Map<String, Object> resultMap = new HashMap<String, Object>();
			resultMap.put("giftType", gift.getGiftType());
			resultMap.put("serialNum", giftFlow.getSerialNum());
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
		}

	}

	/**
	 * Grants by gift type and always writes the flow back with a deal time. The status is S when
	 * the client call returns, and F with the exception message when it throws, which includes an
	 * unknown type.
	 */
	private void dealGift(GiftFlow giftFlow, Gift gift) {
		try {
			if (gift.getGiftType().equals("yuanbao")) {
				String userName=UserUtility.getUserNameByUserId(giftFlow.getUserId());
				// The yuanbao amount is giftNum times the unit price, truncated to int; for
				// example 3 × 1.5 = 4.5 gives 4.
				YuanBaoClient.giveOutYuanBao(userName,giftFlow.getGameId(), giftFlow.getServerId(), giftFlow.getThirdOrderNo(), giftFlow.getActNo(),
						((int) (giftFlow.getGiftNum().intValue() * gift.getProductUnitPrice().doubleValue())), giftFlow.getRoleId());
			} else if ("cash".equals(gift.getGiftType())) {
				// The voucher order number is flowId, then "_giftflow", then the first five
				// characters of a signature over thirdOrderNo and userId. The amount is the unit
				// price times 100, rounded, so 2.5 gives 250; giftNum is not used.
				NewDaiJinQuanClient.giveOut(giftFlow.getActNo(), giftFlow.getUserId(),
						giftFlow.getFlowId() + "_giftflow" + SignUtil.sign(giftFlow.getThirdOrderNo(), giftFlow.getUserId()).substring(0, 5), gift.getGiftType(),
						Math.round(gift.getProductUnitPrice() * 100));
			} else if ("bonus".equals(gift.getGiftType())) {
				String userName=UserUtility.getUserNameByUserId(giftFlow.getUserId());
				// The bonus amount is the unit price times giftNum, truncated; for example 0.5 × 3
				// = 1.5 gives 1. The order number is built the same way as the voucher one.
				BonusClient.recharge(giftFlow.getUserId(), userName,
						(int) (gift.getProductUnitPrice().doubleValue() * giftFlow.getGiftNum()), giftFlow.getFlowId() + "_giftflow"
								+ SignUtil.sign(giftFlow.getThirdOrderNo(), giftFlow.getUserId()).substring(0, 5), DateUtil.getNowDay(), giftFlow.getActNo());
			} else if ("gift".equals(gift.getGiftType())) {// 卡密礼包
				String gameId = giftFlow.getGameId();
				// Only the last five characters of gameId are sent, so 100012345 becomes 12345;
				// shorter ids pass unchanged.
				gameId = gameId.length() > 5 ? gameId.substring(gameId.length() - 5) : gameId;
				String userName=UserUtility.getUserNameByUserId(giftFlow.getUserId());
				String tempserialNum = CardClient.getCardCode22(gameId, giftFlow.getServerId(), gift.getGiftType(), gift.getGiftLot(),
						Long.valueOf(giftFlow.getUserId()), userName, true);
				// An empty card code counts as a failure, so the flow ends as F instead of S with
				// no serial number.
				if (StringUtil.isEmpty(tempserialNum)) {
					throw new Exception("礼包获取失败");
				}
				giftFlow.setSerialNum(tempserialNum);
			} else if("bjtyhy".equals(gift.getGiftType())) {
				// The unit price is truncated to int for the amount, and the order number is
				// flowId with the suffix _gf.
				VipClient.rechargeBaiJinVipByDay(giftFlow.getUserId(),
						gift.getProductUnitPrice().intValue(), 
						giftFlow.getFlowId() + "_gf", 
						giftFlow.getActNo());
			} else {
				throw new RuntimeException("非法gift类型");
			}
			giftFlow.setFlowStatus("S");
		} catch (Exception e) {
			// The message saved here is what giveOutGift returns under code 99.
			giftFlow.setFailCause(e.getMessage());
			giftFlow.setFlowStatus("F");
		}
		giftFlow.setDealTime(now());
		FacadeFactory.INSTANCE.getBaseSo().updateObjectById(giftFlow);
	}

	/**
	 * Query by example on actNo and thirdOrderNo; the caller treats null as meaning no flow exists
	 * yet.
	 */
	private GiftFlow findGiftFlow(String actNo, String thirdOrderNo) {
		GiftFlow query = new GiftFlow();
		query.setActNo(actNo);
		query.setThirdOrderNo(thirdOrderNo);
		return FacadeFactory.INSTANCE.getBaseSo().findObject(query);
	}
	
	/**
	 * Yuanbao and bonus gifts accept any quantity. Every other type must request exactly 1,
	 * otherwise code 13 is thrown.
	 */
	private void checkGiftNumValid (Gift gift,Integer giftNum) throws NiuExceptionAndCode {
		if ("yuanbao".equals(gift.getGiftType()) || "bonus".equals(gift.getGiftType())) {
		} else if (giftNum != 1)
			throw new NiuExceptionAndCode("13", "数量错误");
	}
	
	/**
	 * Non-game gifts skip these checks. A game gift needs a gameId, which must match the gift's
	 * own gameId unless that is empty. Server and role are then required when the game's formType
	 * contains s or r respectively, and both are required when no GamePayInfo exists.
	 */
	private void checkGiftGameInfoValid (Gift gift, String gameId, String serverId, String roleId) throws NiuExceptionAndCode {
		if (!gift.getIsGameGift()) {
			return;
		}
		if ("".equals(gameId)) {
			throw new NiuExceptionAndCode("2004", "游戏为空");
		}
		if (!"".equals(gift.getGameId())) {
			if (!gameId.equals(gift.getGameId())) {
				throw new NiuExceptionAndCode("2004", "游戏不一致");
			}
		}
		GamePayInfo getGamePayInfo = getGamePayInfo(gameId);
		boolean isNeedSelectServer = getGamePayInfo == null || getGamePayInfo.getFormType().contains("s");
		boolean isNeedSelectRole = getGamePayInfo == null || getGamePayInfo.getFormType().contains("r");
		if (isNeedSelectServer && "".equals(serverId)) {
			throw new NiuExceptionAndCode("2005", "区服为空");
		}
		if (isNeedSelectRole && "".equals(roleId)) {
			throw new NiuExceptionAndCode("2006", "角色为空");
		}
	}

	private static GamePayInfo getGamePayInfo(String gameId) {
		GamePayInfo query = new GamePayInfo();
		query.setGameid(gameId);
		return FacadeFactory.INSTANCE.getBaseSo().findObject(query);
	}

}
