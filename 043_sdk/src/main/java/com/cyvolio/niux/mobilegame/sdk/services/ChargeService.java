/*
 * Submits charge orders to a pay server on a background thread and reports the outcome to a
 * Handler supplied by the caller, using numeric message codes. processCharge stores the order
 * fields, checks for a logged-in user and picks a submit method by kind. Each submit method builds
 * a query map and starts a SubmitThread. That thread runs the HTTP GET, turns the JSON reply into
 * a result map and posts it to SubmitHandler, which calls the matching processResult method on the
 * handler's thread. Those methods then send code 1 or 2 with the result map on success, or code 8
 * with a message string on failure.
 */
package com.cyvolio.niux.mobilegame.sdk.services;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.util.ObjectDeserializer;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpResponse;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpUtils;
import com.cyvolio.niux.mobilegame.sdk.vo.User;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ChargeService {
	private static final String TAG = ChargeService.class.getSimpleName();

	private Context mContext = null;
	/**
	 * Caller's handler. It receives what=1 (wap order created, obj is the result map), 2 (bank
	 * order created, obj is the map), 3 (no logged-in user), 4 (unknown kind) or 8 (failure, obj
	 * is a String message).
	 */
	private Handler mChargeProcessHandler = null;
	private SubmitHandler mSubmitHandler = null;

	/**
	 * Message what codes used from SubmitThread to SubmitHandler; each one selects which
	 * processResult method reads the reply.
	 */
	private static final int Submit_AlipayClient = 1;
	private static final int Submit_AlipayWap = 2;
	private static final int Submit_BankCredits = 3;
	
	// 充值参数
	private String mUid;
	private int mMoney;
	private String mServerID;
	private String mRoleId;
	/**
	 * Copied into the gameext request parameter; a null value is sent as an empty string.
	 */
	private String payExtParam;

	public ChargeService(Context context, Handler handler) {
		mChargeProcessHandler = handler;
		mContext = context;
		// Handler's no-argument constructor binds to the Looper of the thread that constructs it,
		// so ChargeService must be created on a Looper thread such as the main thread; every
		// processResult call then runs there.
		mSubmitHandler = new SubmitHandler(this);
	}

	public void processCharge(int kind, int money, String serverid,
			String roleId, String payExtParam) {
		// 当前充值参数
		mMoney = money;
		mServerID = serverid;
		mRoleId = roleId;
		this.payExtParam = payExtParam;

		// 获取当前用户信息
		User u = LoginService.getInstance().getUser();
		if (u == null) {
			mChargeProcessHandler.sendEmptyMessage(3);
			return;
		} else {
			mUid = String.valueOf(u.getUid());
		}

		// kind 1 selects the wap path and kind 2 the bank path; any other value, including 0,
		// reports code 4 and sends no request.
		switch (kind) {
		case 1:
			submitChargeOrder_AlipayWap(mUid, money, serverid, roleId);
			break;
		case 2:
			submitChargeOrder_BankCredits(mUid, money, serverid, roleId);
			break;
		default:
			mChargeProcessHandler.sendEmptyMessage(4);
			break;
		}
	}

	private void processResult_BankCredits(Map<String, Object> result) {

		String rtn = (String) result.get("rtn");
		String msg = (String) result.get("msg");
		// rtn is "0" only when SubmitThread parsed a reply. A failed request yields an empty map,
		// so rtn is null and the caller gets "code[null]" with what=8.
		if ("0".equals(rtn)) {
			Message m = Message.obtain(mChargeProcessHandler);
			m.obj = result;
			m.what = 2;
			m.sendToTarget();
			Log.d(TAG, "MSG(CreditsPayFinished) send");
		} else {
			msg = (msg == null) ? ("code[" + rtn + "]") : msg;
			// rtn "103" replaces any server message with a fixed text saying the account has not
			// played the game yet.
			if ("103".equals(rtn)) {
				msg = "该账户还未进行过游戏，无法充值";
			}
			
			Message m = Message.obtain(mChargeProcessHandler);
			m.obj = msg;
			m.what = 8;
			m.sendToTarget();
		}
	}

	/**
	 * Same handling as processResult_BankCredits, except that success is reported as what=1.
	 */
	private void processResult_AlipayWap(Map<String, Object> result) {

		String rtn = (String) result.get("rtn");
		String msg = (String) result.get("msg");
		if ("0".equals(rtn)) {
			Message m = Message.obtain(mChargeProcessHandler);
			m.obj = result;
			m.what = 1;
			m.sendToTarget();
			Log.d(TAG, "MSG(WapPayFinished) send");
		} else {
			msg = (msg == null) ? ("code[" + rtn + "]") : msg;
			if ("103".equals(rtn)) {
				msg = "该账户还未进行过游戏，无法充值";
			}
			Message m = Message.obtain(mChargeProcessHandler);
			m.obj = msg;
			m.what = 8;
			m.sendToTarget();
		}
	}

	private void processResult_AlipayClient(Map<String, Object> result) {
	}

	private void submitChargeOrder_AlipayClient(String userid, int money,
			String serverid, String roleId) {
		// Result_Alipay 钱包 充值
		Map<String, String> parameters = new HashMap<String, String>();
		User user = NiuxMobileGame.getInstance().getLoginUser();
		parameters.put("action", "newpay");
		parameters.put("paybiz", "0");
		parameters.put("unitPrice", String.valueOf(money));
		parameters.put("goodstimes", "1");
		parameters.put("chargeType", "N1"); // 充值通道 钱包
		String gameId = NiuxMobileGame.getInstance().getGameID();
		gameId = (gameId.length() > 5) ? gameId.substring(gameId.length() - 5)
				: gameId;
		parameters.put("gameid", gameId);
		parameters.put("getUsername", user.getName());
		parameters.put("serverid", serverid);
		parameters.put("advNo", NiuxMobileGame.getInstance().getChannelID());
		parameters.put("roleId", roleId == null ? "" : roleId);
		parameters.put("gameext", payExtParam == null ? "" : payExtParam);

		new SubmitThread(parameters, Submit_AlipayClient, mSubmitHandler)
				.start();
	}
	private static final String CHARGE_KIND_ALIPAYWAP = "N2";
	private void submitChargeOrder_AlipayWap(String userid, int money,
			String serverid, String roleId) {
		// Result_Alipay wap充值
		Map<String, String> parameters = new HashMap<String, String>();
		User user = NiuxMobileGame.getInstance().getLoginUser();
		parameters.put("action", "newpay");
		parameters.put("paybiz", "0");
		parameters.put("unitPrice", String.valueOf(money));
		parameters.put("goodstimes", "1");
		parameters.put("chargeType", CHARGE_KIND_ALIPAYWAP);
		// Keeps only the last five characters of the game ID, e.g. "1234567" becomes "34567";
		// shorter IDs are sent unchanged.
		String gameId = NiuxMobileGame.getInstance().getGameID();
		gameId = (gameId.length() > 5) ? gameId.substring(gameId.length() - 5)
				: gameId;
		parameters.put("gameid", gameId);
		parameters.put("getUsername", user.getName());
		parameters.put("serverid", serverid);
		parameters.put("advNo", NiuxMobileGame.getInstance().getChannelID());
		parameters.put("roleId", roleId == null ? "" : roleId);
		parameters.put("gameext", payExtParam == null ? "" : payExtParam);

		// The GET runs off the caller's thread, and its result comes back through mSubmitHandler
		// tagged Submit_AlipayWap.
		new SubmitThread(parameters, Submit_AlipayWap, mSubmitHandler).start();
	}
	
	
	private static final String CHARGE_KIND_WEBBANK = "N2";

	private void submitChargeOrder_BankCredits(String userid, int money,
			String serverid, String roleId) {
		// Result_BankCredits 网银充值
		Map<String, String> parameters = new HashMap<String, String>();
		User user = NiuxMobileGame.getInstance().getLoginUser();
		parameters.put("action", "newpay");
		parameters.put("paybiz", "0");
		parameters.put("unitPrice", String.valueOf(money));
		// Only the bank path adds other1=CREDITCARD; otherwise its parameters match the wap
		// request.
		parameters.put("other1", "CREDITCARD");
		parameters.put("goodstimes", "1");
		parameters.put("chargeType", CHARGE_KIND_WEBBANK);
		String gameId = NiuxMobileGame.getInstance().getGameID();
		gameId = (gameId.length() > 5) ? gameId.substring(gameId.length() - 5)
				: gameId;
		parameters.put("gameid", gameId);
		parameters.put("getUsername", user.getName());
		parameters.put("serverid", serverid);
		parameters.put("advNo", NiuxMobileGame.getInstance().getChannelID());
		parameters.put("roleId", roleId == null ? "" : roleId);
		parameters.put("gameext", payExtParam == null ? "" : payExtParam);

		new SubmitThread(parameters, Submit_BankCredits, mSubmitHandler)
				.start();
	}

	private static class SubmitHandler extends Handler {
		ChargeService mServiceRef = null;

		SubmitHandler(ChargeService serviceRef) {
			mServiceRef = serviceRef;
		}

		/**
		 * The cast is unchecked because SubmitThread always puts a Map in obj; what values outside
		 * the three Submit_ codes are ignored.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			ChargeService mService = mServiceRef;
			Map<String, Object> result = (Map<String, Object>) msg.obj;

			switch (msg.what) {
			case Submit_AlipayClient:
				mService.processResult_AlipayClient(result);
				break;
			case Submit_AlipayWap:
				mService.processResult_AlipayWap(result);
				break;
			case Submit_BankCredits:
				mService.processResult_BankCredits(result);
				break;
			}
		}
	};

	private static class SubmitThread extends Thread {
		Map<String, String> mParameters = null;
		int mMessageWhat = 0;
		SubmitHandler mHandler = null;

		public SubmitThread(Map<String, String> datas, int msgWhat,
				SubmitHandler handler) {
			mParameters = datas;
			mMessageWhat = msgWhat;
			mHandler = handler;
		}

		@Override
		public void run() {
			HttpResponse response = null;
			// The map starts empty and is always sent at the end, so a null response, a non-200
			// code or an IOException reaches processResult as an empty map.
			Map<String, String> result = new HashMap<String, String>();
			try {
				response = HttpUtils
						.get("http://paysvr.game.example:8090/gamepaycenter/pay",
								mParameters, null);
				
				if (response != null && response.getCode() == 200) {
					Log.d(TAG,response.getContent());
					String	content=response.getContent();
					
					
					// Keeps only the span from the first '{' to the last '}' inclusive, which
					// drops any text the server wraps around the JSON object.
					content  = content.substring(content.indexOf('{'),content.lastIndexOf('}')+ 1);
					// Registers ObjectDeserializer for String, so every value in the parsed map
					// passes through it.
					Gson gson2 = new GsonBuilder().registerTypeAdapter(String.class,
							new ObjectDeserializer()).create();

					Map<String, String> result111 = null;
					if (content != null && !"".equals(content)) {
						result111 = gson2.fromJson(
								content,
								new TypeToken<Map<String, String>>() {
								}.getType());

						// A parsed reply is marked rtn "0" with a fixed msg, and the server's rurl
						// field is passed on to callers as url.
						result.put("rtn", "0");
						result.put("msg", "msg");
						result.put("orderid", result111.get("orderid"));
						result.put("url", result111.get("rurl"));
					
					}
					
					
					/**
					 * 钱包支付：请求返回的 url，取出其中 <ext> 的内容
					 */
					String chargeType = mParameters.get("chargeType") ;
					// Only chargeType N1 makes a second GET to the returned url and takes the text
					// between <ext> and </ext>; the +5 skips the five characters of the opening
					// tag.
					if(chargeType.equals("N1")){
						HttpResponse tempResp = HttpUtils.get(result.get("url"), new HashMap<String, String>(), new HashMap<String, String>());
						String strtemp = tempResp.getContent();
						String ext = strtemp.substring(strtemp.indexOf("<ext>")+5,strtemp.indexOf("</ext>"));
						Log.i(TAG, "响应：" + ext);
						result.put("ext", ext);
						
					}
					
					
				}
				
			} catch (IOException e) {
				Log.e(TAG, e.toString());
			}

			// Message.obtain(handler) together with sendToTarget queues the result on the
			// SubmitHandler's Looper thread.
			Message msg = Message.obtain(mHandler);
			msg.obj = result;
			msg.what = mMessageWhat;
			msg.sendToTarget();
		}
	}

}
