/*
 * Client for a user-centre service over TCP. Account lookups go through a fresh
 * XunLeiUserServerProxy per call, built from the stored server, port and timeout. userExistsNew
 * speaks a binary protocol itself: it sends a length-prefixed 32-byte request with a random
 * two-byte serial that the reply must echo, then reads fields at fixed offsets. Each request opens
 * and closes its own socket.
 */
package com.cyvolio.server.usercentre.client;

import com.cyvolio.channel.server.client.ApplicationConfigUtil;
import com.cyvolio.server.common.util.CommonUtil;
import com.cyvolio.server.register.proxy.GameUserException;
import com.cyvolio.server.register.proxy.XLUsrInfo;
import com.cyvolio.server.register.proxy.result.UserExistsResult;
import com.cyvolio.server.usercentre.exception.XunLeiUserCentreProxyException;
import com.cyvolio.server.usercentre.proxy.XunLeiUserServerProxy;
import com.cyvolio.server.usercentre.util.SocketUtil;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Random;

public class XunLeiUserCentre {
	private String server;
	private int port;
	private int timeout;
	private Random random;
	private boolean ismain;
	private String[] backupserver;
	private static final String charset = "gbk";
	private static byte[] existCommandBytes = "EXISTS_USR".getBytes();

	/**
	 * 
	 * @param server
	 * @param port
	 * @param timeout
	 * @param backupserver
	 */
	public XunLeiUserCentre(String server, int port, int timeout, String... backupserver) {
		this.server = server;
		this.port = port;
		this.timeout = timeout;
		// backupserver stays null unless at least one backup host is given.
		if (backupserver != null && backupserver.length > 0) {
			this.backupserver = backupserver;
		}
		random = new Random();
	}

	public XLUsrInfo getXunLeiUserInfo(XLUsrInfo userinfo, int getflag)
			throws XunLeiUserCentreProxyException {
		XunLeiUserServerProxy proxy = new XunLeiUserServerProxy(server, port, timeout);
		return proxy.getUserInfo(userinfo, getflag);
	}

	public int login(String username, String pwd) {
		return 1;
	}

	/**
	 * Returns code 9999 when the reply length is outside 1..1024 or the serial differs; I/O, parse
	 * and short-reply errors become GameUserException. The host comes from socketAddress, port and
	 * timeout from the fields.
	 */
	private UserExistsResult userExistsNew(String account, int getflag, String socketAddress)
			throws GameUserException {
		UserExistsResult userExistsResult = new UserExistsResult();
		// request: 2-byte serial number, 10-byte command, 20-byte padded account
		byte[] sn = new byte[2];
		// The serial is compared with the first two reply bytes, so a reply meant for another
		// request is rejected.
		random.nextBytes(sn);
		byte[] data = new byte[32];
		data[0] = sn[0];
		data[1] = sn[1];
		// EXISTS_USR is exactly 10 ASCII bytes, filling offsets 2–11.
		System.arraycopy(existCommandBytes, 0, data, 2, 10);
		account = CommonUtil.formatString(account, 20, ' ', true);
		// The copy needs the formatted account to encode to at least 20 bytes; otherwise it throws
		// before the try and is not wrapped.
		System.arraycopy(account.getBytes(), 0, data, 12, 20);
		// The prefix holds 32, the body size, and is sent ahead of the body.
		byte[] lengthBytes = CommonUtil.intToByteArray(data.length);
		Socket socket = null;
		try {
			socket = SocketUtil.open(socketAddress, port, timeout);
			socket.setReuseAddress(true);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(timeout);
			InputStream input = socket.getInputStream();
			OutputStream output = socket.getOutputStream();
			output.write(lengthBytes);
			output.write(data);

			byte[] readLengthBytes = new byte[4];
			input.read(readLengthBytes);
			int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
			// A zero, negative or over-1024 length counts as a bad reply rather than sizing a
			// buffer from it.
			if (readLength <= 0 || readLength > 1024) {
				userExistsResult.setCode(9999);
				return userExistsResult;
			}
			byte[] readData = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (readSn[0] != sn[0] || readSn[1] != sn[1]) {
				userExistsResult.setCode(9999);
				return userExistsResult;
			}
			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0, 4);
			// Bytes 2–5 are ASCII digits; "0000" parses to 0, meaning success, and non-digits
			// throw NumberFormatException, which is wrapped below.
			String retCode = new String(returnCode);

			int code = Integer.parseInt(retCode);
			userExistsResult.setCode(code);
			if (code == 0) {
				userExistsResult.setCode(0);

				// A success body must hold at least 54 bytes: a digit type at 6, user id 7–22, new
				// account 23–33, old account 34–53; a shorter body throws and is wrapped.
				byte[] accountTypeBytes = new byte[1];
				System.arraycopy(readData, 6, accountTypeBytes, 0, 1);
				byte accountType = Byte.parseByte(new String(accountTypeBytes));
				userExistsResult.setAccountType(accountType);

				byte[] userIdBytes = new byte[16];
				System.arraycopy(readData, 7, userIdBytes, 0, 16);
				String userId = new String(userIdBytes);
				userExistsResult.setUserId(userId.trim());

				byte[] newAccountBytes = new byte[11];
				System.arraycopy(readData, 23, newAccountBytes, 0, 11);
				String newAccount = new String(newAccountBytes);
				userExistsResult.setNewAccount(newAccount.trim());

				byte[] oldAccountBytes = new byte[20];
				System.arraycopy(readData, 34, oldAccountBytes, 0, 20);
				String oldAccount = new String(oldAccountBytes);
				userExistsResult.setOldAccount(oldAccount.trim());

			}
			return userExistsResult;
		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			if (socket != null) {
				try {
					// Close failures are ignored so they cannot replace the result or the original
					// exception.
					socket.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * @param args
	 * @throws XunLeiUserCentreProxyException
	 */
	public static void main(String[] args) throws XunLeiUserCentreProxyException {
		// normal connect to main server
		XunLeiUserCentre centre = new XunLeiUserCentre(ApplicationConfigUtil.getXlUserCenterSocket(), ApplicationConfigUtil.getXlUserCenterPort(), 10000);
		XLUsrInfo userinfo = new XLUsrInfo();
		userinfo.setUsername("sampleuser");
		// Flag 0 looks the user up by the username set above.
		XLUsrInfo info = centre.getXunLeiUserInfo(userinfo, 0);
		System.out.println(info);
	}

}
