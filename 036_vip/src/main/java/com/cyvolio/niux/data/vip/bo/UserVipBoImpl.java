/*
 * Stores each user's total payment and VIP level in one of 50 tables chosen by userId modulo 50,
 * using hand-written SQL through BaseDao. Both insert and update recompute the level from payMoney
 * against the VIP levels. Those levels are read once through VipLevelBo and then kept in a static
 * list shared by all instances.
 */
package com.cyvolio.niux.data.vip.bo;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vip.vo.UserVip;
import com.cyvolio.niux.data.vip.vo.VipLevel;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UserVipBoImpl implements UserVipBo {

	private static List<VipLevel> vipLevels;

	@Autowired
	private BaseDao baseDao;
	
	@Autowired
	private VipLevelBo vipLevelBo;
	
	private static final String INSERT_SQL = 
			"INSERT INTO %s (userId, payMoney, vipLervelNum,createTime,editTime) "
			+ "VALUES (?, ?, ?, ?, ?)";

	private static final String FIND_SQL = "select * from %s where userId = ? %s";

	private static final String UPDATE_SQL = "UPDATE %s SET payMoney = ?,  vipLervelNum = ?,  "
			+ "editTime = ?  WHERE userId = ?";
	
	
	@Override
	public void insert(UserVip userVip) {
		if (userVip == null) {
			throw new RuntimeException("UserVip为空");
		}
		if (userVip.getUserId() == null || userVip.getPayMoney() == null) {
			throw new RuntimeException("UserVip的userid或paymoney为空");
		}
		
		String tableName = getTableName(userVip.getUserId());
		String sql = String.format(INSERT_SQL, tableName);
		List<Object> paramList = new ArrayList<Object>();
		paramList.add(userVip.getUserId());
		paramList.add(userVip.getPayMoney());
		paramList.add(getVipNum(userVip.getPayMoney()));
		paramList.add(userVip.getCreateTime());
		paramList.add(userVip.getEditTime());
		baseDao.execute(sql, paramList);
	}

	@Override
	public UserVip find(long userId) {
		return this.find(userId, false);
	}
	
	@Override
	public UserVip find(long userId, boolean isLock) {
		// With isLock set, the query ends in FOR UPDATE, so the row stays locked until the
		// caller's transaction ends; find(userId) never locks.
		String lockStr = "";
		if(isLock){
			lockStr = " for update ";
		}
		String sql = String.format(FIND_SQL, getTableName(userId), lockStr);
		List<Object> paramList = new ArrayList<Object>();
		paramList.add(userId);
		List<UserVip> list = baseDao.executeQuery(UserVip.class, sql, paramList);
		return (list == null || list.size() == 0) ? null : list.get(0);
	}

	@Override
	public void update(UserVip userVip) {
		if (userVip == null) {
			throw new RuntimeException("UserVip为空");
		}
		if (userVip.getUserId() == null || userVip.getPayMoney() == null) {
			throw new RuntimeException("UserVip的userid或paymoney为空");
		}
		
		String tableName = getTableName(userVip.getUserId());
		// Only payMoney, the level and editTime change; createTime keeps its inserted value.
		String sql = String.format(UPDATE_SQL, tableName);
		List<Object> paramList = new ArrayList<Object>();
		paramList.add(userVip.getPayMoney());
		paramList.add(getVipNum(userVip.getPayMoney()));
		paramList.add(userVip.getEditTime());
		paramList.add(userVip.getUserId());
		baseDao.execute(sql, paramList);
	}

	private String getTableName(Long userId) {
		if (userId == null || "".equals(userId)) {
			throw new RuntimeException("userId为空");
		}
		// Example: userId 1234 maps to uservip_34.
		return "uservip_" + userId % 50;
	}

	/**
	 * Returns the levelNum of the last level, in list order, whose minMoney is at most money, or 0
	 * if there is none. Example: minimums 0, 100 and 500 for levels 1, 2 and 3 with money 250 give
	 * level 2.
	 */
	private int getVipNum(Double money) {
		int vip = 0;
		for (VipLevel vipLevel : getVipLevels()) {
			if (money >= vipLevel.getMinMoney()) {
				vip = vipLevel.getLevelNum();
			}
		}
		return vip;
	}


	/**
	 * Loaded on the first call and never refreshed by this class, so later changes to the level
	 * rows are not seen here.
	 */
	public List<VipLevel> getVipLevels() {
		if(UserVipBoImpl.vipLevels == null){
			UserVipBoImpl.vipLevels = vipLevelBo.find(new VipLevel());
		}
		return UserVipBoImpl.vipLevels;
	}
	
}
