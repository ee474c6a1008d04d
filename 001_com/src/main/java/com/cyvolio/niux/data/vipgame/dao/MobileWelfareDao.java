/*
 * Data-access contract that loads the new-game gift list for a LinkInfo.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.cyvolio.niux.data.vipgame.dto.WelfareDto;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;

import java.util.List;

public interface MobileWelfareDao {
	/**
	 * 新游推荐礼包
	 */
	List<WelfareDto> getNewGift(LinkInfo linkinfo);
}
