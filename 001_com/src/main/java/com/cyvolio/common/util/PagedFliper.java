package com.cyvolio.common.util;

/**
 * 分页查询的翻页参数
 */
public class PagedFliper {

}
