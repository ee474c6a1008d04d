/*
 * Serves HTTP commands that buy or grant membership time. For a logged-in user, pay.do checks the
 * price and payment type, lets the order's activity veto it, and may freeze a voucher that lowers
 * the amount to pay; it then stores the order and hands a signed payment-platform URL to
 * rechargeByAccount. payback.do verifies the platform's signed result, marks the order finished,
 * opens the membership, consumes the voucher and notifies the activity. The partner commands
 * present.do, duobao.do and cancel.do each authenticate by caller IP, a recent timestamp and an
 * MD5 over their fields plus the key stored for a business number; errors surface as
 * XLRuntimeException refusals or as generic errors.
 */
package com.cyvolio.niux.pay.cmd;

import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.util.StringTools;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;
import com.cyvolio.niux.data.jinzuan.vo.PayOrder;
import com.cyvolio.niux.data.jinzuan.vo.PayOrderVoucher;
import com.cyvolio.niux.data.jinzuan.vo.Price;
import com.cyvolio.niux.data.jinzuan.vo.PrivateKey;
import com.cyvolio.niux.pay.activity.ActivityFactory;
import com.cyvolio.niux.pay.activity.IActivityBiz;
import com.cyvolio.niux.pay.activity.Result;
import com.cyvolio.niux.pay.proxy.GoodsInfoUtil;
import com.cyvolio.niux.pay.proxy.PresentProxy;
import com.cyvolio.niux.pay.proxy.PriceProxy;
import com.cyvolio.niux.pay.proxy.TestAccountProxy;
import com.cyvolio.niux.pay.proxy.ValidIPProxy;
import com.cyvolio.niux.pay.proxy.VouchersProxy;
import com.cyvolio.niux.pay.task.NoticeActivityTask;
import com.cyvolio.niux.pay.util.CodeUtil;
import com.cyvolio.niux.pay.util.Constant;
import com.cyvolio.niux.pay.util.DateUtil;
import com.cyvolio.niux.pay.util.IpUtil;
import com.cyvolio.niux.pay.util.OrderIdUtil;
import com.cyvolio.niux.pay.util.RBundleUtil;
import com.cyvolio.niux.pay.util.ReturnConstant;
import com.cyvolio.niux.pay.util.SignUtil;
import com.cyvolio.niux.pay.util.StringUtils;
import com.cyvolio.niux.pay.util.VerifyCodeUtil;
import com.cyvolio.niux.pay.vo.OrderData;
import com.cyvolio.niux.pay.vo.ReturnData;
import com.cyvolio.util.Log;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 金钻充值：
 * <li>/jinzuan/pay.do 登录用户按单价类型（jinzuan_price）购买金钻会员，可用代金券；订单下到支付平台，
 * /jinzuan/payback.do 为支付平台的充值结果回调，支付成功后开通会员并通知订单的活动
 * <li>/jinzuan/present.do、/jinzuan/duobao.do 合作方赠送金钻会员、夺宝期，/jinzuan/cancel.do 冲正，
 * 均以业务编号在 jinzuan_privatekey 中的密钥签名
 * <li>/jinzuan/usecode.do 激活码开通，/jinzuan/weixipresent.do 微信公众号首次充值赠送
 */
@Service
public class PayCmd extends BasePayCmd {

	private static Logger logger = Log.getLogger(PayCmd.class);

	// 支付平台分配给金钻充值（Constant.CHARGE_BIZI_NO）的密钥
	private static final String chargekey = RBundleUtil.getString("pay", "chargekey");
	// 微信公众号支付APPID
	private static final String APPID = RBundleUtil.getString("pay", "appId");
	// 微信公众号首次充值赠送的时长
	private static final int weixinPresentTimeType = RBundleUtil.getInteger("pay", "weixinPresentTimeType");
	private static final int weixinPresentNumValue = RBundleUtil.getInteger("pay", "weixinPresentNumValue");

	private static final int VOUCHER_ERROR = 21; // 代金券不可用
	private static final int VERIFY_CODE_ERROR = 22; // 验证码错误
	private static final int REFUSED = 23; // 业务校验未通过，data 为原因
	private static final int ERROR = -1; // 未知错误

	/**
	 * 购买金钻会员：priceno 单价类型，paytype 支付方式（chargelist 中的一种），微信公众号支付(W3)另需 openid；
	 * 可选 actno 活动号、cashno 代金券号、ext1。成功时 data 为订单号及微信 JSAPI 支付参数
	 */
	@CmdMapper("/jinzuan/pay.do")
	public Object pay(XLHttpRequest request, XLHttpResponse response) {
		// Declared outside the try so that the catch can log them; voucherFrozen records whether a
		// later failure must release the voucher.
		long uid = 0;
		String cashNo = null;
		boolean voucherFrozen = false;
		try {
			// A failed session lookup is answered with SESSION_ERROR rather than with the
			// NETWORK_ERROR of the outer catch.
			try {
				uid = getMainParam(request, response, true).getUserid();
			} catch (Exception e) {
				return rtn(ReturnConstant.SESSION_ERROR);
			}
			String priceNo = StringUtils.filterInputWeak(request.getParameter("priceno"));
			String payType = StringUtils.filterInputWeak(request.getParameter("paytype"));
			String actNo = StringUtils.filterInputWeak(request.getParameter("actno"));
			String openId = StringUtils.filterInputWeak(request.getParameter("openid"));
			String ext1 = StringUtils.filterInputWeak(request.getParameter("ext1"));
			// cashNo is kept in the outer variable so that the catch can unbind it.
			cashNo = StringUtils.filterInputWeak(request.getParameter("cashno"));
			String ip = IpUtil.getIp(request);
			logger.info("jinzuan pay.do uid=" + uid + ",priceNo=" + priceNo + ",payType=" + payType + ",actNo=" + actNo
					+ ",cashNo=" + cashNo + ",ip=" + ip);

			// openid is required only for the CHARGE_BY_WEIXIN_GZZH type, because getPayUrl sends
			// it for that type.
			if (StringTools.isEmpty(priceNo) || StringTools.isEmpty(payType)
					|| (Constant.CHARGE_BY_WEIXIN_GZZH.equals(payType) && StringTools.isEmpty(openId))) {
				return rtn(ReturnConstant.PARAM_EMPTY);
			}
			// The payment type must be one of the configured charge list.
			if (!GoodsInfoUtil.getInstance().getChargeList().contains(payType)) {
				return rtn(ReturnConstant.PAY_TYPE_ERROR);
			}
			Price price = PriceProxy.getInstance().getPrice(priceNo);
			if (price == null) {
				return rtn(ReturnConstant.NO_PRICE_TYPE);
			}
			String now = DateUtil.getNowTime();
			// The price's start and end are each compared with now, so a price outside its window
			// is refused before any order is built.
			if (DateUtil.compareTime(price.getStartTime(), now)) {
				return rtn(ReturnConstant.PRICE_NOT_USED);
			}
			if (DateUtil.compareTime(now, price.getEndTime())) {
				return rtn(ReturnConstant.PRICE_INVALIDATE);
			}
			// A null or non-positive price or numValue is refused here, so the orders below always
			// carry a positive amount and duration.
			if (price.getPrice() == null || price.getPrice() <= 0 || price.getNumValue() == null || price.getNumValue() <= 0) {
				return rtn(ReturnConstant.PRICE_ERROR);
			}

			String username = UserUtility.getUserNameByUserId(uid + "");
			PayOrder porder = new PayOrder();
			porder.setUserId(uid);
			porder.setUserName(StringTools.isEmpty(username) ? "" : username);
			// 没有活动时为充值中心的普通充值
			porder.setActNo(StringTools.isEmpty(actNo) ? "niuxpaycenter" : actNo);
			porder.setBizNo(Constant.CHARGE_BIZI_NO);
			porder.setPayBizNo(Constant.CHARGE_BIZI_NO);
			porder.setChargeType(payType);
			porder.setBankNo("");
			porder.setOrderType(1);
			porder.setMemberStatus(1);
			porder.setTimeType(price.getTimeType());
			porder.setNumValue(price.getNumValue());
			porder.setOrderMoney(price.getPrice());
			// payMoney starts equal to orderMoney and is lowered only by freezeVouchers.
			porder.setPayMoney(price.getPrice());
			porder.setExt1(ext1);
			porder.setIp(ip);
			porder.setNoticeActivity(false);
			// orderTime is stored in sdf's format because getPayUrl parses it back with sdf.
			porder.setOrderId(OrderIdUtil.getOrderId(request));
			porder.setOrderTime(sdf.format(new Date()));
			porder.setOrderStatus(1); // 订单已生成

			// 活动校验：活动不允许时返回活动的结果
			IActivityBiz activityBiz = new ActivityFactory().getIActivityBiz(porder.getActNo());
			// When no activity handler exists for actNo, the request ends with ERROR before
			// anything is stored.
			if (activityBiz == null) {
				return JsonObjectUtil.getRtnAndDataJsonObject(ERROR, "活动处理异常");
			}
			// procee returns null to let the order through; a Result is answered with its own code
			// and message.
			Result result = activityBiz.procee(porder);
			if (result != null) {
				return JsonObjectUtil.getRtnAndDataJsonObject(result.getCode(), result.getMsg());
			}

			PayOrderVoucher voucher = null;
			// The voucher is frozen before the insert, so the stored payMoney already has the face
			// value taken off.
			if (!StringTools.isEmpty(cashNo)) {
				voucher = new PayOrderVoucher();
				String msg = freezeVouchers(porder, cashNo, voucher);
				if (msg != null) {
					return JsonObjectUtil.getRtnAndDataJsonObject(VOUCHER_ERROR, msg);
				}
				// From here on, every failure path unbinds the voucher again.
				voucherFrozen = true;
			}
			FacadeFactory.INSTANCE.getPayOrderBo().insert(porder);
			if (voucher != null) {
				// The voucher row is written after the order and keyed by its orderId, which is
				// how payCallBack finds it.
				FacadeFactory.INSTANCE.getBaseSo().addObject(voucher);
			}

			String chargeRequestUrl = getPayUrl(porder, openId, ip);
			logger.info("jinzuan pay.do addorder success uid=" + uid + ",order=" + porder.getOrderId() + ",url=" + chargeRequestUrl);
			ReturnData data = rechargeByAccount(payType, porder.getOrderId(), chargeRequestUrl, request, response);
			// A non-zero code from rechargeByAccount is passed to the client with its message,
			// after the voucher is released.
			if (data.getCode() != 0) {
				if (voucherFrozen) {
					VouchersProxy.getInstance().unBindVouchers(cashNo, uid + "");
				}
				return JsonObjectUtil.getRtnAndDataJsonObject(data.getCode(), data.getMsg());
			}
			Map<String, Object> rtnData = new HashMap<String, Object>();
			// orderId is read from the answer's msg; the remaining fields are the JSAPI payment
			// parameters.
			rtnData.put("orderId", data.getMsg());
			rtnData.put("appId", data.getAppId());
			rtnData.put("nonceStr", data.getNonceStr());
			rtnData.put("package", data.getPackpage());
			rtnData.put("paySign", data.getPaySign());
			rtnData.put("signType", data.getSignType());
			rtnData.put("timeStamp", data.getTimeStamp());
			return JsonObjectUtil.getRtnAndDataJsonObject(ReturnConstant.SUCCESS, rtnData);
		} catch (Exception e) {
			logger.error("jinzuan pay.do error uid=" + uid + ",reason=" + e.getMessage(), e);
			// Any exception after the freeze, including from the insert or from building the URL,
			// releases the voucher.
			if (voucherFrozen) {
				VouchersProxy.getInstance().unBindVouchers(cashNo, uid + "");
			}
			return rtn(ReturnConstant.NETWORK_ERROR);
		}
	}

	/**
	 * 校验并冻结代金券，订单实付金额减去代金券面值；不能使用时返回原因
	 */
	private String freezeVouchers(PayOrder porder, String cashNo, PayOrderVoucher voucher) {
		String uid = porder.getUserId() + "";
		VouchersProxy proxy = VouchersProxy.getInstance();
		// The checks run in order, with the state-changing vouchersUpdate last, so a refusal
		// before it leaves the voucher untouched.
		if (!"0".equals(proxy.isCashBindedOtherUser(cashNo, uid).get("code"))) {
			return "代金券已经被其他账号绑定，无法使用";
		}
		Map<String, String> info = proxy.queryVouchersinfo(cashNo);
		if (!"0".equals(info.get("code"))) {
			return info.get("msg") == null ? "代金券异常" : info.get("msg");
		}
		// Worked in BigDecimal: for a 30.0 order, a voucher with minPayMoney 20 and parValue 5
		// passes, while parValue 30 fails because the order must exceed the face value.
		BigDecimal orderMoney = BigDecimal.valueOf(porder.getOrderMoney());
		BigDecimal parValue = new BigDecimal(info.get("parValue"));
		if (orderMoney.compareTo(new BigDecimal(info.get("minPayMoney"))) < 0 || orderMoney.compareTo(parValue) <= 0) {
			return "订单金额不满足代金券使用条件";
		}
		// State 1 freezes the voucher for this user with the order amount; payCallBack later sends
		// state 2.
		Map<String, String> update = proxy.vouchersUpdate(cashNo, 1, uid, orderMoney.toPlainString());
		if (!"0".equals(update.get("code"))) {
			return update.get("msg") == null ? "代金券异常" : update.get("msg");
		}
		// 30.0 minus 5 gives payMoney 25.0; the voucher record keeps parValue as an int, so any
		// fraction is dropped there.
		porder.setPayMoney(orderMoney.subtract(parValue).doubleValue());
		voucher.setOrderId(porder.getOrderId());
		voucher.setCashNo(cashNo);
		voucher.setParValue(parValue.intValue());
		voucher.setGroupNo(info.get("groupNo"));
		voucher.setUserId(uid);
		return null;
	}

	/**
	 * 支付平台下单链接（参数签名同盒子充值）
	 */
	private String getPayUrl(PayOrder porder, String openId, String ip) throws Exception {
		// All of these parameters are signed with chargekey; clientIp is appended after signMsg
		// and so lies outside the signed content.
		Map<String, String> params = new HashMap<String, String>();
		params.put("version", "v1.0");
		params.put("pageCharset", "1");
		params.put("bgUrl", callBackUrl);
		params.put("fgUrl", "http://vip.niu.cyvolio.com");
		params.put("bizNo", Constant.CHARGE_BIZI_NO);
		params.put("orderId", porder.getOrderId());
		params.put("orderAmt", orderAmt(porder));
		// Re-parses orderTime with sdf and reformats it with orderTimeDf, so pay must have set it
		// in sdf's format.
		params.put("orderTime", orderTimeDf.format(sdf.parse(porder.getOrderTime())));
		params.put("payType", porder.getChargeType());
		params.put("xunleiId", porder.getUserName());
		params.put("xlnumId", porder.getUserId() + "");
		params.put("peerId", "niux");
		params.put("productName", Constant.PRODUCT_NAME);
		params.put("productDesc", Constant.PRODUCT_NAME);
		params.put("payerName", porder.getUserName());
		params.put("ext1", "");
		params.put("ext2", "0");
		// The CHARGE_BY_WEIXIN_GZZH type adds the payer's openid and APPID in other1 to other3.
		if (Constant.CHARGE_BY_WEIXIN_GZZH.equals(porder.getChargeType())) {
			params.put("other1", "wechatpubpay");
			params.put("other2", openId);
			params.put("other3", APPID);
		}
		String signMsg = SignUtil.sign(params, chargekey.trim());
		return payUrl + "?" + SignUtil.getSignatureContent(params, "utf-8") + "&signMsg=" + signMsg + "&clientIp=" + ip;
	}

	/**
	 * 订单实付金额，单位分；测试账号为1分
	 */
	private String orderAmt(PayOrder porder) {
		// A map is used because checkTestAccount works on a parameter map and may replace orderAmt
		// in it.
		Map<String, String> params = new HashMap<String, String>();
		// Converts to cents: 25.0 gives 2500, and 9.995 gives 999.5, which rounds half up to 1000;
		// BigDecimal.valueOf takes the double's shortest text, so 9.995 stays exact.
		params.put("orderAmt", BigDecimal.valueOf(porder.getPayMoney()).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString());
		TestAccountProxy.getInstance().checkTestAccount(params, porder.getUserId() + "");
		return params.get("orderAmt");
	}

	/**
	 * 支付平台充值结果回调：签名、金额与订单相符且支付成功时，订单完成，开通会员，代金券记为已使用，通知订单的活动。
	 * 应答 &lt;xlresult&gt;Y&lt;/xlresult&gt; 为已处理（重复回调同样为Y），N 为未处理
	 */
	@CmdMapper("/jinzuan/payback.do")
	public Object payCallBack(XLHttpRequest request, XLHttpResponse response) {
		// Answers are plain text carrying only the xlresult tag.
		response.setInnerContentType(XLHttpResponse.ContentType.plain);
		Map<String, String> params = new HashMap<String, String>();
		// The map holds every callback field plus signMsg and is passed whole to checkSign.
		for (String name : new String[] { "version", "orderId", "orderAmt", "orderTime", "xlpayId", "xlpayTime",
				"ext1", "ext2", "payResult", "signMsg" }) {
			params.put(name, getChargeParameter(request, name));
		}
		String orderId = params.get("orderId");
		logger.info("jinzuan payback.do orderid=" + orderId + ", params=" + params);
		try {
			// Caller IP type 1, the signature, payResult "00" and the stored order are checked in
			// turn; each failure throws, and the catch turns it into N.
			if (!ValidIPProxy.getInstance().isValidIp(request.getRemoteIP(), 1)) {
				throw new Exception("无效ip:" + request.getRemoteIP());
			}
			if (!SignUtil.checkSign(params, chargekey)) {
				throw new Exception("数据校验不正确");
			}
			if (!"00".equals(params.get("payResult"))) {
				throw new Exception("支付未成功");
			}
			PayOrder query = new PayOrder();
			query.setOrderId(orderId);
			PayOrder porder = FacadeFactory.INSTANCE.getPayOrderBo().finPayOrder(query);
			if (porder == null) {
				throw new Exception("订单不存在");
			}
			// An order already at status 3 answers Y without any work, so a repeated callback does
			// not open the membership twice.
			if (porder.getOrderStatus() != null && porder.getOrderStatus() == 3) {
				logger.info("jinzuan payback.do orderid=" + orderId + " already finished");
				return "<xlresult>Y</xlresult>";
			}
			// The amount is recomputed with the same orderAmt that built the URL, so a test
			// account's adjusted amount matches on both sides.
			if (!orderAmt(porder).equals(params.get("orderAmt"))) {
				throw new Exception("订单金额不符");
			}
			// Status 3 is saved before the membership is opened, and prevStatus lets the catch
			// below restore it.
			Integer prevStatus = porder.getOrderStatus();
			porder.setOrderStatus(3);
			porder.setFinishTime(DateUtil.getNowTime());
			porder.setPayOrderId(params.get("xlpayId"));
			FacadeFactory.INSTANCE.getPayOrderBo().update(porder);
			try {
				FacadeFactory.INSTANCE.getPayOrderBo().addPayOrder(porder, false, true);
			} catch (Exception e) {
				// 开通会员失败时恢复订单状态，以便支付平台重复回调时再次处理
				porder.setOrderStatus(prevStatus);
				FacadeFactory.INSTANCE.getPayOrderBo().update(porder);
				throw e;
			}

			// The voucher is found by orderId; state 2 marks it used with orderMoney, the full
			// price, not the discounted payMoney.
			PayOrderVoucher voucherQuery = new PayOrderVoucher();
			voucherQuery.setOrderId(orderId);
			PayOrderVoucher voucher = FacadeFactory.INSTANCE.getBaseSo().findObject(voucherQuery);
			if (voucher != null) {
				Map<String, String> used = VouchersProxy.getInstance().vouchersUpdate(voucher.getCashNo(), 2,
						voucher.getUserId(), String.valueOf(porder.getOrderMoney()));
				logger.info("jinzuan payback.do orderid=" + orderId + ",cashNo=" + voucher.getCashNo() + ",used=" + used);
			}
			// If the voucher update or the notice throws, the answer is N, but the order is
			// already at status 3, so the next callback answers Y early.
			NoticeActivityTask.notice(porder);
			logger.info("jinzuan payback.do success orderid=" + orderId);
			return "<xlresult>Y</xlresult>";
		} catch (Exception e) {
			logger.error("jinzuan payback.do error orderid=" + orderId + ",reason=" + e.getMessage(), e);
			return "<xlresult>N</xlresult>";
		}
	}

	/**
	 * 合作方赠送金钻会员：uid, orderid, timeType, numValue, bizNo, timestamp, actno, sign，
	 * sign = md5(uid + orderid + timeType + numValue + bizNo + timestamp + 业务密钥)，15分钟内有效
	 */
	@CmdMapper("/jinzuan/present.do")
	public Object present(XLHttpRequest request, XLHttpResponse response) {
		return present(request, response, false);
	}

	/**
	 * 夺宝活动开通夺宝期，参数与签名同 present.do
	 */
	@CmdMapper("/jinzuan/duobao.do")
	public Object duobao(XLHttpRequest request, XLHttpResponse response) {
		return present(request, response, true);
	}

	/**
	 * Shared by present.do and duobao.do; duobao selects IP type 4 instead of 2, membership status
	 * 3 and duobaoPayOrder.
	 */
	private Object present(XLHttpRequest request, XLHttpResponse response, boolean duobao) {
		response.setInnerContentType(XLHttpResponse.ContentType.plain);
		String uid = request.getParameter("uid");
		String orderid = request.getParameter("orderid");
		String timeType = request.getParameter("timeType");
		String numValue = request.getParameter("numValue");
		String bizNo = request.getParameter("bizNo");
		String timestamp = request.getParameter("timestamp");
		String actno = request.getParameter("actno");
		String sign = request.getParameter("sign");
		String cmd = duobao ? "duobao.do" : "present.do";
		logger.info("jinzuan " + cmd + " uid=" + uid + ",orderid=" + orderid + ",timeType=" + timeType + ",numValue="
				+ numValue + ",bizNo=" + bizNo + ",actno=" + actno + ",timestamp=" + timestamp + ",sign=" + sign);
		try {
			String ip = request.getRemoteIP();
			if (!ValidIPProxy.getInstance().isValidIp(ip, duobao ? 4 : 2)) {
				return rtn(ReturnConstant.INVALIDATE_IP);
			}
			// timeType and numValue must be digit strings; uid is checked on its own so it gets
			// its own error code.
			if (StringTools.isEmpty(uid) || StringTools.isEmpty(orderid) || StringTools.isEmpty(timeType)
					|| StringTools.isEmpty(numValue) || StringTools.isEmpty(bizNo) || StringTools.isEmpty(timestamp)
					|| StringTools.isEmpty(sign) || !StringTools.isNumberStr(timeType) || !StringTools.isNumberStr(numValue)) {
				return rtn(Constant.ERROR_PARAM, "参数错误");
			}
			// uid must be a positive number, so 0 is refused.
			if (!StringTools.isNumberStr(uid) || Long.parseLong(uid) <= 0) {
				return rtn(Constant.ERROR_USERID, "用户id错误");
			}
			// The timestamp is checked before any database lookup.
			if (isTimeOut(timestamp)) {
				return rtn(ReturnConstant.TIME_OUT);
			}
			// The key comes from the request's bizNo, trimmed inside getPrivateKey.
			PrivateKey key = getPrivateKey(bizNo);
			if (key == null) {
				return rtn(Constant.ERROR_COPBIZ, "业务编号不存在");
			}
			String mySign = Md5Encrypt.md5(uid + orderid + timeType + numValue + bizNo + timestamp + key.getPrivateKey());
			// The supplied sign is trimmed and must then equal mySign exactly.
			if (!sign.trim().equals(mySign)) {
				return rtn(Constant.ERROR_SIGN, "签名错误");
			}
			// The key's open window is checked only after the signature matches.
			String keyMsg = checkKeyTime(key);
			if (keyMsg != null) {
				return rtn(Constant.ERROR_COPBIZ, keyMsg);
			}
			PayOrder query = new PayOrder();
			query.setOrderId(orderid);
			// An order that already exists with this orderid is refused, so a retried request with
			// the same id grants nothing more.
			if (FacadeFactory.INSTANCE.getBaseSo().findObject(query) != null) {
				return rtn(Constant.ERROR_EXIST_ORDERID, "该订单号已存在");
			}
			PayOrder porder = new PayOrder();
			porder.setBankNo("");
			porder.setBizNo(bizNo);
			porder.setChargeType(Constant.CHARGE_BY_ACCOUNT_PASSWD);
			porder.setPayBizNo("0");
			porder.setActNo(StringTools.isEmpty(actno) ? (duobao ? "duobao" : "present") : actno);
			// Orders with zero money are created already finished, at status 3, with orderTime and
			// finishTime both set to now.
			porder.setOrderType(2);
			// 3 标出夺宝订单，冲正时减的是夺宝期
			porder.setMemberStatus(duobao ? 3 : 1);
			porder.setTimeType(Integer.parseInt(timeType));
			porder.setNumValue(Long.parseLong(numValue));
			porder.setPayMoney(new Double(0));
			porder.setOrderMoney(new Double(0));
			porder.setUserId(Long.parseLong(uid));
			porder.setNoticeActivity(false);
			String username = UserUtility.getUserNameByUserId(uid);
			porder.setUserName(StringTools.isEmpty(username) ? "" : username);
			porder.setOrderId(orderid);
			porder.setIp(ip);
			String now = DateUtil.getNowTime();
			porder.setOrderTime(now);
			porder.setFinishTime(now);
			porder.setOrderStatus(3);
			if (duobao) {
				// The key's seqId goes to the order path along with the order.
				FacadeFactory.INSTANCE.getPayOrderBo().duobaoPayOrder(porder, key.getSeqId() + "");
			} else {
				FacadeFactory.INSTANCE.getPayOrderBo().presentPayOrder(porder, key.getSeqId() + "");
			}
			logger.info("jinzuan " + cmd + " success uid=" + uid + ",orderid=" + orderid);
			return rtn(Constant.SUCCESS, "成功");
		} catch (XLRuntimeException e) {
			logger.info("jinzuan " + cmd + " refused uid=" + uid + ",orderid=" + orderid + ",reason=" + e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(REFUSED, e.getMessage());
		} catch (Exception e) {
			logger.error("jinzuan " + cmd + " error uid=" + uid + ",orderid=" + orderid, e);
			return JsonObjectUtil.getRtnAndDataJsonObject(ERROR, "未知错误");
		}
	}

	/**
	 * 冲正：uid, orderid, timestamp, sign，sign = md5(uid + orderid + timestamp + 订单业务编号的密钥)；
	 * 从订单延长的有效期（会员、体验或夺宝）中减去订单时长。成功时 data 为订单数据（orderEndDate 为冲正后的会员到期日，payDays 为减去的天数）
	 */
	@CmdMapper("/jinzuan/cancel.do")
	public Object cancel(XLHttpRequest request, XLHttpResponse response) {
		response.setInnerContentType(XLHttpResponse.ContentType.plain);
		String uid = request.getParameter("uid");
		String orderid = request.getParameter("orderid");
		String timestamp = request.getParameter("timestamp");
		String sign = request.getParameter("sign");
		logger.info("jinzuan cancel.do uid=" + uid + ",orderid=" + orderid + ",timestamp=" + timestamp + ",sign=" + sign);
		try {
			// Cancels use IP type 3.
			if (!ValidIPProxy.getInstance().isValidIp(request.getRemoteIP(), 3)) {
				return rtn(ReturnConstant.INVALIDATE_IP);
			}
			if (StringTools.isEmpty(uid) || StringTools.isEmpty(orderid) || StringTools.isEmpty(timestamp)
					|| StringTools.isEmpty(sign)) {
				return rtn(Constant.ERROR_PARAM, "参数错误");
			}
			if (!StringTools.isNumberStr(uid) || Long.parseLong(uid) <= 0) {
				return rtn(Constant.ERROR_USERID, "用户id错误");
			}
			if (isTimeOut(timestamp)) {
				return rtn(ReturnConstant.TIME_OUT);
			}
			long userId = Long.parseLong(uid);
			PayOrder query = new PayOrder();
			query.setOrderId(orderid);
			query.setUserId(userId);
			// The lookup matches both orderId and userId, so another user's orderid is reported as
			// not existing.
			PayOrder order = FacadeFactory.INSTANCE.getPayOrderBo().finPayOrder(query);
			if (order == null) {
				return JsonObjectUtil.getRtnAndDataJsonObject(REFUSED, "订单不存在");
			}
			// The signing key is the one for the order's own bizNo; cancel.do takes no bizNo
			// parameter.
			PrivateKey key = getPrivateKey(order.getBizNo());
			if (key == null) {
				return rtn(Constant.ERROR_COPBIZ, "业务编号不存在");
			}
			if (!sign.trim().equals(Md5Encrypt.md5(uid + orderid + timestamp + key.getPrivateKey()))) {
				return rtn(Constant.ERROR_SIGN, "签名错误");
			}
			// Refusals from cancelOrder arrive as XLRuntimeException and are answered as REFUSED.
			FacadeFactory.INSTANCE.getPayOrderBo().cancelOrder(orderid, userId);

			MemberShip shipQuery = new MemberShip();
			shipQuery.setUserId(userId);
			// The membership is read after the cancel, so orderEndDate is the shortened expiry;
			// with no membership row it is null, and days counts from today.
			MemberShip ship = FacadeFactory.INSTANCE.getBaseSo().findObject(shipQuery);
			OrderData data = new OrderData();
			data.setFinishTime(order.getFinishTime());
			data.setTimeType(order.getTimeType());
			data.setNumValue(order.getNumValue().intValue());
			data.setOrderType(4);
			data.setPayMoney(order.getPayMoney() == null ? 0 : order.getPayMoney());
			data.setMemberStatus(order.getMemberStatus() == null ? 0 : order.getMemberStatus());
			data.setOrderEndDate(ship == null ? null : ship.getMemberExpireDate());
			// For example, timeType 1 with numValue 7 gives 7, counted forward from orderEndDate.
			data.setPayDays(days(data.getOrderEndDate(), order.getTimeType(), order.getNumValue()));
			logger.info("jinzuan cancel.do success uid=" + uid + ",orderid=" + orderid);
			return JsonObjectUtil.getRtnAndDataJsonObject(ReturnConstant.SUCCESS, data);
		} catch (XLRuntimeException e) {
			logger.info("jinzuan cancel.do refused uid=" + uid + ",orderid=" + orderid + ",reason=" + e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(REFUSED, e.getMessage());
		} catch (Exception e) {
			logger.error("jinzuan cancel.do error uid=" + uid + ",orderid=" + orderid, e);
			return JsonObjectUtil.getRtnAndDataJsonObject(ERROR, "未知错误");
		}
	}

	/**
	 * 激活码开通：acode 激活码，verifykey/verifycode 验证码
	 */
	@CmdMapper("/jinzuan/usecode.do")
	public Object useCode(XLHttpRequest request, XLHttpResponse response) {
		long uid = 0;
		// acode is read before the session check so that every catch can log it.
		String acode = StringUtils.filterInputWeak(request.getParameter("acode"));
		try {
			try {
				uid = getMainParam(request, response, true).getUserid();
			} catch (Exception e) {
				return rtn(ReturnConstant.SESSION_ERROR);
			}
			String verifykey = StringUtils.filterInputWeak(request.getParameter("verifykey"));
			String verifycode = StringUtils.filterInputWeak(request.getParameter("verifycode"));
			String ip = IpUtil.getIp(request);
			logger.info("jinzuan usecode.do uid=" + uid + ",acode=" + acode + ",ip=" + ip);
			if (StringTools.isEmpty(acode) || StringTools.isEmpty(verifykey) || StringTools.isEmpty(verifycode)) {
				return rtn(ReturnConstant.PARAM_EMPTY);
			}
			// The code's format is checked with CodeUtil before the verify code is checked.
			if (!CodeUtil.checkCode(acode)) {
				return rtn(Constant.ERROR_INVALID_CARDNO_OR_CARDPWD, "激活码错误");
			}
			if (!VerifyCodeUtil.isVerify(verifykey, "MEA", verifycode)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(VERIFY_CODE_ERROR, "验证码错误");
			}
			String username = UserUtility.getUserNameByUserId(uid + "");
			// Each use gets a new order id; refusals from CodeCodeBo.use come back as
			// XLRuntimeException.
			String orderid = OrderIdUtil.getOrderId(request);
			FacadeFactory.INSTANCE.getCodeCodeBo().use(acode, orderid, StringTools.isEmpty(username) ? "" : username,
					uid, ip, Constant.JIHUOMA_BIZNO);
			logger.info("jinzuan usecode.do success uid=" + uid + ",acode=" + acode + ",orderid=" + orderid);
			return JsonObjectUtil.getOnlyOkJson();
		} catch (XLRuntimeException e) {
			logger.info("jinzuan usecode.do refused uid=" + uid + ",acode=" + acode + ",reason=" + e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(REFUSED, e.getMessage());
		} catch (Exception e) {
			logger.error("jinzuan usecode.do error uid=" + uid + ",acode=" + acode, e);
			return JsonObjectUtil.getRtnAndDataJsonObject(ERROR, "未知错误");
		}
	}

	/**
	 * 微信公众号首次充值赠送：登录用户恰有一笔已完成的微信公众号充值时，赠送 weixinPresentTimeType/NumValue 的时长
	 */
	@CmdMapper("/jinzuan/weixipresent.do")
	public Object weixiPresent(XLHttpRequest request, XLHttpResponse response) {
		long uid = 0;
		try {
			try {
				uid = getMainParam(request, response, true).getUserid();
			} catch (Exception e) {
				return rtn(ReturnConstant.SESSION_ERROR);
			}
			// doPresent decides eligibility; false is answered as REFUSED with a fixed text.
			if (PresentProxy.getInstance().doPresent(request, uid, weixinPresentTimeType, weixinPresentNumValue)) {
				return JsonObjectUtil.getOnlyOkJson();
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(REFUSED, "不符合赠送条件");
		} catch (XLRuntimeException e) {
			logger.info("jinzuan weixipresent.do refused uid=" + uid + ",reason=" + e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(REFUSED, e.getMessage());
		} catch (Exception e) {
			logger.error("jinzuan weixipresent.do error uid=" + uid, e);
			return JsonObjectUtil.getRtnAndDataJsonObject(ERROR, "未知错误");
		}
	}

	private static String rtn(int code) {
		// A code with no entry in returnMap gives a null message.
		return JsonObjectUtil.getRtnAndDataJsonObject(code, ReturnConstant.returnMap.get(code));
	}

	private static String rtn(String code, String msg) {
		// Constant codes are strings and are parsed to int here; a code that is not numeric throws
		// NumberFormatException.
		return JsonObjectUtil.getRtnAndDataJsonObject(Integer.parseInt(code), msg);
	}

	/**
	 * 请求时间（秒）早于15分钟前时为 true；不是数字时也为 true
	 */
	private static boolean isTimeOut(String timestamp) {
		if (!StringTools.isNumberStr(timestamp)) {
			return true;
		}
		// Compared in seconds: a gap of 900 passes and 901 is refused; a timestamp ahead of now
		// gives a negative gap and passes.
		return System.currentTimeMillis() / 1000 - Long.parseLong(timestamp) > 15 * 60;
	}

	private static PrivateKey getPrivateKey(String bizNo) {
		// An empty bizNo gives null without a query.
		if (StringTools.isEmpty(bizNo)) {
			return null;
		}
		PrivateKey query = new PrivateKey();
		query.setBizNo(bizNo.trim());
		return FacadeFactory.INSTANCE.getBaseSo().findObject(query);
	}

	/**
	 * 密钥在开放期内时为null，否则为原因
	 */
	private static String checkKeyTime(PrivateKey key) throws Exception {
		String now = DateUtil.getNowTime();
		if (DateUtil.compareTime(key.getStartTime(), now)) {
			return "该业务密钥未开放使用";
		}
		if (DateUtil.compareTime(now, key.getEndTime())) {
			return "该业务密钥已经过期";
		}
		return null;
	}

	/**
	 * 从 day（为空时从今天）起 num 个 timeType（0、2月，1天，3年）的天数
	 */
	private static long days(String day, int timeType, Long num) throws Exception {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		// Starts from the first ten characters of day, or from today's date at midnight, both
		// parsed in the default time zone.
		Date from = StringTools.isEmpty(day) ? df.parse(df.format(new Date())) : df.parse(day.substring(0, 10));
		Calendar cal = Calendar.getInstance();
		cal.setTime(from);
		// timeType 3 adds years, 0 and 2 add months, and any other value adds days; Calendar
		// clamps month ends, so one month from the 31st lands on the 30th of a 30-day month,
		// giving 30.
		cal.add(timeType == 3 ? Calendar.YEAR : timeType == 0 || timeType == 2 ? Calendar.MONTH : Calendar.DAY_OF_MONTH, num.intValue());
		// Dividing by 86400000.0 and rounding absorbs a 23- or 25-hour day across a
		// daylight-saving change.
		return Math.round((cal.getTimeInMillis() - from.getTime()) / 86400000.0);
	}
}
