/*
 * Handles two mobile endpoints. verifyToken maps the caller's appid to an internal game id and
 * forwards userId and token to an external user-check service over HTTP. It then turns the
 * service's JSON code into a statusInfo SUCCESS or FAILED reply. updateGameNotice returns the
 * picture and link URLs of link location "833", with the same keys as the image-link command. Both
 * handlers set a plain content type and turn any exception into rtn 1 with a fixed message.
 */
package com.cyvolio.niux.center.cmd.mobile.wandoujia;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.util.HttpClientUtil;
import com.cyvolio.niux.center.util.StringUtil;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class MobileSDKWdjCmd extends DefaultCmd {
    
    private static Logger logger = Log.getLogger(MobileSDKWdjCmd.class.getName());

    @CmdMapper("/mobile/wandoujia/verifyToken.do")
    public Object verifyToken(XLHttpRequest request, XLHttpResponse response) {
        try {
            response.setInnerContentType(XLHttpResponse.ContentType.plain);
            
            String appid = request.getParameter("appid");
            String userId = request.getParameter("userId");
            // Only appid, userId and token shape the result; the timeStamp value is read and
            // discarded.
            request.getParameter("timeStamp");
            String token = request.getParameter("token");
            String gameId = this.getGameId(appid);
            logger.info("verifyToken.do, appid:" + appid + " userId:" + userId + " gameId:" + gameId);
            
            // Every normal reply has the shape {statusInfo:{code,msg}, data:{}} and is wrapped by
            // getDataJsonObject, not by the rtn envelope that the catch uses.
            Map<Object, Object> result = new HashMap<Object, Object>();
            Map<String, String> statusInfo = new HashMap<String, String>();
            Map<String, String> data = new HashMap<String, String>();
            
            // A missing or unrecognised appid gives an empty game id, so the request is refused
            // here without contacting the remote service.
            if (StringUtil.isEmpty(gameId)) {
                statusInfo.put("code", "FAILED");
                statusInfo.put("msg", "appid错误");
                result.put("statusInfo", statusInfo);
                result.put("data", data);
                return JsonObjectUtil.getDataJsonObject(result);
            }
            
            StringBuilder verifyUrl = new StringBuilder(EnvPropertyUtil.loadProperty("niux", "appuserverifyurl") + "checkAppUser.gameUserInfo?");
            verifyUrl.append("gameid=" + gameId);
            // String.valueOf turns an absent parameter into the text "null" before encoding, so a
            // missing userId or token is still sent and left for the remote service to reject.
            verifyUrl.append("&customerid=" + URLEncoder.encode(String.valueOf(userId), "UTF-8"));
            verifyUrl.append("&customerKey=" + URLEncoder.encode(String.valueOf(token), "UTF-8"));
            String ret = HttpClientUtil.get(verifyUrl.toString());
            logger.info("verifyToken.do, returnValue: gameId:" + gameId + " userId: " + userId);
            
            // The remote body must be a JSON object containing code and msg; a non-JSON body or a
            // missing key throws, and the catch handles it.
            JSONObject returnObject = new JSONObject(ret);
            String status = returnObject.getString("code");
            String msg = returnObject.getString("msg");
            // Only a code of exactly "0" counts as verified; any other code comes back as FAILED,
            // carrying the remote msg.
            if ("0".equals(status)) {
                statusInfo.put("code", "SUCCESS");
                statusInfo.put("msg", "成功");
                
                result.put("statusInfo", statusInfo);
                result.put("data", data);
            } else {
                statusInfo.put("code", "FAILED");
                statusInfo.put("msg", msg);
                result.put("statusInfo", statusInfo);
                result.put("data", data);
            }
            
            return JsonObjectUtil.getDataJsonObject(result);
        } catch (Exception e){
            logger.error("getSDKImageLink.do error", e);
            return JsonObjectUtil.getRtnAndDataJsonObject(1, "查询失败");
        }
    }
    
    /**
     * Maps the one recognised appid to its game id and returns an empty string for every other
     * value, null included. verifyToken treats that empty string as a bad appid.
     */
    private String getGameId(String appid) {
        if ("YOUR_WDJ_APP_ID".equals(appid)) {
            return "050282";
        }
        return "";
    }
    
    @CmdMapper("/mobile/wandoujia/updateGameNotice.do")
    public Object updateGameNotice(XLHttpRequest request, XLHttpResponse response) {
        try {
            response.setInnerContentType(XLHttpResponse.ContentType.plain);
            LinkInfo linkInfo = FacadeFactory.INSTANCE.getLinkInfoBo().getValidteLinkInfoByLinkLocId("833",false);
            
            Map<String, Object> result = new HashMap<String, Object>();
            result.put("pushAdImgUrl", linkInfo.getPicurl());
            result.put("pushAdLinkUrl", linkInfo.getLinkurl());
            return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
        } catch (Exception e){
            logger.error("getSDKImageLink.do error", e);
            return JsonObjectUtil.getRtnAndDataJsonObject(1, "查询失败");
        }
    }
    
}
