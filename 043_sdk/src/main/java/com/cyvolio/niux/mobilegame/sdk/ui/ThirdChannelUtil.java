/*
 * Detects the third-party channel by comparing the platform's channel flag with "wdj"; both public
 * checks delegate to isWdjLogin, so they always agree.
 */
package com.cyvolio.niux.mobilegame.sdk.ui;

import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;

public class ThirdChannelUtil {

    public static boolean isWdjLogin() {
        boolean res = false;
        // 目前仅支持豌豆荚的SDK处理逻辑
        String thirdChannelFlag = NiuxMobileGame.getInstance()
                .getThirdChannelFlag();
        // Calling equals on the literal makes a null flag yield false.
        if ("wdj".equals(thirdChannelFlag)) {
            res = true;
        }
        return res;
    }

    /**
     * 是否第三方渠道接入: 目前第三方渠道只有豌豆荚
     */
    public static boolean isThirdChannel() {
        return isWdjLogin();
    }

    /**
     * 是否豌豆荚渠道
     */
    public static boolean isWandoujiaChannel() {
        return isWdjLogin();
    }
}
