/*
 * Keeps one jinzuan_privilegereceiveinfo row per user, privilege type and month. updatePrivilege
 * reads the jinzuan_membership row to decide whether the user is a valid member, then passes the
 * level and annual flag to addPrivilege. addPrivilege tops up this month's rows from the matching
 * jinzuan_privilege configs. addPrivilegeReceiveInfo draws usage down from the same rows and logs
 * each draw to history. Both methods that touch rows select them with for update, so within
 * transactions a grant and a use on the same row wait for each other.
 */
package com.cyvolio.niux.data.jinzuan.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.jinzuan.util.DateUtil;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;
import com.cyvolio.niux.data.jinzuan.vo.Privilege;
import com.cyvolio.niux.data.jinzuan.vo.PrivilegeReceiveHistory;
import com.cyvolio.niux.data.jinzuan.vo.PrivilegeReceiveInfo;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 会员每月特权：按等级、是否年费从 jinzuan_privilege 发放本月（yyyy-MM）的特权量，使用时扣减可用量
 */
public class PrivilegeReceiveInfoBoImpl implements PrivilegeReceiveInfoBo {
	private static Logger logger = LoggerFactory.getLogger(PrivilegeReceiveInfoBoImpl.class.getName());
	/**
	 * Injected through setBaseDao; every method needs it.
	 */
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	/**
	 * 使用特权：info 的 totalValue 为本次使用量，从本月该特权的可用量中扣除并记领取流水；负数为退还（调用方后续步骤失败时）
	 */
	public void addPrivilegeReceiveInfo(PrivilegeReceiveInfo info) throws XLRuntimeException, Exception {
		List<Object> params = new ArrayList<Object>();
		params.add(info.getUserId());
		params.add(info.getPrivilegeType());
		params.add(info.getYearMonth());
		// Uses the yearMonth the caller sets, so usage is drawn from that month's row.
		List<PrivilegeReceiveInfo> list = baseDao.findBySql(PrivilegeReceiveInfo.class,
				"select * from jinzuan_privilegereceiveinfo where userId=? and privilegeType=? and yearMonth=? for update", params);
		if (list.size() == 0) {
			throw new XLRuntimeException("您不享有该特权");
		}
		PrivilegeReceiveInfo receive = list.get(0);
		long usedValue = info.getTotalValue();
		if (!receive.getIsvalid()) {
			throw new XLRuntimeException("该项特权已经下线");
		}
		// Zero is refused; a negative amount passes the next check whenever the available value is
		// not negative, and so raises it: with 5 available, using 2 leaves 3, while using -2 gives
		// 7.
		if (usedValue == 0) {
			throw new XLRuntimeException("使用量不能为零");
		}
		if (receive.getAvailableValue() < usedValue) {
			throw new XLRuntimeException("您该项特权的使用次数不足");
		}
		// totalValue stays as granted; only the available amount changes.
		receive.setAvailableValue(receive.getAvailableValue() - usedValue);
		baseDao.updateById(receive);

		PrivilegeReceiveHistory history = new PrivilegeReceiveHistory();
		history.setUserId(info.getUserId());
		history.setPrivilegeType(info.getPrivilegeType());
		// History records the signed amount, so returns appear as negative entries.
		history.setUsedValue(usedValue);
		history.setRecordTime(DateUtil.getNowTime());
		baseDao.insert(history);
	}

	public void update(PrivilegeReceiveInfo vo) {
		baseDao.updateById(vo);
	}

	public void insert(PrivilegeReceiveInfo vo) {
		baseDao.insert(vo);
	}

	/**
	 * 按会员当前等级、年费是否有效补齐本月特权；不是有效会员时不处理。
	 * isOpenSnatch 为 true 时夺宝会员期内也算有效会员
	 */
	public void updatePrivilege(long uid, boolean isOpenSnatch) {
		try {
			MemberShip query = new MemberShip();
			query.setUserId(uid);
			List<MemberShip> ships = baseDao.findByObject(MemberShip.class, query, new Page());
			if (ships.size() == 0) {
				// No membership row means the user is not a jinzuan member; this
				// XLRuntimeException passes through the catch below unwrapped.
				throw new XLRuntimeException("该用户非金钻用户");
			}
			MemberShip ship = ships.get(0);
			// A member expiry of today or later counts as valid; with isOpenSnatch, a current
			// duobao expiry also counts even when the member expiry has lapsed.
			boolean valid = isValid(ship.getMemberExpireDate()) || (isOpenSnatch && isValid(ship.getDuobaoExpireDate()));
			if (!valid) {
				logger.info("updatePrivilege uid={} not valid member", uid);
				return;
			}
			// Annual status is judged by the annual expiry alone, and today's date is passed as
			// the remark that goes into the log line.
			addPrivilege(isValid(ship.getAnnualMemberExpireDate()), uid, ship.getLevelNum(), DateUtil.getNowDay());
		} catch (XLRuntimeException e) {
			throw e;
		} catch (Exception e) {
			// Other exceptions from the DAO or DateUtil are wrapped, so the method declares none.
			throw new RuntimeException(e);
		}
	}

	/**
	 * 发放本月特权：没有记录的新增；已有记录且配置值更大（如升级）时补上差额。重复调用不会重复发放
	 */
	public void addPrivilege(boolean isAnnual, long userId, int level, String remark) throws Exception {
		List<Object> params = new ArrayList<Object>();
		params.add(level);
		params.add(isAnnual ? 1 : 0);
		// Only configs marked valid for this level and annual flag are granted; types missing from
		// this list keep their existing rows untouched.
		List<Privilege> plist = baseDao.findBySql(Privilege.class,
				"select * from jinzuan_privilege where levelNum=? and isAnnual=? and isvalid=1", params);
		// The first seven characters of today, the year-month part, name the month row.
		String yearMonth = DateUtil.getNowDay().substring(0, 7);
		for (Privilege p : plist) {
			params = new ArrayList<Object>();
			params.add(userId);
			params.add(p.getPrivilegeType());
			params.add(yearMonth);
			List<PrivilegeReceiveInfo> list = baseDao.findBySql(PrivilegeReceiveInfo.class,
					"select * from jinzuan_privilegereceiveinfo where userId=? and privilegeType=? and yearMonth=? for update", params);
			// A new month row starts with the available value equal to the full configured value.
			if (list.size() == 0) {
				PrivilegeReceiveInfo info = new PrivilegeReceiveInfo();
				info.setUserId(userId);
				info.setPrivilegeType(p.getPrivilegeType());
				info.setTotalValue(p.getValue());
				info.setAvailableValue(p.getValue());
				info.setYearMonth(yearMonth);
				info.setRecordTime(DateUtil.getNowTime());
				info.setSimpleName(p.getSimpleName());
				info.setIsvalid(true);
				baseDao.insert(info);
			} else {
				PrivilegeReceiveInfo info = list.get(0);
				// For example, a total of 5 with 2 left and a config of 8 gives 5 left and a total
				// of 8; an equal or lower config changes nothing, so a repeat call or a downgrade
				// leaves the row alone.
				if (p.getValue() > info.getTotalValue()) {
					info.setAvailableValue(info.getAvailableValue() + p.getValue() - info.getTotalValue());
					info.setTotalValue(p.getValue());
					baseDao.updateById(info);
				}
			}
		}
		logger.info("addPrivilege uid={} level={} isAnnual={} count={} remark={}",
				new Object[] { userId, level, isAnnual, plist.size(), remark });
	}

	private boolean isValid(String expireDate) throws Exception {
		// Blank or null means not valid; an expiry equal to today is still valid.
		return expireDate != null && expireDate.trim().length() > 0
				&& DateUtil.compareTime(expireDate, DateUtil.getNowDay()) >= 0;
	}
}
