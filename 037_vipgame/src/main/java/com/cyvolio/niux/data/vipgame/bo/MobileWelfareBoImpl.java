/*
 * Spring service that forwards the new-gift and my-orders lookups to the autowired
 * MobileWelfareDao, returning its lists without change.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.dao.MobileWelfareDao;
import com.cyvolio.niux.data.vipgame.dto.MoblieGameOrderDto;
import com.cyvolio.niux.data.vipgame.dto.WelfareDto;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MobileWelfareBoImpl implements MobileWelfareBo {
	@Autowired
	private MobileWelfareDao mobileWelfareDao;
	@Override
	public List<WelfareDto> getNewGift(LinkInfo linkInfo) {
		
		return mobileWelfareDao.getNewGift(linkInfo);
	}
	@Override
	public List<MoblieGameOrderDto> getMyOrders(long uid) {

		return mobileWelfareDao.getMyOrders(uid);
	}

}
