package com.cyvolio.niux.mobilegame.sdk.listener;

import com.cyvolio.niux.mobilegame.sdk.vo.User;

/**
 * 
 * <p>
 * 用于接收SDK各涉及阶段的回调事件。
 * </p>
 */
public abstract class NiuxMobileGameListener {

	/**
	 * SDK初始化回调方法。<br/>
	 * 说明：用于返回游戏初始化情况
	 * 
	 * @param initialResult 初始化结果
	 */
	public void onSDKInitialized(int initialResult) {

	}

	/**
	 * 用户登陆回调方法。<br/>
	 * 
	 * @param result
	 *            登陆结果
	 * @param user
	 *            登陆成功后获取的用户基本信息
	 */
	public void onLoginFinish(int result, User user) {

	}

	/**
	 * 游戏内用户注销回调方法 <br/>
	 */
	public void onLogout() {

	}

	/**
	 * Deprecated no-argument overload. It is separate from onAcitvityFinish(boolean), so a
	 * subclass that overrides only this one does not get the needShowAd close event. Like every
	 * method in this class, it does nothing by default.
	 */
	@Deprecated
	public void onAcitvityFinish() {
	}

	/**
	 * 玩家关闭游戏或登录窗口时回调方法。 <br/>
	 */
	public void onAcitvityFinish(boolean needShowAd) {

	}

	/**
	 * 退出SDK环境回调方法。<br/>
	 */
	public void onSDKFinish() {

	}

	/**
	 * 用于接收充值开始的回调方法。<br/>
	 * 
	 * @param money
	 *            充值金额数量
	 * @param serverid
	 *            充值的分区号
	 * @param orderid
	 *            充值订单号
	 */
	public void onChargeStart(int money, String serverid, String orderid) {

	}

	/**
	 * 用于接收充值结束回调方法。<br/>
	 * 
	 * @param money
	 *            充值金额数量
	 * @param serverid
	 *            充值的分区号
	 * @param orderid
	 *            充值订单号
	 */
	public void onChargeFinish(int money, String serverid, String orderid) {

	}
	/**
	 * 
	 * 登录广告对话框关闭时的回调方法。
	 */
	public void onLoginAdDialogClosed(){
		
	}
}
