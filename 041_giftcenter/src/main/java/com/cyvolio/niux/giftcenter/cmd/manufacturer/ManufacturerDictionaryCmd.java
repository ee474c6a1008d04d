/*
 * Read-only dictionary endpoints that give manufacturer pages lists to pick from: all games of one
 * type, and one manufacturer's gifts. Game lists never call getMainParam. Gift lists require login
 * and a "0" from ManufacturerUtils.check before querying. Every query sorts newest first and
 * reduces each entity to a two-entry map of id and name, wrapped with code 1.
 */
package com.cyvolio.niux.giftcenter.cmd.manufacturer;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.DefaultCmd;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.netty.httpserver.component.XLHttpResponse.ContentType;
import com.cyvolio.niux.data.giftcenter.facade.FacadeFactory;
import com.cyvolio.niux.data.giftcenter.vo.PackageGames;
import com.cyvolio.niux.data.giftcenter.vo.PackageMobilegameGift;
import com.cyvolio.niux.data.giftcenter.vo.PackageWebgameGift;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ManufacturerDictionaryCmd extends DefaultCmd {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(ManufacturerDictionaryCmd.class);
	
	/**
	 * Passes game type 1, and mobileGames passes 2; the type is the only difference between them.
	 */
	@CmdMapper("/dictionary/webGameLists.do")
	public Object webGames(XLHttpRequest request, XLHttpResponse response){
		response.setInnerContentType(ContentType.plain);
		List<Map<String,Object>> rtnlist = getTypeGames(1);
		return JsonObjectUtil.getRtnAndDataJsonObject(1, rtnlist);
	}
	
	@CmdMapper("/dictionary/mobileGameLists.do")
	public Object mobileGames(XLHttpRequest request, XLHttpResponse response){
		response.setInnerContentType(ContentType.plain);
		List<Map<String,Object>> rtnlist = getTypeGames(2);
		return JsonObjectUtil.getRtnAndDataJsonObject(1, rtnlist);
	}
	
	/**
	 * Filters PackageGames by gameType, newest editTime first, and maps each row to gameId (its
	 * seqid) and gameName, keeping query order.
	 */
	private List<Map<String,Object>> getTypeGames(Integer type) {
		PackageGames query = new PackageGames();
		query.setGameType(type);
		Page page = new Page();
		page.addOrder("editTime", OrderType.DESC);
		List<PackageGames> list = FacadeFactory.INSTANCE.getBaseSo().findObjects(query, page);
		List<Map<String,Object>> rtnlist = new ArrayList<Map<String,Object>>();
		for(PackageGames games:list){
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("gameId", games.getSeqid());
			map.put("gameName", games.getGameName());
			rtnlist.add(map);
		}
		return rtnlist;
	}
	
	@CmdMapper("/dictionary/getWebGifts.do")
	public Object getWebGifts(XLHttpRequest request, XLHttpResponse response){
		response.setInnerContentType(ContentType.plain);
		try {
			MainParam mainParam = getMainParam(request, response, true);
			String userId = mainParam.getUserid()+"";
			// A missing manufactorerId defaults to -1, so it and any value below 1 get -2 before
			// the permission check runs.
			Long manufactorerId = request.getParameterLong("manufactorerId",-1l);
			if(manufactorerId<1){
				return JsonObjectUtil.getRtnAndDataJsonObject(-2, "参数不正确");
			}
			// ManufacturerUtils.check returns "0" to continue, and any other string is sent back
			// unchanged as the reply.
			String check = ManufacturerUtils.check(mainParam, userId, manufactorerId);
			if(!check.equals("0")){
				return check;
			}
			// gameId defaults to 0 and the filter is set only for a positive value, so omitting it
			// lists the manufacturer's gifts for every game.
			Long gameId = request.getParameterLong("gameId",0l);
			PackageWebgameGift  gift = new PackageWebgameGift();
			gift.setPlatformId(manufactorerId);
			// Matches gifts on platformId, which is set to the manufacturer id, and lists only
			// those with packageStatus 1.
			gift.setPackageStatus(1);
			if(gameId != null && gameId >0){
				gift.setGameId(gameId);
				
			}
			Page page = new Page();
			page.addOrder("applyTime", OrderType.DESC);
			List<PackageWebgameGift> gifts = FacadeFactory.INSTANCE.getBaseSo().findObjects(gift, page);
			List<Map<String, Object>> list= new ArrayList<Map<String,Object>>();
			for(PackageWebgameGift g : gifts){
				// Capacity 2 fits the two entries put into each map.
				Map<String, Object> map = new HashMap<String, Object>(2);
				map.put("giftId", g.getSeqid());
				map.put("giftName", g.getPackageName());
				list.add(map);
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(1, list);
		} catch (Exception e) {
			e.printStackTrace();
			LOGGER.error("alterTestServer.do异常："+e.getMessage());
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(4, "服务器异常");
	}
	
	/**
	 * Same flow as getWebGifts, run against PackageMobilegameGift with identical parameters,
	 * filters and reply shape.
	 */
	@CmdMapper("/dictionary/getMobileGifts.do")
	public Object getMobileGifts(XLHttpRequest request, XLHttpResponse response){
		response.setInnerContentType(ContentType.plain);
		try {
			MainParam mainParam = getMainParam(request, response, true);
			String userId = mainParam.getUserid()+"";
			Long manufactorerId = request.getParameterLong("manufactorerId",-1l);
			if(manufactorerId<1){
				return JsonObjectUtil.getRtnAndDataJsonObject(-2, "参数不正确");
			}
			String check = ManufacturerUtils.check(mainParam, userId, manufactorerId);
			if(!check.equals("0")){
				return check;
			}
			Long gameId = request.getParameterLong("gameId",0l);
			PackageMobilegameGift gift = new PackageMobilegameGift();
			gift.setPlatformId(manufactorerId);
			gift.setPackageStatus(1);
			if(gameId != null&&gameId>0){
				gift.setGameId(gameId);
			}
			
			Page page = new Page();
			page.addOrder("applyTime", OrderType.DESC);
			List<PackageMobilegameGift> gifts = FacadeFactory.INSTANCE.getBaseSo().findObjects(gift, page);
			
			List<Map<String, Object>> list= new ArrayList<Map<String,Object>>();
			for(PackageMobilegameGift g : gifts){
				Map<String, Object> map = new HashMap<String, Object>(2);
				map.put("giftId", g.getSeqid());
				map.put("giftName", g.getPackageName());
				list.add(map);
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(1, list);
		} catch (Exception e) {
			e.printStackTrace();
			LOGGER.error("alterTestServer.do异常："+e.getMessage());
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(4, "服务器异常");
	}

}
