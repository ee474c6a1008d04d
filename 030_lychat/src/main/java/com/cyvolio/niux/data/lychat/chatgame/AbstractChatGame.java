package com.cyvolio.niux.data.lychat.chatgame;

/**
 * 聊天返回数据定义
 */
public abstract class AbstractChatGame implements IChatGame {

}
