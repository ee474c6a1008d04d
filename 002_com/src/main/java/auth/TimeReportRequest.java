/*
 * Reports the accumulated play time for the current game and turns the reply into a ZenvaRioState
 * carrying the anti-addiction fields. The game id and time travel as headers on a signed request.
 * On code 0 the auth flag and age stage are also copied onto the logged-in user before the
 * callback receives the state, while network failures and parse errors give the callback null.
 */
package auth;

import com.zenriro.common.base.XLLog;
import com.zenriro.common.okhttpclient.Response;
import com.zenriro.common.okhttpclient.exception.NetworkException;
import com.cyvolio.niux.mobilegame.sdk.pay.StringResponse;

import app.sdk.GameProxy;
import model.ZenvaRioState;

import org.json.JSONObject;

public class TimeReportRequest extends PurgeJsonRequestBase {

    public interface TimeReportCallback {
        void onResult(ZenvaRioState bean);
    }

    public static void report(long gameTime, TimeReportCallback callback) {
        final TimeReportRequest request = new TimeReportRequest();
        request.addHeader("game_id", GameProxy.getInstance().getGameId());
        // Sent as a decimal string, e.g. 300 becomes "300"; the unit is whatever the caller
        // passes.
        request.addHeader("game_time", gameTime + "");
        request.setListener(new Response.Listener<StringResponse>() {
            @Override
            public void onSuccess(StringResponse response) {
                try {
                    JSONObject json = new JSONObject(response.body);
                    // Defaults to -1, so a reply without a code counts as failure.
                    int code = json.optInt("code", -1);
                    XLLog.d("GameTImeReportRequest", "code " + code);
                    // For a non-zero code the callback is not called at all, unlike the error
                    // paths which pass null.
                    if (code == 0) {
                        // If data is absent this is null, and the next line throws a
                        // NullPointerException that the catch below turns into a null callback.
                        JSONObject object = json.optJSONObject("data");
                        ZenvaRioState state = new ZenvaRioState();
                        state.content = object.optString("content");
                        state.indulgeStatus = object.optInt("indulge_status", -1);
                        state.isClose = object.optInt("is_close", -1);
                        state.isAuth = object.optInt("is_auth", -1);
                        state.status = object.optInt("status", -1);
                        state.ageStage = object.optInt("age_stage", 0);

                        if (GameProxy.getInstance().getLoginUser() != null) {
                            GameProxy.getInstance().getLoginUser().isAuth =  state.isAuth;
                            GameProxy.getInstance().getLoginUser().age =  state.ageStage;
						}

                        if (callback != null) {
                            callback.onResult(state);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onResult(null);
                    }
                }
            }

            @Override
            public void onFail(NetworkException exception) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
        request.sendSigned(true);
    }

    public static final String REPORT_URL = "https://api-game-ssl.example/user/game/time/report?auth_version=2.0.1";

    public TimeReportRequest() {
        super(1, REPORT_URL);
    }
}
