/*
 * Each public loader comes down to one lookup through getProperties. That method builds the
 * resource path from the current env and caches one Properties per path, so a missing or
 * unreadable file is logged once and then behaves as empty. The loaders add trimming, default
 * values and integer conversion on top of that lookup.
 */
package com.cyvolio.niux.easyutils.propertyutils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 按环境读取classpath中的配置文件
 * <pre>
 * <li>环境名取自系统属性 env（如 -Denv=test），未设置时为空串
 * <li>环境名为空时读 name.properties，否则读 env/name.properties
 * <li>每个文件只读一次
 * <li>系统属性 name.key（如 -Dbonus.bonusurl=...）优先于文件中的值
 * </pre>
 */
public class EnvPropertyUtil {

    private static final Logger logger = LoggerFactory.getLogger(EnvPropertyUtil.class);

    /**
     * Keyed by resource path, so each env and name pair is cached separately. Entries are never
     * removed, so edits to a file after its first read are not seen.
     */
    private static final Map<String, Properties> cache = new ConcurrentHashMap<String, Properties>();

    /**
     * 当前环境名，未设置时为空串
     */
    public static String getEnv() {
        return System.getProperty("env", "").trim();
    }

    /**
     * 读取配置项，文件或配置项不存在时返回null
     */
    public static String loadProperty(String name, String key) {
        // The file value is only the fallback of System.getProperty, so a -D override wins even
        // when the file has the key. The result is trimmed, so " 8080 " reads as "8080".
        String value = System.getProperty(name + "." + key, getProperties(name).getProperty(key));
        return value == null ? null : value.trim();
    }

    /**
     * 读取配置项，不存在或为空时返回默认值
     */
    public static String loadProperty(String name, String key, String defaultValue) {
        String value = loadProperty(name, key);
        return (value == null || value.length() == 0) ? defaultValue : value;
    }

    /**
     * 读取整数配置项，不存在或为空时返回null
     */
    public static Integer loadIntProperty(String name, String key) {
        String value = loadProperty(name, key);
        // Text that is not an integer makes Integer.valueOf throw NumberFormatException; it does
        // not return null.
        return (value == null || value.length() == 0) ? null : Integer.valueOf(value);
    }

    private static Properties getProperties(String name) {
        String env = getEnv();
        String path = (env.length() == 0 ? "" : env + "/") + name + ".properties";
        Properties prop = cache.get(path);
        if (prop != null) {
            return prop;
        }
        prop = new Properties();
        InputStream in = EnvPropertyUtil.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            logger.warn("property file not found: {}", path);
        } else {
            try {
                prop.load(new InputStreamReader(in, "UTF-8"));
            } catch (IOException e) {
                logger.error("load property file error: " + path, e);
            } finally {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        cache.put(path, prop);
        return prop;
    }
}
