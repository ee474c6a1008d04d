/*
 * Holds the integer result codes that AuthorityUtil puts into its result maps: zero for success
 * and 500 to 504 for failures.
 */
package com.cyvolio.niux.data.vipgame.util;

public interface AuthorityCode {
	/** 验证成功 */
	public int SUCCESS=0;
	
	/** 参数非法 */
	public int INVALIDPARAM=500;
	
	/** auth信息不存在 */
	public int AUTHINFONOTFOUND=501;
	
	/** 权限失效 */
	public int AUTHINVALID=502;
	
	/** ip没有权限 */
	public int IPINVALID =503;
	
	/** 签名验证不通过 */
	public int INVALIDSIGN =504;
}
