/*
 * Defines an immutable Protocol Buffers message of 32 scalar fields (int32, int64, double and
 * UTF-8 string) and the mutable Builder that assembles it. Bytes come in through the static
 * parseFrom and parseDelimitedFrom overloads, which all route to PARSER and its private stream
 * constructor; that constructor switches on each wire tag and stores the value in the matching
 * field. Bytes go out through writeTo, with getSerializedSize predicting the length, and both skip
 * every field still at its default. A Builder is obtained from newBuilder or toBuilder, filled by
 * setters or mergeFrom, and turned into a message by buildPartial, which copies each field across.
 * Each string field is held as a volatile Object that is either a String or a ByteString, and the
 * getters swap in whichever form they last produced. The descriptor and reflection accessor table
 * both come from IBindSilverServiceProto.
 */
package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 *绑定银币同步对象
 * </pre>
 *
 * Protobuf type {@code com.cyvolio.niux.currency.api.proto.BindSilverTransDTO}
 */
public  final class BindSilverTransDTO extends
		GeneratedMessageV3 implements
		BindSilverTransDTOOrBuilder {
	// Use BindSilverTransDTO.newBuilder() to construct.
	private BindSilverTransDTO(GeneratedMessageV3.Builder<?> builder) {
		// Lets the superclass keep the builder's parent link and state; buildPartial then assigns
		// every field of the new instance directly after this call returns.
		super(builder);
	}
	/**
	 * Puts every field at its proto3 default: zero for numbers and the empty string for text.
	 * DEFAULT_INSTANCE uses this state, and the parsing constructor calls it first so that any
	 * field absent from the input keeps these values.
	 */
	private BindSilverTransDTO() {
		querytype_ = 0;
		cointype_ = 0;
		starttime_ = "";
		endtime_ = "";
		agentId_ = "";
		gameId_ = "";
		seqId_ = 0L;
		transkind_ = 0;
		transby_ = "";
		chargetype_ = "";
		bankno_ = "";
		transvalue_ = 0D;
		transbalance_ = 0D;
		transmoney_ = 0D;
		paymoney_ = 0D;
		transstatus_ = 0;
		transtime_ = "";
		bizno_ = "";
		actno_ = "";
		advno_ = "";
		orderid_ = "";
		orderidold_ = "";
		rollbackid_ = "";
		balancedate_ = "";
		tradesn_ = "";
		discountid_ = 0L;
		discount_ = 0D;
		successtime_ = "";
		ipaddress_ = "";
		deviceid_ = "";
		remark_ = "";
		transName_ = "";
	}

	/**
	 * Reports an empty set on every call. The parsing constructor skips unrecognised tags rather
	 * than storing them, so no parsed instance carries unknown fields to report.
	 */
	public final UnknownFieldSet getUnknownFields() {
		return UnknownFieldSet.getDefaultInstance();
	}
	/**
	 * Reads one message from the stream by looping over tags until the input ends. Each tag equals
	 * the field number shifted left by three, OR'd with the wire type, so each case label can be
	 * traced back to one field. If a field number appears more than once, the later value
	 * overwrites the earlier one, because each case simply assigns.
	 */
	private BindSilverTransDTO(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Must run first so that fields missing from the input stay at zero or the empty string
		// rather than at Java's null for the Object-typed string fields.
		this();
		int mutable_bitField0_ = 0;
		try {
			boolean done = false;
			while (!done) {
				// readTag returns 0 once the input is exhausted, and that value drives the case
				// that stops the loop.
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				// Any tag without a case is passed to skipField, which consumes its payload.
				// skipField returns false only for an end-group tag, which also stops reading.
				default: {
					if (!input.skipField(tag)) {
						done = true;
					}
					break;
				}
				// 8 is field 1 shifted left by three with wire type 0 (varint).
				case 8: {

					querytype_ = input.readInt32();
					break;
				}
				case 16: {

					cointype_ = input.readInt32();
					break;
				}
				// 26 is field 3 with wire type 2 (length-delimited): 3 times 8 plus 2.
				// readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8,
				// so only valid text reaches the field.
				case 26: {
					String s = input.readStringRequireUtf8();

					starttime_ = s;
					break;
				}
				case 34: {
					String s = input.readStringRequireUtf8();

					endtime_ = s;
					break;
				}
				case 42: {
					String s = input.readStringRequireUtf8();

					agentId_ = s;
					break;
				}
				case 50: {
					String s = input.readStringRequireUtf8();

					gameId_ = s;
					break;
				}
				// 56 is field 7 with wire type 0. readInt64 reads the varint as a full 64-bit
				// value.
				case 56: {

					seqId_ = input.readInt64();
					break;
				}
				case 64: {

					transkind_ = input.readInt32();
					break;
				}
				case 74: {
					String s = input.readStringRequireUtf8();

					transby_ = s;
					break;
				}
				case 82: {
					String s = input.readStringRequireUtf8();

					chargetype_ = s;
					break;
				}
				case 90: {
					String s = input.readStringRequireUtf8();

					bankno_ = s;
					break;
				}
				// 97 is field 12 with wire type 1 (fixed 64-bit): 12 times 8 plus 1. readDouble
				// consumes exactly eight little-endian bytes.
				case 97: {

					transvalue_ = input.readDouble();
					break;
				}
				case 105: {

					transbalance_ = input.readDouble();
					break;
				}
				case 113: {

					transmoney_ = input.readDouble();
					break;
				}
				case 121: {

					paymoney_ = input.readDouble();
					break;
				}
				// 128 is field 16 with wire type 0. From this field onward, the tag no longer fits
				// in one varint byte and takes two bytes on the wire.
				case 128: {

					transstatus_ = input.readInt32();
					break;
				}
				case 138: {
					String s = input.readStringRequireUtf8();

					transtime_ = s;
					break;
				}
				case 146: {
					String s = input.readStringRequireUtf8();

					bizno_ = s;
					break;
				}
				case 154: {
					String s = input.readStringRequireUtf8();

					actno_ = s;
					break;
				}
				case 162: {
					String s = input.readStringRequireUtf8();

					advno_ = s;
					break;
				}
				case 170: {
					String s = input.readStringRequireUtf8();

					orderid_ = s;
					break;
				}
				case 178: {
					String s = input.readStringRequireUtf8();

					orderidold_ = s;
					break;
				}
				case 186: {
					String s = input.readStringRequireUtf8();

					rollbackid_ = s;
					break;
				}
				case 194: {
					String s = input.readStringRequireUtf8();

					balancedate_ = s;
					break;
				}
				case 202: {
					String s = input.readStringRequireUtf8();

					tradesn_ = s;
					break;
				}
				// 208 is field 26 with wire type 0, read as a 64-bit varint.
				case 208: {

					discountid_ = input.readInt64();
					break;
				}
				// 217 is field 27 with wire type 1: 27 times 8 plus 1, an eight-byte double.
				case 217: {

					discount_ = input.readDouble();
					break;
				}
				case 226: {
					String s = input.readStringRequireUtf8();

					successtime_ = s;
					break;
				}
				case 234: {
					String s = input.readStringRequireUtf8();

					ipaddress_ = s;
					break;
				}
				case 242: {
					String s = input.readStringRequireUtf8();

					deviceid_ = s;
					break;
				}
				case 250: {
					String s = input.readStringRequireUtf8();

					remark_ = s;
					break;
				}
				// 258 is field 32 with wire type 2, the highest field number this message reads.
				case 258: {
					String s = input.readStringRequireUtf8();

					transName_ = s;
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Attaches this partly filled instance to the exception, so Builder.mergeFrom can
			// still merge the fields read before the failure.
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			// Wraps any other I/O failure in the protobuf exception type, again carrying the
			// partial message, so callers see one exception type from the parser.
			throw new InvalidProtocolBufferException(e)
					.setUnfinishedMessage(this);
		} finally {
			// Runs in the finally block, so it happens whether parsing finishes normally or
			// throws.
			makeExtensionsImmutable();
		}
	}
	/**
	 * Returns the shared descriptor held by IBindSilverServiceProto, which names the 32 fields and
	 * their types for reflection.
	 */
	public static final Descriptors.Descriptor getDescriptor() {
		return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverTransDTO_descriptor;
	}

	/**
	 * Provides the table that reflective calls such as setField and getField use.
	 * ensureFieldAccessorsInitialized binds the accessors to this class and its Builder on first
	 * use.
	 */
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverTransDTO_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						BindSilverTransDTO.class, Builder.class);
	}

	/**
	 * Field numbers are the keys written on the wire; changing one breaks compatibility with data
	 * encoded under the old number.
	 */
	public static final int QUERYTYPE_FIELD_NUMBER = 1;
	/**
	 * Plain int, copied from the builder; zero means unset and is never written.
	 */
	private int querytype_;
	/**
	 * <pre>
	 *查询条件
	 * </pre>
	 *
	 * <code>int32 queryType = 1;</code>
	 */
	public int getQuerytype() {
		return querytype_;
	}

	public static final int COINTYPE_FIELD_NUMBER = 2;
	private int cointype_;
	/**
	 * <pre>
	 *币种
	 * </pre>
	 *
	 * <code>int32 cointype = 2;</code>
	 */
	public int getCointype() {
		return cointype_;
	}

	public static final int STARTTIME_FIELD_NUMBER = 3;
	/**
	 * Holds either a String or a ByteString of the same text. It is volatile so that a form cached
	 * by one thread's getter is visible to other threads; two threads converting at once would
	 * store equivalent values.
	 */
	private volatile Object starttime_;
	/**
	 * <pre>
	 *开始时间
	 * </pre>
	 *
	 * <code>string starttime = 3;</code>
	 */
	public String getStarttime() {
		// Returns the String form directly when it is already cached. Otherwise it decodes the
		// UTF-8 bytes once and replaces the field, so later calls skip the decoding.
		Object ref = starttime_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			starttime_ = s;
			return s;
		}
	}
	/**
	 * <pre>
	 *开始时间
	 * </pre>
	 *
	 * <code>string starttime = 3;</code>
	 */
	public ByteString getStarttimeBytes() {
		// Encodes the String to UTF-8 and caches the ByteString in the same field. writeTo and
		// getSerializedSize call this, so serialising leaves string fields in byte form until a
		// String getter swaps them back.
		Object ref = starttime_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			starttime_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Tag 34 on the wire: 4 times 8 plus 2.
	 */
	public static final int ENDTIME_FIELD_NUMBER = 4;
	/**
	 * Same String-or-ByteString caching as starttime_.
	 */
	private volatile Object endtime_;
	/**
	 * <pre>
	 *结束时间
	 * </pre>
	 *
	 * <code>string endtime = 4;</code>
	 */
	public String getEndtime() {
		Object ref = endtime_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			endtime_ = s;
			return s;
		}
	}
	/**
	 * <pre>
	 *结束时间
	 * </pre>
	 *
	 * <code>string endtime = 4;</code>
	 */
	public ByteString getEndtimeBytes() {
		Object ref = endtime_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			endtime_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Tag 42 on the wire: 5 times 8 plus 2.
	 */
	public static final int AGENTID_FIELD_NUMBER = 5;
	private volatile Object agentId_;
	/**
	 * <pre>
	 *平台标识
	 * </pre>
	 *
	 * <code>string agentId = 5;</code>
	 */
	public String getAgentId() {
		Object ref = agentId_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			agentId_ = s;
			return s;
		}
	}
	/**
	 * <pre>
	 *平台标识
	 * </pre>
	 *
	 * <code>string agentId = 5;</code>
	 */
	public ByteString getAgentIdBytes() {
		Object ref = agentId_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			agentId_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Tag 50: 6 times 8 plus 2.
	 */
	public static final int GAMEID_FIELD_NUMBER = 6;
	private volatile Object gameId_;
	/**<pre>
	 *系统标识
	 * </pre>
	 *
	 * <code>string gameId = 6;</code>
	 */
	public String getGameId() {
		Object ref = gameId_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			gameId_ = s;
			return s;
		}
	}
	/**<pre>
	 *系统标识
	 * </pre>
	 *
	 * <code>string gameId = 6;</code>
	 */
	public ByteString getGameIdBytes() {
		Object ref = gameId_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			gameId_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Tag 56. As an int64 varint, a negative value costs ten bytes plus the one-byte tag, eleven
	 * in all.
	 */
	public static final int SEQID_FIELD_NUMBER = 7;
	private long seqId_;
	/**<pre>
	 *同步id
	 * </pre>
	 *
	 * <code>int64 seqId = 7;</code>
	 */
	public long getSeqId() {
		return seqId_;
	}

	/**
	 * Tag 64. An int32 is sign-extended to 64 bits on the wire, so a negative value such as -1
	 * also takes ten bytes.
	 */
	public static final int TRANSKIND_FIELD_NUMBER = 8;
	private int transkind_;
	/**
	 * <pre>
	 *交易类型
	 * </pre>
	 *
	 * <code>int32 transkind = 8;</code>
	 */
	public int getTranskind() {
		return transkind_;
	}

	/**
	 * Tag 74: 9 times 8 plus 2.
	 */
	public static final int TRANSBY_FIELD_NUMBER = 9;
	private volatile Object transby_;
	/**
	 * <pre>
	 *操作人帐号
	 * </pre>
	 *
	 * <code>string transby = 9;</code>
	 */
	public String getTransby() {
		Object ref = transby_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			transby_ = s;
			return s;
		}
	}
	/**
	 * <pre>
	 *操作人帐号
	 * </pre>
	 *
	 * <code>string transby = 9;</code>
	 */
	public ByteString getTransbyBytes() {
		Object ref = transby_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			transby_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Tag 82: 10 times 8 plus 2.
	 */
	public static final int CHARGETYPE_FIELD_NUMBER = 10;
	private volatile Object chargetype_;
	/**
	 * <pre>
	 *充值类型
	 * </pre>
	 *
	 * <code>string chargeType = 10;</code>
	 */
	public String getChargetype() {
		Object ref = chargetype_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			chargetype_ = s;
			return s;
		}
	}
	/**
	 * <pre>
	 *充值类型
	 * </pre>
	 *
	 * <code>string chargeType = 10;</code>
	 */
	public ByteString getChargetypeBytes() {
		Object ref = chargetype_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			chargetype_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Tag 90: 11 times 8 plus 2.
	 */
	public static final int BANKNO_FIELD_NUMBER = 11;
	private volatile Object bankno_;
	/**
	 * <pre>
	 *银行标识
	 * </pre>
	 *
	 * <code>string bankno = 11;</code>
	 */
	public String getBankno() {
		Object ref = bankno_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			bankno_ = s;
			return s;
		}
	}
	/**
	 * <pre>
	 *银行标识
	 * </pre>
	 *
	 * <code>string bankno = 11;</code>
	 */
	public ByteString getBanknoBytes() {
		Object ref = bankno_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			bankno_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Tag 97. A double is fixed width, so computeDoubleSize always gives one tag byte plus eight,
	 * nine in all, whatever the value.
	 */
	public static final int TRANSVALUE_FIELD_NUMBER = 12;
	private double transvalue_;
	/**
	 * <pre>
	 *交易数额
	 * </pre>
	 *
	 * <code>double transvalue = 12;</code>
	 */
	public double getTransvalue() {
		return transvalue_;
	}

	/**
	 * Tag 105: 13 times 8 plus 1.
	 */
	public static final int TRANSBALANCE_FIELD_NUMBER = 13;
	private double transbalance_;
	/**
	 * <pre>
	 *交易后余额
	 * </pre>
	 *
	 * <code>double transbalance = 13;</code>
	 */
	public double getTransbalance() {
		return transbalance_;
	}

	/**
	 * Tag 113: 14 times 8 plus 1.
	 */
	public static final int TRANSMONEY_FIELD_NUMBER = 14;
	private double transmoney_;
	/**
	 * <pre>
	 *实际充值金额
	 * </pre>
	 *
	 * <code>double transmoney = 14;</code>
	 */
	public double getTransmoney() {
		return transmoney_;
	}

	/**
	 * Tag 121, the last tag in this message that fits in a single byte.
	 */
	public static final int PAYMONEY_FIELD_NUMBER = 15;
	private double paymoney_;
	/**
	 * <pre>
	 *销售金额
	 * </pre>
	 *
	 * <code>double paymoney = 15;</code>
	 */
	public double getPaymoney() {
		return paymoney_;
	}

	/**
	 * Tag 128, the first that needs a two-byte varint; a set value of 1 therefore costs three
	 * bytes.
	 */
	public static final int TRANSSTATUS_FIELD_NUMBER = 16;
	private int transstatus_;
	/**
	 * <pre>
	 *交易状态
	 * </pre>
	 *
	 * <code>int32 transstatus = 16;</code>
	 */
	public int getTransstatus() {
		return transstatus_;
	}

	/**
	 * Tag 138. Every string from here on has a two-byte tag, so "abc" costs 2 + 1 length byte + 3
	 * = 6 bytes.
	 */
	public static final int TRANSTIME_FIELD_NUMBER = 17;
	private volatile Object transtime_;
	/**
	 * <pre>
	 *交易时间
	 * </pre>
	 *
	 * <code>string transtime = 17;</code>
	 */
	public String getTranstime() {
		Object ref = transtime_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			transtime_ = s;
			return s;
		}
	}
	/**
	 * <pre>
	 *交易时间
	 * </pre>
	 *
	 * <code>string transtime = 17;</code>
	 */
	public ByteString getTranstimeBytes() {
		Object ref = transtime_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			transtime_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Tag 146: 18 times 8 plus 2.
	 */
	public static final int BIZNO_FIELD_NUMBER = 18;
	private volatile Object bizno_;
	/**
	 * <pre>
	 *业务流水号
	 * </pre>
	 *
	 * <code>string bizno = 18;</code>
	 */
	public String getBizno() {
		Object ref = bizno_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			bizno_ = s;
			return s;
		}
	}
	/**
	 * <pre>
	 *业务流水号
	 * </pre>
	 *
	 * <code>string bizno = 18;</code>
	 */
	public ByteString getBiznoBytes() {
		Object ref = bizno_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			bizno_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Tag 154: 19 times 8 plus 2.
	 */
	public static final int ACTNO_FIELD_NUMBER = 19;
	private volatile Object actno_;
	/**
	 * <pre>
	 *出帐号
	 * </pre>
	 *
	 * <code>string actno = 19;</code>
	 */
	public String getActno() {
		Object ref = actno_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			actno_ = s;
			return s;
		}
	}
	/**
	 * <pre>
	 *出帐号
	 * </pre>
	 *
	 * <code>string actno = 19;</code>
	 */
	public ByteString getActnoBytes() {
		Object ref = actno_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			actno_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Tag 162: 20 times 8 plus 2.
	 */
	public static final int ADVNO_FIELD_NUMBER = 20;
	private volatile Object advno_;
	/**
	 * <pre>
	 *入帐号
	 * </pre>
	 *
	 * <code>string advno = 20;</code>
	 */
	public String getAdvno() {
		Object ref = advno_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			advno_ = s;
			return s;
		}
	}
	/**
	 * <pre>
	 *入帐号
	 * </pre>
	 *
	 * <code>string advno = 20;</code>
	 */
	public ByteString getAdvnoBytes() {
		Object ref = advno_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			advno_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Tag 170: 21 times 8 plus 2.
	 */
	public static final int ORDERID_FIELD_NUMBER = 21;
	private volatile Object orderid_;
	/**
	 * <pre>
	 *交易标识
	 * </pre>
	 *
	 * <code>string orderid = 21;</code>
	 */
	public String getOrderid() {
		Object ref = orderid_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			orderid_ = s;
			return s;
		}
	}
	/**
	 * <pre>
	 *交易标识
	 * </pre>
	 *
	 * <code>string orderid = 21;</code>
	 */
	public ByteString getOrderidBytes() {
		Object ref = orderid_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			orderid_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Tag 178: 22 times 8 plus 2.
	 */
	public static final int ORDERIDOLD_FIELD_NUMBER = 22;
	private volatile Object orderidold_;
	/**
	 * <pre>
	 *原交易订单号
	 * </pre>
	 *
	 * <code>string orderidold = 22;</code>
	 */
	public String getOrderidold() {
		Object ref = orderidold_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			orderidold_ = s;
			return s;
		}
	}
	/**
	 * <pre>
	 *原交易订单号
	 * </pre>
	 *
	 * <code>string orderidold = 22;</code>
	 */
	public ByteString getOrderidoldBytes() {
		Object ref = orderidold_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			orderidold_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Tag 186: 23 times 8 plus 2.
	 */
	public static final int ROLLBACKID_FIELD_NUMBER = 23;
	private volatile Object rollbackid_;
	/**
	 * <pre>
	 *冲销标记
	 * </pre>
	 *
	 * <code>string rollbackid = 23;</code>
	 */
	public String getRollbackid() {
		Object ref = rollbackid_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			rollbackid_ = s;
			return s;
		}
	}
	/**
	 * <pre>
	 *冲销标记
	 * </pre>
	 *
	 * <code>string rollbackid = 23;</code>
	 */
	public ByteString getRollbackidBytes() {
		Object ref = rollbackid_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			rollbackid_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Tag 194: 24 times 8 plus 2.
	 */
	public static final int BALANCEDATE_FIELD_NUMBER = 24;
	private volatile Object balancedate_;
	/**
	 * <pre>
	 *记账日期
	 * </pre>
	 *
	 * <code>string balancedate = 24;</code>
	 */
	public String getBalancedate() {
		Object ref = balancedate_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			balancedate_ = s;
			return s;
		}
	}
	/**
	 * <pre>
	 *记账日期
	 * </pre>
	 *
	 * <code>string balancedate = 24;</code>
	 */
	public ByteString getBalancedateBytes() {
		Object ref = balancedate_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			balancedate_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Tag 202: 25 times 8 plus 2.
	 */
	public static final int TRADESN_FIELD_NUMBER = 25;
	private volatile Object tradesn_;
	/**
	 * <pre>
	 *交易序号
	 * </pre>
	 *
	 * <code>string tradesn = 25;</code>
	 */
	public String getTradesn() {
		Object ref = tradesn_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			tradesn_ = s;
			return s;
		}
	}
	/**
	 * <pre>
	 *交易序号
	 * </pre>
	 *
	 * <code>string tradesn = 25;</code>
	 */
	public ByteString getTradesnBytes() {
		Object ref = tradesn_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			tradesn_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Tag 208, an int64 varint with a two-byte tag.
	 */
	public static final int DISCOUNTID_FIELD_NUMBER = 26;
	private long discountid_;
	/**
	 * <pre>
	 *优惠id
	 * </pre>
	 *
	 * <code>int64 discountid = 26;</code>
	 */
	public long getDiscountid() {
		return discountid_;
	}

	/**
	 * Tag 217, a fixed eight-byte double with a two-byte tag: ten bytes whenever it is non-zero.
	 */
	public static final int DISCOUNT_FIELD_NUMBER = 27;
	private double discount_;
	/**
	 * <pre>
	 *折扣率
	 * </pre>
	 *
	 * <code>double discount = 27;</code>
	 */
	public double getDiscount() {
		return discount_;
	}

	/**
	 * Tag 226: 28 times 8 plus 2.
	 */
	public static final int SUCCESSTIME_FIELD_NUMBER = 28;
	private volatile Object successtime_;
	/**
	 * <pre>
	 *成功时间
	 * </pre>
	 *
	 * <code>string successtime = 28;</code>
	 */
	public String getSuccesstime() {
		Object ref = successtime_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			successtime_ = s;
			return s;
		}
	}
	/**
	 * <pre>
	 *成功时间
	 * </pre>
	 *
	 * <code>string successtime = 28;</code>
	 */
	public ByteString getSuccesstimeBytes() {
		Object ref = successtime_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			successtime_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Tag 234: 29 times 8 plus 2.
	 */
	public static final int IPADDRESS_FIELD_NUMBER = 29;
	private volatile Object ipaddress_;
	/**
	 * <pre>
	 *IP地址
	 * </pre>
	 *
	 * <code>string ipaddress = 29;</code>
	 */
	public String getIpaddress() {
		Object ref = ipaddress_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			ipaddress_ = s;
			return s;
		}
	}
	/**
	 * <pre>
	 *IP地址
	 * </pre>
	 *
	 * <code>string ipaddress = 29;</code>
	 */
	public ByteString getIpaddressBytes() {
		Object ref = ipaddress_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			ipaddress_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Tag 242: 30 times 8 plus 2.
	 */
	public static final int DEVICEID_FIELD_NUMBER = 30;
	private volatile Object deviceid_;
	/**
	 * <pre>
	 *设备标识码
	 * </pre>
	 *
	 * <code>string deviceid = 30;</code>
	 */
	public String getDeviceid() {
		Object ref = deviceid_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			deviceid_ = s;
			return s;
		}
	}
	/**
	 * <pre>
	 *设备标识码
	 * </pre>
	 *
	 * <code>string deviceid = 30;</code>
	 */
	public ByteString getDeviceidBytes() {
		Object ref = deviceid_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			deviceid_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Tag 250: 31 times 8 plus 2.
	 */
	public static final int REMARK_FIELD_NUMBER = 31;
	private volatile Object remark_;
	/**
	 * <pre>
	 *备注
	 * </pre>
	 *
	 * <code>string remark = 31;</code>
	 */
	public String getRemark() {
		Object ref = remark_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			remark_ = s;
			return s;
		}
	}
	/**
	 * <pre>
	 *备注
	 * </pre>
	 *
	 * <code>string remark = 31;</code>
	 */
	public ByteString getRemarkBytes() {
		Object ref = remark_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			remark_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Tag 258: 32 times 8 plus 2.
	 */
	public static final int TRANSNAME_FIELD_NUMBER = 32;
	private volatile Object transName_;
	/**
	 * <pre>
	 *交易名字
	 * </pre>
	 *
	 * <code>string transName = 32;</code>
	 */
	public String getTransName() {
		Object ref = transName_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			transName_ = s;
			return s;
		}
	}
	/**
	 * <pre>
	 *交易名字
	 * </pre>
	 *
	 * <code>string transName = 32;</code>
	 */
	public ByteString getTransNameBytes() {
		Object ref = transName_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			transName_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Caches the check result: -1 means not yet computed and 1 means initialised. This message
	 * declares no required fields, and the method below only ever stores 1.
	 */
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
			return true;
		if (isInitialized == 0)
			return false;

		// With no required fields to inspect, the first call records success and later calls
		// return from the cached branch.
		memoizedIsInitialized = 1;
		return true;
	}

	/**
	 * Writes the fields in ascending field-number order and omits any field at its default, so an
	 * all-default message writes zero bytes. A double of -0.0 compares equal to 0D and is
	 * therefore omitted too, reading back as 0.0.
	 */
	public void writeTo(CodedOutputStream output) throws java.io.IOException {
		if (querytype_ != 0) {
			output.writeInt32(1, querytype_);
		}
		if (cointype_ != 0) {
			output.writeInt32(2, cointype_);
		}
		// The emptiness test goes through the Bytes getter, which also caches the encoded form.
		// writeString then writes the stored object, which is by now a ByteString and needs no
		// second encoding.
		if (!getStarttimeBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 3, starttime_);
		}
		if (!getEndtimeBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 4, endtime_);
		}
		if (!getAgentIdBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 5, agentId_);
		}
		if (!getGameIdBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 6, gameId_);
		}
		if (seqId_ != 0L) {
			output.writeInt64(7, seqId_);
		}
		if (transkind_ != 0) {
			output.writeInt32(8, transkind_);
		}
		if (!getTransbyBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 9, transby_);
		}
		if (!getChargetypeBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 10, chargetype_);
		}
		if (!getBanknoBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 11, bankno_);
		}
		// NaN compares unequal to 0D, so a NaN value is written like any other non-zero double.
		if (transvalue_ != 0D) {
			output.writeDouble(12, transvalue_);
		}
		if (transbalance_ != 0D) {
			output.writeDouble(13, transbalance_);
		}
		if (transmoney_ != 0D) {
			output.writeDouble(14, transmoney_);
		}
		if (paymoney_ != 0D) {
			output.writeDouble(15, paymoney_);
		}
		if (transstatus_ != 0) {
			output.writeInt32(16, transstatus_);
		}
		if (!getTranstimeBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 17, transtime_);
		}
		if (!getBiznoBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 18, bizno_);
		}
		if (!getActnoBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 19, actno_);
		}
		if (!getAdvnoBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 20, advno_);
		}
		if (!getOrderidBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 21, orderid_);
		}
		if (!getOrderidoldBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 22, orderidold_);
		}
		if (!getRollbackidBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 23, rollbackid_);
		}
		if (!getBalancedateBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 24, balancedate_);
		}
		if (!getTradesnBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 25, tradesn_);
		}
		if (discountid_ != 0L) {
			output.writeInt64(26, discountid_);
		}
		if (discount_ != 0D) {
			output.writeDouble(27, discount_);
		}
		if (!getSuccesstimeBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 28, successtime_);
		}
		if (!getIpaddressBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 29, ipaddress_);
		}
		if (!getDeviceidBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 30, deviceid_);
		}
		if (!getRemarkBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 31, remark_);
		}
		if (!getTransNameBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 32, transName_);
		}
	}

	/**
	 * Must apply exactly the same conditions as writeTo, because callers size their output buffers
	 * from this value. For example, querytype 5 and starttime "abc" alone give 2 + (1 + 1 + 3) = 7
	 * bytes.
	 */
	public int getSerializedSize() {
		int size = memoizedSize;
		// -1 marks "not yet computed". Caching is sound because the message's field values never
		// change after construction.
		if (size != -1)
			return size;

		size = 0;
		if (querytype_ != 0) {
			size += CodedOutputStream.computeInt32Size(1, querytype_);
		}
		if (cointype_ != 0) {
			size += CodedOutputStream.computeInt32Size(2, cointype_);
		}
		if (!getStarttimeBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(3, starttime_);
		}
		if (!getEndtimeBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(4, endtime_);
		}
		if (!getAgentIdBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(5, agentId_);
		}
		if (!getGameIdBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(6, gameId_);
		}
		if (seqId_ != 0L) {
			size += CodedOutputStream.computeInt64Size(7, seqId_);
		}
		if (transkind_ != 0) {
			size += CodedOutputStream.computeInt32Size(8, transkind_);
		}
		if (!getTransbyBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(9, transby_);
		}
		if (!getChargetypeBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(10, chargetype_);
		}
		if (!getBanknoBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(11, bankno_);
		}
		if (transvalue_ != 0D) {
			size += CodedOutputStream.computeDoubleSize(12, transvalue_);
		}
		if (transbalance_ != 0D) {
			size += CodedOutputStream.computeDoubleSize(13, transbalance_);
		}
		if (transmoney_ != 0D) {
			size += CodedOutputStream.computeDoubleSize(14, transmoney_);
		}
		if (paymoney_ != 0D) {
			size += CodedOutputStream.computeDoubleSize(15, paymoney_);
		}
		if (transstatus_ != 0) {
			size += CodedOutputStream.computeInt32Size(16, transstatus_);
		}
		if (!getTranstimeBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(17, transtime_);
		}
		if (!getBiznoBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(18, bizno_);
		}
		if (!getActnoBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(19, actno_);
		}
		if (!getAdvnoBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(20, advno_);
		}
		if (!getOrderidBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(21, orderid_);
		}
		if (!getOrderidoldBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(22, orderidold_);
		}
		if (!getRollbackidBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(23, rollbackid_);
		}
		if (!getBalancedateBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(24, balancedate_);
		}
		if (!getTradesnBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(25, tradesn_);
		}
		if (discountid_ != 0L) {
			size += CodedOutputStream.computeInt64Size(26, discountid_);
		}
		if (discount_ != 0D) {
			size += CodedOutputStream.computeDoubleSize(27, discount_);
		}
		if (!getSuccesstimeBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(28, successtime_);
		}
		if (!getIpaddressBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(29, ipaddress_);
		}
		if (!getDeviceidBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(30, deviceid_);
		}
		if (!getRemarkBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(31, remark_);
		}
		if (!getTransNameBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(32, transName_);
		}
		// Stores the total so later calls return at the check above without walking the fields
		// again.
		memoizedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;
	/**
	 * Two messages are equal when every one of the 32 fields matches; an object of another type is
	 * handed to the superclass comparison.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof BindSilverTransDTO)) {
			return super.equals(obj);
		}
		BindSilverTransDTO other = (BindSilverTransDTO) obj;

		// Strings are compared through their String getters, so one side holding a ByteString and
		// the other a String with the same text still counts as equal.
		boolean result = true;
		result = result && (getQuerytype() == other.getQuerytype());
		result = result && (getCointype() == other.getCointype());
		result = result && getStarttime().equals(other.getStarttime());
		result = result && getEndtime().equals(other.getEndtime());
		result = result && getAgentId().equals(other.getAgentId());
		result = result && getGameId().equals(other.getGameId());
		result = result && (getSeqId() == other.getSeqId());
		result = result && (getTranskind() == other.getTranskind());
		result = result && getTransby().equals(other.getTransby());
		result = result && getChargetype().equals(other.getChargetype());
		result = result && getBankno().equals(other.getBankno());
		// Comparing raw bits makes NaN equal to NaN and makes 0.0 differ from -0.0, unlike the ==
		// operator.
		result = result
				&& (Double.doubleToLongBits(getTransvalue()) == Double
						.doubleToLongBits(other.getTransvalue()));
		result = result
				&& (Double.doubleToLongBits(getTransbalance()) == Double
						.doubleToLongBits(other.getTransbalance()));
		result = result
				&& (Double.doubleToLongBits(getTransmoney()) == Double
						.doubleToLongBits(other.getTransmoney()));
		result = result
				&& (Double.doubleToLongBits(getPaymoney()) == Double
						.doubleToLongBits(other.getPaymoney()));
		result = result && (getTransstatus() == other.getTransstatus());
		result = result && getTranstime().equals(other.getTranstime());
		result = result && getBizno().equals(other.getBizno());
		result = result && getActno().equals(other.getActno());
		result = result && getAdvno().equals(other.getAdvno());
		result = result && getOrderid().equals(other.getOrderid());
		result = result && getOrderidold().equals(other.getOrderidold());
		result = result && getRollbackid().equals(other.getRollbackid());
		result = result && getBalancedate().equals(other.getBalancedate());
		result = result && getTradesn().equals(other.getTradesn());
		result = result && (getDiscountid() == other.getDiscountid());
		result = result
				&& (Double.doubleToLongBits(getDiscount()) == Double
						.doubleToLongBits(other.getDiscount()));
		result = result && getSuccesstime().equals(other.getSuccesstime());
		result = result && getIpaddress().equals(other.getIpaddress());
		result = result && getDeviceid().equals(other.getDeviceid());
		result = result && getRemark().equals(other.getRemark());
		result = result && getTransName().equals(other.getTransName());
		return result;
	}

	@Override
	public int hashCode() {
		// Zero means "not yet computed"; a real hash of exactly 0 would simply be recomputed on
		// each call.
		if (memoizedHashCode != 0) {
			return memoizedHashCode;
		}
		// Seeds with 41, mixes in the descriptor, then for each field multiplies by 37 and adds
		// the field number, and multiplies by 53 and adds the value's hash. After the seed step,
		// hash is 19 × 41 = 779 plus the descriptor's hash.
		int hash = 41;
		hash = (19 * hash) + getDescriptorForType().hashCode();
		hash = (37 * hash) + QUERYTYPE_FIELD_NUMBER;
		hash = (53 * hash) + getQuerytype();
		hash = (37 * hash) + COINTYPE_FIELD_NUMBER;
		hash = (53 * hash) + getCointype();
		hash = (37 * hash) + STARTTIME_FIELD_NUMBER;
		hash = (53 * hash) + getStarttime().hashCode();
		hash = (37 * hash) + ENDTIME_FIELD_NUMBER;
		hash = (53 * hash) + getEndtime().hashCode();
		hash = (37 * hash) + AGENTID_FIELD_NUMBER;
		hash = (53 * hash) + getAgentId().hashCode();
		hash = (37 * hash) + GAMEID_FIELD_NUMBER;
		hash = (53 * hash) + getGameId().hashCode();
		hash = (37 * hash) + SEQID_FIELD_NUMBER;
		// Internal.hashLong folds the upper 32 bits into the lower 32 with XOR, the same way
		// Long.hashCode does.
		hash = (53 * hash) + Internal.hashLong(getSeqId());
		hash = (37 * hash) + TRANSKIND_FIELD_NUMBER;
		hash = (53 * hash) + getTranskind();
		hash = (37 * hash) + TRANSBY_FIELD_NUMBER;
		hash = (53 * hash) + getTransby().hashCode();
		hash = (37 * hash) + CHARGETYPE_FIELD_NUMBER;
		hash = (53 * hash) + getChargetype().hashCode();
		hash = (37 * hash) + BANKNO_FIELD_NUMBER;
		hash = (53 * hash) + getBankno().hashCode();
		hash = (37 * hash) + TRANSVALUE_FIELD_NUMBER;
		// Doubles are hashed by their raw bits, matching the bitwise comparison in equals, so
		// equal messages get equal hashes.
		hash = (53 * hash) + Internal
				.hashLong(Double.doubleToLongBits(getTransvalue()));
		hash = (37 * hash) + TRANSBALANCE_FIELD_NUMBER;
		hash = (53 * hash) + Internal
				.hashLong(Double.doubleToLongBits(getTransbalance()));
		hash = (37 * hash) + TRANSMONEY_FIELD_NUMBER;
		hash = (53 * hash) + Internal
				.hashLong(Double.doubleToLongBits(getTransmoney()));
		hash = (37 * hash) + PAYMONEY_FIELD_NUMBER;
		hash = (53 * hash) + Internal
				.hashLong(Double.doubleToLongBits(getPaymoney()));
		hash = (37 * hash) + TRANSSTATUS_FIELD_NUMBER;
		hash = (53 * hash) + getTransstatus();
		hash = (37 * hash) + TRANSTIME_FIELD_NUMBER;
		hash = (53 * hash) + getTranstime().hashCode();
		hash = (37 * hash) + BIZNO_FIELD_NUMBER;
		hash = (53 * hash) + getBizno().hashCode();
		hash = (37 * hash) + ACTNO_FIELD_NUMBER;
		hash = (53 * hash) + getActno().hashCode();
		hash = (37 * hash) + ADVNO_FIELD_NUMBER;
		hash = (53 * hash) + getAdvno().hashCode();
		hash = (37 * hash) + ORDERID_FIELD_NUMBER;
		hash = (53 * hash) + getOrderid().hashCode();
		hash = (37 * hash) + ORDERIDOLD_FIELD_NUMBER;
		hash = (53 * hash) + getOrderidold().hashCode();
		hash = (37 * hash) + ROLLBACKID_FIELD_NUMBER;
		hash = (53 * hash) + getRollbackid().hashCode();
		hash = (37 * hash) + BALANCEDATE_FIELD_NUMBER;
		hash = (53 * hash) + getBalancedate().hashCode();
		hash = (37 * hash) + TRADESN_FIELD_NUMBER;
		hash = (53 * hash) + getTradesn().hashCode();
		hash = (37 * hash) + DISCOUNTID_FIELD_NUMBER;
		hash = (53 * hash) + Internal.hashLong(getDiscountid());
		hash = (37 * hash) + DISCOUNT_FIELD_NUMBER;
		hash = (53 * hash) + Internal
				.hashLong(Double.doubleToLongBits(getDiscount()));
		hash = (37 * hash) + SUCCESSTIME_FIELD_NUMBER;
		hash = (53 * hash) + getSuccesstime().hashCode();
		hash = (37 * hash) + IPADDRESS_FIELD_NUMBER;
		hash = (53 * hash) + getIpaddress().hashCode();
		hash = (37 * hash) + DEVICEID_FIELD_NUMBER;
		hash = (53 * hash) + getDeviceid().hashCode();
		hash = (37 * hash) + REMARK_FIELD_NUMBER;
		hash = (53 * hash) + getRemark().hashCode();
		hash = (37 * hash) + TRANSNAME_FIELD_NUMBER;
		hash = (53 * hash) + getTransName().hashCode();
		// Mixes in the superclass's unknown-field set last, then caches the result in
		// memoizedHashCode.
		hash = (29 * hash) + unknownFields.hashCode();
		memoizedHashCode = hash;
		return hash;
	}

	/**
	 * Every parseFrom overload delegates to PARSER, which runs the stream constructor. Byte-based
	 * input reports failures as InvalidProtocolBufferException.
	 */
	public static BindSilverTransDTO parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static BindSilverTransDTO parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static BindSilverTransDTO parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static BindSilverTransDTO parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	/**
	 * The InputStream and CodedInputStream variants go through parseWithIOException, which lets an
	 * underlying IOException reach the caller as itself.
	 */
	public static BindSilverTransDTO parseFrom(InputStream input)
			throws IOException {
		return GeneratedMessageV3
				.parseWithIOException(PARSER, input);
	}
	public static BindSilverTransDTO parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageV3
				.parseWithIOException(PARSER, input, extensionRegistry);
	}
	/**
	 * Reads a varint length prefix and then exactly that many bytes as one message, so several
	 * messages can share one stream. It returns null if the stream is already at its end.
	 */
	public static BindSilverTransDTO parseDelimitedFrom(
			InputStream input)
			throws IOException {
		return GeneratedMessageV3
				.parseDelimitedWithIOException(PARSER, input);
	}
	public static BindSilverTransDTO parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageV3
				.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	}
	public static BindSilverTransDTO parseFrom(
			CodedInputStream input)
			throws IOException {
		return GeneratedMessageV3
				.parseWithIOException(PARSER, input);
	}
	public static BindSilverTransDTO parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageV3
				.parseWithIOException(PARSER, input, extensionRegistry);
	}

	/**
	 * Any Builder returned here starts empty, not as a copy of this message.
	 */
	public Builder newBuilderForType() {
		return newBuilder();
	}
	/**
	 * Turning the default instance into a builder takes the shortcut in toBuilder, giving a fresh
	 * Builder with every field at its default.
	 */
	public static Builder newBuilder() {
		return DEFAULT_INSTANCE.toBuilder();
	}
	/**
	 * Merging into an empty builder copies each non-default field of prototype, so the result
	 * matches the prototype field for field.
	 */
	public static Builder newBuilder(BindSilverTransDTO prototype) {
		return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}
	/**
	 * Skips merging for the default instance, since there are no non-default values to copy.
	 */
	public Builder toBuilder() {
		return this == DEFAULT_INSTANCE ? new Builder()
				: new Builder().mergeFrom(this);
	}

	/**
	 * Creates a child builder whose onChanged calls notify parent, for use when this message is
	 * nested inside another builder.
	 */
	@Override
	protected Builder newBuilderForType(
			BuilderParent parent) {
		Builder builder = new Builder(parent);
		return builder;
	}
	/**
	 * <pre>
	 *绑定银币同步对象
	 * </pre>
	 *
	 * Protobuf type {@code com.cyvolio.niux.currency.api.proto.BindSilverTransDTO}
	 */
	public static final class Builder
			extends GeneratedMessageV3.Builder<Builder> implements
			BindSilverTransDTOOrBuilder {
		/**
		 * The Builder keeps its own copy of each field. Every setter and clear call invokes
		 * onChanged so that a parent builder, if any, learns of the edit.
		 */
		public static final Descriptors.Descriptor getDescriptor() {
			return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverTransDTO_descriptor;
		}

		/**
		 * Pairs the message class with this Builder class so that reflective setField and getField
		 * calls reach the right fields.
		 */
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverTransDTO_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							BindSilverTransDTO.class,
							BindSilverTransDTO.Builder.class);
		}

		/**
		 * Used by toBuilder and newBuilder; the builder has no parent to notify.
		 */
		private Builder() {
			maybeForceBuilderInitialization();
		}

		private Builder(
				BuilderParent parent) {
			super(parent);
			maybeForceBuilderInitialization();
		}
		private void maybeForceBuilderInitialization() {
			if (GeneratedMessageV3.alwaysUseFieldBuilders) {
			}
		}
		/**
		 * Calls super.clear first, then restores every field to the same defaults the message's
		 * no-arg constructor uses. It returns this so calls can be chained.
		 */
		public Builder clear() {
			super.clear();
			querytype_ = 0;

			cointype_ = 0;

			starttime_ = "";

			endtime_ = "";

			agentId_ = "";

			gameId_ = "";

			seqId_ = 0L;

			transkind_ = 0;

			transby_ = "";

			chargetype_ = "";

			bankno_ = "";

			transvalue_ = 0D;

			transbalance_ = 0D;

			transmoney_ = 0D;

			paymoney_ = 0D;

			transstatus_ = 0;

			transtime_ = "";

			bizno_ = "";

			actno_ = "";

			advno_ = "";

			orderid_ = "";

			orderidold_ = "";

			rollbackid_ = "";

			balancedate_ = "";

			tradesn_ = "";

			discountid_ = 0L;

			discount_ = 0D;

			successtime_ = "";

			ipaddress_ = "";

			deviceid_ = "";

			remark_ = "";

			transName_ = "";

			return this;
		}

		public Descriptors.Descriptor getDescriptorForType() {
			return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverTransDTO_descriptor;
		}

		public BindSilverTransDTO getDefaultInstanceForType() {
			return BindSilverTransDTO.getDefaultInstance();
		}

		/**
		 * Fails only when isInitialized is false. With no required fields that check passes, so
		 * build and buildPartial produce the same message here.
		 */
		public BindSilverTransDTO build() {
			BindSilverTransDTO result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}

		/**
		 * Copies every field reference into a new message. String fields are shared as immutable
		 * String or ByteString objects, so later edits to this builder do not reach the built
		 * message.
		 */
		public BindSilverTransDTO buildPartial() {
			BindSilverTransDTO result = new BindSilverTransDTO(this);
			result.querytype_ = querytype_;
			result.cointype_ = cointype_;
			result.starttime_ = starttime_;
			result.endtime_ = endtime_;
			result.agentId_ = agentId_;
			result.gameId_ = gameId_;
			result.seqId_ = seqId_;
			result.transkind_ = transkind_;
			result.transby_ = transby_;
			result.chargetype_ = chargetype_;
			result.bankno_ = bankno_;
			result.transvalue_ = transvalue_;
			result.transbalance_ = transbalance_;
			result.transmoney_ = transmoney_;
			result.paymoney_ = paymoney_;
			result.transstatus_ = transstatus_;
			result.transtime_ = transtime_;
			result.bizno_ = bizno_;
			result.actno_ = actno_;
			result.advno_ = advno_;
			result.orderid_ = orderid_;
			result.orderidold_ = orderidold_;
			result.rollbackid_ = rollbackid_;
			result.balancedate_ = balancedate_;
			result.tradesn_ = tradesn_;
			result.discountid_ = discountid_;
			result.discount_ = discount_;
			result.successtime_ = successtime_;
			result.ipaddress_ = ipaddress_;
			result.deviceid_ = deviceid_;
			result.remark_ = remark_;
			result.transName_ = transName_;
			// Marks the builder as built so the superclass can track later changes against it.
			onBuilt();
			return result;
		}

		/**
		 * Each of these overrides only narrows the return type to Builder and leaves the work to
		 * the superclass's reflection path.
		 */
		public Builder clone() {
			return (Builder) super.clone();
		}
		public Builder setField(
				Descriptors.FieldDescriptor field,
				Object value) {
			return (Builder) super.setField(field, value);
		}
		public Builder clearField(
				Descriptors.FieldDescriptor field) {
			return (Builder) super.clearField(field);
		}
		public Builder clearOneof(
				Descriptors.OneofDescriptor oneof) {
			return (Builder) super.clearOneof(oneof);
		}
		public Builder setRepeatedField(
				Descriptors.FieldDescriptor field,
				int index, Object value) {
			return (Builder) super.setRepeatedField(field, index, value);
		}
		public Builder addRepeatedField(
				Descriptors.FieldDescriptor field,
				Object value) {
			return (Builder) super.addRepeatedField(field, value);
		}
		/**
		 * A message of this exact type takes the typed merge below; any other message goes through
		 * the superclass's descriptor-driven merge.
		 */
		public Builder mergeFrom(Message other) {
			if (other instanceof BindSilverTransDTO) {
				return mergeFrom((BindSilverTransDTO) other);
			} else {
				super.mergeFrom(other);
				return this;
			}
		}

		/**
		 * Overwrites a field only when other holds a non-default value. For example, a builder
		 * with cointype 5 merged with a message whose cointype is 0 keeps 5, while other's
		 * cointype 7 would replace it.
		 */
		public Builder mergeFrom(BindSilverTransDTO other) {
			// Merging the default instance changes nothing, so the method returns before testing
			// any field.
			if (other == BindSilverTransDTO.getDefaultInstance())
				return this;
			if (other.getQuerytype() != 0) {
				setQuerytype(other.getQuerytype());
			}
			if (other.getCointype() != 0) {
				setCointype(other.getCointype());
			}
			// Copies the stored object itself, String or ByteString, rather than re-encoding it;
			// the emptiness test decodes other's value to a String first.
			if (!other.getStarttime().isEmpty()) {
				starttime_ = other.starttime_;
				onChanged();
			}
			if (!other.getEndtime().isEmpty()) {
				endtime_ = other.endtime_;
				onChanged();
			}
			if (!other.getAgentId().isEmpty()) {
				agentId_ = other.agentId_;
				onChanged();
			}
			if (!other.getGameId().isEmpty()) {
				gameId_ = other.gameId_;
				onChanged();
			}
			if (other.getSeqId() != 0L) {
				setSeqId(other.getSeqId());
			}
			if (other.getTranskind() != 0) {
				setTranskind(other.getTranskind());
			}
			if (!other.getTransby().isEmpty()) {
				transby_ = other.transby_;
				onChanged();
			}
			if (!other.getChargetype().isEmpty()) {
				chargetype_ = other.chargetype_;
				onChanged();
			}
			if (!other.getBankno().isEmpty()) {
				bankno_ = other.bankno_;
				onChanged();
			}
			// A value of -0.0 compares equal to 0D, so it is not copied and the builder keeps its
			// current transvalue.
			if (other.getTransvalue() != 0D) {
				setTransvalue(other.getTransvalue());
			}
			if (other.getTransbalance() != 0D) {
				setTransbalance(other.getTransbalance());
			}
			if (other.getTransmoney() != 0D) {
				setTransmoney(other.getTransmoney());
			}
			if (other.getPaymoney() != 0D) {
				setPaymoney(other.getPaymoney());
			}
			if (other.getTransstatus() != 0) {
				setTransstatus(other.getTransstatus());
			}
			if (!other.getTranstime().isEmpty()) {
				transtime_ = other.transtime_;
				onChanged();
			}
			if (!other.getBizno().isEmpty()) {
				bizno_ = other.bizno_;
				onChanged();
			}
			if (!other.getActno().isEmpty()) {
				actno_ = other.actno_;
				onChanged();
			}
			if (!other.getAdvno().isEmpty()) {
				advno_ = other.advno_;
				onChanged();
			}
			if (!other.getOrderid().isEmpty()) {
				orderid_ = other.orderid_;
				onChanged();
			}
			if (!other.getOrderidold().isEmpty()) {
				orderidold_ = other.orderidold_;
				onChanged();
			}
			if (!other.getRollbackid().isEmpty()) {
				rollbackid_ = other.rollbackid_;
				onChanged();
			}
			if (!other.getBalancedate().isEmpty()) {
				balancedate_ = other.balancedate_;
				onChanged();
			}
			if (!other.getTradesn().isEmpty()) {
				tradesn_ = other.tradesn_;
				onChanged();
			}
			if (other.getDiscountid() != 0L) {
				setDiscountid(other.getDiscountid());
			}
			if (other.getDiscount() != 0D) {
				setDiscount(other.getDiscount());
			}
			if (!other.getSuccesstime().isEmpty()) {
				successtime_ = other.successtime_;
				onChanged();
			}
			if (!other.getIpaddress().isEmpty()) {
				ipaddress_ = other.ipaddress_;
				onChanged();
			}
			if (!other.getDeviceid().isEmpty()) {
				deviceid_ = other.deviceid_;
				onChanged();
			}
			if (!other.getRemark().isEmpty()) {
				remark_ = other.remark_;
				onChanged();
			}
			if (!other.getTransName().isEmpty()) {
				transName_ = other.transName_;
				onChanged();
			}
			// Notifies the parent even when no field was copied.
			onChanged();
			return this;
		}

		/**
		 * No field is required, so every builder state can be built.
		 */
		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Parses the stream into a separate message and then merges it, so fields already set in
		 * this builder survive unless the input supplies non-default values for them.
		 */
		public Builder mergeFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			BindSilverTransDTO 
			parsedMessage = null;
			try {
				parsedMessage = PARSER.parsePartialFrom(input,
						extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				// On a parse error, keeps whatever the constructor attached as the partial message
				// so the finally block can still merge it.
				parsedMessage = (BindSilverTransDTO) e
						.getUnfinishedMessage();
				// If the failure wraps an IOException, rethrows that original exception rather
				// than the protobuf wrapper.
				throw e.unwrapIOException();
			} finally {
				// The merge runs in finally, so fields read before an error are kept even though
				// the exception still propagates.
				if (parsedMessage != null) {
					mergeFrom(parsedMessage);
				}
			}
			return this;
		}

		/**
		 * Builder's own copy of field 1; zero until set.
		 */
		private int querytype_;
		/**
		 * <pre>
		 *查询条件
		 * </pre>
		 *
		 * <code>int32 queryType = 1;</code>
		 */
		public int getQuerytype() {
			return querytype_;
		}
		/**
		 * <pre>
		 *查询条件
		 * </pre>
		 *
		 * <code>int32 queryType = 1;</code>
		 */
		public Builder setQuerytype(int value) {

			// Accepts any int. Setting 0 has the same effect on the encoded bytes as
			// clearQuerytype, since zero is never written.
			querytype_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *查询条件
		 * </pre>
		 *
		 * <code>int32 queryType = 1;</code>
		 */
		public Builder clearQuerytype() {

			querytype_ = 0;
			onChanged();
			return this;
		}

		private int cointype_;
		/**
		 * <pre>
		 *币种
		 * </pre>
		 *
		 * <code>int32 cointype = 2;</code>
		 */
		public int getCointype() {
			return cointype_;
		}
		/**
		 * <pre>
		 *币种
		 * </pre>
		 *
		 * <code>int32 cointype = 2;</code>
		 */
		public Builder setCointype(int value) {

			// Any int is stored as given; buildPartial copies it unchanged.
			cointype_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *币种
		 * </pre>
		 *
		 * <code>int32 cointype = 2;</code>
		 */
		public Builder clearCointype() {

			cointype_ = 0;
			onChanged();
			return this;
		}

		/**
		 * Starts as the empty string, matching the message default, and may later hold a
		 * ByteString given to setStarttimeBytes.
		 */
		private Object starttime_ = "";
		/**
		 * <pre>
		 *开始时间
		 * </pre>
		 *
		 * <code>string starttime = 3;</code>
		 */
		public String getStarttime() {
			// Same caching as the message getter with the test inverted: decodes a ByteString once
			// and keeps the String.
			Object ref = starttime_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				starttime_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		/**
		 * <pre>
		 *开始时间
		 * </pre>
		 *
		 * <code>string starttime = 3;</code>
		 */
		public ByteString getStarttimeBytes() {
			// Encodes and caches, so repeated calls return the same ByteString without
			// re-encoding.
			Object ref = starttime_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				starttime_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		/**
		 * <pre>
		 *开始时间
		 * </pre>
		 *
		 * <code>string starttime = 3;</code>
		 */
		public Builder setStarttime(
				String value) {
			// A null would later fail when a getter casts or encodes the field, so it is rejected
			// here with NullPointerException.
			if (value == null) {
				throw new NullPointerException();
			}

			starttime_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *开始时间
		 * </pre>
		 *
		 * <code>string starttime = 3;</code>
		 */
		public Builder clearStarttime() {

			// Takes the value from the default instance, which is the empty string.
			starttime_ = getDefaultInstance().getStarttime();
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *开始时间
		 * </pre>
		 *
		 * <code>string starttime = 3;</code>
		 */
		public Builder setStarttimeBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
			// UTF-8, so the builder never holds text that the parser's readStringRequireUtf8 would
			// reject.
			checkByteStringIsUtf8(value);

			starttime_ = value;
			onChanged();
			return this;
		}

		/**
		 * Same String-or-ByteString storage as starttime_, starting empty.
		 */
		private Object endtime_ = "";
		/**
		 * <pre>
		 *结束时间
		 * </pre>
		 *
		 * <code>string endtime = 4;</code>
		 */
		public String getEndtime() {
			Object ref = endtime_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				endtime_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		/**
		 * <pre>
		 *结束时间
		 * </pre>
		 *
		 * <code>string endtime = 4;</code>
		 */
		public ByteString getEndtimeBytes() {
			Object ref = endtime_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				endtime_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		/**
		 * <pre>
		 *结束时间
		 * </pre>
		 *
		 * <code>string endtime = 4;</code>
		 */
		public Builder setEndtime(
				String value) {
			// Rejects null for the same reason as setStarttime.
			if (value == null) {
				throw new NullPointerException();
			}

			endtime_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *结束时间
		 * </pre>
		 *
		 * <code>string endtime = 4;</code>
		 */
		public Builder clearEndtime() {

			endtime_ = getDefaultInstance().getEndtime();
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *结束时间
		 * </pre>
		 *
		 * <code>string endtime = 4;</code>
		 */
		public Builder setEndtimeBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Validates UTF-8 before storing, as setStarttimeBytes does.
			checkByteStringIsUtf8(value);

			endtime_ = value;
			onChanged();
			return this;
		}

		/**
		 * Holds field 5 as String or ByteString, starting empty.
		 */
		private Object agentId_ = "";
		/**
		 * <pre>
		 *平台标识
		 * </pre>
		 *
		 * <code>string agentId = 5;</code>
		 */
		public String getAgentId() {
			Object ref = agentId_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				agentId_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		/**
		 * <pre>
		 *平台标识
		 * </pre>
		 *
		 * <code>string agentId = 5;</code>
		 */
		public ByteString getAgentIdBytes() {
			Object ref = agentId_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				agentId_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		/**
		 * <pre>
		 *平台标识
		 * </pre>
		 *
		 * <code>string agentId = 5;</code>
		 */
		public Builder setAgentId(
				String value) {
			// A null argument throws here, before any field changes.
			if (value == null) {
				throw new NullPointerException();
			}

			agentId_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *平台标识
		 * </pre>
		 *
		 * <code>string agentId = 5;</code>
		 */
		public Builder clearAgentId() {

			agentId_ = getDefaultInstance().getAgentId();
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *平台标识
		 * </pre>
		 *
		 * <code>string agentId = 5;</code>
		 */
		public Builder setAgentIdBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Invalid UTF-8 throws IllegalArgumentException and leaves agentId_ unchanged.
			checkByteStringIsUtf8(value);

			agentId_ = value;
			onChanged();
			return this;
		}

		/**
		 * Holds field 6, starting empty.
		 */
		private Object gameId_ = "";
		/**<pre>
		 *系统标识
		 * </pre>
		 *
		 * <code>string gameId = 6;</code>
		 */
		public String getGameId() {
			Object ref = gameId_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				gameId_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		/**<pre>
		 *系统标识
		 * </pre>
		 *
		 * <code>string gameId = 6;</code>
		 */
		public ByteString getGameIdBytes() {
			Object ref = gameId_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				gameId_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		/**<pre>
		 *系统标识
		 * </pre>
		 *
		 * <code>string gameId = 6;</code>
		 */
		public Builder setGameId(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}

			gameId_ = value;
			onChanged();
			return this;
		}
		/**<pre>
		 *系统标识
		 * </pre>
		 *
		 * <code>string gameId = 6;</code>
		 */
		public Builder clearGameId() {

			gameId_ = getDefaultInstance().getGameId();
			onChanged();
			return this;
		}
		/**<pre>
		 *系统标识
		 * </pre>
		 *
		 * <code>string gameId = 6;</code>
		 */
		public Builder setGameIdBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Rejects byte strings that are not valid UTF-8 before they are stored.
			checkByteStringIsUtf8(value);

			gameId_ = value;
			onChanged();
			return this;
		}

		/**
		 * Any long is accepted; negative values serialise as ten-byte varints.
		 */
		private long seqId_;
		/**<pre>
		 *同步id
		 * </pre>
		 *
		 * <code>int64 seqId = 7;</code>
		 */
		public long getSeqId() {
			return seqId_;
		}
		/**<pre>
		 *同步id
		 * </pre>
		 *
		 * <code>int64 seqId = 7;</code>
		 */
		public Builder setSeqId(long value) {

			// Stored as given; only a value of 0L is left out of the encoded output.
			seqId_ = value;
			onChanged();
			return this;
		}
		/**<pre>
		 *同步id
		 * </pre>
		 *
		 * <code>int64 seqId = 7;</code>
		 */
		public Builder clearSeqId() {

			seqId_ = 0L;
			onChanged();
			return this;
		}

		/**
		 * Holds field 8; zero means unset.
		 */
		private int transkind_;
		/**
		 * <pre>
		 *交易类型
		 * </pre>
		 *
		 * <code>int32 transkind = 8;</code>
		 */
		public int getTranskind() {
			return transkind_;
		}
		/**
		 * <pre>
		 *交易类型
		 * </pre>
		 *
		 * <code>int32 transkind = 8;</code>
		 */
		public Builder setTranskind(int value) {

			transkind_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *交易类型
		 * </pre>
		 *
		 * <code>int32 transkind = 8;</code>
		 */
		public Builder clearTranskind() {

			transkind_ = 0;
			onChanged();
			return this;
		}

		/**
		 * Holds field 9 as String or ByteString, starting empty.
		 */
		private Object transby_ = "";
		/**
		 * <pre>
		 *操作人帐号
		 * </pre>
		 *
		 * <code>string transby = 9;</code>
		 */
		public String getTransby() {
			Object ref = transby_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				transby_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		/**
		 * <pre>
		 *操作人帐号
		 * </pre>
		 *
		 * <code>string transby = 9;</code>
		 */
		public ByteString getTransbyBytes() {
			Object ref = transby_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				transby_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		/**
		 * <pre>
		 *操作人帐号
		 * </pre>
		 *
		 * <code>string transby = 9;</code>
		 */
		public Builder setTransby(
				String value) {
			// A null argument throws NullPointerException and leaves the field unchanged.
			if (value == null) {
				throw new NullPointerException();
			}

			transby_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *操作人帐号
		 * </pre>
		 *
		 * <code>string transby = 9;</code>
		 */
		public Builder clearTransby() {

			transby_ = getDefaultInstance().getTransby();
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *操作人帐号
		 * </pre>
		 *
		 * <code>string transby = 9;</code>
		 */
		public Builder setTransbyBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Invalid UTF-8 is refused here rather than at serialisation time.
			checkByteStringIsUtf8(value);

			transby_ = value;
			onChanged();
			return this;
		}

		/**
		 * Holds field 10, starting empty.
		 */
		private Object chargetype_ = "";
		/**
		 * <pre>
		 *充值类型
		 * </pre>
		 *
		 * <code>string chargeType = 10;</code>
		 */
		public String getChargetype() {
			Object ref = chargetype_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				chargetype_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		/**
		 * <pre>
		 *充值类型
		 * </pre>
		 *
		 * <code>string chargeType = 10;</code>
		 */
		public ByteString getChargetypeBytes() {
			Object ref = chargetype_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				chargetype_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		/**
		 * <pre>
		 *充值类型
		 * </pre>
		 *
		 * <code>string chargeType = 10;</code>
		 */
		public Builder setChargetype(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}

			chargetype_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *充值类型
		 * </pre>
		 *
		 * <code>string chargeType = 10;</code>
		 */
		public Builder clearChargetype() {

			// Resets to the default instance's value, the empty string.
			chargetype_ = getDefaultInstance().getChargetype();
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *充值类型
		 * </pre>
		 *
		 * <code>string chargeType = 10;</code>
		 */
		public Builder setChargetypeBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);

			chargetype_ = value;
			onChanged();
			return this;
		}

		/**
		 * Holds field 11, starting empty.
		 */
		private Object bankno_ = "";
		/**
		 * <pre>
		 *银行标识
		 * </pre>
		 *
		 * <code>string bankno = 11;</code>
		 */
		public String getBankno() {
			Object ref = bankno_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				bankno_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		/**
		 * <pre>
		 *银行标识
		 * </pre>
		 *
		 * <code>string bankno = 11;</code>
		 */
		public ByteString getBanknoBytes() {
			Object ref = bankno_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				bankno_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		/**
		 * <pre>
		 *银行标识
		 * </pre>
		 *
		 * <code>string bankno = 11;</code>
		 */
		public Builder setBankno(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}

			bankno_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *银行标识
		 * </pre>
		 *
		 * <code>string bankno = 11;</code>
		 */
		public Builder clearBankno() {

			bankno_ = getDefaultInstance().getBankno();
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *银行标识
		 * </pre>
		 *
		 * <code>string bankno = 11;</code>
		 */
		public Builder setBanknoBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Validates the bytes as UTF-8 before storing them.
			checkByteStringIsUtf8(value);

			bankno_ = value;
			onChanged();
			return this;
		}

		/**
		 * Holds field 12; 0D means unset and is not written.
		 */
		private double transvalue_;
		/**
		 * <pre>
		 *交易数额
		 * </pre>
		 *
		 * <code>double transvalue = 12;</code>
		 */
		public double getTransvalue() {
			return transvalue_;
		}
		/**
		 * <pre>
		 *交易数额
		 * </pre>
		 *
		 * <code>double transvalue = 12;</code>
		 */
		public Builder setTransvalue(double value) {

			// Any double is stored, including NaN and infinities, all of which differ from 0D and
			// are therefore written.
			transvalue_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *交易数额
		 * </pre>
		 *
		 * <code>double transvalue = 12;</code>
		 */
		public Builder clearTransvalue() {

			transvalue_ = 0D;
			onChanged();
			return this;
		}

		/**
		 * Holds field 13 with the same zero-means-unset rule.
		 */
		private double transbalance_;
		/**
		 * <pre>
		 *交易后余额
		 * </pre>
		 *
		 * <code>double transbalance = 13;</code>
		 */
		public double getTransbalance() {
			return transbalance_;
		}
		/**
		 * <pre>
		 *交易后余额
		 * </pre>
		 *
		 * <code>double transbalance = 13;</code>
		 */
		public Builder setTransbalance(double value) {

			// No range check is applied; the value is copied into the message by buildPartial.
			transbalance_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *交易后余额
		 * </pre>
		 *
		 * <code>double transbalance = 13;</code>
		 */
		public Builder clearTransbalance() {

			transbalance_ = 0D;
			onChanged();
			return this;
		}

		/**
		 * Holds field 14.
		 */
		private double transmoney_;
		/**
		 * <pre>
		 *实际充值金额
		 * </pre>
		 *
		 * <code>double transmoney = 14;</code>
		 */
		public double getTransmoney() {
			return transmoney_;
		}
		/**
		 * <pre>
		 *实际充值金额
		 * </pre>
		 *
		 * <code>double transmoney = 14;</code>
		 */
		public Builder setTransmoney(double value) {

			// Stored unchanged; a value of 0 or -0.0 leaves the field out of the encoded output.
			transmoney_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *实际充值金额
		 * </pre>
		 *
		 * <code>double transmoney = 14;</code>
		 */
		public Builder clearTransmoney() {

			transmoney_ = 0D;
			onChanged();
			return this;
		}

		/**
		 * Holds field 15.
		 */
		private double paymoney_;
		/**
		 * <pre>
		 *销售金额
		 * </pre>
		 *
		 * <code>double paymoney = 15;</code>
		 */
		public double getPaymoney() {
			return paymoney_;
		}
		/**
		 * <pre>
		 *销售金额
		 * </pre>
		 *
		 * <code>double paymoney = 15;</code>
		 */
		public Builder setPaymoney(double value) {

			// Stored as given and written under the one-byte tag 121 whenever it is non-zero.
			paymoney_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *销售金额
		 * </pre>
		 *
		 * <code>double paymoney = 15;</code>
		 */
		public Builder clearPaymoney() {

			paymoney_ = 0D;
			onChanged();
			return this;
		}

		/**
		 * Holds field 16, the first field with a two-byte tag.
		 */
		private int transstatus_;
		/**
		 * <pre>
		 *交易状态
		 * </pre>
		 *
		 * <code>int32 transstatus = 16;</code>
		 */
		public int getTransstatus() {
			return transstatus_;
		}
		/**
		 * <pre>
		 *交易状态
		 * </pre>
		 *
		 * <code>int32 transstatus = 16;</code>
		 */
		public Builder setTransstatus(int value) {

			// Any int is accepted; 0 is indistinguishable from unset once encoded.
			transstatus_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *交易状态
		 * </pre>
		 *
		 * <code>int32 transstatus = 16;</code>
		 */
		public Builder clearTransstatus() {

			transstatus_ = 0;
			onChanged();
			return this;
		}

		/**
		 * Holds field 17 as String or ByteString, starting empty.
		 */
		private Object transtime_ = "";
		/**
		 * <pre>
		 *交易时间
		 * </pre>
		 *
		 * <code>string transtime = 17;</code>
		 */
		public String getTranstime() {
			Object ref = transtime_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				transtime_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		/**
		 * <pre>
		 *交易时间
		 * </pre>
		 *
		 * <code>string transtime = 17;</code>
		 */
		public ByteString getTranstimeBytes() {
			Object ref = transtime_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				transtime_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		/**
		 * <pre>
		 *交易时间
		 * </pre>
		 *
		 * <code>string transtime = 17;</code>
		 */
		public Builder setTranstime(
				String value) {
			// A null argument throws NullPointerException before the field changes.
			if (value == null) {
				throw new NullPointerException();
			}

			transtime_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *交易时间
		 * </pre>
		 *
		 * <code>string transtime = 17;</code>
		 */
		public Builder clearTranstime() {

			transtime_ = getDefaultInstance().getTranstime();
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *交易时间
		 * </pre>
		 *
		 * <code>string transtime = 17;</code>
		 */
		public Builder setTranstimeBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Invalid UTF-8 throws IllegalArgumentException.
			checkByteStringIsUtf8(value);

			transtime_ = value;
			onChanged();
			return this;
		}

		/**
		 * Holds field 18, starting empty.
		 */
		private Object bizno_ = "";
		/**
		 * <pre>
		 *业务流水号
		 * </pre>
		 *
		 * <code>string bizno = 18;</code>
		 */
		public String getBizno() {
			Object ref = bizno_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				bizno_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		/**
		 * <pre>
		 *业务流水号
		 * </pre>
		 *
		 * <code>string bizno = 18;</code>
		 */
		public ByteString getBiznoBytes() {
			Object ref = bizno_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				bizno_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		/**
		 * <pre>
		 *业务流水号
		 * </pre>
		 *
		 * <code>string bizno = 18;</code>
		 */
		public Builder setBizno(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}

			bizno_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *业务流水号
		 * </pre>
		 *
		 * <code>string bizno = 18;</code>
		 */
		public Builder clearBizno() {

			bizno_ = getDefaultInstance().getBizno();
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *业务流水号
		 * </pre>
		 *
		 * <code>string bizno = 18;</code>
		 */
		public Builder setBiznoBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Validates UTF-8 before storing.
			checkByteStringIsUtf8(value);

			bizno_ = value;
			onChanged();
			return this;
		}

		/**
		 * Holds field 19, starting empty.
		 */
		private Object actno_ = "";
		/**
		 * <pre>
		 *出帐号
		 * </pre>
		 *
		 * <code>string actno = 19;</code>
		 */
		public String getActno() {
			Object ref = actno_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				actno_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		/**
		 * <pre>
		 *出帐号
		 * </pre>
		 *
		 * <code>string actno = 19;</code>
		 */
		public ByteString getActnoBytes() {
			Object ref = actno_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				actno_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		/**
		 * <pre>
		 *出帐号
		 * </pre>
		 *
		 * <code>string actno = 19;</code>
		 */
		public Builder setActno(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}

			actno_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *出帐号
		 * </pre>
		 *
		 * <code>string actno = 19;</code>
		 */
		public Builder clearActno() {

			// Resets to the empty string taken from the default instance.
			actno_ = getDefaultInstance().getActno();
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *出帐号
		 * </pre>
		 *
		 * <code>string actno = 19;</code>
		 */
		public Builder setActnoBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);

			actno_ = value;
			onChanged();
			return this;
		}

		/**
		 * Holds field 20, starting empty.
		 */
		private Object advno_ = "";
		/**
		 * <pre>
		 *入帐号
		 * </pre>
		 *
		 * <code>string advno = 20;</code>
		 */
		public String getAdvno() {
			Object ref = advno_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				advno_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		/**
		 * <pre>
		 *入帐号
		 * </pre>
		 *
		 * <code>string advno = 20;</code>
		 */
		public ByteString getAdvnoBytes() {
			Object ref = advno_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				advno_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		/**
		 * <pre>
		 *入帐号
		 * </pre>
		 *
		 * <code>string advno = 20;</code>
		 */
		public Builder setAdvno(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}

			advno_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *入帐号
		 * </pre>
		 *
		 * <code>string advno = 20;</code>
		 */
		public Builder clearAdvno() {

			advno_ = getDefaultInstance().getAdvno();
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *入帐号
		 * </pre>
		 *
		 * <code>string advno = 20;</code>
		 */
		public Builder setAdvnoBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Validates UTF-8 before storing.
			checkByteStringIsUtf8(value);

			advno_ = value;
			onChanged();
			return this;
		}

		/**
		 * Holds field 21, starting empty.
		 */
		private Object orderid_ = "";
		/**
		 * <pre>
		 *交易标识
		 * </pre>
		 *
		 * <code>string orderid = 21;</code>
		 */
		public String getOrderid() {
			Object ref = orderid_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				orderid_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		/**
		 * <pre>
		 *交易标识
		 * </pre>
		 *
		 * <code>string orderid = 21;</code>
		 */
		public ByteString getOrderidBytes() {
			Object ref = orderid_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				orderid_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		/**
		 * <pre>
		 *交易标识
		 * </pre>
		 *
		 * <code>string orderid = 21;</code>
		 */
		public Builder setOrderid(
				String value) {
			// Null is rejected; the empty string is accepted and behaves exactly like a cleared
			// field.
			if (value == null) {
				throw new NullPointerException();
			}

			orderid_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *交易标识
		 * </pre>
		 *
		 * <code>string orderid = 21;</code>
		 */
		public Builder clearOrderid() {

			orderid_ = getDefaultInstance().getOrderid();
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *交易标识
		 * </pre>
		 *
		 * <code>string orderid = 21;</code>
		 */
		public Builder setOrderidBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);

			orderid_ = value;
			onChanged();
			return this;
		}

		/**
		 * Holds field 22, starting empty.
		 */
		private Object orderidold_ = "";
		/**
		 * <pre>
		 *原交易订单号
		 * </pre>
		 *
		 * <code>string orderidold = 22;</code>
		 */
		public String getOrderidold() {
			Object ref = orderidold_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				orderidold_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		/**
		 * <pre>
		 *原交易订单号
		 * </pre>
		 *
		 * <code>string orderidold = 22;</code>
		 */
		public ByteString getOrderidoldBytes() {
			Object ref = orderidold_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				orderidold_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		/**
		 * <pre>
		 *原交易订单号
		 * </pre>
		 *
		 * <code>string orderidold = 22;</code>
		 */
		public Builder setOrderidold(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}

			orderidold_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *原交易订单号
		 * </pre>
		 *
		 * <code>string orderidold = 22;</code>
		 */
		public Builder clearOrderidold() {

			orderidold_ = getDefaultInstance().getOrderidold();
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *原交易订单号
		 * </pre>
		 *
		 * <code>string orderidold = 22;</code>
		 */
		public Builder setOrderidoldBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Validates UTF-8 before storing.
			checkByteStringIsUtf8(value);

			orderidold_ = value;
			onChanged();
			return this;
		}

		/**
		 * Holds field 23, starting empty.
		 */
		private Object rollbackid_ = "";
		/**
		 * <pre>
		 *冲销标记
		 * </pre>
		 *
		 * <code>string rollbackid = 23;</code>
		 */
		public String getRollbackid() {
			Object ref = rollbackid_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				rollbackid_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		/**
		 * <pre>
		 *冲销标记
		 * </pre>
		 *
		 * <code>string rollbackid = 23;</code>
		 */
		public ByteString getRollbackidBytes() {
			Object ref = rollbackid_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				rollbackid_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		/**
		 * <pre>
		 *冲销标记
		 * </pre>
		 *
		 * <code>string rollbackid = 23;</code>
		 */
		public Builder setRollbackid(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}

			rollbackid_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *冲销标记
		 * </pre>
		 *
		 * <code>string rollbackid = 23;</code>
		 */
		public Builder clearRollbackid() {

			// Resets to the empty string from the default instance.
			rollbackid_ = getDefaultInstance().getRollbackid();
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *冲销标记
		 * </pre>
		 *
		 * <code>string rollbackid = 23;</code>
		 */
		public Builder setRollbackidBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);

			rollbackid_ = value;
			onChanged();
			return this;
		}

		/**
		 * Holds field 24, starting empty.
		 */
		private Object balancedate_ = "";
		/**
		 * <pre>
		 *记账日期
		 * </pre>
		 *
		 * <code>string balancedate = 24;</code>
		 */
		public String getBalancedate() {
			Object ref = balancedate_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				balancedate_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		/**
		 * <pre>
		 *记账日期
		 * </pre>
		 *
		 * <code>string balancedate = 24;</code>
		 */
		public ByteString getBalancedateBytes() {
			Object ref = balancedate_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				balancedate_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		/**
		 * <pre>
		 *记账日期
		 * </pre>
		 *
		 * <code>string balancedate = 24;</code>
		 */
		public Builder setBalancedate(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}

			balancedate_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *记账日期
		 * </pre>
		 *
		 * <code>string balancedate = 24;</code>
		 */
		public Builder clearBalancedate() {

			balancedate_ = getDefaultInstance().getBalancedate();
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *记账日期
		 * </pre>
		 *
		 * <code>string balancedate = 24;</code>
		 */
		public Builder setBalancedateBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Validates UTF-8 before storing.
			checkByteStringIsUtf8(value);

			balancedate_ = value;
			onChanged();
			return this;
		}

		/**
		 * Holds field 25, starting empty.
		 */
		private Object tradesn_ = "";
		/**
		 * <pre>
		 *交易序号
		 * </pre>
		 *
		 * <code>string tradesn = 25;</code>
		 */
		public String getTradesn() {
			Object ref = tradesn_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				tradesn_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		/**
		 * <pre>
		 *交易序号
		 * </pre>
		 *
		 * <code>string tradesn = 25;</code>
		 */
		public ByteString getTradesnBytes() {
			Object ref = tradesn_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				tradesn_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		/**
		 * <pre>
		 *交易序号
		 * </pre>
		 *
		 * <code>string tradesn = 25;</code>
		 */
		public Builder setTradesn(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}

			// Stored as given; an empty value is omitted when the message is written.
			tradesn_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *交易序号
		 * </pre>
		 *
		 * <code>string tradesn = 25;</code>
		 */
		public Builder clearTradesn() {

			tradesn_ = getDefaultInstance().getTradesn();
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *交易序号
		 * </pre>
		 *
		 * <code>string tradesn = 25;</code>
		 */
		public Builder setTradesnBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);

			tradesn_ = value;
			onChanged();
			return this;
		}

		/**
		 * Holds field 26 as a long; 0L means unset.
		 */
		private long discountid_;
		/**
		 * <pre>
		 *优惠id
		 * </pre>
		 *
		 * <code>int64 discountid = 26;</code>
		 */
		public long getDiscountid() {
			return discountid_;
		}
		/**
		 * <pre>
		 *优惠id
		 * </pre>
		 *
		 * <code>int64 discountid = 26;</code>
		 */
		public Builder setDiscountid(long value) {

			// Any long is accepted, including negative values.
			discountid_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *优惠id
		 * </pre>
		 *
		 * <code>int64 discountid = 26;</code>
		 */
		public Builder clearDiscountid() {

			discountid_ = 0L;
			onChanged();
			return this;
		}

		/**
		 * Holds field 27 as a double; 0D means unset.
		 */
		private double discount_;
		/**
		 * <pre>
		 *折扣率
		 * </pre>
		 *
		 * <code>double discount = 27;</code>
		 */
		public double getDiscount() {
			return discount_;
		}
		/**
		 * <pre>
		 *折扣率
		 * </pre>
		 *
		 * <code>double discount = 27;</code>
		 */
		public Builder setDiscount(double value) {

			// Stored unchanged; NaN is kept and written, while -0.0 is dropped because it equals
			// 0D.
			discount_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *折扣率
		 * </pre>
		 *
		 * <code>double discount = 27;</code>
		 */
		public Builder clearDiscount() {

			discount_ = 0D;
			onChanged();
			return this;
		}

		/**
		 * Holds field 28, starting empty.
		 */
		private Object successtime_ = "";
		/**
		 * <pre>
		 *成功时间
		 * </pre>
		 *
		 * <code>string successtime = 28;</code>
		 */
		public String getSuccesstime() {
			Object ref = successtime_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				successtime_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		/**
		 * <pre>
		 *成功时间
		 * </pre>
		 *
		 * <code>string successtime = 28;</code>
		 */
		public ByteString getSuccesstimeBytes() {
			Object ref = successtime_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				successtime_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		/**
		 * <pre>
		 *成功时间
		 * </pre>
		 *
		 * <code>string successtime = 28;</code>
		 */
		public Builder setSuccesstime(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}

			successtime_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *成功时间
		 * </pre>
		 *
		 * <code>string successtime = 28;</code>
		 */
		public Builder clearSuccesstime() {

			successtime_ = getDefaultInstance().getSuccesstime();
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *成功时间
		 * </pre>
		 *
		 * <code>string successtime = 28;</code>
		 */
		public Builder setSuccesstimeBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Validates UTF-8 before storing.
			checkByteStringIsUtf8(value);

			successtime_ = value;
			onChanged();
			return this;
		}

		/**
		 * Holds field 29, starting empty.
		 */
		private Object ipaddress_ = "";
		/**
		 * <pre>
		 *IP地址
		 * </pre>
		 *
		 * <code>string ipaddress = 29;</code>
		 */
		public String getIpaddress() {
			Object ref = ipaddress_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				ipaddress_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		/**
		 * <pre>
		 *IP地址
		 * </pre>
		 *
		 * <code>string ipaddress = 29;</code>
		 */
		public ByteString getIpaddressBytes() {
			Object ref = ipaddress_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				ipaddress_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		/**
		 * <pre>
		 *IP地址
		 * </pre>
		 *
		 * <code>string ipaddress = 29;</code>
		 */
		public Builder setIpaddress(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}

			// Any text is stored as given; no format check is made on the content.
			ipaddress_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *IP地址
		 * </pre>
		 *
		 * <code>string ipaddress = 29;</code>
		 */
		public Builder clearIpaddress() {

			ipaddress_ = getDefaultInstance().getIpaddress();
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *IP地址
		 * </pre>
		 *
		 * <code>string ipaddress = 29;</code>
		 */
		public Builder setIpaddressBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);

			ipaddress_ = value;
			onChanged();
			return this;
		}

		/**
		 * Holds field 30, starting empty.
		 */
		private Object deviceid_ = "";
		/**
		 * <pre>
		 *设备标识码
		 * </pre>
		 *
		 * <code>string deviceid = 30;</code>
		 */
		public String getDeviceid() {
			Object ref = deviceid_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				deviceid_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		/**
		 * <pre>
		 *设备标识码
		 * </pre>
		 *
		 * <code>string deviceid = 30;</code>
		 */
		public ByteString getDeviceidBytes() {
			Object ref = deviceid_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				deviceid_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		/**
		 * <pre>
		 *设备标识码
		 * </pre>
		 *
		 * <code>string deviceid = 30;</code>
		 */
		public Builder setDeviceid(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}

			deviceid_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *设备标识码
		 * </pre>
		 *
		 * <code>string deviceid = 30;</code>
		 */
		public Builder clearDeviceid() {

			deviceid_ = getDefaultInstance().getDeviceid();
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *设备标识码
		 * </pre>
		 *
		 * <code>string deviceid = 30;</code>
		 */
		public Builder setDeviceidBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Validates UTF-8 before storing.
			checkByteStringIsUtf8(value);

			deviceid_ = value;
			onChanged();
			return this;
		}

		/**
		 * Holds field 31, starting empty.
		 */
		private Object remark_ = "";
		/**
		 * <pre>
		 *备注
		 * </pre>
		 *
		 * <code>string remark = 31;</code>
		 */
		public String getRemark() {
			Object ref = remark_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				remark_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		/**
		 * <pre>
		 *备注
		 * </pre>
		 *
		 * <code>string remark = 31;</code>
		 */
		public ByteString getRemarkBytes() {
			Object ref = remark_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				remark_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		/**
		 * <pre>
		 *备注
		 * </pre>
		 *
		 * <code>string remark = 31;</code>
		 */
		public Builder setRemark(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}

			remark_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *备注
		 * </pre>
		 *
		 * <code>string remark = 31;</code>
		 */
		public Builder clearRemark() {

			// Resets to the empty string from the default instance.
			remark_ = getDefaultInstance().getRemark();
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *备注
		 * </pre>
		 *
		 * <code>string remark = 31;</code>
		 */
		public Builder setRemarkBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);

			remark_ = value;
			onChanged();
			return this;
		}

		/**
		 * Holds field 32, the last field, starting empty.
		 */
		private Object transName_ = "";
		/**
		 * <pre>
		 *交易名字
		 * </pre>
		 *
		 * <code>string transName = 32;</code>
		 */
		public String getTransName() {
			Object ref = transName_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				transName_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		/**
		 * <pre>
		 *交易名字
		 * </pre>
		 *
		 * <code>string transName = 32;</code>
		 */
		public ByteString getTransNameBytes() {
			Object ref = transName_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				transName_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		/**
		 * <pre>
		 *交易名字
		 * </pre>
		 *
		 * <code>string transName = 32;</code>
		 */
		public Builder setTransName(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}

			transName_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *交易名字
		 * </pre>
		 *
		 * <code>string transName = 32;</code>
		 */
		public Builder clearTransName() {

			transName_ = getDefaultInstance().getTransName();
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 *交易名字
		 * </pre>
		 *
		 * <code>string transName = 32;</code>
		 */
		public Builder setTransNameBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Validates UTF-8 before storing, like every other setXBytes method in this builder.
			checkByteStringIsUtf8(value);

			transName_ = value;
			onChanged();
			return this;
		}
		/**
		 * Discards the given set and returns this builder unchanged, consistent with the message
		 * reporting an empty unknown-field set.
		 */
		public final Builder setUnknownFields(
				final UnknownFieldSet unknownFields) {
			return this;
		}

		/**
		 * Likewise discards the incoming set instead of merging it.
		 */
		public final Builder mergeUnknownFields(
				final UnknownFieldSet unknownFields) {
			return this;
		}

	}

	/**
	 * The single all-default instance shared by every caller. newBuilder, the clear methods and
	 * the typed mergeFrom shortcut all compare against or read from it.
	 */
	private static final BindSilverTransDTO DEFAULT_INSTANCE;
	static {
		// Built in a static initialiser with the no-arg constructor, so it is ready before any
		// parser or builder method can reach it.
		DEFAULT_INSTANCE = new BindSilverTransDTO();
	}

	public static BindSilverTransDTO getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * A single shared parser with no state of its own; each call builds a new message, so
	 * concurrent calls do not interfere.
	 */
	private static final Parser<BindSilverTransDTO> PARSER = new AbstractParser<BindSilverTransDTO>() {
		public BindSilverTransDTO parsePartialFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Delegates to the stream constructor. On failure, that constructor attaches the
			// partial message to the thrown exception.
			return new BindSilverTransDTO(input, extensionRegistry);
		}
	};

	/**
	 * Exposes the same instance that the parseFrom overloads use internally.
	 */
	public static Parser<BindSilverTransDTO> parser() {
		return PARSER;
	}

	/**
	 * Returns the shared parser for code that holds the message only through the generic Message
	 * interface.
	 */
	@Override
	public Parser<BindSilverTransDTO> getParserForType() {
		return PARSER;
	}

	/**
	 * Returns the shared all-default instance regardless of this message's own field values.
	 */
	public BindSilverTransDTO getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

}
