/*
 * Declares an empty type with no fields or methods.
 */
package com.cyvolio.niux.center.thirdclient.weixin;

public class PicInfoItem {
}
