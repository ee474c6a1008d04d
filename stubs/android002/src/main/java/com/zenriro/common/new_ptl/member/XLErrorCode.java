package com.zenriro.common.new_ptl.member;

/** Stand-in for the in-house member library's error texts. */
public final class XLErrorCode {

	private XLErrorCode() {
	}

	public static String getErrorDesc(int code) {
		switch (code) {
		case 0:
			return "成功";
		case 16781295:
			return "网络错误";
		case 16781313:
			return "用户未登录";
		case 16781314:
			return "数据解析错误";
		case 16781315:
			return "参数错误";
		case 16781261:
			return "第三方登录失败";
		case 16781262:
		case 20004:
			return "用户取消";
		case 16781156:
			return "会话登录失败";
		case 16781300:
			return "不支持此登录方式";
		case 16781316:
			return "帐号或密码错误";
		case 30000:
			return "需要人工审核";
		default:
			return "错误 " + code;
		}
	}
}
