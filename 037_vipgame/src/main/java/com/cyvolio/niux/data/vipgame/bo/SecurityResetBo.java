/*
 * Declares saving security-reset records and finding them by user id, by mobile number, or by a
 * sample record with or without a Page, plus counting matches.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.SecurityReset;

import java.util.List;

public interface SecurityResetBo {
	public void insertSecurityReset(SecurityReset securityReset);
	public SecurityReset find(Long userId);
	public List<SecurityReset> find(SecurityReset securityReset);
	public List<SecurityReset> find(SecurityReset securityReset, Page page);
	public SecurityReset find(String mobileNo);
	public int dataCount(SecurityReset qry);
}
