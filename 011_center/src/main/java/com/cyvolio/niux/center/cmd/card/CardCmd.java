/*
 * Serves HTTP commands for voucher cards: one reads the total and remaining counts per card type
 * for a business number, and two hand one card to a user. The two handing-out commands check
 * parameters, look up a per-business or per-authority key and verify the caller's signature. They
 * then take one card of the requested type through update_use(..., true) and call the voucher
 * service with a query signed by the service-wide key. When that call fails or returns a nonzero
 * code, the card is given back through update_use(..., false). A local reservedType value records
 * whether a card is still held, so the catch block knows whether to return it.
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
import com.cyvolio.niux.center.util.RBundleUtil;
import com.cyvolio.niux.center.util.SignUtil;
import com.cyvolio.niux.client.util.StringUtil;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.CardBizi;
import com.cyvolio.niux.data.vipgame.vo.CardCount;
import com.cyvolio.niux.data.vipgame.vo.authority.AuthInfo;
import com.cyvolio.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class CardCmd extends DefaultCmd{
	
	private static Logger logger = Log.getLogger(CardCmd.class);
	//用户领取代金卷地址
	private static String CARDURL = "http://voucher.example/cash/?";
	//用户领取代金卷私钥
	private static String userPrivateKey = RBundleUtil.getString("niux", "myprivateKey");
	
	/**
	 * Sent as the act field to the voucher service and signed together with the other fields; read
	 * once from the niux bundle when the class loads.
	 */
	private static String act = RBundleUtil.getString("niux", "act");
	
	/**
	 * Folds all count rows for one business number into a single map keyed by card type name.
	 * Result codes: 2 when no number is given, 3 when no rows exist, 0 with cardMap on success,
	 * and 1 with the exception message on any failure.
	 */
	@CmdMapper("/card/getcardinfo.do")
	public Object getCardInfo(XLHttpRequest request, XLHttpResponse response){
		logger.info("开始业务相关的代金券信息查询");
		String callback = request.getParameter("callback");
		// Only a callback value that is exactly the text callback after trimming keeps the default
		// content type; any other value, or none, switches the reply to plain text.
		if(callback==null || !"callback".equals(callback.trim())){
			//非JSONP方式访问
			response.setInnerContentType(XLHttpResponse.ContentType.plain);
		}
		
		try{
			// actno wins over bizino; typeName records which parameter supplied the number so the
			// reply echoes it under the same key, e.g. only bizino=A1 puts bizino→A1 into cardMap.
			String typeName = "actno";
			String actNo = request.getParameter("actno");
			if(StringUtil.isEmpty(actNo)){
				String bizino = request.getParameter("bizino");
				if(!StringUtil.isEmpty(bizino)){
					typeName = "bizino";
					actNo = bizino;
				}
			}
			// Reached when both actno and bizino are missing or empty.
			if(actNo==null ||"".equals(actNo)){
				RetData data = new RetData();
				data.setErrmsg("参数错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(2,data);
			}
			CardCount cc = new CardCount();
			cc.setActNo(actNo);
			List cclist = FacadeFactory.INSTANCE.getCardCountBo().find(cc, new Page());
			if(cclist==null || cclist.size()==0){
				RetData data = new RetData();
				data.setErrmsg("业务编号不存在");
				return JsonObjectUtil.getRtnAndDataJsonObject(3,data);
			}
			
			Map backdata = new HashMap();
			Map cardMap = new HashMap();
			cardMap.put(typeName, actNo);
			// Each row adds its total and remaining count under a pair of keys; types outside the
			// seven listed are skipped, and a second row of the same type overwrites the first
			// because HashMap.put replaces.
			for(Object obj:cclist){
				CardCount card = (CardCount)obj;
				if(card.getCardtype()==1){//一元代金券
					cardMap.put("one",card.getAllCount());
					cardMap.put("leaveone",card.getLeaveCount());
				} else if(card.getCardtype()==2){//2元代金券
					cardMap.put("two",card.getAllCount());
					cardMap.put("leavetwo",card.getLeaveCount());
				} else if(card.getCardtype()==3){//3元代金券
					cardMap.put("three",card.getAllCount());
					cardMap.put("leavethree",card.getLeaveCount());
				} else if(card.getCardtype()==5){//5元代金券
					cardMap.put("five",card.getAllCount());
					cardMap.put("leavefive",card.getLeaveCount());
				} else if(card.getCardtype()==10){//10元代金券
					cardMap.put("ten",card.getAllCount());
					cardMap.put("leaveten",card.getLeaveCount());
				}else if(card.getCardtype()==99){//9.9元代金券
					cardMap.put("ninenine",card.getAllCount());
					cardMap.put("leaveninenine",card.getLeaveCount());
				}else if(card.getCardtype()==149){//14.9元代金券
					cardMap.put("fourteennine",card.getAllCount());
					cardMap.put("leavefourteennine",card.getLeaveCount());
				}
			}
			backdata.put("cardMap",cardMap);
			return JsonObjectUtil.getRtnAndDataJsonObject(0,backdata);
			
		}
		catch(Exception e){
			logger.info("获得业务相关的代金券失败,原因："+e.getMessage());
			e.printStackTrace();
			RetData data = new RetData();
			data.setErrmsg(e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(1,data);
		}
	}
	
	/**
	 * Runs a GET with a new client on each call and returns the body as text. Any exception during
	 * the request is printed and swallowed, so the result is then the empty string, which callers
	 * treat as a failed call; the entity is consumed in finally so its stream is closed.
	 */
	public static String getHtml(String url) throws Exception {
	    HttpGet httpGet=new HttpGet(url);
	    String responseString="";
	    HttpEntity entity=null;
	    try {
			DefaultHttpClient httpClient = new DefaultHttpClient();
			HttpResponse response = httpClient.execute(httpGet);
			entity = response.getEntity();
			responseString= EntityUtils.toString(response.getEntity());
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(entity!=null){
				entity.consumeContent();
			}
		}
		return responseString;
	}
	
	/**
	 * Hands one card of value num1 to uid for business number bizino. Own codes: 1 bad parameter,
	 * 13 bad signature, 5 unknown business, 14 no cards left; otherwise the voucher service's
	 * return code is passed through.
	 */
	@CmdMapper("/card/updatecardcount.do")
	public Object updateCardCount(XLHttpRequest request, XLHttpResponse response){
		logger.info("开始业务相关的代金券数量更新");
		String uid = request.getParameter("uid");
		String bizino = request.getParameter("bizino");
		String num1 = request.getParameter("num1");
		String sign = request.getParameter("sign");
		String orderid = request.getParameter("orderid");
		String type  = request.getParameter("type");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// nowtime is used only in log lines.
		String nowtime = sdf.format(new Date());
		StringBuffer sb = new StringBuffer("");
		logger.info("updatecardcount.do.uid="+uid+",nowtime="+nowtime+",num1="+num1+",bizino="+bizino+",orderid="+orderid);
		response.setInnerContentType(XLHttpResponse.ContentType.plain);
		// -1 means no card is held. It is set to the card type once update_use has taken one and
		// reset at each point where the card is returned or the outcome is final, so the catch
		// block never returns a card twice.
		int reservedType = -1;
		try{
			//判断参数是否有效
			if(type==null || "".equals(type.trim())||uid==null ||"".equals(uid.trim()) || bizino==null ||"".equals(bizino.trim()) ||
					num1==null ||"".equals(num1.trim()) ){
				sb.append("error=参数错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(1,sb.toString());
			}
			if(sign ==null || "".equals(sign)){
				sb.append("error=签名错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(13,sb.toString());
			}
			// Only these seven face values pass, compared as exact strings, so 2.0 or 02 are
			// rejected.
			if(!("1".equals(num1) ||"2".equals(num1) ||"3".equals(num1) ||"5".equals(num1) ||"10".equals(num1) ||"9.9".equals(num1) ||"14.9".equals(num1))){
				sb.append("error=参数错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(1,sb.toString());
			}
			// cardinttype drops the dot: 9.9→99, 14.9→149, 10→10. num keeps the original text
			// because both signatures are computed over it, while num1 holds the stripped form in
			// later logs.
			int cardinttype = 0;
			String num = num1;
			if(num1.indexOf(".")!=-1){
				num1 = num1.replace(".", "");
				cardinttype = Integer.parseInt(num1);
			}else{
				cardinttype = Integer.parseInt(num1);
			}
			CardBizi cb = new CardBizi();
			cb.setActNo(bizino);
			List cardlist = FacadeFactory.INSTANCE.getCardBiziBo().find(cb, new Page());
			if(cardlist==null ||cardlist.size()==0){
				sb.append("error=该业务编号不存在");
		    	return JsonObjectUtil.getRtnAndDataJsonObject(5,sb.toString());
			}
			// Only the first matching business row is used; its key checks the caller's signature.
			CardBizi cardBizi = (CardBizi)cardlist.get(0);
			String privateKey = cardBizi.getPrivateKey().trim();
			// The signed fields are exactly uid, bizino, num1, type and orderid; a client must
			// sign this same set with the business key.
			Map param = new HashMap();
			param.put("uid", uid);
			param.put("bizino", bizino);
			param.put("num1", num);
			param.put("type", type.trim());
			param.put("orderid", orderid);
			
			String mysign = SignUtil.sign(param, privateKey);
			logger.info("mysign===========>"+mysign);
			// Both sides are trimmed before the comparison.
			if(!signMatches(sign.trim(), mysign.trim())){
				sb.append("error=签名错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(13,sb.toString());
			}
			
			// With true, one card of this type is taken from the business count; only codes 5 and
			// 14 stop here, and any other result goes on as a success.
			int rtcode = FacadeFactory.INSTANCE.getCardCountBo().update_use(bizino,Integer.valueOf(cardinttype),true);
			if(rtcode==5 ){//该业务编号不存在
				sb.append("error=该业务编号不存在");
		    	return JsonObjectUtil.getRtnAndDataJsonObject(5,sb.toString());
			}
			if(rtcode==14 ){//该代金券已达到领取上限
				sb.append("error=类别编号为"+cardinttype+"的代金券达到了领取上限");
		    	return JsonObjectUtil.getRtnAndDataJsonObject(14,sb.toString());
			}
			
			reservedType = cardinttype;
			Map map = new HashMap();
			map.put("uid", uid);
			// The business number is appended to the outgoing order id, e.g. orderid 123 with
			// bizino A1 becomes 123_A1.
			map.put("orderid", orderid+"_"+bizino);
			map.put("act", act);
			map.put("type", type.trim());
			map.put("num1", num);
			
			// The query and the signature come from the same map; the URL-encoded signature is
			// appended last.
			String str = buildQuery(map);
			String usersign = SignUtil.sign(map, userPrivateKey);
			
			str = str +"&sign="+URLEncoder.encode(usersign, "UTF-8");
			logger.info("usercardurl="+CARDURL+str );
			// From here on, any exception while the card is held reaches the catch block, which
			// returns it.
			String responetext = getHtml(CARDURL+str);
			// An empty body, including one produced by a failed HTTP call, is reported to the
			// caller as a signature error, and the reserved card is given back.
			if(responetext ==null || "".equals(responetext)){
				reservedType = -1;
				releaseCard(bizino, cardinttype, uid, nowtime);
				sb.append("error=签名错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(13,sb.toString());
			}
			/*
			 * return= 0：成功
				return= 1：参数错误
				return= 2：无效的月份
				return= 3：订单号重复
				return= 5：迅雷帐号不存在
				return= 11：无效的商户
				return= 12：IP 请求无效
				return= 13：签名错误
			*/
			String[] datas =  responetext.split("&");
			// The body must start with name=value, e.g. return=13&... yields 13. A body without =
			// or with a non-numeric value throws before reservedType is cleared, so the catch
			// block returns the card.
			String ret = datas[0].split("=")[1];
			int code = Integer.parseInt(ret);
			// The remote outcome is now known; below, the card is returned only when the code is
			// nonzero.
			reservedType = -1;
			StringBuffer ssb = new StringBuffer("");
			logger.info("update card count code="+code+",num1="+num1+",bizino="+bizino);
			// Code 0 still yields the text error= with an empty message.
			if(code ==0){
				ssb.append("error=").toString();
			}else if(code==1){
				ssb.append("error=参数错误");
			}else if(code==2){
				ssb.append("error=无效的月份");
			}else if(code==3){
				ssb.append("error=订单号重复");
			}else if(code==5){
				ssb.append("error=迅雷帐号不存在");
			}else if(code==11){
				ssb.append("error=无效的商户");
			}else if(code==12){
				ssb.append("error=IP请求无效");
			}else if(code==13){
				ssb.append("error=签名错误");
			}else if(code==14){
				ssb.append("error=达到了领取上限");
			}else{
				ssb.append("error=参数错误");
			}
			if(code !=0){
				//修复代金券
				int mycode = FacadeFactory.INSTANCE.getCardCountBo().update_use(bizino,Integer.valueOf(cardinttype),false);
				if(mycode !=0){//该订单修复失败，需要再次修复
					logger.info("updatecardrepair failure need card again bizino="+bizino+",uid="+uid+",num1="+num1+",time="+nowtime);
				}
			}
	    	// The voucher service's code becomes this command's code.
	    	return JsonObjectUtil.getRtnAndDataJsonObject(code,ssb.toString());
		}
		catch(Exception e){
			logger.info("获得业务相关的代金券失败,原因："+e.getMessage());
			logger.error("updatecardcount error bizino="+bizino+",num1="+num1+",time="+nowtime);
			e.printStackTrace();
			// Exceptions raised before the card was taken, or after the outcome was known, skip
			// the return.
			if(reservedType != -1){
				releaseCard(bizino, reservedType, uid, nowtime);
			}
			sb.append("error=IP请求无效");
			// This exit returns bare text without the JSON wrapper used by the other exits.
			return sb.toString();
		}
	}
	
	
	/**
	 * 领取代金券接口(改进版)，传业务编号,权限编号
	 */
	@CmdMapper("/card/updatecardcountnew.do")
	public Object updateCardCountNew(XLHttpRequest request, XLHttpResponse response){
		logger.info("开始业务相关的代金券数量更新");
		String uid = request.getParameter("uid");
		String actNo = request.getParameter("actno");
		String num1 = request.getParameter("num1");
		String sign = request.getParameter("sign");
		String orderid = request.getParameter("orderid");
		String type  = request.getParameter("type");
		String authId  = request.getParameter("authid");
		String remoteIp = request.getRemoteIP();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String nowtime = sdf.format(new Date());
		StringBuffer sb = new StringBuffer("");
		logger.info("updatecardcount.do.uid="+uid+",nowtime="+nowtime+",num1="+num1+",actno="+actNo+",orderid="+orderid);
		response.setInnerContentType(XLHttpResponse.ContentType.plain);
		int reservedType = -1;
		try{
			//判断参数是否有效
			if(type==null || "".equals(type.trim())||uid==null ||"".equals(uid.trim()) || actNo==null ||"".equals(actNo.trim()) ||
					authId == null || "".equals(authId.trim()) || num1==null ||"".equals(num1.trim()) ){
				sb.append("error=参数错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(1,sb.toString());
			}
			if(sign ==null || "".equals(sign)){
				sb.append("error=签名错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(13,sb.toString());
			}
			if(!("1".equals(num1) ||"2".equals(num1) ||"3".equals(num1) ||"5".equals(num1) ||"10".equals(num1) ||"9.9".equals(num1) ||"14.9".equals(num1))){
				sb.append("error=参数错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(1,sb.toString());
			}
			int cardinttype = 0;
			String num = num1;
			if(num1.indexOf(".")!=-1){
				num1 = num1.replace(".", "");
				cardinttype = Integer.parseInt(num1);
			}else{
				cardinttype = Integer.parseInt(num1);
			}
			AuthInfo authInfo = new AuthInfo();
			authInfo.setAuthId(authId);
			List authInfoList = FacadeFactory.INSTANCE.getAuthInfoBo().find(authInfo, new Page());
			// Code 5 is shared by unknown, invalid and IP-refused authorities.
			if(authInfoList==null || authInfoList.size() == 0){
				sb.append("error=该权限编号不存在");
		    	return JsonObjectUtil.getRtnAndDataJsonObject(5,sb.toString());
			}
			AuthInfo auth = (AuthInfo)authInfoList.get(0);
			//权限失效
			if(!auth.getIsValid()){
				sb.append("error=该权限编号失效，请找管理员处理");
		    	return JsonObjectUtil.getRtnAndDataJsonObject(5,sb.toString());
			}
			//若配置了权限Ip，而请求Ip不在其中，则返回错误
			String authIp = auth.getAuthIp()==null ? null : auth.getAuthIp().trim();
			// authIp is a list split on |, and each entry is matched exactly against the remote
			// IP, e.g. a|b admits only a and b; a null or blank list admits any IP.
			if(authIp!=null && authIp.length()!=0){
				List<String> iplist = Arrays.asList(authIp.split("\\|"));
				if(!iplist.contains(remoteIp)){
					sb.append("error=该权限Ip无效，请找管理员处理");
			    	return JsonObjectUtil.getRtnAndDataJsonObject(5,sb.toString());
				}
			}
			String privateKey = auth.getAuthKey().trim();
			Map param = new HashMap();
			param.put("uid", uid);
			param.put("actno", actNo);
			param.put("authid", authId);
			param.put("num1", num);
			param.put("type", type.trim());
			param.put("orderid", orderid);
			
			String mysign = SignUtil.sign(param, privateKey);
			logger.info("mysign===========>"+mysign);
			if(!signMatches(sign.trim(), mysign.trim())){
				sb.append("error=签名错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(13,sb.toString());
			}
			// The card is taken from the actno count, with the same codes and rules as in
			// updateCardCount.
			int rtcode = FacadeFactory.INSTANCE.getCardCountBo().update_use(actNo,Integer.valueOf(cardinttype),true);
			if(rtcode==5 ){//该业务编号不存在
				sb.append("error=该业务编号不存在");
		    	return JsonObjectUtil.getRtnAndDataJsonObject(5,sb.toString());
			}
			if(rtcode==14 ){//该代金券已达到领取上限
				sb.append("error=类别编号为"+cardinttype+"的代金券达到了领取上限");
		    	return JsonObjectUtil.getRtnAndDataJsonObject(14,sb.toString());
			}
			
			reservedType = cardinttype;
			Map map = new HashMap();
			map.put("uid", uid);
			map.put("orderid", orderid+"_"+actNo);
			map.put("act", act);
			map.put("type", type.trim());
			map.put("num1", num);
			
			String str = buildQuery(map);
			String usersign = SignUtil.sign(map, userPrivateKey);
			
			str = str +"&sign="+URLEncoder.encode(usersign, "UTF-8");
			logger.info("usercardurl="+CARDURL+str );
			String responetext = getHtml(CARDURL+str);
			if(responetext ==null || "".equals(responetext)){
				reservedType = -1;
				releaseCard(actNo, cardinttype, uid, nowtime);
				sb.append("error=签名错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(13,sb.toString());
			}
			/*
			 * return= 0：成功
				return= 1：参数错误
				return= 2：无效的月份
				return= 3：订单号重复
				return= 5：迅雷帐号不存在
				return= 11：无效的商户
				return= 12：IP 请求无效
				return= 13：签名错误
			*/
			String[] datas =  responetext.split("&");
			// Same parsing as updateCardCount: a malformed body throws while the card is held, and
			// the catch block returns it.
			String ret = datas[0].split("=")[1];
			int code = Integer.parseInt(ret);
			reservedType = -1;
			StringBuffer ssb = new StringBuffer("");
			logger.info("update card count code="+code+",num1="+num1+",actno="+actNo);
			if(code ==0){
				ssb.append("error=").toString();
			}else if(code==1){
				ssb.append("error=参数错误");
			}else if(code==2){
				ssb.append("error=无效的月份");
			}else if(code==3){
				ssb.append("error=订单号重复");
			}else if(code==5){
				ssb.append("error=迅雷帐号不存在");
			}else if(code==11){
				ssb.append("error=无效的商户");
			}else if(code==12){
				ssb.append("error=IP请求无效");
			}else if(code==13){
				ssb.append("error=签名错误");
			}else if(code==14){
				ssb.append("error=达到了领取上限");
			}else{
				ssb.append("error=参数错误");
			}
			if(code !=0){
				//修复代金券
				int mycode = FacadeFactory.INSTANCE.getCardCountBo().update_use(actNo,Integer.valueOf(cardinttype),false);
				if(mycode !=0){//该订单修复失败，需要再次修复
					logger.info("updatecardrepair failure need card again actno="+actNo+",uid="+uid+",num1="+num1+",time="+nowtime);
				}
			}
	    	return JsonObjectUtil.getRtnAndDataJsonObject(code,ssb.toString());
		}
		catch(Exception e){
			logger.info("获得业务相关的代金券失败,原因："+e.getMessage());
			logger.error("updatecardcount error actno="+actNo+",num1="+num1+",time="+nowtime);
			e.printStackTrace();
			if(reservedType != -1){
				releaseCard(actNo, reservedType, uid, nowtime);
			}
			sb.append("error=IP请求无效");
			return sb.toString();
		}
	}
	
	/**
	 * 归还已预占的代金券；失败只记日志，需人工修复
	 */
	private void releaseCard(String no, int cardtype, String uid, String time){
		try{
			int mycode = FacadeFactory.INSTANCE.getCardCountBo().update_use(no,Integer.valueOf(cardtype),false);
			if(mycode !=0){//该订单修复失败，需要再次修复
				logger.info("updatecardrepair failure need card again no="+no+",uid="+uid+",cardtype="+cardtype+",time="+time);
			}
		}catch(Exception e){
			logger.error("updatecardrepair error no="+no+",uid="+uid+",cardtype="+cardtype+",time="+time, e);
		}
	}

	private static boolean signMatches(String given, String expected) throws UnsupportedEncodingException {
		// MessageDigest.isEqual compares the whole byte arrays without stopping at the first
		// differing byte.
		return MessageDigest.isEqual(given.getBytes("UTF-8"), expected.getBytes("UTF-8"));
	}
	
	/**
	 * Sorts the pairs by key through a TreeMap, skips null values and URL-encodes names and values
	 * as UTF-8, e.g. uid=501, type=cash, num1=2 gives num1=2&type=cash&uid=501.
	 */
	private static String buildQuery(Map map) throws UnsupportedEncodingException {
		StringBuilder query = new StringBuilder();
		for (Object item : new TreeMap(map).entrySet()) {
			Map.Entry entry = (Map.Entry) item;
			if (entry.getValue() == null) {
				continue;
			}
			if (query.length() > 0) {
				query.append('&');
			}
			query.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8"))
				.append('=')
				.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
		}
		return query.toString();
	}
	
	/**
	 * Returns a random number from 0 to 999 without padding, followed by the 14-digit time, so the
	 * length runs from 15 to 17 characters.
	 */
	private String getUnionString()
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String now = sdf.format(new Date());
		Random rnd = new Random();
		int rnt = rnd.nextInt(1000);
		return rnt+now;
	}
	
	/**
	 * Rethrows any exception from getMainParam as a RuntimeException that keeps the message and
	 * cause.
	 */
	private MainParam checkMainParam(XLHttpRequest request, XLHttpResponse response,boolean isSeccode){
		try {
			return getMainParam(request, response,isSeccode);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}
	
}
