/*
 * Sort directions for Page orders; Select writes only DESC as descending.
 */
package com.syriza.common.dao.enums;

/**
 * 排序方式：DESC 降序，ESC 升序
 */
public enum OrderType
{
	DESC, ESC
}
