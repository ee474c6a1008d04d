/*
 * Implements UserInfoExpandBo over an injected BaseDao, which setBaseDao must supply first. Most
 * methods forward directly. find(String) builds a probe holding only the userId and reuses the
 * paged find to fetch matches.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.UserInfoExpand;

import java.util.List;

public class UserInfoExpandBoImpl implements UserInfoExpandBo {
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public void update(UserInfoExpand uie) {
		this.baseDao.updateById(uie);
	}

	public void insert(UserInfoExpand uie) {
		this.baseDao.insert(uie);
	}

	public void delete(long seqId) {
		this.baseDao.deleteById(UserInfoExpand.class, seqId);
	}

	public int count(UserInfoExpand uie) {
		return this.baseDao.count(uie);
	}

	public UserInfoExpand find(Long seqId) {
		return this.baseDao.findById(UserInfoExpand.class, seqId);
	}

	public UserInfoExpand find(String userId){
		UserInfoExpand uie=new UserInfoExpand();
		uie.setUserId(userId);
		// If several rows share one userId, only the first listed is returned. A null or empty
		// list gives null rather than an exception.
		List<UserInfoExpand> list=find(uie, new Page());
		if(null==list || list.size()==0){
			return null;
		}
		return list.get(0);
	}
	
	public List<UserInfoExpand> find(UserInfoExpand uie, Page page) {
		return this.baseDao.findByObject(UserInfoExpand.class, uie, page);
	}
	
}
