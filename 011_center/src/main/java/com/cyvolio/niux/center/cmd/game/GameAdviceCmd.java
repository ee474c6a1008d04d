/*
 * Returns promotional link data for a game and a flag that says whether its menu is shown. Both
 * values come from link records for the game, read through the shared link-info business object:
 * location "309" supplies the advert and location "212" supplies the flag, which isShowMenu reads.
 */
package com.cyvolio.niux.center.cmd.game;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class GameAdviceCmd extends DefaultCmd {

	@CmdMapper("/game/getgameplaypageappointadv.do")
	public Object getGamePlayPageAppointAdv(XLHttpRequest request, XLHttpResponse response){

		String gameId = request.getParameter("gameId");

		// A null or empty gameId returns code 13 before any lookup.
		if (gameId == null || "".equals(gameId)) {
			return JsonObjectUtil.getRtnAndDataJsonObject(
					13, "参数异常");
		}

		LinkInfo linkInfo = FacadeFactory.INSTANCE.getLinkInfoBo()
				.getGameValidteLinkInfoByLinkLocId_v2("309", gameId, false);

		Map<String, Object> map = new HashMap<String, Object>();
		// Without a link the "adv" key is left out. With one, its three fields are always strings,
		// with null replaced by "".
		if (linkInfo != null) {
			Map<String, String> tempMap = new HashMap<String, String>();
			tempMap.put("title", linkInfo.getLinktitle() == null ? "" : linkInfo.getLinktitle());
			tempMap.put("url", linkInfo.getLinkurl() == null ? "" : linkInfo.getLinkurl());
			tempMap.put("picUrl", linkInfo.getPicurl() == null ? "" : linkInfo.getPicurl());
			map.put("adv",tempMap);
		}
		map.put("isShowMenu",isShowMenu(gameId));

		return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
	}

	/**
	 * True only when the "212" link exists and its ext3 is exactly "true". A missing link, a null
	 * ext3 or any other text such as "TRUE" gives false.
	 */
	public boolean isShowMenu(String gameId){

		LinkInfo linkInfo= FacadeFactory.INSTANCE.getLinkInfoBo()
				.getGameValidteLinkInfoByLinkLocId("212",gameId,false);

		if(linkInfo ==null ||linkInfo.getExt3()==null)
			return false;
		if("true".equals(linkInfo.getExt3()))
			return true;
		else
			return false;
	}

}
