/*
 * Spring service that answers last-login lookups by passing the uid straight to the autowired
 * LoginQueryDao and returning its result unchanged.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.dao.LoginQueryDao;
import com.cyvolio.niux.data.vipgame.vo.UserLastLoginInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LoginQueryBoImpl implements LoginQueryBo {

	
	@Autowired
	private LoginQueryDao loginQueryDao;

	@Override
	public UserLastLoginInfo getUserLastLoginInfoByUid(String uid) {
		return loginQueryDao.getUserLastLoginInfoByUid(uid);
	}
	
	
	
}
