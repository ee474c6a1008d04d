/*
 * Plain holder for server-side settings: anti-addiction status and message, age limit,
 * configurable entries and portal URLs, with -1 marking unset flags.
 */
package model;

import java.util.List;

/**
 * 服务器配置
 */
public class ServerConfig {
    public int status;
    public String content;
    public String ageLimit;

    public List<ConfigEntry> tasks;
    public String homeUrl = "https://game-portal.example/home/";
    public String shareUrl = "https://game-portal.example/home/";
    public int indulgeStatus = -1;
    public int isClose = -1;

    public int isAuthRequired = -1;

    public static class ConfigEntry {
        /**
         * Defaults to the empty string while url and key start as null.
         */
        public String label = "";
        public String url;

        public String key;
    }
}
