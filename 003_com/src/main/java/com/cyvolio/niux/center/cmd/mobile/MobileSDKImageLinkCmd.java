/*
 * Answers one fixed link location as JSON. The handler asks the shared FacadeFactory link business
 * object for location "833" and returns that record's picture URL and link URL under rtn 0. Any
 * exception yields rtn 1 with a fixed failure message.
 */
package com.cyvolio.niux.center.cmd.mobile;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;
import com.cyvolio.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class MobileSDKImageLinkCmd extends DefaultCmd {
    
    private static Logger logger = Log.getLogger(MobileSDKImageLinkCmd.class.getName());

    @CmdMapper("/mobile/getSDKImageLink.do")
    public Object getSDKImageLink(XLHttpRequest request, XLHttpResponse response) {
        try {
            // The content type is set before the lookup, so the failure reply built in the catch
            // is also sent as plain text.
            response.setInnerContentType(XLHttpResponse.ContentType.plain);
            LinkInfo linkInfo = FacadeFactory.INSTANCE.getLinkInfoBo().getValidteLinkInfoByLinkLocId("833",false);
            
            Map<String, Object> result = new HashMap<String, Object>();
            // If the lookup returns null, these getter calls throw NullPointerException, and the
            // catch answers rtn 1 instead.
            result.put("pushAdImgUrl", linkInfo.getPicurl());
            result.put("pushAdLinkUrl", linkInfo.getLinkurl());
            return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
        } catch (Exception e){
            logger.error("getSDKImageLink.do error", e);
            return JsonObjectUtil.getRtnAndDataJsonObject(1, "查询失败");
        }
    }
}
