/*
 * Validates and saves activity notices through the shared BaseDao, and searches or counts them.
 * The save method inserts when no sequence id is given; otherwise it reloads the stored row and
 * overwrites it. Searches use a probe holding the non-blank act number and name, with the valid
 * flag forced true, and return rows newest first. Lookup by act number reuses that search, and the
 * insert path calls it to refuse a repeated act number.
 */
package com.cyvolio.niux.data.currency.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.currency.exception.CurrencyRuntimeException;
import com.cyvolio.niux.data.currency.util.DateUtil;
import com.cyvolio.niux.data.currency.vo.ActivityNotice;
import com.cyvolio.niux.data.currency.vo.args.ActivityNoticeArg;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class ActivityBoImpl implements IActivityBo {

	@Resource(name = "BaseDao")
	private BaseDao baseDao;
	
	@Override
	public ActivityNotice insertUpdateActivityNotice(ActivityNotice arg) {
		// On insert this same caller object is returned, now carrying the valid flag and input
		// time; the update path replaces it with the reloaded entity.
		ActivityNotice result = arg;
		
		if (arg == null){
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if (StringUtils.isBlank(arg.getActNo())){
			throw new CurrencyRuntimeException("1000", "活动编号为空");
		}
		if (StringUtils.isBlank(arg.getActName())){
			throw new CurrencyRuntimeException("1000", "活动名称为空");
		}
		if (StringUtils.isBlank(arg.getCallbackURL())){
			throw new CurrencyRuntimeException("1000", "回调地址为空");
		}
		if (StringUtils.isBlank(arg.getStartTime())){
			throw new CurrencyRuntimeException("1000", "活动开始时间为空");
		}
		if (StringUtils.isBlank(arg.getEndTime())){
			throw new CurrencyRuntimeException("1000", "活动结束时间为空");
		}
		if (StringUtils.isBlank(arg.getPrivateKey())){
			throw new CurrencyRuntimeException("1000", "密钥为空");
		}
		if (arg.getIsOpen() == null){
			throw new CurrencyRuntimeException("1000", "活动是否开启为空");
		}
		if (arg.getIsVipRebates() == null){
			throw new CurrencyRuntimeException("1000", "是否VIP返利为空");
		}
		if (arg.getIsNotice() == null){
			throw new CurrencyRuntimeException("1000", "是否回调为空");
		}
		
		// A non-null, non-zero sequence id means update, so seqId 12 rewrites row 12, while null
		// or 0 inserts. Only the update needs the editor, and only the insert needs the input
		// user.
		if (arg.getSeqId() != null && arg.getSeqId() != 0){
			if (StringUtils.isBlank(arg.getEditBy())){
				throw new CurrencyRuntimeException("1000", "编辑人为空");
			}
			
			// The stored row is overwritten field by field instead of saving the argument, so its
			// input user, input time and valid flag keep their stored values.
			ActivityNotice activityNotice = baseDao.findById(ActivityNotice.class, arg.getSeqId());
			if (activityNotice == null){
				throw new CurrencyRuntimeException("1000", "该活动通知不存在");
			}
			
			activityNotice.setActNo(arg.getActNo());
			activityNotice.setActName(arg.getActName());
			activityNotice.setCallbackURL(arg.getCallbackURL());
			activityNotice.setStartTime(arg.getStartTime());
			activityNotice.setEndTime(arg.getEndTime());
			activityNotice.setPrivateKey(arg.getPrivateKey());
			activityNotice.setIsOpen(arg.getIsOpen());
			activityNotice.setIsVipRebates(arg.getIsVipRebates());
			activityNotice.setIsNotice(arg.getIsNotice());
			activityNotice.setEditBy(arg.getEditBy());
			activityNotice.setEditTime(DateUtil.getNowTime());
			baseDao.updateById(activityNotice);
			
			result = activityNotice;
		}else{
			if (StringUtils.isBlank(arg.getInputBy())){
				throw new CurrencyRuntimeException("1000", "录入人为空");
			}
			
			//活动号不能重复
			ActivityNotice an = getActivityNotice(arg.getActNo());
			// The duplicate check finds only rows whose valid flag is true, because the lookup
			// goes through the search probe.
			if (an != null){
				throw new CurrencyRuntimeException("1000", "该活动号已存在");
			}
			
			arg.setIsValid(true);
			arg.setInputTime(DateUtil.getNowTime());
			baseDao.insert(arg);
		}
		
		return result;
	}

	@Override
	public List<ActivityNotice> findActivityNotice(ActivityNoticeArg arg) {
		List<ActivityNotice> result = null;
		
		if (arg != null){
			ActivityNotice find = getActivityNoticeFind(arg);
			
			Page page = new Page();
			// A zero or negative page number or size keeps the Page defaults.
			if (arg.getPageNo() > 0){
				page.setPageNo(arg.getPageNo());
			}
			if (arg.getPageSize() > 0){
				page.setPageSize(arg.getPageSize());
			}
			// getActivityNotice relies on this newest-first order to return the latest match.
			page.addOrder("inputTime", OrderType.DESC);
			
			result = baseDao.findByObject(ActivityNotice.class, find, page);
		}
		
		return result;
	}

	@Override
	public int countActivityNotice(ActivityNoticeArg arg) {
		int resultCount = 0;
		
		if (arg != null){
			ActivityNotice find = getActivityNoticeFind(arg);
			// Uses the same probe as the search; a null argument returns 0 without querying.
			resultCount = baseDao.count(find);
		}
		
		return resultCount;
	}

	/**
	 * A blank act number or name is left unset on the probe; the valid flag is always set true.
	 */
	private ActivityNotice getActivityNoticeFind(ActivityNoticeArg arg){
		if(arg == null){
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		
		ActivityNotice find = new ActivityNotice();
		if(StringUtils.isNotBlank(arg.getActNo())){
			find.setActNo(arg.getActNo());
		}
		if(StringUtils.isNotBlank(arg.getActName())){
			find.setActName(arg.getActName());
		}
		find.setIsValid(true);
		
		return find;
	}
	
	@Override
	public ActivityNotice getActivityNotice(String actNo) {
		ActivityNotice result = null;
		
		// A blank act number returns null without querying.
		if (StringUtils.isNotBlank(actNo)) {
			ActivityNoticeArg arg = new ActivityNoticeArg();
			arg.setActNo(actNo);
			List<ActivityNotice> list = findActivityNotice(arg);
			if (list != null && list.size() > 0) {
				result = list.get(0);
			}
		}
		
		return result;
	}

}
