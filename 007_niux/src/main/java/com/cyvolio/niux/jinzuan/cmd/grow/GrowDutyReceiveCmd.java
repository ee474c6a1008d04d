/*
 * Exposes two HTTP commands for level-task rewards: one returns the stored claim records for a
 * uid, and the other records a claim for one level after a series of checks. Both run the same
 * checks in order: first the remote IP through IpUtil, then empty parameters, then a membership
 * lookup through JinZuanService. That lookup rejects non-members with code 7 and expired members
 * with code 8 before GrowDutyReceiveInfoService is used. Every outcome, failures included, is a
 * JSON object from JsonObjectUtil with a numeric code, so callers branch on that code. main prints
 * a request URL signed the way the claim command checks it.
 */
package com.cyvolio.niux.jinzuan.cmd.grow;

import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;
import com.cyvolio.niux.jinzuan.cmd.DefaultCmd;
import com.cyvolio.niux.jinzuan.service.GrowDutyReceiveInfoService;
import com.cyvolio.niux.jinzuan.service.JinZuanService;
import com.cyvolio.niux.jinzuan.util.IpUtil;
import com.cyvolio.util.Log;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 任务达成领取Cmd服务
 */
@Service
public class GrowDutyReceiveCmd extends DefaultCmd {
	
	 private static Logger logger = Log.getLogger(GrowDutyReceiveCmd.class.getName());
	 /**
	  * Secret appended last to every signature input; the claim command and main must share the
	  * same value or every signature check ends in code 2.
	  */
	 private static final String bonusKey = "BONUS_KEY_PLACEHOLDER";
	 
	 /**
	  * 获取任务达成情况接口
	  */
	 @CmdMapper("/grow/querygrowdutyreceiveinfo.do")
	 public Object queryGrowDutyReceiveInfo(XLHttpRequest request, XLHttpResponse response) {
		 JinZuanService jinZuanService = new JinZuanService();
		 
		 //默认用文本方式输出到前台(返回json字符串)
		 response.setInnerContentType(XLHttpResponse.ContentType.plain);
		 //用户名
	     String uid = request.getParameter("uid");
	     
	     try {
	    	 String myip = request.getRemoteIP();
	    	 // The IP check runs before the parameter checks, so a caller from a rejected address
	    	 // gets code 10 even when uid is empty.
	    	 if(!IpUtil.getInstance().validateIp(myip, 1)) return JsonObjectUtil.getRtnAndDataJsonObject(10, "\u65e0\u6548ip");
	    	 
	    	 //判空
	    	 if(StringTools.isEmpty(uid)) {
	    		 return JsonObjectUtil.getRtnAndDataJsonObject(1, "\u53c2\u6570\u4e3a\u7a7a");
	    	 }
	    	 //判金钻
	    	 MemberShip ms = jinZuanService.getMemberShip(uid);
	    	 // Membership is tested before expiry, so a non-member gets 7 and never reaches the
	    	 // expiry test.
	    	 if(!jinZuanService.isJinzuanMembership(ms)) {
					return JsonObjectUtil.getRtnAndDataJsonObject(7, "\u60a8\u975e\u91d1\u94bb\u4f1a\u5458");
				}
				if(jinZuanService.isJinzuanExpire(ms)) {
					return JsonObjectUtil.getRtnAndDataJsonObject(8, "\u60a8\u7684\u91d1\u94bb\u4f1a\u5458\u7279\u6743\u5df2\u8fc7\u671f");
				}
	    	 
	    	 GrowDutyReceiveInfoService receiveInfoService = new GrowDutyReceiveInfoService();
	    	 List<Map<String, Object>> result = receiveInfoService.getGrowDutyReceiveInfo(uid);
	    	 // The list from the service is passed as the data of a code-0 response, as it was
	    	 // returned.
	    	 return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
	     } catch (XLRuntimeException ee) {	
				logger.info(new StringBuilder().append("jinzuan querygrowdutyreceiveinfo querygrowdutyreceiveinfo.do error uid=").append(uid).append(",reason=").append(ee.getMessage()).toString());
				return JsonObjectUtil.getRtnAndDataJsonObject(4, "\u672a\u77e5\u5f02\u5e38");
			} catch (Exception e) {
				logger.info(new StringBuilder().append("jinzuan querygrowdutyreceiveinfo querygrowdutyreceiveinfo.do error uid=").append(uid).append(",reason=").append(e.getMessage()).toString());
				return JsonObjectUtil.getRtnAndDataJsonObject(5, "\u7f51\u7edc\u5f02\u5e38");
			}
	 }
	 
	 /**
	  * 任务奖励领取
	  */
	 @CmdMapper("/grow/receivegrowdutybonus.do")
	 public Object receiveGrowDutyBonus(XLHttpRequest request, XLHttpResponse response) {
		 JinZuanService jinZuanService = new JinZuanService();
		 
		 //默认用文本方式输出到前台(返回json字符串)
		 response.setInnerContentType(XLHttpResponse.ContentType.plain);
		 //用户名
	     String uid = request.getParameter("uid");
		 //金钻等级
	     String jinzuanLevel = request.getParameter("jinzuanLevel");
	     // Seconds since the epoch, compared with server time after the signature check.
	     String timestamp = request.getParameter("timestamp");//调用接口秒时间戳
	     try {
	    	 String sign = request.getParameter("sign");//签名
	    	 
	    	 // Logged before any validation, so rejected requests also leave a line with their
	    	 // uid, timestamp and sign.
	    	 logger.info(new StringBuilder().append("jinzuan receivegrowdutybonus receivegrowdutybonus.do uid=").append(uid).append("timestamp=").append(timestamp).
					    append(",sign=").append(sign).toString());
	    	 
	    	 String myip = request.getRemoteIP();
	    	 if(!IpUtil.getInstance().validateIp(myip, 1)) return JsonObjectUtil.getRtnAndDataJsonObject(10, "\u65e0\u6548ip");
	    	 
	    	 //判空
	    	 if(StringTools.isEmpty(uid) || StringTools.isEmpty(timestamp) || StringTools.isEmpty(sign)) {
	    		 return JsonObjectUtil.getRtnAndDataJsonObject(1, "\u53c2\u6570\u4e3a\u7a7a");
	    	 }
	    	 //验签
	 		String md5msg = new StringBuilder().append(uid).append(timestamp).append(jinzuanLevel).append(bonusKey).toString();
	 		String mysign = Md5Encrypt.md5(md5msg);		
	 		// Only the caller's sign is trimmed, and equals is case-sensitive, so the hex case
	 		// must match what Md5Encrypt.md5 produces.
	 		if(!sign.trim().equals(mysign)) {
	 			return JsonObjectUtil.getRtnAndDataJsonObject(2, "\u7b7e\u540d\u9519\u8bef");
	 		}
	 		// 判断时间是否超过15分钟，超过不处理
	 		long mytimestamp = System.currentTimeMillis()/1000;
	 		long timestamp0 = Long.parseLong(timestamp);
	 		if(Math.abs(mytimestamp - timestamp0) >= 15 * 60) {
	 			return JsonObjectUtil.getRtnAndDataJsonObject(3, "\u8bf7\u6c42\u8d85\u65f6");
	 		}
	     
	    	 //判金钻
	    	 MemberShip ms = jinZuanService.getMemberShip(uid);
	    	 if(!jinZuanService.isJinzuanMembership(ms)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(7, "\u60a8\u975e\u91d1\u94bb\u4f1a\u5458");
			}
			if(jinZuanService.isJinzuanExpire(ms)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(8, "\u60a8\u7684\u91d1\u94bb\u4f1a\u5458\u7279\u6743\u5df2\u8fc7\u671f");
			}
	    	 
	    	 GrowDutyReceiveInfoService receiveInfoService = new GrowDutyReceiveInfoService();
	    	 //判断当前等级是否达标
	    	 if(!receiveInfoService.isMatchJinzuanLevel(ms,Integer.parseInt(jinzuanLevel))) {
	    		 return JsonObjectUtil.getRtnAndDataJsonObject(9, "\u60a8\u8fd8\u672a\u8fbe\u5230\u89c4\u5b9a\u7684\u91d1\u94bb\u7b49\u7ea7");
	    	 }
	    	 //判断是否已经领取过该任务
	    	 if(receiveInfoService.isReceivedDuty(uid, Integer.parseInt(jinzuanLevel))) {
	    		 return JsonObjectUtil.getRtnAndDataJsonObject(10, "\u60a8\u5df2\u9886\u53d6\u8fc7\u8be5\u7b49\u7ea7\u4efb\u52a1\u5956\u52b1");	 
	    	 }
	    	 //记录领取日志
	    	 receiveInfoService.recordDutyInfo(uid,Integer.parseInt(jinzuanLevel));
	    	 return JsonObjectUtil.getRtnAndDataJsonObject(0, "\u9886\u53d6\u6210\u529f");
	     } catch (XLRuntimeException ee) {	
				logger.info(new StringBuilder().append("jinzuan querygrowdutyreceiveinfo querygrowdutyreceiveinfo.do error uid=").append(uid).append(",reason=").append(ee.getMessage()).toString());
				return JsonObjectUtil.getRtnAndDataJsonObject(4, "\u672a\u77e5\u5f02\u5e38");
			} catch (Exception e) {
				logger.info(new StringBuilder().append("jinzuan querygrowdutyreceiveinfo querygrowdutyreceiveinfo.do error uid=").append(uid).append(",reason=").append(e.getMessage()).toString());
				return JsonObjectUtil.getRtnAndDataJsonObject(5, "\u7f51\u7edc\u5f02\u5e38");
			}
	 }
	 /**
	 * 测试
	 */
	public static void main(String[] args) {
	    	
			// Builds the signature exactly as receiveGrowDutyBonus does, using the current time in
			// seconds so the printed URL falls inside the 15-minute window for a local server.
			String uid = "123540516";
			long timestamp = System.currentTimeMillis()/1000;
			String jinzuanLevel = "1";
			
			String md5msg = new StringBuilder().append(uid).append(timestamp).append(jinzuanLevel).append(bonusKey).toString();
			String mysign = Md5Encrypt.md5(md5msg);
			String url = "http://localhost:9090/grow/receivegrowdutybonus.do?";
			System.out.println(new StringBuilder().append(url).append("uid=").append(uid).append("&timestamp=").append(timestamp).append("&jinzuanLevel=").append(jinzuanLevel).append("&sign=").append(mysign).toString());
			System.out.println(mysign);
	  }
}
