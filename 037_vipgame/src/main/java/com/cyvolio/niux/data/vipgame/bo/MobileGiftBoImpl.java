/*
 * Spring service that returns a user's gifts by handing the user id to the autowired
 * MobileGiftDao. The DAO's list comes back unchanged.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.dao.MobileGiftDao;
import com.cyvolio.niux.data.vipgame.dto.MobileGiftDto;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MobileGiftBoImpl implements MobileGiftBo {
	private static final Logger logger = Logger.getLogger(MobileGiftBoImpl.class.getName());

	@Autowired
	private MobileGiftDao mobileGiftDao;

	@Override
	public List<MobileGiftDto> getMyGift(long userId) {
		
		return mobileGiftDao.getMyGift(userId);
	}

}
