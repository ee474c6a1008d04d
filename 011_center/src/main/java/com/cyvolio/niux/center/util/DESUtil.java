/*
 * Wraps DESPlus encryption of strings under a given key. It adds a variant that mixes characters
 * of a SignUtil signature into the plaintext before encrypting and strips them after decrypting.
 * The two NoNormal methods must be used as a pair with the same key.
 */
package com.cyvolio.niux.center.util;

public class DESUtil {
	
	public static String encryptData(String encryptdata,String encryptkey)throws Exception{
		DESPlus desPlus = new DESPlus(encryptkey);
		return desPlus.encrypt(encryptdata);
	}
	
	public static String decryptData(String decryptdata,String decryptkey)throws Exception{
		DESPlus desPlus = new DESPlus(decryptkey);
		return desPlus.decrypt(decryptdata);
	}
	
	public static void main(String[] args) {

		try {
			
			//--------------------------------------------------------------------------------
			String str = "  ";
			String key = "12345688";
			String encrypt = encryptDataNoNormal(str,key);
			//解密
			String decrypt = decryptDataNoNormal(encrypt,key);
			
			System.out.println(str+ "\n" + decrypt);
			//--------------------------------------------------------------------------------
	     
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 对加密字符串的非规范加密
	 */
    public static String encryptDataNoNormal(String encryptdata,String encryptkey) {
	char[] encryChars = encryptdata.toCharArray();
	String str = encryptdata;
	String md5 = SignUtil.sign(str, encryptkey);
	StringBuilder sb = new StringBuilder(encryChars.length);
	// Puts one signature character before each run of seven input characters, so every eighth
	// character (index 0, 8, 16...) is filler. For "abcdefghi" the plaintext becomes s0 abcdefg s1
	// hi. The signature needs at least ceil(n/7) characters.
	for(int i = 0; i < encryChars.length; i ++) {
	    if(i % 7 == 0) sb.append(md5.charAt(i / 7));
	    sb.append(encryChars[i]);
	}
	try {
	    return encryptData(sb.toString(),encryptkey);
	} catch (Exception e) {
	    throw new RuntimeException(e); 
	}
    }
    
	/**
	 * 对加密字符串的非规范解密
	 */
    public static String decryptDataNoNormal(String decryptdata,String decryptkey) {
	String encryChar = "";
	try {
		encryChar = decryptData(decryptdata,decryptkey);
	} catch (Exception e) {
	    throw new RuntimeException(e); 
	}
	char[] encryChars = encryChar.toCharArray();
	StringBuilder sb = new StringBuilder();
	// Drops indexes 0, 8, 16..., exactly the positions that encryptDataNoNormal filled, which
	// gives back the original text.
	for(int i = 0; i < encryChars.length; i ++) {
	    if(i % 8 != 0) sb.append(encryChars[i]);
	}
	return sb.toString();
    }
}
