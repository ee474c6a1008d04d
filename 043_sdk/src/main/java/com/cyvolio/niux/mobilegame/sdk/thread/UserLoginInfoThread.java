/*
 * Runs after a login or registration to turn the XLUserInfo credentials into a customer record and
 * report the result to the handler. A missing user name or password is filled from the screen that
 * owns the handler, or replaced with "nil". LoginClient.getCustomerInfo is then called with the
 * game ID, private key and channel ID. Every outcome is a what 2 message whose arg1 is the result:
 * 16 when the customer lookup fails, 17 when a third-channel login returns no wdjUid, and 0 on
 * success with a Bundle of the account fields. EventReportService logs the 16 and 0 outcomes but
 * not 17.
 */
package com.cyvolio.niux.mobilegame.sdk.thread;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.cyvolio.common.member.XLUserInfo;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.services.EventReportService;
import com.cyvolio.niux.mobilegame.sdk.thirdclient.LoginClient;
import com.cyvolio.niux.mobilegame.sdk.ui.LoginActivity;
import com.cyvolio.niux.mobilegame.sdk.ui.PhoneRegisterActivity;
import com.cyvolio.niux.mobilegame.sdk.ui.RegisterActivity;
import com.cyvolio.niux.mobilegame.sdk.ui.ThirdChannelUtil;

import java.util.Map;

/**
 * @ClassName: UserLoginInfoThread
 * @Description: 用户登录后获取用户信息耗时操作
 */
public class UserLoginInfoThread implements Runnable {

  private XLUserInfo xluserinfo;
  private Handler    handler;

  public UserLoginInfoThread(XLUserInfo xlUserInfo, Handler handler) {

    this.xluserinfo = xlUserInfo;
    this.handler = handler;
  }

  @Override
  public void run() {
    String userName = xluserinfo.getStringValue(XLUserInfo.USERINFOKEY.UserName);
    String nickName = xluserinfo.getStringValue(XLUserInfo.USERINFOKEY.NickName);
    xluserinfo.getStringValue(XLUserInfo.USERINFOKEY.UserNewNo);
    // Only an exact empty string starts the fallback; a null name skips it and becomes "nil"
    // below.
    if ("".equals(userName)) {
      // Each branch reads the name from the owner that the matching handler type references; other
      // handler types leave the name empty.
      if (handler instanceof LoginActivity.LoginHandler) {
        userName = ((LoginActivity.LoginHandler) handler).mContextRef.get().getUserName();
      }
      else if (handler instanceof NiuxMobileGame.LoginHandler) {
        userName = ((NiuxMobileGame.LoginHandler) handler).kankanGameRef.get().getUserName();
      }
      else if (handler instanceof PhoneRegisterActivity.PhoneRegisterHandler) {
        userName = ((PhoneRegisterActivity.PhoneRegisterHandler) handler).mContextRef.get().getUserName();
      }
    }

    // "nil" is both sent to the server and put into the success Bundle.
    if (TextUtils.isEmpty(userName)) {
      userName = "nil";
    }
    String sessionKey = xluserinfo.getStringValue(XLUserInfo.USERINFOKEY.SessionID);
    String psw = xluserinfo.getStringValue(XLUserInfo.USERINFOKEY.EncryptedPassword);
    // Only a RegisterHandler can supply the password that was typed in; any other handler gets
    // "nil".
    if (TextUtils.isEmpty(psw)) {
      if (handler instanceof RegisterActivity.RegisterHandler) {
        psw = ((RegisterActivity.RegisterHandler) handler).mContextRef.get().getmPwd();
      }
      else {
        psw = "nil";
      }
    }
    String pwd = xluserinfo.getStringValue(XLUserInfo.USERINFOKEY.PasswordCheckNum);
    String jumpeKey = xluserinfo.getStringValue(XLUserInfo.USERINFOKEY.JumpKey);
    int userId = xluserinfo.getIntValue(XLUserInfo.USERINFOKEY.UserID);

    String code = "";
    Map<String, String> customerMap =
        LoginClient.getCustomerInfo(sessionKey, NiuxMobileGame.getInstance().getGameID(),
            String.valueOf(userId), userName, psw, nickName, NiuxMobileGame
                .getInstance().getPrivateKey(), NiuxMobileGame.getInstance()
                .getChannelID());
    code = customerMap.get("code");
    
    String customerId = customerMap.get("customerId");
    String customerKey = customerMap.get("customerKey");
    // Success needs code "0" and a non-empty customerId and customerKey. For example, code "0"
    // with an empty customerKey still ends here with 16.
    if (code == null || !"0".equals(code) || TextUtils.isEmpty(customerId) || TextUtils.isEmpty(customerKey)) {
      // 获取用户信息失败
      Message msg = new Message();
      msg.arg1 = 16;
      msg.what = 2;
      // No user ID is reported here, only the name and code 16.
      EventReportService.login("", userName, msg.arg1);
      handler.sendMessage(msg);
      return;
    }
    
    String wdjUid = customerMap.get("wdjUid");
    // 豌豆荚没获取到id 不能让用户登录
    if (ThirdChannelUtil.isWdjLogin() && TextUtils.isEmpty(wdjUid)) {
      Message msg = new Message();
      msg.arg1 = 17;
      msg.what = 2;
      handler.sendMessage(msg);
      return;
    }

    Message msg = new Message();
    msg.arg1 = 0;
    msg.what = 2;
    // 登录成功，通知handler
    Bundle bundle = new Bundle();
    bundle.putString("username", userName);
    bundle.putString("password", psw);
    bundle.putString("checkSum", pwd);
    bundle.putString("sessionkey", sessionKey);
    bundle.putString("nickname", nickName);
    bundle.putString("customerId", customerId);
    bundle.putString("customerKey", customerKey);
    bundle.putInt("userid", userId);
    // wdjUid may be null, for example when the channel did not supply one.
    bundle.putString("wdjUid", wdjUid);
    bundle.putString("jumpKey", jumpeKey);
    msg.setData(bundle);
    EventReportService.login(String.valueOf(userId), userName, msg.arg1);
    handler.sendMessage(msg);
  }

}
