/*
 * Starts a Netty 3 server on an ephemeral local port whose pipeline decodes requests, replies
 * through a handler, and encodes the reply. The test then sends one Echo through
 * XLStandardCodecProxy and checks every decoded field of the reply. The header chooses the message
 * class by command and supplies the AES key, so the same Header type drives decoding on both
 * sides. The server is always shut down in finally.
 */
package com.cyvolio.proxy.socket.std;

import static org.junit.Assert.assertEquals;

import com.cyvolio.proxy.socket.std.msg.HeaderContentSplit;
import com.cyvolio.proxy.socket.std.msg.Unsigned;
import com.cyvolio.proxy.socket.std.msg.XLMessage;
import com.cyvolio.proxy.socket.std.msg.XLMessageHeader;
import com.cyvolio.proxy.socket.std.msg.XLMessageStruct;

import java.net.InetSocketAddress;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import org.jboss.netty.bootstrap.ServerBootstrap;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelUpstreamHandler;
import org.jboss.netty.channel.socket.nio.NioServerSocketChannelFactory;
import org.junit.Test;

/**
 * XLStandardCodecProxy talks to a Netty 3 server whose pipeline holds XLStandardDecoder/XLStandardEncoder:
 * a 7-byte plain header (length, unsigned command, key flag), then the sequence and the body, AES-encrypted.
 */
public class XLStandardCodecTest {
	/**
	 * Shared by the server decoder and encoder. The proxy is built with the same byte order, 7 and
	 * false, so both sides frame messages alike.
	 */
	static final XLStandardCodecConfig CONFIG = new XLStandardCodecConfig(ByteOrder.BIG_ENDIAN, 7, false);

	public static class Header extends XLMessageHeader {
		int messageLength;
		/**
		 * Command is read and written as unsigned, as the annotation marks it.
		 */
		@Unsigned
		int command;
		byte encrypted;
		/**
		 * Marks the field where the header splits from the content. Per the class doc, the part
		 * from here on is encrypted.
		 */
		@HeaderContentSplit
		long sequence;

		public int getMessageLength() {
			return messageLength;
		}

		public void setMessageLength(int messageLength) {
			this.messageLength = messageLength;
		}

		/**
		 * The decoder asks the header which message to build: command 1 gives a request (Echo),
		 * any other command gives a reply.
		 */
		public XLMessage getDecodeMessage() {
			return command == 1 ? new Echo() : new EchoReply();
		}

		/**
		 * Returns the key bytes only when the encrypted flag is 1 and null otherwise. header()
		 * always sets the flag to 1, so both directions here use the key.
		 */
		public byte[] getAesSecretKey() {
			return encrypted == 1 ? "0123456789abcdef".getBytes() : null;
		}
	}

	public static class Point implements XLMessageStruct {
		int x;
		@Unsigned
		short y;
	}

	public static class Echo extends XLMessage {
		String text;
		@Unsigned
		List<Long> ids;
		Point point;
	}

	public static class EchoReply extends XLMessage {
		String text;
		@Unsigned
		List<Long> ids;
		Point point;
	}

	/**
	 * Every message in this test is built through here, so both directions always go out with
	 * encryption on.
	 */
	static Header header(int command, long sequence) {
		Header h = new Header();
		h.command = command;
		h.encrypted = 1;
		h.sequence = sequence;
		return h;
	}

	@Test
	public void proxySendsToACodecServerAndDecodesItsReply() throws Exception {
		ServerBootstrap server = new ServerBootstrap(new NioServerSocketChannelFactory(Executors.newCachedThreadPool(), Executors.newCachedThreadPool()));
		server.setPipelineFactory(() -> Channels.pipeline(new XLStandardDecoder(Header.class, CONFIG), new XLStandardEncoder(CONFIG),
				new SimpleChannelUpstreamHandler() {
					@Override
					public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
						Echo req = (Echo) e.getMessage();
						EchoReply reply = new EchoReply();
						// Copies the request's sequence into the reply header, which lets the
						// client check it got back the sequence it sent, 77.
						reply.setXlMessageHeader(header(2, ((Header) req.getXlMessageHeader()).sequence));
						reply.text = req.text + "!";
						reply.ids = Arrays.asList(req.ids.get(1), req.ids.get(0));
						reply.point = req.point;
						// Changes the decoded request's Point in place. The client expects -3 + 1
						// = -2, which shows a signed int survives the codec.
						reply.point.x++;
						e.getChannel().write(reply);
					}
				}));
		// Port 0 asks the OS for any free port. The real port is read back from the bound channel.
		Channel ch = server.bind(new InetSocketAddress("127.0.0.1", 0));
		try {
			int port = ((InetSocketAddress) ch.getLocalAddress()).getPort();
			Echo req = new Echo();
			req.setXlMessageHeader(header(1, 77L));
			req.text = "你好";
			// 4000000000 is larger than Integer.MAX_VALUE, so getting it back intact exercises the
			// @Unsigned list elements. The server swaps the order to prove the elements are
			// actually decoded.
			req.ids = Arrays.asList(4000000000L, 5L);
			req.point = new Point();
			req.point.x = -3;
			req.point.y = 200;

			XLStandardCodecProxy proxy = new XLStandardCodecProxy("127.0.0.1", port, 5000, ByteOrder.BIG_ENDIAN, 7, false);
			// The 5000 in the constructor and the 7 here are passed through as given. The reply is
			// cast to EchoReply because the server answers with command 2.
			EchoReply resp = (EchoReply) proxy.send(req, Header.class, 7);

			Header h = (Header) resp.getXlMessageHeader();
			assertEquals(2, h.command);
			assertEquals(77L, h.sequence);
			assertEquals("你好!", resp.text);
			assertEquals(Arrays.asList(5L, 4000000000L), resp.ids);
			assertEquals(-2, resp.point.x);
			assertEquals(200, resp.point.y);
		} finally {
			// Closes the server channel before releasing the executors, so no thread outlives the
			// test.
			ch.close().awaitUninterruptibly();
			server.releaseExternalResources();
		}
	}
}
