/*
 * Handles the HTTP response of an advertising ID request by parsing the body as UTF-8 JSON and
 * acting on its integer code. Codes 202, 10 and 204 schedule AdIdRetryTask on the UI thread while
 * attempt is below the proxy's retry limit, and that task calls NiuxGameProxy.invokeAttribution
 * with attempt plus one. Code 0 stores req_id on the proxy and saves it in the ad_id shared
 * preferences. Other codes are ignored.
 */
package app.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenriro.common.base.XLLog;
import com.zenriro.common.okhttpclient.common.OkRawResponse;
import com.cyvolio.common.commonutil.XLThread;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpUtils;

import org.json.JSONObject;

/**
 * 字节广告ID回调
 */
public class AdIdCallback implements HttpUtils.OnCallback<OkRawResponse> {

    public final NiuxGameProxy proxy;

    public final int attempt;

    public final Context context;

    public AdIdCallback(NiuxGameProxy proxy, int attempt, Context context) {
        this.proxy = proxy;
        this.attempt = attempt;
        this.context = context;
    }

    @Override
    public void onResp(OkRawResponse response) {
        if (response != null) {
            byte[] data = response.rawData;
            if (data != null) {
                try {
                    String s = new String(data, "utf-8");
                    JSONObject json = new JSONObject(s);
                    int code = json.optInt("code");
                    switch (code) {
                        // 以下返回码按间隔递增重试
                        case 202:
                        case 10:
                        case 204:
                        {
                            // The delay grows with each attempt: attempt 1 waits 1000 ms and
                            // attempt 3 waits 3000 ms, while attempt 0 retries with no delay.
                            if (attempt < NiuxGameProxy.getRetryLimit(proxy)) {
                                XLThread.runOnUiThreadDelay(
                                        new AdIdRetryTask(this),
                                        attempt * 1000L);
                            }
                        }
                        break;
                        case 0:
                            NiuxGameProxy.writeAdVid(proxy, json.optString("req_id"));
                            SharedPreferences _sharedPreferences = context.getSharedPreferences("ad_id", Context.MODE_PRIVATE);
                            // The stored value is read back from the proxy rather than from json,
                            // and commit writes to disk synchronously on the calling thread.
                            _sharedPreferences.edit().putString("KEY_GET_AD_ID", NiuxGameProxy.readAdVid(proxy)).commit();
                            XLLog.d("XLAuth.NiuxGameProxy", "byte dance onSuccess ad_vid " + NiuxGameProxy.readAdVid(proxy));
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static class AdIdRetryTask implements Runnable {

        public final AdIdCallback callback;

        public AdIdRetryTask(AdIdCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            XLLog.d("XLAuth.NiuxGameProxy", "retry get bytedance ad id count : " + (callback.attempt + 1));
            NiuxGameProxy.invokeAttribution(callback.proxy, callback.context, callback.attempt + 1);
        }
    }

}
