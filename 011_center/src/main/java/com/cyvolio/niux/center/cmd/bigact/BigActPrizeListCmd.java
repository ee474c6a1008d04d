/*
 * Serves a winners list for the draw, built from the newest stored awards of several prize types
 * and held in a static field. The first request builds the list and starts a timer that rebuilds
 * it every five minutes, stopping once the activity status reaches 2 or more. Later requests
 * return the cached list as it stands. Any exception is logged and answered with code 1 and a busy
 * message.
 */
package com.cyvolio.niux.center.cmd.bigact;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.util.ActivityConstant;
import com.cyvolio.niux.center.util.ActivityUtil;
import com.cyvolio.niux.data.active.facade.FacadeFactory;
import com.cyvolio.niux.data.active.vo.BigActPrize;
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
public class BigActPrizeListCmd extends DefaultCmd {
	
	private static Logger logger = Log.getLogger(BigActPrizeListCmd.class);
	
	/**
	 * Shared by all requests and replaced wholesale by the timer thread; it is null only until the
	 * first request.
	 */
	private static List<GetPrizeInfo> prizeList;
	
	@CmdMapper("/bigact/getPrizeList.do")
	public Object getPrizeList(XLHttpRequest request, XLHttpResponse response){
		try {
			// The first request builds the list synchronously and starts the refresh timer; after
			// that, the cached value is served even if every refresh fails.
			if(prizeList == null){
				prizeList = getPrizeLists();
				updateTask();
			}
			
			Map<String, Object> result = new HashMap<String,Object>();
			result.put("prizeList", prizeList);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		} catch (Exception e) {
			logger.error("抽奖接口异常",e);
			return error("网络忙,请稍后再试！");
		}
	}
	
	private void updateTask(){
		// The first refresh runs one period after the first request, then every 5 minutes after
		// that.
		final long period = 5 * 60* 1000;//5分钟更新一次
		final Timer timer = new Timer("getPrizeList");
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					prizeList = getPrizeLists();
					// The status check comes after the refresh, so one last update still happens
					// once the activity has ended; a refresh that throws skips this check, and the
					// timer keeps running.
					if(ActivityUtil.getActStatus(ActivityConstant.BIG_ACT_NO) >= 2){
						timer.cancel(); 
					}
				} catch (Exception e) {
					logger.error("定时更新大全抽奖名单异常",e);
				}
			}
		}, period, period);
		
	}
	
	/**
	 * Collects the newest winners per type: at most 10 ONE, 2 VIP_HALF_YEAR, 6 TWO, 3
	 * VIP_QUARTER_YEAR, 4 THREE and 5 BAIJING_VIP_MONTH, for up to 30 entries. WELCOME and
	 * VIP_YEAR are never listed.
	 */
	private List<GetPrizeInfo> getPrizeLists(){
		BigActPrize bigActPrize  = new BigActPrize();
		bigActPrize.setPrizetype(BigActPrizeEnum.ONE.name());
		Page page = new Page(1,10);
		// This same Page, with its descending prizetime order, is reused for every query below;
		// only the page size changes.
		page.addOrder("prizetime", OrderType.DESC);
		List<GetPrizeInfo> list = new ArrayList<GetPrizeInfo>();
		List<BigActPrize> bigActPrizeList = FacadeFactory.INSTANCE.getBigActPrizeBo().find(bigActPrize, page);
		for (BigActPrize temp : bigActPrizeList) {			
			// Each row stores the constant name, which valueOf maps back to the enum so the client
			// gets the numeric prizeId.
			list.add(new GetPrizeInfo(temp.getNickname(),
					BigActPrizeEnum.valueOf(temp.getPrizetype()).getPrizeId()));
		}
		
		// A fresh filter object is used for each query, so only the prize type differs between
		// them.
		bigActPrize  = new BigActPrize();
		bigActPrize.setPrizetype(BigActPrizeEnum.VIP_HALF_YEAR.name());
		page.setPageSize(2);
		bigActPrizeList = FacadeFactory.INSTANCE.getBigActPrizeBo().find(bigActPrize, page);
		for (BigActPrize temp : bigActPrizeList) {			
			list.add(new GetPrizeInfo(temp.getNickname(),
					BigActPrizeEnum.valueOf(temp.getPrizetype()).getPrizeId()));
		}
		
		bigActPrize  = new BigActPrize();
		bigActPrize.setPrizetype(BigActPrizeEnum.TWO.name());
		page.setPageSize(6);
		bigActPrizeList = FacadeFactory.INSTANCE.getBigActPrizeBo().find(bigActPrize, page);
		for (BigActPrize temp : bigActPrizeList) {			
			list.add(new GetPrizeInfo(temp.getNickname(),
					BigActPrizeEnum.valueOf(temp.getPrizetype()).getPrizeId()));
		}
		
		bigActPrize  = new BigActPrize();
		bigActPrize.setPrizetype(BigActPrizeEnum.VIP_QUARTER_YEAR.name());
		page.setPageSize(3);
		bigActPrizeList = FacadeFactory.INSTANCE.getBigActPrizeBo().find(bigActPrize, page);
		for (BigActPrize temp : bigActPrizeList) {			
			list.add(new GetPrizeInfo(temp.getNickname(),
					BigActPrizeEnum.valueOf(temp.getPrizetype()).getPrizeId()));
		}
		
		bigActPrize  = new BigActPrize();
		bigActPrize.setPrizetype(BigActPrizeEnum.THREE.name());
		page.setPageSize(4);
		bigActPrizeList = FacadeFactory.INSTANCE.getBigActPrizeBo().find(bigActPrize, page);
		for (BigActPrize temp : bigActPrizeList) {			
			list.add(new GetPrizeInfo(temp.getNickname(),
					BigActPrizeEnum.valueOf(temp.getPrizetype()).getPrizeId()));
		}
		
		bigActPrize  = new BigActPrize();
		bigActPrize.setPrizetype(BigActPrizeEnum.BAIJING_VIP_MONTH.name());
		page.setPageSize(5);
		bigActPrizeList = FacadeFactory.INSTANCE.getBigActPrizeBo().find(bigActPrize, page);
		for (BigActPrize temp : bigActPrizeList) {			
			list.add(new GetPrizeInfo(temp.getNickname(),
					BigActPrizeEnum.valueOf(temp.getPrizetype()).getPrizeId()));
		}
		
		// Shuffling mixes the types so the list is not grouped by prize, and the order changes on
		// each rebuild.
		Collections.shuffle(list);
		return list;
	}
	
	/**
	 * Client-facing entry; prizetype holds the prize's numeric prizeId, not its name.
	 */
	private static class GetPrizeInfo{
		private String nickname;
		private Integer prizetype;
		
		private GetPrizeInfo(String nickname, Integer prizetype) {
			this.nickname = nickname;
			this.prizetype = prizetype;
		}

		public String getNickname() {
			return nickname;
		}
		public void setNickname(String nickname) {
			this.nickname = nickname;
		}
		public Integer getPrizetype() {
			return prizetype;
		}
		public void setPrizetype(Integer prizetype) {
			this.prizetype = prizetype;
		}
	}
	
	/**
	 * Errors use code 1, with the text under msg.
	 */
	private String error(String errmsg){
		Map<String,String> error = new HashMap<String,String>();
		error.put("msg", errmsg);
		return JsonObjectUtil.getRtnAndDataJsonObject(1, error);
	}
	
}
