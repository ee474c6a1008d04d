/*
 * Fetches the player's indulgence state with a signed GET whose parameters PurgeJsonRequestBase
 * serialises as JSON. On code 0 it builds a ZenvaRioState from the data object, copies its auth
 * and age values onto the logged-in user if one exists, and passes the state to the callback.
 * Parse errors and network failures give the callback null.
 */
package auth;

import app.sdk.GameProxy;

import com.zenriro.common.base.XLLog;
import com.zenriro.common.okhttpclient.Response;
import com.zenriro.common.okhttpclient.exception.NetworkException;
import com.cyvolio.niux.mobilegame.sdk.pay.StringResponse;

import model.ZenvaRioState;

import org.json.JSONObject;

public class GameIndulgeRequest extends PurgeJsonRequestBase {
    public static final String INDULGE_URL = "https://api.example/user/login/game/indulge?auth_version=2.0.1";

    public GameIndulgeRequest() {
        super(0, INDULGE_URL);
    }

    public interface IndulgeCallback {
        void onIndulge(ZenvaRioState data);
    }

    public static void fetchIndulge(final IndulgeCallback callback) {
        GameIndulgeRequest request = new GameIndulgeRequest();

        // In this base class, addHeader writes a parameter, not an HTTP header, so game_id goes
        // into the JSON parameter map.
        request.addHeader("game_id", GameProxy.getInstance().getGameId());

        request.setListener(new Response.Listener<StringResponse>() {
            @Override
            public void onSuccess(StringResponse data) {
                try {

                    JSONObject jsonObject = new JSONObject(data.body);

                    int code = jsonObject.optInt("code", -1);
                    XLLog.d("GameIndulgeRequest", "code " + code);
                    // Any other code returns without invoking the callback.
                    if (code == 0) {
                        JSONObject dataObj = jsonObject.optJSONObject("data");
                        ZenvaRioState response = new ZenvaRioState();
                        response.content = dataObj.optString("content");
                        // The status fields default to -1 when absent; age_stage further down
                        // defaults to 0.
                        response.indulgeStatus = dataObj.optInt("indulge_status", -1);
                        response.isClose = dataObj.optInt("is_close", -1);
                        response.isAuth = dataObj.optInt("is_auth", -1);

                        response.status = dataObj.optInt("status", -1);
                        response.ageStage = dataObj.optInt("age_stage", 0);
                        // The shared login user is updated before the callback runs, so the
                        // callback already sees the new values.
                        if (GameProxy.getInstance().getLoginUser() != null) {
                            GameProxy.getInstance().getLoginUser().isAuth = response.isAuth;
                            GameProxy.getInstance().getLoginUser().age = response.ageStage;
                        }
                        if (callback != null) {
                            callback.onIndulge(response);
                        }
                    }
                } catch (Exception e) {
                    // Catches an unparseable body and also a missing data object, which throws at
                    // the first optString call.
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onIndulge(null);
                    }
                }

            }

            @Override
            public void onFail(NetworkException e) {
                if (callback != null) {
                    callback.onIndulge(null);
                }
            }
        });

        request.sendSigned(true);
    }
}
