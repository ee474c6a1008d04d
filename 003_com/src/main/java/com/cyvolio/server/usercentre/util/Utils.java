/*
 * Helpers for the user centre: a space-padded text form of small integers, a fresh game internal
 * number from the uid generator with retries, a length check for game internal numbers, and a
 * permit-limited lookup of platform user info. The generator and the user-server calls both go
 * through proxies held by the RegisContext.
 */
package com.cyvolio.server.usercentre.util;

import com.cyvolio.server.register.RegisContext;
import com.cyvolio.server.register.proxy.XLUsrInfo;
import com.cyvolio.server.register.usrproxy.XLUsrServerException;
import com.cyvolio.server.uidgen.proxy.UidgenException;
import com.cyvolio.util.StringTools;

public class Utils {
	/**
	 * Right-aligns the number in four characters, so 7 gives "   7" and 42 gives "  42"; values of
	 * 1000 or more, and negative values, get no padding, so 12345 gives five bytes.
	 */
	public static byte[] getBytes4FromInt(int flag) {
		StringBuilder str = new StringBuilder();		
		if (flag >= 0 && flag < 10) {
			str.append("   ").append(flag);
		} 
		else if (flag >= 10 && flag < 100) {
			str.append("  ").append(flag);
		}
		else if (flag >= 100 && flag < 1000) {
			str.append(" ").append(flag);
		}
		else {
			str.append(flag);
		}
		return str.toString().getBytes();		
	}	
	
	//生成游戏内部号
	public static String generateGameInternalno(RegisContext context) throws UidgenException{
		String uid = null;
		// Makes up to three calls, and a 15-character result ends the loop early; an exception is
		// swallowed on the first two calls and rethrown, wrapped, on the third.
		for(int i=0; i<3; i++){
			try {
				uid = context.getUidgenProxy().genUid();
				if (StringTools.isNotEmpty(uid) && uid.length()==Constants.GAMEINTERNALNO_LENGTH) {
					break;
				}
			} catch (UidgenException e) {
				if(i==2){
					throw new UidgenException(e.getMessage(),e);
				}
			}
		}
		// If no call passed the check, this is the last value genUid returned, or null if no call
		// returned a value.
		return uid;	
	}
	
	//检查是否是有效的游戏内部号
	public static boolean isValidGameInternalNo(String gameinternalno){
		// After trimming, accepts either the 14-character old form or the 15-character form; it
		// does not check whether the characters are digits.
		if (StringTools.isNotEmpty(gameinternalno) 
				&& (gameinternalno.trim().length()==Constants.GAMEINTERNALNO_LENGTH
						|| gameinternalno.trim().length()==Constants.OLD_GAMEINTERNALNO_LENGTH)) {
			return true;
		}
		else {
			return false;
		}
	}
	
	public static XLUsrInfo getXLUserInfo(RegisContext context, String username) throws XLUsrServerException {
		XLUsrInfo xluserinfo = null;
        // tryAcquire does not wait: when no permit is free the proxy is not called and null is
        // returned, and the finally block releases a permit only when one was taken.
        if (context.getXlusrServerSemaphore().tryAcquire()) {
            try {
            	xluserinfo = context.getUsrServerProxy().getXLUserInfo(username);
        	} 
        	finally {
        		context.getXlusrServerSemaphore().release();
        	}
		}
        return xluserinfo;
	}
}
