/*
 * Creates a pay order on a background thread and reports the outcome to the caller's Handler as
 * message codes. pay saves the order fields, checks for a logged-in user, and picks one of two
 * order builders by payType. Each builder fills a request map and starts a PayRequestThread. That
 * thread performs the HTTP request, turns the JSON reply into a result map and posts it to the
 * internal PayHandler, which runs a result handler on its looper thread. The result handlers then
 * post to the caller's Handler: what 1 or 2 with the result map when rtn is "0", and what 8 with
 * an error string otherwise.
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
import com.cyvolio.niux.mobilegame.sdk.util.StringDeserializer;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpResult;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpUtils;
import com.cyvolio.niux.mobilegame.sdk.vo.User;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 支付请求处理
 */
public class PaymentManager {
    private static final String TAG = PaymentManager.class.getSimpleName();
    private int price;
    private String serverId;
    private String roleId;
    private String userId;
    private String gameExt;
    private Handler handler;
    private Context context;
    /**
     * Created in the constructor with Handler's no-argument form, so PaymentManager must be
     * constructed on a thread that has a Looper; result handling runs on that thread.
     */
    private PayHandler payHandler ;


    public PaymentManager( Context context ,Handler handler ) {
        this.handler = handler;
        this.context = context;
        this.payHandler = new PayHandler(this);
    }

    /**
     * Stores price, server, role and extension data in fields first; the order builders read
     * gameExt from the field rather than from a parameter.
     */
    public void pay(int payType ,int price, String serverId, String roleId, String gameExt) {
        this.price = price;
        this.serverId = serverId;
        this.roleId = roleId;
        this.gameExt = gameExt ;

        User user = LoginService.getInstance().getUser();
        if (user == null) {

            // With no logged-in user, the caller's Handler gets what 3 and no request is made.
            Message msg = Message.obtain(handler);
            msg.what = 3;
            msg.sendToTarget() ;

            return;
        }
        //判断是否已经登录

        userId = user.getUid()+"" ;
        // payType 1 builds the credits order and 2 builds the wap order with other1 set to
        // CREDITCARD; any other value posts what 4 through notLogin.
        switch (payType) {
            case 1:
                createCreditsOrder(userId, price, serverId, roleId);
                break;
            case 2:
                createWapOrder(userId, price, serverId, roleId);
                break;
            default:
                notLogin();//默认回调
                break;
        }
    }

    private void notLogin() {
        Message msg = Message.obtain(handler);
        msg.what = 4;
        msg.sendToTarget() ;
    }

    /**
     * 处理渠道接口的回调
     * @param ret
     */
    private void handleCreditsResult(Map<String, Object> ret) {
        // A map with no rtn, as left by a failed request, falls to the else branch; with no msg
        // either, the text becomes "code[null]".
        String rtn = (String) ret.get("rtn");
        String msg = (String) ret.get("msg");

        if("0".equals(rtn)) {

        	Message lMsg = Message.obtain(handler) ;
    		lMsg.obj = ret;
    		lMsg.what = 2;
    		lMsg.sendToTarget() ;

    		Log.d(TAG, "MSG(CreditsPayFinished) send");

        }else{
        	
            // rtn "103" always replaces the server message with the no-game-played text. Any other
            // non-zero rtn keeps msg, or builds "code[5]" for rtn "5" when msg is absent.
            if("103".equals(rtn)){
            	msg = "该账户还未进行过游戏，无法充值" ;
            }else if (msg == null) {
            	msg = "code["+rtn+"]";
            }
        	
        	Message lMsg = Message.obtain(handler) ;
    		lMsg.obj = msg;
    		lMsg.what = 8;
    		lMsg.sendToTarget() ;
        	
        }
    }
   private void ignoreResult(Map<String, Object> ret){
	   
   }
    private void handleWapResult(Map<String, Object> ret) {
        String rtn = (String) ret.get("rtn");
        String msg = (String) ret.get("msg");

        if("0".equals(rtn)) {
        	Message lMsg = Message.obtain(handler) ;
    		lMsg.obj = ret;
    		lMsg.what = 1 ;
    		lMsg.sendToTarget() ;
    		
    		Log.d(TAG, "MSG(WapPayFinished) send");

        }else{
        	
            if("103".equals(rtn)){
            	msg = "该账户还未进行过游戏，无法充值" ;
            }else if (msg == null) {
            	msg = "code["+rtn+"]";
            }
        	
        	Message lMsg = Message.obtain(handler) ;
    		lMsg.obj = msg;
    		lMsg.what = 8 ;
    		lMsg.sendToTarget() ;
        	
        }
    }
   
    /**
     * createCreditsOrder 创建一个支付订单
     * PayRequestThread 采用线程异步请求
     */
    private void createCreditsOrder(String uniqname ,int price, String serverId, String roleId) {

        Map<String, String> params = new HashMap<String, String>();

        User user = NiuxMobileGame.getInstance().getLoginUser() ;
        
        
        params.put("action", "newpay" );	

        params.put("paybiz", "0" );
        params.put("unitPrice", price + "");
        params.put("goodstimes", "1" );
        params.put("chargeType", "N2" );
        // Only the last five characters of the game id are sent: "1234567" becomes "34567", while
        // "123" is kept whole.
        params.put("gameid", (NiuxMobileGame.getInstance().getGameID().length()>5)?
        		NiuxMobileGame.getInstance().getGameID().substring(NiuxMobileGame.getInstance().getGameID().length() - 5 )
        		:NiuxMobileGame.getInstance().getGameID());     // 游戏标识， 只取后五位
        

        // getLoginUser must return a user here, because its name is read without a null check.
        params.put("getUsername",user.getName());
        params.put("serverid",serverId);  // 区服id
        params.put("advNo", NiuxMobileGame.getInstance().getChannelID()); // 渠道id
        
        params.put("roleId",roleId==null?"":roleId); // 角色
        params.put("gameext",gameExt==null?"":gameExt);
        
        // The thread posts its result to payHandler with what 2; PayHandler's switch decides which
        // result handler runs.
        PayRequestThread thread = new PayRequestThread(params, 2 ,payHandler);
        thread.start();

    }
    
    private void createWapOrder(String uniqname ,int price, String serverId, String roleId) {

        Map<String, String> params = new HashMap<String, String>();

        User user = NiuxMobileGame.getInstance().getLoginUser() ;
        
        
        params.put("action", "newpay" );	

        params.put("paybiz", "0" );
        params.put("unitPrice", price + "");
        params.put("other1", "CREDITCARD");
        params.put("goodstimes", "1" );
        params.put("chargeType", "N2" );
        params.put("gameid", (NiuxMobileGame.getInstance().getGameID().length()>5)?
        		NiuxMobileGame.getInstance().getGameID().substring(NiuxMobileGame.getInstance().getGameID().length()-5):NiuxMobileGame.getInstance().getGameID());       // 游戏标识， 只取后五位
        params.put("getUsername",user.getName());
        params.put("serverid",serverId);  // 区服id
        params.put("advNo", NiuxMobileGame.getInstance().getChannelID()); // 渠道id
        
        params.put("roleId",roleId==null?"":roleId); // 角色
        params.put("gameext",gameExt==null?"":gameExt);
        
        PayRequestThread thread = new PayRequestThread(params, 3, payHandler);
        thread.start();

    }
    
    /**
     * Handler for PayRequestThread
     *
     */
    
    private static class PayHandler extends Handler {
    	PaymentManager manager = null ;
    	PayHandler( PaymentManager manager ){
    		this.manager = manager ;
    	}
    	public void handleMessage(Message msg){
    		PaymentManager mangr = this.manager ;
    		// Every message sent here comes from PayRequestThread with a result map as obj, which
    		// this cast relies on.
    		Map<String, Object> ret=(Map<String, Object>)msg.obj ;
    		switch(msg.what){
    		case 1:
            	mangr.ignoreResult(ret);
                break;
            case 2:
            	mangr.handleWapResult(ret);
                break;
            case 3:
                mangr.handleCreditsResult(ret);
                break;
            default:
                break;
    		}
    	}
    
    }
    /**
     * 请求渠道支付接口
     * 
     * 
     */
	private static class PayRequestThread extends Thread
	{
		/**
		 * what is echoed back as the message code, so it selects the PayHandler case that handles
		 * this request's result.
		 */
		Map<String, String> params = null;
		int what = 0;

		PayHandler handler = null ;
		public PayRequestThread(Map<String, String> params, int what,PayHandler handler) {
			this.params = params;
			this.what = what;
			this.handler = handler ;

		}
        
		@Override
		public void run()
		{
			HttpResult response = null;
			// ret starts empty and stays empty when the status is not 200 or an IOException
			// occurs; the message below is posted in every such case.
			Map<String, Object> ret=new HashMap<String, Object>();
			
			try 
		    {
		        response = HttpUtils.get("http://pay.example:8090/gamepaycenter/pay", params, null);
		        
		        if(response != null && response.getStatusCode() == 200)
		        {
		        	Log.d(TAG,response.getBody());
		        	
		        	// Takes the span from the first '{' to the last '}', so a wrapped reply such
		        	// as cb({"orderid":"7"}) yields {"orderid":"7"}; the body must contain both
		        	// braces.
		        	String resp = response.getBody();
					// 获取json字符串内容
					String jsonStr = resp.substring(resp.indexOf('{'), resp.lastIndexOf('}') + 1);
					// StringDeserializer is registered for String, so every value of the parsed
					// map goes through it.
					Gson gson = new GsonBuilder()
							.registerTypeAdapter(String.class, new StringDeserializer())
							.create();
					
					if (jsonStr != null && !"".equals(jsonStr)) {
						// The server field rurl is exposed as url, and rtn is set to "0" whenever
						// any JSON was parsed.
						Map<String, String> payInfo = gson.fromJson(jsonStr, new TypeToken<Map<String, String>>(){}.getType());
						//将后台返回的结果转换为回调使用的格式
						ret.put("rtn", "0");
						ret.put("msg", "msg");
						ret.put("orderid", payInfo.get("orderid"));
						ret.put("url", payInfo.get("rurl"));
					}
	
					// Only for chargeType N1 is the returned url fetched and the text between
					// <ext> and </ext> stored under ext.
					if (params.get("chargeType").equals("N1")) {
						HttpResult tmpResult = HttpUtils.get((String)ret.get("url"), new HashMap<String, String>(), new HashMap<String, String>());
						String body = tmpResult.getBody();
						body = body.substring(body.indexOf("<ext>") + 5, body.indexOf("</ext>"));
						Log.i(TAG,"响应：" + body);
						ret.put("ext", body);
					}
		        }
		    } catch (IOException e) 
		    {
		    	Log.e(TAG,e.toString());
		    }
	        
	        Message lMsg = Message.obtain(handler) ;
    		lMsg.obj = ret;
    		lMsg.what = what;
    		lMsg.sendToTarget() ;			
		}
	}	
	
	
	
}
