/*
 * Immutable settings the codec reads for byte order, common header length, string charset and
 * format mode. DEFAULT covers the usual case, and REPLAY is the shared signal for input that is
 * still incomplete.
 */
package com.cyvolio.proxy.socket.std;

import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * XLStandard 编解码的设置：字节序、公共头长度(整包长度减去它即内容长度)、字符串字符集、是否离线格式
 * (离线格式的数组长度占 8 字节，struct 不带长度头)
 */
public class XLStandardCodecConfig {

	/** 可读字节不够时抛出，待更多字节到来后重解；共用一个，不带栈 */
	public static final ReplayError REPLAY = new ReplayError();

	/** 大端、36 字节公共头、非离线格式 */
	public static final XLStandardCodecConfig DEFAULT = new XLStandardCodecConfig(ByteOrder.BIG_ENDIAN, 36, false);

	private final ByteOrder endian;
	/**
	 * Length in bytes. With DEFAULT, a 100-byte packet carries 100 - 36 = 64 bytes of content.
	 */
	private final int commondHeaderLength;
	private final boolean lixianCodec;

	public XLStandardCodecConfig(ByteOrder endian, int commondHeaderLength, boolean lixianCodec) {
		this.endian = endian;
		this.commondHeaderLength = commondHeaderLength;
		this.lixianCodec = lixianCodec;
	}

	public ByteOrder getEndian() {
		return endian;
	}

	public int getCommondHeaderLength() {
		return commondHeaderLength;
	}

	public boolean isLixianCodec() {
		return lixianCodec;
	}

	/**
	 * Always UTF-8, whatever the other settings; a new Charset lookup is done on each call.
	 */
	public Charset getStringCharset() {
		return Charset.forName("UTF-8");
	}

	public static final class ReplayError extends Error {
		private static final long serialVersionUID = 1L;

		private ReplayError() {
			// No message and no cause, with suppression and stack trace both disabled. Throwing
			// the single shared instance therefore costs almost nothing and never carries a stale
			// trace.
			super(null, null, false, false);
		}
	}
}
