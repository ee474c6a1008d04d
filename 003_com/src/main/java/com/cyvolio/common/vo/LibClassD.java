package com.cyvolio.common.vo;

/**
 * 字典明细（libclassd 表的一行）
 */
public class LibClassD {

}
