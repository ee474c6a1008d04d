/*
 * Repository bean that backs BigBangBo, where insert and count both go to the shared "baseDao"
 * with no further processing.
 */
package com.cyvolio.niux.data.active.bo;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.active.vo.BigBang;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class BigBangBoImpl implements BigBangBo {
	@Resource(name = "baseDao")
	private BaseDao baseDao;

	public void insert(BigBang bigBang) {
		baseDao.insert(bigBang);
	}

	@Override
	public int count(BigBang find) {
		// The DAO's int result is returned unchanged.
		return baseDao.count(find);
	}
}
