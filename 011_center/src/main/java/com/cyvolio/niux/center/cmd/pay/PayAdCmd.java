/*
 * Serves the pay-page advert for link location "308". It fetches the best valid link for the
 * requested game and for the default id "000000", keeps one of the two, and returns its title, url
 * and picture url. Missing fields become empty strings. Code "00" means a link was found and "01"
 * means none; the outer result is always 0.
 */
package com.cyvolio.niux.center.cmd.pay;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * <code>PayAdCmd</code>
 * <p>
 * 支付广告显示CMD类
 */

@Service
public class PayAdCmd extends DefaultCmd{

	/**
	 * Formats the current time that getValidLi uses as the validity bound of its query.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	@CmdMapper("/pay/getPayAdv308.do")
	public Object getPayAdv308(XLHttpRequest request, XLHttpResponse response){
		
		String linklocid = "308";
		
		String niuxId = "000000";
		
		// Without a gameId parameter both lookups use the default id and return the same link.
		String gameId = request.getParameter("gameId", niuxId);

		LinkInfo gameLi = getValidLi(linklocid, gameId);
		
		LinkInfo niuLi = getValidLi(linklocid, niuxId);
		
		LinkInfo lastLi = validateLi(gameLi, niuLi);
		
		Map<String, String> map = new HashMap<String, String>();
		
		if(lastLi != null){
			
			map.put("title", lastLi.getLinktitle()==null?"":lastLi.getLinktitle());
			
			map.put("url", lastLi.getLinkurl()==null?"":lastLi.getLinkurl());
			
			map.put("picUrl", lastLi.getPicurl()==null?"":lastLi.getPicurl());
			
			map.put("code", "00");
			
		}else{
			
			map.put("code", "01");
		}
		
		return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
	}
	
	
	/**
	 * Queries valid, non-test links for the location and game, with tovaliddatetime set to now.
	 * Results are sorted by displaysort (OrderType.ESC) and then validdatetime descending, and
	 * only the first row of a one-row page is returned. Returns null when nothing matches.
	 */
	public LinkInfo getValidLi(String linklocid,String gameId){
		
		LinkInfo li = new LinkInfo();
		
        li.setLinklocid(linklocid);
		
		li.setGameidbytuijian(gameId);
		
		li.setTovaliddatetime(sdf.format(new Date()));
		
		li.setIstest(false);
		
		li.setIsvalid(true);
		
		Page page = new Page();
		
		page.setPageNo(1);
		
		page.setPageSize(1);
		
		page.addOrder("displaysort", OrderType.ESC);
		
		page.addOrder("validdatetime", OrderType.DESC);
		
		List<LinkInfo> lilist = FacadeFactory.INSTANCE.getLinkInfoBo().find(li, page);
		
		return (lilist == null || lilist.size() == 0) ? null : lilist.get(0);
	}
	
	/**
	 * Prefers the lower displaysort; on a tie the later validdatetime wins, and on a full tie li2
	 * wins. A null argument yields the other. Example: sorts 3 and 5 give li1; equal sorts with
	 * li1's time later also give li1.
	 */
	private LinkInfo validateLi(LinkInfo li1,LinkInfo li2){
		
		if(li1 == null){
			return li2;
		}
		
		if(li2 == null){
			return li1;
		}
		
		if(li1.getDisplaysort().intValue() > li2.getDisplaysort().intValue()){
			return li2;
		}
		
		if(li1.getDisplaysort().intValue() < li2.getDisplaysort().intValue()){
			return li1;
		}
		
		if(li1.getValiddatetime().compareTo(li2.getValiddatetime()) > 0){
			return li1;
		}
		
		return li2;
	}
}
