/*
 * Manages per-agent, per-game bind-silver discounts in two steps. doDiscount validates the input,
 * then inserts or rewrites a discount with the valid flag false, and doDiscountCheckPass later
 * sets that flag true and records the checker. The duplicate and range checks call the two
 * discount DAOs, whose counts the boolean helpers turn into true when above zero. Each save in
 * doDiscount also writes a user operation log row holding the old and new discount.
 */
package com.cyvolio.niux.data.currency.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.currency.dao.IBindSilverDiscountDao;
import com.cyvolio.niux.data.currency.dao.INiuCoinDiscountDao;
import com.cyvolio.niux.data.currency.exception.CurrencyRuntimeException;
import com.cyvolio.niux.data.currency.util.DateUtil;
import com.cyvolio.niux.data.currency.vo.BindSilverDiscount;
import com.cyvolio.niux.data.currency.vo.UserOperationLog;
import com.cyvolio.niux.data.currency.vo.args.BindSilverDiscountArg;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class CurrencyDiscountBoImpl implements ICurrencyDiscountBo {

	@Resource(name = "BaseDao")
	private BaseDao baseDao;

	/**
	 * Both DAOs are looked up by bean name and serve only the three count-based checks; all other
	 * reads and writes use baseDao.
	 */
	@Resource(name = "NiuCoinDiscountDao")
	private INiuCoinDiscountDao niuCoinDiscountDao;

	@Resource(name = "BindSilverDiscountDao")
	private IBindSilverDiscountDao bindSilverDiscountDao;

	@Override
	public boolean hasRegionNum(String agentId, int startNum, int endNum,
			long seqId) {
		int count = niuCoinDiscountDao.checkRegionNum(agentId, startNum, endNum, seqId);
		if (count > 0) {
			return true;
		}
		return false;
	}

	@Override
	public boolean hasDiscountedGame(String agentId, String gameId, long seqId) {
		// doDiscount passes the record's own sequence id here when updating; any count above zero
		// is reported as a conflict.
		int count = bindSilverDiscountDao.hasDiscountedGame(agentId, gameId, seqId);
		if (count > 0){
			return true;
		}
		return false;
	}

	@Override
	public int hasAgentIdDiscountGames(String agentId, String gameIds) {
		return bindSilverDiscountDao.hasAgentIdDiscountGames(agentId, gameIds);
	}

	@Override
	public BindSilverDiscount doDiscount(BindSilverDiscount arg) {
		BindSilverDiscount result = null;
		
		if (arg == null){
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if (StringUtils.isBlank(arg.getAgentId())) {
			throw new CurrencyRuntimeException("1000", "AgentId为空");
		}
		if (StringUtils.isBlank(arg.getGameId())) {
			throw new CurrencyRuntimeException("1000","GameId为空");
		}
		// A null discount is rejected, and the bounds are inclusive: 0.01 and 1 pass, while 0.005
		// or 1.2 throw.
		if (arg.getDiscount() == null || arg.getDiscount() < 0.01 || arg.getDiscount() > 1) {
			throw new CurrencyRuntimeException("1000","折扣值错误，必须是大于0到小于1的小数");
		}
		
		// A missing act number, start time or end time is stored as an empty string instead of
		// null.
		if (arg.getActNo() == null){
			arg.setActNo("");
		}
		if (arg.getStartTime() == null){
			arg.setStartTime("");
		}
		if (arg.getEndTime() == null){
			arg.setEndTime("");
		}
		
		//日志
		UserOperationLog oplog = new UserOperationLog();
		// The log row is filled in during each branch and inserted only after that branch
		// completes, so a rejected request writes no log.
		oplog.setOperateTime(DateUtil.getNowTime());
		oplog.setTableName("bindsilver_discount");
		oplog.setTableField("discount");
		
		if(arg.getSeqId() != null && arg.getSeqId() != 0){
			if (StringUtils.isBlank(arg.getEditBy())) {
				throw new CurrencyRuntimeException("1000","EditBy为空");
			}
			
			boolean hasGame = hasDiscountedGame(
					arg.getAgentId(), arg.getGameId(),
					arg.getSeqId());
			if (hasGame == true) {
				throw new CurrencyRuntimeException("1000","此游戏已经被该代理使用！");
			}

			BindSilverDiscount bindSilverDiscount = baseDao.findById(BindSilverDiscount.class, arg.getSeqId());
			if (bindSilverDiscount == null) {
				throw new CurrencyRuntimeException("1000", "折扣记录不存在");
			}
			
			// The old discount is read before the overwrite below; string concatenation turns 0.9
			// into "0.9".
			oplog.setOldValue(bindSilverDiscount.getDiscount() + "");
			
			bindSilverDiscount.setAgentId(arg.getAgentId());
			bindSilverDiscount.setGameId(arg.getGameId());
			bindSilverDiscount.setActNo(arg.getActNo());
			bindSilverDiscount.setStartTime(arg.getStartTime());
			bindSilverDiscount.setEndTime(arg.getEndTime());
			bindSilverDiscount.setDiscount(arg.getDiscount());
			// Any edit sets the valid flag back to false, so an approved discount must pass
			// doDiscountCheckPass again.
			bindSilverDiscount.setIsValid(false);
			bindSilverDiscount.setEditBy(arg.getEditBy());
			bindSilverDiscount.setEditTime(DateUtil.getNowTime());
			baseDao.updateById(bindSilverDiscount);
			
			result = bindSilverDiscount;
			
			oplog.setOperateBy(result.getEditBy());
			oplog.setNewValue(result.getDiscount() + "");
			oplog.setTableSeqId(result.getSeqId());
		}else{
			if (StringUtils.isBlank(arg.getInputBy())) {
				throw new CurrencyRuntimeException("1000","InputBy为空");
			}
			
			// The insert is refused when the DAO reports any existing discount for this agent and
			// game id.
			int count = hasAgentIdDiscountGames(arg.getAgentId(), arg.getGameId());
			if (count > 0){
				throw new CurrencyRuntimeException("1000","该代理商已经存在该游戏的折扣信息，请勿重复添加");
			}
			
			arg.setIsValid(false);
			arg.setInputTime(DateUtil.getNowTime());
			arg.setEditBy(arg.getInputBy());
			arg.setEditTime(DateUtil.getNowTime());

			baseDao.insert(arg);
			
			// Re-reads the row by agent id and game id so that the returned object, and the log,
			// carry the stored sequence id.
			BindSilverDiscount find = new BindSilverDiscount();
			find.setAgentId(arg.getAgentId());
			find.setGameId(arg.getGameId());
			List<BindSilverDiscount> list = baseDao.findByObject(
					BindSilverDiscount.class, find, new Page());
			result = list.get(0);
			
			oplog.setOperateBy(result.getInputBy());
			// An insert logs an old value of "0", so a new 0.85 discount logs the change 0 to
			// 0.85.
			oplog.setOldValue("0");
			oplog.setNewValue(result.getDiscount() + "");
			oplog.setTableSeqId(result.getSeqId());
		}
		
		//日志
		this.baseDao.insert(oplog);
		
		return result;
	}

	@Override
	public BindSilverDiscount doDiscountCheckPass(Long seqId, String checkBy) {
		
		// A null, zero or negative id is rejected before any lookup.
		if (seqId == null || seqId <= 0) {
            throw new CurrencyRuntimeException("1000","参数为空");
        }
		if (StringUtils.isBlank(checkBy)) {
            throw new CurrencyRuntimeException("1000","checkBy为空");
        }
		
		BindSilverDiscount bindSilverDiscount = baseDao.findById(BindSilverDiscount.class, seqId);

		if (bindSilverDiscount == null){
			throw new CurrencyRuntimeException("1000", "折扣记录不存在");
		}else if (bindSilverDiscount.getIsValid()) {
			throw new CurrencyRuntimeException("1000","折扣状态为非待审核，不能进行审核");
		}
		
		bindSilverDiscount.setIsValid(true);
		// The checker is recorded both as the editor and as the checker.
		bindSilverDiscount.setEditBy(checkBy);
		bindSilverDiscount.setEditTime(DateUtil.getNowTime());
		bindSilverDiscount.setCheckBy(checkBy);
		bindSilverDiscount.setCheckTime(DateUtil.getNowTime());
		baseDao.updateById(bindSilverDiscount);
		
		return bindSilverDiscount;
	}

	@Override
	public List<BindSilverDiscount> findBindSilverDiscount(BindSilverDiscountArg arg) {
		List<BindSilverDiscount> resultList = null;
		
		if (arg != null){
			BindSilverDiscount find = getBindSilverDiscountFind(arg);
			
			Page page = new Page();
			if (arg.getPageNo() > 0){
				page.setPageNo(arg.getPageNo());
			}
			if (arg.getPageSize() > 0){
				page.setPageSize(arg.getPageSize());
			}
			// Sorted by valid flag first, then by latest check time, then by latest input time.
			page.addOrder("isValid", OrderType.ESC);
			page.addOrder("checkTime", OrderType.DESC);
			page.addOrder("inputTime", OrderType.DESC);
			
			resultList = baseDao.findByObject(BindSilverDiscount.class, find, page);
		}
		
		return resultList;
	}

	@Override
	public int countBindSilverDiscount(BindSilverDiscountArg arg) {
		int resultCount = 0;
		
		if (arg != null){
			BindSilverDiscount find = getBindSilverDiscountFind(arg);
			// A null argument gives 0; otherwise the count uses the same probe as the search.
			resultCount = baseDao.count(find);
		}
		
		return resultCount;
	}
	
	private BindSilverDiscount getBindSilverDiscountFind(BindSilverDiscountArg arg){
		if(arg == null){
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		
		// Unlike the activity probe, this one sets no valid flag, and it copies the discount
		// whenever the discount is non-null.
		BindSilverDiscount find = new BindSilverDiscount();
		if(StringUtils.isNotBlank(arg.getAgentId())){
			find.setAgentId(arg.getAgentId());
		}
		if(StringUtils.isNotBlank(arg.getGameId())){
			find.setGameId(arg.getGameId());
		}
		if(arg.getDiscount() != null){
			find.setDiscount(arg.getDiscount());
		}
		
		return find;
	}

	
}
