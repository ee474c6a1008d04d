/*
 * Wraps a target object in a JDK dynamic proxy that times each call and records it in TimeTaskLog
 * under code "002". A caller creates a LogProxy with the target, then calls bind() and uses the
 * returned proxy in place of the target. beforeInvoke and afterInvoke are empty hooks around each
 * call.
 */
package com.cyvolio.niux.jinzuan.task;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogProxy implements InvocationHandler{
	private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	Object target = null;
	
	public LogProxy(Object target){
		this.target = target;
	}
	
	public Object bind(){
		// Only interfaces declared directly by the target's class are proxied. Interfaces
		// inherited through a superclass are not included.
		return Proxy.newProxyInstance(target.getClass().getClassLoader(), 
				target.getClass().getInterfaces(), this);
	}
	
	/**
	 * 代理对象方法拦截方法
	 */
	@Override
	public Object invoke(Object proxy,Method method,Object[] args) throws Throwable{
		Object result = null;
		beforeInvoke();
		String startTime = sdf.format(new Date());
		// Durations are counted in whole seconds, so a call shorter than a second logs 0.
		long timestamp = System.currentTimeMillis()/1000;
		// If the target throws, no log entry is written, and the original exception is rethrown
		// to the caller.
		try {
			result = method.invoke(target, args);
		} catch (InvocationTargetException e) {
			// Unwraps the reflection wrapper, so the caller sees the target's own exception.
			throw e.getCause();
		}
		String endTime = sdf.format(new Date());
		timestamp = System.currentTimeMillis()/1000 - timestamp;
		// Every call through the proxy writes an entry, including toString, equals and hashCode.
		TimeTaskLog.getInstance().addLog(startTime, endTime, timestamp, "002", "每日奖励成长值", 1, "");//记录定时任务执行日志
		afterInvoke();
		return result;
	}
	
	public void beforeInvoke(){
		
	}
	
	public void afterInvoke(){
		
	}
	
}
