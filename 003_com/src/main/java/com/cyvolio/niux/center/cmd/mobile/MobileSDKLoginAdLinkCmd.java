/*
 * Returns the login advertisement for link location "839". It looks up that record through the
 * FacadeFactory link business object and sends its picture and link URLs as loginAdImgUrl and
 * loginAdLinkUrl under rtn 0. Any exception, including a null record, ends in rtn 1 with a fixed
 * message.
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
public class MobileSDKLoginAdLinkCmd extends DefaultCmd {
    
    private static Logger logger = Log.getLogger(MobileSDKLoginAdLinkCmd.class.getName());

    @CmdMapper("/mobile/getSDKLoginAdLink.do")
    public Object getSDKImageLink(XLHttpRequest request, XLHttpResponse response) {
        try {
            response.setInnerContentType(XLHttpResponse.ContentType.plain);
            // The second argument is passed as false, exactly as in the image-link command, so
            // both commands query link records the same way.
            LinkInfo linkInfo = FacadeFactory.INSTANCE.getLinkInfoBo().getValidteLinkInfoByLinkLocId("839",false);
            
            Map<String, Object> result = new HashMap<String, Object>();
            result.put("loginAdImgUrl", linkInfo.getPicurl());
            result.put("loginAdLinkUrl", linkInfo.getLinkurl());
            return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
        } catch (Exception e){
            logger.error("getSDKLoginAdLink.do error", e);
            return JsonObjectUtil.getRtnAndDataJsonObject(1, "查询失败");
        }
    }
    
}
