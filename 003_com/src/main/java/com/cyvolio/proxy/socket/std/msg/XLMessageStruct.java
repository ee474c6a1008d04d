package com.cyvolio.proxy.socket.std.msg;

/**
 * 消息中的结构体：按声明顺序编解码其字段，非离线格式时前带 4 字节长度
 */
public interface XLMessageStruct {
}
