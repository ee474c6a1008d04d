/*
 * Handles a signed server-to-server request that grants a free experience membership of 1, 3 or 7
 * days. doExperience runs a fixed chain of checks and returns at the first failure, each with its
 * own numeric code. The checks cover the caller IP, required parameters, order id length, request
 * age, business key lookup, MD5 signature, allowed day count, the key's validity window, a per-IP
 * daily quota and order id uniqueness. Only when all pass does it build a zero-money PayOrder and
 * pass it to experiencePayOrder with the key's seqId. checkUserIp and isWhiteIp work on a Redis
 * counter keyed by the client-supplied ip parameter.
 */
package com.cyvolio.niux.pay.cmd;

import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.PayOrder;
import com.cyvolio.niux.data.jinzuan.vo.PrivateKey;
import com.cyvolio.niux.pay.DefaultCmd;
import com.cyvolio.niux.giftcenter.proxy.JRedisProxy;
import com.cyvolio.niux.pay.proxy.ValidIPProxy;
import com.cyvolio.niux.pay.util.DateUtil;
import com.cyvolio.niux.pay.util.RBundleUtil;
import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class ExperienceCmd   extends DefaultCmd {
    private static Logger logger = Log.getLogger(PayCmd.class);
    /**
     * Only these day counts are accepted; numValue must equal one of them exactly.
     */
    private final static int[] experienceDays  ={1,3,7};
    /**
     * Comma-separated list read from the "pay" bundle; addresses in it bypass the daily quota in
     * checkUserIp.
     */
    private final static String  whiteIp =RBundleUtil.getString("pay", "whiteIp");
    /**
     * Shared by all requests, so each format call runs inside synchronized (sdf), because
     * SimpleDateFormat is not thread-safe.
     */
    private final static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @CmdMapper("/jinzuan/experience.do")
    public Object doExperience(XLHttpRequest request, XLHttpResponse response) {
        String uid=request.getParameter("uid");
        String numValue=request.getParameter("numValue");
        String orderid=request.getParameter("orderid");
        String bizNo=request.getParameter("bizNo");
        String actno=request.getParameter("actno");
        String timestamp=request.getParameter("timestamp");
        String ip=request.getParameter("ip"); 
        String sign=request.getParameter("sign"); 
        try {
       	   String serverip=request.getRemoteIP();
           response.setInnerContentType(XLHttpResponse.ContentType.plain);
           // Checks the connection's remote address, not the ip parameter, which is used only in
           // the signature and the per-IP quota.
           if(!ValidIPProxy.getInstance().isValidIp(serverip, 2)) {
            Object json = JsonObjectUtil.getRtnAndDataJsonObject(8, "无效ip"); return json;
           }
           logger.info("jinzuan experience.do uid="+uid+",orderid="+orderid+",numValue="+numValue+",timestamp="+timestamp+",bizNo="+bizNo+",sign="+sign);

           if(StringTools.isEmpty(uid)||StringTools.isEmpty(orderid)||StringTools.isEmpty(numValue)||StringTools.isEmpty(actno)||StringTools.isEmpty(ip)
        		   ||StringTools.isEmpty(timestamp)||StringTools.isEmpty(sign)||StringTools.isEmpty(bizNo)) {
                Object json = JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误"); return json;
           }
           if(orderid.length()>30) {
               Object json = JsonObjectUtil.getRtnAndDataJsonObject(10, "订单号过长"); return json;
           }
           logger.info("jinzuan experience.do uid="+uid+",orderid="+orderid+",ip="+ip+",numValue="+numValue+",timestamp="+timestamp+",bizNo="+bizNo+",sign="+sign);
           // timestamp is in seconds, and a non-numeric value throws and ends in code 6. Example:
           // time 1000 and now 1901 give 901 > 900, so the request is rejected as timed out.
           long time=Long.parseLong(timestamp);
           long mytime=System.currentTimeMillis()/1000;
           if((mytime-time)>15*60) {
        	   Object json = JsonObjectUtil.getRtnAndDataJsonObject(4, "请求超时"); return json;
           }
              //判断秘钥
           PrivateKey privateKeyquery = new PrivateKey();
           privateKeyquery.setBizNo(bizNo.trim());
           privateKeyquery=FacadeFactory.INSTANCE.getBaseSo().findObject(privateKeyquery);
           if(privateKeyquery==null) {
               Object json = JsonObjectUtil.getRtnAndDataJsonObject(9, "业务编号不存在"); return json;
           }
           // The signature is the MD5 of these fields concatenated in exactly this order, followed
           // by the business key's secret. The parsed long time is used, so a timestamp sent with
           // leading zeros is hashed without them.
           String mysgin=Md5Encrypt.md5(uid+orderid+actno+numValue+bizNo+ip+time+privateKeyquery.getPrivateKey());
           if(!sign.trim().equals(mysgin)) {
               Object json = JsonObjectUtil.getRtnAndDataJsonObject(5, "签名错误");return json;
           }
           //判断开通天数
           long num=Long.parseLong(numValue);
           if(num<=0) {
               Object json = JsonObjectUtil.getRtnAndDataJsonObject(3, "开通天数必须大于零"); return json;
           }
           boolean flag=false;
           // Linear scan of experienceDays: numValue 3 sets flag, while 5 leaves it false and
           // returns code 2.
           for(int day:experienceDays) {
        	if( day==num ) {
        		flag=true;
        		break;
        	}
           }
           if(!flag) {
               Object json = JsonObjectUtil.getRtnAndDataJsonObject(2, "目前只能开通1、3、7天体验会员"); return json;
           }
           String nowtime=DateUtil.getNowTime();
           // Codes 11 and 12 limit use of the key by its startTime and endTime, each compared with
           // the current time string from DateUtil.
           if(DateUtil.compareTime(privateKeyquery.getStartTime(), nowtime)){
        	   Object json = JsonObjectUtil.getRtnAndDataJsonObject(11, "该体验会员开通接口密钥未开放使用");  return json;
           }
           if(DateUtil.compareTime(nowtime,privateKeyquery.getEndTime())) {
        	   Object json = JsonObjectUtil.getRtnAndDataJsonObject(12, "该体验会员开通接口密钥已经过期"); return json;
           }
           // This call increments the per-IP counter, so only requests that passed the signature,
           // day and key-window checks count toward the daily limit.
           if(!checkUserIp(ip)){
         	  Object json = JsonObjectUtil.getRtnAndDataJsonObject(14, "该ip在一天之内开通体验会员数较多"); return json;
            }
           //判断订单号是否存在
           PayOrder query = new PayOrder();
           query.setOrderId(orderid);
           PayOrder  myPayOrder=FacadeFactory.INSTANCE.getBaseSo().findObject(query);
           // Order ids must be new; a repeat returns code 8, the same code used for a rejected
           // caller IP.
           if(myPayOrder!=null) {
               Object json = JsonObjectUtil.getRtnAndDataJsonObject(8, "该订单号已存在"); return json;
           }
           PayOrder porder=new PayOrder();
           porder.setBankNo(""); porder.setBizNo(bizNo);porder.setChargeType("A1");porder.setPayBizNo("0");
           if(!StringTools.isEmpty(actno))
           porder.setActNo(actno);
           else
               porder.setActNo("present");
           // The order is recorded as already finished: zero order and pay money, status 3, and
           // identical order and finish times.
           porder.setOrderType(2); porder.setMemberStatus(2);  porder.setTimeType(1);
           porder.setNumValue(Long.parseLong(numValue));  porder.setPayMoney(new Double(0));
           porder.setOrderMoney(new Double(0)); porder.setUserId(Long.parseLong(uid));
           porder.setNoticeActivity(false); 
           String  username=UserUtility.getUserNameByUserId(uid+"");
           porder.setUserName(StringTools.isEmpty(username)?"":username);
           porder.setOrderId(orderid);
           Date   date=new Date();
           String formattedTime;
           synchronized (sdf) { formattedTime = sdf.format(date); }
           porder.setOrderTime(formattedTime); porder.setFinishTime(formattedTime);
           porder.setOrderStatus(new Integer(3));
           FacadeFactory.INSTANCE.getPayOrderBo().experiencePayOrder(porder,privateKeyquery.getSeqId()+"");
           logger.info("jinzuan experience.do success uid="+uid+",orderid="+orderid+",ip="+ip+",numValue="+numValue+",timestamp="+timestamp+",bizNo="+bizNo);
           return  JsonObjectUtil.getOnlyOkJson();
    }catch(XLRuntimeException e){
    	logger.info("jinzuan experience.do limit  uid="+uid+",orderid="+orderid+",ip="+ip+",numValue="+numValue+",timestamp="+timestamp+",bizNo="+bizNo+",reason="+e.getMessage());
    	Object json = JsonObjectUtil.getRtnAndDataJsonObject(13, e.getMessage()); return json;
    } catch (Exception e) {
    	e.printStackTrace();
    	logger.info("jinzuan experience.do error uid="+uid+",orderid="+orderid+",ip="+ip+",numValue="+numValue+",timestamp="+timestamp+",bizNo="+bizNo+",reason="+e.getMessage());
    	Object json = JsonObjectUtil.getRtnAndDataJsonObject(6, "未知错误"); return json;
    }
    
 }
    
  
    /**
     * Allows at most 50 grants per ip within the counter's window. A missing key starts at 1, and
     * a value below 50 is incremented, each write being given a 3600*24-second window. For
     * example, a stored 49 becomes 50 and passes, while a stored 50 fails. Whitelisted IPs skip
     * counting, and any Redis or parse error denies the request.
     */
    private  boolean    checkUserIp(String ip) {
        String count= JRedisProxy.getInstance().get(ip);
       try {
	  if(isWhiteIp(ip)) { return true;}
          long  allcount=0;
          if(count==null) { //第一次设置这个ip
              JRedisProxy.getInstance().set(ip, "1", 3600*24);
              return true;
          }
          allcount=Integer.parseInt(count);
      	  if(allcount<50) {
      		JRedisProxy.getInstance().set(ip, (allcount+1)+"", 3600*24);
      	    return true;
      	  }
          return false;
       }catch(Exception e) {
    	   logger.error("checkUserIp ip:"+ip,e);
    	   return false;
       }
    }

    
    /**
     * Returns false when whiteIp is empty. Otherwise it compares the trimmed ip with the single
     * entry, or with each trimmed comma-separated entry.
     */
    private  boolean   isWhiteIp(String  ip) {
	if(StringTools.isEmpty(whiteIp)) {
	    return false;
	}
	
	if(whiteIp.indexOf(",")==-1) {
		return ip.trim().equals(whiteIp.trim());
	}	
	String[] ips=whiteIp.split(",");
	for(String myip:ips) {
	        if(myip.trim().equals(ip.trim())) {
	            return true;
	        }
	}
	return false;
	
    }
}
