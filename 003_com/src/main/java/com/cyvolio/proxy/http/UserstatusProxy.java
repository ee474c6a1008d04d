package com.cyvolio.proxy.http;

import org.springframework.stereotype.Service;

/**
 * 用户状态代理，ProxyFactory按类型取出；目前没有调用的方法
 */
@Service
public class UserstatusProxy {
}
