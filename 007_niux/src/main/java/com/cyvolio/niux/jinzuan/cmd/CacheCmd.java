/*
 * Serves /cache/update.do, which reloads caches through UpdateCache. Only IPs that IpUtil accepts
 * in mode 1 may call it. Replies use code 0 for success, 1 for a rejected IP and 2 for any
 * exception.
 */
package com.cyvolio.niux.jinzuan.cmd;

import com.cyvolio.common.util.StringTools;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.jinzuan.cache.UpdateCache;
import com.cyvolio.niux.jinzuan.util.IpUtil;

import org.springframework.stereotype.Service;

/*
 * 缓存相关操作
 */
@Service
public class CacheCmd extends DefaultCmd {

    /*
     * 更新缓存
     */
    @CmdMapper("/cache/update.do")
    public Object usePrivilege(XLHttpRequest request, XLHttpResponse response) {
        try {
            String typestr = request.getParameter("type");
            String ip = request.getRemoteIP();
            if (!IpUtil.getInstance().validateIp(ip, 1)) {
                return JsonObjectUtil.getRtnAndDataJsonObject(1, "无效ip");
            }
            // A missing or empty type defaults to 0 and reloads everything. A non-numeric type
            // throws here and returns code 2 with the exception message.
            int type = 0;
            if (!StringTools.isEmpty(typestr)) {
                type = Integer.parseInt(typestr.trim());
            }
            // A numeric type outside 0 to 3 changes nothing but still reports success.
            UpdateCache.getInstance().update(type);
            return JsonObjectUtil.getRtnAndDataJsonObject(0, "缓存更新成功");
        } catch (Exception e) {
            return JsonObjectUtil.getRtnAndDataJsonObject(2, "未知异常，原因：" + e.getMessage());
        }
    }

}
