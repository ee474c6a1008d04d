/*
 * Fetches user details with one text request per call. The flag picks which account field is sent,
 * SocketUtil carries the GBK-encoded bytes, and XLUsrInfo parses the reply.
 */
package com.cyvolio.server.usercentre.proxy;

import com.cyvolio.server.register.proxy.XLUsrInfo;
import com.cyvolio.server.usercentre.exception.XunLeiUserCentreProxyException;
import com.cyvolio.server.usercentre.util.SocketUtil;

import java.io.IOException;

public class XunLeiUserServerProxy {
	private String server;
	private int port;
	private int timeout;
/**
 * 
 * @param server
 * @param port
 * @param timeout
 */
	public XunLeiUserServerProxy(String server, int port, int timeout) {
		this.server = server;
		this.port = port;
		this.timeout = timeout;
	}
/**
 *  request: "request:getuserinfo\tusername:...\tusertype:...\t\n\n"
 *  a successful response starts with "result:200"
 *
 */
	public XLUsrInfo getUserInfo(XLUsrInfo userinfo,int getflag) throws XunLeiUserCentreProxyException {
		StringBuilder request = new StringBuilder();
		request.append("request:getuserinfo");
		request.append("\tusername:");
		// Only flags 0–3 are handled; any other value, such as 4 or 50, returns null without
		// contacting the server.
		switch(getflag){
			case ConstantsProxy.GET_USRINFO_BY_OLD:
				request.append(userinfo.getUsername());
				break;
			case ConstantsProxy.GET_USRINFO_BY_NEW:
				request.append(userinfo.getUsernewno());
				break;
			case ConstantsProxy.GET_USRINFO_BY_INNERNO:
				request.append(userinfo.getNo());
				break;
			case ConstantsProxy.GET_USRINFO_BY_IDCARD:
				request.append(userinfo.getIdcardno());
				break;
			default:
				return null;
		}
		request.append("\tusertype:");
		request.append(getflag);
		// Example: flag 0 with username "sampleuser" sends
		// "request:getuserinfo\tusername:sampleuser\tusertype:0\t\n\n"; a null field is appended
		// as "null".
		request.append("\t\n\n");		
		String result = null;
		try {
			byte[] retBytes = SocketUtil.commonRequest(server, port, timeout, request.toString().getBytes("gbk"));
			result = new String(retBytes,"GBK");
		} catch (IOException e) {
			// The IOException is not kept as the cause; callers see only this fixed message.
			throw new XunLeiUserCentreProxyException("网络通信错误");
		}
		XLUsrInfo info = new XLUsrInfo();
		info.setUserInfo(result);
		if(null==info){
			return null;
		}else if(result.startsWith("result:200")){
			return info;
		}else{
			throw new XunLeiUserCentreProxyException(info.getStrerr());
		}
	}
	
}
