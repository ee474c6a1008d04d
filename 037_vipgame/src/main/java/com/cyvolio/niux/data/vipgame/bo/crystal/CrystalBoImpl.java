/*
 * Spring service that passes crystal balance reads and deductions straight to the injected
 * CrystalDao. That DAO must be set through its setter before either method runs.
 */
package com.cyvolio.niux.data.vipgame.bo.crystal;

import com.cyvolio.niux.data.vipgame.dao.crystal.CrystalDao;

import org.springframework.stereotype.Service;

@Service
public class CrystalBoImpl implements CrystalBo {

	private CrystalDao crystalDao;

	public CrystalDao getCrystalDao() {
		return crystalDao;
	}

	public void setCrystalDao(CrystalDao crystalDao) {
		this.crystalDao = crystalDao;
	}
	
	public int getCrystalNumByUserId(String userId) {
		return crystalDao.getCrystalNumByUserId(userId);
	}

	public void useCrystal(String userId, int crystal) {
		crystalDao.useCrystal(userId, crystal);
	}

}
