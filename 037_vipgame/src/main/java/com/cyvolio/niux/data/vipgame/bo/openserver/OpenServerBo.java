/*
 * Declares one lookup that returns open-server records for a formatted date string supplied by the
 * caller.
 */
package com.cyvolio.niux.data.vipgame.bo.openserver;

import com.cyvolio.niux.data.vipgame.dto.OpenServerBean;

import java.util.List;

public interface OpenServerBo {
	/**
	 * 获取当前月所有开服数据
	 */
	public List<OpenServerBean> getAllOpenServerList(String formatDate);
	
}
