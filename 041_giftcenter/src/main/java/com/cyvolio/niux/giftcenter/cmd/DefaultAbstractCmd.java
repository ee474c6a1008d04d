/*
 * Base class for the gift center commands, adding request parameter helpers and the game type
 * codes to DefaultCmd.
 */
package com.cyvolio.niux.giftcenter.cmd;

import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.httptool.login.DefaultCmd;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;

import org.apache.commons.lang.StringUtils;

public class DefaultAbstractCmd extends DefaultCmd {
	
	
	protected void noCallback(XLHttpResponse response) {
		response.setInnerContentType(XLHttpResponse.ContentType.plain);
	}

	
	/**
	 * A missing or empty packageId raises XLRuntimeException; a non-numeric value makes
	 * Long.valueOf throw NumberFormatException instead.
	 */
	protected long getPackageId(XLHttpRequest request) {
		String pacakgeIdStr = request.getParameter("packageId");
		if(StringUtils.isEmpty(pacakgeIdStr)){
			throw new XLRuntimeException("参数错误");
		}
		return Long.valueOf(pacakgeIdStr);
	}
	
	
	protected int getGameType(XLHttpRequest request) {
		String gameTypeStr = request.getParameter("gameType");
		if(StringUtils.isEmpty(gameTypeStr)){
			throw new XLRuntimeException("参数错误");
		}
		Integer gameType = Integer.valueOf(gameTypeStr);
		// Only 1 (web game) and 2 (mobile game) are accepted, matching getWebGameType and
		// getMobileGameType; e.g. "3" is rejected.
		if(gameType != 1 && gameType != 2){
			throw new XLRuntimeException("游戏类型错误");
		}
		return gameType;
	}
	

	
	protected int getWebGameType() {
		return 1;
	}

	
	protected int getMobileGameType() {
		return 2;
	}
	 
}
