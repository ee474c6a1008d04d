/*
 * Exposes three HTTP commands for voucher counts tied to a business number: one reads the total
 * and remaining count per voucher type, and two grant a voucher. The two grant commands share one
 * flow. They validate the parameters, check the caller's signature with a key looked up by bizino
 * or authid, and reserve one voucher through update_use(..., true). They then call the remote cash
 * service at CARDURL with a request signed by userPrivateKey and return the code it answers with.
 * Any failure after the reservation hands the voucher back through update_use(..., false), either
 * directly or via releaseCard. getHtml performs the outbound GET.
 */
package com.cyvolio.niux.center.cmd.card;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.cmd.RetData;
import com.cyvolio.niux.center.util.SignUtil;
import com.cyvolio.niux.client.util.StringUtil;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.CardBizi;
import com.cyvolio.niux.data.vipgame.vo.CardCount;
import com.cyvolio.niux.data.vipgame.vo.authority.AuthInfo;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 代金券的
 */
@Service
public class CardCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(CardCmd.class);
	/**
	 * Base URL of the remote cash service. The signed query string is appended to it with nothing
	 * in between, so the configured value must already end with its own separator.
	 */
	private static String CARDURL = EnvPropertyUtil.loadProperty("niux", "cardcashurl");
	/**
	 * Key that signs the outgoing request to the cash service, as opposed to the per-business or
	 * per-auth keys that check incoming signatures.
	 */
	private static String userPrivateKey = EnvPropertyUtil.loadProperty("niux", "myprivateKey"); // KEY
	/**
	 * Sent unchanged as the "act" parameter on every outgoing cash request, and covered by its
	 * signature.
	 */
	private static String act = EnvPropertyUtil.loadProperty("niux", "act");

	/**
	 * Returns the voucher counts for one business number as a map under "cardMap". Return codes
	 * are 2 for a missing number, 3 when no count rows exist, 0 on success and 1 on any exception.
	 */
	@CmdMapper("/card/getcardinfo.do")
	public Object getCardInfo(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始业务相关的代金券信息查询");
		String callback = request.getParameter("callback");
		// The plain content type is set unless the callback parameter is exactly "callback" after
		// trimming; in that case the response keeps its default type.
		if (callback == null || !"callback".equals(callback.trim())) {
			response.setInnerContentType(XLHttpResponse.ContentType.plain);
		}
		try {
			// actno takes priority; bizino is used only when actno is empty. The chosen parameter
			// name becomes the key that echoes the number back in cardMap.
			String typeName = "actno";
			String actNo = request.getParameter("actno");
			if(StringUtil.isEmpty(actNo)){
				String bizino = request.getParameter("bizino");
				if(!StringUtil.isEmpty(bizino)){
					typeName = "bizino";
					actNo = bizino;
				}
			}
			// Reached when both actno and bizino are null or empty.
			if (actNo == null || "".equals(actNo)) {
				RetData data = new RetData();
				data.setErrmsg("参数错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(2, data);
			}
			CardCount cc = new CardCount();
			cc.setActNo(actNo);
			List cclist = FacadeFactory.INSTANCE.getCardCountBo().find(cc, new Page());
			if (cclist == null || cclist.size() == 0) {
				RetData data = new RetData();
				data.setErrmsg("业务编号不存在");
				return JsonObjectUtil.getRtnAndDataJsonObject(3, data);
			} else {
				Map backdata = new HashMap();
					Map cardMap = new HashMap();
					cardMap.put(typeName, actNo);
					Iterator it = cclist.iterator();
					while (it.hasNext()) {
						CardCount card = (CardCount) it.next();
						// Each known cardtype maps to a pair of keys. For example, a row with
						// cardtype 149, allCount 50 and leaveCount 20 adds "fourteennine"=50 and
						// "leavefourteennine"=20. Rows with other types are skipped, and a later
						// row with the same type overwrites the earlier one.
						if (card.getCardtype() == 1) {
							cardMap.put("one", card.getAllCount());
							cardMap.put("leaveone", card.getLeaveCount());
						} else if (card.getCardtype() == 2) {
							cardMap.put("two", card.getAllCount());
							cardMap.put("leavetwo", card.getLeaveCount());
						} else if (card.getCardtype() == 3) {
							cardMap.put("three", card.getAllCount());
							cardMap.put("leavethree", card.getLeaveCount());
						}else if (card.getCardtype() == 5) {
							cardMap.put("five", card.getAllCount());
							cardMap.put("leavefive", card.getLeaveCount());
						}else if (card.getCardtype() == 10) {
							cardMap.put("ten", card.getAllCount());
							cardMap.put("leaveten", card.getLeaveCount());
						} else if (card.getCardtype() == 99) {
							cardMap.put("ninenine", card.getAllCount());
							cardMap.put("leaveninenine", card.getLeaveCount());
						}else if (card.getCardtype() == 149) {
							cardMap.put("fourteennine", card.getAllCount());
							cardMap.put("leavefourteennine", card.getLeaveCount());
						}
					}
					backdata.put("cardMap", cardMap);
					return JsonObjectUtil.getRtnAndDataJsonObject(0, backdata);
			}
		} catch (Exception e) {
			logger.info("获得业务相关的代金券失败,原因：" + e.getMessage());
			e.printStackTrace();
			RetData data = new RetData();
			data.setErrmsg("内部错误");
			return JsonObjectUtil.getRtnAndDataJsonObject(1, data);
		}
	}


	/**
	 * Fetches the URL with a GET and returns the body as a string. Any exception is printed and
	 * swallowed, so a failed call returns "" instead of throwing, and callers must treat an empty
	 * result as failure.
	 */
	public static String getHtml(String url) throws Exception {

		HttpGet httpGet = new HttpGet(url);
		String responseString = "";
		HttpEntity entity = null;
		try {
			DefaultHttpClient httpClient = new DefaultHttpClient();
			HttpResponse response = httpClient.execute(httpGet);
			entity = response.getEntity();
			responseString = EntityUtils.toString(response.getEntity());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// 释放资源
			if (entity != null) {
				// Drains the entity so the connection's resources are freed even though the body
				// was already read.
				entity.consumeContent();
			}
		}

		return responseString;
	}

	/**
	 * Grants one voucher for a bizino. The caller's signature is checked with the private key
	 * stored in the CardBizi record for that business number.
	 */
	@CmdMapper("/card/updatecardcount.do")
	public Object updateCardCount(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始业务相关的代金券数量更新");
		String uid = request.getParameter("uid");
		String bizino = request.getParameter("bizino");
		String num1 = request.getParameter("num1");

		String sign = request.getParameter("sign");
		String orderid = request.getParameter("orderid");
		String type = request.getParameter("type");

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String nowtime = sdf.format(new Date());
		StringBuffer sb = new StringBuffer("");
		logger.info("updatecardcount.do.uid=" + uid + ",nowtime=" + nowtime + ",num1=" + num1 + ",bizino=" + bizino + ",orderid=" + orderid);
		response.setInnerContentType(XLHttpResponse.ContentType.plain);
		int reservedType = -1;
		try {
			if (type == null || "".equals(type.trim()) || uid == null || "".equals(uid.trim()) || bizino == null || "".equals(bizino.trim()) || num1 == null || "".equals(num1.trim())) {
				sb.append("error=参数错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(1, sb.toString());
			}
			// Only the sign's presence is checked here; its value is compared later, once the
			// business key is known.
			if (sign == null || "".equals(sign)) {
				sb.append("error=签名错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(13, sb.toString());
			}
			// num1 must be one of seven exact strings, so values such as "10.0" or " 5" are
			// rejected with code 1.
			if (!"1".equals(num1) && !"2".equals(num1) && !"3".equals(num1)&& !"5".equals(num1) && !"10".equals(num1)&& !"9.9".equals(num1)&& !"14.9".equals(num1)) {
				sb.append("error=参数错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(1, sb.toString());
			}
			int cardinttype = 0;
			String num = num1;
			// The dot is removed to form the card type. "9.9" becomes 99 and "14.9" becomes 149,
			// matching the types that getCardInfo reports, while "5" stays 5.
			if (num1.indexOf(".") != -1) {
				num1 = num1.replace(".", "");
				cardinttype = Integer.parseInt(num1);
			} else {
				cardinttype = Integer.parseInt(num1);
			}

			CardBizi cb = new CardBizi();
			cb.setActNo(bizino);
			List cardlist = FacadeFactory.INSTANCE.getCardBiziBo().find(cb, new Page());
			if (cardlist == null || cardlist.size() == 0) {
				sb.append("error=该业务编号不存在");
				return JsonObjectUtil.getRtnAndDataJsonObject(5, sb.toString());
			}
			CardBizi cardBizi = (CardBizi) cardlist.get(0);
			// When several records match the bizino, only the first is used.
			String privateKey = cardBizi.getPrivateKey().trim();
			Map<String, String> param = new HashMap<String, String>();
			param.put("uid", uid);
			param.put("bizino", bizino);
			param.put("num1", num);
			param.put("type", type.trim());
			param.put("orderid", orderid);
			// The signature covers the original num1 text (for example "9.9", not 99) and the
			// trimmed type, so the caller must sign exactly those values.
			String mysign = SignUtil.sign(param, privateKey);
			logger.info("mysign===========>" + mysign);
			if (!sign.trim().equals(mysign.trim())) {
				sb.append("error=签名错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(13, sb.toString());
			}

			// Reserves one voucher of this type. Only return codes 5 (unknown number) and 14
			// (limit reached) stop the request here.
			int rtcode = FacadeFactory.INSTANCE.getCardCountBo().update_use(bizino, cardinttype, true);

			if (rtcode == 5) {
				sb.append("error=该业务编号不存在");
				return JsonObjectUtil.getRtnAndDataJsonObject(5, sb.toString());
			} else if (rtcode == 14) {
				sb.append("error=类别编号为" + cardinttype + "的代金券达到了领取上限");
				return JsonObjectUtil.getRtnAndDataJsonObject(14, sb.toString());
			}

			// From this point a voucher is held. A non -1 value tells the catch block that it must
			// still be handed back.
			reservedType = cardinttype;
			Map<String, String> map = new HashMap<String, String>();
			map.put("uid", uid);
			// The bizino is appended to the order id, so the same caller order id used with
			// different business numbers reaches the cash service as distinct orders.
			map.put("orderid", orderid + "_" + bizino);
			map.put("act", act);
			map.put("type", type.trim());
			map.put("num1", num);
			String str = SignUtil.getSignatureContent(map);
			String usersign = SignUtil.sign(map, userPrivateKey);
			// The signature is appended after the content produced by getSignatureContent, which
			// becomes the query string.
			str += "&sign=" + usersign;
			logger.info("usercardurl=" + CARDURL + str);
			String responetext = getHtml(CARDURL+str);
			// An empty body is what getHtml returns after any network failure, so the reservation
			// is released and code 13 is returned.
			if(responetext == null || "".equals(responetext) ){
				reservedType = -1;
				releaseCard(bizino, cardinttype, uid, nowtime);
				sb.append("error=签名错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(13, sb.toString());
			} else {
				
				String[] datas =  responetext.split("&");
				// The code is the text after the first '=' in the first '&'-separated pair. For
				// example, "r=14&m=x" gives 14. A reply without '=' or with non-numeric text
				// throws before the next line runs.
				String ret = datas[0].split("=")[1];
				int code = Integer.parseInt(ret);
				// Cleared only after the code has parsed, so a parse exception still lets the
				// catch block release the voucher. Every later path releases it directly, so the
				// catch must not release it a second time.
				reservedType = -1;
				StringBuffer ssb = new StringBuffer("");
				logger.info("update card count code="+code+",num1="+num1+",bizino="+bizino);
				if(code == 0 ){
					ssb.append("error=");
				} else if (code == 1) {
					ssb.append("error=参数错误");
				} else if (code == 2) {
					ssb.append("error=无效的月份");
				} else if (code == 3) {
					ssb.append("error=订单号重复");
				} else if (code == 5) {
					ssb.append("error=迅雷帐号不存在");
				} else if (code == 11) {
					ssb.append("error=无效的商户");
				} else if (code == 12) {
					ssb.append("error=IP请求无效");
				} else if (code == 13) {
					ssb.append("error=签名错误");
				} else if (code == 14) {
					ssb.append("error=达到了领取上限");
				}else{
					ssb.append("error=参数错误");
				}
				
				// Any non-zero remote code returns the reserved voucher. A failed return is only
				// logged, and the remote code is still passed to the caller.
				if (code != 0) {
					int mycode = FacadeFactory.INSTANCE.getCardCountBo().update_use(bizino, cardinttype, false);
					if (mycode != 0) {
						logger.info("updatecardrepair failure need card again bizino=" + bizino + ",uid=" + uid + ",num1=" + num1+",time="+nowtime);
					}
				}
				return JsonObjectUtil.getRtnAndDataJsonObject(code, ssb.toString());
			}
		} catch (Exception e) {
			logger.info("获得业务相关的代金券失败,原因：" + e.getMessage());
			logger.error("updatecardcount error bizino=" + bizino + ",num1=" + num1+",time="+nowtime);
			e.printStackTrace();
			// Releases the voucher only if it was reserved and not yet handled by the response
			// path.
			if (reservedType != -1) {
				releaseCard(bizino, reservedType, uid, nowtime);
			}
			sb.append("error=IP请求无效");
			// Unlike the other exits, this returns a plain "error=..." string instead of the JSON
			// wrapper.
			return sb.toString();
		}
	}

	/**
	 * Same grant flow as updateCardCount, but the caller is identified by authid. The key,
	 * validity flag and allowed IPs come from the matching AuthInfo record, and the business
	 * number arrives as actno.
	 */
	@CmdMapper("/card/updatecardcountnew.do")
	public Object updateCardCountNew(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始业务相关的代金券数量更新");
		String uid = request.getParameter("uid");
		String actNo = request.getParameter("actno");
		String num1 = request.getParameter("num1");

		String sign = request.getParameter("sign");
		String orderid = request.getParameter("orderid");
		String type = request.getParameter("type");
		String authId = request.getParameter("authid");
		String remoteIp = request.getRemoteIP();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String nowtime = sdf.format(new Date());
		StringBuffer sb = new StringBuffer("");
		logger.info("updatecardcount.do.uid=" + uid + ",nowtime=" + nowtime + ",num1=" + num1 + ",actno=" + actNo + ",orderid=" + orderid);
		response.setInnerContentType(XLHttpResponse.ContentType.plain);
		int reservedType = -1;
		try {
			if (type == null || "".equals(type.trim()) || uid == null || "".equals(uid.trim()) || actNo == null || "".equals(actNo.trim()) 
					|| authId == null || "".equals(authId.trim()) || num1 == null || "".equals(num1.trim())) {
				sb.append("error=参数错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(1, sb.toString());
			}
			if (sign == null || "".equals(sign)) {
				sb.append("error=签名错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(13, sb.toString());
			}
			if (!"1".equals(num1) && !"2".equals(num1) && !"3".equals(num1)&& !"5".equals(num1) && !"10".equals(num1)&& !"9.9".equals(num1)&& !"14.9".equals(num1)) {
				sb.append("error=参数错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(1, sb.toString());
			}
			int cardinttype = 0;
			String num = num1;
			if (num1.indexOf(".") != -1) {
				num1 = num1.replace(".", "");
				cardinttype = Integer.parseInt(num1);
			} else {
				cardinttype = Integer.parseInt(num1);
			}

			AuthInfo authInfo = new AuthInfo();
			authInfo.setAuthId(authId);
			List authInfoList = FacadeFactory.INSTANCE.getAuthInfoBo().find(authInfo, new Page());
			if (authInfoList == null || authInfoList.size() == 0) {
				sb.append("error=该权限编号不存在");
				return JsonObjectUtil.getRtnAndDataJsonObject(5, sb.toString());
			}
			AuthInfo auth = (AuthInfo) authInfoList.get(0);
			if(!auth.getIsValid()){
				sb.append("error=该权限编号失效，请找管理员处理");
				return JsonObjectUtil.getRtnAndDataJsonObject(5, sb.toString());
			}
			String authIp = auth.getAuthIp().trim();
			// authIp is a '|'-separated list, and the remote IP must equal one entry exactly. An
			// empty list skips the IP check.
			if(authIp != null && authIp.length() != 0){//检查ip
				List<String> iplist = Arrays.asList(authIp.split("\\|"));
				if(!iplist.contains(remoteIp)){
					sb.append("error=该权限Ip无效，请找管理员处理");
					return JsonObjectUtil.getRtnAndDataJsonObject(5, sb.toString());
				}
			}
			
			// The auth record's key, not a business key, checks a signature that also covers actno
			// and authid.
			String privateKey = auth.getAuthKey().trim();
			Map<String, String> param = new HashMap<String, String>();
			param.put("uid", uid);
			param.put("actno", actNo);
			param.put("authid", authId);
			param.put("num1", num);
			param.put("type", type.trim());
			param.put("orderid", orderid);
			String mysign = SignUtil.sign(param, privateKey);
			logger.info("mysign===========>" + mysign);
			if (!sign.trim().equals(mysign.trim())) {
				sb.append("error=签名错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(13, sb.toString());
			}

			int rtcode = FacadeFactory.INSTANCE.getCardCountBo().update_use(actNo, cardinttype, true);

			if (rtcode == 5) {
				sb.append("error=该业务编号不存在");
				return JsonObjectUtil.getRtnAndDataJsonObject(5, sb.toString());
			} else if (rtcode == 14) {
				sb.append("error=类别编号为" + cardinttype + "的代金券达到了领取上限");
				return JsonObjectUtil.getRtnAndDataJsonObject(14, sb.toString());
			}

			reservedType = cardinttype;
			Map<String, String> map = new HashMap<String, String>();
			map.put("uid", uid);
			map.put("orderid", orderid + "_" + actNo);
			map.put("act", act);
			map.put("type", type.trim());
			map.put("num1", num);
			String str = SignUtil.getSignatureContent(map);
			String usersign = SignUtil.sign(map, userPrivateKey);
			str += "&sign=" + usersign;
			logger.info("usercardurl=" + CARDURL + str);
			String responetext = getHtml(CARDURL+str);
			if(responetext == null || "".equals(responetext) ){
				reservedType = -1;
				releaseCard(actNo, cardinttype, uid, nowtime);
				sb.append("error=签名错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(13, sb.toString());
			} else {
				
				String[] datas =  responetext.split("&");
				String ret = datas[0].split("=")[1];
				int code = Integer.parseInt(ret);
				reservedType = -1;
				StringBuffer ssb = new StringBuffer("");
				logger.info("update card count code="+code+",num1="+num1+",actno="+actNo);
				if(code == 0 ){
					ssb.append("error=");
				} else if (code == 1) {
					ssb.append("error=参数错误");
				} else if (code == 2) {
					ssb.append("error=无效的月份");
				} else if (code == 3) {
					ssb.append("error=订单号重复");
				} else if (code == 5) {
					ssb.append("error=迅雷帐号不存在");
				} else if (code == 11) {
					ssb.append("error=无效的商户");
				} else if (code == 12) {
					ssb.append("error=IP请求无效");
				} else if (code == 13) {
					ssb.append("error=签名错误");
				} else if (code == 14) {
					ssb.append("error=达到了领取上限");
				}else{
					ssb.append("error=参数错误");
				}
				
				if (code != 0) {
					int mycode = FacadeFactory.INSTANCE.getCardCountBo().update_use(actNo, cardinttype, false);
					if (mycode != 0) {
						logger.info("updatecardrepair failure need card again actno=" + actNo + ",uid=" + uid + ",num1=" + num1+",time="+nowtime);
					}
				}
				return JsonObjectUtil.getRtnAndDataJsonObject(code, ssb.toString());
			}
		} catch (Exception e) {
			logger.info("获得业务相关的代金券失败,原因：" + e.getMessage());
			logger.error("updatecardcount error actno=" + actNo + ",num1=" + num1+",time="+nowtime);
			e.printStackTrace();
			if (reservedType != -1) {
				releaseCard(actNo, reservedType, uid, nowtime);
			}
			sb.append("error=IP请求无效");
			return sb.toString();
		}
	}

	/**
	 * Builds a random number from 0 to 999 followed by a 14-digit timestamp. For example, 7 plus
	 * the timestamp gives 15 characters, so results are 15 to 17 characters long.
	 */
	private String getUnionString() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String now = sdf.format(new Date());
		Random rnd = new Random();
		int rnt = rnd.nextInt(1000);
		return rnt + now;
	}

	/**
	 * Hands one voucher of the given type back through update_use(..., false). Failures are logged
	 * rather than thrown so the caller's own error response still goes out.
	 */
	private void releaseCard(String no, int cardtype, String uid, String time) {
		try {
			int mycode = FacadeFactory.INSTANCE.getCardCountBo().update_use(no, cardtype, false);
			if (mycode != 0) {
				logger.info("updatecardrepair failure need card again no=" + no + ",uid=" + uid + ",cardtype=" + cardtype + ",time=" + time);
			}
		} catch (Exception e) {
			logger.error("updatecardrepair error no=" + no + ",uid=" + uid + ",cardtype=" + cardtype + ",time=" + time, e);
		}
	}

	/**
	 * Rethrows any checked exception from getMainParam as a RuntimeException that keeps the
	 * original message and cause.
	 */
	private MainParam checkMainParam(XLHttpRequest request, XLHttpResponse response, boolean isSeccode) {
		try {
			return getMainParam(request, response, isSeccode);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

}
