package com.cyvolio.niux.common.account.cbin.msg;

/**
 * xl cbin协议消息的顶级抽象
 */
public interface XLCbinMessage {
	
}
