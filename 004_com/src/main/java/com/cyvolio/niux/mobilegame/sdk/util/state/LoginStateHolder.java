/*
 * A single shared holder for a from-ad flag and an ad type. Every setter is synchronized on the
 * holder, so a pair set together is never half written.
 */
package com.cyvolio.niux.mobilegame.sdk.util.state;

/**
 * 统计用的登录状态: 这次打开的页面是否来自广告, 及广告的类型(1 退出框广告, 2 礼包, 3 活动)
 */
public class LoginStateHolder {
	private static final LoginStateHolder INSTANCE = new LoginStateHolder();

	private boolean fromAd;
	private int adType;

	public static LoginStateHolder getInstance() {
		return INSTANCE;
	}

	public synchronized void setState(boolean fromAd, int adType) {
		this.fromAd = fromAd;
		this.adType = adType;
	}

	/**
	 * Changes only the flag; the ad type keeps its last value, as with setFromAd.
	 */
	public synchronized void setState(boolean fromAd) {
		this.fromAd = fromAd;
	}

	public synchronized void setFromAd(boolean fromAd) {
		this.fromAd = fromAd;
	}

	public synchronized void setFromAdWithType(boolean fromAd, int adType) {
		setState(fromAd, adType);
	}
}
