/*
 * Implements the advertisement and ad-seat service over one AdvertisementDao, which also answers
 * the seat lookups used during validation. Each write applies defaults to the passed object and
 * validates it. Adding a seat also rejects a seat number that is already stored before inserting
 * it. Each advertisement is checked against its stored seat, whose uploadSmallPic flag decides
 * whether a small picture is required. Queries pass straight through to the DAO.
 */
package com.cyvolio.niux.data.manager.bo;

import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.niux.data.manager.dao.AdvertisementDao;
import com.cyvolio.niux.data.manager.vo.AdvSeat;
import com.cyvolio.niux.data.manager.vo.Advertisement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdvertisementBoImpl implements AdvertisementBo {
	private AdvertisementDao advertisementDao;

	public AdvertisementDao getAdvertisementDao() {
		return advertisementDao;
	}

	public void setAdvertisementDao(AdvertisementDao advertisementDao) {
		this.advertisementDao = advertisementDao;
	}

	private static final SimpleDateFormat timeformat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	/**
	 * Returns the same object it was given, after defaults are applied and the DAO insert runs.
	 */
	public AdvSeat addAdvSeat(AdvSeat adv) throws Exception {
		setDefaultSeat(adv);
		// 检查广告位字段是否有效
		checkAdvSeat(adv);
		// 检查广告位编号是否已经存在
		checkSeatNoExisted(adv.getSeatNo());

		advertisementDao.insertObject(adv);
		return adv;

	}

	/**
	 * Unlike addAdvSeat, no duplicate check is made on the advertisement before inserting it.
	 */
	public Advertisement addAdvs(Advertisement adv) throws Exception {
		setDefaultAdv(adv);
		// 验证广告字段输入数据是否合法
		validateAdvParam(adv);

		advertisementDao.insertObject(adv);
		return adv;
	}

	public Sheet<Advertisement> queryAdv(Advertisement adv, PagedFliper page) {
		return advertisementDao.queryAdv(adv, page);
	}

	public Advertisement queryAdvById(Long advNo) {
		return advertisementDao.findObjectById(Advertisement.class, advNo);
	}

	@Override
	public AdvSeat queryAdvSeatById(String seatNo) {
		return advertisementDao.findObjectById(AdvSeat.class, seatNo);
	}

	public Sheet<AdvSeat> queryAdvSeats(AdvSeat advSeat, PagedFliper page) {
		return advertisementDao.queryAdvSeats(advSeat, page);
	}

	public void updateAdv(Advertisement adv) throws Exception {
		setDefaultAdv(adv);
		// 验证广告字段输入数据是否合法
		validateAdvParam(adv);
		advertisementDao.updateObject(adv);
	}

	/**
	 * Mutates in place and ignores null, leaving validateAdvParam to reject it. Show status is
	 * always reset to "01". An empty show end date comes from DatetimeUtil.addDate on the show
	 * begin date with unit "Y" and amount 1.
	 */
	private void setDefaultAdv(Advertisement adv) {
		if (adv == null)
			return;
		if (StringTools.isEmpty(adv.getOpenLinkType())) {
			adv.setOpenLinkType("01");
		}
		Date t = new Date();
		String now = timeformat.format(t);
		adv.setShowStatus("01");
		if (adv.getShowEndDate() == null || "".equals(adv.getShowEndDate())) {
			adv.setShowEndDate(DatetimeUtil.addDate(adv.getShowBeginDate(), "Y", 1));
		}
		adv.setUpdateTime(now);
	}

	private void validateAdvParam(Advertisement adv) throws Exception {
		if (adv == null)
			throw new Exception("广告为空");
		if (StringTools.isEmpty(adv.getSeatNo()))
			throw new Exception("广告位为空");
		if (StringTools.isEmpty(adv.getAdvTitle()))
			throw new Exception("广告标题为空");
		if (StringTools.isEmpty(adv.getBigPicPath()))
			throw new Exception("大图为空");

		// The seat must already be stored, and it is read here so that its uploadSmallPic flag can
		// drive the small picture rule.
		AdvSeat seat = advertisementDao.findObjectById(AdvSeat.class,
				adv.getSeatNo());

		if (seat == null)
			throw new Exception("广告位[" + adv.getSeatNo() + "不存在");

		// Only the value "1" makes the small picture required; any other value, null included,
		// skips this check.
		if ("1".equals(seat.getUploadSmallPic()) && StringTools.isEmpty(adv.getSmallPicPath())) {
			throw new Exception("小图为空");
		}

	}

	public void updateAdvSeat(AdvSeat seat) throws Exception {
		setDefaultSeat(seat);
		checkAdvSeat(seat);
		advertisementDao.updateObject(seat);
	}

	/**
	 * Clearing the small resolution when the flag is "0" keeps checkAdvSeat from needing it.
	 * Values other than "0" and "1" keep the resolution and also skip its check.
	 */
	private void setDefaultSeat(AdvSeat seat) {
		if (seat == null)
			return;
		seat.setUpdateTime(timeformat.format(new Date()));
		if ("0".equals(seat.getUploadSmallPic())) {
			seat.setSmallPicResolution(null);
		}
	}

	/**
	 * 检查编号是否存在，存在则抛出异常
	 * 
	 * @param seatNo
	 */
	private void checkSeatNoExisted(String seatNo) throws Exception {
		// The duplicate exception is thrown inside the try, and the catch rethrows it unchanged,
		// so callers get either the DAO's exception or this one as is.
		try {
			AdvSeat as = advertisementDao.findObjectById(AdvSeat.class, seatNo);
			if (as != null) {
				throw new Exception("编号[" + seatNo + "]广告位已存在");
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 检查广告位字段是否有效，如无效，抛出不同的异常
	 * 
	 * @param seat
	 * @throws Exception
	 */
	private void checkAdvSeat(AdvSeat seat) throws Exception {
		if (seat == null)
			throw new Exception("广告位为空");
		if (StringTools.isEmpty(seat.getSeatNo()))
			throw new Exception("广告位编号为空");
		if (StringTools.isEmpty(seat.getSeatName()))
			throw new Exception("广告位名称为空");
		if (StringTools.isEmpty(seat.getAdvType()))
			throw new Exception("广告类型为空");
		// A zero title size passes both checks; only null and negative values fail.
		if (seat.getAdvTitleMaxSize() == null)
			throw new Exception("广告标题最长长度为空");
		if (seat.getAdvTitleMaxSize() < 0)
			throw new Exception("广告标题最长长度为负数");
		
		// Loop time is required only for type "02", and zero is accepted there.
		if ("02".equals(seat.getAdvType())) {
			if (seat.getLoopTime() == null) {
				throw new Exception("轮播时间为空");
			} else {
				if (seat.getLoopTime() < 0)
					throw new Exception("轮播时间为负数");
			}
		}
		
		if(!validateResolutionFormat(seat.getBigPicResolution()))
		{
			throw new Exception("大图分辨率为空或格式不正确");
		}
		
		if ("1".equals(seat.getUploadSmallPic()))
		{
			if(!validateResolutionFormat(seat.getSmallPicResolution()))
			{
				throw new Exception("小图分辨率为空或格式不正确");
			}
		}
		
		if (StringTools.isEmpty(seat.getSeatStatus()))
			throw new Exception("广告位状态为空");

	}
	
	/**
	 * 验证分辨率格式是否正确
	 * @param resolution
	 * @return
	 */
	private static boolean validateResolutionFormat(String resolution)
	{
		if (StringTools.isEmpty(resolution))
		{
			return false;
		}
		
		// matches() needs the whole string to fit. For example, "640*480" passes, while "640x480",
		// "0*480" and "640*480px" fail, since each side must start with a nonzero digit.
		Pattern pattern = Pattern.compile("[1-9][0-9]*\\*[1-9][0-9]*");
		Matcher matcher = pattern.matcher(resolution);
		return matcher.matches();
	}
}
