/*
 * Extends BaseDaoImpl; fetching new gifts for a link and fetching a user's orders both throw
 * UnsupportedOperationException on every call, naming the method in the message.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.vipgame.dto.MoblieGameOrderDto;
import com.cyvolio.niux.data.vipgame.dto.WelfareDto;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;

import java.util.List;

/**
 * 手游福利和订单的查询；没有调用方
 */
public class MobileWelfareDaoImpl extends BaseDaoImpl implements MobileWelfareDao {

	@Override
	public List<WelfareDto> getNewGift(LinkInfo linkInfo) {
		throw new UnsupportedOperationException("MobileWelfareDao.getNewGift");
	}

	@Override
	public List<MoblieGameOrderDto> getMyOrders(long userId) {
		throw new UnsupportedOperationException("MobileWelfareDao.getMyOrders");
	}
}
