/*
 * Logs the current member out. execute signs out of the API client and snapshots the account. If a
 * user is logged in, it posts a logout protocol body through the HTTP proxy. It then clears the
 * live user data, login state and stored data without waiting for the response, and delivers
 * callback code 0. fireEvent later hands the delivered error code and description, plus the
 * snapshot, to the listener's onUserLogout. The asynchronous reply only feeds a statistic and
 * passes the parsed JSON to the SDK.
 */
package com.zenriro.common.new_ptl.member.task.login;

import android.os.Bundle;

import com.zenriro.common.base.XLLog;
import com.zenriro.common.new_ptl.member.XLOnUserListener;
import com.zenriro.common.new_ptl.member.XLUserInfo;
import com.zenriro.common.new_ptl.member.base.MemberSdk;
import com.zenriro.common.new_ptl.member.base.cleanup.UserDataCleaner;
import com.zenriro.common.new_ptl.member.base.network.AsyncHttpProxyListener;
import com.zenriro.common.new_ptl.member.support.ServerInfo;
import com.zenriro.common.new_ptl.member.support.xbase.ApiClient;
import com.zenriro.common.new_ptl.member.task.MemberTask;
import com.zenriro.common.new_ptl.member.task.userinfo.UserAccount;
import com.zenriro.common.stat.XLStatPack;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoutTask extends MemberTask
{
    // copy of the account taken before the user data is cleared, handed to the listener
    private UserAccount	user;
    public LogoutTask(MemberSdk sdk)
    {
    	super(sdk);
    }
    @Override
    public boolean fireEvent(XLOnUserListener task, Bundle event)
    {
    	if(task != null && event != null)
    	{
    		// The account passed here is the one taken in execute before clearUserData, so the
    		// listener still receives the logged-out user's details.
    		return task.onUserLogout(event.getInt("errorCode"), event.getString("errorDesc"), "", user, "", getUserData(), getTaskId());
    	}
    	else
    	   return false;
    }

    @Override
    public void beforeCallBack()
    {
    }

    @Override
    public boolean execute()
    {
    	ApiClient.getInstance().signOut();
    	// The snapshot is taken before the login check, so fireEvent has an account on every path,
    	// including the not-logged-in one.
    	user = getUser().copyAccount();
        if(!getUserUtil().isUserLoggedIn())
        {
        	// When nobody is logged in, code 16781313 is delivered and nothing is posted or
        	// cleared.
        	deliveryCallBackMessage(16781313);
        	return false;
        }
        //上报P_LOGOUT登出协议
        JSONObject body;

        try {
            body   = generateBaseProtocolBody();
            body.put("userID", long2String(getUser().getLongValue(XLUserInfo.USERINFOKEY.UserID)));
            body.put("sessionID", getUser().getStringValue(XLUserInfo.USERINFOKEY.SessionID));

            getUserUtil().getHttpProxy().post(body.toString().getBytes(), 3, new AsyncHttpProxyListener()
            {
                @Override
                public void onSuccess(int statusCode, Map<String, String> headers, String body, byte[] rawBody)
                {
                	XLLog.v(getLogTag(), "on logout success body = " + body);
                	// Success and failure both report code 0, so the two outcomes differ only in
                	// the logged line.
                	reportLogoutError(0);
                    JSONObject data = null;
                    try
                    {
                        data = new JSONObject(body);
                        // A body that is not valid JSON is only printed, and the server response
                        // is then not handled.
                        MemberSdk.getInstance().handleServerResponse(data);
                    }catch(JSONException e)
                    {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Throwable error)
                {
                	XLLog.v(getLogTag(), "on logout error = " + error.getMessage());
                	reportLogoutError(0);
                }
            }, getTaskId());
        } catch (JSONException e)
        {
        	// If building the body fails, local data is kept and code 16781315 is delivered
        	// instead of 0.
        	deliveryCallBackMessage(16781315);
        	return false;
        }

        // This runs right after post returns, so local logout does not depend on the server
        // answering.
        getUser().clearUserData();
        getUserUtil().setLoginState( false, 0);

        UserDataCleaner.clean(getUserUtil().getContext(), UserDataCleaner.CleanupMode.OP_BOTH);
        deliveryCallBackMessage(0);
        return true;
    }

	private void reportLogoutError(int nErrorCode)
	{
        XLStatPack statPack = new XLStatPack();
        statPack.mCommandID = 100008;
        // Reads the snapshot rather than getUser(), because by callback time the live account has
        // already been cleared.
        statPack.mUserId = user.getLongValue(XLUserInfo. USERINFOKEY.UserID);
        statPack.mErrorCode = nErrorCode;
        statPack.mFlowId = System.currentTimeMillis();
        statPack.mFinal = 1;
        fillNetworkInfo(statPack, getTaskId());
        MemberSdk.getInstance().reportStat(getTaskId(), statPack);
	}    
	
	private void fillNetworkInfo(XLStatPack statPack, int taskId)
	{
		if (statPack == null)
			return;
		
		statPack.mNetType = MemberSdk.getInstance().getNetType();
		// The ISP is filled in only for 2G, 3G and 4G network types; other types leave it unset.
		if (statPack.mNetType.equals("2G") || statPack.mNetType.equals("3G") || statPack.mNetType.equals("4G"))
		{
			statPack.mISP = MemberSdk.getInstance().getIsp();
		}
		
		ServerInfo serverInfo = MemberSdk.getInstance().getServerInfo(taskId);
		// Without server info for this task id, the domain, retry and IP fields keep their
		// defaults.
		if (serverInfo != null)
		{
			statPack.mSvrDomain = serverInfo.domain;
			statPack.mRetryNum = serverInfo.retryCount;
			statPack.mSvrIp = serverInfo.ip;
		}	
	}
}
