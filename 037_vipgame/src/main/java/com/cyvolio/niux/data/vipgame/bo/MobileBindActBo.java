/*
 * Declares storage and lookup of mobile-binding records, including a lookup by user id and a
 * yes/no check of whether a user has a binding.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.MobileBindAct;

import java.util.List;

public interface MobileBindActBo {
	public void insert(MobileBindAct mobileBindAct);
	public MobileBindAct find(String userId);
	public List<MobileBindAct> find(MobileBindAct mobileBindAct, Page page);
	public int count(MobileBindAct mobileBindAct);
	public void update(MobileBindAct mobileBindAct);
	public boolean checkUserBindMobile(String userId);
}
