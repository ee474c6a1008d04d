/*
 * Carries the same header, signing and response handling as BaseRequest, but for a request type
 * whose parameters go out as a JSON body. getPurgeJSON turns the parameter map into a JSON object
 * of string values. Parameters are added through addHeader, which writes to that map, and
 * sendSigned stores the MD5 sign there too, so the sign travels in the same JSON. Subclasses fix
 * the method and URL, set a listener, and call send or sendSigned.
 */
package auth;

import android.os.Build;
import android.text.TextUtils;

import app.sdk.GameProxy;

import com.zenriro.common.base.XLLog;
import com.zenriro.common.okhttpclient.NetManager;
import com.zenriro.common.okhttpclient.NetworkResponse;
import com.zenriro.common.okhttpclient.exception.NetworkException;
import com.zenriro.common.okhttpclient.request.PurgeJSONRequest;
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

import org.json.JSONException;
import org.json.JSONObject;

public class PurgeJsonRequestBase extends PurgeJSONRequest<StringResponse>{

	public static final String TAG = "BaseRequest";

	public PurgeJsonRequestBase(int method, String url) {
		super(method, url);
		// Headers are captured here, so they hold the token and user values current at
		// construction.
		initParams();
	}

	// 参数排序后用 & 连接，附加 key，再取 32 位 MD5
	public static String signParams(List<String> params, String key) {
		// Sorting fixes the order regardless of map iteration. ["game_id=7"] with key "t" hashes
		// "game_id=7&key=t", while an empty list with key "t" hashes "&key=t".
		Collections.sort(params);
		StringBuilder builder = new StringBuilder();
		for(int i = 0; i<params.size(); i++) {
			builder.append(params.get(i));
			if(i != params.size() -1) {
				builder.append("&");
			}
		}
		if(!TextUtils.isEmpty(key)) {
			builder.append("&");
			builder.append("key=").append(key);
		}

		return MD5.md5(builder.toString());
	}

	@Override
	public String getPurgeJSON() throws JSONException {
		// Null keys are skipped, and org.json drops a key whose value is null. A map of game_id
		// "7" plus sign becomes {"game_id":"7","sign":"..."}, and a null or empty map gives "{}".
		JSONObject jsonObject = new JSONObject();
		if(mParamMap != null){
			for(Map.Entry<String, String> entry : mParamMap.entrySet() ){
				if(entry.getKey() != null){
					jsonObject.put(entry.getKey(),entry.getValue());
				}
			}
		}
		return jsonObject.toString();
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
		// With no access token, both auth headers are empty strings; otherwise they carry "Bearer
		// " plus the token.
		mHeaderMap.put("session-id", LoginService.getInstance().getAccessToken() == null ? "" : "Bearer " + LoginService.getInstance().getAccessToken());
		mHeaderMap.put("Authorization", LoginService.getInstance().getAccessToken() == null ? "" : "Bearer " + LoginService.getInstance().getAccessToken());
		mHeaderMap.put("User-Agent",  "youxi_android/" + GameProxy.getInstance().getApkVersion() + ";sdk/" + GameProxy.getInstance().getSdkVersion());
		mHeaderMap.put("app-id", "YOUR_APP_ID");
        mHeaderMap.put("mobile-version", Build.VERSION.SDK_INT + "");
	}

	// 写入请求参数，随 JSON 请求体发送
	public void addHeader(String key, String value) {
		if(mParamMap == null) {
			mParamMap = new HashMap<>();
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

	public void send() {
		sendSigned(true);
	}

	public void sendSigned(boolean needSign) {
		// The sign covers the entries getParams() returns now, keyed by the current access token
		// or "". It is written through addHeader, so it lands in the parameter map that
		// getPurgeJSON serialises.
		if(needSign) {
			List<String> params = new ArrayList<>();
			for(Map.Entry<String, String> tmp : getParams().entrySet()) {
				params.add(tmp.getKey() + "=" + tmp.getValue());
			}
			addHeader("sign", signParams(params, LoginService.getInstance().getAccessToken() == null ? "" : LoginService.getInstance().getAccessToken()));
		}

		NetManager.getInstance().cloneNetworkActor(HttpUtils.sConfig).sendRequest(this);
		XLLog.d(TAG, getMethodName() + " : " + getUrl()
				+ "\n" + "header = " + mHeaderMap.keySet().toString()
				+ "\n" + "parmas = " + mParamMap.keySet().toString());
		// The refresh happens after dispatch, so it cannot change this request's headers, which
		// were fixed at construction.
		LoginService.getInstance().refreshIfNeed();
	}

	public String getMethodName() {
		// Maps 0 to GET, 1 to POST and any other code to OTHER; only the log line uses it.
		if(getMethod() == 0) {
			return "GET";
		} else if(getMethod() == 1) {
			return "POST";
		} else {
			return "OTHER";
		}
	}
}
