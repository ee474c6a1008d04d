/*
 * Builds authenticated HTTP requests whose responses come back as raw strings. The constructor
 * fills a header map from the current app, user and login-token state, and addParam collects
 * request parameters. sendSigned can add an MD5 sign over those parameters before it hands the
 * request to the shared network client. parseNetworkResponse wraps each reply as status code, body
 * text and headers, and listeners then parse that. Subclasses fix the method code (0 for GET, 1
 * for POST) and the URL, attach a listener, then call send or sendSigned.
 */
package auth;

import android.os.Build;
import android.text.TextUtils;

import app.sdk.GameProxy;

import com.zenriro.common.base.XLLog;
import com.zenriro.common.okhttpclient.NetManager;
import com.zenriro.common.okhttpclient.NetworkResponse;
import com.zenriro.common.okhttpclient.exception.NetworkException;
import com.zenriro.common.okhttpclient.request.Request;
import com.cyvolio.niux.mobilegame.sdk.pay.StringResponse;
import com.cyvolio.niux.mobilegame.sdk.services.LoginService;
import com.cyvolio.niux.mobilegame.sdk.util.ChannelIdUtil;
import com.cyvolio.common.commonutil.MD5;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseRequest extends Request<StringResponse> {
    public static final String TAG = "BaseRequest";

    public BaseRequest(int method, String url) {
        super(method, url);
        // Headers are filled once, here, so the token and user values they carry are the ones
        // current at construction, not at send time.
        initParams();
    }

    // 参数排序后用 & 连接，附加 key，再取 32 位 MD5
    public static String signParams(List<String> params, String key) {
        // Sorting makes the sign independent of map iteration order, and it reorders the caller's
        // list in place. For params ["b=2","a=1"] and key "k", the hashed text is "a=1&b=2&key=k".
        Collections.sort(params);
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i<params.size(); i++) {
            builder.append(params.get(i));
            if(i != params.size() -1) {
                builder.append("&");
            }
        }
        // A null or empty key adds nothing, so the same params with key "" hash just "a=1&b=2".
        if(!TextUtils.isEmpty(key)) {
            builder.append("&");
            builder.append("key=").append(key);
        }

        return MD5.md5(builder.toString());
    }

    @Override
    public void initParams() {
        // The map is created only if the parent left it null, and a repeated call overwrites the
        // same keys.
        if(mHeaderMap == null) {
            mHeaderMap = new HashMap<String, String>();
        }
        mHeaderMap.put("app-version", GameProxy.getInstance().getApkVersion());
        mHeaderMap.put("app-type", "youxi_android");
        mHeaderMap.put("guid", GameProxy.getInstance().getAuthToken());
        mHeaderMap.put("sdk-version", GameProxy.getInstance().getSdkVersion());
        mHeaderMap.put("partner-id", ChannelIdUtil.getOriginalChannelId(GameProxy.getInstance().getContext()));
        mHeaderMap.put("user-id", GameProxy.getInstance().getUserId());
        // With no access token, both auth headers are sent as empty strings rather than left out;
        // otherwise they carry "Bearer " plus the token.
        mHeaderMap.put("session-id", LoginService.getInstance().getAccessToken() == null ? "" : "Bearer " + LoginService.getInstance().getAccessToken());
        mHeaderMap.put("Authorization", LoginService.getInstance().getAccessToken() == null ? "" : "Bearer " + LoginService.getInstance().getAccessToken());
        mHeaderMap.put("User-Agent",  "youxi_android/" + GameProxy.getInstance().getApkVersion() + ";sdk/" + GameProxy.getInstance().getSdkVersion());
        mHeaderMap.put("mobile-version", Build.VERSION.SDK_INT + "");
        mHeaderMap.put("app-id", "YOUR_APP_ID");
    }

    public void addParam(String key, String value) {
        if(mParamMap == null) {
            mParamMap = new HashMap<String, String>();
        }
        if(key != null) {
            mParamMap.put(key, value);
        }
    }

    @Override
    public StringResponse parseNetworkResponse(NetworkResponse response) {
        StringResponse stringResponse = new StringResponse();
        stringResponse.statusCode = response.getStatusCode();
        // Decodes the bytes with the platform default charset.
        stringResponse.body = new String(response.getDataByte());
        stringResponse.headerMap.putAll(response.getHeaders());
        XLLog.d(TAG, "response = " + stringResponse.body);
        return stringResponse;
    }

    @Override
    public void deliverError(NetworkException networkException) {
        super.deliverError(networkException);
        XLLog.d(TAG, "error = " + networkException.getErrorMessage());
    }

    public void addHeader(String key, String value) {
        // Unlike addParam, this never creates the map; it relies on initParams having run in the
        // constructor.
        if(mHeaderMap != null) {
            mHeaderMap.put(key, value);
        }
    }

    public void send() {
        sendSigned(true);
    }

    public void sendSigned(boolean needSign) {
        // The sign covers the entries getParams() returns at this moment, keyed by the current
        // access token or "" when there is none. The result is stored as the parameter "sign", so
        // parameters added afterwards are not covered.
        if(needSign) {
            List<String> params = new ArrayList<>();
            for(Map.Entry<String, String> tmp : getParams().entrySet()) {
                params.add(tmp.getKey() + "=" + tmp.getValue());
            }
            addParam("sign", signParams(params, LoginService.getInstance().getAccessToken() == null ? "" : LoginService.getInstance().getAccessToken()));
        }

        NetManager.getInstance().cloneNetworkActor(HttpUtils.sConfig).sendRequest(this);
        XLLog.d(TAG, getMethodName() + " : " + getUrl()
                + "\n" + "header = " + mHeaderMap.keySet().toString()
                + "\n" + "parmas = " + mParamMap.keySet().toString());
        // The refresh runs after dispatch, so it cannot alter this request's headers, which were
        // fixed in the constructor.
        LoginService.getInstance().refreshIfNeed();
    }

    public String getMethodName() {
        // Maps 0 to GET, 1 to POST and any other code to OTHER; only the log line above uses it.
        if(getMethod() == 0) {
            return "GET";
        } else if(getMethod() == 1) {
            return "POST";
        } else {
            return "OTHER";
        }
    }
}
