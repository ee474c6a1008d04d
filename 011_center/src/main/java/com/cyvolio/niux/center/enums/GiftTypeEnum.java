/*
 * Three string tags for gift outcomes: all, no gift, or a won gift.
 */
package com.cyvolio.niux.center.enums;

public interface GiftTypeEnum {
    String All = "all";
    String THANKSJOIN = "NoGift";	//感恩参与奖  
    String GOTGIFT = "GotGift"; //中将礼品
}
