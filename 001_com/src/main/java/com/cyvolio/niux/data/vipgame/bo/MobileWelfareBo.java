/*
 * Business contract that returns the gift list shown for newly recommended games.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.dto.WelfareDto;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;

import java.util.List;

public interface MobileWelfareBo {
	
	
	/**
	 * 新游推荐礼包
	 */
	List<WelfareDto> getNewGift(LinkInfo linkinfo);
}
