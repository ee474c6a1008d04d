package com.cyvolio.common.androidutil;

import java.util.Map;

/**
 * Map相关操作工具，提供了对Map操作的基本方法实现
 *
 * 一些特性：
 * 1. 在方法内部对要操作的Map和操作的参数做了合法判断，在出错的情况下不抛出异常，返回默认值，可以省去调用时一些额外的防错判断，简化代码。
 * 2. 使用方法不需要new HashMap，将要操作的map作为参数传进去，既可以直接使用map，也可以使用子类。
 */
public final class MapUtil {

    /**
     * Not instantiable; static helpers only.
     */
    private MapUtil() { }

    /**
     * 从Map中根据key获取对应的value，安全的get操作
     *
     * @param map 要获取value的map
     * @param key 要获取的key
     * @param <K> key的泛型类型，必需和要get结果的map的key-type对应
     * @param <V> value的泛型类型，必需和要get结果的map的value-type对应
     * @return 对应的value，map或key为null时返回null
     */
    public static <K, V> V get(Map<K, V> map, K key) {
        // Both a null map and a null key give null, the same as a missing key.
        if (map == null) return null;
        if (key == null) return null;

        return map.get(key);
    }

    /**
     * 往Map插入一对键值，安全的put操作
     * @param map 要插入的map
     * @param key 要插入的键
     * @param value 要插入的值
     * @param <K>  key的泛型类型，必需和要put入的map的key-type对应
     * @param <V> value的泛型类型，必需和要put入的map的value-type对应
     */
    public static <K, V> void put(Map<K, V> map, K key, V value) {
        // Null map, key or value makes this a silent no-op, so a value can never be set to null
        // through here.
        if (map == null) return;
        if (key == null) return;
        if (value == null) return;//不允许插入空值

        map.put(key, value);
    }

    /**
     * 删除Map中一对键值 ，返回被删除的value值
     */
    public static <K, V> V remove(Map<K, V> map, K key) {
        // Returns null when nothing was removed or the arguments are null.
        if (map == null) return null;
        if (key == null) return null;

        return map.remove(key);
    }

    /**
     * 判断Map中含有指定key
     */
    public static <K, V> boolean containsKey(Map<K, V> map, K key) {
        if (map == null) return false;
        if (key == null) return false;

        return map.containsKey(key);
    }

    /**
     * 判断Map中含有指定value
     */
    public static <K, V> boolean containsValue(Map<K, V> map, V value) {
        // A null value always gives false, even if the map holds null values.
        if (map == null) return false;
        if (value == null) return false;

        return map.containsValue(value);
    }
}
