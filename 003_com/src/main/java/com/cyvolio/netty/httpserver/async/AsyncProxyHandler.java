/*
 * Proxies requests to backend servers over Netty client channels and routes each backend reply to
 * the callback of the request that caused it. A caller gets a channel through getChannel. That
 * call connects, queues the request's attachment for that channel in channelAttachMap and
 * registers the callback. Each reply or exception then polls one attachment from that queue in
 * FIFO order and hands it to the callback. Per-address counters and response-time spans live in
 * AsyncStat objects shared through addressStatMap, and printStatInfo renders them together with
 * the pending queues.
 */
package com.cyvolio.netty.httpserver.async;

import com.cyvolio.netty.httpserver.component.XLContextAttachment;
import com.cyvolio.netty.httpserver.exception.ClosedChannelError;
import com.cyvolio.netty.httpserver.handler.TextResponseHandlerManager;
import com.cyvolio.netty.httpserver.util.NetUtil;
import com.cyvolio.util.Log;
import com.cyvolio.util.stat.AbstarctTimeSpanStat;

import java.net.SocketAddress;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;
import org.jboss.netty.channel.WriteCompletionEvent;
import org.slf4j.Logger;

public class AsyncProxyHandler extends SimpleChannelHandler {
	/**
	 * Writes a command result back to the front-end client. If the front channel is already
	 * closed, the ClosedChannelError is logged with that channel and not rethrown.
	 */
	public static void writeResponseToFront(
			TextResponseHandlerManager responseHandlerManager,
			XLContextAttachment attach, Object cmdReturnObj) {
		try {
			responseHandlerManager.writeResponse(attach, cmdReturnObj);
		} catch (ClosedChannelError e) {
			log.error("channelClosed    :{}",attach.getChannelHandlerContext().getChannel());
		} 
	}

	/**
	 * Counters for one backend address. getAsyncStat creates one per address and every channel to
	 * that address shares it, so the counters are atomic because several I/O threads update them.
	 */
	public class AsyncStat {
		private SocketAddress address;
		protected StageTimeSpanStat asyncClientStat = new StageTimeSpanStat("详细", true);
		protected AtomicInteger channelCloseCounter = new AtomicInteger();
		protected AtomicInteger newChannelFailCounter = new AtomicInteger();
		protected AtomicInteger newChannelOkCounter = new AtomicInteger();
		protected AtomicInteger registerChannelAndAttachCounter = new AtomicInteger();
		protected AtomicInteger requestCounter = new AtomicInteger();
		protected AtomicInteger responseCounter = new AtomicInteger();

		public AsyncStat(SocketAddress address) {
			this.address = address;
		}

		/**
		 * Multi-line dump used by printAddressStatMap; the time-span table header is placed just
		 * before the span statistics.
		 */
		public String toString() {
			return String.format("%s:\nnewChannelOkCounter=%s\nnewChannelFailCounter=%s\nregisterChannelAndAttachCounter=%s\nchannelCloseCounter=%s\nrequestCounter=%s\nresponseCounter=%s\nasyncClientStat:\n%s%s",
					address,
					newChannelOkCounter,
					newChannelFailCounter,
					registerChannelAndAttachCounter,
					channelCloseCounter,
					requestCounter,
					responseCounter,
					AbstarctTimeSpanStat.tableHeader,
					asyncClientStat);
		}
	}

	public class StageTimeSpanStat extends AbstarctTimeSpanStat {
		private boolean warn;
		public StageTimeSpanStat(String name, boolean warn) {
			super(name);
			this.warn = warn;
		}
		/**
		 * Adds one span to the inherited totals. A begin or end of zero means that timestamp was
		 * never set, and the sample is skipped. With a slow threshold of 1000 ms, begin 5000 and
		 * end 6200 give a span of 1200, which is counted as slow and logged when warn is set.
		 */
		public void record(long end, long begin,XLClientContextAttachment attach) {
			if(begin <=0||end<=0) {
				return;
			}
			all_num.incrementAndGet();
			long span = end - begin;
			all_span.addAndGet(span);
			if (span >= slowThreshold) {
				slow_num.incrementAndGet();
				slow_span.addAndGet(span);
				if(warn) {
					log.error("ASYNC_CIENT_SLOW:{}:{} [{}ms]\n[attach:{}]",new Object[]{name, attach, span,attach});
				}
			}
			if (span > max_span) {
				max_span = span;
			}
		}
	}

	/**
	 * Timing record for one backend channel, stored as the Netty context attachment by
	 * getClientAttach; it keeps the time the last request write completed and the time the reply
	 * arrived.
	 */
	public class XLClientContextAttachment {
		protected AsyncStat asyncStat;
		protected long messageReceived;
		private ChannelHandlerContext ctx;
		protected long writeComplete;
		public XLClientContextAttachment(ChannelHandlerContext ctx) {
			this.ctx = ctx;
			SocketAddress addr = ctx.getChannel().getRemoteAddress();
			// Stats are looked up by the channel's remote address, so all channels to one backend
			// share one AsyncStat.
			this.asyncStat = getAsyncStat(addr);
		}
		public void messageReceived() {
			messageReceived = System.currentTimeMillis();
			// The span is the reply time minus the last write-completion time, which is the
			// backend round trip for the latest request.
			asyncStat.asyncClientStat.record(messageReceived,writeComplete,this);
		}

		public String toString() {
			return new StringBuilder("XLClientContextAttachment:").append(ctx.getChannel()).toString();
		}
		public void writeComplete() {
			writeComplete = System.currentTimeMillis();
			// Each completed write counts as one request sent to the backend.
			asyncStat.requestCounter.incrementAndGet();
		}

	}
	public static final Object ASYNC_RESPONSE = new Object();

	/**
	 * One AsyncStat per backend address, filled lazily by getAsyncStat.
	 */
	protected Map<SocketAddress, AsyncStat> addressStatMap = new ConcurrentHashMap<SocketAddress, AsyncStat>();
	protected ClientBootstrap backstageClientBootstrap;
	/**
	 * Per-channel FIFO of attachments waiting for a reply. Registration offers to the tail and
	 * each reply or exception polls the head, so replies are matched to requests by arrival order.
	 */
	protected final ConcurrentHashMap<Channel, Queue<XLContextAttachment>> channelAttachMap = new ConcurrentHashMap<Channel, Queue<XLContextAttachment>>();
	protected int slowThreshold =1000;
	private final static Logger log = Log.getLogger();
	public AsyncProxyHandler(ClientBootstrap backstageClientBootstrap) {
		this.backstageClientBootstrap = backstageClientBootstrap;
	}

	@Override
	public void channelClosed(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
		// getClientAttach creates the timing record if none exists, so the close is counted even
		// for a channel that never wrote. Removing the queue keeps closed channels out of the map
		// and out of printStatInfo.
		getClientAttach(ctx).asyncStat.channelCloseCounter.incrementAndGet();
		channelAttachMap.remove(ctx.getChannel());
	}
	@Override
	public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
	}

	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) throws Exception {
		NetUtil.exceptionCaught(ctx, e);
		Channel c = ctx.getChannel();
		// Only the oldest pending request on the channel is failed; any later attachments stay
		// queued.
		Queue<XLContextAttachment> q = channelAttachMap.get(c);
		if(q!=null) {
			XLContextAttachment attach=q.poll();
			if(attach!=null) {
				exceptionCaught(ctx, e.getCause(),attach);
			}
		}
	}	

	public void exceptionCaught(ChannelHandlerContext ctx, Throwable e,XLContextAttachment attach) throws Exception {
		// The callback is read from the attachment's inner attach slot. When it is absent the
		// error is only logged and the request gets no answer.
		AsyncCallback asyncProxyNextHandler = (AsyncCallback)attach.getInnerAttach();
		if(asyncProxyNextHandler==null) {
			log.error("cannot find asyncCallback,channel:{},attach:{} ,reason:[attach didn't register asyncCallback],message:{}",ctx.getChannel(),attach);
		} else {
			asyncProxyNextHandler.exceptionCaught(ctx,e,attach);
		}
		
	}

	public AsyncStat getAsyncStat(SocketAddress addr) {
		AsyncStat as = addressStatMap.get(addr);
		// Double-checked creation: the unlocked get serves the common case, and the second get
		// under the lock stops two threads from installing different AsyncStat objects for one
		// address.
		if(as==null) {
			synchronized (addressStatMap) {
				as = addressStatMap.get(addr);
				if(as==null) {
					as = new AsyncStat(addr);
					addressStatMap.put(addr, as);
				}
			}
		}
		return as;
	}

	/**
	 * Connects a fresh channel on every call; the overload below adds registration on top of it.
	 */
	protected Channel getChannel(SocketAddress backstageHostAddress){
		return newChannel(backstageHostAddress);
	}
	
	/**
	 * 从后台获取一个新的连接，并绑定到一个 attach 上
	 * @param attach
	 * @return
	 */
	public Channel getChannel(XLContextAttachment attach,AsyncCallback asyncCallback,SocketAddress backstageHostAddress ) {
		Channel channel = getChannel(backstageHostAddress);
		// Registration finishes before the channel is returned, so it precedes the caller's write
		// and the reply finds its attachment already queued.
		registerChannelAndAttach(channel,attach);
		attach.registerAsyncCallback(asyncCallback);
		return channel;
	}

	public ConcurrentHashMap<Channel, Queue<XLContextAttachment>> getChannelAttachMap() {
		return channelAttachMap;
	}

	public XLClientContextAttachment getClientAttach(ChannelHandlerContext ctx) {
		// Creates the record on first use and reuses it for later events on the same channel.
		XLClientContextAttachment clientAttach = (XLClientContextAttachment) ctx.getAttachment();
		if (clientAttach == null) {
			XLClientContextAttachment newAttach = new XLClientContextAttachment(ctx);
			ctx.setAttachment(newAttach);
			return newAttach;
		} else {
			return clientAttach;
		}
	}
	@Override
	public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) throws Exception {
		{
			Channel c = ctx.getChannel();
			// Unlike getClientAttach, this does not create a record, so a reply on a channel with
			// no record is logged and not timed.
			XLClientContextAttachment clientAttach = (XLClientContextAttachment) ctx.getAttachment();
			if(clientAttach==null) {
				log.error("cannot find clientAttach when messageReceived,channel:{},message:{}" ,c,e.getMessage());
			} else {
				clientAttach.messageReceived();
			}
			Queue<XLContextAttachment> q = channelAttachMap.get(c);  {
				// A channel with no queue never went through registration, so the reply has no
				// owner and the channel is closed.
				if(q==null) {
					log.error("cannot find channnel:{} mapped ATTACH QUEUE,reason:[didn't getChannel() properly],message:{}",c,e.getMessage());
					c.close();
					return ;
				} 
			}
			XLContextAttachment attach=q.poll();{
				// An empty queue means more replies than registered requests, for example two
				// writes after one getChannel. The extra reply is dropped and the channel closed.
				if(attach==null) {
					log.error("cannot find channnel:{} mapped ATTACH,reason:[getChannel() then send more request,i.e channel.write(req) twice],message:{}",c,e.getMessage());
					c.close();
					return ;
				}
			}
			// Callback failures go to exceptionCaught with the same attachment, so the front
			// request still goes through the error path.
			try {
				AsyncCallback asyncCallback = attach.getAsyncCallback();
				if(asyncCallback==null) {
					log.error("cannot find asyncCallback,channel:{},attach:{} ,reason:[attach didn't register asyncCallback],message:{}",c,attach);
				} else {
					asyncCallback.messageReceived(ctx, e,attach);
				}
				return ;
			} catch(Throwable e2) {
				log.error("exceptionCaught  :{}" ,attach,e2);
				exceptionCaught(ctx, e2,attach);
				return;
			}finally {
				// Runs after both the return and the catch path; in this class it closes the
				// backend channel, so each channel serves one request. The early returns above
				// never reach it, and they close the channel themselves.
				messageReceivedFinally(ctx, e);
			}
		}
	}
	
	protected void messageReceivedFinally(ChannelHandlerContext ctx, MessageEvent e) throws Exception {
		ctx.getChannel().close();
	}

	public Channel newChannel(SocketAddress backstageHostAddress) {
		ChannelFuture cf = backstageClientBootstrap.connect(backstageHostAddress);
		// Blocks the calling thread until the connect attempt finishes.
		Channel c=cf.awaitUninterruptibly().getChannel();
		AsyncStat as = getAsyncStat(backstageHostAddress);
		// A failed connect increments the address's failure count and throws, so callers of
		// getChannel receive a RuntimeException.
		if (!c.isConnected()) {
			int count = as.newChannelFailCounter.incrementAndGet();
			log.error("cannot creat a connected channel:{},historyCount:{}",backstageHostAddress,count);
			throw new RuntimeException("cannt creat a connected channel:"+backstageHostAddress+",historyCount:"+count);
		} else {
			int count =as.newChannelOkCounter.incrementAndGet();
			log.debug("create one channel:{},historyCount:{}",c,count);
			return c;
		}
	}

	protected StringBuilder printAddressStatMap(StringBuilder sb) {
		for (AsyncStat as : addressStatMap.values()) {
			sb.append(as).append("\n\n");
		}
		return sb;
	}

	protected boolean printChannel(StringBuilder sb, Channel c, Queue<XLContextAttachment> q) {
		// Returns true only when the queue holds at least one pending attachment; printStatInfo
		// counts such a channel as running.
		boolean r = false;
		sb.append(c).append("\t");
		if (q == null) {
			sb.append("null");
		} else if (q.isEmpty()) {
			sb.append("empty");
		} else {
			r=true;
			sb.append(q);
		}
		sb.append("\n");
		return r;
	}

	public StringBuilder printStatInfo() {
		StringBuilder sb =new StringBuilder();
		int runningChannel=0;
		for(Map.Entry<Channel, Queue<XLContextAttachment>> entry:channelAttachMap.entrySet()) {
			Channel c = entry.getKey();
			Queue<XLContextAttachment> q = entry.getValue();
			if(printChannel(sb,c,q)) {
				runningChannel++;
			}
		}
		sb.append("\n").append("runningChannel:").append(runningChannel);
		sb.append("\n----------------------------------------------------\n");
		printAddressStatMap(sb);
		return sb;
	}

	/**
	 * 把 attach attach 到已有的 channel 上
	 * @param channel 
	 * @param attach
	 */
	protected void registerChannelAndAttach(Channel channel,XLContextAttachment attach) {
		Queue<XLContextAttachment> q=null;
		AsyncStat as = getAsyncStat(channel.getRemoteAddress());
		as.registerChannelAndAttachCounter.incrementAndGet();
		// Locking on the channel stops two concurrent registrations from each creating a queue,
		// where one would overwrite the other.
		synchronized(channel) {
			q = channelAttachMap.get(channel); {
				if(q==null) {
					q=new LinkedBlockingQueue<XLContextAttachment>();
					channelAttachMap.put(channel, q);
				}
			}
		}
		// A non-empty queue means a request is already outstanding on this channel. It is logged,
		// but the new attachment is still queued behind it.
		if(q.size()>0) {
			log.error("channnel:{} has {} attach:{}",new Object[]{channel,q.size(),q});
		}
		q.offer(attach);
	}
	
	@Override
	public void writeComplete(ChannelHandlerContext ctx,
			WriteCompletionEvent e) throws Exception {
		// Each write completion sets the timestamp that messageReceived later subtracts.
		getClientAttach(ctx).writeComplete();
	}
}
