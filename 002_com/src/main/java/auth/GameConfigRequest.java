/*
 * Loads the game's server configuration with a signed GET and hands the result to every callback
 * waiting at that moment. deliverConfig queues the callback and starts a request only if none is
 * in flight, so concurrent callers share one response. The listener parses the body into a
 * ServerConfig, stores it in configCache on code 0, and passes it through dispatchConfig to
 * notifyCallbacks, which empties the queue and calls each waiter.
 */
package auth;

import app.sdk.GameProxy;

import com.zenriro.common.okhttpclient.Response;
import com.zenriro.common.okhttpclient.exception.NetworkException;
import com.cyvolio.niux.mobilegame.sdk.pay.StringResponse;

import java.util.ArrayList;
import java.util.List;

import model.ServerConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameConfigRequest extends BaseRequest {
  public static final String CONFIG_URL = "https://api.example/game/app/config";

  /**
   * Written only when the code is 0 and the whole data block parses; any failure leaves the
   * previous value in place.
   */
  public static ServerConfig configCache;
  public static boolean loading = false;
  /**
   * Duplicates are rejected through contains, which uses equals.
   */
  public static List<ConfigCallback> pendingCallbacks = new ArrayList<>();

  public static void deliverConfig(ConfigCallback callback) {
    GameConfigRequest request = new GameConfigRequest();
    request.addParam("game_id",
        GameProxy.getInstance().getGameId());
    if (callback != null && !pendingCallbacks.contains(callback)) {
      pendingCallbacks.add(callback);
    }
    // A callback queued while a load is in flight is answered by that load's dispatch; the request
    // built above is simply dropped.
    if (loading) {
      return;
    }
    loading = true;
    request.setListener(new Response.Listener<StringResponse>() {
      @Override
      public void onSuccess(StringResponse data) {
        loading = false;
        ServerConfig config = new ServerConfig();
        try {
          JSONObject jsonObject = new JSONObject(data.body);
          if (jsonObject.optInt("code") == 0) {
            JSONObject dataObj = jsonObject.getJSONObject("data");
            config.status = dataObj.optInt("pay_type");
            JSONArray array = dataObj.getJSONArray("pops_config");
            // The second argument is the fallback used when the key is absent.
            config.homeUrl = dataObj.optString("shoulei_gamecenter_url", "https://portal.example/gamecenter/");
            config.shareUrl = dataObj.optString("shoulei_dailytask_url");
            config.ageLimit = dataObj.optString("service_mobile");
            config.content = dataObj.optString("dailytask_notice");

            JSONObject indulgeConfig = dataObj.optJSONObject("indulge_config");
            if (indulgeConfig != null) {
              // Each field is -1 when its key is absent; if indulge_config itself is missing,
              // these fields keep their ServerConfig defaults.
              config.indulgeStatus = indulgeConfig.optInt("login_indulge", -1);
              config.isClose = indulgeConfig.optInt("pay_indulge", -1);
              config.isAuthRequired = indulgeConfig.optInt("game_indulge", -1);
            }
            config.tasks = new ArrayList<>();

            for (int i = 0; i < array.length(); i++) {
              JSONObject inner = array.getJSONObject(i);
              ServerConfig.ConfigEntry entry = new ServerConfig.ConfigEntry();
              entry.label = inner.optString("title");
              entry.url = inner.optString("jump_url");
              entry.key = inner.optString("img_url");
              config.tasks.add(entry);
            }

            GameConfigRequest.configCache = config;
          }
        } catch (JSONException e) {
          e.printStackTrace();
        } finally {
          // This runs after both success and JSONException, so callbacks on this path always get a
          // non-null config. It is empty when the code is not 0, and partly filled when parsing
          // stops midway: a missing pops_config throws after status is already set.
          dispatchConfig(config);
        }
      }

      @Override
      public void onFail(NetworkException e) {
        loading = false;
        // A network failure delivers null, unlike the empty config a non-zero code produces.
        dispatchConfig(null);
      }
    });

    request.send();
  }

  public static void notifyCallbacks(ServerConfig config) {
    if (pendingCallbacks.size() > 0) {
      // Iterating over a copy lets callbacks enqueue new ones during delivery without disturbing
      // the loop.
      List<ConfigCallback> callbacks = new ArrayList<>(pendingCallbacks);
      // Clearing before the loop means a callback added during delivery stays queued for the
      // next load.
      pendingCallbacks.clear();
      for (ConfigCallback cb : callbacks) {
        cb.onConfig(config);
      }
    }
  }

  public static void dispatchConfig(ServerConfig response) {
    notifyCallbacks(response);
  }

  public GameConfigRequest() {
    super(0, CONFIG_URL);
  }

  public interface ConfigCallback {
    void onConfig(ServerConfig response);
  }
}
