/*
 * Serves a cached list of recent winners of the platform game draw. The first request fills the
 * static prizeList and starts a timer that rebuilds it every five minutes, and later requests just
 * read it. getPrizeLists takes the newest winners of each higher prize, tops the list up to eight
 * with ONE winners and shuffles it. The timer cancels itself once the activity in the
 * platformGameActBo property reaches status 2 or more, leaving the last list in place.
 */
package com.cyvolio.niux.center.cmd.activity.platformgame;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.util.ActivityUtil;
import com.cyvolio.niux.data.active.facade.FacadeFactory;
import com.cyvolio.niux.data.active.vo.PlatformGamePrize;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class PlatformGameActPrizeListCmd extends DefaultCmd {

	private static Logger logger = Log.getLogger(PlatformGameActPrizeListCmd.class);
	@CmdMapper("/platformgame/getPrizeList.do")
	public Object getPrizeList(XLHttpRequest request, XLHttpResponse response) {
		try {
			// If getPrizeLists throws here, prizeList stays null and no timer is started, so the
			// next request tries again.
			if (prizeList == null) {
				prizeList = this.getPrizeLists();
				this.updateTask();
			}
			Map<String, Object> result = new HashMap<String, Object>();
			result.put("prizeList", prizeList);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		} catch (Exception e) {
			return error("网络忙,请稍后再试！");
		}
	}

	private void updateTask() {
		// 1000 * 60 * 5 ms is 300000 ms, or five minutes, and the first refresh runs one period
		// after scheduling.
		long period = 1000 * 60 * 5;
		final Timer timer = new Timer("getPlatformGameActPrizeList");
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					// The list is rebuilt before the status check, so one last refresh still
					// happens after the activity ends.
					prizeList = getPrizeLists();
					// 如果大全已经结束，停止更新
					if (ActivityUtil.getActStatus(EnvPropertyUtil.loadProperty("niux", "platformGameActBo")) >= 2)
						timer.cancel();
				} catch (Exception e) {
					// A failed refresh is logged and the previous list kept, and the timer keeps
					// running.
					logger.error("定时更新大全抽奖名单异常", e);
				}
			}
		}, period, period);
	}
	
	private static List<GetPrizeInfo> prizeList;

	private List<GetPrizeInfo> prizeLists;

	public List<GetPrizeInfo> getPrizeLists() {
		PlatformGamePrize platformGamePrize = new PlatformGamePrize();
		platformGamePrize.setPrizetype(PlatformGameActPrizeEnum.ONE.name());

		List<GetPrizeInfo> list = new ArrayList<GetPrizeInfo>();
		// This one Page, on page 1 and sorted by prizetime descending, is reused by every query
		// below with only its size changed, so each query returns the newest winners of one prize
		// type.
		Page page = new Page(1, 10);
		page.addOrder("prizetime", OrderType.DESC);
		
		// The per-type quotas are 1 VIP_HALF_YEAR, 2 TWO, 1 VIP_QUARTER_YEAR and 1 VIP_MONTH, so
		// at most five entries come before the ONE top-up.
		platformGamePrize = new PlatformGamePrize();
		platformGamePrize.setPrizetype(PlatformGameActPrizeEnum.VIP_HALF_YEAR.name());
		page.setPageSize(1);
		List<PlatformGamePrize> temps = FacadeFactory.INSTANCE.getPlatformGamePrizeBo().find(platformGamePrize, page);
		for (PlatformGamePrize temp : temps) {
			list.add(new GetPrizeInfo(temp.getUsername(), temp.getPrizetype()));
		}
		
		platformGamePrize = new PlatformGamePrize();
		platformGamePrize.setPrizetype(PlatformGameActPrizeEnum.TWO.name());
		page.setPageSize(2);
		temps = FacadeFactory.INSTANCE.getPlatformGamePrizeBo().find(platformGamePrize, page);
		for (PlatformGamePrize temp : temps) {
			list.add(new GetPrizeInfo(temp.getUsername(), temp.getPrizetype()));
		}
		
		platformGamePrize = new PlatformGamePrize();
		platformGamePrize.setPrizetype(PlatformGameActPrizeEnum.VIP_QUARTER_YEAR.name());
		page.setPageSize(1);
		temps = FacadeFactory.INSTANCE.getPlatformGamePrizeBo().find(platformGamePrize, page);
		for (PlatformGamePrize temp : temps) {
			list.add(new GetPrizeInfo(temp.getUsername(), temp.getPrizetype()));
		}
		
		platformGamePrize = new PlatformGamePrize();
		platformGamePrize.setPrizetype(PlatformGameActPrizeEnum.VIP_MONTH.name());
		page.setPageSize(1);
		temps = FacadeFactory.INSTANCE.getPlatformGamePrizeBo().find(platformGamePrize, page);
		for (PlatformGamePrize temp : temps) {
			list.add(new GetPrizeInfo(temp.getUsername(), temp.getPrizetype()));
		}
		
		// ONE winners fill the list up to eight entries; for example, if only 3 higher-prize
		// winners were found, liftSize is 5 and the five newest ONE winners are added.
		int liftSize = 8 - list.size();
		if (liftSize > 0) {
			platformGamePrize = new PlatformGamePrize();
			platformGamePrize.setPrizetype(PlatformGameActPrizeEnum.ONE.name());
			page.setPageSize(liftSize);
			temps = FacadeFactory.INSTANCE.getPlatformGamePrizeBo().find(platformGamePrize, page);
			for (PlatformGamePrize temp : temps) {
				list.add(new GetPrizeInfo(temp.getUsername(), temp.getPrizetype()));
			}
		}
		
		// Shuffling mixes the prize tiers, so the reply does not list them in query order.
		Collections.shuffle(list);
		
		return list;
	}

	/**
	 * Holds one list entry: the winner's user name and the prize's enum name as stored in
	 * prizetype.
	 */
	private static class GetPrizeInfo {
		private String userName;

		private String prizeType;

		private GetPrizeInfo() {

		}

		private GetPrizeInfo(String userName, String prizeType) {
			this.prizeType = prizeType;
			this.userName = userName;
		}

		public String getUserName() {
			return userName;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public String getPrizeType() {
			return prizeType;
		}

		public void setPrizeType(String prizeType) {
			this.prizeType = prizeType;
		}
	}
	
	private String error(String errmsg) {
		// Unlike the draw command's error, this one puts the message in a map under "msg" and
		// returns it as the data of an rtn 1 reply.
		Map<String, String> error = new HashMap<String, String>();
		error.put("msg", errmsg);
		return JsonObjectUtil.getRtnAndDataJsonObject(1, error);
	}
}
