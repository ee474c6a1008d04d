/*
 * Manages the currency side of a user. It builds a combined user view from the external user
 * service and the pay-password table, creates balance accounts, and sets, changes and verifies pay
 * passwords. It also freezes and unfreezes accounts and runs paged queries. Freeze and unfreeze
 * read the account row with SqlLock.UPDATE, change its status, and then append a UserStatusLog
 * row. Pay-password checks read the newest of those log rows, so any status change restarts the
 * wrong-attempt count. Account creation and the status-log lookup are reached through
 * FacadeFactory.INSTANCE rather than this.
 */
package com.cyvolio.niux.data.currency.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.niux.data.currency.constant.CurrencyConstant;
import com.cyvolio.niux.data.bonus.constant.SqlLock;
import com.cyvolio.niux.data.currency.dao.IBindSilverUserDao;
import com.cyvolio.niux.data.currency.dao.INiuCoinUserDao;
import com.cyvolio.niux.data.currency.dao.IPayPasswordDao;
import com.cyvolio.niux.data.currency.exception.CurrencyRuntimeException;
import com.cyvolio.niux.data.currency.facade.FacadeFactory;
import com.cyvolio.niux.data.currency.util.DateUtil;
import com.cyvolio.niux.data.currency.util.PWEncryptUtil;
import com.cyvolio.niux.data.currency.util.account.UserClient;
import com.cyvolio.niux.data.currency.util.account.XLUserInfo;
import com.cyvolio.niux.data.currency.vo.BindSilverUser;
import com.cyvolio.niux.data.currency.vo.CurrencyUser;
import com.cyvolio.niux.data.currency.vo.NiuCoinUser;
import com.cyvolio.niux.data.currency.vo.PayPassword;
import com.cyvolio.niux.data.currency.vo.PayPasswordError;
import com.cyvolio.niux.data.currency.vo.ReplaceRechargeAgent;
import com.cyvolio.niux.data.currency.vo.UserStatusLog;
import com.cyvolio.niux.data.currency.vo.args.BindSilverUserArg;
import com.cyvolio.niux.data.currency.vo.args.CheckPayPasswordArg;
import com.cyvolio.niux.data.currency.vo.args.FreezeAccountArg;
import com.cyvolio.niux.data.currency.vo.args.NiuCoinUserArg;
import com.cyvolio.niux.data.currency.vo.args.UserStatusLogArg;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 货币用户管理
 */
@Service
public class CurrencyUserBoImpl implements ICurrencyUserBo {

	/**
	 * Generic DAO used to insert error and status-log rows and to run example-object queries and
	 * counts.
	 */
	@Resource(name = "BaseDao")
	private BaseDao baseDao;

	@Resource(name = "PayPasswordDao")
	private IPayPasswordDao payPasswordDao;

	/**
	 * Balance-account rows keyed by user id; freeze and unfreeze read them with SqlLock.UPDATE.
	 */
	@Resource(name = "NiuCoinUserDao")
	private INiuCoinUserDao niuCoinUserDao;

	/**
	 * Bound-user rows keyed by the pair of user id and game id.
	 */
	@Resource(name = "BindSilverUserDao")
	private IBindSilverUserDao bindSilverUserDao;

	/**
	 * Returns null for a blank id. Otherwise it fills the name from the user service and the
	 * mobile through getUserSafeMobile, which may fall back to a parent agent. The pay password is
	 * copied as stored, which is the PWEncryptUtil form, and is left unset when no row exists.
	 */
	@Override
	public CurrencyUser getCurrencyUser(String userId) {
		CurrencyUser currencyUser = null;
		if (StringUtils.isNotBlank(userId)) {
			currencyUser = new CurrencyUser();
			currencyUser.setUserId(userId);

			//用户名
			XLUserInfo userInfo = UserClient.getInstance().getUserInfoByUserId(userId);
			currencyUser.setUserName(userInfo.getUserName());

			// 安全手机号
			String safeMobile = this.getUserSafeMobile(userId);
			currencyUser.setSecureMobile(safeMobile);

			// 支付密码
			PayPassword payPassword = payPasswordDao.find(userId);
			if (payPassword != null) {
				currencyUser.setPayPassword(payPassword.getPassword());
			}
		}

		return currencyUser;
	}

	/**
	 * Does nothing when the id is blank or an account already exists, so repeated calls are
	 * harmless. A new account starts in normal status with a zero balance, recharge sum and
	 * consume sum.
	 */
	@Override
	public void addCurrencyUser(String userId) {
		if (StringUtils.isNotBlank(userId)) {
			NiuCoinUser niuCoinUser = niuCoinUserDao.find(userId);
			if (niuCoinUser == null) {
				niuCoinUser = new NiuCoinUser();
				niuCoinUser.setUserid(userId);
				niuCoinUser.setUserstatus(CurrencyConstant.USER_STATUS_NORMAL);
				niuCoinUser.setBalance(0d);
				niuCoinUser.setRechargesum(0d);
				niuCoinUser.setConsumesum(0d);
				niuCoinUserDao.insert(niuCoinUser);
			}
		}
	}

	/**
	 * Returns "00" when a pay password exists. Otherwise it returns "20" when the user has a safe
	 * mobile and "10" when the user has neither. The mobile is looked up only when no password row
	 * exists.
	 */
	@Override
	public String checkCurrencyUserStatus(String userId) {
		if (StringUtils.isBlank(userId)) {
			throw new CurrencyRuntimeException("1000", "UserId为空");
		}

		String status = "00";
		PayPassword payPassword = payPasswordDao.find(userId);
		if (payPassword == null) {
			status = "20";

			// 检查用户的安全手机号
			String mobile = this.getUserSafeMobile(userId);
			if (StringUtils.isBlank(mobile)) {
				status = "10";
			}
		}

		return status;
	};

	/**
	 * Upserts the password. A new row stores the encrypted value, overwriting the caller's object,
	 * and then creates the balance account. An existing row gets the newly encrypted value through
	 * update; the caller's object is not written in that case.
	 */
	@Override
	public void insertPayPassword(PayPassword payPassword) {
		if (payPassword == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if (StringUtils.isBlank(payPassword.getUserId())) {
			throw new CurrencyRuntimeException("1000", "UserId为空");
		}
		if (StringUtils.isBlank(payPassword.getPassword())) {
			throw new CurrencyRuntimeException("1000", "密码为空");
		}

		PayPassword pp = payPasswordDao.find(payPassword.getUserId());
		if (pp == null) {
			payPassword.setPassword(PWEncryptUtil.encryPwd(payPassword.getPassword()));
			payPasswordDao.insert(payPassword);

			//创建牛币用户
			FacadeFactory.INSTANCE.getCurrencyUserBo().addCurrencyUser(payPassword.getUserId());
		} else {
			pp.setPassword(PWEncryptUtil.encryPwd(payPassword.getPassword()));
			payPasswordDao.update(pp);
		}
	}

	/**
	 * Returns 0 when the password matches. On a mismatch it returns the number of wrong attempts
	 * in the counting window, including this one. A missing password row throws code 1001; blank
	 * arguments throw code 1000.
	 */
	@Override
	public int checkPayPassword(CheckPayPasswordArg arg) {
		int result = 0;
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if (StringUtils.isBlank(arg.getUserId())) {
			throw new CurrencyRuntimeException("1000", "UserId为空");
		}
		if (StringUtils.isBlank(arg.getPassword())) {
			throw new CurrencyRuntimeException("1000", "password为空");
		}
		if (StringUtils.isBlank(arg.getBizNo())) {
			throw new CurrencyRuntimeException("1000", "BizNo为空");
		}
		if (StringUtils.isBlank(arg.getOrderId())) {
			throw new CurrencyRuntimeException("1000", "OrderId为空");
		}

		// Encrypted the same way insertPayPassword stores it, so the two strings compare directly.
		String encryptPW = PWEncryptUtil.encryPwd(arg.getPassword());
		PayPassword payPassword = payPasswordDao.find(arg.getUserId());
		if (payPassword == null) {
			throw new CurrencyRuntimeException("1001", "支付密码不存在");
		} else if (!encryptPW.equals(payPassword.getPassword())) {
			//插入错误密码记录
			PayPasswordError ppError = new PayPasswordError();
			ppError.setUserId(arg.getUserId());
			ppError.setUserType(arg.getUserType());
			ppError.setErrorTime(DateUtil.getNowTime());
			ppError.setIpAddress(arg.getIpAddress());
			ppError.setBizNo(arg.getBizNo());
			ppError.setActNo(arg.getActNo());
			ppError.setAdvNo(arg.getAdvNo());
			ppError.setOrderId(arg.getOrderId());
			// The failure is recorded before counting, so the returned count is at least 1 on any
			// mismatch.
			baseDao.insert(ppError);

			//计算1小时内支付密码输入错误的次数
			PayPasswordError findPPError = new PayPasswordError();
			findPPError.setUserId(arg.getUserId());
			Date toTime = new Date();
			Calendar fromTime = Calendar.getInstance();
			// The window starts one hour before now.
			fromTime.add(Calendar.HOUR_OF_DAY, -1);

			//获取最后更新状态，支持使用用户状态(解冻用户)来实现清空错误次数
			UserStatusLog usLog = FacadeFactory.INSTANCE.getCurrencyUserBo().getLastUserStatusLog(arg.getUserId());
			// If the newest status-log edit is later than the window start, the window starts at
			// that edit instead. Example: wrong attempts at 10:00 and 10:20, an unfreeze at 10:30,
			// and a wrong attempt at 10:40 give a window from 10:30. The result is 1, not 3. A
			// freeze also writes a log row, so it resets the count too.
			if (usLog != null && StringUtils.isNotBlank(usLog.getEditTime())
					&& DateUtil.getDate(usLog.getEditTime()).after(fromTime.getTime())) {
				fromTime.setTime(DateUtil.getDate(usLog.getEditTime()));
			}

			// The bounds go to the count query as strings formatted by DateUtil, together with the
			// user id.
			findPPError.setFromErrorTime(DateUtil.getStringByDate(fromTime.getTime()));
			findPPError.setToErrorTime(DateUtil.getStringByDate(toTime));
			result = baseDao.count(findPPError);
		}

		return result;
	}

	/**
	 * Needs an existing password row and a matching old password. Every failure uses code 1000. On
	 * success it stores the encrypted new password and stamps the edit time.
	 */
	@Override
	public void changePayPassword(String userId, String oldPW, String newPW) {
		if (StringUtils.isBlank(userId)) {
			throw new CurrencyRuntimeException("1000", "UserId为空");
		}
		if (StringUtils.isBlank(oldPW)) {
			throw new CurrencyRuntimeException("1000", "oldPW为空");
		}
		if (StringUtils.isBlank(newPW)) {
			throw new CurrencyRuntimeException("1000", "newPW为空");
		}

		PayPassword payPassword = payPasswordDao.find(userId);
		if (payPassword == null) {
			throw new CurrencyRuntimeException("1000", "支付密码不存在");
		}

		String encryOld = PWEncryptUtil.encryPwd(oldPW);
		String encryNew = PWEncryptUtil.encryPwd(newPW);

		// Compares encrypted forms because only the encrypted password is stored.
		if (!payPassword.getPassword().equals(encryOld)) {
			throw new CurrencyRuntimeException("1000", "密码不正确");
		}

		payPassword.setPassword(encryNew);
		payPassword.setEditTime(DateUtil.getNowTime());
		payPasswordDao.update(payPassword);
	}

	/**
	 * Sets the status to frozen whatever it was before, so freezing a frozen account logs a
	 * frozen-to-frozen change. A log row with an edit time is then appended, and
	 * getLastUserStatusLog and checkPayPassword read that edit time.
	 */
	@Override
	public void doFreezeAccount(FreezeAccountArg arg) {
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if (StringUtils.isBlank(arg.getUserId())) {
			throw new CurrencyRuntimeException("1000", "UserId为空");
		}
		if (StringUtils.isBlank(arg.getBizNo())) {
			throw new CurrencyRuntimeException("1000", "BizNo为空");
		}
		if (StringUtils.isBlank(arg.getOrderId())) {
			throw new CurrencyRuntimeException("1000", "OrderId为空");
		}

		// The row is read for update before its status is overwritten. A missing row throws 1001
		// and includes the argument as JSON in the message.
		NiuCoinUser niuCoinUser = niuCoinUserDao.find(arg.getUserId(), SqlLock.UPDATE);
		if (niuCoinUser == null) {
			throw new CurrencyRuntimeException("1001", "用户不存在 参数:" + JsonObjectUtil.getDataJsonObject(arg));
		}

		// Captured before the overwrite so the log keeps the prior status.
		Integer userStatusOld = niuCoinUser.getUserstatus();
		niuCoinUser.setUserstatus(CurrencyConstant.USER_STATUS_FROZED);
		niuCoinUserDao.update(niuCoinUser);

		UserStatusLog usl = new UserStatusLog();
		usl.setUserId(arg.getUserId());
		usl.setUserType(CurrencyConstant.USER_TYPE_ALL);
		usl.setUserStatusOld(userStatusOld);
		usl.setUserStatusNew(CurrencyConstant.USER_STATUS_FROZED);
		usl.setBizNo(arg.getBizNo());
		usl.setOrderId(arg.getOrderId());

		Calendar nowTime = Calendar.getInstance();
		usl.setEditTime(DateUtil.getStringByDate(nowTime.getTime()));

		// The end time is 24 hours after the edit time. An edit at 10:00 on one day gives an end
		// of 10:00 the next day.
		nowTime.add(Calendar.HOUR_OF_DAY, 24 * 1);
		usl.setEndTime(DateUtil.getStringByDate(nowTime.getTime()));

		usl.setRemark(arg.getRemark());
		baseDao.insert(usl);
	}

	/**
	 * Accepts only a currently frozen account and fails otherwise with 1001. It restores normal
	 * status and logs the change without an end time.
	 */
	@Override
	public void doUnFreezeAccount(FreezeAccountArg arg) {
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if (StringUtils.isBlank(arg.getUserId())) {
			throw new CurrencyRuntimeException("1000", "UserId为空");
		}
		if (StringUtils.isBlank(arg.getBizNo())) {
			throw new CurrencyRuntimeException("1000", "BizNo为空");
		}
		if (StringUtils.isBlank(arg.getOrderId())) {
			throw new CurrencyRuntimeException("1000", "OrderId为空");
		}

		NiuCoinUser niuCoinUser = niuCoinUserDao.find(arg.getUserId(), SqlLock.UPDATE);
		if (niuCoinUser == null) {
			throw new CurrencyRuntimeException("1001", "用户不存在 参数:" + JsonObjectUtil.getDataJsonObject(arg));
		}
		// The check runs under the row read for update, before the status is changed.
		if (!niuCoinUser.getUserstatus().equals(CurrencyConstant.USER_STATUS_FROZED)) {
			throw new CurrencyRuntimeException("1001", "用户状态非冻结状态 参数:" + JsonObjectUtil.getDataJsonObject(arg));
		}

		Integer userStatusOld = niuCoinUser.getUserstatus();
		niuCoinUser.setUserstatus(CurrencyConstant.USER_STATUS_NORMAL);
		niuCoinUserDao.update(niuCoinUser);

		UserStatusLog usl = new UserStatusLog();
		usl.setUserId(arg.getUserId());
		usl.setUserType(CurrencyConstant.USER_TYPE_ALL);
		usl.setUserStatusOld(userStatusOld);
		usl.setUserStatusNew(CurrencyConstant.USER_STATUS_NORMAL);
		usl.setBizNo(arg.getBizNo());
		usl.setOrderId(arg.getOrderId());

		Calendar nowTime = Calendar.getInstance();
		usl.setEditTime(DateUtil.getStringByDate(nowTime.getTime()));

		usl.setEndTime("");

		usl.setRemark(arg.getRemark());
		baseDao.insert(usl);
	}

	@Override
	public NiuCoinUser getNiuCoinUser(String userId) {
		NiuCoinUser user = niuCoinUserDao.find(userId);
		return user;
	}

	@Override
	public BindSilverUser getBindSilverUser(String userId, String gameId) {
		BindSilverUser user = bindSilverUserDao.find(userId, gameId);
		return user;
	}

	/**
	 * Returns the log row with the highest seqId among the user's USER_TYPE_ALL rows, which is the
	 * type freeze and unfreeze write. Returns null when there are none. Blank ids throw 1000.
	 */
	@Override
	public UserStatusLog getLastUserStatusLog(String userId) {
		if (StringUtils.isBlank(userId)) {
			throw new CurrencyRuntimeException("1000", "UserId为空");
		}

		UserStatusLog find = new UserStatusLog();
		find.setUserId(userId);
		find.setUserType(CurrencyConstant.USER_TYPE_ALL);

		Page page = new Page();
		page.addOrder("seqId", OrderType.DESC);

		List<UserStatusLog> list = baseDao.findByObject(UserStatusLog.class, find, page);

		return list == null || list.size() == 0 ? null : list.get(0);
	}

	/**
	 * Returns the user's own mobile. When the lookup succeeds but that mobile is blank, and the
	 * user is a recharge agent with a parent agent id, it returns the parent's mobile instead. A
	 * failed lookup gets no fallback.
	 */
	@Override
	public String getUserSafeMobile(String userId) {
		String safeMobile = "";
		if (StringUtils.isBlank(userId)) {
			throw new CurrencyRuntimeException("1000", "UserId为空");
		}

		XLUserInfo userInfo = UserClient.getInstance().getUserInfoByUserId(userId);
		safeMobile = userInfo.getMobile();
		if (userInfo.isSuccess() && StringUtils.isBlank(safeMobile)) {
			// 检查是否是代充用户
			ReplaceRechargeAgent rra = FacadeFactory.INSTANCE.getReplaceRechargeBo().getReplaceRechargeAgent(userId);
			if (rra != null && StringUtils.isNotBlank(rra.getParentAgentId())) {
				XLUserInfo parentUserInfo = UserClient.getInstance()
						.getUserInfoByUserId(rra.getParentAgentId());
				safeMobile = parentUserInfo.getMobile();
			}
		}

		return safeMobile;
	}

	/**
	 * Null arguments give null. Page number and size are applied only when positive, otherwise the
	 * Page defaults stay. Results are newest opentime first and are filtered only by user id.
	 */
	@Override
	public List<NiuCoinUser> findNiuCoinUser(NiuCoinUserArg arg) {
		List<NiuCoinUser> resultList = null;
		if (arg != null) {
			NiuCoinUser find = this.getNiuCoinUserFind(arg);

			Page page = new Page();
			if (arg.getPageNo() > 0) {
				page.setPageNo(arg.getPageNo());
			}
			if (arg.getPageSize() > 0) {
				page.setPageSize(arg.getPageSize());
			}
			page.addOrder("opentime", OrderType.DESC);

			resultList = baseDao.findByObject(NiuCoinUser.class, find, page);
		}
		return resultList;
	}

	/**
	 * Builds the same filter as findNiuCoinUser, so totals match the paged results; null arguments
	 * give 0.
	 */
	@Override
	public int countNiuCoinUser(NiuCoinUserArg arg) {
		int resultCount = 0;
		if (arg != null) {
			NiuCoinUser find = this.getNiuCoinUserFind(arg);
			resultCount = baseDao.count(find);
		}
		return resultCount;
	}

	/**
	 * A blank user id leaves the filter empty, which matches every account.
	 */
	private NiuCoinUser getNiuCoinUserFind(NiuCoinUserArg arg) {
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}

		NiuCoinUser find = new NiuCoinUser();
		if (StringUtils.isNotBlank(arg.getUserId())) {
			find.setUserid(arg.getUserId());
		}

		return find;
	}

	/**
	 * Same paging rules as findNiuCoinUser, filtered by user id and game id, newest opentime
	 * first.
	 */
	@Override
	public List<BindSilverUser> findBindSilverUser(BindSilverUserArg arg) {
		List<BindSilverUser> resultList = null;
		if (arg != null) {
			BindSilverUser find = this.getBindSilverUserFind(arg);

			Page page = new Page();
			if (arg.getPageNo() > 0) {
				page.setPageNo(arg.getPageNo());
			}
			if (arg.getPageSize() > 0) {
				page.setPageSize(arg.getPageSize());
			}
			page.addOrder("opentime", OrderType.DESC);

			resultList = baseDao.findByObject(BindSilverUser.class, find, page);
		}
		return resultList;
	}

	/**
	 * Shares its filter with findBindSilverUser; null arguments give 0.
	 */
	@Override
	public int countBindSilverUser(BindSilverUserArg arg) {
		int resultCount = 0;
		if (arg != null) {
			BindSilverUser find = this.getBindSilverUserFind(arg);
			resultCount = baseDao.count(find);
		}
		return resultCount;
	}

	/**
	 * Each blank field is left unset, so that field does not filter.
	 */
	private BindSilverUser getBindSilverUserFind(BindSilverUserArg arg) {
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}

		BindSilverUser find = new BindSilverUser();
		if (StringUtils.isNotBlank(arg.getUserId())) {
			find.setUserid(arg.getUserId());
		}
		if (StringUtils.isNotBlank(arg.getGameId())) {
			find.setGameid(arg.getGameId());
		}

		return find;
	}

	/**
	 * Ordered by editTime rather than seqId and filtered only by user id. Unlike
	 * getLastUserStatusLog, it includes rows of every user type.
	 */
	@Override
	public List<UserStatusLog> findUserStatusLog(UserStatusLogArg arg) {
		List<UserStatusLog> resultList = null;
		if (arg != null) {
			UserStatusLog find = this.getUserStatusLogFind(arg);

			Page page = new Page();
			if (arg.getPageNo() > 0) {
				page.setPageNo(arg.getPageNo());
			}
			if (arg.getPageSize() > 0) {
				page.setPageSize(arg.getPageSize());
			}
			page.addOrder("editTime", OrderType.DESC);

			resultList = baseDao.findByObject(UserStatusLog.class, find, page);
		}
		return resultList;
	}

	/**
	 * Shares its filter with findUserStatusLog; null arguments give 0.
	 */
	@Override
	public int countUserStatusLog(UserStatusLogArg arg) {
		int resultCount = 0;
		if (arg != null) {
			UserStatusLog find = this.getUserStatusLogFind(arg);
			resultCount = baseDao.count(find);
		}
		return resultCount;
	}

	/**
	 * A blank user id matches every log row.
	 */
	private UserStatusLog getUserStatusLogFind(UserStatusLogArg arg) {
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}

		UserStatusLog find = new UserStatusLog();
		if (StringUtils.isNotBlank(arg.getUserId())) {
			find.setUserId(arg.getUserId());
		}

		return find;
	}
}
