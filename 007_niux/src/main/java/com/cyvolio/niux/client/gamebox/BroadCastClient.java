/*
 * Tells the broadcast service that mobile game configuration changed. It URL-encodes a fixed JSON
 * path, appends it to the configured URL and sends a GET; the reply is only logged.
 */
package com.cyvolio.niux.client.gamebox;

import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.net.URLEncoder;

import org.slf4j.Logger;

/**
 * 游戏配置更新广播接口封装
 */
public class BroadCastClient {

    private static final Logger logger = Log.getLogger(BroadCastClient.class);

    /**
     * Defaults to empty. The encoded JSON is appended as-is, so the configured value has to end
     * exactly where that content belongs.
     */
    private static final String BroadCastUrl = EnvPropertyUtil.loadProperty("niuxclient",
            "gamebox_broadcast_url", "");

    public static void broadCastMobileOfficialUpdateMsg(){
        String content = "{\"path\":\"config.mobilegame.update\"}";

        content = URLEncoder.encode(content);
        final String url = BroadCastUrl + content;

        logger.info("broadCast request url: {}" , url);

        final String resp = HttpClientUtil.get(url);
        logger.info("broadCast response result: {}" , resp);
    }


}
