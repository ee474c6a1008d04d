/*
 * Talks to a user-account service over plain TCP. Each call opens a fresh socket and writes a
 * 4-byte length prefix and a fixed-width payload: 2 random tag bytes, a 10-byte command name, then
 * the fields. It reads one length-prefixed reply, checks that the reply echoes the tag, and turns
 * its 4-digit ASCII code into an int, boolean, string or list. Newer calls hand the work to a
 * GameUserCentreClient built from the same host, port and timeout. Calls share only the mutable
 * socketAddress, which a scheduled probe switches between primary and backup hosts, and the Random
 * that makes the tags.
 */
package com.cyvolio.server.register.proxy;

import com.cyvolio.server.common.util.CommonUtil;
import com.cyvolio.server.register.util.MD5Util;
import com.cyvolio.server.register.proxy.result.AuthenticateResult;
import com.cyvolio.server.register.proxy.result.GetUserInfoByUserIdResult;
import com.cyvolio.server.register.proxy.result.RefergetInfo;
import com.cyvolio.server.register.proxy.result.UserExistsResult;
import com.cyvolio.server.register.usrproxy.ProxyUtil;
import com.cyvolio.server.usercentre.client.GameUserCentreClient;
import com.cyvolio.server.usercentre.util.ConstantsRetCode;
import com.cyvolio.util.StringTools;
import com.cyvolio.server.usercentre.vo.GameUserInfo;
import com.cyvolio.server.usercentre.vo.ResGameUserInfo;
import com.cyvolio.server.usercentre.vo.SimpleUserInfo;
import com.cyvolio.server.usercentre.vo.UserInfoDetail;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * 游戏用户代理
 */
public class GameUserProxy implements IGameUserProxy {

	/**
	 * Applied with setSoTimeout after each socket connects, so it limits every blocking read, in
	 * milliseconds. A value of zero would let reads wait without limit.
	 */
	private int timeout; // ms
	/**
	 * Host that every request and every GameUserCentreClient connects to. It starts as the primary
	 * address, and detect reassigns it to socketAddress1 or socketAddress2 each time it runs.
	 */
	private String socketAddress;
	/**
	 * The primary and backup hosts share this one port; failover changes only the host.
	 */
	private int port;

	/**
	 * Source of the two tag bytes that open each request. A reply is accepted only when its first
	 * two bytes match them.
	 */
	private Random random;

	private final static String charset = "gbk";
	/**
	 * Command names fill payload offsets 2 to 11. Each literal is exactly 10 characters, with
	 * trailing spaces where needed, because every request copies exactly 10 bytes of it; a shorter
	 * literal would make that arraycopy throw before any connection is made.
	 */
	private static byte[] remtAuthCommandBytes = "AUTH_RMTE ".getBytes();
	private static byte[] authCommandBytes = "AUTH_USR  ".getBytes();
	private static byte[] existCommandBytes = "EXISTS_USR".getBytes();
	private static byte[] queryInfoByUserIdCommandBytes = "QRY_USRID ".getBytes();
	private static byte[] turnOnCommandBytes = "TMPPWD_ON ".getBytes();
	private static byte[] turnOffCommandBytes = "TMPPWD_OFF".getBytes();
	private static byte[] updPwdCommandBytes = "UPD_PWD   ".getBytes();
	private static byte[] auth2CommandBytes = "AUTH_USR_2".getBytes();
	private static byte[] bindCIDCommandBytes = "BIND_CID  ".getBytes();
	private static byte[] unBindCIDCommandBytes = "UNBIND_CID".getBytes();
	private static byte[] queryCIDCommandBytes = "QUERY_CID ".getBytes();
	private static byte[] getUsrCommandBytes = "GET_USR   ".getBytes();
	private static byte[] updUsrCommandBytes = "UPDATE_USR".getBytes();
	private static byte[] getXLUsrUsrCommandBytes = "GET_XL_USR".getBytes();
	private static byte[] addBLKCommandBytes = "ADD_BLK   ".getBytes();
	private static byte[] rmBLKCommandBytes = "RM_BLK    ".getBytes();
	private static byte[] getBLKCommandBytes = "GET_BLK   ".getBytes();
	private static byte[] vipCommandBytes = "QUERY_VIP ".getBytes();
	private static byte[] addEdcstCommandBytes = "ADD_ED_CST".getBytes();
	private static byte[] rmEdcstCommandBytes = "RM_ED_CST ".getBytes();
	private static byte[] getEdcstCommandBytes = "GET_ED_CST".getBytes();
	private static byte[] clrEdcstCommandBytes = "CLR_ED_CST".getBytes();
	private static byte[] checkAndUpdPwdCommandBytes = "ChekUpdPwd".getBytes();

	// 用户类型
	private static byte[] qryUtypeCommandBytes = "QRY_UTYPE ".getBytes();

	private static byte[] regis_UsrCommandBytes = "REGIS_USR ".getBytes();

	private static byte[] checkXLUsrCommandBytes = "CHECK_USR ".getBytes();

	private static byte[] reTakePassCommandBytes = "RETAKEPASS".getBytes();

	private static byte[] GEN_DIGICommandBytes = "GEN_DIGI  ".getBytes();

	private static byte[] RECM_DIGICommandBytes = "RECM_DIGI ".getBytes();

	private static byte[] JUDG_DIGICommandBytes = "JUDG_DIGI ".getBytes();

	private static byte[] REGI_DIGICommandBytes = "REGI_DIGI ".getBytes();

	private static byte[] SECT_PROTCommandBytes = "SECT_PROT ".getBytes();
	private static byte[] rmMemCommandBytes = "RM_MEM    ".getBytes();
	private static byte[] upduidCommandBytes = "UPD_UID   ".getBytes();
	/** 用户注册* */
	private static byte[] USER_REGISTER_CMD = "NEW_REG   ".getBytes();

	private Logger logger = Logger.getLogger(getClass());

	/**
	 * Primary host as passed to the constructor. detect always probes this address, not the
	 * current one, so traffic can return to it once it answers again.
	 */
	private String socketAddress1;

	/**
	 * Backup host. It must be non-null when the constructor runs for init to start the health
	 * check. Setting it later through setSocketAddress2 only changes the fallback target, because
	 * init does not run again.
	 */
	private String socketAddress2;

	/**
	 * Created only by init when a backup host exists, so it stays null otherwise; destroyExecutor
	 * checks for that.
	 */
	private ScheduledExecutorService scheduledExecutor;

	/**
	 * Runs one probe in the calling thread so that socketAddress is settled before the constructor
	 * returns. It then repeats the probe every 5 seconds, starting 5 seconds later. The probe
	 * account is the fixed name the constructor passes in.
	 */
	private void init(final String user) {
		if (this.socketAddress2 != null) {
			// 首次检测
			this.detect(user);
			// Three threads serve a single fixed-rate task. Runs of that task never overlap, so a
			// slow probe delays the next run instead of running beside it.
			scheduledExecutor = Executors.newScheduledThreadPool(3);
			scheduledExecutor.scheduleAtFixedRate(new Runnable() {

				@Override
				public void run() {
					detect(user);
				}
			}, 5, 5, TimeUnit.SECONDS);

		}
	}

	/**
	 * shutdownNow interrupts any probe in progress and drops pending runs. socketAddress keeps
	 * whatever host the last completed probe chose.
	 */
	@Override
	public void destroyExecutor() {
		if (scheduledExecutor != null)
			scheduledExecutor.shutdownNow();
	}

	/**
	 * 检查主地址是否可用，不可用时切换到备用地址。
	 */
	private void detect(String user) {
		// The primary counts as healthy if any of up to three userExistsNew calls against it
		// returns without a GameUserException; the content of the answer is ignored. Only the
		// third failure is printed, so a failure that clears within the three tries leaves no
		// trace.
		boolean mainOk = false;
		for (int i = 0; i < 3; i++) {
			try {
				this.userExistsNew(user, this.socketAddress1);
				mainOk = true;
				break;
			} catch (GameUserException e) {
				if (i == 2) {
					e.printStackTrace();
				}
			}
		}

		// Every round rewrites socketAddress, so traffic moves back to the primary as soon as one
		// probe succeeds. A request already connecting keeps the host it read.
		if (mainOk) {
			this.socketAddress = this.socketAddress1;
		} else {
			this.socketAddress = this.socketAddress2;
		}
	}

	@Override
	public void setSocketAddress2(String socketAddress2) {
		this.socketAddress2 = socketAddress2;
	}

	/**
	 * Without a backup host init does nothing, so socketAddress stays the given host for the whole
	 * life of the object.
	 */
	public GameUserProxy(String socketAddress, int port, int timeout) {
		this(socketAddress, port, timeout, null);
	}

	/**
	 * All fields are set before init because the first probe reads socketAddress1, port and
	 * timeout. Calling init any earlier would probe with unset values.
	 */
	public GameUserProxy(String socketAddress, int port, int timeout, String socketAddress2) {
		this.timeout = timeout;
		this.random = new Random();
		this.socketAddress = socketAddress;
		this.port = port;
		this.socketAddress1 = socketAddress;
		this.socketAddress2 = socketAddress2;
		// Construction blocks on the first probe. When a backup is set, that probe can make up to
		// three connection attempts against the primary.
		this.init("fengtong");
	}

	/**
	 * Deprecated overload that sends the 72-byte request with no caller-type field and treats code
	 * 8 as success.
	 */
	@Override
	@Deprecated
	public int authenticateUser(String user, String password, String sourceId) throws GameUserException {
		return authenticateUser(user, password, sourceId, false);
	}

	/**
	 * Sends the same 76-byte request as the five-argument form with checkAdult false, so a code of
	 * 8 comes back as 0.
	 */
	@Override
	public int authenticateUser(String user, String password, String sourceId, int invokeBy) throws GameUserException {
		return authenticateUser(user, password, sourceId, false, invokeBy);
	}

	/**
	 * Returns the server's numeric code, with 5 standing for a reply whose length or tag is
	 * rejected. Transport errors, timeouts and unparsable codes are thrown as GameUserException
	 * instead.
	 */
	@Override
	public int authenticateUser(String user, String password, String sourceId, boolean checkAdult, int invokeBy)
			throws GameUserException {
		// A null source becomes empty so that the later formatString and getBytes calls never
		// receive null.
		if (sourceId == null) {
			sourceId = "";
		}
		// The two random bytes tag this request; the reply must begin with the same pair.
		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		// Layout: tag at 0, command at 2, then user, password and sourceId at 12, 32 and 52 (20
		// bytes each), and a 4-digit caller type at 72. That gives 2+10+20+20+20+4 = 76 bytes.
		byte[] data = new byte[76];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(authCommandBytes, 0, data, 2, 10);

		// Each field is formatted with width 20 and a space fill, and then exactly 20 bytes of its
		// default-charset encoding are copied. A result that encodes to fewer than 20 bytes makes
		// arraycopy throw before any connection is opened, and that error is not wrapped.
		user = CommonUtil.formatString(user, 20, ' ', true);
		password = CommonUtil.formatString(password, 20, ' ', true);
		sourceId = CommonUtil.formatString(sourceId, 20, ' ', true);
		System.arraycopy(user.getBytes(), 0, data, 12, 20);
		System.arraycopy(password.getBytes(), 0, data, 32, 20);
		System.arraycopy(sourceId.getBytes(), 0, data, 52, 20);

		// The caller type is left-padded with zeros to four characters: invokeBy 8 gives "0008"
		// and 123 gives "0123". A value longer than four characters, such as 12345 or -1000, makes
		// substring throw before any connection is made.
		String t = String.valueOf(invokeBy);
		String utype = "0000".substring(t.length()) + t;
		System.arraycopy(utype.getBytes(), 0, data, 72, 4);

		// The prefix counts only the payload, not its own 4 bytes; the reply is framed the same
		// way.
		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			// A new connection is opened per call and nothing is pooled, so concurrent calls each
			// get their own socket and share only the host value read here.
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			// With linger off, close returns at once. The read timeout is set after connecting, so
			// it governs reads only.
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			// The prefix and payload are written separately; the server reads them as one
			// continuous byte stream.
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			// One read fills the 4-byte reply length, and the decoded value decides how many body
			// bytes to read next.
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			// A length outside 1 to 1024 maps to 5 instead of an exception. This also keeps a
			// corrupt prefix from allocating a huge buffer.
			if (readLength <= 0 || readLength > 1024) {
				logger.error("Invalid package length: " + readLength);
				return 5;
			}

			byte[] readData = new byte[readLength];
			// readFully waits for the whole body or until the read timeout fires; a timeout or an
			// early close becomes a GameUserException.
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			// A tag mismatch means the reply does not belong to this request. It also maps to 5,
			// the same value as a bad length, so callers cannot tell the two cases apart.
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return 5;
			}
			byte[] returnCode = new byte[4];
			// Bytes 2 to 5 of the body hold the code as four ASCII digits, e.g. "0008" parses to
			// 8. Non-digits make parseInt throw, and a body shorter than six bytes fails this
			// copy; both come out as GameUserException.
			System.arraycopy(readData, 2, returnCode, 0, 4);
			String retCode = new String(returnCode);
			int code = Integer.parseInt(retCode);
			// With checkAdult false, code 8 is folded into success, so only the other nonzero
			// codes count as failures.
			if (!checkAdult && code == 8) {
				code = 0;
			}
			return code;

		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			// Close errors are swallowed so they never replace the return value or an exception
			// already in flight.
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {
				}
			}
		}

	}

	/**
	 * 用户认证API，返回服务器的错误码，0为认证成功；包长度或序列号非法时返回5。 不检查未成年人时，错误码8视为成功。
	 * 
	 * @throws GameUserException 调用异常时抛出此异常。
	 * 
	 */
	@Override
	@Deprecated
	public int authenticateUser(String user, String password, String sourceId, boolean checkAdult)
			throws GameUserException {
		if (sourceId == null) {
			sourceId = "";
		}
		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		// Same exchange as the five-argument authenticateUser, except that the payload ends at 72
		// bytes with no caller-type field.
		byte[] data = new byte[72];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(authCommandBytes, 0, data, 2, 10);

		user = CommonUtil.formatString(user, 20, ' ', true);
		password = CommonUtil.formatString(password, 20, ' ', true);
		sourceId = CommonUtil.formatString(sourceId, 20, ' ', true);
		System.arraycopy(user.getBytes(), 0, data, 12, 20);
		System.arraycopy(password.getBytes(), 0, data, 32, 20);
		System.arraycopy(sourceId.getBytes(), 0, data, 52, 20);

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0 || readLength > 1024) {
				logger.error("Invalid package length: " + readLength);
				return 5;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return 5;
			}
			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);
			String retCode = new String(returnCode);
			int code = Integer.parseInt(retCode);
			if (!checkAdult && code == 8) {
				code = 0;
			}
			return code;

		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}
	}

	/**
	 * 用户是否存在，返回服务器的错误码；包长度或序列号非法时返回9999。
	 * 
	 * @throws GameUserException
	 */
	@Override
	public int userExists(String user) throws GameUserException {
		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		// 32-byte payload: tag, command, and the 20-byte user field at 12.
		byte[] data = new byte[32];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(existCommandBytes, 0, data, 2, 10);

		user = CommonUtil.formatString(user, 20, ' ', true);
		System.arraycopy(user.getBytes(), 0, data, 12, 20);
		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			// Here a bad length or tag yields 9999, not 5 as in the authentication calls.
			if (readLength <= 0 || readLength > 1024) {
				logger.error("Invalid package length: " + readLength);
				return 9999;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);

			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return 9999;
			}
			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);
			String retCode = new String(returnCode);
			// Any four-digit code from the server is returned as is; the caller decides what it
			// means.
			int code = Integer.parseInt(retCode);
			return code;

		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}
	}

	/**
	 * 打开或修改临时密码。
	 * 
	 * @return true：操作成功。<br/>
	 *         false：操作失败。
	 * @throws GameUserException
	 */
	@Override
	public boolean turnOnTmpPwd(String user, String tmpPwd, String gameId, String operateBy) throws GameUserException {
		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		// 92 bytes: user, tmpPwd, gameId and operateBy in 20-byte fields at 12, 32, 52 and 72.
		// Unlike the blacklist calls, this method does not replace a null gameId.
		byte[] data = new byte[92];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(turnOnCommandBytes, 0, data, 2, 10);

		user = CommonUtil.formatString(user, 20, ' ', true);
		tmpPwd = CommonUtil.formatString(tmpPwd, 20, ' ', true);
		gameId = CommonUtil.formatString(gameId, 20, ' ', true);
		operateBy = CommonUtil.formatString(operateBy, 20, ' ', true);
		System.arraycopy(user.getBytes(), 0, data, 12, 20);
		System.arraycopy(tmpPwd.getBytes(), 0, data, 32, 20);
		System.arraycopy(gameId.getBytes(), 0, data, 52, 20);
		System.arraycopy(operateBy.getBytes(), 0, data, 72, 20);

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0 || readLength > 1024) {
				logger.error("Invalid package length: " + readLength);
				return false;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return false;
			}

			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);
			// Success is exactly the code "0000". Any other code is logged with the GBK-decoded
			// text after byte 6 and reported as false, so the caller learns only pass or fail. The
			// later boolean methods follow the same rule.
			if (returnCode[0] != '0' || returnCode[1] != '0' || returnCode[2] != '0' || returnCode[3] != '0') {
				try {
					logger.info("turn temporary password on failed:"
							+ new String(readData, 6, readData.length - 6, "GBK"));
				} catch (UnsupportedEncodingException e) {
					logger.info("GBK not supported.", e);
				}
				return false;
			}
			return true;

		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}
	}

	/**
	 * 关闭临时密码
	 * 
	 * @return true：操作成功。<br/>
	 *         false：操作失败。
	 * @throws GameUserException
	 */
	@Override
	public boolean turnOffTmpPwd(String user, String gameId, String operateBy) throws GameUserException {
		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		// 72 bytes: user, gameId and operateBy at 12, 32 and 52, with no password field.
		byte[] data = new byte[72];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(turnOffCommandBytes, 0, data, 2, 10);

		user = CommonUtil.formatString(user, 20, ' ', true);
		gameId = CommonUtil.formatString(gameId, 20, ' ', true);
		operateBy = CommonUtil.formatString(operateBy, 20, ' ', true);
		System.arraycopy(user.getBytes(), 0, data, 12, 20);
		System.arraycopy(gameId.getBytes(), 0, data, 32, 20);
		System.arraycopy(operateBy.getBytes(), 0, data, 52, 20);

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0 || readLength > 1024) {
				logger.error("Invalid package length: " + readLength);
				return false;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return false;
			}

			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);
			if (returnCode[0] != '0' || returnCode[1] != '0' || returnCode[2] != '0' || returnCode[3] != '0') {
				try {
					logger.info("turn temporary password off failed:"
							+ new String(readData, 6, readData.length - 6, "GBK"));
				} catch (UnsupportedEncodingException e) {
					logger.info("GBK not supported.", e);
				}
				return false;
			}
			return true;

		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}

	}

	/**
	 * 以已加密的新密码（MD5(MD5(password)).toLowerCase()）修该用户密码。
	 * 
	 * @return true：成功。 false：失败。
	 * @throws GameUserException
	 */
	@Override
	public boolean updateEncodedPassword(String user, String password, String usertype) throws GameUserException {
		// Skips local hashing and sends the password as supplied. With usertype "2" the account
		// name is resolved first.
		return updateUserPassword(user, password, true, usertype);
	}

	/**
	 * 修改用户密码。
	 * 
	 * @return true：成功。 false：失败。
	 * @throws GameUserException
	 */
	@Override
	@Deprecated
	public boolean updatePassword(String user, String password) throws GameUserException {
		// Usertype "0" skips the account lookup, and the plain password is hashed locally before
		// it is sent.
		return updateUserPassword(user, password, false, "0");
	}

	/**
	 * Serves both password-update entry points. It may resolve the account name, hashes the
	 * password unless it is already encoded, and sends a 64-byte request: tag, command, user at 12
	 * and a 32-byte password at 32. usertype must not be null, since equals is called on it.
	 */
	private boolean updateUserPassword(String user, String password, boolean isEncoded, String usertype)
			throws GameUserException {
		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		byte[] data = new byte[64];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(updPwdCommandBytes, 0, data, 2, 10);

		// For type "2" the given value is looked up with flag 2 and replaced by the record's
		// trimmed username, or by its trimmed usernewno when the username is blank. If there is no
		// record, or neither value is set, the method returns false and sends no update.
		if (usertype.equals("2")) {
			XLUsrInfo userinfo = this.getXLUsrInfo(user, 2);
			if (userinfo == null)
				return false;
			if (userinfo.getUsername() != null && !userinfo.getUsername().trim().equals("")) {
				user = userinfo.getUsername().trim();
			} else {
				if (userinfo.getUsernewno() == null || userinfo.getUsernewno().trim().equals("")) {
					return false;
				} else {
					user = userinfo.getUsernewno().trim();
				}
			}
		}
		user = CommonUtil.formatString(user, 20, ' ', true);
		String pass = null;
		if (!isEncoded) {
			// The plain password is hashed with MD5 and rendered as lowercase hex, and that hex
			// text is hashed the same way again. Exactly 32 bytes of the final text fill offsets
			// 32 to 63.
			String y = CommonUtil.byteArrayToHexString(MD5Util.MD5Encode(password.getBytes())).toLowerCase();// 将密码做MD5加密
			pass = CommonUtil.byteArrayToHexString(MD5Util.MD5Encode(y.getBytes())).toLowerCase();// 将密码做MD5加密
		} else {
			pass = password;
		}

		try {
			// These two fields are encoded as GBK, while most other requests use the default
			// charset. Only a missing GBK charset is wrapped here. An encoded password shorter
			// than 32 bytes throws its index error directly, before connecting.
			System.arraycopy(user.getBytes("gbk"), 0, data, 12, 20);
			System.arraycopy(pass.getBytes("gbk"), 0, data, 32, 32);
		} catch (UnsupportedEncodingException e2) {
			throw new GameUserException(e2);
		}
		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0 || readLength > 1024) {
				logger.error("Invalid package length: " + readLength);
				return false;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return false;
			}

			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);
			if (returnCode[0] != '0' || returnCode[1] != '0' || returnCode[2] != '0' || returnCode[3] != '0') {
				try {
					logger.info("update password failed:" + new String(readData, 6, readData.length - 6, "GBK"));
				} catch (UnsupportedEncodingException e) {
					logger.info("GBK not supported.", e);
				}
				return false;
			}
			return true;

		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}

	}

	/**
	 * 以(user,password)及nToVerify的首字节验证用户身份。
	 * 
	 * @return true：成功。 false：失败。
	 * @throws GameUserException
	 */
	@Override
	public boolean authenticateUser_2(String user, String password, String nToVerify) throws GameUserException {
		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		// 65 bytes: the first byte of nToVerify at 12, user at 13 and a 32-byte password at 33.
		// Every later field therefore sits one byte further on than in the other requests.
		byte[] data = new byte[65];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(auth2CommandBytes, 0, data, 2, 10);

		user = CommonUtil.formatString(user, 20, ' ', true);
		password = CommonUtil.formatString(password, 32, ' ', true);
		// Only one byte is taken from nToVerify. An empty string has no byte to copy, so arraycopy
		// throws before any connection is made.
		System.arraycopy(nToVerify.getBytes(), 0, data, 12, 1);
		System.arraycopy(user.getBytes(), 0, data, 13, 20);
		System.arraycopy(password.getBytes(), 0, data, 33, 32);

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0 || readLength > 1024) {
				logger.error("Invalid package length: " + readLength);
				return false;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return false;
			}

			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);
			if (returnCode[0] != '0' || returnCode[1] != '0' || returnCode[2] != '0' || returnCode[3] != '0') {
				try {
					logger.info("AUTH_2 failed:" + new String(readData, 6, readData.length - 6, "GBK"));
				} catch (UnsupportedEncodingException e) {
					logger.info("GBK not supported.", e);
				}
				return false;
			}
			return true;

		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}

	}

	/**
	 * 绑定一个机器CID和IP到给定用户名。
	 * 
	 * @return true：成功。 false：失败。
	 * @throws GameUserException
	 */
	@Override
	public boolean bindCID(String user, String clitId, String bindedIp) throws GameUserException {
		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		byte[] data = new byte[57];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(bindCIDCommandBytes, 0, data, 2, 10);

		user = CommonUtil.formatString(user, 20, ' ', true);
		clitId = CommonUtil.formatString(clitId, 10, ' ', true);
		bindedIp = CommonUtil.formatString(bindedIp, 15, ' ', true);
		System.arraycopy(user.getBytes(), 0, data, 12, 20);
		System.arraycopy(clitId.getBytes(), 0, data, 32, 10);
		System.arraycopy(bindedIp.getBytes(), 0, data, 42, 15);

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0 || readLength > 1024) {
				logger.error("Invalid package length: " + readLength);
				return false;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return false;
			}

			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);
			if (returnCode[0] != '0' || returnCode[1] != '0' || returnCode[2] != '0' || returnCode[3] != '0') {
				try {
					logger.info("bind CID failed:" + new String(readData, 6, readData.length - 6, "GBK"));
				} catch (UnsupportedEncodingException e) {
					logger.info("GBK not supported.", e);
				}
				return false;
			}
			return true;

		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}

	}

	/**
	 * 解除CID和IP绑定。
	 * 
	 * @return true：成功。 false：失败。
	 * @throws GameUserException
	 */
	@Override
	public boolean unBindCID(String user) throws GameUserException {
		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		// 32-byte payload that carries only the user field.
		byte[] data = new byte[32];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(unBindCIDCommandBytes, 0, data, 2, 10);

		user = CommonUtil.formatString(user, 20, ' ', true);
		System.arraycopy(user.getBytes(), 0, data, 12, 20);

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0 || readLength > 1024) {
				logger.error("Invalid package length: " + readLength);
				return false;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return false;
			}

			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);
			if (returnCode[0] != '0' || returnCode[1] != '0' || returnCode[2] != '0' || returnCode[3] != '0') {
				try {
					logger.info("unBind CID failed:" + new String(readData, 6, readData.length - 6, "GBK"));
				} catch (UnsupportedEncodingException e) {
					logger.info("GBK not supported.", e);
				}
				return false;
			}
			return true;

		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}
	}

	/**
	 * 查询用户绑定的CID和IP.
	 * 
	 * @return 非null：成功。 null：失败。
	 * @throws GameUserException
	 */
	@Override
	public String queryCID(String user) throws GameUserException {
		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		byte[] data = new byte[32];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(queryCIDCommandBytes, 0, data, 2, 10);

		user = CommonUtil.formatString(user, 20, ' ', true);
		System.arraycopy(user.getBytes(), 0, data, 12, 20);

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0 || readLength > 1024) {
				logger.error("Invalid package length: " + readLength);
				return null;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return null;
			}

			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);
			if (returnCode[0] != '0' || returnCode[1] != '0' || returnCode[2] != '0' || returnCode[3] != '0') {
				try {
					logger.info("query CID failed:" + new String(readData, 6, readData.length - 6, "GBK"));
				} catch (UnsupportedEncodingException e) {
					logger.info("GBK not supported.", e);
				}
				return null;
			}
			// On success the whole body after the code is returned, decoded as GBK and not parsed;
			// splitting it into CID and IP is left to the caller.
			try {
				return new String(readData, 6, readData.length - 6, "GBK");
			} catch (UnsupportedEncodingException e) {
				logger.info("GBK not supported.", e);
				return null;
			}

		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}

	}

	/**
	 * 根据字段编号获取用户信息。
	 * 
	 * @param fieldsToGet
	 *            需要获取的用户信息字段编号。可传入null，相当于空串。
	 * @return 用户信息字段；失败时返回null。
	 * @throws GameUserException
	 */
	@Override
	public String getUsrInfo(String user, String fieldsToGet) throws GameUserException {
		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		// The buffer grows by fieldsToGet.length() characters, and the same number of bytes is
		// copied from the default-charset encoding. The two agree only when every character
		// encodes to one byte. A null value sends the 32-byte header alone.
		byte[] data = new byte[32 + (fieldsToGet == null ? 0 : fieldsToGet.length())];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(getUsrCommandBytes, 0, data, 2, 10);

		user = CommonUtil.formatString(user, 20, ' ', true);
		System.arraycopy(user.getBytes(), 0, data, 12, 20);
		if (fieldsToGet != null) {
			System.arraycopy(fieldsToGet.getBytes(), 0, data, 32, fieldsToGet.length());
		}

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0 || readLength > 1024) {
				logger.error("Invalid package length: " + readLength);
				return null;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return null;
			}

			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);
			if (returnCode[0] != '0' || returnCode[1] != '0' || returnCode[2] != '0' || returnCode[3] != '0') {
				try {
					logger.info("get User Info failed:" + new String(readData, 6, readData.length - 6, "GBK"));
				} catch (UnsupportedEncodingException e) {
					logger.info("GBK not supported.", e);
				}
				return null;
			}
			try {
				// Returns the raw GBK text after the code; how the fields are separated is up to
				// the server's reply.
				return new String(readData, 6, readData.length - 6, "GBK");
			} catch (UnsupportedEncodingException e) {
				logger.info("GBK not supported.", e);
				return null;
			}

		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}
	}

	/**
	 * 更新用户信息。
	 * 
	 * @param fieldsToUpd
	 *            需要更新的信息和值，不能为空。
	 * @return true：成功。 false：失败。
	 * @throws GameUserException
	 */
	@Override
	public boolean updateUserInfo(String user, String operateBy, String fieldsToUpd) throws GameUserException {
		// A null or blank field list is refused locally with false, and no connection is opened.
		if (fieldsToUpd == null || (fieldsToUpd != null && fieldsToUpd.trim().length() == 0)) {
			logger.error("Invalid fieldsToUpd.");
			return false;
		}
		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		byte[] data = null;
		try {
			// The size uses the GBK byte count, unlike getUsrInfo, so multi-byte characters fit:
			// 52 header bytes (tag, command, user, operateBy) plus the encoded list, e.g. 52 + 10
			// = 62 for a ten-byte list.
			data = new byte[52 + fieldsToUpd.getBytes("gbk").length];
		} catch (UnsupportedEncodingException e3) {
			throw new GameUserException(e3);
		}
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(updUsrCommandBytes, 0, data, 2, 10);

		user = CommonUtil.formatString(user, 20, ' ', true);
		operateBy = CommonUtil.formatString(operateBy, 20, ' ', true);
		System.arraycopy(user.getBytes(), 0, data, 12, 20);
		System.arraycopy(operateBy.getBytes(), 0, data, 32, 20);
		try {
			System.arraycopy(fieldsToUpd.getBytes("gbk"), 0, data, 52, fieldsToUpd.getBytes("gbk").length);
		} catch (UnsupportedEncodingException e2) {
			throw new GameUserException(e2);
		}
		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0 || readLength > 1024) {
				logger.error("Invalid package length: " + readLength);
				return false;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return false;
			}

			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);
			if (returnCode[0] != '0' || returnCode[1] != '0' || returnCode[2] != '0' || returnCode[3] != '0') {
				try {
					logger.info("update user info failed:" + new String(readData, 6, readData.length - 6, "GBK"));
				} catch (UnsupportedEncodingException e) {
					logger.info("GBK not supported.", e);
				}
				return false;
			}
			return true;

		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}
	}

	/**
	 * 新增黑名单用户。
	 * 
	 * @param gameId
	 *            作此请求的游戏ID，可以传null，相当于空串
	 * @return true：成功。 false：失败。
	 * @throws GameUserException
	 */
	@Override
	public boolean addBlkUsr(String user, String gameId, String operateBy) throws GameUserException {
		// Only gameId gets this null-to-empty substitution; a null user or operateBy goes straight
		// to formatString.
		if (gameId == null) {
			gameId = "";
		}
		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		// 72 bytes: user, gameId and operateBy at 12, 32 and 52.
		byte[] data = new byte[72];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(addBLKCommandBytes, 0, data, 2, 10);

		user = CommonUtil.formatString(user, 20, ' ', true);
		gameId = CommonUtil.formatString(gameId, 20, ' ', true);
		operateBy = CommonUtil.formatString(operateBy, 20, ' ', true);
		System.arraycopy(user.getBytes(), 0, data, 12, 20);
		System.arraycopy(gameId.getBytes(), 0, data, 32, 20);
		System.arraycopy(operateBy.getBytes(), 0, data, 52, 20);

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0 || readLength > 1024) {
				logger.error("Invalid package length: " + readLength);
				return false;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return false;
			}

			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);
			if (returnCode[0] != '0' || returnCode[1] != '0' || returnCode[2] != '0' || returnCode[3] != '0') {
				try {
					logger.info("add black user failed:" + new String(readData, 6, readData.length - 6, "GBK"));
				} catch (UnsupportedEncodingException e) {
					logger.info("GBK not supported.", e);
				}
				return false;
			}
			return true;

		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}

	}

	/**
	 * 移除指定用户的黑名单限制。
	 * 
	 * @param gameId
	 *            作此请求的游戏ID，可以传null，相当于空串
	 * @return true：成功。 false：失败。
	 * @throws GameUserException
	 */
	@Override
	public boolean rmBlkUsr(String user, String gameId, String operateBy) throws GameUserException {
		if (gameId == null) {
			gameId = "";
		}
		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		// Same 72-byte layout and null handling as addBlkUsr; only the command name differs.
		byte[] data = new byte[72];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(rmBLKCommandBytes, 0, data, 2, 10);

		user = CommonUtil.formatString(user, 20, ' ', true);
		gameId = CommonUtil.formatString(gameId, 20, ' ', true);
		operateBy = CommonUtil.formatString(operateBy, 20, ' ', true);
		System.arraycopy(user.getBytes(), 0, data, 12, 20);
		System.arraycopy(gameId.getBytes(), 0, data, 32, 20);
		System.arraycopy(operateBy.getBytes(), 0, data, 52, 20);

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0 || readLength > 1024) {
				logger.error("Invalid package length: " + readLength);
				return false;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return false;
			}

			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);
			if (returnCode[0] != '0' || returnCode[1] != '0' || returnCode[2] != '0' || returnCode[3] != '0') {
				try {
					logger.info("remove black user failed:" + new String(readData, 6, readData.length - 6, "GBK"));
				} catch (UnsupportedEncodingException e) {
					logger.info("GBK not supported.", e);
				}
				return false;
			}
			return true;

		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}

	}

	/**
	 * 获取指定游戏的黑名单。
	 * 
	 * @param gameId
	 *            作此请求的游戏ID，可以传null，相当于空串
	 * @return 返回用户名列表，失败时返回null。
	 * @throws GameUserException
	 */
	@Override
	public List<String> getBlkList(String gameId) throws GameUserException {
		if (gameId == null) {
			gameId = "";
		}
		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		// 32 bytes, with the game id as the only field, at 12.
		byte[] data = new byte[32];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(getBLKCommandBytes, 0, data, 2, 10);

		gameId = CommonUtil.formatString(gameId, 20, ' ', true);
		System.arraycopy(gameId.getBytes(), 0, data, 12, 20);

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0 || readLength > 1024) {
				logger.error("Invalid package length: " + readLength);
				return null;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return null;
			}

			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);
			if (returnCode[0] != '0' || returnCode[1] != '0' || returnCode[2] != '0' || returnCode[3] != '0') {
				try {
					logger.info("get black userList failed:" + new String(readData, 6, readData.length - 6, "GBK"));
				} catch (UnsupportedEncodingException e) {
					logger.info("GBK not supported.", e);
				}
				return null;
			}
			try {
				String listData = new String(readData, 6, readData.length - 6, "GBK");
				// The body is split on commas with no trimming. An empty body gives a one-element
				// list holding "", and "a,b," gives [a, b], because split drops trailing empty
				// strings.
				String[] strs = listData.split(",");
				List<String> blacks = new ArrayList<String>();
				for (String str : strs) {
					blacks.add(str);
				}
				return blacks;
			} catch (UnsupportedEncodingException e) {
				logger.info("GBK not supported.", e);
				return null;
			}
		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}

	}

	/**
	 * 加入指定游戏的提享用户名单。
	 * 
	 * @return true：成功；false：失败。
	 * @throws GameUserException
	 */
	@Override
	public boolean addEdcstUsr(String user, String gameId, String operateBy) throws GameUserException {
		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		// 72 bytes in the same layout as the blacklist calls, but a null gameId is not replaced
		// before formatting.
		byte[] data = new byte[72];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(addEdcstCommandBytes, 0, data, 2, 10);

		user = CommonUtil.formatString(user, 20, ' ', true);
		gameId = CommonUtil.formatString(gameId, 20, ' ', true);
		operateBy = CommonUtil.formatString(operateBy, 20, ' ', true);
		System.arraycopy(user.getBytes(), 0, data, 12, 20);
		System.arraycopy(gameId.getBytes(), 0, data, 32, 20);
		System.arraycopy(operateBy.getBytes(), 0, data, 52, 20);

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);
		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0 || readLength > 1024) {
				logger.error("Invalid package length: " + readLength);
				return false;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return false;
			}

			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);
			if (returnCode[0] != '0' || returnCode[1] != '0' || returnCode[2] != '0' || returnCode[3] != '0') {
				try {
					logger.info("add enabledcustomer user failed:"
							+ new String(readData, 6, readData.length - 6, "GBK"));
				} catch (UnsupportedEncodingException e) {
					logger.info("GBK not supported.", e);
				}
				return false;
			}
			return true;

		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}

	}

	/**
	 * 撤消指定游戏的提享用户。
	 * 
	 * @return true：成功；false：失败。
	 * @throws GameUserException
	 */
	@Override
	public boolean rmEdcstUsr(String user, String gameId, String operateBy) throws GameUserException {

		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		// Same layout as addEdcstUsr, with the remove command.
		byte[] data = new byte[72];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(rmEdcstCommandBytes, 0, data, 2, 10);

		user = CommonUtil.formatString(user, 20, ' ', true);
		gameId = CommonUtil.formatString(gameId, 20, ' ', true);
		operateBy = CommonUtil.formatString(operateBy, 20, ' ', true);
		System.arraycopy(user.getBytes(), 0, data, 12, 20);
		System.arraycopy(gameId.getBytes(), 0, data, 32, 20);
		System.arraycopy(operateBy.getBytes(), 0, data, 52, 20);

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0 || readLength > 1024) {
				logger.error("Invalid package length: " + readLength);
				return false;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return false;
			}

			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);
			if (returnCode[0] != '0' || returnCode[1] != '0' || returnCode[2] != '0' || returnCode[3] != '0') {
				try {
					logger.info("remove enabledcustomer user failed:"
							+ new String(readData, 6, readData.length - 6, "GBK"));
				} catch (UnsupportedEncodingException e) {
					logger.info("GBK not supported.", e);
				}
				return false;
			}
			return true;

		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}

	}

	/**
	 * 清空指定游戏的提享用户名单。
	 * 
	 * @return true：成功；false：失败。
	 * @throws GameUserException
	 */
	@Override
	public boolean clrEdcstUsr(String gameId, String operateBy) throws GameUserException {

		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		// 52 bytes: gameId at 12 and operateBy at 32. There is no user field, since no single user
		// is named.
		byte[] data = new byte[52];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(clrEdcstCommandBytes, 0, data, 2, 10);

		gameId = CommonUtil.formatString(gameId, 20, ' ', true);
		operateBy = CommonUtil.formatString(operateBy, 20, ' ', true);
		System.arraycopy(gameId.getBytes(), 0, data, 12, 20);
		System.arraycopy(operateBy.getBytes(), 0, data, 32, 20);

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0 || readLength > 1024) {
				logger.error("Invalid package length: " + readLength);
				return false;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return false;
			}

			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);
			if (returnCode[0] != '0' || returnCode[1] != '0' || returnCode[2] != '0' || returnCode[3] != '0') {
				try {
					logger.info("remove enabledcustomer user failed:"
							+ new String(readData, 6, readData.length - 6, "GBK"));
				} catch (UnsupportedEncodingException e) {
					logger.info("GBK not supported.", e);
				}
				return false;
			}
			return true;

		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}

	}

	/**
	 * 获取指定游戏的享用用户名单。
	 * 
	 * @return 按','分开的用户名列表。失败时返回null。
	 * @throws GameUserException
	 */
	@Override
	public List<String> getEdcstList(String gameId) throws GameUserException {
		byte[] sn = new byte[2];
		random.nextBytes(sn);
		byte[] data = new byte[32];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(getEdcstCommandBytes, 0, data, 2, 10);

		gameId = CommonUtil.formatString(gameId, 20, ' ', true);
		System.arraycopy(gameId.getBytes(), 0, data, 12, 20);

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			// This list reply may be up to 2048 bytes, twice the limit used elsewhere, so a longer
			// list is accepted here.
			if (readLength <= 0 || readLength > 2048) {
				logger.error("Invalid package length: " + readLength);
				return null;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return null;
			}

			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);
			if (returnCode[0] != '0' || returnCode[1] != '0' || returnCode[2] != '0' || returnCode[3] != '0') {
				try {
					logger.info("get enabledcustomer userList failed:"
							+ new String(readData, 6, readData.length - 6, "GBK"));
				} catch (UnsupportedEncodingException e) {
					logger.info("GBK not supported.", e);
				}
				return null;
			}
			try {
				String listData = new String(readData, 6, readData.length - 6, "GBK");
				// Parsed the same way as getBlkList: comma split, no trim, and an empty body gives
				// one empty entry.
				String[] strs = listData.split(",");
				List<String> blacks = new ArrayList<String>();
				for (String str : strs) {
					blacks.add(str);
				}
				return blacks;
			} catch (UnsupportedEncodingException e) {
				logger.info("GBK not supported.", e);
				return null;
			}
		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}

	}

	/**
	 * 检查并更新用户密码。
	 * 
	 * @return true：成功；false：失败。
	 * @throws GameUserException
	 */
	@Override
	public boolean checkAndUpdPwd(String user, String password) throws GameUserException {
		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		// 52 bytes: user at 12 and the password as given at 32, 20 bytes each. No local hashing
		// happens here, unlike updatePassword.
		byte[] data = new byte[52];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(checkAndUpdPwdCommandBytes, 0, data, 2, 10);

		user = CommonUtil.formatString(user, 20, ' ', true);
		password = CommonUtil.formatString(password, 20, ' ', true);
		System.arraycopy(user.getBytes(), 0, data, 12, 20);
		System.arraycopy(password.getBytes(), 0, data, 32, 20);

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0 || readLength > 1024) {
				logger.error("Invalid package length: " + readLength);
				return false;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return false;
			}

			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);
			if (returnCode[0] != '0' || returnCode[1] != '0' || returnCode[2] != '0' || returnCode[3] != '0') {
				try {
					logger.info("checkAndUpdPwd password failed:"
							+ new String(readData, 6, readData.length - 6, "GBK"));
				} catch (UnsupportedEncodingException e) {
					logger.info("GBK not supported.", e);
				}
				return false;
			}
			return true;

		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}

	}

	/**
	 * 取得用户类型。
	 * 
	 * @return 服务器返回的用户类型；账号为null时返回-1，查询失败时返回-2。
	 * @throws GameUserException
	 */
	@Override
	public int qryUsertype(String userAccount) throws GameUserException {

		byte[] sn = new byte[2];
		random.nextBytes(sn);
		byte[] data = new byte[32];
		// The tag and command are written before the null check, so a null account returns -1
		// after building a request that is never sent.
		System.arraycopy(sn, 0, data, 0, 2);
		System.arraycopy(qryUtypeCommandBytes, 0, data, 2, 10);
		if (userAccount == null)
			return -1;
		userAccount = CommonUtil.formatString(userAccount, 20, ' ', true);
		System.arraycopy(userAccount.getBytes(), 0, data, 12, 20);
		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0 || readLength > 1024) {
				logger.error("Invalid package length: " + readLength);
				return -2;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return -2;
			}

			byte[] code = new byte[4];
			System.arraycopy(readData, 2, code, 0, 4);
			// Only code 0 carries a type: bytes 6 to 9 are parsed as four digits, e.g. "0002"
			// gives 2. Code 0 with a body under 10 bytes, and every nonzero code, give -2.
			int cd = Integer.parseInt(new String(code));
			if (cd == 0) {
				if (readData.length < 10) {
					return -2;
				} else {
					byte[] usertype = new byte[4];
					System.arraycopy(readData, 6, usertype, 0, 4);
					return Integer.parseInt(new String(usertype));
				}
			}
			return -2;
		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}

	}

	/**
	 * 旧用戶注册
	 */
	@Override
	public int regisUser(String user, String password, String nickname, String email, String passquestion,
			String passwdanswer) throws GameUserException {
		// A missing or blank user, nickname, password or email returns 404 at once, without
		// connecting. The question and answer may be null and are sent as empty.
		if (user == null || "".equals(user.trim()) || nickname == null || "".equals(nickname.trim()) || password == null
				|| "".equals(password.trim()) || email == null || "".equals(email.trim()))
			return 404;
		if (passquestion == null) {
			passquestion = "";
		}
		if (passwdanswer == null) {
			passwdanswer = "";
		}
		// The length check uses the trimmed name and throws instead of returning a code, so "
		// abc12 " (5 characters after trimming) is rejected.
		if (user.trim().length() < 6) {
			throw new GameUserException(user + " length less than 6.");
		}
		// Each text field goes through the replacements in the order written, and the last one
		// rewrites every '%' present at that point.
		user = user.replace(":", "%3A").replace("\t", "%09").replace("\n", "%0A").replace("%", "%37");
		nickname = nickname.replace(":", "%3A").replace("\t", "%09").replace("\n", "%0A").replace("%", "%37");
		email = email.replace(":", "%3A").replace("\t", "%09").replace("\n", "%0A").replace("%", "%37");
		passquestion = passquestion.replace(":", "%3A").replace("\t", "%09").replace("\n", "%0A").replace("%", "%37");
		passwdanswer = passwdanswer.replace(":", "%3A").replace("\t", "%09").replace("\n", "%0A").replace("%", "%37");
		// Same double lowercase-hex MD5 as updateUserPassword applies to plain passwords, giving
		// the value for the 32-byte field at 32.
		password = CommonUtil.byteArrayToHexString(MD5Util.MD5Encode(password.getBytes())).toLowerCase();// 将密码做MD5加密
		password = CommonUtil.byteArrayToHexString(MD5Util.MD5Encode(password.getBytes())).toLowerCase();// 将密码做MD5加密
		user = CommonUtil.formatString(user, 20, ' ', true);
		nickname = CommonUtil.formatString(nickname, 20, ' ', true);
		email = CommonUtil.formatString(email, 30, ' ', true);
		passquestion = CommonUtil.formatString(passquestion, 50, ' ', true);
		passwdanswer = CommonUtil.formatString(passwdanswer, 50, ' ', true);

		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		// 214 bytes: 12 header bytes plus user 20, hash 32, nickname 20, email 30, question 50 and
		// answer 50.
		byte[] data = new byte[214];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(regis_UsrCommandBytes, 0, data, 2, 10);
		try {
			System.arraycopy(user.getBytes("gbk"), 0, data, 12, 20);
			System.arraycopy(password.getBytes("gbk"), 0, data, 32, 32);
			System.arraycopy(nickname.getBytes("gbk"), 0, data, 64, 20);
			System.arraycopy(email.getBytes("gbk"), 0, data, 84, 30);
			System.arraycopy(passquestion.getBytes("gbk"), 0, data, 114, 50);
			System.arraycopy(passwdanswer.getBytes("gbk"), 0, data, 164, 50);
		} catch (UnsupportedEncodingException e2) {
			throw new GameUserException(e2);
		}

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			// Only non-positive lengths are rejected here, with 500; there is no upper bound on
			// the body size.
			if (readLength <= 0) {
				logger.error("Invalid package length: " + readLength);
				return 500;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return 500;
			}
			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);

			// The code is trimmed before parsing, so a space-padded code such as " 200" also
			// parses.
			String retCode = new String(returnCode).trim();
			return Integer.parseInt(retCode);
		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}

	}

	/**
	 * 新用户注册
	 */
	@Override
	public int register(XLUsrInfo info) throws GameUserException {
		// A new GameUserCentreClient is built on each call from the current socketAddress, so a
		// failover switch takes effect on the next call. The other delegating methods below work
		// the same way.
		GameUserCentreClient client = new GameUserCentreClient(socketAddress, port, timeout);
		return client.register(info);
	}

	@Override
	public int regisUser(String user, String password, String nickname) throws GameUserException {
		// Fills email, question and answer with the fixed strings shown, so the six-argument
		// checks for a blank email always pass.
		return this.regisUser(user, password, nickname, "email", "question", "answer");
	}

	/**
	 * 新迅雷用户用户名校验
	 * 
	 */
	@Override
	public int checkXLUsr(String user) throws GameUserException {
		if (user == null || "".equals(user.trim()))
			return 500;
		// Blank or null names have already returned 500. The escaping runs before formatting, so
		// the 20-byte field holds the escaped form.
		user = ProxyUtil.escapeForbidChar(user);

		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		byte[] data = new byte[32];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(checkXLUsrCommandBytes, 0, data, 2, 10);

		user = CommonUtil.formatString(user, 20, ' ', true);
		System.arraycopy(user.getBytes(), 0, data, 12, 20);

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0) {
				logger.error("Invalid package length: " + readLength);
				return 500;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return 500;
			}
			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);

			String retCode = new String(returnCode).trim();
			return Integer.parseInt(retCode);
		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}

	}

	/**
	 * 用户认证API，返回服务器的错误码，0为认证成功；包长度或序列号非法时返回5。 不检查未成年人时，错误码8视为成功。
	 * 
	 */
	@Override
	public int authenticateUsers(String user, String password, String sourceId, boolean checkAdult, int invokeBy)
			throws GameUserException {
		// Builds the same 76-byte request and maps codes the same way as the five-argument
		// authenticateUser, including 5 for a bad length or tag.
		if (sourceId == null) {
			sourceId = "";
		}
		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		byte[] data = new byte[76];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(authCommandBytes, 0, data, 2, 10);

		user = CommonUtil.formatString(user, 20, ' ', true);
		password = CommonUtil.formatString(password, 20, ' ', true);
		sourceId = CommonUtil.formatString(sourceId, 20, ' ', true);
		System.arraycopy(user.getBytes(), 0, data, 12, 20);
		System.arraycopy(password.getBytes(), 0, data, 32, 20);
		System.arraycopy(sourceId.getBytes(), 0, data, 52, 20);

		String t = String.valueOf(invokeBy);
		// For example, invokeBy 1 becomes "0001"; more than four characters makes substring throw
		// before connecting.
		String utype = "0000".substring(t.length()) + t;
		System.arraycopy(utype.getBytes(), 0, data, 72, 4);

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0 || readLength > 1024) {
				logger.error("Invalid package length: " + readLength);
				return 5;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return 5;
			}
			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);
			String retCode = new String(returnCode);
			int code = Integer.parseInt(retCode);
			if (!checkAdult && code == 8) {
				code = 0;
			}
			return code;

		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}

	}

	/**
	 * 重设密码
	 */
	@Override
	public boolean reTakePass(String user, String password, boolean isDigitalUser) throws GameUserException {
		// A blank or null user or password returns false without any request.
		if (user == null || "".equals(user.trim()) || password == null || "".equals(password.trim()))
			return false;
		user = user.replace(":", "%3A").replace("\t", "%09").replace("\n", "%0A").replace("%", "%37");

		password = CommonUtil.byteArrayToHexString(MD5Util.MD5Encode(password.getBytes())).toLowerCase();// 将密码做MD5加密
		password = CommonUtil.byteArrayToHexString(MD5Util.MD5Encode(password.getBytes())).toLowerCase();// 将密码做MD5加密
		user = CommonUtil.formatString(user, 20, ' ', true);

		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		// 65 bytes: user at 12, the 32-byte double hash at 32, and one flag byte at 64 that is 1
		// for digital users and 0 otherwise.
		byte[] data = new byte[65];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(reTakePassCommandBytes, 0, data, 2, 10);
		try {
			System.arraycopy(user.getBytes("gbk"), 0, data, 12, 20);
			System.arraycopy(password.getBytes("gbk"), 0, data, 32, 32);
			if (isDigitalUser)
				System.arraycopy(new byte[] { 1 }, 0, data, 64, 1);
			else
				System.arraycopy(new byte[] { 0 }, 0, data, 64, 1);
		} catch (UnsupportedEncodingException e2) {
			throw new GameUserException(e2);
		}

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0) {
				logger.error("Invalid package length: " + readLength);
				return false;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return false;
			}
			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);
			String retCode = new String(returnCode).trim();
			// This command reports success as "200" after trimming, not "0000"; every other code,
			// "0000" included, gives false.
			if ("200".equals(retCode)) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}

	}

	/**
	 * Joins the prefix and payload into one array so that the other overload sends them in a
	 * single write.
	 */
	private byte[] commonRequest(byte[] lengthBytes, byte[] data) throws GameUserException {
		byte[] requestByte = new byte[lengthBytes.length + data.length];
		System.arraycopy(lengthBytes, 0, requestByte, 0, lengthBytes.length);
		System.arraycopy(data, 0, requestByte, lengthBytes.length, data.length);
		return commonRequest(requestByte);
	}

	/**
	 * Sends a request that is already framed and returns the reply still framed: its 4 length
	 * bytes followed by the body, so callers decode the length again from bytes 0 to 3. It checks
	 * neither the tag nor an upper length limit. Every failure, including its own invalid-length
	 * error, comes out as GameUserException.
	 */
	private byte[] commonRequest(byte[] requestBytes) throws GameUserException {
		Socket socket = null;
		byte[] readLengthBytes;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(requestBytes);

			readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0) {
				throw new GameUserException("Invalid package length: " + readLength);
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] retByte = new byte[4 + readData.length];
			System.arraycopy(readLengthBytes, 0, retByte, 0, 4);
			System.arraycopy(readData, 0, retByte, 4, readData.length);
			return retByte;
		} catch (Exception e) {
			throw new GameUserException(e);
		} finally {
			try {
				if (socket != null)
					socket.close();
			} catch (Exception e) {
			}
		}

	}

	/**
	 * 数字用户预注册
	 * 
	 */
	@Override
	public String digiAotuGen() throws GameUserException {
		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		// 65 bytes are sent, but only the tag and command are filled; the remaining 53 bytes stay
		// zero.
		byte[] data = new byte[65];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(GEN_DIGICommandBytes, 0, data, 2, 10);

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);
		try {
			byte[] retByte = commonRequest(lengthBytes, data);
			// 返回包长度
			byte[] readLengthBytes = new byte[4];
			System.arraycopy(retByte, 0, readLengthBytes, 0, 4);
			// These four bytes were copied from the reply's own prefix, so the decoded length
			// equals the body size that commonRequest read.
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);

			byte[] readData = new byte[readLength];
			System.arraycopy(retByte, 4, readData, 0, readLength);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				throw new GameUserException("Invalid sn. ");
			}
			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);

			String retCode = new String(returnCode).trim();
			// Only "0000" counts as success. The body after byte 6 is then returned trimmed,
			// decoded with the default charset rather than GBK.
			if (!"0000".equals(retCode))
				return null;
			return new String(readData, 6, readData.length - 6).trim();

		} catch (Exception e1) {
			throw new GameUserException(e1);
		}
	}

	/**
	 * 数字用戶推薦
	 * 
	 */
	@Override
	public List<String> digiRecommended(String account) throws GameUserException {
		// Every character must be a digit, or the call throws before connecting. An empty account
		// passes this loop, and a null one fails on length().
		for (int i = 0; i < account.length(); i++) {
			if (!Character.isDigit(account.charAt(i))) {
				throw new GameUserException(account + " IS not all digit number.");
			}
		}

		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		// 23 bytes: tag, command, and an 11-byte account field at 12.
		byte[] data = new byte[23];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(RECM_DIGICommandBytes, 0, data, 2, 10);
		account = CommonUtil.formatString(account, 11, ' ', true);
		System.arraycopy(account.getBytes(), 0, data, 12, 11);

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);
		try {
			byte[] retByte = commonRequest(lengthBytes, data);
			// 返回包长度
			byte[] readLengthBytes = new byte[4];
			System.arraycopy(retByte, 0, readLengthBytes, 0, 4);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);

			byte[] readData = new byte[readLength];
			System.arraycopy(retByte, 4, readData, 0, readLength);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				throw new GameUserException("Invalid sn. ");
			}
			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);

			String retCode = new String(returnCode).trim();
			if (!"0000".equals(retCode))
				return null;

			String idstr = new String(readData, 6, readData.length - 6).trim();
			// The numbers come back tab-separated, e.g. "100\t200" gives [100, 200]. Arrays.asList
			// returns a fixed-size list, so callers cannot add or remove entries.
			String[] ids = idstr.split("\t");
			return Arrays.asList(ids);
		} catch (Exception e1) {
			throw new GameUserException(e1);
		}
	}

	private int digiNotExcel(String account) throws GameUserException {
		throw new GameUserException("the digit no is not allowed registe.");
	}

	@Deprecated
	@Override
	public int digiCanRegis(String account) throws GameUserException {
		// Returns 3 for every account without contacting the server.
		return 3;
	}

	/**
	 * 获取用户信息。用户不存在时返回null。
	 * 
	 * @throws GameUserException
	 *             调用异常。
	 */
	@Override
	public XLUsrInfo getXLUsrInfo(String user) throws GameUserException {
		// Uses flag 0, the same call as getXLUsrInfoOld.
		return getXLUsrInfo(user, 0);
	}

	/**
	 * 获取老库用户信息
	 */
	@Override
	public XLUsrInfo getXLUsrInfoOld(String user) throws GameUserException {
		return getXLUsrInfo(user, 0);
	}

	/**
	 * 获取新库用户信息
	 */
	@Override
	public XLUsrInfo getXLUsrInfoNew(String user) throws GameUserException {
		// Flag 1 selects the other lookup; getUserInfoByRefid and updateUserPassword use flag 2.
		return getXLUsrInfo(user, 1);
	}

	/**
	 * 清除所有用户的缓存信息。
	 */
	@Override
	public int rmAllMem() throws GameUserException {
		// Sends the literal "RM_ALL" in the user field, so this call shares rmMemUsr's codes,
		// including 500 for a rejected reply.
		return this.rmMemUsr("RM_ALL");
	}

	/**
	 * 清除该用户的缓存信息
	 */
	@Override
	public int rmMemUsr(String user) throws GameUserException {
		// A blank or null user returns 3 locally, the same value updUid uses.
		if (user == null || "".equals(user.trim()))
			return 3;

		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		byte[] data = new byte[32];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(rmMemCommandBytes, 0, data, 2, 10);

		user = CommonUtil.formatString(user, 20, ' ', true);
		System.arraycopy(user.getBytes(), 0, data, 12, 20);

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0) {
				logger.error("Invalid package length: " + readLength);
				return 500;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return 500;
			}
			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);

			String retCode = new String(returnCode).trim();
			// The body text after the code is only logged at debug level; the method returns just
			// the parsed code.
			logger.debug(new String(readData, 6, readLength - 6));
			return Integer.parseInt(retCode);
		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}
	}

	/**
	 * 新增绑定用户uid
	 */
	@Override
	public int insDelUid(String user) throws GameUserException {
		// Passes "insertaccount" (13 characters) as the uid, which fits in the 16-byte field.
		return updUid(user, "insertaccount");
	}

	/**
	 * 更新用户uid
	 */
	@Override
	public int updUid(String user, String deluid) throws GameUserException {
		// Either value blank or null returns 3 before any connection.
		if (user == null || "".equals(user.trim()))
			return 3;
		if (deluid == null || "".equals(deluid.trim()))
			return 3;
		byte[] sn = new byte[2]; // 序列号
		random.nextBytes(sn);
		// 48 bytes: user at 12 (20 bytes) and deluid at 32 (16 bytes).
		byte[] data = new byte[48];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(upduidCommandBytes, 0, data, 2, 10);

		user = CommonUtil.formatString(user, 20, ' ', true);
		System.arraycopy(user.getBytes(), 0, data, 12, 20);
		deluid = CommonUtil.formatString(deluid, 16, ' ', true);
		System.arraycopy(deluid.getBytes(), 0, data, 32, 16);

		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

		Socket socket = null;
		try {
			socket = new Socket(socketAddress, port);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(this.timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			if (readLength <= 0) {
				logger.error("Invalid package length: " + readLength);
				return 500;
			}

			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				logger.error("Invalid sn. ");
				return 500;
			}
			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);

			String retCode = new String(returnCode).trim();
			logger.debug(new String(readData, 6, readLength - 6));
			return Integer.parseInt(retCode);
		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
			}
		}
	}

	/**
	 * 通过参考ID获取用户信息
	 */
	@Override
	public RefergetInfo getUserInfoByRefid(String refid) throws GameUserException {
		// Looks refid up with flag 2; a blank refid throws from getXLUsrInfo before anything here
		// runs.
		XLUsrInfo xlusr = this.getXLUsrInfo(refid, 2);
		// Starts with no code set, and exactly one branch below sets it: 0 for success, 1 for no
		// existence result, a 1-prefixed server code, 2 when the record has neither name nor
		// number, 3 when there is no record.
		RefergetInfo refinfo = new RefergetInfo();
		if (xlusr != null) {
			String username = xlusr.getUsername();
			String userno = xlusr.getUsernewno();
			String usertran = null;
			// The username wins when it is non-blank; otherwise the new number is used. It is this
			// value, not refid, that userExistsNew checks on the current host.
			if (username != null && !"".equals(username.trim())) {
				usertran = username;
			} else if (userno != null && !"".equals(userno.trim())) {
				usertran = userno;
			}
			if (usertran != null) {
				UserExistsResult useexists = this.userExistsNew(usertran);
				if (useexists != null && useexists.getCode() == 0) {
					refinfo.setCode(0);
					refinfo.setNewAccount(useexists.getNewAccount());
					refinfo.setOldAccount(useexists.getOldAccount());
					refinfo.setUserId(useexists.getUserId());
					refinfo.setRefId(xlusr.getNo());
					refinfo.setXlusrinfo(xlusr);
				} else if (useexists != null && useexists.getCode() != 0) {
					int code = useexists.getCode();
					// Failure codes are built by putting "1" before the decimal code, e.g. code 5
					// becomes 15 and code 12 becomes 112.
					refinfo.setCode(Integer.parseInt("1" + String.valueOf(code)));
				} else {
					refinfo.setCode(1);
				}
			} else {
				refinfo.setCode(2);
			}
		} else {
			refinfo.setCode(3);
		}
		return refinfo;
	}

	/**
	 * 更新用户信息。
	 */
	@Override
	public int updateUserInfo(UserInfoDetail userinfo, int usertype) throws GameUserException {
		GameUserCentreClient client = new GameUserCentreClient(socketAddress, port, timeout);
		return client.updateUserInfo(userinfo, usertype);
	}

	/**
	 * 用户认证。
	 * 
	 * @param account
	 *            用户名或号码。
	 * @param password
	 *            密码。
	 * @param sourceId
	 *            作此请求的游戏ID。
	 * @param checkAdult
	 *            是否检查该用户是否为未成年人。
	 * @param invokeBy
	 *            调用方类型。
	 */
	@Override
	public AuthenticateResult authenticateUserNew(String account, String password, String sourceId, boolean checkAdult,
			int invokeBy) throws GameUserException {
		GameUserCentreClient client = new GameUserCentreClient(socketAddress, port, timeout);
		return client.userLogin(account, password, sourceId, checkAdult, invokeBy);
	}

	/**
	 * 用户认证（使用的invokeBy=1.）
	 */
	@Override
	public AuthenticateResult authenticateUserNew(String account, String password, String sourceId, boolean checkAdult)
			throws GameUserException {
		return this.authenticateUserNew(account, password, sourceId, checkAdult, 1);
	}

	/**
	 * 用户认证（不检查是否为未成年人，并使用的invokeBy=1.）
	 */
	@Override
	public AuthenticateResult authenticateUserNew(String account, String password, String sourceId)
			throws GameUserException {
		return this.authenticateUserNew(account, password, sourceId, false);
	}

	/**
	 * 获取用户信息。用户不存在时返回null。
	 * 
	 * @param username
	 *            要获取信息的用户名，最长60个字符。
	 * @param getflag
	 *            获取用户库的标志字段。
	 * @return XLUsrInfo 要获取的用户信息，若没该用户记录将返回null。
	 * @throws GameUserException
	 *             调用异常。
	 */
	@Override
	public XLUsrInfo getXLUsrInfo(String username, int getflag) throws GameUserException {
		XLUsrInfo result = null;
		// A name StringTools.isEmpty reports as empty throws before trimming. The length limits
		// apply to the trimmed value, so "  abc  " counts as 3.
		if (StringTools.isEmpty(username)) {
			throw new GameUserException("param is wrong");
		}
		username = username.trim();
		GameUserCentreClient client = new GameUserCentreClient(socketAddress, port, timeout);
		UserInfoDetail info = null;
		// Names up to 20 characters use getUserInfoDetail, 21 to 60 use getUserInfoDetail60, and
		// longer ones throw; a 25-character name, for example, takes the second path.
		if (username.length() <= 20) {
			info = client.getUserInfoDetail(username, getflag);
		} else {
			if (username.length() > 60) {
				throw new GameUserException("The length of username is too long. The max value is 60.");
			}
			info = client.getUserInfoDetail60(username, getflag);
		}
		if (null != info) {
			// Only the not-exist code maps to null. A parameter error, any other code, or no reply
			// at all throws, so a null result always means the user is absent.
			if (info.getRetcode() == ConstantsRetCode.RETCODE_SUCCESS) {
				result = info;
			} else if (info.getRetcode() == ConstantsRetCode.RETCODE_USER_NOT_EXIST) {
				result = null;
			} else if (info.getRetcode() == ConstantsRetCode.RETCODE_PARAM_ERROR) {
				throw new GameUserException("param is wrong");
			} else {
				throw new GameUserException("Sys error");
			}
		} else {
			throw new GameUserException("Sys error");
		}
		return result;
	}

	/**
	 * 获取游戏用户信息
	 * 
	 * @param username
	 *            要获取信息的用户名，最长20个字符。
	 * @param usertype
	 *            用户类型。
	 */
	@Override
	public ResGameUserInfo getGameUserInfo(String username, int usertype) throws GameUserException {
		if (StringTools.isEmpty(username)) {
			throw new GameUserException("param is wrong");
		}
		username = username.trim();
		GameUserCentreClient client = new GameUserCentreClient(socketAddress, port, timeout);
		GameUserInfo info = null;
		ResGameUserInfo resInfo = new ResGameUserInfo();
		// Only names up to 20 characters are sent; longer ones throw rather than switching to a
		// wider call.
		if (username.length() <= 20) {
			info = client.getGameUserInfo(username, usertype);
			if (null != info) {
				// seqid also carries the status: positive means found, -2 not found, -254 bad
				// parameter, and anything else, 0 included, a system error. Error cases return a
				// result with only the code set.
				if (info.getSeqid() > 0) {
					resInfo.setRetcode(ConstantsRetCode.RETCODE_SUCCESS);
					resInfo.setGameUserInfo(info);
				} else {
					if (info.getSeqid() == -2L) {
						resInfo.setRetcode(ConstantsRetCode.RETCODE_USER_NOT_EXIST);
					} else if (info.getSeqid() == -254L) {
						resInfo.setRetcode(ConstantsRetCode.RETCODE_PARAM_ERROR);

					} else {
						resInfo.setRetcode(ConstantsRetCode.RETCODE_SYS_ERROR);
					}
				}
			} else {
				throw new GameUserException("Sys error");
			}
		} else {
			throw new GameUserException("The length of username is too long. The max value is 20.");
		}
		return resInfo;
	}

	/**
	 * 用户是否存在API。
	 * 
	 * @throws GameUserException
	 */
	@Override
	public UserExistsResult userExistsNew(String username) throws GameUserException {
		// Uses the current socketAddress. detect calls the two-argument form instead, so it probes
		// socketAddress1 whatever the current host is.
		return this.userExistsNew(username, this.socketAddress);
	}

	/**
	 * 用户是否存在API。
	 * 
	 * @throws GameUserException
	 */
	@Override
	public UserExistsResult userExistsNew(String username, String socketaddress) throws GameUserException {
		GameUserCentreClient client = new GameUserCentreClient(socketaddress, port, timeout);
		return client.userExists(username);
	}

	/**
	 * 通过userid获取用户简单信息
	 */
	@Override
	public GetUserInfoByUserIdResult getUserInfoByUserId(String username) throws GameUserException {
		GameUserCentreClient client = new GameUserCentreClient(socketAddress, port, timeout);
		// Always asks with flag 50. Codes: 0 with the accounts and id on success, 1 for not found,
		// 3 for a bad parameter; any other retcode throws.
		SimpleUserInfo info = client.getSimpleUserInfo(username, 50);
		GetUserInfoByUserIdResult result = new GetUserInfoByUserIdResult();
		if (info.getRetcode() == ConstantsRetCode.RETCODE_SUCCESS) {
			result.setNewAccount(info.getDigitno());
			result.setOldAccount(info.getOldusername());
			result.setUserId(info.getGameuserid());
			result.setCode(0);
		} else if (info.getRetcode() == ConstantsRetCode.RETCODE_USER_NOT_EXIST) {
			result.setCode(1);
		} else if (info.getRetcode() == ConstantsRetCode.RETCODE_PARAM_ERROR) {
			result.setCode(3);
		} else {
			throw new GameUserException("Sys error");
		}
		return result;
	}

	/**
	 * 获取用户简单信息。
	 */
	@Override
	public SimpleUserInfo getSimpleUserInfo(String username, int getflag) throws GameUserException {
		GameUserCentreClient client = new GameUserCentreClient(socketAddress, port, timeout);
		SimpleUserInfo info = client.getSimpleUserInfo(username, getflag);
		return info;
	}

	/**
	 * 以已加密的密码进行用户认证（使用的invokeBy=8.）
	 * 
	 * @param account
	 *            用户名或号码。
	 * @param password
	 *            md5已经加密过的密码。
	 * @param sourceId
	 *            作此请求的游戏ID。
	 * @param checkAdult
	 *            是否检查该用户是否为未成年人。
	 * @throws GameUserException
	 */
	@Override
	public AuthenticateResult authenticateUserNewUsingEncodedPassword(String account, String password, String sourceId,
			boolean checkAdult) throws GameUserException {
		return this.authenticateUserNewUsingEncodedPassword(account, password, sourceId, checkAdult, 8);
	}

	/**
	 * 以已加密的密码进行用户认证（不检查是否为未成年人）。
	 * 
	 * @param account
	 *            用户名或号码。
	 * @param password
	 *            md5已经加密过的密码。
	 * @param sourceId
	 *            作此请求的游戏ID。
	 */
	@Override
	public AuthenticateResult authenticateUserNewUsingEncodedPassword(String account, String password, String sourceId)
			throws GameUserException {
		return this.authenticateUserNewUsingEncodedPassword(account, password, sourceId, false);
	}

	/**
	 * 以已加密的密码进行用户认证。
	 * 
	 * @param account
	 *            用户名或号码。
	 * @param password
	 *            md5已经加密过的密码。
	 * @param sourceId
	 *            作此请求的游戏ID。
	 * @param checkAdult
	 *            是否检查该用户是否为未成年人。
	 * @param invokeBy
	 *            调用方类型。
	 * @throws GameUserException
	 */
	@Override
	public AuthenticateResult authenticateUserNewUsingEncodedPassword(String account, String password, String sourceId,
			boolean checkAdult, int invokeBy) throws GameUserException {
		GameUserCentreClient client = new GameUserCentreClient(socketAddress, port, timeout);
		// Uses the client's remote authentication rather than userLogin, and passes the password
		// as supplied with no local hashing.
		return client.authenticateUserRemote(account, password, sourceId, checkAdult, invokeBy);
	}

	@Override
	public int queryVIPUser(String user) throws GameUserException {
		// Defaults isNewUser to false, so the client receives type 0.
		return this.queryVIPUser(user, false);
	}

	@Override
	public int queryVIPUser(String username, boolean isNewUser) throws GameUserException {
		GameUserCentreClient client = new GameUserCentreClient(socketAddress, port, timeout);
		// The boolean maps to the client's type argument: true gives 1 and false gives 0. The int
		// overload passes any type straight through.
		return client.queryUserVipInfo(username, isNewUser ? 1 : 0);
	}

	@Override
	public int queryVIPUser(String username, int usertype) throws GameUserException {
		GameUserCentreClient client = new GameUserCentreClient(socketAddress, port, timeout);
		return client.queryUserVipInfo(username, usertype);
	}

	@Deprecated
	@Override
	public int digiRegisAccount(String account, String password, String nickname, String email, int sex)
			throws GameUserException {
		// Returns 1 for every input without contacting the server.
		return 1;
	}

	@Override
	public int digiSetPassProt(String account, String secureEmail, String question, String answer, String truename,
			String cardno, String phone) throws GameUserException {
		GameUserCentreClient client = new GameUserCentreClient(socketAddress, port, timeout);
		// The leading 1 is passed unchanged as the client's first argument for every account; the
		// other arguments go through as given.
		return client.updateUserPwdSafeInfo(1, account, secureEmail, question, answer, truename, cardno, phone);
	}

}
