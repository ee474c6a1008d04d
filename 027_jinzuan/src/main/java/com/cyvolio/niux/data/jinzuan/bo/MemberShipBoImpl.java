/*
 * Looks up a user's jinzuan_membership rows through MemberShipDao and deletes them one by one.
 * delete refuses when the user has no rows. deleteSilently turns delete's refusals into a log
 * line.
 */
package com.cyvolio.niux.data.jinzuan.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.jinzuan.dao.MemberShipDao;
import com.cyvolio.niux.data.jinzuan.util.DateUtil;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 会员信息查询与删除，第一个参数为 true 时强制删除，否则会员未过期时不删除
 */
public class MemberShipBoImpl implements MemberShipBo {
	private static Logger logger = LoggerFactory.getLogger(MemberShipBoImpl.class.getName());
	private MemberShipDao memberShipDao;

	public MemberShipDao getMemberShipDao() {
		return memberShipDao;
	}

	public void setMemberShipDao(MemberShipDao memberShipDao) {
		this.memberShipDao = memberShipDao;
	}

	public List<MemberShip> queryMemberShip(long uid) {
		MemberShip query = new MemberShip();
		query.setUserId(uid);
		return memberShipDao.findByObject(MemberShip.class, query, new Page());
	}

	public void delete(boolean force, long uid) throws XLRuntimeException, Exception {
		List<MemberShip> list = queryMemberShip(uid);
		if (list == null || list.size() == 0) {
			throw new XLRuntimeException("该用户非金钻用户");
		}
		for (MemberShip ship : list) {
			String expireDate = ship.getMemberExpireDate();
			// A non-negative compareTime counts the row as current when its expiry is today or
			// later; a null expiry never blocks deletion.
			if (!force && expireDate != null && DateUtil.compareTime(expireDate, DateUtil.getNowDay()) >= 0) {
				throw new XLRuntimeException("该用户的金钻会员未过期");
			}
			memberShipDao.deleteById(MemberShip.class, ship.getSeqId());
		}
	}

	/**
	 * 同 delete，但用户不是会员或会员未过期时只记日志
	 */
	public void deleteSilently(boolean force, long uid) throws Exception {
		try {
			delete(force, uid);
		} catch (XLRuntimeException e) {
			logger.info("deleteSilently uid={} reason={}", uid, e.getMessage());
		}
	}
}
