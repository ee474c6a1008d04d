/*
 * Receives JSON operation results from a web page through a WebView bridge and passes the exported
 * ones to a registered LoginStateTransmitHandler, together with the current user data. The handler
 * must be set through setTransmitHandler before results arrive, or they are dropped.
 * getBridgeCheckResult reports whether the loaded page's host matches the configured core host and
 * whether the user is logged in. execute does no work and always reports success.
 */
package com.zenriro.common.new_ptl.member.task.transmit;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.zenriro.common.base.XLLog;
import com.zenriro.common.base.tools.XLUtilTools;
import com.zenriro.common.new_ptl.member.XLOnUserListener;
import com.zenriro.common.new_ptl.member.base.config.ServerConfigManager;
import com.zenriro.common.new_ptl.member.base.MemberSdk;
import com.zenriro.common.new_ptl.member.task.webview.UserBaseWebViewTask;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginStateTransmitTask extends UserBaseWebViewTask
{
    private final static String TAG = "a";

    public LoginStateTransmitTask(MemberSdk memberSdk)
    {
        super(memberSdk);
    }

    private LoginStateTransmitHandler transmitHandler;

    private void notifyLoginState(String xlCommand, int errcode, String errdesc, String resJsonStr)
    {
        // Reads the field once into a local, so a concurrent setTransmitHandler(null) between the
        // null check and the call cannot cause a NullPointerException.
        LoginStateTransmitHandler handler = transmitHandler;
        if (handler != null)
        {
            handler.onLoginStateTransmit(xlCommand, errcode, errdesc, resJsonStr, getUserData());
        }
    }

    public void setTransmitHandler(LoginStateTransmitHandler transmitHandler)
    {
        this.transmitHandler = transmitHandler;
    }

    @Override
    public boolean execute()
    {
        return true;
    }

    @Override
    public void onOperationResult(String resultString)
    {
        XLLog.v(TAG, "nativeRecvOperationResult data = " + resultString);

        try
        {
            // Missing keys fall back to org.json defaults: false for roExport, 0 for roErrorCode
            // and an empty string for the string fields. Results without roExport set to true are
            // ignored, and malformed JSON is only printed.
            JSONObject resultObject = new JSONObject(resultString);
            String xlCommand = resultObject.optString("roCommand");
            boolean xlExport = resultObject.optBoolean("roExport");
            int xlErrcode = resultObject.optInt("roErrorCode");
            String xlErrdesc = resultObject.optString("roErrorDesc");
            String xlResJsonStr = resultObject.optString("roData");

            if (xlExport)
            {
                XLLog.v(TAG, "nativeRecvOperationResult need export");
                if (xlResJsonStr == null)
                {
                    xlResJsonStr = "";
                }
                // 通知登录状态变更或者其他状态变更
                notifyLoginState(xlCommand, xlErrcode, xlErrdesc, xlResJsonStr);
            }

        } catch (JSONException e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public String getExtraData()
    {
        return "";
    }

    @Override
    public String getJsInterfaceName()
    {
        return "XLJSWebViewBridgeExport";
    }

    @Override
    public Map<String, Object> getBridgeCheckResult()
    {
        WebView webView = this.webView;
        // With no WebView there is no page to check, so null is returned instead of an error map.
        if (null == webView) {
            return null;
        }
        Uri uri = Uri.parse(webView.getUrl());

        if (null != uri)
        {
            String urlHost = uri.getHost();

            // Stays empty when both checks pass, which signals that no error was found.
            Map<String, Object> errorInfo = new HashMap<String, Object>();
            // 500: page host differs from the configured core host
            if (!XLUtilTools.isServerDomainMainHostSame(urlHost, ServerConfigManager.getInstance().getServerConfig().coreMainHost))
            {
                errorInfo.put("errcode", "500");
            }

            // 501: user check failed
            if (!getUserUtil().isLoggedIn())
            {
                errorInfo.put("errcode", "501");
            }
            return errorInfo;
        }else {
            return null;
        }
    }

    @Override
    public void beforeCallBack()
    {

    }

    @Override
    public boolean fireEvent(XLOnUserListener listener, Bundle ext)
    {
        return true;
    }
}
