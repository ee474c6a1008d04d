/*
 * Turns a plain payment password into its stored form through Md5Encrypt.
 */
package com.cyvolio.niux.data.currency.util;

import com.cyvolio.channel.util.Md5Encrypt;

/**
 * 支付密码的存储形式：明文的 MD5（32位小写十六进制）；校验时把输入同样加密后比较
 */
public class PWEncryptUtil {

	public static String encryPwd(String password) {
		return Md5Encrypt.md5(password);
	}
}
