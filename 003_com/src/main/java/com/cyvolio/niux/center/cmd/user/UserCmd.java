/*
 * Serves two user-profile HTTP commands, each bound to a path: one reads the caller's real name
 * and ID-card number through UserUtility and returns them as JSON with the ID number masked, and
 * the other writes both fields through the user-info proxy. Both take the user id from the
 * MainParam that getMainParamSafe builds from the request. The update command can also redirect
 * the browser to a caller-supplied proxy page, passing requestType and the same JSON result it
 * returns.
 */
package com.cyvolio.niux.center.cmd.user;

import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.proxy.ProxyFactory;
import com.cyvolio.proxy.socket.bin.resp.Resp_getuserinfo_sec;
import com.cyvolio.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 用户认证中心
 */
@Service
public class UserCmd extends DefaultCmd {
	private static  Logger logger = Log.getLogger(UserCmd.class);

	@CmdMapper("/user/queryuserinfo.do")
	public  Object queryUserInfo(XLHttpRequest request, XLHttpResponse response) {
		
		MainParam mainParam = getMainParamSafe(request, response, true);
		
		Resp_getuserinfo_sec userinfo = UserUtility.getUserInfoProxyByUserid(String.valueOf(mainParam.getUserid()));
		// A null record or a null field falls back to "", so the later steps never work on null.
		String name  = (userinfo!=null&&userinfo.getTruename()!=null)?userinfo.getTruename():"";
		String idCard = (userinfo!=null&&userinfo.getIdcardno()!=null)?userinfo.getIdcardno():"";
		
		logger.info(mainParam.getUserid()+"getuserinfo before convert name:"+name +",idCard:" +idCard);   
		Map<String,String> resultMap = new HashMap<String,String>();	  
		
		/**
		 * 姓名转码，gbk转utf8
		 */
		try {
			// Encodes the name as GBK bytes, carries them through ISO-8859-1 unchanged at one byte
			// per char, then decodes those same bytes as UTF-8.
			String iso = new String(name.getBytes("gbk"), "ISO-8859-1");
			name = new String(iso.getBytes("ISO-8859-1"),"utf-8");
			logger.info(mainParam.getUserid()+"getuserinfo after convert name:"+name +",idCard:" +idCard);   
		} catch (UnsupportedEncodingException e) {
			logger.error(name+"trans gbk to utf8 exception",e);
		}
	  
		resultMap.put("name",name);
		// Keeps the first four and last four characters around seven asterisks, so
		// "110101199001011234" becomes "1101*******1234"; an empty value stays empty.
		resultMap.put("idCard", idCard.length()>0? idCard.substring(0,4)+"*******"+idCard.substring(idCard.length()-4):idCard);
		return JsonObjectUtil.getRtnAndDataJsonObject(0, "成功", resultMap);

	}
	/**
	 * 更新用户信息
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/user/updateuserinfo.do")
	public Object updateUserInfo(XLHttpRequest request, XLHttpResponse response) {
		MainParam mainParam = getMainParamSafe(request, response, true);
		String trueName = request.getParameter("trueName","");
		String idCardNo = request.getParameter("idCard","");
		String proxyUrl = request.getParameter("proxyUrl","");
		String requestType = encodeUrlParam(request.getParameter("requestType",""));
		// A non-empty proxyUrl that isFrontDomainUrl rejects stops the request with code 13 before
		// any write or redirect.
		if(proxyUrl.length()>0 && !isFrontDomainUrl(proxyUrl)){//跳转地址只能是本站域名下的代理页
			return JsonObjectUtil.getRtnAndDataJsonObject(13, "", null);
		}
		// A missing name or ID number returns code 13 without calling the proxy.
		if(trueName.length()==0 || idCardNo.length()==0){
			if(proxyUrl.length()>0){
		    // Appends "?" only when the URL has none, so that requestType starts the query string.
		    proxyUrl = proxyUrl.indexOf("?")<0?proxyUrl+"?":proxyUrl;
	        response.redirect(proxyUrl+"requestType="+requestType+"&rtnData="+ JsonObjectUtil.getRtnAndDataJsonObject(13, "", null));
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(13, "", null);
		}
		try {
		// Passes type 2 with two key/value pairs, setting idcardno and truename in one call.
		ProxyFactory.getInstance().getUserInfoProxy()
				.setuserinfo(String.valueOf(mainParam.getUserid()),
						(byte) 2, "idcardno", idCardNo, "truename",
						trueName);
		logger.info("setuserinfo userId:"+String.valueOf(mainParam.getUserid())+",idcardno:"+idCardNo +",trueName:"+trueName);
		if(proxyUrl.length()>0){
				proxyUrl = proxyUrl.indexOf("?")<0?proxyUrl+"?":proxyUrl;
		        response.redirect(proxyUrl+"requestType="+requestType+"&rtnData="+ JsonObjectUtil.getRtnAndDataJsonObject(0, "", null));
			}
		    return JsonObjectUtil.getRtnAndDataJsonObject(0, "", null);
		} catch (Exception e) {
			if(proxyUrl.length()>0){
			    proxyUrl = proxyUrl.indexOf("?")<0?proxyUrl+"?":proxyUrl;
		        response.redirect(proxyUrl+"requestType="+requestType+"&rtnData="+ JsonObjectUtil.getRtnAndDataJsonObject(99, "", null));
			}
		  return JsonObjectUtil.getRtnAndDataJsonObject(99, "", null);
		}
}

}
