/*
 * Holds the eight business objects behind IFacade, each in its own field filled by a setter, and
 * hands each one back unchanged from the matching getter. The class is package-private, so code
 * outside this package reaches it only through IFacade, or by reflection as a container such as
 * Spring does. There is no logic here, and no object is created in this class.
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
 * IFacade 的实现，各 Bo 由 Spring 配置注入
 */
class FacadeImpl implements IFacade {

	/**
	 * A field whose property is missing from the configuration stays null, and its getter then
	 * returns null rather than raising an error.
	 */
	private BaseSo baseSo;
	private XLGiftCenterBo xlGiftCenterBo;
	private BookingBo bookingBo;
	private GiftCenterBo giftCenterBo;
	private IndexPageBo indexPageBo;
	private PackageWebGameServerOpenBo packageWebGameServerOpenBo;
	private PackageWebGameServerTestBo packageWebGameServerTestBo;
	private PackageMobileGameTestBo packageMobileGameTestBo;

	public BaseSo getBaseSo() {
		return baseSo;
	}

	/**
	 * Setters are used only for wiring; IFacade declares getters alone, so callers who hold the
	 * interface cannot replace a business object.
	 */
	public void setBaseSo(BaseSo baseSo) {
		this.baseSo = baseSo;
	}

	public XLGiftCenterBo getXlGiftCenterBo() {
		return xlGiftCenterBo;
	}

	/**
	 * The property name xlGiftCenterBo follows this setter's name, so the configuration must use
	 * that spelling.
	 */
	public void setXlGiftCenterBo(XLGiftCenterBo xlGiftCenterBo) {
		this.xlGiftCenterBo = xlGiftCenterBo;
	}

	public BookingBo getBookingBo() {
		return bookingBo;
	}

	public void setBookingBo(BookingBo bookingBo) {
		this.bookingBo = bookingBo;
	}

	public GiftCenterBo getGiftCenterBo() {
		return giftCenterBo;
	}

	public void setGiftCenterBo(GiftCenterBo giftCenterBo) {
		this.giftCenterBo = giftCenterBo;
	}

	public IndexPageBo getIndexPageBo() {
		return indexPageBo;
	}

	public void setIndexPageBo(IndexPageBo indexPageBo) {
		this.indexPageBo = indexPageBo;
	}

	public PackageWebGameServerOpenBo getPackageWebGameServerOpenBo() {
		return packageWebGameServerOpenBo;
	}

	public void setPackageWebGameServerOpenBo(PackageWebGameServerOpenBo packageWebGameServerOpenBo) {
		this.packageWebGameServerOpenBo = packageWebGameServerOpenBo;
	}

	public PackageWebGameServerTestBo getPackageWebGameServerTestBo() {
		return packageWebGameServerTestBo;
	}

	public void setPackageWebGameServerTestBo(PackageWebGameServerTestBo packageWebGameServerTestBo) {
		this.packageWebGameServerTestBo = packageWebGameServerTestBo;
	}

	public PackageMobileGameTestBo getPackageMobileGameTestBo() {
		return packageMobileGameTestBo;
	}

	public void setPackageMobileGameTestBo(PackageMobileGameTestBo packageMobileGameTestBo) {
		this.packageMobileGameTestBo = packageMobileGameTestBo;
	}

}
