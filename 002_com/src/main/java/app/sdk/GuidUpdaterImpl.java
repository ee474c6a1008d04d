/*
 * Implements the analytics GuidUpdater contract for NiuxGameProxy. initMSASdk stores the caller's
 * callback on the proxy and posts GuidInitTask to run 2 seconds later. That task reports success
 * only if the proxy holds a non-empty MSA id at that moment, then clears the callback so it fires
 * once. OnIdValid saves a new non-empty guid as the proxy's session token and initializes the auth
 * and user-account libraries from the proxy's config, with that token as peer id. It then
 * registers the login keep-alive listener.
 */
package app.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.zenriro.common.auth.Config;
import com.zenriro.common.auth.XLAuthUtil;
import com.zenriro.common.base.XLLog;
import com.zenriro.common.new_ptl.member.XLBusinessHandler;
import com.zenriro.common.new_ptl.member.XLUserUtil;
import com.zenriro.common.new_ptl.member.config.XLUserOption;
import com.cyvolio.analytics.utils.newguid.GuidInitCallback;
import com.cyvolio.analytics.utils.newguid.GuidUpdater;
import com.cyvolio.niux.mobilegame.sdk.login.LoginHelper;
import com.cyvolio.niux.mobilegame.sdk.util.CommonUtils;

import java.util.HashMap;

public class GuidUpdaterImpl implements GuidUpdater {

    public final NiuxGameProxy proxy;

    public GuidUpdaterImpl(NiuxGameProxy proxy) {
        this.proxy = proxy;
    }

    /**
     * 保存回调，2秒后回传MSA初始化结果
     *
     * @param callback 回调
     */
    @Override
    public void initMSASdk(GuidInitCallback callback) {
        NiuxGameProxy.setGuidCallback(proxy, callback);
        proxy.postToMainThread(new GuidInitTask(this), 2000L);

    }

    @Override
    public void OnIdValid(String guid, String oaid, String extra) {

        if (guid != null && guid.length() > 0) {
            // An empty or unchanged guid keeps the existing token, so the peer ids set below fall
            // back to the previous token.
            if (!guid.equals(NiuxGameProxy.getSessionToken(proxy))) {
                NiuxGameProxy.setSessionToken(proxy, guid);
            }
        }

        XLLog.d("XLAuth.NiuxGameProxy", "hubble OnIdValid" + guid + ",oaid=" + oaid);

        Config xlAuthConfig = new Config();
        xlAuthConfig.clientId = NiuxGameProxy.getConfig(proxy).clientId;
        xlAuthConfig.clintSecret = NiuxGameProxy.getConfig(proxy).clintSecret;
        // This is read after the update above, so it carries the new guid whenever one was
        // supplied.
        xlAuthConfig.peerId = NiuxGameProxy.getSessionToken(proxy);
        xlAuthConfig.clientVersion = CommonUtils.getAPKVersion(NiuxGameProxy.getAppContext());
        xlAuthConfig.schemeCallback = NiuxGameProxy.getConfig(proxy).schemeCallback;
        XLAuthUtil.getInstance().init(NiuxGameProxy.getAppContext(), xlAuthConfig);

        XLAuthUtil.getInstance().setMinShouleiVersionCode(11770L);

        XLUserOption xlUserOption = new XLUserOption(22030);
        xlUserOption.setAppKey(NiuxGameProxy.getConfig(proxy).xlPayKey).
                setPeerId(NiuxGameProxy.getSessionToken(proxy)).
                setClientVersion(CommonUtils.getAPKVersion(NiuxGameProxy.getAppContext())).
                setClientId(NiuxGameProxy.getConfig(proxy).clientId).
                setClientSecret(NiuxGameProxy.getConfig(proxy).clintSecret);

        // The business handler returns true only for the showLogin action, returns false for every
        // other action, and ignores all events.
        XLUserUtil.getInstance().Init(NiuxGameProxy.getAppContext(),
                xlUserOption, new XLBusinessHandler() {

                    @Override
                    public boolean onDistribute(String action, Context context, String extra) {
                        XLLog.d("XLLoginInitImpl", action);
                        if ("showLogin".equals(action)) {
                            return (true);
                        }

                        return false;
                    }

                    @Override
                    public void onEvent(String event, HashMap<String, String> hashMap) {

                    }
                });
        LoginHelper.getInstance().registerKeepAliveListener();
    }

    public static class GuidInitTask implements Runnable {

        public final GuidUpdaterImpl updater;

        public GuidInitTask(GuidUpdaterImpl updater) {
            this.updater = updater;
        }

        @Override
        public void run() {
            // Success depends on the MSA id the proxy holds when the delay ends, and an id that
            // arrives later is not reported. For example, an id set at 1.5 s gives code 0, while
            // an id set at 2.5 s gives -1.
            boolean success = !TextUtils.isEmpty(NiuxGameProxy.getMsaId(updater.proxy));
            GuidInitCallback callback = NiuxGameProxy.getGuidCallback(updater.proxy);
            if (callback != null) {
                callback.onMSAInitResult(success ? 0 : -1, NiuxGameProxy.getMsaId(updater.proxy), null, null, success);
                // If initMSASdk runs twice within the delay, the first task delivers to the newer
                // callback and the second task finds null and does nothing.
                NiuxGameProxy.setGuidCallback(updater.proxy, null);
            }
        }
    }

}
