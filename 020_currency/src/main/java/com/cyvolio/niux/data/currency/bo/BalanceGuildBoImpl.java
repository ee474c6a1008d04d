/*
 * Imports successful recharge orders from the pay center into local guild order rows, then rolls
 * them up in three levels: per-game daily bills, per-guild daily bills and weekly bills. It also
 * offers paged queries and counts over each level. Each level reads only rows of the level below
 * it from the database through the shared baseDao, so orders must be synced before day-game bills,
 * day-game bills before day bills, and day bills before a week. Every generator upserts the same
 * way: it looks for an existing row with the same fields, inserts when none is found, and
 * overwrites an existing row only when the caller's update flag is set.
 */
package com.cyvolio.niux.data.currency.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.center.api.protobuf.MobileGuildGameDTOArg;
import com.cyvolio.niux.center.api.protobuf.MobileGuildGameDTOResponse;
import com.cyvolio.niux.data.currency.exception.CurrencyRuntimeException;
import com.cyvolio.niux.data.currency.facade.FacadeFactory;
import com.cyvolio.niux.data.currency.util.ArithUtil;
import com.cyvolio.niux.data.currency.util.CurrencyUtil;
import com.cyvolio.niux.data.currency.util.DateUtil;
import com.cyvolio.niux.data.currency.vo.BalanceGuild;
import com.cyvolio.niux.data.currency.vo.BalanceGuildDay;
import com.cyvolio.niux.data.currency.vo.BalanceGuildDayGame;
import com.cyvolio.niux.data.currency.vo.BalanceGuildOrder;
import com.cyvolio.niux.data.currency.vo.NiuCoinTransConsume;
import com.cyvolio.niux.data.currency.vo.args.BalanceGuildArg;
import com.cyvolio.niux.data.currency.vo.args.BalanceGuildDayArg;
import com.cyvolio.niux.data.currency.vo.args.BalanceGuildDayGameArg;
import com.cyvolio.niux.data.currency.vo.args.BalanceGuildOrderArg;
import com.cyvolio.pay.game.api.ServiceFactory;
import com.cyvolio.pay.game.api.arg.PaydetailokDTOArg;
import com.cyvolio.pay.game.api.dto.PaydetailokDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class BalanceGuildBoImpl implements IBalanceGuildBo {

	/**
	 * The single data access object for every read, insert and update below; all records share it.
	 */
	@Resource(name = "BaseDao")
	private BaseDao baseDao;

	// 参与分成的支付渠道
	private String[] dividedMoneyChargeType = {
			"B","E","E2","N1","N2","W2","SP","NB","NY","W3","W4","B1","ES"
	};

	/**
	 * 按订单号或渠道号同步充值订单
	 */
	@Override
	public List<BalanceGuildOrder> syncBalanceGuildOrder(BalanceGuildOrderArg arg) throws Exception {

		// Stays null when nothing is saved or when the operation type matches neither branch, so
		// callers receive null rather than an empty list in those cases.
		List<BalanceGuildOrder> resultList = null;

		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}

		// The type is compared with the enum constant names OrderId and AdvNo. Any other non-blank
		// value passes this check and the method returns null.
		if (StringUtils.isBlank(arg.getBalanceGuildOrderType())) {
			throw new CurrencyRuntimeException("1000", "操作类型为空");
		}

		// 按订单号同步
		if (arg.getBalanceGuildOrderType().equals(BalanceGuildOrderArg.BalanceGuildOrderType.OrderId.name())) {

			if (StringUtils.isBlank(arg.getOrderId())) {
				throw new CurrencyRuntimeException("1000", "订单号为空");
			}

			// 支付中心
			PaydetailokDTO payDetailOk = ServiceFactory.INSTANCE.getPayGameService().findPaydetailokByOrderId(arg.getOrderId());

			// The pay center may return null for an unknown order id; the private overload treats
			// null as nothing to sync and returns null.
			BalanceGuildOrder result = syncBalanceGuildOrder(payDetailOk, arg.isUpdate());

			if (result != null) {
				resultList = new ArrayList<BalanceGuildOrder>(1);
				resultList.add(result);
			}
		}

		// 按渠道(代理商)同步
		if (arg.getBalanceGuildOrderType().equals(BalanceGuildOrderArg.BalanceGuildOrderType.AdvNo.name())) {

			if (StringUtils.isBlank(arg.getAdvNo())) {
				throw new CurrencyRuntimeException("1000", "操作类型为空");
			}

			if (StringUtils.isBlank(arg.getFromOrderTime())) {
				throw new CurrencyRuntimeException("1000", "订单开始时间为空");
			}

			if (StringUtils.isBlank(arg.getToOrderTime())) {
				throw new CurrencyRuntimeException("1000", "订单结束时间为空");
			}

			// 支付中心
			PaydetailokDTOArg pdoArg = new PaydetailokDTOArg();
			pdoArg.setAdvNo(arg.getAdvNo());
			pdoArg.setFromOrderTime(arg.getFromOrderTime());
			pdoArg.setToOrderTime(arg.getToOrderTime());
			// Only orders in status S are requested here, and the private overload checks for S
			// again before saving.
			pdoArg.setOrderIdStatus(PaydetailokDTOArg.OrderIdStatus.S.name());

			List<PaydetailokDTO> pdoList = ServiceFactory.INSTANCE.getPayGameService().findPaydetailok(pdoArg);

			if (pdoList != null && pdoList.size() > 0) {

				// Sized for every fetched order, but skipped orders are not added, so this can end
				// up as an empty list rather than null.
				resultList = new ArrayList<BalanceGuildOrder>(pdoList.size());

				for (PaydetailokDTO paydetailokDTO : pdoList) {

					// Orders are handled one at a time; an exception from one, such as an
					// unparsable amount, stops the loop and skips the orders after it.
					BalanceGuildOrder result = syncBalanceGuildOrder(paydetailokDTO, arg.isUpdate());

					if (result != null) {
						resultList.add(result);
					}
				}
			}
		}

		return resultList;
	}

	/**
	 * Returns the order only when it was inserted or updated. It returns null when the DTO is
	 * null, has no referfrom, is not in status S, or already exists while isUpdate is false.
	 */
	private BalanceGuildOrder syncBalanceGuildOrder(PaydetailokDTO payDetailOk, boolean isUpdate) {

		BalanceGuildOrder result = null;

		// The referfrom value becomes advNo, which every bill level groups by. Orders without it
		// are never stored.
		if (payDetailOk != null && StringUtils.isNotBlank(payDetailOk.getReferfrom()) && payDetailOk.getOrderidstatus().equals(PaydetailokDTOArg.OrderIdStatus.S.name())) {

			BalanceGuildOrder bgo = findBalanceGuildOrderByOrderId(payDetailOk.getOrderid());

			BalanceGuildOrder balanceGuildOrder = null;

			// An existing row is reused so its seqId survives and the save below overwrites it in
			// place instead of adding a duplicate.
			if (bgo == null) {
				balanceGuildOrder = new BalanceGuildOrder();
			} else {
				balanceGuildOrder = bgo;
			}
			
			balanceGuildOrder.setAdvNo(payDetailOk.getReferfrom());
			// Day-game billing groups orders by this stored gameId, so every order must be stored
			// in the same padded form.
			balanceGuildOrder.setGameId(CurrencyUtil.paddedGameId(payDetailOk.getGameid()));
			balanceGuildOrder.setChargeType(payDetailOk.getChargetype());
			balanceGuildOrder.setTransBy(payDetailOk.getToinneruserid());
			
			// Reset to 0 first so that, on a resync, a blank amount clears the old value instead
			// of leaving it; Double.parseDouble throws NumberFormatException on non-numeric text.
			balanceGuildOrder.setTransValue(0D);
			if (StringUtils.isNotBlank(payDetailOk.getTotalmoney())) {
				balanceGuildOrder.setTransValue(Double.parseDouble(payDetailOk.getTotalmoney()));
			}
			
			balanceGuildOrder.setPayMoney(0D);
			if (StringUtils.isNotBlank(payDetailOk.getPayMondey())) {
				balanceGuildOrder.setPayMoney(Double.parseDouble(payDetailOk.getPayMondey()));
			}
			
			balanceGuildOrder.setVouchersMoney(0D);
			if (StringUtils.isNotBlank(payDetailOk.getVouchersMoney())) {
				balanceGuildOrder.setVouchersMoney(Double.parseDouble(payDetailOk.getVouchersMoney()));
			}
			
			balanceGuildOrder.setBizNo(payDetailOk.getChargebizno());
			// A blank bizNo is stored as an empty string, never null.
			if(StringUtils.isBlank(balanceGuildOrder.getBizNo())){
				balanceGuildOrder.setBizNo("");
			}
			
			balanceGuildOrder.setOrderId(payDetailOk.getOrderid());
			balanceGuildOrder.setSuccessTime(payDetailOk.getSuccesstime());

			// Must run after chargeType, payMoney, bizNo and orderId are set, because
			// getDividedMoney reads all four.
			Double dividedMoney = getDividedMoney(balanceGuildOrder);
			balanceGuildOrder.setDividedMoney(dividedMoney);

			// A null or zero seqId marks a row that has not been stored yet.
			if (balanceGuildOrder.getSeqId() == null || balanceGuildOrder.getSeqId() == 0) {
				baseDao.insert(balanceGuildOrder);
				result = balanceGuildOrder;
			} else {
				if (isUpdate) {
					baseDao.updateById(balanceGuildOrder);
					result = balanceGuildOrder;
				}
			}
		}

		return result;
	}

	/**
	 * Returns the first row with this order id, or null when the id is blank or no row matches.
	 */
	private BalanceGuildOrder findBalanceGuildOrderByOrderId(String orderId) {
		
		BalanceGuildOrder result = null;

		if (StringUtils.isNotBlank(orderId)) {

			BalanceGuildOrder find = new BalanceGuildOrder();
			find.setOrderId(orderId);

			List<BalanceGuildOrder> list = baseDao.findByObject(BalanceGuildOrder.class, find, new Page());

			if (list != null && list.size() > 0) {
				result = list.get(0);
			}
		}

		return result;
	}

	/**
	 * Example: chargeType B with payMoney 30 gives 30. A type not in the list gives 0. NY gives
	 * the transvalue of the NiuCoin consume record found by bizNo and orderId, or 0 when there is
	 * none.
	 */
	private Double getDividedMoney(BalanceGuildOrder balanceGuildOrder) {
		
		Double dividedMoney = 0D;

		if (balanceGuildOrder != null) {

			if (CurrencyUtil.checkStrInArrays(balanceGuildOrder.getChargeType(), dividedMoneyChargeType)) {

				// payMoney is the base, not transValue or vouchersMoney.
				dividedMoney = balanceGuildOrder.getPayMoney();
				
				// NY 渠道按牛币消费记录取分成金额
				if (balanceGuildOrder.getChargeType().equals("NY")) {

					NiuCoinTransConsume consumt = FacadeFactory.INSTANCE.getNiuCoinBo().getNiuCoinTransConsume(balanceGuildOrder.getBizNo(), balanceGuildOrder.getOrderId());

					if (consumt == null) {
						dividedMoney = 0D;
					} else {

						dividedMoney = consumt.getTransvalue();
					}
				}

			}
		}

		return dividedMoney;
	}

	@Override
	public List<BalanceGuildOrder> findBalanceGuildOrder(BalanceGuildOrderArg arg) {
		
		List<BalanceGuildOrder> resultList = null;

		if (arg != null) {
			
			BalanceGuildOrder find = getBalanceGuildOrderFind(arg);
			
			Page page = new Page();

			if (arg.getPageNo() > 0) {
				page.setPageNo(arg.getPageNo());
			}

			if (arg.getPageSize() > 0) {
				page.setPageSize(arg.getPageSize());
			}

			page.addOrder("successTime", OrderType.DESC);

			resultList = baseDao.findByObject(BalanceGuildOrder.class, find, page);
		}

		return resultList;
	}

	@Override
	public int countBalanceGuildOrder(BalanceGuildOrderArg arg) {
		
		int resultCount = 0;

		if (arg != null) {
			
			// These defaults are written into the caller's own arg object, so a later find with
			// the same arg pages at 1 and 10. The count filter does not read them.
			if(arg.getPageNo() <= 0){
				arg.setPageNo(1);
			}
			
			if(arg.getPageSize() <= 0){
				arg.setPageSize(10);
			}
			
			BalanceGuildOrder find = getBalanceGuildOrderFind(arg);

			resultCount = baseDao.count(find);
		}

		return resultCount;
	}
	
	/**
	 * Builds the filter that both find and count use, so totals agree with the pages. Blank fields
	 * stay unset and do not restrict the query, and the order time range maps onto successTime.
	 */
	private BalanceGuildOrder getBalanceGuildOrderFind(BalanceGuildOrderArg arg){
		
		BalanceGuildOrder find = new BalanceGuildOrder();
		
		if (StringUtils.isNotBlank(arg.getAdvNo())) {
			find.setAdvNo(arg.getAdvNo());
		}
		
		if (StringUtils.isNotBlank(arg.getOrderId())) {
			find.setOrderId(arg.getOrderId());
		}
		
		if (StringUtils.isNotBlank(arg.getFromOrderTime())) {
			find.setFromSuccessTime(arg.getFromOrderTime());
		}
		
		if (StringUtils.isNotBlank(arg.getToOrderTime())) {
			find.setToSuccessTime(arg.getToOrderTime());
		}
		
		return find;
	}

	/**
	 * 生成公会游戏日帐单
	 */
	@Override
	public List<BalanceGuildDayGame> generateBalanceGuildDayGame(BalanceGuildDayGameArg arg) throws Exception {

		// advNo, fromDate and toDate are required; gameId is optional and narrows billing to one
		// game.
		List<BalanceGuildDayGame> resultList = null;

		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		
		if(StringUtils.isBlank(arg.getAdvNo())){
			throw new CurrencyRuntimeException("1000", "渠道号为空");
		}
		
		if(StringUtils.isBlank(arg.getFromDate())){
			throw new CurrencyRuntimeException("1000", "开始日期为空");
		}
		
		if(StringUtils.isBlank(arg.getToDate())){
			throw new CurrencyRuntimeException("1000", "结束日期为空");
		}

		Calendar startDate = Calendar.getInstance();
		startDate.setTime(DateUtil.sdf_yyyy_MM_dd.parse(arg.getFromDate()));
		
		Calendar endDate = Calendar.getInstance();
		endDate.setTime(DateUtil.sdf_yyyy_MM_dd.parse(arg.getToDate()));
		
		Calendar nowDate = Calendar.getInstance();
		// Formatting and reparsing today gives today's midnight. The check below rejects any end
		// date on or after today, so if today is day D, D-1 is the latest day that can be billed.
		nowDate.setTime(DateUtil.sdf_yyyy_MM_dd.parse(DateUtil.sdf_yyyy_MM_dd.format(new Date())));
		
		if(endDate.compareTo(nowDate) >= 0){
			throw new CurrencyRuntimeException("1000", "结束日期必须在今天之前");
		}

		// The range includes both ends; fromDate equal to toDate bills exactly one day. When
		// fromDate is later than toDate there are no iterations and null is returned.
		while (startDate.compareTo(endDate) <= 0) {

			// Created on the first pass, so a valid range returns an empty list, not null, even
			// when no day produced a bill.
			if (resultList == null) {
				resultList = new ArrayList<BalanceGuildDayGame>();
			}
			
			Date date = startDate.getTime();
			
			List<BalanceGuildDayGame> bgdgList = generateBalanceGuildDayGame(arg.getAdvNo(), date, arg.getGameId(), arg.isUpdate());
			
			if(bgdgList != null && bgdgList.size() > 0){
				resultList.addAll(bgdgList);
			}
			
			startDate.add(Calendar.DATE, 1);
		}

		return resultList;
	}
	
	/**
	 * Builds or refreshes one bill per game for a guild on one day and returns the rows it saved,
	 * or null when the day has no orders.
	 */
	private List<BalanceGuildDayGame> generateBalanceGuildDayGame(String advNo, Date day, String gameId, boolean isUpdate) throws Exception {

		List<BalanceGuildDayGame> resultList = null;

		Calendar dayCalendar = Calendar.getInstance();
		dayCalendar.setTime(day);

		// The window runs from this day's start to the next day's start, both as strings for the
		// successTime range filter.
		String fromTime = DateUtil.getStringByDate(dayCalendar.getTime());

		dayCalendar.add(Calendar.DATE, 1);
		String toTime = DateUtil.getStringByDate(dayCalendar.getTime());

		String balanceDate = DateUtil.sdf_yyyy_MM_dd.format(day);
		
		BalanceGuildOrder find = new BalanceGuildOrder();
		find.setAdvNo(advNo);
		find.setFromSuccessTime(fromTime);
		find.setToSuccessTime(toTime);
		
		if(StringUtils.isNotBlank(gameId)){
			find.setGameId(gameId);
		}
		
		// Every order of the guild in the window is read regardless of charge type; orders whose
		// divided money is 0 add nothing to the sum.
		List<BalanceGuildOrder> bgoList = baseDao.findByObject(BalanceGuildOrder.class, find, new Page());

		// 游戏-->帐单列表
		Map<String, List<BalanceGuildOrder>> bgoMap = mapGameIdAndBalanceGuildOrder(bgoList);
		
		// With no orders the method writes nothing, so no zero-value bills are created for empty
		// days.
		if (bgoMap != null && bgoMap.size() > 0) {
			
			resultList = new ArrayList<BalanceGuildDayGame>();

			for (Map.Entry<String, List<BalanceGuildOrder>> map : bgoMap.entrySet()) {
				
				String bgoGameId = map.getKey();
				List<BalanceGuildOrder> bgoGamelist = map.getValue();
				
				// The existing row is found by advNo, gameId and balanceDate, so a rerun updates
				// that bill instead of adding a second one.
				BalanceGuildDayGame bgdg = getBalanceGuildDayGame(advNo, bgoGameId, balanceDate);

				if (bgdg == null) {
					bgdg = new BalanceGuildDayGame();
				}

				bgdg.setAdvNo(advNo);
				bgdg.setGameId(bgoGameId);
				bgdg.setBalanceDate(balanceDate);

				double dividedMoney = 0;
				
				for (BalanceGuildOrder balanceGuildOrder : bgoGamelist) {
					// Example: orders with divided money 30 and 12.5 sum to 42.5 for the game.
					dividedMoney = ArithUtil.add(dividedMoney, balanceGuildOrder.getDividedMoney());
				}

				bgdg.setDividedMoney(dividedMoney);

				// 获取游戏分成比例
				double dividedRatio = 0;

				// 读取手游公会服务
				MobileGuildGameDTOResponse mggResponse = com.cyvolio.niux.center.api.ServiceFactory.INSTANCE
						.getMobileGuildServiceBlockingStub().getMobileGuildGameByGameId(MobileGuildGameDTOArg.newBuilder().setGameId(bgoGameId).build());

				// The ratio is the discount of the first returned entry. A nonzero rtn or no
				// entries leaves it at 0, making the balance 0. The remote call is made once per
				// game per day, with no caching.
				if (mggResponse.getRtn() == 0 && mggResponse.getMobileGuildGameCount() > 0) {
					dividedRatio = mggResponse.getMobileGuildGame(0).getDiscount();
				}

				bgdg.setDividedRatio(dividedRatio);

				// 计算结算金额
				double balanceMoney = ArithUtil.mul(dividedMoney, dividedRatio / 100);

				// The ratio is a percentage: 42.5 at ratio 40 gives 42.5 × 0.40 = 17.0.
				bgdg.setBalanceMoney(balanceMoney);

				// Status 1 is the value the day and week rollups and every find method filter on.
				bgdg.setBalanceStatus(1);

				// An existing bill is overwritten only when isUpdate is set; otherwise it is left
				// as it was and left out of the result.
				if (bgdg.getSeqId() == null || bgdg.getSeqId() == 0) {
					baseDao.insert(bgdg);
					resultList.add(bgdg);
				} else {
					if (isUpdate) {
						baseDao.updateById(bgdg);
						resultList.add(bgdg);
					}
				}
			}
		}

		return resultList;
	}
	
	
	/**
	 * Returns the first row matching guild, game and date, or null.
	 */
	private BalanceGuildDayGame getBalanceGuildDayGame(String advNo, String gameId, String balanceDate) {
		
		BalanceGuildDayGame result = null;

		BalanceGuildDayGame find = new BalanceGuildDayGame();
		find.setAdvNo(advNo);
		find.setGameId(gameId);
		find.setBalanceDate(balanceDate);

		List<BalanceGuildDayGame> list = baseDao.findByObject(BalanceGuildDayGame.class, find, new Page());

		if (list != null && list.size() > 0) {
			result = list.get(0);
		}

		return result;
	}
	
	/**
	 * Groups orders by gameId, keeping their order within each game; a null gameId becomes its own
	 * key. HashMap leaves the order of games unspecified, so day-game bills come back in no fixed
	 * order.
	 */
	private Map<String, List<BalanceGuildOrder>> mapGameIdAndBalanceGuildOrder(List<BalanceGuildOrder> bgoList){
		
		Map<String, List<BalanceGuildOrder>> map = null;
		
		if(bgoList != null && bgoList.size() > 0){
			
			map = new HashMap<String, List<BalanceGuildOrder>>();

			for (BalanceGuildOrder bgo : bgoList) {

				String gameId = bgo.getGameId();

				if (map.containsKey(gameId)) {
					
					List<BalanceGuildOrder> list = map.get(gameId);
					list.add(bgo);

				} else {
					
					List<BalanceGuildOrder> list = new ArrayList<BalanceGuildOrder>();
					list.add(bgo);
					map.put(gameId, list);
				}
			}
		}
		
		return map;
	}

	/**
	 * 生成公会日帐单
	 */
	@Override
	public List<BalanceGuildDay> generateBalanceGuildDay(BalanceGuildDayArg arg) throws Exception {
		
		// Uses the same validation and end-before-today rule as the day-game generator. It sums
		// stored day-game rows, so those must be generated for the same days first.
		List<BalanceGuildDay> resultList = null;
		
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		
		if(StringUtils.isBlank(arg.getAdvNo())){
			throw new CurrencyRuntimeException("1000", "渠道号为空");
		}
		
		if(StringUtils.isBlank(arg.getFromDate())){
			throw new CurrencyRuntimeException("1000", "开始日期为空");
		}
		
		if(StringUtils.isBlank(arg.getToDate())){
			throw new CurrencyRuntimeException("1000", "结束日期为空");
		}
		
		Calendar startDate = Calendar.getInstance();
		startDate.setTime(DateUtil.sdf_yyyy_MM_dd.parse(arg.getFromDate()));
		
		Calendar endDate = Calendar.getInstance();
		endDate.setTime(DateUtil.sdf_yyyy_MM_dd.parse(arg.getToDate()));
		
		Calendar nowDate = Calendar.getInstance();
		nowDate.setTime(DateUtil.sdf_yyyy_MM_dd.parse(DateUtil.sdf_yyyy_MM_dd.format(new Date())));
		
		if(endDate.compareTo(nowDate) >= 0){
			throw new CurrencyRuntimeException("1000", "结束日期必须在今天之前");
		}
		
		while (startDate.compareTo(endDate) <= 0) {

			if (resultList == null) {
				resultList = new ArrayList<BalanceGuildDay>();
			}
			
			Date date = startDate.getTime();
			
			BalanceGuildDay bgd = generateBalanceGuildDay(arg.getAdvNo(), date, arg.isUpdate());
			
			if(bgd != null){
				resultList.add(bgd);
			}
			
			startDate.add(Calendar.DATE, 1);
		}

		return resultList;
	}
	
	/**
	 * Only status-1 day-game rows of this guild and date are summed. When there are none it
	 * returns null and writes no day bill.
	 */
	private BalanceGuildDay generateBalanceGuildDay(String advNo, Date day, boolean isUpdate){
		
		BalanceGuildDay result = null;
		
		String balanceDate = DateUtil.sdf_yyyy_MM_dd.format(day);
		
		BalanceGuildDayGame find = new BalanceGuildDayGame();
		find.setAdvNo(advNo);
		find.setBalanceDate(balanceDate);
		find.setBalanceStatus(1);
		
		List<BalanceGuildDayGame> bgdgList = baseDao.findByObject(BalanceGuildDayGame.class, find, new Page());
		
		if(bgdgList != null && bgdgList.size() > 0){
			
			// An existing day bill is found by advNo and balanceDate so a rerun overwrites it.
			BalanceGuildDay bgd = getBalanceGuildDay(advNo, balanceDate);
			
			if(bgd == null){
				bgd = new BalanceGuildDay();
			}
			
			bgd.setAdvNo(advNo);
			bgd.setBalanceDate(balanceDate);
			
			double dividedMoney = 0;
			double balanceMoney = 0;
			
			for (BalanceGuildDayGame balanceGuildDayGame : bgdgList) {
				
				// Example: game A with 42.5 divided and 17 balance plus game B with 10 and 5 gives
				// a day of 52.5 and 22.
				dividedMoney = ArithUtil.add(dividedMoney, balanceGuildDayGame.getDividedMoney());
				balanceMoney = ArithUtil.add(balanceMoney, balanceGuildDayGame.getBalanceMoney());
			}
			
			bgd.setDividedMoney(dividedMoney);
			bgd.setBalanceMoney(balanceMoney);
			bgd.setBalanceStatus(1);
			
			// Same rule as the other levels: new rows are inserted, and existing ones are updated
			// only when isUpdate is set.
			if(bgd.getSeqId() == null || bgd.getSeqId() == 0){
				baseDao.insert(bgd);
				result = bgd;
			}else{
				if(isUpdate){
					baseDao.updateById(bgd);
					result = bgd;
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Returns the first day bill for the guild and date, or null.
	 */
	private BalanceGuildDay getBalanceGuildDay(String advNo, String balanceDate){
		
		BalanceGuildDay result = null;
		
		BalanceGuildDay find = new BalanceGuildDay();
		find.setAdvNo(advNo);
		find.setBalanceDate(balanceDate);
		
		List<BalanceGuildDay> list = baseDao.findByObject(BalanceGuildDay.class, find, new Page());
		
		if(list != null && list.size() > 0){
			result = list.get(0);
		}
		
		return result;
	}

	/**
	 * 生成公会周账单
	 */
	@Override
	public BalanceGuild generateBalanceGuild(BalanceGuildArg arg) throws Exception {
		
		// Returns the saved weekly bill, or null when the week has no day bills or the existing
		// bill is kept unchanged.
		BalanceGuild result = null;
		
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		
		if(StringUtils.isBlank(arg.getAdvNo())){
			throw new CurrencyRuntimeException("1000", "渠道号为空");
		}
		
		if(StringUtils.isBlank(arg.getBalanceStartDate())){
			throw new CurrencyRuntimeException("1000", "结算开始日期为空");
		}
		
		Calendar balanceStartDate = Calendar.getInstance();
		balanceStartDate.setTime(DateUtil.sdf_yyyy_MM_dd.parse(arg.getBalanceStartDate()));
		
		// The start day must be a Monday, so each week bill covers Monday through Sunday.
		if(balanceStartDate.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY){
			throw new CurrencyRuntimeException("1000", "结算开始日期必须为星期一");
		}
		
		Calendar nowDate = Calendar.getInstance();
		nowDate.setTime(DateUtil.sdf_yyyy_MM_dd.parse(DateUtil.sdf_yyyy_MM_dd.format(new Date())));
		// The start must be before today minus 6, so start plus 6 is at most yesterday. Example:
		// on a Monday D, the latest allowed start is the previous Monday D-7, whose week ends on
		// Sunday D-1.
		nowDate.add(Calendar.DATE, -6);
		
		if(balanceStartDate.compareTo(nowDate) >= 0 ){
			throw new CurrencyRuntimeException("1000", "结算开始日期必须距离今天一周以上");
		}
		
		Calendar balanceEndDate = Calendar.getInstance();
		// The start string is parsed again rather than reusing balanceStartDate, so adding 6 days
		// does not move the start.
		balanceEndDate.setTime(DateUtil.sdf_yyyy_MM_dd.parse(arg.getBalanceStartDate()));
		balanceEndDate.add(Calendar.DATE, 6);
		
		BalanceGuildDay find = new BalanceGuildDay();
		find.setAdvNo(arg.getAdvNo());
		find.setFromBalanceDate(DateUtil.sdf_yyyy_MM_dd.format(balanceStartDate.getTime()));
		find.setToBalanceDate(DateUtil.sdf_yyyy_MM_dd.format(balanceEndDate.getTime()));
		find.setBalanceStatus(1);
		
		// Selects status-1 day bills whose balanceDate lies between the formatted start and end
		// dates.
		List<BalanceGuildDay> bgdList = baseDao.findByObject(BalanceGuildDay.class, find, new Page());
		
		if(bgdList != null && bgdList.size() > 0){
			
			// The lookup uses the caller's start string as given, while the row stores the
			// reformatted date, so pass the start already in yyyy-MM-dd form.
			BalanceGuild bg = getBalanceGuild(arg.getAdvNo(), arg.getBalanceStartDate());
			
			if(bg == null){
				bg = new BalanceGuild();
			}
			
			bg.setAdvNo(arg.getAdvNo());
			bg.setBalanceStartDate(DateUtil.sdf_yyyy_MM_dd.format(balanceStartDate.getTime()));
			bg.setBalanceEndDate(DateUtil.sdf_yyyy_MM_dd.format(balanceEndDate.getTime()));
			
			double dividedMoney = 0;
			double balanceMoney = 0;
			
			for (BalanceGuildDay balanceGuildDay : bgdList) {
				
				// Day totals are summed into the week in the same way that day-game rows are
				// summed into a day.
				dividedMoney = ArithUtil.add(dividedMoney, balanceGuildDay.getDividedMoney());
				balanceMoney = ArithUtil.add(balanceMoney, balanceGuildDay.getBalanceMoney());
			}
			
			bg.setDividedMoney(dividedMoney);
			bg.setBalanceMoney(balanceMoney);
			bg.setBalanceStatus(1);
			
			// Existing weekly rows are rewritten only when the arg's update flag is set.
			if(bg.getSeqId() == null || bg.getSeqId() == 0){
				baseDao.insert(bg);
				result = bg;
			}else{
				if(arg.isUpdate()){
					baseDao.updateById(bg);
					result = bg;
				}
			}
		}

		return result;
	}
	
	private BalanceGuild getBalanceGuild(String advNo, String balanceStartDate){
		
		BalanceGuild result = null;
		
		BalanceGuild find = new BalanceGuild();
		find.setAdvNo(advNo);
		find.setBalanceStartDate(balanceStartDate);
		
		List<BalanceGuild> bgList = baseDao.findByObject(BalanceGuild.class, find, new Page());
		
		if(bgList != null && bgList.size() > 0){
			result = bgList.get(0);
		}
		
		return result;
	}

	/**
	 * 获取公会日帐单
	 */
	@Override
	public List<BalanceGuildDay> findBalanceGuildDay(BalanceGuildDayArg arg) {
		
		// Returns null for a null arg. Results are status-1 day bills only, newest balanceDate
		// first, with the Page defaults used for non-positive page values.
		List<BalanceGuildDay> result = null;
		
		if (arg != null) {
			
			BalanceGuildDay find = getBalanceGuildDayFind(arg);

			Page page = new Page();
			
			if (arg.getPageNo() > 0) {
				page.setPageNo(arg.getPageNo());
			}
			
			if (arg.getPageSize() > 0) {
				page.setPageSize(arg.getPageSize());
			}

			page.addOrder("balanceDate", OrderType.DESC);
			
			result = baseDao.findByObject(BalanceGuildDay.class, find, page);
		}

		return result;
	}

	@Override
	public int countBalanceGuildDay(BalanceGuildDayArg arg) {
		
		int resultCount = 0;
		
		if (arg != null) {
			
			BalanceGuildDay find = getBalanceGuildDayFind(arg);

			// Uses the same filter as findBalanceGuildDay, so the count agrees with the pages.
			resultCount = baseDao.count(find);
		}

		return resultCount;
	}
	
	/**
	 * fromDate and toDate restrict balanceDate when given. Status 1 is always applied, so rows
	 * with any other status are never returned.
	 */
	private BalanceGuildDay getBalanceGuildDayFind(BalanceGuildDayArg arg){
		
		if(arg == null){
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		
		BalanceGuildDay find = new BalanceGuildDay();
		
		if (StringUtils.isNotBlank(arg.getAdvNo())) {
			find.setAdvNo(arg.getAdvNo());
		}

		if (StringUtils.isNotBlank(arg.getFromDate())) {
			find.setFromBalanceDate(arg.getFromDate());
		}

		if (StringUtils.isNotBlank(arg.getToDate())) {
			find.setToBalanceDate(arg.getToDate());
		}
		
		find.setBalanceStatus(1);
		
		return find;
	}

	/**
	 * 获取公会周帐单
	 */
	@Override
	public List<BalanceGuild> findBalanceGuild(BalanceGuildArg arg) {
		
		List<BalanceGuild> result = null;
		
		if (arg != null) {
			
			// Results are newest balanceStartDate first.
			BalanceGuild find = getBalanceGuildFind(arg);

			Page page = new Page();
			
			if (arg.getPageNo() > 0) {
				page.setPageNo(arg.getPageNo());
			}
			
			if (arg.getPageSize() > 0) {
				page.setPageSize(arg.getPageSize());
			}

			page.addOrder("balanceStartDate", OrderType.DESC);
			
			result = baseDao.findByObject(BalanceGuild.class, find, page);
		}

		return result;
	}

	@Override
	public int countBalanceGuild(BalanceGuildArg arg) {
		
		int resultCount = 0;
		
		if (arg != null) {
			
			BalanceGuild find = getBalanceGuildFind(arg);
			
			resultCount = baseDao.count(find);
		}

		return resultCount;
	}
	
	/**
	 * Filters by guild only; the arg's start date is not applied here, so every weekly bill of the
	 * guild is returned and counted.
	 */
	private BalanceGuild getBalanceGuildFind(BalanceGuildArg arg){
		
		if(arg == null){
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		
		BalanceGuild find = new BalanceGuild();
		
		if (StringUtils.isNotBlank(arg.getAdvNo())) {
			find.setAdvNo(arg.getAdvNo());
		}
		
		find.setBalanceStatus(1);
		
		return find;
	}

	/**
	 * 获取公会游戏日帐单
	 */
	@Override
	public List<BalanceGuildDayGame> findBalanceGuildDayGame(BalanceGuildDayGameArg arg) {
		
		List<BalanceGuildDayGame> result = null;
		
		if (arg != null) {
			
			// Results are newest balanceDate first; blank filters in the arg leave those fields
			// unrestricted.
			BalanceGuildDayGame find = getBalanceGuildDayGameFind(arg);

			Page page = new Page();
			
			if (arg.getPageNo() > 0) {
				page.setPageNo(arg.getPageNo());
			}
			
			if (arg.getPageSize() > 0) {
				page.setPageSize(arg.getPageSize());
			}

			page.addOrder("balanceDate", OrderType.DESC);
			
			result = baseDao.findByObject(BalanceGuildDayGame.class, find, page);
		}

		return result;
	}

	@Override
	public int countBalanceGuildDayGame(BalanceGuildDayGameArg arg) {
		
		int resultCount = 0;
		
		if (arg != null) {
			
			BalanceGuildDayGame find = getBalanceGuildDayGameFind(arg);

			resultCount = baseDao.count(find);
		}

		return resultCount;
	}
	
	/**
	 * Like the day filter, plus an optional gameId; status 1 is always applied.
	 */
	private BalanceGuildDayGame getBalanceGuildDayGameFind(BalanceGuildDayGameArg arg){
		
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}

		BalanceGuildDayGame find = new BalanceGuildDayGame();
		
		if (StringUtils.isNotBlank(arg.getAdvNo())) {
			find.setAdvNo(arg.getAdvNo());
		}
		
		if (StringUtils.isNotBlank(arg.getFromDate())) {
			find.setFromBalanceDate(arg.getFromDate());
		}

		if (StringUtils.isNotBlank(arg.getToDate())) {
			find.setToBalanceDate(arg.getToDate());
		}
		
		if (StringUtils.isNotBlank(arg.getGameId())) {
			find.setGameId(arg.getGameId());
		}
		
		find.setBalanceStatus(1);
		
		return find;
	}

}
