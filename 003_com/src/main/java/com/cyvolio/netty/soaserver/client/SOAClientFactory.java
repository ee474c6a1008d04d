/*
 * Builds dynamic proxies for annotated service interfaces, turning each method call into a JSON
 * POST. The invocation handler builds the path from app, interface and method, serializes the
 * arguments, and then posts in one of two ways. Async methods go to a shared pool and return at
 * once. Other methods block on post and deserialize the reply into the declared return type.
 * Configuration is read and checked once, in the constructor, and shared by every proxy this
 * factory makes.
 */
package com.cyvolio.netty.soaserver.client;

import com.cyvolio.netty.soaserver.cmd.annotation.CmdSOAInterface;
import com.cyvolio.netty.soaserver.cmd.annotation.CmdSOAMethodAsyn;
import com.cyvolio.util.CloseableHelper;
import com.cyvolio.util.Log;
import com.cyvolio.util.concurrent.NamedThreadFactory;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Properties;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

/**
 * SOA 服务的客户端：为带 @CmdSOAInterface 的接口生成代理，每次方法调用即一次 HTTP POST
 * <pre>
 *   {soa.server.url}/{appName}/{接口简单名}/{方法名}    请求体为参数的 JSON 数组，应答体为返回值的 JSON
 * </pre>
 * 带 @CmdSOAMethodAsyn 的方法交给后台线程发送，立即返回 null，失败只记日志；其余方法等待应答。
 * 配置项：soa.server.url(必填)，soa.timeout(连接与读超时，毫秒，默认 3000)，soa.asyn.threads(异步发送线程数，默认 2)。
 */
public class SOAClientFactory {
	private static final Logger log = Log.getLogger();
	private static final Charset UTF8 = Charset.forName("UTF-8");
	private static final Gson GSON = new Gson();

	private final String appName;
	private final String serverUrl;
	private final int timeout;
	private final ThreadPoolExecutor asynExecutor;

	public SOAClientFactory(String appName, Properties config) {
		this.appName = appName;
		String url = config.getProperty("soa.server.url");
		if (url == null || url.trim().length() == 0) {
			throw new IllegalStateException("soa.server.url not set for SOA app " + appName);
		}
		url = url.trim();
		this.serverUrl = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
		// A non-numeric value makes the constructor throw NumberFormatException.
		this.timeout = Integer.parseInt(config.getProperty("soa.timeout", "3000").trim());
		int threads = Integer.parseInt(config.getProperty("soa.asyn.threads", "2").trim());
		// 线程空闲 1 秒即退出，进程不会因后台发送线程而不能结束
		this.asynExecutor = new ThreadPoolExecutor(threads, threads, 1, TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("SOAClient-" + appName, Thread.NORM_PRIORITY));
		this.asynExecutor.allowCoreThreadTimeOut(true);
	}

	/**
	 * 接口 clazz 的远程调用代理
	 */
	public Object getObject(final Class<?> clazz) {
		// The check is on the interface only. Methods need no annotation unless they are meant to
		// be async.
		if (!clazz.isInterface() || clazz.getAnnotation(CmdSOAInterface.class) == null) {
			throw new IllegalArgumentException(clazz.getName() + " is not a @CmdSOAInterface interface");
		}
		return Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[] { clazz }, new InvocationHandler() {
			@Override
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				if (method.getDeclaringClass() == Object.class) {
					// equals, hashCode and toString are answered locally, so they never cause a
					// remote call.
					return invokeObjectMethod(proxy, method, args);
				}
				// Example: app "shop", interface com.x.OrderService, and call find(7, "a") post to
				// {serverUrl}/shop/OrderService/find with body [7,"a"].
				final String path = "/" + appName + "/" + clazz.getSimpleName() + "/" + method.getName();
				// A no-argument method has args null, so it is sent as "[]".
				final String body = GSON.toJson(args == null ? new Object[0] : args);
				if (method.getAnnotation(CmdSOAMethodAsyn.class) != null) {
					asynExecutor.execute(new Runnable() {
						@Override
						public void run() {
							try {
								post(path, body);
							} catch (IOException e) {
								log.warn("asyn SOA call {} failed: {}", path, e.toString());
							}
						}
					});
					// The async call's result is discarded, so such a method's return value is
					// always null to the caller.
					return null;
				}
				String reply = post(path, body);
				// For void methods the reply body is read but ignored.
				if (method.getReturnType() == void.class) {
					return null;
				}
				// getGenericReturnType keeps type arguments, so a declared List<Foo> is filled
				// with Foo objects rather than maps.
				return GSON.fromJson(reply, method.getGenericReturnType());
			}
		});
	}

	private String post(String path, String body) throws IOException {
		// The connect and read timeouts are set separately, so a call can take up to about twice
		// the timeout before failing.
		HttpURLConnection conn = (HttpURLConnection) new URL(serverUrl + path).openConnection();
		conn.setConnectTimeout(timeout);
		conn.setReadTimeout(timeout);
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
		OutputStream out = conn.getOutputStream();
		try {
			out.write(body.getBytes(UTF8));
		} finally {
			CloseableHelper.closeSilently(out);
		}
		int status = conn.getResponseCode();
		// Any status other than 200 fails, including other 2xx codes. If the interface method does
		// not declare IOException, the proxy delivers it to the caller wrapped in
		// UndeclaredThrowableException.
		if (status != HttpURLConnection.HTTP_OK) {
			conn.disconnect();
			throw new IOException("SOA call " + path + " answered HTTP " + status);
		}
		InputStream in = conn.getInputStream();
		try {
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			// The loop ends when read returns -1 at end of stream. The whole body is buffered in
			// memory before decoding.
			for (int n; (n = in.read(b)) > 0;) {
				buf.write(b, 0, n);
			}
			// The reply is decoded as UTF-8 whatever charset the server declares.
			return new String(buf.toByteArray(), UTF8);
		} finally {
			CloseableHelper.closeSilently(in);
		}
	}

	private Object invokeObjectMethod(Object proxy, Method method, Object[] args) {
		if ("equals".equals(method.getName())) {
			// Equality is identity. Two proxies for the same interface are never equal.
			return proxy == args[0];
		}
		if ("hashCode".equals(method.getName())) {
			return System.identityHashCode(proxy);
		}
		return "SOA proxy of " + appName + " at " + serverUrl;
	}
}
