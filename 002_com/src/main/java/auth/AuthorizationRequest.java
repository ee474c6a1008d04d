/*
 * Fetches the player's real-name authorization state from the certification endpoint and keeps the
 * last parsed result in a static cache shared by every caller. requestAuthorization answers
 * straight from the cache when it already holds a known isAuth, no refresh is forced and a
 * callback is given. Otherwise it builds a signed request and uses a static flag to block
 * overlapping sends. The JSON reply is parsed into an AuthorizationState, cached, and its auth
 * flag and age stage are copied onto the logged-in user before the callback runs. clearCache drops
 * the cached state so the next call goes to the network.
 */
package auth;

import com.zenriro.common.base.XLLog;
import com.zenriro.common.okhttpclient.Response;
import com.zenriro.common.okhttpclient.exception.NetworkException;
import com.cyvolio.niux.mobilegame.sdk.pay.StringResponse;

import app.sdk.GameProxy;
import model.AuthorizationState;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthorizationRequest extends BaseRequest {

    public interface AuthorizationCallback {
        void onResult(AuthorizationState state);
    }

    /**
     * Set just before sending and cleared in both listener paths; while it is true, further calls
     * return without ever calling their callback.
     */
    public static boolean requesting = false;

    public static void requestAuthorization(final AuthorizationCallback callback, boolean forceRequest) {
        // isAuth -1 is the unset default, so a cached state still at -1, or forceRequest true,
        // falls through to a network request.
        if (getCachedAuthorization() != null && getCachedAuthorization().isAuth != -1 && !forceRequest && callback != null) {
            callback.onResult(getCachedAuthorization());
            return;
        }

        AuthorizationRequest request = new AuthorizationRequest();
        request.addParam("game_id", GameProxy.getInstance().getGameId());
        // The duplicate check runs after the request object is built, so a blocked call simply
        // discards that unsent request.
        if (requesting) {
            return;
        }
        requesting = true;
        request.setListener(new Response.Listener<StringResponse>() {
            @Override
            public void onSuccess(StringResponse response) {
                requesting = false;
                try {
                    AuthorizationState state = new AuthorizationState();
                    JSONObject object = new JSONObject(response.body);
                    int code = object.optInt("code");
                    state.status = code;
                    XLLog.d("RealAuthorizationRequest", "code " + code);
                    // When code is non-zero or data is missing, nothing is cached, and the
                    // callback below receives the previous cached state, which may be null.
                    if (code == 0 && object.optJSONObject("data") != null) {
                        JSONObject data = object.optJSONObject("data");
                        // A missing is_auth stays -1, which keeps the cache shortcut disabled for
                        // the next call.
                        state.isAuth = data.optInt("is_auth", -1);
                        state.ageStage = data.optInt("age_stage");
                        state.traceId = data.optString("trace_id");
                        state.age = data.optInt("age");
                        state.birthday = data.optString("birthday");
                        state.id = data.optString("id");
                        state.idType = data.optInt("id_type");
                        state.oversea = data.optBoolean("oversea");
                        cacheAuthorization(state);
                        
                        if (GameProxy.getInstance().getLoginUser() != null) {
                            GameProxy.getInstance().getLoginUser().isAuth = state.isAuth;
                            // The user's age field receives the age stage, not the numeric age.
                            GameProxy.getInstance().getLoginUser().age = state.ageStage;
                        }
                    }
                } catch (JSONException e) {
                    // After a parse error the state is not cached, but the callback below still
                    // runs with whatever the cache held before.
                    e.printStackTrace();
                }
                if (callback != null) {
                    if (getCachedAuthorization() != null) {
                        XLLog.d("RealAuthorizationRequest", "requestConfig sConfigBean.age" + getCachedAuthorization().age);
                    }
                    // The callback always gets the cached value rather than the local state, so
                    // both success and ignored replies report through the same path.
                    callback.onResult(getCachedAuthorization());
                }
            }

            @Override
            public void onFail(NetworkException exception) {
                requesting = false;
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
        request.sendSigned(false);
    }

    public static void clearCache() {
        if (cachedAuthorization != null) {
            cachedAuthorization = null;
        }
    }

    public static AuthorizationState cachedAuthorization;
    public static final String CERTIFICATION_URL = "https://api-game-ssl.example/user/v2/certification?auth_version=2.0.1";

    public AuthorizationRequest() {
        super(0, CERTIFICATION_URL);
    }

    /**
     * Replaces any earlier state and returns the one just stored.
     */
    public static AuthorizationState cacheAuthorization(AuthorizationState state) {
        cachedAuthorization = state;
        return cachedAuthorization;
    }

    public static AuthorizationState getCachedAuthorization() {
        return cachedAuthorization;
    }
}
