/*
 * Serves two logged-in HTTP commands: one uses a gift package record, and one reads back what the
 * record contained. useGift gets the caller's VIP status, passes it to UseGiftPackageSo.useGift
 * along with the game, server and role, then calls userPackageDetail for the same record and lists
 * the child records through getResult. queryGiftResult only runs getResult. Both reply with code 0
 * and the list; typed exceptions reply with their own code and message, and any other failure
 * replies with 99.
 */
package com.cyvolio.niux.center.cmd.gift;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.so.gift.UseGiftPackageSo;
import com.cyvolio.niux.center.thirdclient.vip.VipClient;
import com.cyvolio.niux.common.exception.NiuExceptionAndCode;
import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftRecord;
import com.cyvolio.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 礼包
 */
@Service
public class GiftPackageCmd extends DefaultCmd{
	
	private static Logger logger = Log.getLogger(GiftPackageCmd.class.getName());

	/**
	 * 使用礼包
	 */
	@CmdMapper("/gift/useGift.do")
	public Object useGift(XLHttpRequest request,XLHttpResponse response){
		// The user id used in every later call comes from the returned MainParam, not from a
		// request parameter.
		MainParam mainParam = getMainParamSafe(request,response,true);
		String userId = String.valueOf(mainParam.getUserid());
		Long recordId = request.getParameterLong("recordId");
		String gameId = request.getParameter("gameId","");
		String serverId = request.getParameter("serverId","");
		String roleId = request.getParameter("roleId","");
		String sessionid = request.getCookieValue("sessionid");
		String serverName = request.getParameter("serverName","");

		try {
			// The status is VIP only when checkIsVip sees isvip equal to "1". A failed lookup
			// throws with code 1047, which the handlers below return, so the gift is not used.
			String xunleiVipType = checkIsVip(userId,sessionid)?"VIP":"NOTVIP";
			// Order matters here: the gift is used first, then userPackageDetail runs for the same
			// recordId, and only after that are the child records read for the reply.
			UseGiftPackageSo.useGift(recordId, userId, gameId, serverId, roleId,xunleiVipType,serverName);
			UseGiftPackageSo.userPackageDetail(recordId);
			List<Map<String, Object>> resultlist = getResult(recordId);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultlist);
		} catch (NiuExceptionAndCode e) {
			logger.error("用户["+userId+"]使用礼包["+recordId+"]失败，原因："+e.code+"-"+e.getMessage(),e);
			return JsonObjectUtil.getRtnAndDataJsonObject(Integer.valueOf(e.code), e.getMessage());
		}catch (NiuRuntimeException e) {
			logger.error("用户["+userId+"]使用礼包["+recordId+"]失败，原因："+e.code+"-"+e.getMessage(),e);
			return JsonObjectUtil.getRtnAndDataJsonObject(Integer.valueOf(e.code), e.getMessage());
		}catch(Exception e){
			logger.error("用户["+userId+"]使用礼包["+recordId+"]失败，原因：",e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, e.getMessage());
		}


	}

	@CmdMapper("/gift/queryGiftResult.do")
	public Object queryGiftResult(XLHttpRequest request,XLHttpResponse response){
		MainParam mainParam = getMainParamSafe(request,response,true);
		String userId = String.valueOf(mainParam.getUserid());
		Long recordId = request.getParameterLong("recordId");
		try {
			// This call only reads records already created under recordId. An id with no children
			// gives code 0 with an empty list.
			List<Map<String, Object>> resultlist = getResult(recordId);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultlist);
		} catch (Exception e) {
			logger.error("用户["+userId+"]使用礼包["+recordId+"]失败，原因："+e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(99, e.getMessage());
		}

	}

	/**
	 * Finds every GiftRecord whose parentRecordId matches, using a default Page. Each record is
	 * joined to its Gift by giftId to build one map: giftType and giftName come from the Gift, and
	 * giftNum and serialNumber come from the record. The list keeps the order that findObjects
	 * returned.
	 */
	public List<Map<String, Object>> getResult(long parentRecordId) {

		List<Map<String, Object>> list = new ArrayList<>();
		GiftRecord query = new GiftRecord();
		query.setParentRecordId(parentRecordId);
		List<GiftRecord> grList = FacadeFactory.INSTANCE.getBaseSo().findObjects(query, new Page());

		for (int i = 0; i < grList.size(); i++) {
			GiftRecord gr = grList.get(i);
			Gift gift = FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class, gr.getGiftId());
			Map<String,Object> map = new HashMap<>();
			map.put("giftType", gift.getGiftType());
			map.put("giftNum", gr.getGiftNum());
			map.put("giftName", gift.getGiftName());
			map.put("serialNumber", gr.getSerialNumber());
			list.add(map);
		}
		return list;
	}

	/**
	 * 查询用户是否是白金会员
	 */
	private boolean checkIsVip(String uid,String sessionid){
		try {
			Map<String, String> resultMap = VipClient.getVipInfo(uid, sessionid);
			String vipType = resultMap.get("vas_type");
			vipType = vipType == null ? "" : vipType;

			String isVip = resultMap.get("isvip");
			isVip = isVip == null ? "" : isVip;
			return "1".equals(isVip);

		}catch (NiuRuntimeException e){
			throw e;
		} catch (Exception e){
			throw new NiuRuntimeException("1047","查询userId["+uid+"]是否白金会员出席异常");
		}
	}

}
