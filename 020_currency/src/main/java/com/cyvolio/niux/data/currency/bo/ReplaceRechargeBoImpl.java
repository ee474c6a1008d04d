/*
 * Manages recharge agents, their coin and bind-silver discounts, and agent announcements as a
 * Spring service, and every read and write goes through the injected BaseDao. Lookups build a
 * probe object with only the wanted fields set and pass it to findByObject or count, usually
 * taking the first row returned. Agent saves choose insert or update by the supplied seqId and
 * write operation-log rows for the daily and single recharge limits. Discount queries return a
 * default no-discount result unless a valid rate in (0, 1] is found, and announcements are
 * soft-deleted by setting isValid to 0 so that listing and counting only see valid ones.
 */
package com.cyvolio.niux.data.currency.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.currency.dao.IReplaceRechargeGameDao;
import com.cyvolio.niux.data.currency.exception.CurrencyRuntimeException;
import com.cyvolio.niux.data.currency.util.ArithUtil;
import com.cyvolio.niux.data.currency.util.DateUtil;
import com.cyvolio.niux.data.currency.vo.BindSilverDiscount;
import com.cyvolio.niux.data.currency.vo.DiscountInfo;
import com.cyvolio.niux.data.currency.vo.NiuCoinDiscount;
import com.cyvolio.niux.data.currency.vo.ReplaceAnnouncement;
import com.cyvolio.niux.data.currency.vo.ReplaceRechargeAgent;
import com.cyvolio.niux.data.currency.vo.UserOperationLog;
import com.cyvolio.niux.data.currency.vo.args.ReplaceAnnouncementArg;
import com.cyvolio.niux.data.currency.vo.args.ReplaceRechargeAgentArg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class ReplaceRechargeBoImpl implements IReplaceRechargeBo {

	/**
	 * Injected by bean name; the create, update, lookup and count calls below all use this one
	 * DAO.
	 */
	@Resource(name = "BaseDao")
	private BaseDao baseDao;

	@Resource(name = "ReplaceRechargeGameDao")
	private IReplaceRechargeGameDao replaceRechargeGameDao;


	/**
	 * A non-null, non-zero seqId selects the update path and anything else selects insert, so a
	 * seqId of 0 is treated as a new agent. Both paths still locate the existing record by
	 * agentId, not by seqId.
	 */
	@Override
	public ReplaceRechargeAgent doReplaceRechargeAgent(ReplaceRechargeAgent arg) {
		ReplaceRechargeAgent result = null;
		if(arg == null){
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if(StringUtils.isBlank(arg.getAgentId())){
			throw new CurrencyRuntimeException("1000", "AgentId为空");
		}
		//代理商主键不为空，代表修改代理商信息
		if(arg.getSeqId() != null && arg.getSeqId() != 0){
			// The update path needs EditBy and the insert path needs InputBy, because each one
			// writes that name into the agent row and the log rows.
			if(StringUtils.isBlank(arg.getEditBy())){
				throw new CurrencyRuntimeException("1000", "EditBy为空");
			}
			// The stored record is loaded first so its old limit values can be logged before they
			// are overwritten below.
			ReplaceRechargeAgent replaceRechargeAgent = getReplaceRechargeAgent(arg.getAgentId());
			if(replaceRechargeAgent == null){
				throw new CurrencyRuntimeException("1000", "代理商不存在！");
			}
			
			//记录修改“每日可充金额”操作日志
			if(replaceRechargeAgent.getDayLimitRecharge() != arg.getDayLimitRecharge()){
				UserOperationLog oplog = new UserOperationLog();
				oplog.setOperateBy(arg.getEditBy());
				oplog.setOperateTime(DateUtil.getNowTime());
				oplog.setTableName("replace_recharge_agent");
				oplog.setTableField("dayLimitRecharge");
				oplog.setOldValue(replaceRechargeAgent.getDayLimitRecharge()+"");
				oplog.setNewValue(arg.getDayLimitRecharge()+"");
				oplog.setTableSeqId(replaceRechargeAgent.getSeqId());
				baseDao.insert(oplog);
			}
			//记录修改“单笔可充金额”操作日志
			if(replaceRechargeAgent.getSingleLimitRecharge() != arg.getSingleLimitRecharge()){
				UserOperationLog oplog = new UserOperationLog();
				oplog.setOperateBy(arg.getEditBy());
				oplog.setOperateTime(DateUtil.getNowTime());
				oplog.setTableName("replace_recharge_agent");
				oplog.setTableField("singleLimitRecharge");
				oplog.setOldValue(replaceRechargeAgent.getSingleLimitRecharge()+"");
				oplog.setNewValue(arg.getSingleLimitRecharge()+"");
				oplog.setTableSeqId(replaceRechargeAgent.getSeqId());
				baseDao.insert(oplog);
			}
			//用传入数据覆盖代理商信息
			replaceRechargeAgent.setAgentName(arg.getAgentName());
			replaceRechargeAgent.setParentAgentId(arg.getParentAgentId());
			replaceRechargeAgent.setPhone(arg.getPhone());
			replaceRechargeAgent.setIsGuild(arg.getIsGuild());
			replaceRechargeAgent.setAdvNo(arg.getAdvNo());
			replaceRechargeAgent.setIsLimitIP(arg.getIsLimitIP());
			replaceRechargeAgent.setLimitIP(arg.getLimitIP());
			replaceRechargeAgent.setIsSMSPay(arg.getIsSMSPay());
			replaceRechargeAgent.setIsValid(arg.getIsValid());
			replaceRechargeAgent.setDayLimitRecharge(arg.getDayLimitRecharge());
			replaceRechargeAgent.setSingleLimitRecharge(arg.getSingleLimitRecharge());
			replaceRechargeAgent.setQq(arg.getQq());
			replaceRechargeAgent.setEmail(arg.getEmail());
			replaceRechargeAgent.setAgentContractName(arg.getAgentContractName());
			replaceRechargeAgent.setEditBy(arg.getEditBy());
			replaceRechargeAgent.setEditTime(DateUtil.getNowTime());
			baseDao.updateById(replaceRechargeAgent);
			result = replaceRechargeAgent;
		}else{
			// On insert, an existing agent with the same agentId is rejected before anything is
			// written, so duplicates by agentId are refused.
			if(StringUtils.isBlank(arg.getInputBy())){
				throw new CurrencyRuntimeException("1000", "InputBy为空");
			}
			ReplaceRechargeAgent replaceRechargeAgent = getReplaceRechargeAgent(arg.getAgentId());
			if(replaceRechargeAgent != null){
				throw new CurrencyRuntimeException("1000", "该代理商已经存在，请勿重复添加！");
			}
			arg.setInputTime(DateUtil.getNowTime());
			baseDao.insert(arg);
			// The agent is read back by agentId after the insert so the log rows can use the
			// stored seqId and limits of the saved row.
			result = getReplaceRechargeAgent(arg.getAgentId());
			
			//代理商信息新增时，插入该代理商当日可充金额和单笔可充金额操作日志，通过操作日志可还原初期设置金额
			//记录修改“每日可充金额”操作日志
			UserOperationLog oplog = new UserOperationLog();
			oplog.setOperateBy(arg.getInputBy());
			oplog.setOperateTime(DateUtil.getNowTime());
			oplog.setTableName("replace_recharge_agent");
			oplog.setTableField("dayLimitRecharge");
			// Old value "0" marks these rows as the starting setting, so replaying the log from
			// here rebuilds the limit history.
			oplog.setOldValue("0");
			oplog.setNewValue(result.getDayLimitRecharge()+"");
			oplog.setTableSeqId(result.getSeqId());
			baseDao.insert(oplog);
			//记录修改“单笔可充金额”操作日志
			UserOperationLog oplog1 = new UserOperationLog();
			oplog1.setOperateBy(arg.getInputBy());
			oplog1.setOperateTime(DateUtil.getNowTime());
			oplog1.setTableName("replace_recharge_agent");
			oplog1.setTableField("singleLimitRecharge");
			oplog1.setOldValue("0");
			oplog1.setNewValue(result.getSingleLimitRecharge()+"");
			oplog1.setTableSeqId(result.getSeqId());
			baseDao.insert(oplog1);
		}
		return result;
	}

	@Override
	public ReplaceRechargeAgent getReplaceRechargeAgent(String agentId) {
		if(StringUtils.isBlank(agentId)){
			throw new CurrencyRuntimeException("1000", "agentId为空");
		}
		ReplaceRechargeAgent find = new ReplaceRechargeAgent();
		find.setAgentId(agentId);
		List<ReplaceRechargeAgent> list = baseDao.findByObject(ReplaceRechargeAgent.class, find, new Page());
		return list == null || list.size() == 0 ? null : list.get(0);
	}

	/**
	 * A null argument gives null, not an empty list. Page number and size are applied only when
	 * positive, otherwise the Page defaults stay, and rows come back newest inputTime first.
	 */
	@Override
	public List<ReplaceRechargeAgent> findReplaceRechargeAgent(
			ReplaceRechargeAgentArg arg) {
		List<ReplaceRechargeAgent> resultList = null;
		if(arg != null){
			ReplaceRechargeAgent find = getReplaceRechargeAgentFind(arg);
			Page page = new Page();
			if(arg.getPageNo() > 0){
				page.setPageNo(arg.getPageNo());
			}
			if(arg.getPageSize() > 0){
				page.setPageSize(arg.getPageSize());
			}
			page.addOrder("inputTime", OrderType.DESC);
			resultList = baseDao.findByObject(ReplaceRechargeAgent.class, find, page);
		}
		return resultList;
	}

	/**
	 * Uses the same filter builder as findReplaceRechargeAgent, so counts and page lists stay in
	 * step, and a null argument counts as 0.
	 */
	@Override
	public int countReplaceRechargeAgent(ReplaceRechargeAgentArg arg) {
		int resultCount = 0;
		if(arg != null){
			ReplaceRechargeAgent find = getReplaceRechargeAgentFind(arg);
			resultCount = baseDao.count(find);
		}
		return resultCount;
	}
	
	/**
	 * Only non-blank agentId and non-null isGuild or isValid are copied, so an argument with none
	 * of them set builds an empty probe.
	 */
	private ReplaceRechargeAgent getReplaceRechargeAgentFind(ReplaceRechargeAgentArg arg){
		if(arg == null){
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		ReplaceRechargeAgent find = new ReplaceRechargeAgent();
		if(StringUtils.isNotBlank(arg.getAgentId())){
			find.setAgentId(arg.getAgentId());
		}
		if(arg.getIsGuild() != null){
			find.setIsGuild(arg.getIsGuild());
		}
		if(arg.getIsValid() != null){
			find.setIsValid(arg.getIsValid());
		}
		
		return find;
	}

	
	/**
	 * Null or empty input returns null, not an empty map. Duplicate advNos are removed through a
	 * HashSet first, so each is queried once, and an advNo with no agent is left out of the map
	 * rather than mapped to null.
	 */
	@Override
	public Map<String, ReplaceRechargeAgent> getReplaceRechargeAgentByAdvNoList(
			List<String> advNoList) {
		Map<String, ReplaceRechargeAgent> result = null;
		if(advNoList != null && advNoList.size() > 0){
			result = new HashMap<String, ReplaceRechargeAgent>();
			List<String> distinctList = new ArrayList<String>(new HashSet(advNoList));
			for (String advNo : distinctList) {
				ReplaceRechargeAgent find = new ReplaceRechargeAgent();
				find.setAdvNo(advNo);
				List<ReplaceRechargeAgent> list = baseDao.findByObject(ReplaceRechargeAgent.class, find, new Page());
				if(list != null && list.size() > 0){
					result.put(advNo, list.get(0));
				}
			}
		}
		return result;
	}

	/**
	 * Returns null when agentId is blank or transMoney is not positive. Otherwise the result
	 * starts as discount 0, discountId 0 and payMoney equal to transMoney, and it changes only if
	 * a matching valid rate is found.
	 */
	@Override
	public DiscountInfo getNiuCoinDiscountInfo(String agentId, double transMoney) {
		DiscountInfo discount = null;
		if(StringUtils.isNotBlank(agentId) && transMoney > 0){
			//设置默认无折扣
			discount = new DiscountInfo();
			discount.setDiscount(0);
			discount.setDiscountId(0L);
			discount.setPayMoney(transMoney);
			
			//只查询满足牛币充值金额范围的有效折扣
			NiuCoinDiscount find = new NiuCoinDiscount();
			find.setAgentId(agentId);
			// The amount is cast to int before it is used as both range bounds, so 99.9 is matched
			// as 99.
			find.setStartNumLT((int)transMoney);
			find.setEndNumGE((int)transMoney);
			find.setIsValid(true);
			List<NiuCoinDiscount> list = baseDao.findByObject(NiuCoinDiscount.class,find, new Page());
			//如果有满足条件的折扣
			if(list != null && list.size() > 0){
				NiuCoinDiscount ncDiscount = list.get(0);
				//折扣必须为0-1之间
				if(ncDiscount.getDiscount() > 0 && ncDiscount.getDiscount() <= 1){
					//计算实际支付金额
					double paymoney = ArithUtil.mul(transMoney, ncDiscount.getDiscount());
					//支付金额向上取整
					paymoney = ArithUtil.ceil(paymoney, 1);
					discount.setDiscountId(ncDiscount.getSeqId());
					discount.setDiscount(ncDiscount.getDiscount());
					discount.setPayMoney(paymoney);
				}
			}
		}
		return discount;
	}

	/**
	 * Works like getNiuCoinDiscountInfo, but the rate is keyed by agent and game instead of by
	 * amount range, so gameId must also be non-blank or null is returned.
	 */
	@Override
	public DiscountInfo getBindSilverDiscountInfo(String agentId,String gameId, double transMoney) {
		DiscountInfo discount = null;
		if(StringUtils.isNotBlank(agentId) && StringUtils.isNotBlank(gameId) && transMoney > 0){
			//设置默认无折扣
			discount = new DiscountInfo();
			discount.setDiscount(0);
			discount.setDiscountId(0L);
			discount.setPayMoney(transMoney);
			
			//取出代理商绑银折扣信息，只有一条记录
			BindSilverDiscount find = new BindSilverDiscount();
			find.setAgentId(agentId);
			find.setGameId(gameId);
			find.setIsValid(true);	//只取有效折扣
			List<BindSilverDiscount> list = baseDao.findByObject(BindSilverDiscount.class, find, new Page());
			//如果有折扣
			if(list != null && list.size() > 0){
				BindSilverDiscount bsDiscount = list.get(0);
				//折扣必须为0-1之间
				if(bsDiscount.getDiscount() > 0 && bsDiscount.getDiscount() <= 1){
					//计算实际支付金额
					double paymoney = ArithUtil.mul(transMoney, bsDiscount.getDiscount());
					//支付金额向上取整
					paymoney = ArithUtil.ceil(paymoney, 1);
					discount.setDiscountId(bsDiscount.getSeqId());
					discount.setDiscount(bsDiscount.getDiscount());
					discount.setPayMoney(paymoney);
				}
			}
		}
		return discount;
	}

	/**
	 * Unlike getBindSilverDiscountInfo, isValid is not set on the probe here, and null is returned
	 * when no row matches.
	 */
	@Override
	public BindSilverDiscount getBindSilverDiscount(String agentId,String gameId) {
		BindSilverDiscount find = new BindSilverDiscount();
		find.setAgentId(agentId);
		find.setGameId(gameId);
		List<BindSilverDiscount> list = baseDao.findByObject(BindSilverDiscount.class, find, new Page());
		return list == null || list.size() == 0 ? null : list.get(0);
	}

	/**
	 * Lists only rows marked valid, most recently edited first, with the default Page size.
	 */
	@Override
	public List<BindSilverDiscount> findBindSilverDiscount(String agentId) {
		BindSilverDiscount find = new BindSilverDiscount();
		find.setAgentId(agentId);
		find.setIsValid(true);
		Page page = new Page();
		page.addOrder("editTime", OrderType.DESC);
		return baseDao.findByObject(BindSilverDiscount.class, find, page);
	}
	
	
	/**
	 * Required fields are checked in order and the first one missing throws. DisplayOrder defaults
	 * to 0, the record is always stored as valid, and the same object is returned after insert.
	 */
	@Override
	public ReplaceAnnouncement insertReplaceAnnouncement(ReplaceAnnouncement replaceAnnouncement) {
		if (replaceAnnouncement == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if (replaceAnnouncement.getAnnouncementType() == null) {
			throw new CurrencyRuntimeException("1000", "公告类型为空");
		}
		if (StringUtils.isBlank(replaceAnnouncement.getTitle())) {
			throw new CurrencyRuntimeException("1000", "标题为空");
		}
		if (StringUtils.isBlank(replaceAnnouncement.getContent())) {
			throw new CurrencyRuntimeException("1000", "内容为空");
		}
		if (StringUtils.isBlank(replaceAnnouncement.getPublishDate())) {
			throw new CurrencyRuntimeException("1000", "发布时间为空");
		}
		if (StringUtils.isBlank(replaceAnnouncement.getInputBy())) {
			throw new CurrencyRuntimeException("1000", "录入人为空");
		}
		if (StringUtils.isBlank(replaceAnnouncement.getEditBy())) {
			throw new CurrencyRuntimeException("1000", "编辑人为空");
		}
		if (replaceAnnouncement.getDisplayOrder() == null) {
			replaceAnnouncement.setDisplayOrder(0);
		}
		// isValid is forced to 1 so a new announcement is visible to findReplaceAnnouncement,
		// whose filter always asks for isValid 1.
		replaceAnnouncement.setIsValid(1);
		replaceAnnouncement.setInputTime(DateUtil.getNowTime());
		replaceAnnouncement.setEditTime(DateUtil.getNowTime());
		baseDao.insert(replaceAnnouncement);
		return replaceAnnouncement;
	}

	@Override
	public ReplaceAnnouncement updateReplaceAnnouncement(ReplaceAnnouncement replaceAnnouncement) {
		if (replaceAnnouncement == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if (replaceAnnouncement.getSeqId() == null) {
			throw new CurrencyRuntimeException("1000", "SeqId为空");
		}
		if (StringUtils.isBlank(replaceAnnouncement.getEditBy())) {
			throw new CurrencyRuntimeException("1000", "编辑人为空");
		}
		ReplaceAnnouncement ra = baseDao.findById(ReplaceAnnouncement.class, replaceAnnouncement.getSeqId());
		if (ra == null) {
			throw new CurrencyRuntimeException("1000", "该公告不存在");
		}
		if (replaceAnnouncement.getAnnouncementType() != null) {
			ra.setAnnouncementType(replaceAnnouncement.getAnnouncementType());
		}
		if (StringUtils.isNotBlank(replaceAnnouncement.getTitle())) {
			ra.setTitle(replaceAnnouncement.getTitle());
		}
		if (StringUtils.isNotBlank(replaceAnnouncement.getContent())) {
			ra.setContent(replaceAnnouncement.getContent());
		}
		if (StringUtils.isNotBlank(replaceAnnouncement.getPublishDate())) {
			ra.setPublishDate(replaceAnnouncement.getPublishDate());
		}
		if (replaceAnnouncement.getDisplayOrder() != null) {
			ra.setDisplayOrder(replaceAnnouncement.getDisplayOrder());
		}
		ra.setEditBy(replaceAnnouncement.getEditBy());
		ra.setEditTime(DateUtil.getNowTime());
		baseDao.updateById(ra);
		return ra;
	}

	/**
	 * Soft delete: each found row gets isValid 0 plus the editor and time, ids with no row are
	 * skipped without error, and each id is loaded and saved on its own.
	 */
	@Override
	public void deleteReplaceAnnouncement(List<Long> seqIdList, String editBy) {
		if (seqIdList == null || seqIdList.size() == 0) {
			throw new CurrencyRuntimeException("1000", "seqIdList为空");
		}
		if (StringUtils.isBlank(editBy)) {
			throw new CurrencyRuntimeException("1000", "editBy为空");
		}
		for (Long seqId : seqIdList) {
			ReplaceAnnouncement ra = baseDao.findById(ReplaceAnnouncement.class, seqId);
			if (ra != null) {
				ra.setIsValid(0);
				ra.setEditBy(editBy);
				ra.setEditTime(DateUtil.getNowTime());
				baseDao.updateById(ra);
			}
		}
	}

	/**
	 * A null argument gives null. Rows are sorted by displayOrder and then by publishDate, both
	 * descending, so a higher displayOrder is listed first.
	 */
	@Override
	public List<ReplaceAnnouncement> findReplaceAnnouncement(
			ReplaceAnnouncementArg arg) {
		List<ReplaceAnnouncement> resultList = null;
		if(arg != null){
			ReplaceAnnouncement find = getReplaceAnnouncementFind(arg);
			Page page = new Page();
			if(arg.getPageNo() > 0){
				page.setPageNo(arg.getPageNo());
			}
			if(arg.getPageSize() > 0){
				page.setPageSize(arg.getPageSize());
			}
			page.addOrder("displayOrder", OrderType.DESC);
			page.addOrder("publishDate", OrderType.DESC);
			resultList = baseDao.findByObject(ReplaceAnnouncement.class, find, page);
		}
		return resultList;
	}

	@Override
	public int countReplaceAnnouncement(ReplaceAnnouncementArg arg) {
		int resultCount = 0;
		if(arg != null){
			// Page defaults of 1 and 10 are written back into the caller's argument object before
			// the filter is built.
			if(arg.getPageNo() <= 0){
				arg.setPageNo(1);
			}
			if(arg.getPageSize() <= 0){
				arg.setPageSize(10);
			}
			ReplaceAnnouncement find = getReplaceAnnouncementFind(arg);
			resultCount = baseDao.count(find);
		}
		return resultCount;
	}
	
	/**
	 * An announcementType of 0 means no type filter, and blank title or toPublishDate are left
	 * unset. isValid is always set to 1 so soft-deleted announcements are never listed or counted.
	 */
	private ReplaceAnnouncement getReplaceAnnouncementFind(ReplaceAnnouncementArg arg){
		ReplaceAnnouncement find = new ReplaceAnnouncement();
		if(arg.getAnnouncementType() != 0){
			find.setAnnouncementType(arg.getAnnouncementType());
		}
		if(arg.getSeqId() != null){
			find.setSeqId(arg.getSeqId());
		}
		if(StringUtils.isNotBlank(arg.getTitle())){
			find.setTitle(arg.getTitle());
		}
		if(StringUtils.isNotBlank(arg.getToPublishDate())){
			find.setToPublishDate(arg.getToPublishDate());
		}
		find.setIsValid(1);
		return find;
	}

	
	/**
	 * A seqId of 0 or less returns null without querying.
	 */
	@Override
	public ReplaceAnnouncement getReplaceAnnouncementById(long seqId) {
		ReplaceAnnouncement result = null;
		if(seqId > 0){
			result = baseDao.findById(ReplaceAnnouncement.class, seqId);
		}
		return result;
	}
}
