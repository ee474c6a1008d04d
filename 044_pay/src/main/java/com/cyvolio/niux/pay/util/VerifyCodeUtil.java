/*
 * Checks a verification code against a remote service. isVerify opens a socket to port 80 of the
 * host read from the niux bundle and writes one GET line built from the GBK URL-encoded code, key
 * and type. It then reads a single reply. Only an exact "200\r\n\r\n" reply yields true; blank key
 * or code, any other reply, or any exception gives false.
 */
package com.cyvolio.niux.pay.util;

import com.cyvolio.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.net.URLEncoder;
import java.net.UnknownHostException;

import org.slf4j.Logger;

public class VerifyCodeUtil {
	
	private static final Logger logger = Log.getLogger();
	
	/**
	 * Read once at class load; if the key is missing, the bundle lookup throws and the class fails
	 * to initialize.
	 */
	private static String verifyUrl = RBundleUtil.getString("niux", "verifyurl");
	
	/**
	* Title: IsVerify <p>
	* Description: maf验证码验证 <p>
	* @param verifykey 验证KEY<p>
	* @param verifyType 验证类型<p>
	* @param verifycode 验证码<p>
	* @return 是否验证成功<p>
	*/
	public static boolean isVerify(String verifykey,String verifyType ,String verifycode){
	  
	   boolean flag =false;
	   String VERIFY_KEY=verifykey;
	   String type=verifyType;
	   String host = verifyUrl;
	   logger.info("VERIFY_KEY:"+VERIFY_KEY+";host:"+host+";verifycode:"+verifycode);
	   if(VERIFY_KEY==null||VERIFY_KEY.equals("")) {
		   return false;
	   }
	   if(verifycode==null||verifycode.equals("")) {
		   return false;
	   }
	   try{
	     String req="";
	     req=req+"GET /verify/"+encode(verifycode)+"/"+encode(VERIFY_KEY)+"?t="+encode(type);
	     logger.info("请求参数："+req);
	     Socket socket=new Socket(host,80);
	     // A reply slower than 10 seconds raises SocketTimeoutException, which is caught below as
	     // IOException, so the method returns false.
	     socket.setSoTimeout(10000);
	     DataOutputStream output=new DataOutputStream(socket.getOutputStream());
	     DataInputStream input=new DataInputStream(socket.getInputStream());
	    
	     output.write(req.getBytes("GBK"));
	     output.flush();
	    
	     // One read of at most 128 bytes; the reply is compared whole, so a reply with extra
	     // bytes, or one that arrives in parts, does not match.
	     byte[] buffer=new byte[128];
	     int length=0;
	      
	     length=input.read(buffer);
	     String result=new String(buffer,0,length,"GBK");
	     logger.info("返回结果："+result);
	     if(result.equals("200\r\n\r\n")){
	       flag=true;
	     }
	     if(result.equals("400\r\n\r\n")){
	    	logger.info("VerifyCode 400");
	     }
	     if(result.equals("403\r\n\r\n")){
	    	 logger.info("VerifyCode 403");
	     }
	     if(result.equals("404\r\n\r\n")){
	    	 logger.info("VerifyCode 404");
	     }
	     output.close();
	     input.close();
	     socket.close();
	    }catch(UnknownHostException e){
	      e.printStackTrace();
	    }catch(IOException e){
	      e.printStackTrace();
	    }catch(Exception e){
	      e.printStackTrace();
	    }
	    return flag;
	  }
	
	/**
	 * String.valueOf turns a null type into the text "null" before encoding.
	 */
	private static String encode(String value) throws UnsupportedEncodingException {
		return URLEncoder.encode(String.valueOf(value), "GBK");
	}
	
	public static void main(String args[]){
		isVerify("VERIFY_KEY_PLACEHOLDER", "MEA", "7mHz");
	}
}
