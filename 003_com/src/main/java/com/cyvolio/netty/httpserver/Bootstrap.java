/*
 * Starts a Netty 3 HTTP server whose routes are Spring bean methods. main builds the context with
 * a post-processor that injects server config, then collects @CmdMapper methods into a
 * path-to-invoker map. Next it runs onStart, registers onStop and binds the port. Each
 * connection's pipeline decodes into XLHttpRequest, aggregates chunks and passes the full request
 * through a pool thread to one shared HttpServerHandler. That handler looks up the path, invokes
 * the command, and lets TextResponseHandlerManager write the result or the error.
 */
package com.cyvolio.netty.httpserver;

import com.cyvolio.netty.httpserver.async.AsyncProxyHandler;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLContextAttachment;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.netty.httpserver.exception.ClosedChannelError;
import com.cyvolio.netty.httpserver.handler.TextResponseHandlerManager;
import com.cyvolio.netty.httpserver.util.HttpServerConfig;
import com.cyvolio.netty.httpserver.util.NetUtil;
import com.cyvolio.spring.BeanUtil;
import com.cyvolio.spring.ConfigBeanPostProcessor;
import com.cyvolio.util.CloseableHelper;
import com.cyvolio.util.Log;
import com.cyvolio.util.concurrent.NamedThreadFactory;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;

import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelUpstreamHandler;
import org.jboss.netty.channel.socket.nio.NioServerSocketChannelFactory;
import org.jboss.netty.handler.codec.http.HttpChunkAggregator;
import org.jboss.netty.handler.codec.http.HttpMessage;
import org.jboss.netty.handler.codec.http.HttpMethod;
import org.jboss.netty.handler.codec.http.HttpRequestDecoder;
import org.jboss.netty.handler.codec.http.HttpResponseEncoder;
import org.jboss.netty.handler.codec.http.HttpResponseStatus;
import org.jboss.netty.handler.codec.http.HttpVersion;
import org.jboss.netty.handler.codec.http.QueryStringDecoder;
import org.jboss.netty.handler.execution.ExecutionHandler;
import org.jboss.netty.handler.execution.OrderedMemoryAwareThreadPoolExecutor;
import org.slf4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.util.ClassUtils;
import org.springframework.util.ReflectionUtils;

/**
 * HTTP 命令服务的启动入口。
 * <ol>
 * <li>读取 classpath 根下的 serverconfig.properties(可没有)，同名 Java 系统属性优先；</li>
 * <li>加载 Spring xml，给 bean 的 @Config 字段赋值后调用其 @AfterConfig 方法；</li>
 * <li>把各 bean 的 @CmdMapper 方法按路径登记；</li>
 * <li>执行 onStart，在 listen_port 上监听后返回；停服时(shutdown hook)执行 onStop。</li>
 * </ol>
 * xml 中须有 com.cyvolio.netty.httpserver 下的 TextResponseHandlerManager 与 PlainHandler bean；
 * JSON 应答另需 com.cyvolio.httptool.JsonHandler。未登记的路径应答 404。
 */
public class Bootstrap {
	private static final Logger log = Log.getLogger();
	/**
	 * 1 MiB cap on an aggregated request body. Larger chunked content fails in
	 * HttpChunkAggregator.
	 */
	private static final int MAX_CONTENT_LENGTH = 1024 * 1024;
	private static final int WORKER_THREADS = 128;

	/**
	 * Assigned before refresh, so beans initialised during refresh can already reach the context
	 * through it.
	 */
	public static ApplicationContext CONTEXT;

	public static void main(String[] args, Runnable onStart, final Runnable onStop, String... springXml)
			throws IOException {
		final ConfigBeanPostProcessor config = new ConfigBeanPostProcessor(loadServerConfig());
		// Passing false delays refresh, so the BeanFactoryPostProcessor below can add config as a
		// BeanPostProcessor before any singleton is created.
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(springXml, false);
		context.addBeanFactoryPostProcessor(new BeanFactoryPostProcessor() {
			@Override
			public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) throws BeansException {
				beanFactory.addBeanPostProcessor(config);
			}
		});
		CONTEXT = context;
		context.refresh();

		Map<String, CmdInvoker> cmds = mapCmds(context);
		TextResponseHandlerManager manager = BeanUtil.getTypedBean(context, TextResponseHandlerManager.class);

		// onStart runs before the port is bound, so no request can arrive while it runs. A missing
		// or bad port fails only after onStart and the hook registration.
		if (onStart != null) {
			onStart.run();
		}
		if (onStop != null) {
			Runtime.getRuntime().addShutdownHook(new Thread(onStop, "HttpServer-onStop"));
		}

		String port = config.getConfig("listen_port");
		if (port == null) {
			throw new IllegalStateException("listen_port not set (serverconfig.properties or -Dlisten_port)");
		}
		NioServerSocketChannelFactory factory = new NioServerSocketChannelFactory(
				Executors.newCachedThreadPool(new NamedThreadFactory("HttpServer-Boss", Thread.NORM_PRIORITY)),
				Executors.newCachedThreadPool(new NamedThreadFactory("HttpServer-Worker", Thread.NORM_PRIORITY)));
		// Zero channel and total memory limits turn off throttling. Ordering keeps each channel's
		// events in sequence, while different channels run in parallel on up to 128 threads.
		final ExecutionHandler executionHandler = new ExecutionHandler(new OrderedMemoryAwareThreadPoolExecutor(
				WORKER_THREADS, 0, 0));
		// One handler serves every channel, so all per-request state is created inside
		// messageReceived.
		final HttpServerHandler httpServerHandler = new HttpServerHandler(cmds, manager);
		org.jboss.netty.bootstrap.ServerBootstrap server = new org.jboss.netty.bootstrap.ServerBootstrap(factory);
		server.setPipelineFactory(new ChannelPipelineFactory() {
			@Override
			public ChannelPipeline getPipeline() throws Exception {
				// Order matters. The decoder and aggregator turn bytes into one full request, the
				// encoder handles replies, and the execution handler moves command work off the
				// I/O thread before HttpServerHandler runs.
				return Channels.pipeline(new XLHttpRequestDecoder(), new HttpChunkAggregator(MAX_CONTENT_LENGTH),
						new HttpResponseEncoder(), executionHandler, httpServerHandler);
			}
		});
		server.setOption("child.tcpNoDelay", true);
		server.setOption("reuseAddress", true);
		HttpServerConfig.addExternalResource(server);
		HttpServerConfig.addExternalResource(executionHandler);
		// parseInt accepts ' 8080 ' after trim but throws on '80a'.
		Channel listen = server.bind(new InetSocketAddress(Integer.parseInt(port.trim())));
		HttpServerConfig.allChannels.add(listen);
		log.info("http server listening on {}, {} cmds", listen.getLocalAddress(), cmds.size());
	}

	private static Properties loadServerConfig() throws IOException {
		Properties props = new Properties();
		// A missing file gives empty properties. The stream is closed even when load throws.
		InputStream in = Bootstrap.class.getResourceAsStream("/serverconfig.properties");
		if (in != null) {
			try {
				props.load(in);
			} finally {
				CloseableHelper.closeSilently(in);
			}
		}
		return props;
	}

	private static Map<String, CmdInvoker> mapCmds(ClassPathXmlApplicationContext context) {
		Map<String, CmdInvoker> cmds = new HashMap<String, CmdInvoker>();
		ConfigurableListableBeanFactory beanFactory = context.getBeanFactory();
		for (String name : context.getBeanDefinitionNames()) {
			// Abstract definitions have no instance, so they are skipped before getBean could fail
			// on them.
			if (beanFactory.getBeanDefinition(name).isAbstract()) {
				continue;
			}
			Class<?> type = context.getType(name);
			if (type == null) {
				continue;
			}
			Object bean = null;
			// getUserClass unwraps CGLIB subclasses so the declared annotations are seen.
			// Inherited methods are included, and overridden ones are listed once.
			for (Method method : ReflectionUtils.getUniqueDeclaredMethods(ClassUtils.getUserClass(type))) {
				CmdMapper mapper = method.getAnnotation(CmdMapper.class);
				if (mapper == null) {
					continue;
				}
				// The bean is fetched only once it has a command, so beans without commands are
				// not instantiated here.
				if (bean == null) {
					bean = context.getBean(name);
				}
				CmdInvoker old = cmds.get(mapper.value());
				// The first registration wins, in bean definition order. Later duplicates are only
				// logged.
				if (old != null) {
					log.error("duplicate cmd path {}: {} kept, {} ignored", mapper.value(), old.method, method);
					continue;
				}
				ReflectionUtils.makeAccessible(method);
				// Command methods must take (XLHttpRequest, XLHttpResponse) in that order, because
				// messageReceived invokes them with exactly those arguments.
				cmds.put(mapper.value(), new CmdInvoker(bean, method));
			}
		}
		return cmds;
	}

	private static class CmdInvoker {
		private final Object bean;
		private final Method method;

		CmdInvoker(Object bean, Method method) {
			this.bean = bean;
			this.method = method;
		}
	}

	/**
	 * 解码出的请求为 XLHttpRequest
	 */
	private static class XLHttpRequestDecoder extends HttpRequestDecoder {
		@Override
		protected HttpMessage createMessage(String[] initialLine) throws Exception {
			// 'GET /a?b=1 HTTP/1.1' splits into method, URI and version at indexes 0, 1 and 2.
			return new XLHttpRequest(HttpVersion.valueOf(initialLine[2]), HttpMethod.valueOf(initialLine[0]),
					initialLine[1]);
		}
	}

	/**
	 * 按路径调用命令，把返回值或异常交给 TextResponseHandlerManager 写出
	 */
	private static class HttpServerHandler extends SimpleChannelUpstreamHandler {
		private final Map<String, CmdInvoker> cmds;
		private final TextResponseHandlerManager manager;

		HttpServerHandler(Map<String, CmdInvoker> cmds, TextResponseHandlerManager manager) {
			this.cmds = cmds;
			this.manager = manager;
		}

		@Override
		public void channelOpen(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
			HttpServerConfig.allChannels.add(e.getChannel());
			super.channelOpen(ctx, e);
		}

		@Override
		public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) throws Exception {
			// The decoder above creates every message as an XLHttpRequest, and the aggregator
			// passes that same message on.
			XLHttpRequest request = (XLHttpRequest) e.getMessage();
			request.setRemoteAddress(e.getRemoteAddress());
			XLHttpResponse response = new XLHttpResponse(request.getProtocolVersion(), HttpResponseStatus.OK);
			XLContextAttachment attach = new XLContextAttachment(ctx, request, response);
			try {
				// Only the path is matched, so '/user/get?id=5' looks up '/user/get'.
				CmdInvoker cmd = cmds.get(new QueryStringDecoder(request.getUri()).getPath());
				if (cmd == null) {
					response.setStatus(HttpResponseStatus.NOT_FOUND);
					response.setInnerContentType(XLHttpResponse.ContentType.plain);
					manager.writeResponse(attach, HttpResponseStatus.NOT_FOUND.toString());
					return;
				}
				Object rtn;
				try {
					// A command's own exception arrives wrapped in InvocationTargetException. It
					// is unwrapped so the manager sees the original, such as an RtnError.
					rtn = cmd.method.invoke(cmd.bean, request, response);
				} catch (InvocationTargetException ex) {
					manager.writeThrowable(attach, ex.getCause());
					return;
				}
				// The ASYNC_RESPONSE marker means nothing is written here. Any other value,
				// including null, is written now.
				if (rtn != AsyncProxyHandler.ASYNC_RESPONSE) {
					manager.writeResponse(attach, rtn);
				}
			} catch (ClosedChannelError ex) {
				log.debug("channel closed before response:{}", ctx.getChannel());
			} catch (Throwable ex) {
				// If writing the error fails too, the channel is closed so the client is not left
				// waiting.
				try {
					manager.writeThrowable(attach, ex);
				} catch (Throwable ex2) {
					log.error("write response fail:{}", request.getUri(), ex2);
					ctx.getChannel().close();
				}
			}
		}

		@Override
		public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) throws Exception {
			NetUtil.exceptionCaught(ctx, e);
		}
	}
}
