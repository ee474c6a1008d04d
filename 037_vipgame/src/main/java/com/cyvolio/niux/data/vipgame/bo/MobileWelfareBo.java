/*
 * Declares fetching new gifts for a link's details and the orders belonging to one user id.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.dto.MoblieGameOrderDto;
import com.cyvolio.niux.data.vipgame.dto.WelfareDto;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;

import java.util.List;

public interface MobileWelfareBo {
	public List<WelfareDto> getNewGift(LinkInfo linkInfo);
	public List<MoblieGameOrderDto> getMyOrders(long uid);
}
