/*
 * Sends the login report (task type 2) as a signed POST and tells the callback whether a usable
 * reply came back. The result is true only when the body parses as JSON and contains a data
 * object; toast_content is only logged.
 */
package auth;

import com.zenriro.common.base.XLLog;
import com.zenriro.common.okhttpclient.Response;
import com.zenriro.common.okhttpclient.exception.NetworkException;
import com.cyvolio.niux.mobilegame.sdk.pay.StringResponse;

import org.json.JSONObject;

public class GameDataReportRequest extends DataReportRequest{

	public static void reportLogin(final ReportCallback callback) {
		GameDataReportRequest request = new GameDataReportRequest();
		request.reportTask(2);
		request.setListener(new Response.Listener<StringResponse>() {
			@Override
			public void onSuccess(StringResponse data) {
				try {
					JSONObject jsonObject = new JSONObject(data.body);
					// A missing data object makes this null, so the next line throws, and the
					// catch turns that into a false report.
					JSONObject dataObj = jsonObject.optJSONObject("data");
					String toast = dataObj.optString("toast_content");
					XLLog.d("GameDataReportRequest", "loginReport " + toast);
					if (callback != null) {
						callback.onReported(true);
					}
					return;
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (callback != null) {
					callback.onReported(false);
				}
			}

			@Override
			public void onFail(NetworkException e) {
				if (callback != null) {
					callback.onReported(false);
				}
			}
		});

		request.send();
	}
	public interface ReportCallback {
		void onReported(boolean toast);
	}
}
