/*
 * Serves the HTTP endpoints of a campaign where a logged-in user binds a mobile number and
 * receives a gift card serial or bonus points. Each handler first resolves the login through
 * checkMainParam and loads the user's MobileBindAct record by user id. Each handler answers
 * through JsonObjectUtil with a data map, mostly a string "code" plus "msg". Binding takes two
 * calls: sendMobileIdentifyCode passes a picture captcha and sends an SMS code, then
 * checkMobileIdentifyCodeAndBind verifies that code, creates the record, copies the phone into
 * CustomerInfo and stores a card serial from CardClient. The points handlers create a bonus order
 * once and keep calling BonusClient.recharge until the record's success flag is saved as true.
 */
package com.cyvolio.niux.center.cmd.activity;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.exception.NiuxException;
import com.cyvolio.niux.center.thirdclient.BonusClient;
import com.cyvolio.niux.center.thirdclient.CardClient;
import com.cyvolio.niux.center.thirdclient.SmsClient;
import com.cyvolio.niux.center.util.Validator;
import com.cyvolio.niux.center.util.VerifyCodeUtil;
import com.cyvolio.niux.common.exception.NiuExceptionAndCode;
import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.CustomerInfo;
import com.cyvolio.niux.data.vipgame.vo.MobileBindAct;
import com.cyvolio.niux.easyutils.commonutils.OrderNoUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class BindMobileActCmd extends DefaultCmd {

	/**
	 * SimpleDateFormat is not thread-safe, and this single static instance is shared by every
	 * request that formats bind or bonus times, so each use locks it.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");



	/**
	 * Answers "00" when the logged-in user has no bind record, else "1" with the stored serial,
	 * which is null for a user who bound but never took a gift. A NiuExceptionAndCode keeps its
	 * own code, such as "99" for a lost login, and any other exception becomes "99". The outer rtn
	 * value is 0 on every path.
	 */
	@CmdMapper("/checkBindMobile.do")
	public Object checkMobileBinded(XLHttpRequest request, XLHttpResponse response) {
		Map<String, String> map = new HashMap<String, String>();

		try {
			MainParam mainParam = this.checkMainParam(request, response, true);
			String userId = String.valueOf(mainParam.getUserid());
			MobileBindAct mobileBindAct = FacadeFactory.INSTANCE.getMobileBindActBo().find(userId);

			if (mobileBindAct == null) {
				map.put("code", "00");
				map.put("msg", "可以绑定");
			} else {
				map.put("code", "1");
				map.put("serialNum", mobileBindAct.getSerialNum());
				map.put("msg", "您的账号已经成功绑定过手机，若有疑问请联系客服~");
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		} catch (NiuExceptionAndCode e) {
			map.put("code", e.code);
			map.put("msg", e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		} catch (Exception e) {
			map.put("code", "99");
			map.put("msg", "未知错误");
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		}
	}

	/**
	 * Decides from the CustomerInfo phone field rather than the bind record, so a phone stored by
	 * other code also counts. isBind is true only when a row is found and its phone is neither
	 * null nor "".
	 */
	@CmdMapper("/isBindMobile.do")
	public Object isBindMobile(XLHttpRequest request, XLHttpResponse response) {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			MainParam mainParam = this.checkMainParam(request, response, true);
			String userId = String.valueOf(mainParam.getUserid());

			CustomerInfo query = new CustomerInfo();
			query.setUid(userId);
			CustomerInfo customerInfo = FacadeFactory.INSTANCE.getBaseSo().findObject(query);

			boolean isBinded = false;
			if(customerInfo!=null) {
				if(customerInfo.getPhone()!=null) {
					if(!"".equals(customerInfo.getPhone())) {
						isBinded = true;
					}
				}
			}
			
			map.put("code", "00");
			map.put("isBind", isBinded);

			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		} catch (NiuExceptionAndCode e) {
			map.put("code", e.code);
			map.put("msg", e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		} catch (Exception e) {
			map.put("code", "99");
			map.put("msg", "未知错误");
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		}
	}




	/**
	 * Returns "00" with no serial when unbound, "01" when a serial was issued by this call, and
	 * "02" when the record already held one. gameId, serverId and batId are required only on the
	 * issuing path.
	 */
	@CmdMapper("/checkBindMobileAndGift.do")
	public Object checkMobileBindedAndGiveOutGift(XLHttpRequest request, XLHttpResponse response) {
		Map<String, String> map = new HashMap<String, String>();

		try {
			MainParam mainParam = this.checkMainParam(request, response, true);
			String userId = String.valueOf(mainParam.getUserid());
			MobileBindAct mobileBindAct = FacadeFactory.INSTANCE.getMobileBindActBo().find(userId);

			if (mobileBindAct == null) {// 未绑定
				map.put("code", "00");
				map.put("msg", "未绑定");
				return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
			} else {
				map.put("code", "01");
				// 已经绑定，若未领取，则给予激活码

				if (mobileBindAct.getSerialNum() == null || "".equals(mobileBindAct.getSerialNum())) {

					String gameId = request.getParameter("gameId", "");
					String serverId = request.getParameter("serverId", "");
					String batid = request.getParameter("batId", "");
					this.checkNotEmpty(gameId, "13", "游戏为空");
					this.checkNotEmpty(serverId, "13", "游戏分区为空");
					this.checkNotEmpty(batid, "13", "批号为空");

					// Only the last five characters of gameId go to the card client, so "1234567"
					// becomes "34567", and ids of five or fewer characters pass unchanged. The
					// full gameId is what gets stored on the record.
					String tempGameId = (gameId.length()>5)?gameId.substring(gameId.length()-5):gameId;
					String serialNum = CardClient.getCardCode22(tempGameId, serverId, "gift", batid,
							Long.valueOf(userId), this.getUserName(request), false);

					// An empty serial throws before the record is updated, so the user can call
					// again and get a fresh attempt.
					this.checkNotEmpty(serialNum, "99", "领取失败");

					mobileBindAct.setGameId(gameId);
					mobileBindAct.setGiftLot(batid);
					mobileBindAct.setSerialNum(serialNum);
					mobileBindAct.setServerId(serverId);
					FacadeFactory.INSTANCE.getMobileBindActBo().update(mobileBindAct);
				} else {
					map.put("code", "02");
				}
			}
			// Reached by both "01" and "02", so the client gets the serial either way.
			map.put("serialNum", mobileBindAct.getSerialNum());
			map.put("msg", "您的账号已经成功绑定过手机，若有疑问请联系客服~");
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		} catch (NiuExceptionAndCode e) {
			map.put("code", e.code);
			map.put("msg", e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		} catch (NiuRuntimeException e) {
			map.put("code", e.code);
			// Appending "" turns a null message into the text "null", so the contains check below
			// cannot throw. A message carrying the out-of-stock marker is swapped for the
			// friendlier sold-out text.
			String msg= e.getMessage() + "";
			// 如：领取手机激活卡异常：暂无新手卡 领取失败！
			msg = (msg.contains("暂无新手卡"))? "手机礼包已经领取完了~~请参加其他活动……" :msg;
			map.put("msg", msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		} catch (Exception e) {
			map.put("code", "99");
			map.put("msg", "未知错误");
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		}
	}

	/**
	 * The user id is not used here, but a valid login is still required. The mobile format and the
	 * captcha are both checked before SMS sending, so no message goes out without a passing
	 * captcha.
	 */
	@CmdMapper("/sendIdentityCode.do")
	public Object sendMobileIdentifyCode(XLHttpRequest request, XLHttpResponse response) {
		Map<String, String> map = new HashMap<String, String>();
		try {
			this.checkMainParam(request, response, true);

			String mobile = request.getParameter("mobile", "");
			this.checkNotEmpty(mobile, "13", "手机号为空");
			if (Validator.isNotMobileNO(mobile)) {
				throw new NiuExceptionAndCode("13", "您输入的手机号错误，请重新输入");
			}

			// 验证图形验证码
			String verify = request.getParameter("verify");
			this.checkNotEmpty(verify, "13", "验证码为空");
			String verifyKey = request.getCookieValue("VERIFY_KEY");
			this.checkNotEmpty(verifyKey, "13", "验证码密钥为空");
			// The captcha is checked against the key held in the VERIFY_KEY cookie under the "MMA"
			// tag.
			if (!VerifyCodeUtil.isVerify(verifyKey, "MMA", verify)) {
				throw new NiuExceptionAndCode("13", "您的验证码错误，请重新输入~");
			}

			// 发送短信
			SmsClient.sendIdentifyingCode(mobile,
					"感谢您参加迅雷牛X页游平台的绑定手机领取礼包活动，您的验证码是：{}");

			map.put("code", "00");
			map.put("msg", "成功");
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		} catch (NiuExceptionAndCode e) {
			map.put("code", e.code);
			map.put("msg", e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		} catch (Exception e) {
			map.put("code", "99");
			// Unlike the earlier handlers, unexpected errors here return the exception's own
			// message rather than fixed text.
			map.put("msg", e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		}

	}

	/**
	 * Mobile and SMS code are demanded only when no bind record exists. A user who is already
	 * bound skips straight to the CustomerInfo sync and the gift. Step order: bind, then sync
	 * phone, then refuse if a serial exists, then issue and store a serial.
	 */
	@CmdMapper("/checkMobileIdentiyCodeAndBind.do")
	public Object checkMobileIdentifyCodeAndBind(XLHttpRequest request, XLHttpResponse response) {
		Map<String, String> map = new HashMap<String, String>();
		MainParam mainParam = null;
		try {
			mainParam = this.checkMainParam(request, response, true);

			String userId = String.valueOf(mainParam.getUserid());
			MobileBindAct mobileBindAct = FacadeFactory.INSTANCE.getMobileBindActBo().find(userId);

			if (mobileBindAct == null) {
				String mobile = request.getParameter("mobile", "");
				this.checkNotEmpty(mobile, "13", "手机号为空");
				if (Validator.isNotMobileNO(mobile)) {
					throw new NiuExceptionAndCode("13", "您输入的手机号错误，请重新输入");
				}
				String identityCode = request.getParameter("identityCode", "");
				this.checkNotEmpty(identityCode, "13", "手机验证码为空");

				// The record is built and inserted only if this check returns without throwing.
				SmsClient.checkIdentifyingCode(mobile, identityCode);
				mobileBindAct = new MobileBindAct();
				mobileBindAct.setUserName(this.getUserName(request));
				mobileBindAct.setUserId(userId);
				mobileBindAct.setMobileNum(Long.valueOf(mobile));
				synchronized (sdf) { mobileBindAct.setBindTime(sdf.format(new Date())); }
				FacadeFactory.INSTANCE.getMobileBindActBo().insert(mobileBindAct);
				// Re-read after the insert, so the update below works on the row as stored rather
				// than on the unsaved object.
				mobileBindAct = FacadeFactory.INSTANCE.getMobileBindActBo().find(mobileBindAct.getUserId());
			}

			//更新-玩家信息----------------------------
			CustomerInfo customerInfo = this.getCustomerInfo(userId);
			// The phone sync runs on every call, including for users who already hold a serial,
			// because the serial check comes after it.
			if (customerInfo == null) {
				customerInfo = new CustomerInfo();
				customerInfo.setUid(userId);
				customerInfo.setPhone(mobileBindAct.getMobileNum() + "");
				customerInfo.setCheckPhone(true);
				customerInfo.setCheckFlag(false);
				FacadeFactory.INSTANCE.getCustomerInfoBo().insert(customerInfo);

			} else {
				customerInfo.setPhone(mobileBindAct.getMobileNum() + "");
				customerInfo.setCheckPhone(true);
				FacadeFactory.INSTANCE.getCustomerInfoBo().update(customerInfo);
			}
			//----------------------------------------

			if (mobileBindAct.getSerialNum() != null && !"".equals(mobileBindAct.getSerialNum())) {
				// The code "1" is reported through the NiuExceptionAndCode handler below, with its
				// message.
				throw new NiuExceptionAndCode("1","您的账号已经成功绑定过手机，并已经领取了激活码，若有疑问请联系客服~");// 账号已经激活
			}

			String gameId = request.getParameter("gameId", "");
			String serverId = request.getParameter("serverId", "");
			String batid = request.getParameter("batId", "");
			this.checkNotEmpty(gameId, "13", "游戏为空");
			this.checkNotEmpty(serverId, "13", "游戏分区为空");
			this.checkNotEmpty(batid, "13", "批号为空");
			
			
			String tempGameId = (gameId.length()>5)?gameId.substring(gameId.length()-5):gameId;

			String serialNum = CardClient.getCardCode22(tempGameId, serverId, "gift", batid, Long.valueOf(userId),
					this.getUserName(request), false);

			this.checkNotEmpty(serialNum, "99", "领取失败");

			mobileBindAct.setGameId(gameId);
			mobileBindAct.setGiftLot(batid);
			mobileBindAct.setSerialNum(serialNum);
			mobileBindAct.setServerId(serverId);
			FacadeFactory.INSTANCE.getMobileBindActBo().update(mobileBindAct);

			map.put("code", "00");// 成功，手机已经绑定
			map.put("serialNum", serialNum);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		} catch (NiuExceptionAndCode e) {
			map.put("code", e.code);
			map.put("msg", e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		} catch (NiuRuntimeException e) {
			map.put("code", e.code);
			String msg= e.getMessage() + "";
			// 如：领取手机激活卡异常：暂无新手卡 领取失败！
			msg = (msg.contains("暂无新手卡"))? "手机礼包已经领取完了~~请参加其他活动……" :msg;
			map.put("msg", msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		} catch (Exception e) {
			map.put("code", "99");
			map.put("msg", e.getMessage());
			// Unexpected errors here set rtn to 1, while the earlier handlers keep 0 in that case.
			return JsonObjectUtil.getRtnAndDataJsonObject(1, map);
		}

	}



	/**
	 * Returns the first CustomerInfo whose uid matches, queried with a default Page. It returns
	 * null when the list is null or empty.
	 */
	public CustomerInfo getCustomerInfo(String uid){
		CustomerInfo queryci = new CustomerInfo();
		queryci.setUid(uid);
		List<CustomerInfo> cilist = FacadeFactory.INSTANCE.getCustomerInfoBo().find(queryci, new Page());
		if (cilist == null || cilist.size() == 0) {
			return null;
		}else {
			return cilist.get(0);
		}
	}

	/**
	 * Any exception from getMainParam, or a null result, is turned into NiuExceptionAndCode "99",
	 * so every handler reports a failed login the same way. Every caller passes true for
	 * isSeccode.
	 */
	private MainParam checkMainParam(XLHttpRequest request, XLHttpResponse response, boolean isSeccode)
			throws NiuExceptionAndCode {
		MainParam mainParam = null;
		try {
			mainParam = this.getMainParam(request, response, isSeccode);
		} catch (Exception e) {
			throw new NiuExceptionAndCode("99", "登录失效");
		}
		if (mainParam == null) {
			throw new NiuExceptionAndCode("99", "登录失效");
		}
		return mainParam;
	}



	/**
	 * Null and "" fail. A value made only of spaces passes.
	 */
	private void checkNotEmpty(String value, String errrorCode, String errorMsg) throws NiuExceptionAndCode {
		if (value == null || "".equals(value)) {
			throw new NiuExceptionAndCode(errrorCode, errorMsg);
		}
	}


	/**
	 * An unbound user gets hasReceiveJifen 0 and rtn 0. A bound user gets a bonus order if there
	 * is none, then a recharge while the success flag is null or false. The response carries 1 and
	 * the bound mobile.
	 */
	@CmdMapper("/checkBindMobileAndJifen.do")
	public Object checkBindMobileAndJifen(XLHttpRequest request, XLHttpResponse response) {
		try {
			MainParam mainParam = this.checkMainParam(request, response, true);
			String userId = String.valueOf(mainParam.getUserid());
			MobileBindAct mobileBindAct = FacadeFactory.INSTANCE.getMobileBindActBo().find(userId);

			if (mobileBindAct == null) {// 未绑定
				Map<String,Object> map = new HashMap<String,Object>();
				map.put("hasReceiveJifen", 0);
				map.put("mobile", "");
				map.put("msg", "绑定手机为空");
				return JsonObjectUtil.getRtnAndDataJsonObject(0,map);
			} else {
				if(mobileBindAct.getBonusOrderNo() ==null || "".equals(mobileBindAct.getBonusOrderNo())) {
					// The order number, with "mb" appended, the 20 points and the time are saved
					// before the recharge. A retry after a failed recharge therefore reuses the
					// same order number instead of making a new one.
					mobileBindAct.setBonusOrderNo(OrderNoUtil.getOrderNo()+"mb");
					mobileBindAct.setBonusNum(20);
					synchronized (sdf) { mobileBindAct.setBonusTime(sdf.format(new Date())); }
					mobileBindAct.setGiveOutBonusSuccess(false);
					FacadeFactory.INSTANCE.getMobileBindActBo().update(mobileBindAct);
				}
				if(mobileBindAct.getGiveOutBonusSuccess() == null || mobileBindAct.getGiveOutBonusSuccess() == false) {
					// substring(0, 10) on a "yyyy-MM-dd HH:mm:ss" value keeps just the yyyy-MM-dd
					// date part.
					BonusClient.recharge(mobileBindAct.getUserId(), mobileBindAct.getUserName(), mobileBindAct.getBonusNum(), mobileBindAct.getBonusOrderNo(),mobileBindAct.getBonusTime().substring(0, 10),"bigbang");
					// The flag is set only after recharge returns, so a throwing recharge leaves
					// it false and the next call tries again.
					mobileBindAct.setGiveOutBonusSuccess(true);
					FacadeFactory.INSTANCE.getMobileBindActBo().update(mobileBindAct);
				}
			}
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("hasReceiveJifen", 1);
			map.put("mobile", mobileBindAct.getMobileNum());
			map.put("msg","领取成功");
			return JsonObjectUtil.getRtnAndDataJsonObject(0,map);
		} catch (Exception e) {
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("hasReceiveJifen", 0);
			map.put("mobile", "");
			map.put("msg", e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(1,map);

		}
	}


	/**
	 * Unlike checkBindMobileAndJifen, an unbound user is bound here through operateMobile, which
	 * needs mobile and identityCode. The new record gets its bonus fields before its first insert.
	 * No gift card is issued, and the response has no mobile.
	 */
	@CmdMapper("/getBindPhoneJifen.do")
	public Object getBindPhoneJifen(XLHttpRequest request, XLHttpResponse response) {
		try {
			MainParam mainParam = this.checkMainParam(request, response, true);
			String userId = String.valueOf(mainParam.getUserid());
			MobileBindAct mobileBindAct = FacadeFactory.INSTANCE.getMobileBindActBo().find(userId);

			if (mobileBindAct == null) {// 未绑定
				Long mobile =operateMobile(request);
				mobileBindAct = new MobileBindAct();
				mobileBindAct.setUserId(userId);
				mobileBindAct.setUserName(this.getUserName(request));
				mobileBindAct.setMobileNum(mobile);
			}
			// Applies to both new and existing records. A record that already has an order number
			// keeps it, along with its points and time.
			if(mobileBindAct.getBonusOrderNo() ==null || "".equals(mobileBindAct.getBonusOrderNo())) {
				mobileBindAct.setBonusOrderNo(OrderNoUtil.getOrderNo()+"mb");
				mobileBindAct.setBonusNum(20);
				synchronized (sdf) { mobileBindAct.setBonusTime(sdf.format(new Date())); }
				mobileBindAct.setGiveOutBonusSuccess(false);
			}
			// A seqId of null or 0 marks a record not yet stored, such as one built just above, so
			// it is inserted and re-read. Any other record is updated.
			if(mobileBindAct.getSeqId() == null || mobileBindAct.getSeqId() == 0) {
				FacadeFactory.INSTANCE.getMobileBindActBo().insert(mobileBindAct);
				mobileBindAct = FacadeFactory.INSTANCE.getMobileBindActBo().find(mobileBindAct.getUserId());
			}else {
				FacadeFactory.INSTANCE.getMobileBindActBo().update(mobileBindAct);
			}
			//更新玩家信息
			CustomerInfo ci = this.getCustomerInfo(userId);
			if (ci == null) {
				ci = new CustomerInfo();
				ci.setUid(userId);
				ci.setPhone(mobileBindAct.getMobileNum() + "");
				ci.setCheckPhone(true);
				ci.setCheckFlag(false);
				FacadeFactory.INSTANCE.getCustomerInfoBo().insert(ci);
			} else {
				ci.setPhone(mobileBindAct.getMobileNum() + "");
				ci.setCheckPhone(true);
				FacadeFactory.INSTANCE.getCustomerInfoBo().update(ci);
			}

			// The same retry rule as the other points handler applies: recharge runs until the
			// flag is saved as true.
			if(mobileBindAct.getGiveOutBonusSuccess() == null || mobileBindAct.getGiveOutBonusSuccess() == false) {
				BonusClient.recharge(mobileBindAct.getUserId(), mobileBindAct.getUserName(),
						mobileBindAct.getBonusNum(), mobileBindAct.getBonusOrderNo(),
						mobileBindAct.getBonusTime().substring(0, 10),"bigbang");
				mobileBindAct.setGiveOutBonusSuccess(true);
				FacadeFactory.INSTANCE.getMobileBindActBo().update(mobileBindAct);
			}
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("receiveJifen", 1);
			map.put("msg", "领取成功");
			return JsonObjectUtil.getRtnAndDataJsonObject(0,map);
		} catch (Exception e) {
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("receiveJifen", 0);
			map.put("msg", e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(1,map);
		}
	}



	/**
	 * Applies the same mobile and SMS-code checks as the bind handler and returns the number as a
	 * Long. Empty or badly formed values throw NiuExceptionAndCode with code "13".
	 */
	private Long operateMobile(XLHttpRequest request) throws NiuExceptionAndCode, NiuxException {
		String mobile = request.getParameter("mobile", "");
		this.checkNotEmpty(mobile, "13", "手机号为空");
		if (Validator.isNotMobileNO(mobile)) {
			throw new NiuExceptionAndCode("13", "您输入的手机号错误，请重新输入");
		}

		String identityCode = request.getParameter("identityCode", "");
		this.checkNotEmpty(identityCode, "13", "手机验证码为空");

		SmsClient.checkIdentifyingCode(mobile, identityCode);
		return Long.valueOf(mobile);
	}


}
