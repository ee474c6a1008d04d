/*
 * Treats a decoded reply as successful only when the result code from the subclass equals 200, and
 * maps known codes to Chinese descriptions.
 */
package com.cyvolio.niux.common.account.cbin.msg;

/**
 * xl cbin协议自定义默认解码的抽象类,这里默认result=200就是成功
 */
public abstract  class DefaultDecodeMessage extends AbstractDecodeMessage {
	/**
	 * 接口执行结果代码
	 */
	public  abstract int getResult();
	

	@Override
	public boolean isOk() {
		return getResult() == 200;
	}
	
	public String getResultDesc(){
		// Each check is a separate if, and no two codes match, so at most one assignment happens;
		// an unlisted code such as 999 returns the empty string.
		String desc="";
		// getResult is read once, so every comparison sees the same value.
		int  resultCode  = getResult();
		if(resultCode ==200) desc="命令操纵成功" ;
		if(resultCode ==300) desc="帐号已经存在" ;
		if(resultCode ==401) desc="协议解析失败";
		if(resultCode ==403) desc="请求参数非法";
		if(resultCode ==404) desc="帐号不存在" ;
		if(resultCode ==405) desc="该用户号已绑定帐号（绑定时返回）";
		if(resultCode ==406) desc="该帐号已被使用（绑定时返回）";
		if(resultCode ==407) desc="该用户号尚未绑定帐号（解绑时返回）"; 
		if(resultCode ==408) desc="不允许绑定帐号（绑定时返回）";
		if(resultCode ==410) desc="帐号与帐号类型不匹配" ;
		if(resultCode ==411) desc="密码格式不对" ;
		if(resultCode ==412) desc="旧密码错误" ;
		if(resultCode ==413) desc="不支持的用户类型" ;
		if(resultCode ==500) desc="内部错误（缓存异常等）";
		if(resultCode ==501) desc="数据库错误";
		if(resultCode ==505) desc=" 没有命令权限";
		if(resultCode ==506) desc="ip异常" ;
		if(resultCode ==507) desc="验证码错误" ;
		return desc ;
	}
}
