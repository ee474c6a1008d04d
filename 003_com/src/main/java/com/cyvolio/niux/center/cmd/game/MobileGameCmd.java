/*
 * Keeps one shared timestamp telling clients when the recommended mobile game data last changed:
 * one endpoint reports it and the other resets it to the current time.
 */
package com.cyvolio.niux.center.cmd.game;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class MobileGameCmd extends DefaultCmd {

	private static Logger logger = Log.getLogger(MobileGameCmd.class);

	/**
	 * Static and in memory, so it starts as the class load time, returns to it after every
	 * restart, and each server instance keeps its own value.
	 */
	private static long recTime = System.currentTimeMillis();

	/**
	 * 获取推荐数据的更新时间
	 */
	@CmdMapper("/mobliegame/recommendUpdateInfo.do")
	public Object recommendUpdateInfo(XLHttpRequest request, XLHttpResponse response) {
		try {
			setInnerContentType(request, response);
			Map<String, Object> map = new HashMap<>();
			map.put("rectime", recTime);

			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);

		} catch (Exception e) {
			logger.error("recommendUpdateInfo Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(-100, "网络错误");
		}
	}

	/**
	 * 更新推荐数据的更新时间
	 */
	@CmdMapper("/mobliegame/updateRecommendRecTime.do")
	public Object updateRecommendRecTime(XLHttpRequest request, XLHttpResponse response) {
		try {
			setInnerContentType(request, response);

			recTime = System.currentTimeMillis();
			return JsonObjectUtil.getRtnAndDataJsonObject(0, "success");

		} catch (Exception e) {
			logger.error("recommendUpdateInfo Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(-100, "网络错误");
		}
	}

	/**
	 * Prints the current time in milliseconds, the same form rectime is returned in.
	 */
	public static void main(String[] args) {
		System.out.println(System.currentTimeMillis());
	}

}
