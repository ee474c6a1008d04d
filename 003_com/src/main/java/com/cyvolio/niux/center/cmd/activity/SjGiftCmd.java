/*
 * Hands a logged-in user a gift activation code from CardClient while the activity named by the
 * sjGiftActNo property is running. The giftType parameter picks a GiftType entry, whose batch id
 * is sent to CardClient, and the VIP entry also requires isVip. A stored SjGift record for the
 * user and type marks a past claim. When such a record exists, the code is fetched again and shown
 * inside an error reply. A new record is written only when CardClient answers 0.
 */
package com.cyvolio.niux.center.cmd.activity;

import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.thirdclient.CardClient;
import com.cyvolio.niux.center.util.ActivityUtil;
import com.cyvolio.niux.center.util.Message;
import com.cyvolio.niux.center.util.StringUtil;
import com.cyvolio.niux.data.active.facade.FacadeFactory;
import com.cyvolio.niux.data.active.vo.SjGift;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.proxy.ProxyFactory;
import com.cyvolio.proxy.http.VipProxy;
import com.cyvolio.util.Log;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class SjGiftCmd extends DefaultCmd {

	private static Logger logger = Log.getLogger(SjGiftCmd.class);

	private final String sjGiftActNo = EnvPropertyUtil.loadProperty("niux", "sjGiftActNo");

	@CmdMapper("/activity/getSjGift.do")
	public Object getPrize(XLHttpRequest request, XLHttpResponse response) {
		// Only status 1 passes these checks: 0 or below answers ACT_PREPARE, and 2 or above
		// answers ACT_END.
		int status = ActivityUtil.getActStatus(sjGiftActNo);
		if (status <= 0) {
			return error(Message.ACT_PREPARE);
		} else if (status >= 2) {
			return error(Message.ACT_END);
		}

		String giftType = request.getParameter("giftType");
		if (StringUtil.isEmpty(giftType)) {
			return error("缺少参数");
		}

		try {
			// A non-numeric giftType makes Integer.valueOf throw, and the catch below turns that
			// into Message.ERROR; a number with no matching entry, such as 3, gives null.
			GiftType gType = GiftType.valueOfType(Integer.valueOf(giftType));
			if (gType == null) {
				return error("类型错误");
			}

			MainParam mainParam = this.getMainParam(request, response, true);

			long userid = mainParam.getUserid();

			boolean isVip = this.isVip(userid);

			if (gType == GiftType.VIP && !isVip) {
				return error(Message.getMessage("SJ_ACT_GIFT_LIMINT"));
			}

			// A record written by logInfo means this type was already claimed, so the code is
			// requested again with the same batch id to repeat it in the reply.
			if (countByIdAndType(userid, gType.type) > 0) {
				CardClient.CardClientResult code = getCode(userid, mainParam.getUserAccount(), gType.getBatid());
				return error(Message.getMessage("SJ_ACT_HAS_GIFT") + "激活码为：" + code.getResult());
			}

			CardClient.CardClientResult code = this.getCode(userid, mainParam.getUserAccount(), gType.getBatid());

			// Code 0 grants the gift and records the claim, 2 reports an existing code, -99 maps
			// to SJ_ACT_GIFT_NONE, and -2 asks the user to create a game character first; any
			// other code, or a null result, gives Message.ERROR.
			if (code != null) {
				if (code.getCode() == 0) {
					this.logInfo(userid, isVip, gType.getType());
					Map<String, String> data = new HashMap<String, String>();
					data.put("code", code.getResult());
					return JsonObjectUtil.getRtnAndDataJsonObject(0, data);
				} else if (code.getCode() == 2) {
					return error(Message.getMessage("SJ_ACT_HAS_GIFT") + "激活码为：" + code.getResult());
				} else if (code.getCode() == -99) {
					return error(Message.getMessage("SJ_ACT_GIFT_NONE"));
				} else if (code.getCode() == -2) {
					return error("请您先建立游戏角色后，再来领取礼包。");
				}
				return error(Message.ERROR);
			} else {
				return error(Message.ERROR);
			}
		} catch (Exception e) {
			logger.error("神将三国活动异常", e);
			return error(Message.ERROR);
		}

	}

	private enum GiftType {
		/**
		 * Each entry pairs the numeric giftType sent by the client with the card batch id passed
		 * to CardClient; for example, giftType 2 selects VIP and batch "49".
		 */
		ALL(1, "48"), VIP(2, "49");
		GiftType(int type, String batid) {
			this.type = type;
			this.batid = batid;
		}

		private int type;

		private String batid;

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public String getBatid() {
			return batid;
		}

		public void setBatid(String batid) {
			this.batid = batid;
		}

		/**
		 * Does a linear search over values() on type and returns null when no entry matches.
		 */
		public static GiftType valueOfType(int type) {
			GiftType _type = null;
			for (GiftType t : GiftType.values()) {
				if (type == t.getType()) {
					_type = t;
					break;
				}
			}
			return _type;
		}
	}

	private boolean isVip(long userid) {
		VipProxy.VipState vipState = ProxyFactory.getInstance().getVipProxy().getVipState(userid);
		// Both conditions must hold, so a VIP state whose payid is 1000 or more is not treated as
		// VIP.
		return vipState.isVip() && vipState.getPayid() < 1000;
	}

	private int countByIdAndType(long userid, int type) {
		SjGift sjGift = new SjGift();
		sjGift.setUserid(userid);
		sjGift.setGifttype(type);
		return FacadeFactory.INSTANCE.getSjGiftBo().count(sjGift);
	}

	private String error(String errmsg) {
		return JsonObjectUtil.getRtnAndDataJsonObject(1, errmsg, null);
	}

	private CardClient.CardClientResult getCode(long userid, String username, String batid) {
		return CardClient.getResult("00087", "1", "gift", batid, userid, username, false);
	}

	private void logInfo(long userid, boolean vip, int type) {
		SjGift sjGift = new SjGift();
		sjGift.setUserid(userid);
		sjGift.setGifttype(type);
		sjGift.setGifttime(new Date());
		sjGift.setVip(vip);
		FacadeFactory.INSTANCE.getSjGiftBo().insert(sjGift);
	}
}
