/*
 * Redeems a prize by forwarding the use link that GetUserPrizeList produced. The link is accepted
 * only if it starts with the configured base URL plus the use path. The body is fetched, its JSONP
 * "callback(...);" wrapper is stripped, and it is parsed as JSON. A "ret" of 0, 1 or -1 becomes
 * code 0 with RetData describing success, pending confirmation or failure. Anything else,
 * including transport and parse errors, becomes code 1 with the exception message.
 */
package com.cyvolio.niux.center.cmd.prize;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.util.CharSetUtil;
import com.cyvolio.niux.center.util.HttpClientUtil;
import com.cyvolio.niux.center.util.JsonUtil;
import com.cyvolio.niux.center.util.RBundleUtil;
import com.cyvolio.util.Log;

import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service 
public class UsePrize extends DefaultCmd {

	private static final Logger logger = Log.getLogger(UsePrize.class.getName());
	private static final String jinkuuseurl = RBundleUtil.getString("VipClient","jinkuuseurl");
	
	@CmdMapper("/usePrize.do") 
	public Object getUserPriz(XLHttpRequest request,XLHttpResponse response){
		try{
			String link = request.getParameter("link");
			logger.info("使用奖品，url："+link);
			// The prefix check keeps outbound requests on the configured service. When the base
			// URL is missing from config, every link is rejected.
			if (link == null || jinkuuseurl == null || !link.startsWith(jinkuuseurl+"/jinkutool/douse/")){
				throw new Exception("链接地址错误");
			}
			String body = HttpClientUtil.get(link);
			if (body == null){
				throw new Exception("返回值为空");
			}else if (!(body.startsWith("callback(")&&body.endsWith(");"))){
				throw new Exception("返回格式错误");
			}
			// Removes the 9-character "callback(" and the trailing ");". For example,
			// callback({"ret":0}); becomes {"ret":0}.
			body = body.substring(9, body.length()-2);
			logger.info("返回值："+body);
			@SuppressWarnings("unchecked")
			Map<String,Object> map = (Map<String,Object>)JsonUtil.jsonToObject(body);
			Object rtn = map.get("ret");
			if( rtn == null){
				throw new Exception("返回格式错误");
			}
			// ret is compared by its string form, so only a value whose text is exactly "0", "1"
			// or "-1" matches a branch.
			String srtn = String.valueOf(rtn);
			if ("0".equals(srtn)){
				logger.info("使用成功");
				RetData rd = new RetData();
				rd.setRet("0");
				return JsonObjectUtil.getRtnAndDataJsonObject(0,rd);
			}else if("1".equals(String.valueOf(srtn))){
				logger.info("待用户确认");
				RetData rd = new RetData();
				rd.setRet("1");
				Object uselink = map.get("uselink");
				rd.setUselink(uselink==null?"":String.valueOf(uselink));
				return JsonObjectUtil.getRtnAndDataJsonObject(0,rd);
			}else if("-1".equals(String.valueOf(srtn))){
				RetData rd = new RetData();
				rd.setRet("-1");
				Object message = map.get("message");
				// The failure message is run through CharSetUtil.unicodeToChinese before it is
				// logged and returned.
				String ms = message==null?"":CharSetUtil.unicodeToChinese(String.valueOf(message));
				logger.info("使用失败,原因："+ms);
				rd.setMessage(ms);
				return JsonObjectUtil.getRtnAndDataJsonObject(0,rd);
			}else{
				// An unknown ret value is treated like a malformed reply and answered with code 1.
				throw new Exception("返回格式错误");
			}
		}catch(Exception e){
			logger.info("使用出现异常", e);
			RetData rd = new RetData();
			rd.setMessage(e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(1,rd);
		}
	}
	
	/**
	 * Fields default to empty strings, so unused fields serialise as "" rather than null.
	 */
	public static class RetData{
		private String ret = "";
		private String message = "";
		private String uselink = "";
		public String getRet() {
			return ret;
		}
		public void setRet(String ret) {
			this.ret = ret;
		}
		public String getUselink() {
			return uselink;
		}
		public void setUselink(String uselink) {
			this.uselink = uselink;
		}
		public String getMessage() {
			return message;
		}
		public void setMessage(String message) {
			this.message = message;
		}
	}
}
