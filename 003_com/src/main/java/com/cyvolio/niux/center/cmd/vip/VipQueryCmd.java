/*
 * Answers the /vip/queryvip.do command. It checks the caller's parameters and fetches the user's
 * VIP record by GET from a configured remote URL, passing the session cookie. It parses the body
 * as ampersand-separated key=value pairs and maps those fields to the isvip, viplevel, viptype and
 * paytype values sent back as JSON. An error while mapping gives code 1, while a failed remote
 * call yields an empty map and so the non-VIP defaults with code 0.
 */
package com.cyvolio.niux.center.cmd.vip;

import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class VipQueryCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(VipQueryCmd.class);
	
	/**
	 * Loaded once when the class initialises, from the "niux" property set, and used as the base
	 * of every query URL.
	 */
	private static final String queryvipurl = EnvPropertyUtil.loadProperty("niux", "queryvipurl");
	
	@CmdMapper("/vip/queryvip.do")
	public Object vipChange(XLHttpRequest request, XLHttpResponse response) {
		// Runs outside the try, so a failed parameter check propagates as a RuntimeException
		// instead of producing the code-1 reply below.
		MainParam param = this.checkMainParam(request, response, true);
        long userid =   param.getUserid();
        String sessionId = request.getCookieValue("sessionid");
        String isvip="0";//是否为vip 1为vip
        String gameVipEndDate ="";//会员到期时间 yyyy-mm-dd;如用户为非会员及没有到期时间，为""
        String viplevel="0";//会员等级
        String viptype="0";//会员类型 0不是vip；1普通会员；2游戏包月会员；3游戏季度会员
        String paytype="0";//购买类型，0未购买；1购买季度包或黄金；2单独购买游戏
        try {
            Map<String,String> vipResult = getVipUserInfo(userid+"",sessionId);
            // An absent or non-"1" isvip, as from the empty map of a failed call, keeps every
            // default.
            if(vipResult.get("isvip")!=null&&vipResult.get("isvip").equals("1")){
            	isvip = "1";
            	viplevel = vipResult.get("level");
            	String vas_type = vipResult.get("vas_type");
            	gameVipEndDate = vipResult.get("expire");
            	// A missing or non-numeric payid throws here, and the catch answers with code 1.
            	int payid = Integer.valueOf(vipResult.get("payid"));
            	// Payids up to 200 that are multiples of 5 but not of 10 count as package
            	// purchases: 25 gives 25%5 = 0 and 25%10 = 5, so paytype 1, while 20 fails the %10
            	// test and falls to the last branch.
            	if(payid<=200&&0==payid%5&&0!=payid%10){
            		paytype="1";
            	}else if(payid==3||payid==15){
            		paytype="2";
            		gameVipEndDate = vipResult.get("month_expire");
            	}else{
            		paytype="2";
            	}
            	
                // Expects eight characters in yyyyMMdd form: other lengths or a leading "-" give
                // "", a null value throws into the catch, and eight characters are cut at 4 and 6
                // and joined with hyphens.
                if(gameVipEndDate.startsWith("-")||gameVipEndDate.length()!=8){
                	gameVipEndDate ="";
                }else{
                	String year = gameVipEndDate.substring(0,4);
                	String month = gameVipEndDate.substring(4,6);
                	String date = gameVipEndDate.substring(6,8);
                	gameVipEndDate = year+"-"+month+"-"+date;
                }
                
                // vas_type 2, 3 and 4 map to viptype 1, 2 and 3; any other value leaves "0" even
                // for a VIP, and a null vas_type throws into the catch.
                if(vas_type.equals("2")){
                	viptype = "1";
                }else if(vas_type.equals("3")){
                	viptype = "2";
                }else if(vas_type.equals("4")){
                	viptype = "3";
                }
            }
            Map<String,Object> result = new HashMap<String,Object>();
            result.put("isvip", isvip);
            result.put("viplevel", viplevel);
            result.put("viptype", viptype);
            result.put("paytype", paytype);

            return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
        } catch (Exception e) {
            e.printStackTrace();
            return JsonObjectUtil.getRtnAndDataJsonObject(1, "查询失败");
        }
	}
	/**
	 * 获取用户的VIP信息
	 */
	public Map<String,String> getVipUserInfo(String userId,String sessionId){
		StringBuilder line = new StringBuilder(1024);
        logger.info("vip 信息查询：userId："+userId+",url:"+queryvipurl);
        String callurl = queryvipurl;
        // The loop makes a single attempt: success breaks out, and an exception is logged and ends
        // the loop, leaving the body as far as it was read.
        for(int i=0;i<1;i++){
            URL url = null;
            HttpURLConnection conn = null;
            OutputStreamWriter wr = null;
            BufferedReader rd = null;
            try {
                StringBuilder loginBuilder = new StringBuilder();
                loginBuilder.append(callurl);
                loginBuilder.append("?userid=").append(userId.trim());
                loginBuilder.append("&protocol_version=120");
                loginBuilder.append("&secure=true");
                loginBuilder.append("&sessionid="+sessionId);
                url = new URL(loginBuilder.toString());
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                rd = new BufferedReader(new InputStreamReader(
                        conn.getInputStream()));
                String tline;
                while ((tline = rd.readLine()) != null) {
                    line.append(tline);
                }
                logger.info("第 "+(i+1)+"次请求 vip 信息查询成功，userId:"+userId+",url:"+callurl+"result:" + line.toString());
                break;
            } catch (Exception e) {
                logger.info("第 "+(i+1)+"次请求 vip 信息查询异常，userId:"+userId, e);
                continue;
            } finally {
                if (wr != null) try {wr.close();} catch (Exception e) {}
                if (rd != null) try {rd.close();} catch (Exception e) {}
                url = null;
                conn = null;
            }
        }
        return decode(line.toString());
	}

	/**
	 * Parses '&'-separated key=value pairs into a map; input without any '&' yields an empty map,
	 * so a lone pair such as isvip=1 is ignored.
	 */
	public Map<String,String> decode(String values){
		Map<String,String> map = new HashMap<String,String>();
		if(values.indexOf("&")!=-1){
			String[] infos = values.split("&");
			for(String result:infos){
				// Only pairs that split into exactly two parts are kept: "a=b=c" gives three and
				// "a=" gives one because split drops trailing empty strings; a repeated key keeps
				// its last value.
				String[] keyValue = result.split("=");
				if(keyValue.length==2){
					map.put(keyValue[0], keyValue[1]);
				}
			}
		}
		
		return map;
	}

	/**
	 * Wraps any exception from the inherited parameter check in an unchecked RuntimeException with
	 * the same message and cause.
	 */
	private MainParam checkMainParam(final XLHttpRequest request,
			final XLHttpResponse response, final boolean isSeccode) {
		try {
			return super.getMainParam(request, response, isSeccode);
		} catch (final Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}
}
