/*
 * Declares a single lookup of a user's last login information by uid.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.UserLastLoginInfo;

public interface LoginQueryBo {
	
	
	UserLastLoginInfo getUserLastLoginInfoByUid(String uid);
	
}
