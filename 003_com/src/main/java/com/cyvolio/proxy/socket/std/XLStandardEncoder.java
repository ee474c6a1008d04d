/*
 * A Netty outbound handler that serializes each XLMessage with XLEncoderHelper.encode, using its
 * XLStandardCodecConfig. Any other object is returned unchanged, so later handlers in the pipeline
 * still see it.
 */
package com.cyvolio.proxy.socket.std;

import com.cyvolio.proxy.socket.std.msg.XLMessage;
import com.cyvolio.util.Log;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.oneone.OneToOneEncoder;
import org.slf4j.Logger;

public class XLStandardEncoder extends OneToOneEncoder {

	private static final Logger log = Log.getLogger();

	/**
	 * The no-argument constructor keeps the shared DEFAULT config.
	 */
	private XLStandardCodecConfig config = XLStandardCodecConfig.DEFAULT;
	
	public XLStandardEncoder() {
	}
	
	public XLStandardEncoder(XLStandardCodecConfig config) {
		this.config = config;
	}
	
	@Override
	protected Object encode(ChannelHandlerContext ctx, Channel channel, Object msg) throws Exception {
		if(msg instanceof XLMessage) {
			ChannelBuffer all = XLEncoderHelper.encode((XLMessage) msg, config);
			log.debug("encode:{},channel:{}", msg, channel);
			return all;
		}
		return msg;
	}
}
