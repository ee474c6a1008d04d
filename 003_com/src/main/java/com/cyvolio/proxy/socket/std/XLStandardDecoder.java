/*
 * A Netty 3 FrameDecoder that turns inbound bytes into XLMessage objects, using a header class
 * whose declared fields are filled by reflection in declaration order. The header object mh and
 * the field index state persist between decode calls. If a helper throws ReplayError partway
 * through a header, the next call resumes at the field that failed. After a complete message, mh
 * is set back to null, so the next call builds a fresh header from field 0. Because this state
 * belongs to the instance, one decoder cannot be shared across channels.
 */
package com.cyvolio.proxy.socket.std;

import com.cyvolio.proxy.socket.std.msg.HeaderContentSplit;
import com.cyvolio.proxy.socket.std.msg.XLMessage;
import com.cyvolio.proxy.socket.std.msg.XLMessageHeader;
import com.cyvolio.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.frame.FrameDecoder;
import org.slf4j.Logger;

public class XLStandardDecoder extends FrameDecoder {

	private static final Logger log = Log.getLogger();

	private Class<? extends XLMessageHeader> headerClazz;
	private Field[] fields;
	private XLMessageHeader mh;
	private int state;
	private XLStandardCodecConfig config = XLStandardCodecConfig.DEFAULT;
	
	/**
	 * Creates the first header object at once. A reflection failure here is wrapped in a
	 * RuntimeException, so a header class without a usable no-argument constructor fails at
	 * construction rather than on the first read.
	 */
	public XLStandardDecoder(Class<? extends XLMessageHeader> headerClazz, XLStandardCodecConfig config) {
		this.config = config;
		this.fields = headerClazz.getDeclaredFields();
		this.headerClazz = headerClazz;
		try {
			this.mh = this.headerClazz.newInstance();
			this.state = 0;
		} catch (Exception e) {
			throw new RuntimeException("init XLMessageHeader fail!", e);
		}
	}
	
	public XLStandardDecoder(Class<? extends XLMessageHeader> headerClazz) {
		this(headerClazz, XLStandardCodecConfig.DEFAULT);
	}
	
	/**
	 * Reads fields from the instance's state onward, not from a parameter. state is advanced after
	 * each field is set, so an exception leaves it pointing at the unfinished field. It stops at
	 * the first field annotated HeaderContentSplit and leaves state at that field's index. If no
	 * field carries the annotation, every field is read as header.
	 */
	public void decodeHeader(Field[] fields,XLMessageHeader mh, ChannelBuffer cb, XLStandardCodecConfig config) throws Exception {
		while(state < fields.length) {
			Field f = fields[state];
			HeaderContentSplit hcs = f.getAnnotation(HeaderContentSplit.class);
			if(hcs != null) {
				break;
			}
			XLDecoderHelper.setValue(f, mh, cb, config);
			state++;
		}
	}

	/**
	 * Path: header fields, then the content length taken from the header, readBytes of that
	 * length, decodeContentByAes, then decodeContent from the split index. ReplayError returns
	 * null, which FrameDecoder treats as a wait for more bytes. InvocationTargetException is
	 * unwrapped so the cause of the reflective failure is kept.
	 */
	@Override
	protected Object decode(ChannelHandlerContext ctx, Channel channel, ChannelBuffer cb) throws Exception {
		try {
			if(!cb.readable()) {
				return null;
			}
			// mh is null only after a message has been fully produced, so a new header and state 0
			// begin the next frame.
			if(mh == null) {
				state = 0;
				mh = this.headerClazz.newInstance();
			}
			decodeHeader(fields, mh, cb, config);
			int contentLen = XLDecoderHelper.getContentLength(mh, config);
			ChannelBuffer content = XLDecoderHelper.readBytes(cb, contentLen);
			content = XLDecoderHelper.decodeContentByAes(mh, content, config);
			XLMessage m = XLDecoderHelper.decodeContent(state, fields, mh, content, config);
			// Without this reset, the next frame would reuse the finished header and skip every
			// header field.
			mh = null;
			log.debug("decode:{},channel:{}", m, channel);
			return m;
		} catch(XLStandardCodecConfig.ReplayError e) {
			return null;
		} catch(InvocationTargetException e) {
			throw new IllegalStateException("XLMessage decode fail!", e.getTargetException());
		}
	}
	
	@Deprecated
	protected Object decode_bak(ChannelHandlerContext ctx, Channel channel, ChannelBuffer cb) throws Exception {
		try {
			if(!cb.readable()) {
				return null;
			}
			if(mh == null) {
				state = 0;
				mh = this.headerClazz.newInstance();
			}
			while(state < fields.length) {
				XLDecoderHelper.setValue(fields[state], mh, cb, config);
				state++;
			}
			// Content length is the total message length minus the configured header length. For
			// example, a messageLength of 40 with a header length of 16 leaves 24 content bytes,
			// and a negative result is rejected.
			int contentLen = mh.getMessageLength() - config.getCommondHeaderLength();
			if(contentLen < 0) {
				throw new IllegalStateException("XLMessageHeader decode fail! messageLen:" + contentLen);
			}
			ChannelBuffer content = XLDecoderHelper.readBytes(cb, contentLen);
			try {
				XLMessage m = mh.getDecodeMessage();
				m.setXlMessageHeader(mh);
				for(Field f : m.getClass().getDeclaredFields()) {
					XLDecoderHelper.setValueIncludeArray(f, m, content, config);
				}
				mh = null;
				log.debug("decode:{},channel:{}", m, channel);
				return m;
			} catch (Throwable e) {
				throw new IllegalStateException("XLMessage decode fail!", e);
			}
		} catch(XLStandardCodecConfig.ReplayError e) {
			return null;
		} catch(InvocationTargetException e) {
			throw new IllegalStateException("XLMessage decode fail!", e.getTargetException());
		}
	}
}
