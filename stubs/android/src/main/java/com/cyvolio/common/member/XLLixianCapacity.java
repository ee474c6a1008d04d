package com.cyvolio.common.member;

/**
 * Stand-in for the old member SDK's offline-download capacity record; the SDK only names the type.
 */
public class XLLixianCapacity {
}
