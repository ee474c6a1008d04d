package com.cyvolio.niux.data.manager.vo;

/**
 * 分类（libclassm），其分类明细见 LibClassd
 */
public class LibClassm {
}
