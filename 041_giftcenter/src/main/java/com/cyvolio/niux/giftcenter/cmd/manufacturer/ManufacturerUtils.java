/*
 * Gives the maker-portal commands one ownership check and one timestamp format. check loads the
 * maker by id through the base service and returns the literal "0" on success, so callers compare
 * against that string and otherwise send the JSON error straight back.
 */
package com.cyvolio.niux.giftcenter.cmd.manufacturer;

import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.niux.data.giftcenter.facade.FacadeFactory;
import com.cyvolio.niux.data.giftcenter.vo.PackageManufacturer;

import java.util.Date;

import org.apache.commons.lang.time.DateFormatUtils;

/**
 * 厂商后台各命令共用的权限检查和时间
 */
public class ManufacturerUtils {

	/**
	 * 登录帐号必须是该厂商绑定的帐号，且厂商已审核通过
	 * @return 通过时为 "0"，否则为返回给调用方的 JSON
	 */
	public static String check(MainParam mainParam, String userId, Long manufactorerId) {
		PackageManufacturer manufacturer = FacadeFactory.INSTANCE.getBaseSo().findById(PackageManufacturer.class, manufactorerId);
		if (manufacturer == null || manufacturer.getStatus() == null || manufacturer.getStatus() != 1) {
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, "没有权限");
		}
		// The ids are compared as strings, so the signed-in user id must be passed as text. A null
		// userId throws NullPointerException here.
		if (!userId.equals(manufacturer.getUserid())) {
			return JsonObjectUtil.getRtnAndDataJsonObject(-5, "请核对您的权限");
		}
		return "0";
	}

	/**
	 * 当前时间 yyyy-MM-dd HH:mm:ss
	 */
	public static String now() {
		return DateFormatUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss");
	}
}
