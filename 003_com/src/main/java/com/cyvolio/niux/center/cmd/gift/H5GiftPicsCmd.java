/*
 * Serves an HTTP endpoint that returns a gift picture URL as JSON. The handler reads the current
 * entry through a cache lookup. On a miss, it queries the database for the entry with the latest
 * validdatetime under "830" and caches any non-null result. It returns code 1 with a message when
 * nothing is found, otherwise code 0 with a "pic" map.
 */
package com.cyvolio.niux.center.cmd.gift;

import com.syriza.common.dao.enums.OrderType;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.cache.CacheManager;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;
import com.cyvolio.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * H5礼包二维码
 * 
 */
@Service
public class H5GiftPicsCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(H5GiftPicsCmd.class.getName());

	/**
	 * 返回礼包二维码
	 */
	@CmdMapper("/gift/getH5GiftTwoDimensionCode.do")
	public Object getH5GiftTwoDimensionCode(XLHttpRequest request, XLHttpResponse response) {

		setInnerContentType(request, response);
		// Null here means neither the cache nor the database had an entry.
		LinkInfo hd = this.getCacheCurrentValidData();
		if (hd == null) {
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "没有有效的配置数据");
		} else {
			// A null picture URL becomes an empty string, so a found entry still yields code 0.
			String gifturl = hd.getPicurl() == null ? "" : hd.getPicurl();
			//活动中没有URL ==》Pic
			Map<String,Object> result = new HashMap<String, Object>();
			result.put("pic", gifturl);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		}

	}

	/**
	 * 从缓存取当前有效的礼包信息,缓存中没有时查数据库
	 */

	private LinkInfo getCacheCurrentValidData() {

		LinkInfo data = null;
		/**
		 * cacheKey = 类名+固定后缀
		 */
		String cacheKey = H5GiftPicsCmd.class.getName() + "H5GiftTwoDimensionCode";

		CacheManager cacheManager = CacheManager.GetInstance();

		Object obj = cacheManager.get(cacheKey);
		// 缓存中无法找到,则取之于数据库
		if (obj == null) {
			data = this.getCurrentValidData();
			// Only non-null results are cached, so an empty query repeats on every request.
			if (data != null) {
				// 放到缓存中
				cacheManager.put(cacheKey, data, 10L);
			}
		} else {
			data = (LinkInfo) obj;
		}

		return data;
	}

	/**
	 * 从数据库取数据
	 */
	private LinkInfo getCurrentValidData() {
		int limit = 1;
		// One row sorted by validdatetime descending picks the latest-valid entry.
		List<LinkInfo> ls = FacadeFactory.INSTANCE.getLinkInfoBo().getLinkListByOrderByLimit("830", limit, "validdatetime",
				OrderType.DESC, false);
		// A null or empty list both give null.
		if (CollectionUtils.isEmpty(ls)) {
			return null;
		}

		return ls.get(0);

	}

}
