/*
 * Sends gameplay and account statistics, such as role creation, game entry, login, registration
 * and activation, each as a separate GET request on its own thread. Each public method builds an
 * op-specific parameter map and hands it to ReportThread. ReportThread adds the shared device and
 * game fields and performs the request without reporting the result back to the caller.
 */
package com.cyvolio.niux.mobilegame.sdk.services;

import android.os.Build;
import android.util.Log;

import com.cyvolio.niux.mobilegame.sdk.constants.LoginResult;
import com.cyvolio.niux.mobilegame.sdk.constants.RegisterResult;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpUtils;
import com.cyvolio.niux.mobilegame.sdk.vo.User;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;

/**
 * 数据统计上报管理
 * 
 * 
 */
public class StatReporter 
{
    private static final String TAG = StatReporter.class.getSimpleName();

    /**
     * Private, so the class is used only through its static methods.
     */
    private StatReporter() {
       
    }

    public static final void reportCreateRole(String server, String role, String ext ) {
        
        // A logged-in user is required, because its uid and name are read without a null check.
        User user = NiuxMobileGame.getInstance().getLoginUser() ;
        
        Map<String, String> params = new HashMap<String,String>() ;
        
		params.put("op","create_role");
		params.put("xl_user_id", user.getUid() + "");
		params.put("xl_user_name", user.getName());
		// A null server or role is sent as an empty string.
		params.put("game_svr_id", (server ==null)?"":server);  //server_id
		params.put("role", (role ==null)?"":role);	// role
        
        new ReportThread(params).start();
    }

    public static final void reportEnterGame(String server, String role, String ext) {
        User user = NiuxMobileGame.getInstance().getLoginUser() ;
        Map<String, String> params = new HashMap<String,String>() ;
      
        params.put("op","enter_game");
        params.put("xl_user_id", user.getUid() + "");
        params.put("xl_user_name", user.getName());
        params.put("game_svr_id", (server==null)?"":server);
        params.put("role", (role ==null)?"":role);  
     
        new ReportThread(params).start();
    }

    public static final void reportLogin(String userId, String userName ,int ret ) {
        Map<String, String> params = new HashMap<String,String>() ;
        params.put("xl_user_id", userId==null?"": userId);       
		params.put("op","login");
		params.put("xl_user_name", userName);
		// ret_code is "ok" when ret equals LoginResult.OK, and otherwise the number as text; for
		// example, ret 3 gives "3".
		params.put("ret_code",(ret ==LoginResult.OK)?"ok":ret+"" );
        new ReportThread(params).start();

    }

    public static final void reportRegister( String userId , String userName , int hret) {
        Map<String, String> params = new HashMap<String,String>() ;
        params.put("xl_user_id", (userId == null)?"":userId );
		params.put("op","reg");
		params.put("xl_user_name", userName); 
        params.put("ret_code", (hret==RegisterResult.OK)?"ok":hret+"" );

        new ReportThread(params).start();
    }

    /**
     * Sends only op=active plus the shared fields, so it needs no logged-in user.
     */
    public static final void reportActive() {
        Map<String, String> params = new HashMap<String,String>() ;
        params.put("op","active");
        new ReportThread(params).start();
    }

	
    //--------------------------------------------------------------------------
    //						ReportThread subclass
    //--------------------------------------------------------------------------    
	private static class ReportThread extends Thread
	{
		Map<String, String> params = null;
		
		public ReportThread(Map<String, String> params) 
		{
			// Shared fields go in first and putAll runs last, so a caller key with the same name
			// replaces a shared one.
			this.params = new HashMap<String,String>() ;
	        // ptime is the wall-clock time in milliseconds when the thread object is built, not
	        // when it runs.
	        this.params.put("ptime", System.currentTimeMillis() + "");
	        this.params.put("game_id", NiuxMobileGame.getInstance().getGameID() );
	        // os joins "android" and the release string without a separator, so release 12 gives
	        // android12.
	        this.params.put("os", "android" + Build.VERSION.RELEASE );
	        this.params.put("peer_id", NiuxMobileGame.getInstance().getDeviceId() );
	        this.params.put("version_code",  NiuxMobileGame.getInstance().getSDKVersion());
	        this.params.put("adv_no", NiuxMobileGame.getInstance().getChannelID());
		        
			this.params.putAll(params);
		}
		
		@Override
		public void run()
		{
			HttpResponse response = null;

	        // Runs off the calling thread; the response is only logged, and a null response is
	        // logged as no response.
	        response = HttpUtils.get("http://stat.example/r/mobigame", params);
	        if( response != null  ){
	        	Log.d(TAG, "Report { " + params.get("u1") + " } " + response.getStatusLine().getStatusCode());
	        }else{
	        	Log.d(TAG, "Report { " + params.get("u1") + " } " + "no response" );
	        	
	        }
	    }
	}

	
	

}
