package com.cyvolio.proxy.socket;

import org.springframework.stereotype.Service;

/**
 * 验证代理，ProxyFactory按类型取出；目前没有调用的方法
 */
@Service
public class VerifyProxy {
}
