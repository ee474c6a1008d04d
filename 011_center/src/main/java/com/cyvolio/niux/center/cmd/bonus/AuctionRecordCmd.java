/*
 * HTTP command handlers for a bonus-point auction: product details, batch auction times, the
 * caller's latest bid, a paged bid ranking, the next bid amount, placing a bid and claiming a won
 * item. Each handler reads request parameters, loads products and records through the
 * FacadeFactory business objects, and fills a map whose "code" string reports the outcome. The map
 * is then wrapped by JsonObjectUtil with rtn 0. Product and record status come from comparing
 * stored time strings with now(). Claiming bumps the record's timestamp, checks the auction state,
 * then re-reads the record and proceeds only if that timestamp is unchanged.
 */
package com.cyvolio.niux.center.cmd.bonus;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.channel.vo.UserEntitry;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.so.bonus.AuctionRecordSo;
import com.cyvolio.niux.center.thirdclient.BonusClient;
import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.bonus.AuctionProduct;
import com.cyvolio.niux.data.vipgame.vo.bonus.AuctionRecord;
import com.cyvolio.niux.data.vipgame.vo.bonus.BaseProduct;
import com.cyvolio.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 积分竞拍的相关接口
 */
@Service
public class AuctionRecordCmd extends DefaultCmd {
	/**
	 * Written to only on the failure paths of auction and exchangeAuctionProduct.
	 */
	private static Logger logger = Log.getLogger(AuctionRecordCmd.class.getName());

	/**
	 * A missing auctionProductId becomes -1 and goes to findOne like any other id. Codes: "00"
	 * when the product is found, "1015" when findOne returns null, "99" on any exception.
	 */
	@CmdMapper(value = "/bonus/getauctionproduct.do")
	public Object getAuctionProduct(XLHttpRequest request, XLHttpResponse response) {
		Map<String, Object> resultMap = new HashMap<String, Object>();
		try {
			long auctionProductId = request.getParameterLong("auctionProductId", -1);
			AuctionProduct auctionProduct = FacadeFactory.INSTANCE.getAuctionProductBo().findOne(auctionProductId);
			// "00" is set before the null check, and the else branch overwrites it with "1015", so
			// the response carries one code.
			resultMap.put("code", "00");

			if (auctionProduct != null) {
				resultMap.put("productName", auctionProduct.getProductName() == null ? "" : auctionProduct.getProductName());
				resultMap.put("baseBonusNum", auctionProduct.getBaseBonusNum());
				resultMap.put("oneAddBonusNum", auctionProduct.getOneAddBonusNum());
				resultMap.put("startAuctionTime", auctionProduct.getStartAuctionTime());
				resultMap.put("endAuctionTime", auctionProduct.getEndAuctionTime());
				resultMap.put("auctionProductNum", auctionProduct.getAuctionProductNum());
				resultMap.put("auctionTimes", auctionProduct.getAuctionTimes());
				// Server time is sent so the client can compare it with startAuctionTime and
				// endAuctionTime without relying on its own clock.
				resultMap.put("systemTime", now());
				resultMap.put("auctionProductId", auctionProduct.getAuctionProductId());
				resultMap.put("picUrl", auctionProduct.getPicUrl() == null ? "" : auctionProduct.getPicUrl());
				resultMap.put("detailedDesc", auctionProduct.getDetailedDesc() == null ? "" : auctionProduct.getDetailedDesc());
			} else {
				resultMap.put("code", "1015");
			}
		} catch (Exception e) {
			resultMap.put("code", "99");
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
	}

	/**
	 * Takes ids joined by "_", for example "12__15_". String.split drops trailing empty strings,
	 * giving ["12", "", "15"], and the empty element is skipped below. Unknown ids are left out of
	 * auctionTimeInfos. A non-numeric id makes new Long throw, and the response code becomes "99".
	 */
	@CmdMapper(value = "/bonus/getauctiontimes.do")
	public Object getAuctionTimes(XLHttpRequest request, XLHttpResponse response) {
		Map<String, Object> resultMap = new HashMap<String, Object>();
		try {
			String auctionProductIdsString = request.getParameter("auctionProductIds", "");
			String auctionProductIds[] = auctionProductIdsString.split("_");
			// An empty parameter splits into one empty element, not zero elements. That element is
			// skipped in the loop, which gives an empty auctionTimeInfos with code "00".
			if (auctionProductIds == null || auctionProductIds.length == 0) {
				return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
			}
			List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
			for (String auctionProductId : auctionProductIds) {
				if (auctionProductId == null || "".equals(auctionProductId)) {
					continue;
				}
				AuctionProduct auctionProduct = FacadeFactory.INSTANCE.getAuctionProductBo().findOne(new Long(auctionProductId));
				if (auctionProduct != null) {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("auctionProductId", auctionProduct.getAuctionProductId());
					map.put("auctionTimes", auctionProduct.getAuctionTimes());
					resultList.add(map);
				}
			}

			resultMap.put("auctionTimeInfos", resultList);
			resultMap.put("systemTime", now());
			resultMap.put("code", "00");
		} catch (Exception e) {
			resultMap.put("code", "99");
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
	}

	/**
	 * Returns the caller's newest valid bid on one product. The response includes product flags, a
	 * status from changeStatus and, once the item has been given out, the claim details.
	 */
	@CmdMapper(value = "/bonus/getmylatestauctionrecord.do")
	public Object getMyLatestAuctionRecord(XLHttpRequest request, XLHttpResponse response) {

		Map<String, Object> resultMap = new HashMap<String, Object>();
		try {
			MainParam mainParam = getMainParam(request, response, true);
			long auctionProductId = request.getParameterLong("auctionProductId", -1);

			AuctionRecord query = new AuctionRecord();
			query.setUserId(mainParam.getUserid() + "");
			query.setAuctionProductId(auctionProductId);
			query.setIsValid(true);

			// Page 1 with size 1, ordered by auctionTime descending, fetches only the single most
			// recent record.
			Page page = new Page();
			page.setPageNo(1);
			page.setPageSize(1);
			page.addOrder("auctionTime", OrderType.DESC);

			List<AuctionRecord> list = FacadeFactory.INSTANCE.getAuctionRecordBo().finds(query, page);
			AuctionRecord userlatestMyLateRecord = null;

			if (list != null && list.size() != 0) {
				userlatestMyLateRecord = list.get(0);
			}

			resultMap.put("code", "00");
			if (userlatestMyLateRecord != null) {
				String nickName = getNickName(userlatestMyLateRecord.getUserName());
				// getNickName returns "" on any lookup failure, so the bidder's userName is shown
				// instead.
				resultMap.put("nickName", nickName == null || "".equals(nickName) ? userlatestMyLateRecord.getUserName() : nickName);
				resultMap.put("auctionTime", userlatestMyLateRecord.getAuctionTime());
				resultMap.put("bonusNum", userlatestMyLateRecord.getBonusNum());
				resultMap.put("auctionProductId", userlatestMyLateRecord.getAuctionProductId());
				resultMap.put("auctionNo", userlatestMyLateRecord.getAuctionNo());
				// The product is looked up by the record's own auctionProductId, which equals the
				// queried id because the query filtered on it.
				AuctionProduct product = FacadeFactory.INSTANCE.getAuctionProductBo().findOne(
						userlatestMyLateRecord.getAuctionProductId());
				resultMap.put("isSelectFenQu", product.getIsSelectFenQu() ? "1" : "0");
				resultMap.put("isSelectRole", product.getIsSelectRole() ? "1" : "0");
				resultMap.put("productName", product.getProductName());
				resultMap.put("giveOutStatus", userlatestMyLateRecord.getGiveOutProductStatus());
				resultMap.put("acutionStatus", changeStatus(product, userlatestMyLateRecord));
				resultMap.put("gameId", product.getGameId() == null ? "" : product.getGameId());
				// 以下是领过的时候才会有数据
				int status = auctionProductStatus(product);

				// Claim details are added only when the auction has ended (status 2) and the
				// record's giveOutProductStatus is "2", the same value exchangeAuctionProduct
				// treats as already given out.
				if (status == 2 && "2".equals(userlatestMyLateRecord.getGiveOutProductStatus())) {
					BaseProduct bp = FacadeFactory.INSTANCE.getBaseProductBo().findOne(product.getBaseProductId());
					resultMap.put("successTips", bp.getSuccessTip() == null ? "" : bp.getSuccessTip());
					resultMap.put("successTipLink", bp.getSuccessTiplink() == null ? "" : bp.getSuccessTiplink());
					resultMap.put("giveOutType", bp.getGiveOutType());
					resultMap.put("serialnumber", userlatestMyLateRecord.getSerialNum() == null ? "" : userlatestMyLateRecord.getSerialNum());
				}

			} else {
				// Having no bid is reported as "99" with a message, the same code as an exception,
				// so clients tell them apart by msg.
				resultMap.put("code", "99");
				resultMap.put("msg", "没有出价记录");

			}
		} catch (Exception e) {
			resultMap.put("code", "99");
			resultMap.put("msg", e.getMessage());
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);

	}

	/**
	 * Paged ranking of valid bids for one product. There is no try/catch here, so any failure in
	 * count, finds or the per-record lookups propagates out of the handler instead of producing a
	 * "99" code.
	 */
	@CmdMapper(value = "/bonus/getauctionrecords.do")
	public Object getAuctionRecords(XLHttpRequest request, XLHttpResponse response) {
		long auctionProductId = request.getParameterLong("auctionProductId", -1);
		int pageSize = request.getParameterInteger("pageSize", 10);
		int pageNo = request.getParameterInteger("pageNo", 1);

		AuctionRecord query = new AuctionRecord();
		query.setAuctionProductId(auctionProductId);
		query.setIsValid(true);

		Page page = new Page();
		page.setPageNo(pageNo);
		page.setPageSize(pageSize);
		// Sorted by bonusNum descending, then by auctionTime with OrderType.ESC. Ties on points
		// are broken by bid time.
		page.addOrder("bonusNum", OrderType.DESC);
		page.addOrder("auctionTime", OrderType.ESC);

		Map<String, Object> resultMap = new HashMap<String, Object>();
		// count covers every valid record for the product regardless of pageNo and pageSize, so
		// clients can compute the number of pages.
		int count = FacadeFactory.INSTANCE.getAuctionRecordBo().count(query);
		resultMap.put("count", count);

		List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();

		List<AuctionRecord> arList = FacadeFactory.INSTANCE.getAuctionRecordBo().finds(query, page);

		for (AuctionRecord ar : arList) {
			Map<String, Object> map = new HashMap<String, Object>();
			String nickName = getNickName(ar.getUserName());
			map.put("nickName", nickName == null || "".equals(nickName) ? ar.getUserName() : nickName);
			map.put("auctionTime", ar.getAuctionTime());
			map.put("bonusNum", ar.getBonusNum());
			// The product is fetched again for each record, so a page of 10 makes 10 product
			// lookups for the same id.
			AuctionProduct product = FacadeFactory.INSTANCE.getAuctionProductBo().findOne(ar.getAuctionProductId());
			map.put("acutionStatus", changeStatus(product, ar));
			map.put("auctionProductId", ar.getAuctionProductId());
			resultList.add(map);
		}
		resultMap.put("records", resultList);
		return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);

	}

	/**
	 * Example: 3 units, base 100, increment 10. With 2 bidders, 3 > 2, so the next bid is 100.
	 * With 3 bidders and a lowest winning bid of 130, it is 140. If the caller already holds 150,
	 * then 150 >= 140 and it becomes 160.
	 */
	@CmdMapper(value = "/bonus/getuserauctionbonusinfo.do")
	public Object getUserAuctionBonusInfo(XLHttpRequest request, XLHttpResponse response) {
		long auctionProductId = request.getParameterLong("auctionProductId", -1);

		Map<String, Object> resultMap = new HashMap<String, Object>();
		try {
			MainParam mainParam = getMainParam(request, response, true);
			AuctionProduct auctionProduct = FacadeFactory.INSTANCE.getAuctionProductBo().findOne(auctionProductId);

			resultMap.put("baseBonusNum", auctionProduct.getBaseBonusNum());
			resultMap.put("oneAddBonusNum", auctionProduct.getOneAddBonusNum());

			// 拍卖界面下一次出价的积分数量
			int nextAuctionBonusNum = auctionProduct.getBaseBonusNum();
			// 出价人数少于拍品数量时，竞拍底价就是下一次的竞拍积分，否则为最低中标积分加一次加价
			if (auctionProduct.getAuctionProductNum() > auctionProduct.getBiddedUserNum()) {
				// Repeats the initial value. The real choice between base price and lowest winning
				// bid plus increment is made by this branch.
				nextAuctionBonusNum = auctionProduct.getBaseBonusNum();
			} else {
				nextAuctionBonusNum = auctionProduct.getBiddedMinBonusNum() + auctionProduct.getOneAddBonusNum();
			}

			String userId = mainParam.getUserid() + "";
			// 当前用户锁定的最近的积分数量
			AuctionRecord userlateAuctionRecord = FacadeFactory.INSTANCE.getAuctionRecordBo().getUserLastValidAuctionRecord(userId, auctionProductId);
			
			// 0 when the caller has no valid record or the record's bonusNum is null, so only the
			// product-wide rule applies.
			int lockBonusNum = (userlateAuctionRecord != null && userlateAuctionRecord.getBonusNum() != null) ? userlateAuctionRecord.getBonusNum() : 0;

			// 判断本用户锁定的积分是否不低于上面算出来的积分，如果是，则变成用户锁定的积分加一次加价
			if (lockBonusNum >= nextAuctionBonusNum) {
				nextAuctionBonusNum = lockBonusNum + auctionProduct.getOneAddBonusNum();
			}

			resultMap.put("nextAuctionBonusNum", nextAuctionBonusNum);
			// 当前用户总的可竞拍积分数量 = 锁定的 + 剩余的
			BonusClient.UserBonus userBonus = BonusClient.queryBonus(userId);
			// Points locked in the caller's current bid still count as spendable. For example, 150
			// locked plus a balance of 200 gives 350. If queryBonus returns null, only the locked
			// points are reported.
			int canAuctionBonusNum = lockBonusNum;
			// 用户积分
			if (userBonus != null) {
				canAuctionBonusNum += userBonus.getBonusNum();
			}
			resultMap.put("canAuctionBonusNum", canAuctionBonusNum);
			resultMap.put("code", "00");
		} catch (Exception e) {
			resultMap.put("code", "99");
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);

	}

	/**
	 * A failure in getMainParam returns code "19" before any record is built. Otherwise the bid is
	 * handed to AuctionRecordSo.auction, which decides whether it is accepted.
	 */
	@CmdMapper(value = "/bonus/auction.do")
	public Object auction(XLHttpRequest request, XLHttpResponse response) {
		Map<String, Object> resultMap = new HashMap<String, Object>();
		MainParam mainParam = null;
		try {
			mainParam = getMainParam(request, response, true);
		} catch (Exception e) {
			resultMap.put("code", "19");
			resultMap.put("msg", e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
		}
		AuctionRecord record = new AuctionRecord();
		record.setUserId(mainParam.getUserid() + "");
		record.setUserName(getUserName(request));
		// The stored bid address is this fixed loopback literal; no client address is read from
		// the request.
		record.setAuctionIp("127.0.0.1");
		record.setAuctionProductId(request.getParameterLong("auctionProductId"));
		// bonusNum is taken as sent; any validation against price, increment or balance is left to
		// AuctionRecordSo.auction.
		record.setBonusNum(request.getParameterInteger("bonusNum"));
		record.setActNo("auctionbonus");
		try {
			AuctionRecordSo so = new AuctionRecordSo();
			so.auction(record);
			resultMap.put("code", "00");
		} catch (NiuRuntimeException e) {
			// A NiuRuntimeException passes its own code to the client; any other exception becomes
			// "99". Both cases log the user and product ids.
			resultMap.put("code", e.code);
			resultMap.put("msg", e.getMessage());
			logger.error("aution fail userid[" + record.getUserId() + "]product[" + record.getAuctionProductId() + "]");
		} catch (Exception e) {
			resultMap.put("code", "99");
			resultMap.put("msg", e.getMessage());
			logger.error("aution fail userid[" + record.getUserId() + "]product[" + record.getAuctionProductId() + "]");
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);

	}

	/**
	 * Any exception, including a null entity from the lookup making getNickname throw, yields "".
	 * Callers treat "" or null as "no nickname" and fall back to the user name.
	 */
	private String getNickName(String userName) {
		try {
			UserEntitry userEntitry = UserUtility.getUserEntitryByUserName(userName);
			return userEntitry.getNickname();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Claim flow for a won item, checked in order: "13" for an empty auctionNo, "1055" for a
	 * missing, invalid or unwon record, "1051" when bonusStatus is not "2", "99" when the owner
	 * differs. An item already given out returns its stored details without giving it out again.
	 */
	@CmdMapper(value = "/bonus/exchangeauctionproduct.do")
	public Object exchangeAuctionProduct(XLHttpRequest request, XLHttpResponse response) {
		Map<String, Object> resultMap = new HashMap<String, Object>();
		try {
			MainParam mainParam = getMainParam(request, response, true);
			String auctionNo = request.getParameter("auctionNo", "");
			String userId = mainParam.getUserid() + "";
			// The default is "0", so the "未选区" check further down fires only when the client sends
			// an explicit empty serverId.
			String serverId = request.getParameter("serverId", "0");
			String roleId = request.getParameter("roleId", "");
			if ("".equals(auctionNo)) {
				throw new NiuRuntimeException("13", "参数错误");
			}

			AuctionRecord record = FacadeFactory.INSTANCE.getAuctionRecordBo().findOne(auctionNo);
			if (record == null || !record.getIsValid() || !record.getIsBidded()) {
				throw new NiuRuntimeException("1055", "竞拍编号[" + auctionNo + "]对应记录不存在");
			}

			if (!"2".equals(record.getBonusStatus())) {
				throw new NiuRuntimeException("1051", "竞拍编号[" + auctionNo + "]对应记录未口积分");
			}

			if (!userId.equals(record.getUserId())) {
				throw new NiuRuntimeException("99", "UID不一致");
			}

			if ("2".equals(record.getGiveOutProductStatus())) {
				AuctionProduct product = FacadeFactory.INSTANCE.getAuctionProductBo().findOne(record.getAuctionProductId());
				BaseProduct bp = FacadeFactory.INSTANCE.getBaseProductBo().findOne(product.getBaseProductId());
				resultMap.put("code", "00");
				resultMap.put("successTips", bp.getSuccessTip() == null ? "" : bp.getSuccessTip());
				resultMap.put("successTipLink", bp.getSuccessTiplink() == null ? "" : bp.getSuccessTiplink());
				resultMap.put("giveOutType", bp.getGiveOutType());
				resultMap.put("serialnumber", record.getSerialNum());
				return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
			}

			// The new timestamp is kept and compared after the record is re-read. The end and
			// selection checks run between the two steps.
			long timestamp = FacadeFactory.INSTANCE.getAuctionRecordBo().updateTimestamp(record.getSeqId());

			AuctionProduct product = FacadeFactory.INSTANCE.getAuctionProductBo().findOne(record.getAuctionProductId());
			// An unfinished auction stops the claim with "1056" after the timestamp has already
			// been bumped.
			boolean isEnd = AuctionRecordSo.checkAuctionEnd(product);
			if (!isEnd) {
				throw new NiuRuntimeException("1056", "竞拍未结束");
			}

			if (product.getIsSelectFenQu() && "".equals(serverId)) {
				throw new NiuRuntimeException("1057", "未选区");
			}

			if (product.getIsSelectFenQu() && product.getIsSelectRole() && "".equals(roleId)) {
				throw new NiuRuntimeException("1058", "未选角色");
			}

			// The record is re-read to see whether another request bumped the timestamp in the
			// meantime.
			record = FacadeFactory.INSTANCE.getAuctionRecordBo().findOne(auctionNo);
			// If another claim called updateTimestamp on the same record after this one did, the
			// stored value differs and this request stops with "1059". Only one of two concurrent
			// claims reaches giveOutProduct.
			if (timestamp != record.getTimestamp()) {
				throw new NiuRuntimeException("1059", "兑换太频繁");
			}

			// The chosen server and role are saved to the record before giveOutProduct. The record
			// returned by that call supplies the serial number sent back.
			record.setRoleId(roleId);
			record.setServerId(serverId);
			FacadeFactory.INSTANCE.getAuctionRecordBo().update(record);

			record = AuctionRecordSo.giveOutProduct(record, product);

			BaseProduct bp = FacadeFactory.INSTANCE.getBaseProductBo().findOne(product.getBaseProductId());
			resultMap.put("code", "00");
			resultMap.put("successTips", bp.getSuccessTip() == null ? "" : bp.getSuccessTip());
			resultMap.put("successTipLink", bp.getSuccessTiplink() == null ? "" : bp.getSuccessTiplink());
			resultMap.put("giveOutType", bp.getGiveOutType());
			resultMap.put("serialnumber", record.getSerialNum());
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);

		} catch (NiuRuntimeException e) {
			logger.error("领取失败：", e);
			resultMap.put("code", e.code);
			resultMap.put("msg", e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
		} catch (Exception e) {
			logger.error("领取失败：", e);
			resultMap.put("code", "19");
			resultMap.put("msg", e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
		}

	}

	/**
	 * 0--未开始 1--进行中 2--结束了
	 */
	private static int auctionProductStatus(AuctionProduct auctionProduct) {
		// Status comes from text comparison, so it is correct only while now() and the stored
		// times share a format whose text order matches time order. Example: start "10:00", end
		// "12:00", now "11:00" gives 1. When now equals start the result is 1, and when now equals
		// end it is 2.
		String nowStr = now();
		if (auctionProduct.getStartAuctionTime().compareTo(nowStr) > 0) {
			return 0;
		} else if (auctionProduct.getEndAuctionTime().compareTo(nowStr) > 0) {
			return 1;
		} else {
			return 2;
		}
	}

	/**
	 * 0--未结束且未中标 1--未结束且中标 2--已结束未中标 3--已结束中标
	 */
	private static String changeStatus(AuctionProduct product, AuctionRecord record) {
		// Example: an ended auction with a winning record gives "3", and an ended one with a
		// losing record gives "2". While not ended, including before the start, only isBidded
		// decides between "1" and "0".
		int productStatus = auctionProductStatus(product);
		if (productStatus == 2 && record.getIsBidded()) {
			return "3";
		}
		if (productStatus == 2 && !record.getIsBidded()) {
			return "2";
		}
		return record.getIsBidded() ? "1" : "0";
	}
}
