/*
 * Keeps per-user, per-game bind-silver balances and the order records behind every change to them:
 * paid recharges, consumption (optionally topped up from the NiuCoin balance), operator presents
 * and deductions that need approval, and refunds from bind silver to NiuCoin that also need
 * approval. Each balance change reads the user row through bindSilverUserDao with SqlLock.UPDATE,
 * computes the new balance with ArithUtil, writes the order record through baseDao and then
 * updates or creates the user row. NiuCoin consumption and recharges, user registration and
 * deduct-type lookups go through FacadeFactory.INSTANCE. Two-step flows need their calls in order:
 * doRecharge before doRechargeSuccess, and doPresent, doDeduct or doRefundByBYToNB before the
 * matching check-pass call.
 */
package com.cyvolio.niux.data.currency.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.currency.constant.CurrencyConstant;
import com.cyvolio.niux.data.bonus.constant.SqlLock;
import com.cyvolio.niux.data.currency.dao.IBindSilverUserDao;
import com.cyvolio.niux.data.currency.dao.ICurrencyTranDao;
import com.cyvolio.niux.data.currency.dao.INiuCoinUserDao;
import com.cyvolio.niux.data.currency.dao.IPresentTypeDao;
import com.cyvolio.niux.data.currency.domain.GameDomain;
import com.cyvolio.niux.data.currency.domain.UserDomain;
import com.cyvolio.niux.data.currency.exception.CurrencyRuntimeException;
import com.cyvolio.niux.data.currency.facade.FacadeFactory;
import com.cyvolio.niux.data.currency.util.ArithUtil;
import com.cyvolio.niux.data.currency.util.CurrencyUtil;
import com.cyvolio.niux.data.currency.util.DateUtil;
import com.cyvolio.niux.data.currency.util.account.UserClient;
import com.cyvolio.niux.data.currency.util.account.XLUserInfo;
import com.cyvolio.niux.data.currency.vo.BindSilverDeduct;
import com.cyvolio.niux.data.currency.vo.BindSilverPresent;
import com.cyvolio.niux.data.currency.vo.BindSilverTransConsume;
import com.cyvolio.niux.data.currency.vo.BindSilverTransRecharge;
import com.cyvolio.niux.data.currency.vo.BindSilverUser;
import com.cyvolio.niux.data.currency.vo.DeductType;
import com.cyvolio.niux.data.currency.vo.NiuCoinTransConsume;
import com.cyvolio.niux.data.currency.vo.NiuCoinTransRecharge;
import com.cyvolio.niux.data.currency.vo.NiuCoinUser;
import com.cyvolio.niux.data.currency.vo.PresentType;
import com.cyvolio.niux.data.currency.vo.TransRefund;
import com.cyvolio.niux.data.currency.vo.args.BindSilverDeductArg;
import com.cyvolio.niux.data.currency.vo.args.BindSilverPresentArg;
import com.cyvolio.niux.data.currency.vo.args.BindSilverTransRechargeArg;
import com.cyvolio.niux.data.currency.vo.args.TransRefundArg;
import com.cyvolio.niux.data.currency.vo.dto.CurrencyTransDTO;
import com.cyvolio.niux.data.currency.vo.dto.TransRefundCheck;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

/**
 * BindSilver绑定银 相关
 */
@Service
public class BindSilverBoImpl implements IBindSilverBo {
	/**
	 * Generic DAO used for inserts, updates by id, lookups by id and query-by-example searches
	 * over every record type here.
	 */
	@Resource(name = "BaseDao")
	private BaseDao baseDao;
	/**
	 * Reads and writes the bind-silver user rows keyed by user id and game id; the three-argument
	 * find with SqlLock.UPDATE is used wherever a balance is about to change.
	 */
	@Resource(name = "BindSilverUserDao")
	private IBindSilverUserDao bindSilverUserDao;
	/**
	 * Looks up present types so doPresent can reject unknown or invalid ones.
	 */
	@Resource(name = "PresentTypeDao")
	private IPresentTypeDao presentTypeDao;
	/**
	 * Read only by doConsumeAndNiuCoinConsume, which locks the NiuCoin user row to check it can
	 * cover the shortfall.
	 */
	@Resource(name = "NiuCoinUserDao")
	private INiuCoinUserDao niuCoinUserDao;
	/**
	 * Serves the joined recharge/consume listings and counts used by getBindSilverTransDTO and
	 * countBindSilverTransDTO.
	 */
	@Resource(name = "CurrencyTranDao")
	private ICurrencyTranDao currencyTranDao;

	/**
	 * 充值 绑银 不支持事务 添加充值订单记录 单条操作
	 * 
	 * @param arg
	 *            充值订单
	 * @return
	 */
	@Override
	public BindSilverTransRecharge doRecharge(BindSilverTransRecharge arg) {
		// Validation stops at the first failing field and reports it with code 1000; money fields
		// must be strictly positive, while discount may be absent but otherwise must lie in 0..1
		// inclusive.
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		} else if (StringUtils.isBlank(arg.getTransby())) {
			throw new CurrencyRuntimeException("1000", "Transby为空");
		} else if (StringUtils.isBlank(arg.getGameid())) {
			throw new CurrencyRuntimeException("1000", "Gameid为空");
		} else if (StringUtils.isBlank(arg.getAgentid())) {
			throw new CurrencyRuntimeException("1000", "Agentid为空");
		} else if (StringUtils.isBlank(arg.getChargetype())) {
			throw new CurrencyRuntimeException("1000", "Chargetype为空");
		} else if (StringUtils.isBlank(arg.getOrderid())) {
			throw new CurrencyRuntimeException("1000", "Orderid为空");
		} else if (arg.getTransvalue() == null || arg.getTransvalue() <= 0) {
			throw new CurrencyRuntimeException("1000", "Transvalue小于等于0");
		} else if (arg.getTransmoney() == null || arg.getTransmoney() <= 0) {
			throw new CurrencyRuntimeException("1000", "Transmoney小于等于0");
		} else if (arg.getPaymoney() == null || arg.getPaymoney() <= 0) {
			throw new CurrencyRuntimeException("1000", "Paymoney小于等于0");
		} else if (arg.getDiscount() != null && (arg.getDiscount() < 0 || arg.getDiscount() > 1)) {
			throw new CurrencyRuntimeException("1000", "Discount须为0~1");
		}
		// Missing discount id and discount are stored as zero so the insert gets values;
		// checkTransRefund treats a zero discount as no discount.
		if (arg.getDiscountid() == null) {
			arg.setDiscountid(0l);
		}
		if (arg.getDiscount() == null) {
			arg.setDiscount(0d);
		}

		// The order is written as unpaid with a zero balance snapshot; no balance changes until
		// doRechargeSuccess is called with the same order id.
		arg.setTranskind(CurrencyConstant.TRANS_KIND_RECHARGE);
		arg.setTransbalance(0d);
		arg.setTransstatus(CurrencyConstant.TRANS_STATUS_NONPAY);
		arg.setTranstime(DateUtil.getNowTime());
		arg.setTradesn(CurrencyUtil.getTradeSn());
		baseDao.insert(arg);// 添加充值订单记录
		return arg;
	}

	/**
	 * 充值成功 绑银 不支持事务 修改充值订单状态为充值成功 修改/增加 绑银用户余额数据 单条操作
	 * 
	 * @param orderId
	 *            订单ID
	 * @return
	 */
	@Override
	public BindSilverTransRecharge doRechargeSuccess(String orderId) {
		// Looks the order up by order id; the balance is credited only when the order is not
		// already in the paid-success status, so a repeated call returns the stored order without
		// crediting twice.
		if (StringUtils.isBlank(orderId)) {
			throw new CurrencyRuntimeException("1000", "orderId为空");
		}
		BindSilverTransRecharge recharge = getBindSilverTransRecharge(orderId);
		if (recharge == null) {
			throw new CurrencyRuntimeException("1001", "订单不存在 参数 orderId：" + orderId);
		}
		if (!recharge.getTransstatus().equals(CurrencyConstant.TRANS_STATUS_PAYSUCCESS)) {

			// Locks the user row before computing the new balance so concurrent changes to the
			// same user and game wait on it.
			BindSilverUser user = bindSilverUserDao.find(recharge.getTransby(), recharge.getGameid(), SqlLock.UPDATE);
			double balance = 0;
			if (user != null) {
				balance = user.getBalance();
			}
			// The balance snapshot stored on the order is the balance after this credit, e.g.
			// existing balance 20 plus transvalue 100 gives 120 on both the order and the user
			// row.
			balance = ArithUtil.add(balance, recharge.getTransvalue());
			recharge.setTransbalance(balance);
			recharge.setTransstatus(CurrencyConstant.TRANS_STATUS_PAYSUCCESS);
			recharge.setSuccesstime(DateUtil.getNowTime());
			// The order is updated before the user row; if the user write fails, the order already
			// shows success and a later call will not credit again.
			baseDao.updateById(recharge);// 修改充值订单状态为充值成功

			// First credit for this user and game creates the row with the recharge as both
			// balance and running recharge total, and registers the user through the currency user
			// facade.
			if (user == null) {
				user = new BindSilverUser();
				user.setUserid(recharge.getTransby());
				user.setGameid(recharge.getGameid());
				user.setBalance(balance);
				user.setRechargesum(recharge.getTransvalue());
				user.setConsumesum(0d);
				user.setOpentime(DateUtil.getNowTime());
				user.setFirserechargetime(DateUtil.getNowTime());
				user.setLastrechargetime(DateUtil.getNowTime());
				user.setLastconsumetime("");
				bindSilverUserDao.insert(user);// 增加绑银用户

				FacadeFactory.INSTANCE.getCurrencyUserBo().addCurrencyUser(user.getUserid());// 调用新增数脚本
			} else {
				user.setBalance(balance);// 设置余额
				double rechargeSum = ArithUtil.add(user.getRechargesum(), recharge.getTransvalue());
				user.setRechargesum(rechargeSum);// 设置累计充值成功数
				user.setLastrechargetime(DateUtil.getNowTime());
				// Rows first created by a present have an empty first-recharge time, so the first
				// real recharge fills it in here.
				if (StringUtils.isBlank(user.getFirserechargetime())) {
					user.setFirserechargetime(DateUtil.getNowTime());// 首充时间
				}
				bindSilverUserDao.update(user);// 更新绑银用户
			}
		}
		return recharge;
	}

	/**
	 * 充值到绑银并添加 NB记录 不支持事务
	 * 
	 * @param arg
	 *            绑银充值记录
	 * @return BindSilverTransRecharge
	 */
	@Override
	public BindSilverTransRecharge doRechargeByNiuCoin(BindSilverTransRecharge arg) {
		// 1.创建充值绑银记录
		BindSilverTransRecharge recharge = doRecharge(arg);
		// 2.创建牛币消费记录
		NiuCoinTransConsume consume = new NiuCoinTransConsume();
		// The NiuCoin side is charged to the agent id, not to the transby user, for the paymoney
		// amount, under the same order id as the bind-silver order.
		consume.setTransby(arg.getAgentid());
		consume.setTransvalue(arg.getPaymoney());
		consume.setBizno("000000");// 订单处理业务代码
		consume.setActno(arg.getActno());
		consume.setAdvno(arg.getAdvno());
		consume.setOrderid(arg.getOrderid());
		consume.setIpaddress(arg.getIpaddress());
		// Runs after the unpaid order exists and before it is confirmed, so a failing NiuCoin
		// charge leaves only the unpaid bind-silver order and no balance change.
		FacadeFactory.INSTANCE.getNiuCoinBo().doConsume(consume);
		// 3.确认充值绑银
		recharge = doRechargeSuccess(recharge.getOrderid());
		return recharge;
	}

	/**
	 * 获取 绑银充值订单记录
	 * 
	 * @param orderId
	 * @return BindSilverTransRecharge
	 */
	@Override
	public BindSilverTransRecharge getBindSilverTransRecharge(String orderId) {
		// Searches by order id alone and returns the first match, or null when nothing matches.
		if (StringUtils.isBlank(orderId)) {
			throw new CurrencyRuntimeException("1000", "orderId为空");
		}

		BindSilverTransRecharge find = new BindSilverTransRecharge();
		find.setOrderid(orderId);
		List<BindSilverTransRecharge> list = baseDao.findByObject(BindSilverTransRecharge.class, find, new Page());
		return (list == null || list.size() == 0) ? null : list.get(0);
	}

	/**
	 * 查询 绑银充值订单记录
	 * 
	 * @param arg
	 * @return List<BindSilverTransRecharge>
	 */
	@Override
	public List<BindSilverTransRecharge> findBindSilverTransRecharge(BindSilverTransRechargeArg arg) {
		// Returns null when arg is null; agent id is required and every other filter is applied
		// only when it is not blank.
		List<BindSilverTransRecharge> resultList = null;
		if (arg != null) {
			if (StringUtils.isBlank(arg.getAgentId())) {
				throw new CurrencyRuntimeException("1000", "agentId为空");
			}
			BindSilverTransRecharge find = new BindSilverTransRecharge();
			find.setAgentid(arg.getAgentId());
			if (StringUtils.isNotBlank(arg.getOrderId())) {
				find.setOrderid(arg.getOrderId());
			}
			if (StringUtils.isNotBlank(arg.getGameAccount())) {
				// The game account name is resolved to a user id through the account client; if
				// that lookup fails or gives no id, the search returns null instead of running an
				// unfiltered query.
				XLUserInfo userInfo = UserClient.getInstance().getUserInfoByUserName(arg.getGameAccount());
				if (!userInfo.isSuccess() || StringUtils.isBlank(userInfo.getUserId())) {
					return null;
				}
				find.setTransby(userInfo.getUserId());
			}
			if (StringUtils.isNotBlank(arg.getChargeType())) {
				find.setChargetype(arg.getChargeType());
			}
			if (StringUtils.isNotBlank(arg.getStartTime())) {
				find.setFromTransTime(arg.getStartTime());
			}
			if (StringUtils.isNotBlank(arg.getEndTime())) {
				find.setToTransTime(arg.getEndTime());
			}
			// Page number and size override the Page defaults only when positive; results are
			// newest transaction time first.
			Page page = new Page();
			if (arg.getPageNo() > 0) {
				page.setPageNo(arg.getPageNo());
			}
			if (arg.getPageSize() > 0) {
				page.setPageSize(arg.getPageSize());
			}
			page.addOrder("transtime", OrderType.DESC);

			resultList = baseDao.findByObject(BindSilverTransRecharge.class, find, page);
		}
		return resultList;
	}

	/**
	 * 查询 绑银充值订单记录数
	 * 
	 * @param arg
	 * @return int
	 */
	@Override
	public int countBindSilverTransRecharge(BindSilverTransRechargeArg arg) {
		// Builds the same filter as findBindSilverTransRecharge but returns a count, giving 0 for
		// a null argument or an unresolvable game account.
		int resultCount = 0;
		if (arg != null) {
			if (StringUtils.isBlank(arg.getAgentId())) {
				throw new CurrencyRuntimeException("1000", "agentId为空");
			}
			BindSilverTransRecharge find = new BindSilverTransRecharge();
			find.setAgentid(arg.getAgentId());
			if (StringUtils.isNotBlank(arg.getOrderId())) {
				find.setOrderid(arg.getOrderId());
			}
			if (StringUtils.isNotBlank(arg.getGameAccount())) {
				XLUserInfo userInfo = UserClient.getInstance().getUserInfoByUserName(arg.getGameAccount());
				if (!userInfo.isSuccess() || StringUtils.isBlank(userInfo.getUserId())) {
					return 0;
				}
				find.setTransby(userInfo.getUserId());
			}
			if (StringUtils.isNotBlank(arg.getChargeType())) {
				find.setChargetype(arg.getChargeType());
			}
			if (StringUtils.isNotBlank(arg.getStartTime())) {
				find.setFromTransTime(arg.getStartTime());
			}
			if (StringUtils.isNotBlank(arg.getEndTime())) {
				find.setToTransTime(arg.getEndTime());
			}

			resultCount = baseDao.count(find);
		}
		return resultCount;
	}

	/**
	 * 绑银消费 不支持事务 扣绑银余额
	 * 
	 * @param arg
	 * @return
	 */
	@Override
	public BindSilverTransConsume doConsume(BindSilverTransConsume arg) {
		// Plain bind-silver consumption; every listed field is required and transvalue must be
		// strictly positive, so a zero-value call is rejected.
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		} else if (StringUtils.isBlank(arg.getTransby())) {
			throw new CurrencyRuntimeException("1000", "Transby为空");
		} else if (StringUtils.isBlank(arg.getGameid())) {
			throw new CurrencyRuntimeException("1000", "Gameid为空");
		} else if (arg.getTransvalue() == null || arg.getTransvalue() <= 0) {
			throw new CurrencyRuntimeException("1000", "Transvalue小于等于0");
		} else if (StringUtils.isBlank(arg.getBizno())) {
			throw new CurrencyRuntimeException("1000", "Bizno为空");
		} else if (StringUtils.isBlank(arg.getOrderid())) {
			throw new CurrencyRuntimeException("1000", "Orderid为空");
		}
		// The user row is locked before the balance check so the subtraction and the update see
		// the same balance.
		BindSilverUser user = bindSilverUserDao.find(arg.getTransby(), arg.getGameid(), SqlLock.UPDATE);
		if (user == null) {
			throw new CurrencyRuntimeException("1001", "账户不存在 userId:" + arg.getTransby() + " gameId:" + arg.getGameid());
		}
		// Rejects when the result would go negative, e.g. balance 30 and transvalue 50 gives -20
		// and fails, while 50 and 50 gives 0 and succeeds.
		double balance = ArithUtil.sub(user.getBalance(), arg.getTransvalue());
		if (balance < 0) {
			throw new CurrencyRuntimeException("1001", "账户余额不足  余额为:" + user.getBalance());
		}

		// 1.创建绑银消费记录
		arg.setTranskind(CurrencyConstant.TRANS_KIND_CONSUME);
		arg.setTransbalance(balance);
		arg.setTranstime(DateUtil.getNowTime());
		arg.setTradesn(CurrencyUtil.getTradeSn());
		arg.setSuccesstime(DateUtil.getNowTime());
		baseDao.insert(arg);
		// 2。更新绑银余额
		user.setBalance(balance);
		// Normal consumption raises the running consume total and last consume time, unlike the
		// refund variant below.
		double consumeSum = ArithUtil.add(user.getConsumesum(), arg.getTransvalue());
		user.setConsumesum(consumeSum);
		user.setLastconsumetime(DateUtil.getNowTime());
		bindSilverUserDao.update(user);

		return arg;
	}


	/**
	 * 绑银退回牛币 不支持事务 扣绑银余额
	 * 
	 * @param arg
	 * @return
	 */
	private BindSilverTransConsume doConsumeByBYRefundNB(BindSilverTransConsume arg) {
		// Same checks as doConsume except that bizno is not required, since this path sets it to
		// an empty string itself.
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		} else if (StringUtils.isBlank(arg.getTransby())) {
			throw new CurrencyRuntimeException("1000", "Transby为空");
		} else if (StringUtils.isBlank(arg.getGameid())) {
			throw new CurrencyRuntimeException("1000", "Gameid为空");
		} else if (arg.getTransvalue() == null || arg.getTransvalue() <= 0) {
			throw new CurrencyRuntimeException("1000", "Transvalue小于等于0");
		} else if (StringUtils.isBlank(arg.getOrderid())) {
			throw new CurrencyRuntimeException("1000", "Orderid为空");
		}
		BindSilverUser user = bindSilverUserDao.find(arg.getTransby(), arg.getGameid(), SqlLock.UPDATE);
		if (user == null) {
			throw new CurrencyRuntimeException("1001", "账户不存在 userId:" + arg.getTransby() + " gameId:" + arg.getGameid());
		}
		double balance = ArithUtil.sub(user.getBalance(), arg.getTransvalue());
		if (balance < 0) {
			throw new CurrencyRuntimeException("1001", "账户余额不足  余额为:" + user.getBalance());
		}

		// 1.创建绑银消费记录
		arg.setTranskind(CurrencyConstant.TRANS_KIND_CONSUME_BYRefundNB);
		arg.setTransbalance(balance);
		arg.setTranstime(DateUtil.getNowTime());
		arg.setTradesn(CurrencyUtil.getTradeSn());
		arg.setSuccesstime(DateUtil.getNowTime());
		arg.setBizno("");
		baseDao.insert(arg);
		// 2。更新绑银余额
		user.setBalance(balance);
		// A refund reverses earlier recharges, so it lowers the running recharge total instead of
		// raising the consume total, and leaves last consume time unchanged.
		double rechargeSum = ArithUtil.sub(user.getRechargesum(), arg.getTransvalue());
		user.setRechargesum(rechargeSum);
		bindSilverUserDao.update(user);

		return arg;
	}

	/**
	 * 绑银消费 牛币消费 不支持事务 优先扣绑银余额， 再扣NB。组合消费。
	 * 
	 * @param arg
	 * @return
	 */
	@Override
	public BindSilverTransConsume doConsumeAndNiuCoinConsume(BindSilverTransConsume arg) {
		// Pays from bind silver first and covers any remainder from the user's NiuCoin balance.
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		} else if (StringUtils.isBlank(arg.getTransby())) {
			throw new CurrencyRuntimeException("1000", "Transby为空");
		} else if (StringUtils.isBlank(arg.getGameid())) {
			throw new CurrencyRuntimeException("1000", "Gameid为空");
		} else if (arg.getTransvalue() == null || arg.getTransvalue() <= 0) {
			throw new CurrencyRuntimeException("1000", "Transvalue小于等于0");
		} else if (StringUtils.isBlank(arg.getBizno())) {
			throw new CurrencyRuntimeException("1000", "Bizno为空");
		} else if (StringUtils.isBlank(arg.getOrderid())) {
			throw new CurrencyRuntimeException("1000", "Orderid为空");
		}
		BindSilverUser user = bindSilverUserDao.find(arg.getTransby(), arg.getGameid(), SqlLock.UPDATE);
		if (user == null) {
			throw new CurrencyRuntimeException("1001", "账户不存在 userId:" + arg.getTransby() + " gameId:" + arg.getGameid());
		}
		double balance = ArithUtil.sub(user.getBalance(), arg.getTransvalue());
		// On a shortfall the NiuCoin part is the negated remainder, e.g. balance 30 and transvalue
		// 50 give -20, so 20 must come from NiuCoin.
		if (balance < 0) {
			double niuCoinPayMoney = ArithUtil.sub(0, balance);
			// The NiuCoin row is locked and checked before anything is written, so an insufficient
			// combined balance fails with no records created; the error reports the combined total
			// of both balances.
			NiuCoinUser niuCoinUser = niuCoinUserDao.find(arg.getTransby(), SqlLock.UPDATE);
			if (niuCoinUser == null) {
				throw new CurrencyRuntimeException("1001", "牛币账户不存在 userId:" + arg.getTransby());
			}
			double niuCoinbalance = ArithUtil.sub(niuCoinUser.getBalance(), niuCoinPayMoney);
			if (niuCoinbalance < 0) {
				throw new CurrencyRuntimeException("1001", "账户余额不足  余额为:" + ArithUtil.add(user.getBalance(), niuCoinUser.getBalance()));
			}

			// 1.绑银账户扣钱
			arg.setTransvalue(user.getBalance());
			if (user.getBalance() > 0) {
				arg = doConsume(arg);
			}
			// 2.牛币账户扣钱
			NiuCoinTransConsume consume = new NiuCoinTransConsume();
			consume.setTransby(arg.getTransby());
			consume.setTransvalue(niuCoinPayMoney);
			consume.setBizno(arg.getBizno());
			consume.setActno(arg.getActno());
			consume.setAdvno(arg.getAdvno());
			consume.setOrderid(arg.getOrderid());
			consume.setIpaddress(arg.getIpaddress());
			consume.setDeviceid(arg.getDeviceid());
			consume = FacadeFactory.INSTANCE.getNiuCoinBo().doConsume(consume);

		} else {
			// When bind silver covers the full amount, this is an ordinary doConsume, which reads
			// and locks the user row again.
			arg = doConsume(arg);
		}
		return arg;
	}

	/**
	 * 获取 绑银消费订单记录
	 * 
	 * @param bizNo
	 * @param orderId
	 * @return BindSilverTransConsume
	 */
	@Override
	public BindSilverTransConsume getBindSilverTransConsume(String bizNo, String orderId) {
		// Both bizno and order id are required; the first matching consume record is returned, or
		// null.
		if (StringUtils.isBlank(bizNo)) {
			throw new CurrencyRuntimeException("1000", "bizNo为空");
		}
		if (StringUtils.isBlank(orderId)) {
			throw new CurrencyRuntimeException("1000", "orderId为空");
		}

		BindSilverTransConsume find = new BindSilverTransConsume();
		find.setBizno(bizNo);
		find.setOrderid(orderId);
		List<BindSilverTransConsume> list = baseDao.findByObject(BindSilverTransConsume.class, find, new Page());
		return (list == null || list.size() == 0) ? null : list.get(0);
	}

	/**
	 * 绑银给玩家 insert 赠送记录
	 * 
	 * @param arg
	 * @return
	 */
	@Override
	public BindSilverPresent doPresent(BindSilverPresent arg) {
		// Creates or edits a present record; a non-zero seqId means edit and a null or zero seqId
		// means create.
		BindSilverPresent result = null;
		// 1.参数检查
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		} else if (StringUtils.isBlank(arg.getUserId())) {
			throw new CurrencyRuntimeException("1000", "UserId为空");
		} else if (StringUtils.isBlank(arg.getGameId())) {
			throw new CurrencyRuntimeException("1000", "GameId为空");
		} else if (StringUtils.isBlank(arg.getPresentTypeNo())) {
			throw new CurrencyRuntimeException("1000", "PresentTypeNo为空");
		} else if (StringUtils.isBlank(arg.getReason())) {
			throw new CurrencyRuntimeException("1000", "Reason为空");
		} else if (arg.getAmount() == null || arg.getAmount().intValue() <= 0) {
			throw new CurrencyRuntimeException("1000", "Amount小于等于0");
		} else if (StringUtils.isBlank(arg.getOrderId())) {
			throw new CurrencyRuntimeException("1000", "OrderId为空");
		} else if (arg.getPresentStatus() == null) {
			throw new CurrencyRuntimeException("1000", "PresentStatus为空");
		}
		// Present type, user and game are all checked before either branch runs; user and game are
		// read from their cached lookups.
		PresentType presentType = presentTypeDao.find(arg.getPresentTypeNo());
		if (presentType == null) {
			throw new CurrencyRuntimeException("1000", "赠送类型不存在");
		} else if (!presentType.getIsvalid()) {
			throw new CurrencyRuntimeException("1000", "赠送类型已失效");
		}
		XLUserInfo userInfo = UserDomain.getInstance().getXLUserInfoCache(arg.getUserId());
		if (userInfo == null || !userInfo.isSuccess()) {
			throw new CurrencyRuntimeException("1000", "该UserId非迅雷用户");
		}
		String gameName = GameDomain.getInstance().getGameNameCache(arg.getGameId());
		if (StringUtils.isBlank(gameName)) {
			throw new CurrencyRuntimeException("1000", "该游戏不存在");
		}

		// 2.数据操作
		if (arg.getSeqId() != null && arg.getSeqId() != 0L) {// 编辑
			if (StringUtils.isBlank(arg.getEditBy())) {
				throw new CurrencyRuntimeException("1000", "EditBy为空");
			}
			BindSilverPresent bindSilverPresent = baseDao.findById(BindSilverPresent.class, arg.getSeqId());
			if (bindSilverPresent == null) {
				throw new CurrencyRuntimeException("1000", "赠送记录不存在");
			} else if (bindSilverPresent.getPresentStatus().intValue() != CurrencyConstant.PRESENT_STATUS_NONPRESENT.intValue()) {
				throw new CurrencyRuntimeException("1000", "赠送状态为非未赠送成功，不能进行编辑");
			} else if (!bindSilverPresent.getIsValid()) {
				throw new CurrencyRuntimeException("1000", "该记录已失效");
			}
			bindSilverPresent.setUserId(arg.getUserId());
			bindSilverPresent.setGameId(arg.getGameId());
			bindSilverPresent.setPresentTypeNo(arg.getPresentTypeNo());
			bindSilverPresent.setAmount(arg.getAmount());
			bindSilverPresent.setReason(arg.getReason());
			bindSilverPresent.setActNo(arg.getActNo());
			bindSilverPresent.setEditBy(arg.getEditBy());
			bindSilverPresent.setEditTime(DateUtil.getNowTime());
			baseDao.updateById(bindSilverPresent);
			result = bindSilverPresent;

		} else {// 新增
			if (StringUtils.isBlank(arg.getPresentOperater())) {
				throw new CurrencyRuntimeException("1000", "PresentOperater为空");
			}
			// The trade serial number is assigned before crediting so the recharge record written
			// by doPresentRechargeBindSilver carries the same serial as the present.
			arg.setTradeSn(CurrencyUtil.getTradeSn());
			arg.setPresentTime(DateUtil.getNowTime());

			arg.setIsValid(true);
			// A present created already in the success status is credited at once, skipping the
			// check step; otherwise it waits for doPresentCheckPass.
			if (arg.getPresentStatus().intValue() == CurrencyConstant.PRESENT_STATUS_PRESENTSUCCESS.intValue()) {
				// 充值 绑银 并写入充值记录
				doPresentRechargeBindSilver(arg);
			}
			// Inserted after the credit, so a failed credit leaves no present record.
			baseDao.insert(arg);
			result = arg;
		}
		return result;
	}

	/**
	 * 绑银赠送 审核通过 update 赠送状态
	 * 
	 * @param seqId
	 * @param checkBy
	 * @return
	 */
	@Override
	public BindSilverPresent doPresentCheckPass(Long seqId, String checkBy) {
		// Approves a pending present: it must exist, be unpresented and be valid, then its status
		// is set to success and the amount is credited.
		if (seqId == null || seqId <= 0) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		} else if (StringUtils.isBlank(checkBy)) {
			throw new CurrencyRuntimeException("1000", "checkBy为空");
		}
		// 1.参数检查
		BindSilverPresent bindSilverPresent = baseDao.findById(BindSilverPresent.class, seqId);
		if (bindSilverPresent == null) {
			throw new CurrencyRuntimeException("1000", "赠送记录不存在");
		} else if (bindSilverPresent.getPresentStatus().intValue() != CurrencyConstant.PRESENT_STATUS_NONPRESENT.intValue()) {
			throw new CurrencyRuntimeException("1000", "赠送状态为非未赠送成功，不能进行审核");
		} else if (!bindSilverPresent.getIsValid()) {
			throw new CurrencyRuntimeException("1000", "该记录已失效");
		}
		// 2.数据操作
		bindSilverPresent.setPresentStatus(CurrencyConstant.PRESENT_STATUS_PRESENTSUCCESS);
		bindSilverPresent.setCheckBy(checkBy);
		bindSilverPresent.setCheckTime(DateUtil.getNowTime());
		// The status update is written before crediting; a failure while crediting leaves the
		// record marked successful.
		baseDao.updateById(bindSilverPresent);
		// 充值 绑银 并写入充值记录
		doPresentRechargeBindSilver(bindSilverPresent);
		return bindSilverPresent;
	}

	/**
	 * 补写绑银记录 不支持事务 添加充值订单记录 增加/修改 绑银用户
	 * 
	 * @param arg
	 * @return
	 */
	private BindSilverTransRecharge doPresentRechargeBindSilver(BindSilverPresent arg) {
		// Credits a present by writing a recharge-like record of the present kind and raising the
		// user's balance; it does not check the present's status itself.
		BindSilverUser user = bindSilverUserDao.find(arg.getUserId(), arg.getGameId(), SqlLock.UPDATE);
		double balance = 0d;
		if (user != null) {
			balance = user.getBalance();
		}
		// New balance is the locked current balance (0 for a new user) plus the present amount,
		// e.g. 120 plus 30 gives 130.
		balance = ArithUtil.add(balance, arg.getAmount().doubleValue());

		// 拼凑BindSilverTransRecharge进行插入
		BindSilverTransRecharge recharge = new BindSilverTransRecharge();
		recharge.setTranskind(CurrencyConstant.TRANS_KIND_PRESENT);
		recharge.setTransby(arg.getUserId());
		recharge.setGameid(arg.getGameId());
		recharge.setChargetype("");
		recharge.setBankno("");
		recharge.setTransvalue(arg.getAmount().doubleValue());
		recharge.setTransbalance(balance);
		// Presents are free, so transmoney and paymoney are zero and the record is written
		// directly as paid.
		recharge.setTransmoney(0d);
		recharge.setPaymoney(0d);
		recharge.setTransstatus(CurrencyConstant.TRANS_STATUS_PAYSUCCESS);
		recharge.setTranstime(DateUtil.getNowTime());
		recharge.setBizno("");
		recharge.setActno(arg.getActNo());
		recharge.setAdvno("");
		recharge.setOrderid(arg.getOrderId());
		recharge.setTradesn(arg.getTradeSn());
		recharge.setAgentid("");
		recharge.setDiscountid(0l);
		recharge.setDiscount(0d);
		recharge.setSuccesstime(DateUtil.getNowTime());
		recharge.setIpaddress("");
		recharge.setDeviceid("");
		recharge.setRemark("详情见BindSilverPresent.reason字段");

		baseDao.insert(recharge);// 添加充值订单记录

		// A user created by a present starts with a zero recharge total and empty first/last
		// recharge times; doRechargeSuccess fills the first recharge time on the first paid
		// recharge.
		if (user == null) {
			user = new BindSilverUser();
			user.setUserid(recharge.getTransby());
			user.setGameid(recharge.getGameid());
			user.setBalance(balance);
			user.setRechargesum(0d);
			user.setConsumesum(0d);
			user.setOpentime(DateUtil.getNowTime());
			user.setFirserechargetime("");
			user.setLastrechargetime("");
			user.setLastconsumetime("");
			bindSilverUserDao.insert(user);// 增加绑银用户

			FacadeFactory.INSTANCE.getCurrencyUserBo().addCurrencyUser(user.getUserid());// 调用新增数脚本
		} else {
			user.setBalance(balance);// 设置余额
			bindSilverUserDao.update(user);// 更新绑银用户
		}
		return recharge;
	}

	/**
	 * 逻辑删除赠送记录
	 * 
	 * @param seqId
	 * @param editBy
	 * @return
	 */
	@Override
	public BindSilverPresent deletePresent(Long seqId, String editBy) {
		// Logical delete: allowed only while the present is still unpresented, and it only clears
		// the valid flag, so the record stays queryable.
		if (seqId == null || seqId <= 0) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		} else if (StringUtils.isBlank(editBy)) {
			throw new CurrencyRuntimeException("1000", "editBy为空");
		}
		// 1.参数检查
		BindSilverPresent bindSilverPresent = baseDao.findById(BindSilverPresent.class, seqId);
		if (bindSilverPresent == null) {
			throw new CurrencyRuntimeException("1000", "赠送记录不存在");
		} else if (bindSilverPresent.getPresentStatus().intValue() != CurrencyConstant.PRESENT_STATUS_NONPRESENT.intValue()) {
			throw new CurrencyRuntimeException("1000", "赠送状态为非未赠送成功，不能进行删除");
		}
		// 2.数据操作
		bindSilverPresent.setIsValid(false);
		bindSilverPresent.setEditBy(editBy);
		bindSilverPresent.setEditTime(DateUtil.getNowTime());
		baseDao.updateById(bindSilverPresent);

		return bindSilverPresent;
	}

	/**
	 * 条件查询 赠送记录
	 * 
	 * @param arg
	 * @return
	 */
	@Override
	public List<BindSilverPresent> findBindSilverPresent(BindSilverPresentArg arg) {
		// Returns null for a null argument; results are sorted by present status, then newest
		// present time.
		List<BindSilverPresent> resultList = null;
		if (arg != null) {
			BindSilverPresent find = getBindSilverPresentFind(arg);
			Page page = new Page();
			if (arg.getPageNo() > 0) {
				page.setPageNo(arg.getPageNo());
			}
			if (arg.getPageSize() > 0) {
				page.setPageSize(arg.getPageSize());
			}
			page.addOrder("presentStatus", OrderType.ESC);
			page.addOrder("presentTime", OrderType.DESC);

			resultList = baseDao.findByObject(BindSilverPresent.class, find, page);
		}
		return resultList;
	}

	/**
	 * 条件查询 赠送记录总数
	 * 
	 * @param arg
	 * @return
	 */
	@Override
	public int countBindSilverPresent(BindSilverPresentArg arg) {
		// Counts with the same filter that findBindSilverPresent uses, or returns 0 for a null
		// argument.
		int resultCount = 0;
		if (arg != null) {
			BindSilverPresent find = getBindSilverPresentFind(arg);

			resultCount = baseDao.count(find);
		}
		return resultCount;
	}

	/**
	 * 获取 条件查询 BindSilverPresent
	 */
	private BindSilverPresent getBindSilverPresentFind(BindSilverPresentArg arg) {
		// Copies each non-blank or non-null filter into an example object; unset fields are left
		// null for the query-by-example lookup.
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		BindSilverPresent find = new BindSilverPresent();
		if (StringUtils.isNotBlank(arg.getUserId())) {
			find.setUserId(arg.getUserId());
		}
		if (StringUtils.isNotBlank(arg.getGameId())) {
			find.setGameId(arg.getGameId());
		}
		if (StringUtils.isNotBlank(arg.getPresentTypeNo())) {
			find.setPresentTypeNo(arg.getPresentTypeNo());
		}
		if (arg.getPresentStatus() != null) {
			find.setPresentStatus(arg.getPresentStatus());
		}
		if (StringUtils.isNotBlank(arg.getOrderId())) {
			find.setOrderId(arg.getOrderId());
		}
		if (StringUtils.isNotBlank(arg.getActNo())) {
			find.setActNo(arg.getActNo());
		}
		if (StringUtils.isNotBlank(arg.getFromPresentTime())) {
			find.setFromPresentTime(arg.getFromPresentTime());
		}
		if (StringUtils.isNotBlank(arg.getToPresentTime())) {
			find.setToPresentTime(arg.getToPresentTime());
		}
		if (arg.getIsValid() != null) {
			find.setIsValid(arg.getIsValid());
		}
		return find;
	}

	/**
	 * 绑银扣除 insert 扣除记录
	 * 
	 * @param arg
	 * @return
	 */
	@Override
	public BindSilverDeduct doDeduct(BindSilverDeduct arg) {
		// Creates or edits a deduction record; like doPresent, a non-zero seqId means edit and
		// anything else means create.
		BindSilverDeduct result = null;
		// 1.参数检查
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		} else if (StringUtils.isBlank(arg.getUserId())) {
			throw new CurrencyRuntimeException("1000", "UserId为空");
		} else if (StringUtils.isBlank(arg.getGameId())) {
			throw new CurrencyRuntimeException("1000", "GameId为空");
		} else if (StringUtils.isBlank(arg.getDeductTypeNo())) {
			throw new CurrencyRuntimeException("1000", "DeductTypeNo为空");
		} else if (StringUtils.isBlank(arg.getReason())) {
			throw new CurrencyRuntimeException("1000", "Reason为空");
		} else if (arg.getAmount() == null || arg.getAmount().intValue() <= 0) {
			throw new CurrencyRuntimeException("1000", "Amount小于等于0");
		} else if (StringUtils.isBlank(arg.getOrderId())) {
			throw new CurrencyRuntimeException("1000", "OrderId为空");
		} else if (arg.getDeductStatus() == null) {
			throw new CurrencyRuntimeException("1000", "DeductStatus为空");
		}
		// The deduct type comes from the biz-info facade and must exist and be valid.
		DeductType deductType = FacadeFactory.INSTANCE.getBizInfoBo().getDeductTypeByNo(arg.getDeductTypeNo());
		if (deductType == null) {
			throw new CurrencyRuntimeException("1000", "扣除类型不存在");
		} else if (!deductType.getIsValid()) {
			throw new CurrencyRuntimeException("1000", "扣除类型已失效");
		}

		// This balance check reads without a lock and only gates the request;
		// doDeductConsumeBindSilver repeats it under SqlLock.UPDATE before the balance actually
		// changes.
		BindSilverUser user = bindSilverUserDao.find(arg.getUserId(), arg.getGameId());
		if (user == null) {
			throw new CurrencyRuntimeException("1001", "绑银用户不存在，无法进行扣除");
		}
		double balance = user.getBalance();
		if (balance < arg.getAmount().doubleValue()) {
			throw new CurrencyRuntimeException("1001", "绑银用户余额不足，无法进行扣除");
		}

		// 2.数据操作
		if (arg.getSeqId() != null && arg.getSeqId() != 0L) {// 编辑
			if (StringUtils.isBlank(arg.getEditBy())) {
				throw new CurrencyRuntimeException("1000", "EditBy为空");
			}
			BindSilverDeduct bindSilverDeduct = baseDao.findById(BindSilverDeduct.class, arg.getSeqId());
			if (bindSilverDeduct == null) {
				throw new CurrencyRuntimeException("1000", "扣除记录不存在");
			} else if (bindSilverDeduct.getDeductStatus().intValue() != CurrencyConstant.DEDUCT_STATUS_NONDEDUCT.intValue()) {
				throw new CurrencyRuntimeException("1000", "扣除状态为非未扣除成功，不能进行编辑");
			} else if (!bindSilverDeduct.getIsValid()) {
				throw new CurrencyRuntimeException("1000", "该记录已失效");
			}
			bindSilverDeduct.setUserId(arg.getUserId());
			bindSilverDeduct.setGameId(arg.getGameId());
			bindSilverDeduct.setDeductTypeNo(arg.getDeductTypeNo());
			bindSilverDeduct.setAmount(arg.getAmount());
			bindSilverDeduct.setReason(arg.getReason());
			bindSilverDeduct.setActNo(arg.getActNo());
			bindSilverDeduct.setEditBy(arg.getEditBy());
			bindSilverDeduct.setEditTime(DateUtil.getNowTime());
			baseDao.updateById(bindSilverDeduct);
			result = bindSilverDeduct;
		} else {// 新增
			if (StringUtils.isBlank(arg.getDeductOperater())) {
				throw new CurrencyRuntimeException("1000", "DeductOperater为空");
			}
			// Serial number is set first so the consume record written for an immediate deduction
			// carries the same serial.
			arg.setTradeSn(CurrencyUtil.getTradeSn());
			arg.setDeductTime(DateUtil.getNowTime());
			arg.setIsValid(true);

			// A deduction created directly in the success status is applied now and inserted only
			// after the balance change succeeds.
			if (arg.getDeductStatus().intValue() == CurrencyConstant.DEDUCT_STATUS_DEDUCTSUCCESS.intValue()) {
				// 消费 绑银 并写入消费记录
				doDeductConsumeBindSilver(arg);
			}
			baseDao.insert(arg);
			result = arg;
		}
		return result;
	}

	/**
	 * 绑银扣除 审核通过 update 扣除状态
	 * 
	 * @param seqId
	 * @param checkBy
	 * @return
	 */
	@Override
	public BindSilverDeduct doDeductCheckPass(Long seqId, String checkBy) {
		// Approves a pending deduction: it must exist, be not yet deducted and be valid; the
		// status update is written before the balance is reduced.
		if (seqId == null || seqId <= 0) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		} else if (StringUtils.isBlank(checkBy)) {
			throw new CurrencyRuntimeException("1000", "checkBy为空");
		}
		// 1.参数检查
		BindSilverDeduct bindSilverDeduct = baseDao.findById(BindSilverDeduct.class, seqId);
		if (bindSilverDeduct == null) {
			throw new CurrencyRuntimeException("1000", "扣除记录不存在");
		} else if (bindSilverDeduct.getDeductStatus().intValue() != CurrencyConstant.DEDUCT_STATUS_NONDEDUCT.intValue()) {
			throw new CurrencyRuntimeException("1000", "扣除状态为非未扣除成功，不能进行审核");
		} else if (!bindSilverDeduct.getIsValid()) {
			throw new CurrencyRuntimeException("1000", "该记录已失效");
		}
		// 2.数据操作
		bindSilverDeduct.setDeductStatus(CurrencyConstant.DEDUCT_STATUS_DEDUCTSUCCESS);
		bindSilverDeduct.setCheckBy(checkBy);
		bindSilverDeduct.setCheckTime(DateUtil.getNowTime());
		baseDao.updateById(bindSilverDeduct);
		// 消费 绑银 并写入消费记录
		doDeductConsumeBindSilver(bindSilverDeduct);
		return bindSilverDeduct;
	}

	/**
	 * 逻辑删除扣除记录
	 * 
	 * @param seqId
	 * @param editBy
	 * @return
	 */
	@Override
	public BindSilverDeduct deleteDeduct(Long seqId, String editBy) {
		// Logical delete of a pending deduction: only the valid flag and edit fields change; no
		// balance is touched.
		if (seqId == null || seqId <= 0) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		} else if (StringUtils.isBlank(editBy)) {
			throw new CurrencyRuntimeException("1000", "editBy为空");
		}
		// 1.参数检查
		BindSilverDeduct bindSilverDeduct = baseDao.findById(BindSilverDeduct.class, seqId);
		if (bindSilverDeduct == null) {
			throw new CurrencyRuntimeException("1000", "扣除记录不存在");
		} else if (bindSilverDeduct.getDeductStatus().intValue() != CurrencyConstant.DEDUCT_STATUS_NONDEDUCT.intValue()) {
			throw new CurrencyRuntimeException("1000", "扣除状态为非未扣除成功，不能进行删除");
		}
		// 2.数据操作
		bindSilverDeduct.setIsValid(false);
		bindSilverDeduct.setEditBy(editBy);
		bindSilverDeduct.setEditTime(DateUtil.getNowTime());
		baseDao.updateById(bindSilverDeduct);

		return bindSilverDeduct;
	}

	/**
	 * 条件查询 扣除记录
	 * 
	 * @param arg
	 * @return
	 */
	@Override
	public List<BindSilverDeduct> findBindSilverDeduct(BindSilverDeductArg arg) {
		// Returns null for a null argument; sorted by deduct status, then newest deduct time.
		List<BindSilverDeduct> resultList = null;
		if (arg != null) {
			BindSilverDeduct find = getBindSilverDeductFind(arg);
			Page page = new Page();
			if (arg.getPageNo() > 0) {
				page.setPageNo(arg.getPageNo());
			}
			if (arg.getPageSize() > 0) {
				page.setPageSize(arg.getPageSize());
			}
			page.addOrder("deductStatus", OrderType.ESC);
			page.addOrder("deductTime", OrderType.DESC);

			resultList = baseDao.findByObject(BindSilverDeduct.class, find, page);
		}
		return resultList;
	}

	/**
	 * 条件查询 扣除记录总数
	 * 
	 * @param arg
	 * @return
	 */
	@Override
	public int countBindSilverDeduct(BindSilverDeductArg arg) {
		// Same filter as findBindSilverDeduct, returning 0 for a null argument.
		int resultCount = 0;
		if (arg != null) {
			BindSilverDeduct find = getBindSilverDeductFind(arg);
			resultCount = baseDao.count(find);
		}
		return resultCount;
	}

	/**
	 * 获取 条件查询 BindSilverDeduct
	 */
	private BindSilverDeduct getBindSilverDeductFind(BindSilverDeductArg arg) {
		// Builds the deduction query example from whichever filters are set.
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		BindSilverDeduct find = new BindSilverDeduct();
		if (StringUtils.isNotBlank(arg.getUserId())) {
			find.setUserId(arg.getUserId());
		}
		if (StringUtils.isNotBlank(arg.getGameId())) {
			find.setGameId(arg.getGameId());
		}
		if (StringUtils.isNotBlank(arg.getDeductTypeNo())) {
			find.setDeductTypeNo(arg.getDeductTypeNo());
		}
		if (arg.getDeductStatus() != null) {
			find.setDeductStatus(arg.getDeductStatus());
		}
		if (StringUtils.isNotBlank(arg.getOrderId())) {
			find.setOrderId(arg.getOrderId());
		}
		if (StringUtils.isNotBlank(arg.getActNo())) {
			find.setActNo(arg.getActNo());
		}
		if (StringUtils.isNotBlank(arg.getFromDeductTime())) {
			find.setFromDeductTime(arg.getFromDeductTime());
		}
		if (StringUtils.isNotBlank(arg.getToDeductTime())) {
			find.setToDeductTime(arg.getToDeductTime());
		}
		if (arg.getIsValid() != null) {
			find.setIsValid(arg.getIsValid());
		}
		return find;
	}

	/**
	 * 扣除消费 绑银 不支持事务 写入消费记录 扣绑银余额
	 * 
	 * @param arg
	 * @return
	 */
	private BindSilverTransConsume doDeductConsumeBindSilver(BindSilverDeduct arg) {
		// Applies a deduction under a row lock: fails if the user is missing or holds less than
		// the amount, e.g. balance 40 and amount 50 is rejected, 50 and 50 leaves 0.
		BindSilverUser user = bindSilverUserDao.find(arg.getUserId(), arg.getGameId(), SqlLock.UPDATE);
		if (user == null) {
			throw new CurrencyRuntimeException("1001", "绑银用户不存在，无法进行扣除");
		}
		double balance = user.getBalance();
		if (balance < arg.getAmount().doubleValue()) {
			throw new CurrencyRuntimeException("1001", "绑银用户余额不足，无法进行扣除");
		}
		balance = ArithUtil.sub(balance, arg.getAmount().doubleValue());

		// 拼凑BindSilverTransConsume进行插入
		BindSilverTransConsume consume = new BindSilverTransConsume();
		// Recorded as a consume record of the deduct kind, with the post-deduction balance
		// snapshot.
		consume.setTranskind(CurrencyConstant.TRANS_KIND_DEDUCT);
		consume.setTransby(arg.getUserId());
		consume.setGameid(arg.getGameId());
		consume.setTransvalue(arg.getAmount().doubleValue());
		consume.setTransbalance(balance);
		consume.setTranstime(DateUtil.getNowTime());
		consume.setBizno("");
		consume.setActno(arg.getActNo());
		consume.setAdvno("");
		consume.setOrderid(arg.getOrderId());
		consume.setTradesn(arg.getTradeSn());
		consume.setSuccesstime(DateUtil.getNowTime());
		consume.setIpaddress("");
		consume.setDeviceid("");
		consume.setRemark("详情见BindSilverDeduct.reason字段");
		baseDao.insert(consume);// 添加消费记录

		// Only the balance is changed; the consume total and last consume time are left as they
		// were.
		user.setBalance(balance);
		bindSilverUserDao.update(user);

		return consume;
	}

	/**
	 * 
	 * 获取充值或消费记录，queryType=1充值记录，queryType=2消费记录
	 * 
	 * @param queryType
	 * @param currencyTransDTO
	 * @param page
	 * @return
	 */
	@Override
	public List<CurrencyTransDTO> getBindSilverTransDTO(int queryType, CurrencyTransDTO currencyTransDTO, Page page) {

		// The DAO does the filtering and paging; each row then gets a display user name from the
		// cached account lookup when one is available.
		List<CurrencyTransDTO> transList = currencyTranDao.getBindSilverTransDTO(queryType, currencyTransDTO, page);
		if (transList != null && transList.size() > 0) {
			for (CurrencyTransDTO trans : transList) {
				String transby = trans.getTransby().toString();
				if (StringUtils.isNotBlank(transby)) {
					XLUserInfo userInfo = UserDomain.getInstance().getXLUserInfoCache(transby);
					if (userInfo != null && userInfo.isSuccess() && StringUtils.isNotBlank(userInfo.getUserName()))
						trans.setTransName(userInfo.getUserName());
				}
			}
		}
		return transList;
	}

	/**
	 * 
	 * 获取充值或消费记录总笔数，queryType=1充值记录，queryType=2消费记录
	 * 
	 * @param queryType
	 * @param currencyTransDTO
	 * @return
	 */
	@Override
	public int countBindSilverTransDTO(int queryType, CurrencyTransDTO currencyTransDTO) {
		// Counts with the same query type and filter as getBindSilverTransDTO.
		return currencyTranDao.countBindSilverTransDTO(queryType, currencyTransDTO);
	}

	/**
	 * 将绑银币种转成牛币，记录TRANS_REFUND表，待审核 不支持事务
	 * 
	 * @param arg
	 * @return
	 */
	@Override
	public TransRefund doRefundByBYToNB(TransRefund arg) {
		// Records a pending bind-silver-to-NiuCoin refund without moving any balance; the move
		// happens in doRefundCheckPassByBYToNB.
		TransRefund result = arg;
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if (StringUtils.isBlank(arg.getRemark())) {
			throw new CurrencyRuntimeException("1000", "Remark为空");
		}
		// Refund type 1 is forced before validation because checkTransRefund handles only type 1
		// and throws for any other.
		arg.setRefundType(1);

		// 1.校验退款信息
		TransRefundCheck transRefundCheck = checkTransRefund(arg);
		// Discount and recharge value are always taken from the check result, overwriting anything
		// the caller supplied.
		arg.setDiscount(transRefundCheck.getLowestDiscount());
		arg.setTransRechargeValue(transRefundCheck.getTransRechargeValue());

		// 2.数据操作
		if (arg.getSeqId() != null && arg.getSeqId() != 0L) {// 编辑，只记录TRANS_REFUND表，待审核后才写资金记录+牛币记录
			if (StringUtils.isBlank(arg.getEditBy())) {
				throw new CurrencyRuntimeException("1000", "EditBy为空");
			}
			TransRefund transRefund = baseDao.findById(TransRefund.class, arg.getSeqId());
			if (transRefund == null) {
				throw new CurrencyRuntimeException("1000", "退回信息不存在");
			} else if (transRefund.getCheckStatus() != 0) {
				throw new CurrencyRuntimeException("1000", "非未审核状态，不能进行修改");
			} else if (transRefund.getIsValid() == 0) {
				throw new CurrencyRuntimeException("1000", "该记录已失效");
			}
			transRefund.setTransFromId(arg.getTransFromId());
			transRefund.setTransToId(arg.getTransToId());
			transRefund.setGameId(arg.getGameId());
			transRefund.setTransCousumeValue(arg.getTransCousumeValue());
			transRefund.setTransRechargeValue(arg.getTransRechargeValue());
			transRefund.setDiscount(arg.getDiscount());
			if (transRefund.getDiscount() == null) {
				transRefund.setDiscount(0d);
			}
			transRefund.setRemark(arg.getRemark());
			transRefund.setEditBy(arg.getEditBy());
			transRefund.setEditTime(DateUtil.getNowTime());

			baseDao.updateById(transRefund);
			result = transRefund;

		} else {// 新增
			if (StringUtils.isBlank(arg.getInputBy())) {
				throw new CurrencyRuntimeException("1000", "InputBy为空");
			}
			// New refunds start pending and valid, get a fresh order id, and have empty edit and
			// check fields.
			arg.setCheckStatus(0);// 未审核
			arg.setOrderId(CurrencyUtil.createOrderId());
			if (arg.getDiscount() == null) {
				arg.setDiscount(0d);
			}
			arg.setIsValid(1);// 有效
			arg.setInputTime(DateUtil.getNowTime());
			arg.setEditBy("");
			arg.setEditTime("");
			arg.setCheckBy("");
			arg.setCheckTime("");
			
			baseDao.insert(arg);
		}
		return result;
	}

	/**
	 * 退款审核，修改 TRANS_REFUND表，通过后写资金记录+牛币记录
	 * 
	 * @param seqId
	 * @param checkBy
	 * @return
	 */
	@Override
	public TransRefund doRefundCheckPassByBYToNB(Long seqId, String checkBy) {
		// Approves a pending type-1 refund and then moves the balance: bind silver out of the
		// source user, NiuCoin into the target user.
		if (seqId == null || seqId <= 0) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if (StringUtils.isBlank(checkBy)) {
			throw new CurrencyRuntimeException("1000", "checkBy为空");
		}
		// 1.参数校验
		TransRefund transRefund = baseDao.findById(TransRefund.class, seqId);
		if (transRefund == null) {
			throw new CurrencyRuntimeException("1000", "该记录不存在！seqId：" + seqId);
		} else if (transRefund.getRefundType() != 1) {
			throw new CurrencyRuntimeException("1000", "非绑银退回牛币审核！seqId：" + seqId);
		} else if (transRefund.getCheckStatus() != 0) {
			throw new CurrencyRuntimeException("1000", "非待审核状态！seqId：" + seqId);
		} else if (transRefund.getIsValid() == 0) {
			throw new CurrencyRuntimeException("1000", "该记录已失效");
		}
		// Validation runs again against current balances and history so a refund that has become
		// too large is rejected; the stored recharge value, not this new result, is what gets
		// credited.
		checkTransRefund(transRefund);

		// 2.数据操作
		transRefund.setCheckStatus(1);
		transRefund.setCheckBy(checkBy);
		transRefund.setCheckTime(DateUtil.getNowTime());
		baseDao.updateById(transRefund);

		// 3.绑银消费记录
		BindSilverTransConsume consume = new BindSilverTransConsume();
		consume.setTransby(transRefund.getTransFromId());
		consume.setGameid(transRefund.getGameId());
		consume.setTransvalue(transRefund.getTransCousumeValue());
		consume.setOrderid(transRefund.getOrderId());
		consume.setRemark(transRefund.getRemark());
		doConsumeByBYRefundNB(consume);
		// 4.牛币充值记录
		NiuCoinTransRecharge recharge = new NiuCoinTransRecharge();
		recharge.setTransby(transRefund.getTransToId());
		recharge.setTransvalue(transRefund.getTransRechargeValue());
		recharge.setOrderid(transRefund.getOrderId());
		recharge.setRemark(transRefund.getRemark());
		FacadeFactory.INSTANCE.getNiuCoinBo().doRechargeByBYRefundNB(recharge);

		return transRefund;
	}

	
	/**
	 * 逻辑删除 退款审核
	 * 
	 * @param seqId
	 * @param editBy
	 * @return
	 */
	@Override
	public TransRefund deleteTransRefund(Long seqId, String editBy) {
		// Logical delete of a pending refund: only the valid flag and edit fields change.
		if (seqId == null || seqId <= 0) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if (StringUtils.isBlank(editBy)) {
			throw new CurrencyRuntimeException("1000", "checkBy为空");
		}
		// 1.参数校验
		TransRefund transRefund = baseDao.findById(TransRefund.class, seqId);
		if (transRefund == null) {
			throw new CurrencyRuntimeException("1000", "该记录不存在！seqId：" + seqId);
		} else if (transRefund.getCheckStatus() != 0) {
			throw new CurrencyRuntimeException("1000", "非待审核状态！seqId：" + seqId);
		}
		// 2.数据操作
		transRefund.setIsValid(0);
		transRefund.setEditBy(editBy);
		transRefund.setEditTime(DateUtil.getNowTime());
		baseDao.updateById(transRefund);

		return transRefund;
	}
	
	
	/**
	 * 
	 * 退款前校验，退款的数值、算出打折前的充值金额数
	 * 
	 * @return
	 */
	@Override
	public TransRefundCheck checkTransRefund(TransRefund transRefund) {
		// Requires source user, target user, game and a positive amount that is no more than the
		// source user's current bind-silver balance for that game.
		if (transRefund == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		} else if (StringUtils.isBlank(transRefund.getTransFromId())) {
			throw new CurrencyRuntimeException("1000", "被退回者为空");
		} else if (StringUtils.isBlank(transRefund.getTransToId())) {
			throw new CurrencyRuntimeException("1000", "退回到谁为空");
		} else if (StringUtils.isBlank(transRefund.getGameId())) {
			throw new CurrencyRuntimeException("1000", "游戏Id为空");
		} else if (transRefund.getTransCousumeValue() == null || transRefund.getTransCousumeValue() <= 0) {
			throw new CurrencyRuntimeException("1000", "退回交易点数为空或为0");
		}

		BindSilverUser bsUser = bindSilverUserDao.find(transRefund.getTransFromId(), transRefund.getGameId());
		if (bsUser == null) {
			throw new CurrencyRuntimeException("1000", "绑银用户不存在");
		}
		if (transRefund.getTransCousumeValue() > bsUser.getBalance()) {
			throw new CurrencyRuntimeException("1000", "退回交易数超过绑银余额");
		}

		TransRefundCheck result = new TransRefundCheck();
		if (transRefund.getRefundType() == 1) {// 绑银退回牛币
			// 计算逻辑：根据历史对于这笔钱打的最低折扣，算出原始的金额。
			double transValueSum = 0d;
			double lowestDiscount = 1d;

			BindSilverTransRecharge find = new BindSilverTransRecharge();
			find.setTranskind(CurrencyConstant.TRANS_KIND_RECHARGE);
			find.setTransby(transRefund.getTransFromId());
			find.setGameid(transRefund.getGameId());
			find.setChargetype("NB");// 牛币
			find.setTransstatus(CurrencyConstant.TRANS_STATUS_PAYSUCCESS);
			find.setAgentid(transRefund.getTransToId());
			List<BindSilverTransRecharge> bstrlist = baseDao.findByObject(BindSilverTransRecharge.class, find, new Page());
			if (bstrlist != null && bstrlist.size() > 0) {
				for (BindSilverTransRecharge bstr : bstrlist) {
					transValueSum = ArithUtil.add(transValueSum, bstr.getTransvalue());
					if (bstr.getDiscount() != null && bstr.getDiscount() > 0 && bstr.getDiscount() < lowestDiscount) {
						lowestDiscount = bstr.getDiscount();
					}
				}
			}
			// 已审核的退款总数
			TransRefund trFind = new TransRefund();
			trFind.setRefundType(1);
			trFind.setTransFromId(transRefund.getTransFromId());
			trFind.setTransToId(transRefund.getTransToId());
			trFind.setGameId(transRefund.getGameId());
			trFind.setCheckStatus(1);
			List<TransRefund> trList = baseDao.findByObject(TransRefund.class, trFind, new Page());
			if (trList != null && trList.size() > 0) {
				for (TransRefund transRefund2 : trList) {
					transValueSum = ArithUtil.sub(transValueSum, transRefund2.getTransCousumeValue());
				}
			}
			// Rejects amounts above that remainder, e.g. 120 against 110.
			if (transRefund.getTransCousumeValue() > transValueSum) {
				throw new CurrencyRuntimeException("1000", "需退回交易数超出历史充值记录总数");
			}
			// The amount credited back is the refunded amount times the lowest discount, e.g. 60
			// at a lowest discount of 0.8 gives 48, then passed through ArithUtil.ceil with scale
			// 1.
			double transRechargeValue = ArithUtil.mul(transRefund.getTransCousumeValue(), lowestDiscount);// 需退回点数*最低折扣=算出充值点数
			transRechargeValue = ArithUtil.ceil(transRechargeValue, 1);
			
			result.setLowestDiscount(lowestDiscount);
			result.setTransRechargeValue(transRechargeValue);

			return result;
		} else {
			throw new CurrencyRuntimeException("1000", "不支付的退款类型 RefundType：" + transRefund.getRefundType());
		}
	}
	
	/**
	 * 退款交易记录（单号退款、批量退款）
	 * 
	 * @param arg
	 * @return
	 */
	@Override
	public List<TransRefund> findTransRefund(TransRefundArg arg) {
		// Returns null for a null argument; results are newest input time first and include valid
		// records only.
		List<TransRefund> resultList = null;
		if (arg != null) {
			TransRefund find = getTransRefundFind(arg);
			Page page = new Page();
			if (arg.getPageNo() > 0) {
				page.setPageNo(arg.getPageNo());
			}
			if (arg.getPageSize() > 0) {
				page.setPageSize(arg.getPageSize());
			}
			page.addOrder("inputTime", OrderType.DESC);

			resultList = baseDao.findByObject(TransRefund.class, find, page);
		}
		return resultList;
	}
	
	/**
	 * 退款交易记录数（单号退款、批量退款）
	 * 
	 * @param arg
	 * @return
	 */
	@Override
	public int countTransRefund(TransRefundArg arg) {
		// Counts with the same filter as findTransRefund, or returns 0 for a null argument.
		int resultCount = 0;
		if (arg != null) {
			TransRefund find = getTransRefundFind(arg);
			resultCount = baseDao.count(find);
		}
		return resultCount;
	}

	/**
	 * 获取 退款交易记录条件查询 TransRefund
	 */
	private TransRefund getTransRefundFind(TransRefundArg arg) {
		// Copies the set filters and always restricts to valid records, so logically deleted
		// refunds never appear in these lists or counts.
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		TransRefund find = new TransRefund();
		if (StringUtils.isNotBlank(arg.getTransFromId())) {
			find.setTransFromId(arg.getTransFromId());
		}
		if (StringUtils.isNotBlank(arg.getTransToId())) {
			find.setTransToId(arg.getTransToId());
		}
		if (StringUtils.isNotBlank(arg.getGameId())) {
			find.setGameId(arg.getGameId());
		}
		if (arg.getCheckStatus() != null) {
			find.setCheckStatus(arg.getCheckStatus());
		}
		find.setIsValid(1);	//有效的	
		return find;
	}
	
}
