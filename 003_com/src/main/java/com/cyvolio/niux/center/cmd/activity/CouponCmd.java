/*
 * Handles coupon HTTP commands: importing coupons, listing a user's coupons for the user or for a
 * game server, and issuing a coupon to another system for an order. Card number and password are
 * DES-encrypted with entryCouponKey before storage and decrypted with the same key in
 * getDecryptCoupons, so both list endpoints return plain values. The import and issue endpoints
 * check a request signature using importCouponKey, while the server list endpoint goes through
 * AuthorityUtil instead. Imported coupons are stored with status 1, and every query here filters
 * on status 2.
 */
package com.cyvolio.niux.center.cmd.activity;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.util.DESUtil;
import com.cyvolio.niux.center.util.StringUtil;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.util.AuthorityUtil;
import com.cyvolio.niux.data.vipgame.vo.activity.Coupon;
import com.cyvolio.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class CouponCmd extends DefaultCmd {

	private static Logger logger = Log.getLogger(CouponCmd.class);

	// 签名校验密钥、卡号卡密加解密密钥
	private static String importCouponKey = "IMPORT_COUPON_KEY_PLACEHOLDER";
	/**
	 * Used both to encrypt in addCoupon and to decrypt in getDecryptCoupons, so changing it leaves
	 * rows already stored unreadable by this class.
	 */
	private static String entryCouponKey = "ENTRY_COUPON_KEY_PLACEHOLDER";

	/** 后台导入优惠券 **/
	@CmdMapper("/activity/addCoupon.do")
	public Object addCoupon(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		String oldSign = request.getParameter("sign", "");

		// Only the four named parameters are passed to the signature check; any other request
		// parameter is not covered by the sign.
		boolean isSuccess = isValidSign(request, importCouponKey, oldSign, new String[] { "couponType", "couponNo", "couponValue", "couponPwd" });
		if (!isSuccess) {// 验证代理商签名
			return JsonObjectUtil.getRtnAndDataJsonObject(11, "签名错误", null);
		}

		// 获取所有参数参数
		String couponType = request.getParameter("couponType", "");
		String couponNo = request.getParameter("couponNo", "");
		int couponValue = request.getParameterInteger("couponValue"); 	//面额
		String couponPwd = request.getParameter("couponPwd", "");

		// 加密卡号、卡密
		String encryCouponNo = DESUtil.encryptDataNoNormal(couponNo, entryCouponKey);
		String encryCouponPwd = DESUtil.encryptDataNoNormal(couponPwd, entryCouponKey);

		try {
			Coupon coupon = new Coupon();
			coupon.setCouponNo(encryCouponNo);
			// Newly imported coupons get status 1, but both list queries and the duplicate check
			// in giveOutCoupon look only for status 2, so an imported coupon shows in none of
			// them.
			coupon.setCouponStatus(1);
			coupon.setCouponType(couponType);
			coupon.setCouponValue(couponValue);
			coupon.setCouponPwd(encryCouponPwd);

			FacadeFactory.INSTANCE.getBaseSo().addObject(coupon);

			return JsonObjectUtil.getRtnAndDataJsonObject(0, "成功", null);
		} catch (Exception e) {
			logger.error("addCoupon Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, e.toString(), null);
		}
	}

	/** 用户查询优惠券 **/
	@CmdMapper("/activity/getUserCoupons.do")
	public Object getUserCoupons(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		// The user id comes from the session rather than from a request parameter, so a caller can
		// list only their own coupons.
		MainParam mainParam = getMainParamSafe(request, response, true);
		String userId = String.valueOf(mainParam.getUserid());
		String actNo = request.getParameter("actno", ""); // 活动编号，可以为空

		List<Coupon> coupons = getDecryptCoupons(userId, actNo);
		return JsonObjectUtil.getRtnAndDataJsonObject(0, coupons);
	}

	/** 游戏服务器查询用户优惠券 **/
	@CmdMapper("/activity/getUserCouponsServer.do")
	public Object getUserCouponsServer(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		String userId = request.getParameter("userid", "");
		String actNo = request.getParameter("actno", "");
		String authId = request.getParameter("authid");
		String sign = request.getParameter("sign");
		String connectServerIp = request.getRemoteIP();
		// Unlike getUserCoupons, actno is required here, so a server query is always limited to
		// one activity.
		if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(actNo) || StringUtils.isEmpty(authId)) {
			String msg = "参数为空！";
			logger.error(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, msg);
		}
		// The same three values are passed to the authority check along with sign and the caller's
		// IP; a non-zero code is returned to the caller as-is with its msg.
		Map param = new HashMap();
		param.put("userid", userId);
		param.put("actno", actNo);
		param.put("authid", authId);

		Map<String, Object> authResult = AuthorityUtil.Authority(authId, sign, connectServerIp, param);
		int authCode = Integer.parseInt(authResult.get("code").toString());
		if (authCode != 0) {
			String msg = authResult.get("msg").toString();
			return JsonObjectUtil.getRtnAndDataJsonObject(authCode, msg);
		}
		List<Coupon> coupons = getDecryptCoupons(userId, actNo);
		return JsonObjectUtil.getRtnAndDataJsonObject(0, coupons);
	}

	/**
	 * Builds an example Coupon as the filter (user id, optional activity, status 2), sorts by
	 * useTime newest first, then decrypts each result in place before returning the list.
	 */
	private List<Coupon> getDecryptCoupons(String userId, String actNo) {

		// 根据userId 查询用户优惠券
		Coupon coupon = new Coupon();
		coupon.setUserId(userId);
		// The activity is set only when non-empty, so an empty actno is never sent as a filter
		// value.
		if (StringUtils.isNotEmpty(actNo)) {
			coupon.setUseActNo(actNo);
		}
		coupon.setCouponStatus(2);
		Page page = new Page();
		page.addOrder("useTime", OrderType.DESC);
		List<Coupon> coupons = FacadeFactory.INSTANCE.getBaseSo().findObjects(coupon, page);

		// 解密卡号、卡密
		for (int i = 0; i < coupons.size(); i++) {
			Coupon tempCoupon = coupons.get(i);
			tempCoupon.setCouponNo(DESUtil.decryptDataNoNormal(tempCoupon.getCouponNo(), entryCouponKey));
			tempCoupon.setCouponPwd(DESUtil.decryptDataNoNormal(tempCoupon.getCouponPwd(), entryCouponKey));
		}
		return coupons;

	}

	/** 供其他系统游戏领取优惠券 **/
	@CmdMapper("/activity/giveOutCoupon.do")
	public Object giveOutCoupon(XLHttpRequest request, XLHttpResponse response) {

		String orderId = null; // 业务订单id
		String actNo = null; // 活动编号
		String userId = null; // 用户id
		String couponType = null; // 优惠券类别
		int couponValue = 0; // 面额
		Coupon query = null;
		try {// 获取参数
			orderId = request.getParameter("orderId", "");
			actNo = request.getParameter("actNo", "");
			userId = request.getParameter("userId", "");
			couponType = request.getParameter("couponType", "");
			couponValue = request.getParameterInteger("couponValue");
			String oldSign = request.getParameter("sign", "");

			// String.valueOf of an int is never empty, so this check really covers only the five
			// string parameters.
			if (StringUtil.isEmpty(orderId, actNo, userId, couponType, String.valueOf(couponValue), oldSign)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(13, "参数错误，存在null");
			}

			// 验证签名
			boolean isSuccess = isValidSign(request, importCouponKey, oldSign, new String[] { "orderId", "actNo", "userId", "couponType", "couponValue" });
			if (!isSuccess) {// 验证代理商签名
				return JsonObjectUtil.getRtnAndDataJsonObject(11, "签名错误");
			}
			// Duplicate guard: a status-2 coupon with the same actNo and orderId means this order
			// was already served, and the response is code 1 rather than a second coupon.
			query = new Coupon();
			query.setUseActNo(actNo);
			query.setUseOrderNo(orderId);
			query.setCouponStatus(2);
			Coupon oldcoupon = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
			if (oldcoupon != null) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "已领取优惠券");
			}
			// 获取新的优惠券
			Coupon newcoupon = FacadeFactory.INSTANCE.getCouponBo().giveOutCoupon(couponType, couponValue, userId, actNo, orderId);

			return JsonObjectUtil.getRtnAndDataJsonObject(0, "成功", newcoupon);
		} catch (Exception e) {
			logger.error("giveOutCoupon Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, e.toString(), null);
		}

	}
}
