/*
 * Lists one getter per business object, so callers take a shared, ready-wired object from the
 * facade instead of building one. It declares no setters, which leaves all wiring to the
 * implementing class.
 */
package com.cyvolio.niux.data.giftcenter.facade;

import com.cyvolio.niux.data.giftcenter.bo.BaseSo;
import com.cyvolio.niux.data.giftcenter.bo.BookingBo;
import com.cyvolio.niux.data.giftcenter.bo.GiftCenterBo;
import com.cyvolio.niux.data.giftcenter.bo.IndexPageBo;
import com.cyvolio.niux.data.giftcenter.bo.PackageMobileGameTestBo;
import com.cyvolio.niux.data.giftcenter.bo.PackageWebGameServerOpenBo;
import com.cyvolio.niux.data.giftcenter.bo.PackageWebGameServerTestBo;
import com.cyvolio.niux.data.giftcenter.bo.XLGiftCenterBo;

/**
 * 礼包中心数据层的统一入口
 */
public interface IFacade {
	/**
	 * Every method takes no arguments and returns the object that was wired in.
	 */
	public BaseSo getBaseSo();
	public XLGiftCenterBo getXlGiftCenterBo();
	public BookingBo getBookingBo();
	public GiftCenterBo getGiftCenterBo();
	public IndexPageBo getIndexPageBo();
	public PackageWebGameServerOpenBo getPackageWebGameServerOpenBo();
	public PackageWebGameServerTestBo getPackageWebGameServerTestBo();
	public PackageMobileGameTestBo getPackageMobileGameTestBo();
}
