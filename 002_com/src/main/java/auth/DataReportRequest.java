/*
 * Builds a POST to the report URL. reportTask fills the user, game, task type and the raw access
 * token (without the "Bearer " prefix) as parameters, and it must run before sending.
 */
package auth;

import app.sdk.GameProxy;

import com.cyvolio.niux.mobilegame.sdk.services.LoginService;

public class DataReportRequest extends BaseRequest{
	public static final String reportUrl = "https://api.example/dailytask/datareport";

	public DataReportRequest() {
		super(1, reportUrl);
	}

	/**
	 *
	 * 设置日常任务上报所需的参数
	 * @param type 任务类型
	 */
	public void reportTask(int type) {
		this.addParam("userid", GameProxy.getInstance().getUserId());
		this.addParam("task_type", type + "");
		this.addParam("game_id", GameProxy.getInstance().getGameId());
		this.addParam("sessionid", LoginService.getInstance().getAccessToken());
	}
}
