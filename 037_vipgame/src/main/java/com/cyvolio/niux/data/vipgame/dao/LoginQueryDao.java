/*
 * Fetches the last-login information for one user by user id.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.cyvolio.niux.data.vipgame.vo.UserLastLoginInfo;

public interface LoginQueryDao {


    public UserLastLoginInfo getUserLastLoginInfoByUid(String uid);
}
