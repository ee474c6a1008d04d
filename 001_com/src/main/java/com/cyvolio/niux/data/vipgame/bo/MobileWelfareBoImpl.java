/*
 * Spring service that implements the welfare contract by passing the LinkInfo straight to the
 * injected MobileWelfareDao and returning its list unchanged, so any filtering happens in the DAO.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.dao.MobileWelfareDao;
import com.cyvolio.niux.data.vipgame.dto.WelfareDto;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MobileWelfareBoImpl implements MobileWelfareBo {

	
	@Autowired
	private MobileWelfareDao mobileWelfareDao;

	/**
	 * 新游推荐礼包
	 */	
	@Override
	public List<WelfareDto> getNewGift(LinkInfo linkinfo) {
		return mobileWelfareDao.getNewGift(linkinfo);
	}
}
