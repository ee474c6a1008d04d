/*
 * Sends fixed-layout binary requests to a user-centre server over a new TCP socket per call and
 * parses the fixed-offset replies into result objects or integer codes. Every request is a 4-byte
 * length prefix followed by a body of 2 random sequence bytes, a 10-byte command from ConstantsCmd
 * and space-padded fields. Every reply is read back as a length prefix, the echoed sequence bytes,
 * a 4-character ASCII return code at offset 2, and then a payload that starts at offset 6. All
 * methods share the random generator and the current socketAddress. When a backup address is
 * given, a scheduled task rewrites socketAddress every five seconds, so callers should call
 * destroyExecutor when done.
 */
package com.cyvolio.server.usercentre.client;

import com.cyvolio.server.common.util.CommonUtil;
import com.cyvolio.server.register.util.MD5Util;
import com.cyvolio.server.register.proxy.GameUserException;
import com.cyvolio.server.register.proxy.XLUsrInfo;
import com.cyvolio.server.register.proxy.result.AuthenticateResult;
import com.cyvolio.server.register.proxy.result.UserExistsResult;
import com.cyvolio.server.register.usrproxy.ProxyUtil;
import com.cyvolio.server.usercentre.util.ConstantsCmd;
import com.cyvolio.server.usercentre.util.ConstantsRetCode;
import com.cyvolio.server.usercentre.util.SocketUtil;
import com.cyvolio.util.StringTools;
import com.cyvolio.server.usercentre.util.Utils;
import com.cyvolio.server.usercentre.util.Validator;
import com.cyvolio.server.usercentre.vo.GameUserInfo;
import com.cyvolio.server.usercentre.vo.SimpleUserInfo;
import com.cyvolio.server.usercentre.vo.UserInfoDetail;

import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class GameUserCentreClient {
	/**
	 * Passed both to SocketUtil.open and to setSoTimeout, so the same value bounds the connection
	 * attempt and every blocking read, in milliseconds for the read.
	 */
	private int timeout;
	
	/**
	 * The address every request uses. It starts as the primary, and detect may overwrite it from
	 * the scheduler thread when a backup exists.
	 */
	private String socketAddress;
	private int port;
	
	/**
	 * Produces the 2-byte sequence number put at the front of each request. A reply is accepted
	 * only if it echoes those same two bytes.
	 */
	private Random random;
	
	/**
	 * Only the old username, the nickname and the detail payloads are decoded with it. The other
	 * reply fields use the platform default charset.
	 */
	private static final String charset = "gbk";
	
	private Logger logger = Logger.getLogger(getClass());
	
	/**
	 * The primary address, fixed at construction. detect always probes this one and never the
	 * current socketAddress.
	 */
	private String socketAddress1;
	
	/**
	 * The backup address. When it is null, init starts no monitoring and socketAddress stays on
	 * the primary for the client's whole life.
	 */
	private String socketAddress2;
	
	/**
	 * 异步线程池
	 */
	private ScheduledExecutorService scheduledExecutor;
	
	/**
	 * 分配监控任务线程池,共使用3个线程,每5秒检测一次主地址
	 * */
	private void init(final String user){
		// init is called only from the constructor. Setting a backup afterwards through
		// setSocketAddress2 does not start this monitor.
		if(this.socketAddress2 != null){
			//初始化
			this.detect(user);
			this.scheduledExecutor = Executors.newScheduledThreadPool(3);
			// The first scheduled run comes 5 seconds after this call and then repeats every 5
			// seconds, always probing with the username captured from the constructor.
			this.scheduledExecutor.scheduleAtFixedRate(new Runnable() {
				@Override
				public void run() {
					detect(user);
				}
			},5,5, TimeUnit.SECONDS);
			
		}
	}
	
	public void destroyExecutor(){
		if(this.scheduledExecutor != null){
			// shutdownNow interrupts a probe that is in flight. With no backup configured the
			// executor is null and this method does nothing.
			this.scheduledExecutor.shutdownNow();
		}
	}
	

    /**
     * 
     * @param username
     * @param getflag 帐号类型  0原老用户帐号名1 新会员号  2快玩号
     * @throws GameUserException
     */
    public SimpleUserInfo getSimpleUserInfo(String username,int getflag) throws GameUserException{
        // The request body is 36 bytes: the sequence at 0–1, the command at 2–11, the username
        // padded with spaces to 20 at 12–31, and getflag as 4 bytes from Utils.getBytes4FromInt at
        // 32–35.
        SimpleUserInfo userinfo = new SimpleUserInfo(); 
        byte[] sn = new byte[2];
        random.nextBytes(sn);
        
        byte[] data = new byte[36];
        data[0] = sn[0];
        data[1] = sn[1];
        System.arraycopy(ConstantsCmd.QUERY_SIMPLEUSERINFO_CMD, 0, data, 2, 10);
        username = CommonUtil.formatString(username, 20, ' ',true);
        // Only the first 20 bytes of the padded name, in the default charset, are copied. A longer
        // encoded name is cut off at the field width.
        System.arraycopy(username.getBytes(), 0, data, 12, 20);
        System.arraycopy(Utils.getBytes4FromInt(getflag), 0, data, 32, 4);
        // The prefix counts only the body, 36 here, not its own 4 bytes.
        byte[] lengthBytes = CommonUtil.intToByteArray(data.length);

        Socket socket = null;
        try {
            socket = SocketUtil.open(socketAddress, port, timeout);
            socket.setReuseAddress(true);
            // With linger disabled, close returns at once instead of waiting for unsent data.
            socket.setSoLinger(false, 0);
            socket.setSoTimeout(timeout);
            
            InputStream input = socket.getInputStream();
            OutputStream output = socket.getOutputStream();
            
            output.write(lengthBytes);
            output.write(data);
            
            byte[] readLengthBytes = new byte[4];
            input.read(readLengthBytes);
            int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
            // A length of zero or less, or above 1024, is logged and reported through
            // RETCODE_PARAM_ERROR without reading any body or throwing.
            if(readLength <= 0||readLength>1024){
                logger.error("Invalid package length: "+readLength);
                userinfo.setRetcode(ConstantsRetCode.RETCODE_PARAM_ERROR);
                return userinfo;
            }
            byte readData[] = new byte[readLength];
            // readFully blocks until exactly readLength bytes arrive. End of stream or the read
            // timeout raises an exception, which the catch wraps in GameUserException.
            new DataInputStream(input).readFully(readData);

            byte[] readSn = new byte[2];
            readSn[0] = readData[0];
            readSn[1] = readData[1];
            // A reply whose first two bytes differ from the request's sequence is treated as not
            // belonging to this request.
            if(! (readSn[0] == sn[0] && readSn[1] == sn[1])){
                logger.error("Invalid sn. ");
                userinfo.setRetcode(ConstantsRetCode.RETCODE_PARAM_ERROR);
                return userinfo;
            }
           
            byte[] returnCode = new byte[4];
            System.arraycopy(readData, 2,returnCode,0,4);
            // The code is four ASCII characters at offsets 2–5, trimmed and parsed; for example "
            // 0" gives 0. Non-numeric text raises NumberFormatException, which becomes
            // GameUserException.
            String retCode=new String(returnCode).trim();
            int code = Integer.parseInt(retCode);
            userinfo.setRetcode(code);
            // On success the payload fields follow one another from offset 6: old name at 6, new
            // number at 26, xlinnerid at 46, email at 66, id card at 116, game user id at 134 and
            // nickname at 150, ending at 170. A shorter reply makes arraycopy throw, which
            // surfaces as GameUserException.
            int point = 6;
            if(code==ConstantsRetCode.RETCODE_SUCCESS){
            	//取上一级用户名
                byte[] oldAccountBytes = new byte[20];
                System.arraycopy(readData,point,oldAccountBytes,0,20);
                point+=20;
                userinfo.setOldusername(new String(oldAccountBytes,charset).trim());
                //取新会员号
                byte[] newAccountBytes = new byte[20];
                System.arraycopy(readData,point,newAccountBytes,0,20);
                point+=20;
                userinfo.setDigitno(new String(newAccountBytes).trim());
                //取玩家号
                byte[] xlinneridBytes = new byte[20];
                System.arraycopy(readData,point,xlinneridBytes,0,20);
                point+=20;
                userinfo.setXlinnerid(new String(xlinneridBytes).trim());
                //取邮箱
                byte[] emailBytes = new byte[50];
                System.arraycopy(readData,point,emailBytes,0,50);
                point+=50;
                userinfo.setBindemail(new String(emailBytes).trim());
                //取身份证号
                byte[] idcardBytes = new byte[18];
                System.arraycopy(readData,point,idcardBytes,0,18);
                point+=18;
                userinfo.setIdcardno(new String(idcardBytes).trim());
            
                //取游戏用户ID
                byte[] gameuseridBytes = new byte[20];
                // Only 16 bytes go into the 20-byte buffer. The four trailing zero bytes decode to
                // U+0000, which trim removes, so the value is the 16-byte field alone.
                System.arraycopy(readData,point,gameuseridBytes,0,16);
                point+=16;
                userinfo.setGameuserid(new String(gameuseridBytes).trim());
                
                //取昵称
                byte[] nicknameBytes = new byte[20];
                System.arraycopy(readData,point,nicknameBytes,0,20);
                String nickname = new String(nicknameBytes,charset);
                userinfo.setNickname(nickname.trim());
                
            }
            return userinfo;
        } catch (Exception e1) {
            throw new GameUserException(e1);
        }finally{
            SocketUtil.release(socket);
        }
    }
    
    /**
     * 获取用户信息细节
     * 
     * @param username
     * @param getflag 帐号类型  0原老用户帐号名1 新会员号  2快玩号 4 邮箱登录
     * @throws GameUserException 
     */
    public UserInfoDetail getUserInfoDetail(String username,int getflag) throws GameUserException{
        // Uses the same 36-byte request layout as getSimpleUserInfo, with QUERY_USERINFODETAIL_CMD
        // and the account-type flag at 32–35.
        UserInfoDetail userinfo = new UserInfoDetail();
        byte[] sn = new byte[2];
        random.nextBytes(sn);
        
        byte[] data = new byte[36];
        data[0] = sn[0];
        data[1] = sn[1];
        System.arraycopy(ConstantsCmd.QUERY_USERINFODETAIL_CMD, 0, data, 2, 10);
        username = CommonUtil.formatString(username, 20, ' ',true);
        System.arraycopy(username.getBytes(), 0, data, 12, 20);
        System.arraycopy(Utils.getBytes4FromInt(getflag), 0, data, 32, 4);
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
            if(readLength <= 0||readLength>1024){
                logger.error("Invalid package length: "+readLength);
                userinfo.setRetcode(ConstantsRetCode.RETCODE_PARAM_ERROR);
                return userinfo;
            }
            byte readData[] = new byte[readLength];
            new DataInputStream(input).readFully(readData);

            byte[] readSn = new byte[2];
            readSn[0] = readData[0];
            readSn[1] = readData[1];
            if(! (readSn[0] == sn[0] && readSn[1] == sn[1])){
                logger.error("Invalid sn. ");
                userinfo.setRetcode(ConstantsRetCode.RETCODE_PARAM_ERROR);
                return userinfo;
            }
           
            byte[] returnCode = new byte[4];
            System.arraycopy(readData, 2,returnCode,0,4);
            String retCode=new String(returnCode).trim();
            int code = Integer.parseInt(retCode);
            userinfo.setRetcode(code);
            if(code==ConstantsRetCode.RETCODE_SUCCESS){
                // The whole reply is decoded as GBK and the first 22 characters are dropped. That
                // is the 6-character header plus 16 more. The rest is passed as one string to
                // setUserInfo.
                userinfo.setUserInfo(new String(readData,charset).substring(22));
            }
            return userinfo;
        } catch (Exception e1) {
            throw new GameUserException(e1);
        }finally{
            SocketUtil.release(socket);
        }
    }
    
    /**
     * 获取用户的游戏信息
     * 
     * @param username
     * @param usertype  帐号类型  0原老用户帐号名1 新会员号  2快玩号
     * @throws GameUserException
     */
    public GameUserInfo getGameUserInfo(String username,int usertype) throws GameUserException{
        // Uses the same 36-byte request layout. Failures are reported through seqid instead of a
        // retcode.
        GameUserInfo userinfo = new GameUserInfo(); 
        byte[] sn = new byte[2];
        random.nextBytes(sn);
        
        byte[] data = new byte[36];
        data[0] = sn[0];
        data[1] = sn[1];
        System.arraycopy(ConstantsCmd.QUERY_GAMEUSERINFO_CMD, 0, data, 2, 10);
        username = CommonUtil.formatString(username, 20, ' ',true);
        System.arraycopy(username.getBytes(), 0, data, 12, 20);
        System.arraycopy(Utils.getBytes4FromInt(usertype), 0, data, 32, 4);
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
            if(readLength <= 0||readLength>1024){
                logger.error("Invalid package length: "+readLength);
                // -254 marks a local framing failure, either a bad length or a sequence mismatch.
                userinfo.setSeqid(-254L);
                return userinfo;
            }
            byte readData[] = new byte[readLength];
            new DataInputStream(input).readFully(readData);

            byte[] readSn = new byte[2];
            readSn[0] = readData[0];
            readSn[1] = readData[1];
            if(! (readSn[0] == sn[0] && readSn[1] == sn[1])){
                logger.error("Invalid sn. ");
                userinfo.setSeqid(-254L);
                return userinfo;
            }
           
            byte[] returnCode = new byte[4];
            System.arraycopy(readData, 2,returnCode,0,4);
            String retCode=new String(returnCode).trim();
            int code = Integer.parseInt(retCode);
            // On success the payload bytes 6 to readLength are decoded as GBK. Otherwise the
            // server code is negated into seqid; for example, code 3 gives seqid -3.
            if(code==ConstantsRetCode.RETCODE_SUCCESS)
				userinfo.setGameUserInfo(new String(readData,6,readLength - 6, "GBK"));
            else
                userinfo.setSeqid(code*-1);
            return userinfo;
        } catch (Exception e1) {
        	throw new GameUserException(e1);
        }finally{
        	SocketUtil.release(socket);
        }
    }
    
    
    /**
     * 获取用户信息细节60位
     * 
     * @param username
     * @param getflag 
     * @throws GameUserException 
     */
    public UserInfoDetail getUserInfoDetail60(String username,int getflag) throws GameUserException{
        // A wider form of getUserInfoDetail. The body is 76 bytes, with the name padded to 60 at
        // 12–71 and the flag at 72–75. userLogin calls it with flag 4 to resolve email accounts.
        UserInfoDetail userinfo = new UserInfoDetail();
        byte[] sn = new byte[2];
        random.nextBytes(sn);
        
        byte[] data = new byte[76];
        data[0] = sn[0];
        data[1] = sn[1];
        System.arraycopy(ConstantsCmd.QUERY_USERINFODETAIL60_CMD, 0, data, 2, 10);
        username = CommonUtil.formatString(username, 60, ' ',true);
        System.arraycopy(username.getBytes(), 0, data, 12, 60);
        System.arraycopy(Utils.getBytes4FromInt(getflag), 0, data, 72, 4);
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
            if(readLength <= 0||readLength>1024){
                logger.error("Invalid package length: "+readLength);
                userinfo.setRetcode(ConstantsRetCode.RETCODE_PARAM_ERROR);
                return userinfo;
            }
            byte readData[] = new byte[readLength];
            new DataInputStream(input).readFully(readData);

            byte[] readSn = new byte[2];
            readSn[0] = readData[0];
            readSn[1] = readData[1];
            if(! (readSn[0] == sn[0] && readSn[1] == sn[1])){
                logger.error("Invalid sn. ");
                userinfo.setRetcode(ConstantsRetCode.RETCODE_PARAM_ERROR);
                return userinfo;
            }
           
            byte[] returnCode = new byte[4];
            System.arraycopy(readData, 2,returnCode,0,4);
            String retCode=new String(returnCode).trim();
            int code = Integer.parseInt(retCode);
            userinfo.setRetcode(code);
            if(code==ConstantsRetCode.RETCODE_SUCCESS){
                // The reply is decoded and cut at 22 characters exactly as in getUserInfoDetail.
                userinfo.setUserInfo(new String(readData,charset).substring(22));
            }
            return userinfo;
        } catch (Exception e1) {
            throw new GameUserException(e1);
        }finally{
            SocketUtil.release(socket);
        }
    }
    
    
    /**
     * 判断vip等级
     * @param user
     * @param getflag 帐号类型
     * @throws GameUserException
     */
    public int queryUserVipInfo(String user,int getflag) throws GameUserException{
        byte[] sn = new byte[2];
        random.nextBytes(sn);
        
        // The body is 33 bytes because the flag takes a single byte at offset 32.
        byte[] data = new byte[33];
        data[0] = sn[0];
        data[1] = sn[1];
        System.arraycopy(ConstantsCmd.QUERY_USERVIP_CMD, 0, data, 2, 10);
        user = CommonUtil.formatString(user, 20, ' ',true);
        System.arraycopy(user.getBytes(), 0, data, 12, 20);
        // Only the first character of the decimal text is sent. For example, 12 sends '1' and -1
        // sends '-'.
        System.arraycopy(String.valueOf(getflag).getBytes(), 0, data, 32, 1);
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
            if(readLength <= 0||readLength>1024){
                logger.error("Invalid package length: "+readLength);
                // The same value 2 is returned for a bad length and for a sequence mismatch.
                return 2;
            }
            byte readData[] = new byte[readLength];
            new DataInputStream(input).readFully(readData);

            byte[] readSn = new byte[2];
            readSn[0] = readData[0];
            readSn[1] = readData[1];
            if(! (readSn[0] == sn[0] && readSn[1] == sn[1])){
                logger.error("Invalid sn. ");
                return 2;
            }

            byte[] returnCode = new byte[4];
            System.arraycopy(readData,2,returnCode,0,4);
            String retCode=new String(returnCode);
            // The server's return code is itself the result. Unlike the other methods, the four
            // characters are parsed without trimming.
            int code = Integer.parseInt(retCode);            
            return code;
        } catch (Exception e1) {
            throw new GameUserException(e1);
        }finally{
            SocketUtil.release(socket);
        }
    }
    
	/**
	 * 根据响应情况定位查询地址
	 */
	private void detect(String user){
		// Runs on the constructor's thread first and on the scheduler thread after that. Its only
		// effect is to overwrite socketAddress.
		boolean mainOk = false;
		// Up to three attempts are made against the primary. Only the third failure prints its
		// stack trace.
		for(int i=0;i<3;i++){
			try {
				this.userExists(user, this.socketAddress1);
				// Any reply that userExists returns without throwing counts as reachable,
				// including its local 9999 result. The server's return code is not inspected.
				mainOk = true;
				break;
			} catch (Exception e) {
				if(i == 2){
					e.printStackTrace();
				}
			}
		}
		if(mainOk){
			this.socketAddress = this.socketAddress1;
		}else{
			// After three exceptions in a row, requests go to the backup until a later probe
			// succeeds on the primary again.
			this.socketAddress = this.socketAddress2;
		}
	}
	
	public void setSocketAddress2(String socketAddress2) {
		// Only stores the address. Monitoring is started solely by the constructor's init.
		this.socketAddress2 = socketAddress2;
	}
	public UserExistsResult userExists(String username) throws GameUserException{
		// Goes to whichever address detect last chose, or to the primary when there is no backup.
		return this.userExists(username, this.socketAddress);
	}
	/**
     * 检测用户是否存在
     * 
     * @param username 用户名 不能超过20个字符
     * @param socketAddress 查询地址
     * @return [成功]返回账号类型、用户ID、新用户名、原用户名
     * @throws GameUserException 
     */
	private UserExistsResult userExists(String username, String socketAddress) throws GameUserException {
        // The body is 32 bytes with no flag field: the sequence, the command, and the username
        // padded to 20 at 12–31.
        UserExistsResult userExistsResult = new UserExistsResult();
        byte[] sn = new byte[2];
        random.nextBytes(sn);

        byte[] data = new byte[32];
        data[0] = sn[0];
        data[1] = sn[1];
        System.arraycopy(ConstantsCmd.USER_EXIST_CMD, 0, data, 2, 10);
        username = CommonUtil.formatString(username, 20, ' ',true);
        System.arraycopy(username.getBytes(), 0, data, 12, 20);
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

            if (readLength <= 0||readLength>1024) {
                logger.error("Invalid package length: " + readLength);
                // 9999 marks a local framing failure, either a bad length or a sequence mismatch.
                // A server code of 0 means the user exists.
                userExistsResult.setCode(9999);
                return userExistsResult;
            }
            byte readData[] = new byte[readLength];
            new DataInputStream(input).readFully(readData);

            byte[] readSn = new byte[2];
            readSn[0] = readData[0];
            readSn[1] = readData[1];
            if (!(readSn[0] == sn[0] && readSn[1] == sn[1])) {
                logger.error("Invalid sn. ");
                userExistsResult.setCode(9999);
                return userExistsResult;
            }

            byte[] returnCode = new byte[4];
            System.arraycopy(readData, 2, returnCode, 0, 4);
            String retCode = new String(returnCode);
            int code = Integer.parseInt(retCode);
            userExistsResult.setCode(code);

            if (code == 0) {// 成功
                userExistsResult.setCode(0);
                
                // The success payload has the account type as one ASCII digit at 6, the user id at
                // 7–22, the new account at 23–42 and the old account at 43–62.
                int point = 6;
                // 账号类型
                byte[] accountTypeBytes = new byte[1];
                System.arraycopy(readData, point, accountTypeBytes, 0, 1);
                // The single character is parsed as a decimal byte, so '2' gives 2. Any non-digit
                // throws, and the error surfaces as GameUserException.
                byte accountType = Byte.parseByte(new String(accountTypeBytes));
                userExistsResult.setAccountType(accountType);
                point+=1;
                // 用户ID
                byte[] userIdBytes = new byte[16];
                System.arraycopy(readData, point, userIdBytes, 0, 16);
                String userId = new String(userIdBytes);
                userExistsResult.setUserId(userId.trim());
                point+=16;
                // 新用户名
                byte[] newAccountBytes = new byte[20];
                System.arraycopy(readData, point, newAccountBytes, 0, 20);
                String newAccount = new String(newAccountBytes);
                userExistsResult.setNewAccount(newAccount.trim());
                point+=20;
                // 原用户名
                byte[] oldAccountBytes = new byte[20];
                System.arraycopy(readData, point, oldAccountBytes, 0, 20);
                String oldAccount = new String(oldAccountBytes);
                userExistsResult.setOldAccount(oldAccount.trim());
            } 
            return userExistsResult;
        } catch (Exception e) {
            throw new GameUserException(e);
        }finally{
            SocketUtil.release(socket);
        }
	}
	/**
	 * 只使用一个查询地址
	 * 
	 * @param socketAddress
	 * @param port
	 * @param timeout
	 */
	public GameUserCentreClient(String socketAddress, int port, int timeout) {
		// Passes a null backup, so no executor is created and detect never runs.
		this(socketAddress,port,timeout,null);
	}
	
	/**
	 * 带备用查询地址,主地址不可用时切换到备用地址
	 * 
	 * @param socketAddress
	 * @param port
	 * @param timeout
	 * @param socketAddress2
	 */
	public GameUserCentreClient(String socketAddress, int port, int timeout,String socketAddress2) {
		// Every field that detect reads is assigned first: timeout, random, port, and both
		// addresses. Only then does init run its synchronous first probe.
		this.timeout = timeout;
		random = new Random();
		
		this.socketAddress= socketAddress;
		this.port = port;
		this.socketAddress1 = socketAddress;
		this.socketAddress2 = socketAddress2;
		
		// The same fixed probe username is used for the first probe and every scheduled one.
		this.init("sampleuser");
	}
	
	/**
     * 校验密码认证
     * 
     * @param account 帐号 不能超过20个字符
     * @param password    密码 不能超过20个字符
     * @param sourceId    源ID
     * @param checkAdult 是否验证成年
     * @param invokeBy 调用者
     * @return  [成功]返回账号类型、用户ID、新用户名、原用户名
     * @throws GameUserException
     */
    public AuthenticateResult userLogin(String account, String password, String sourceId,boolean checkAdult,int invokeBy) throws GameUserException
    {
        // The body is 76 bytes: the sequence, the command, the account at 12–31, the password at
        // 32–51, sourceId at 52–71 and invokeBy as four digits at 72–75.
        AuthenticateResult authenticateResult = new AuthenticateResult();
        
        // A null sourceId is sent as a padded blank field instead of failing in formatString.
        if(null==sourceId) sourceId="";
        byte[] sn = new byte[2];
        random.nextBytes(sn);

        byte[] data = new byte[76];
        data[0] = sn[0];
        data[1] = sn[1];
        System.arraycopy(ConstantsCmd.USER_LOGIN_CMD, 0, data, 2, 10);
        
        XLUsrInfo xlinfo= null;
        // An email account is first resolved to a name with getUserInfoDetail60 and flag 4.
        // getUserInfoDetail60 returns a UserInfoDetail, and the assignment shows that class is an
        // XLUsrInfo. A failed lookup returns code 1 without sending the login request.
        if(Validator.isEmail(account)){//邮箱
        	xlinfo = this.getUserInfoDetail60(account, 4);
        	if(null==xlinfo || ((UserInfoDetail)xlinfo).getRetcode()!=ConstantsRetCode.RETCODE_SUCCESS) {
        		authenticateResult.setCode(1);
        		return authenticateResult;
        	}else{//取查询到的用户名
        		// The resolved username is preferred, and the new member number is used when the
        		// username is empty.
        		if(StringTools.isNotEmpty(xlinfo.getUsername())){
                    account= xlinfo.getUsername();
                }else {
                    account= xlinfo.getUsernewno();
                }
        	}
        }
        
        account = CommonUtil.formatString(account, 20, ' ',true);
        password = CommonUtil.formatString(password, 20, ' ',true);
        sourceId = CommonUtil.formatString(sourceId, 20, ' ',true);
        System.arraycopy(account.getBytes(), 0, data, 12, 20);
        System.arraycopy(password.getBytes(), 0, data, 32, 20);
        System.arraycopy(sourceId.getBytes(), 0, data, 52, 20);
        String t = String.valueOf(invokeBy);
		// The number is left-padded to four digits, so 7 gives "0007" and 123 gives "0123". Five
		// or more characters make substring throw before the try block, so that exception is not
		// wrapped in GameUserException.
		String utype = "0000".substring(t.length()) + t;//都是4位长度
        System.arraycopy(utype.getBytes(), 0, data, 72, 4);
        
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

            if (readLength <= 0||readLength>1024) {
                logger.error("Invalid package length: " + readLength);
                // Local framing failures are reported as code 5.
                authenticateResult.setCode(5);
                return authenticateResult;
            }
            byte readData[] = new byte[readLength];
            new DataInputStream(input).readFully(readData);

            byte[] readSn = new byte[2];
            readSn[0] = readData[0];
            readSn[1] = readData[1];
            if (!(readSn[0] == sn[0] && readSn[1] == sn[1])) {
                logger.error("Invalid sn. ");
                authenticateResult.setCode(5);
                return authenticateResult;
            }

            byte[] returnCode = new byte[4];
            System.arraycopy(readData, 2, returnCode, 0, 4);
            String retCode = new String(returnCode);
            int code = Integer.parseInt(retCode);
            authenticateResult.setCode(code);

            // Codes 0 and 8 carry the same payload layout as userExists: the type at 6, the id at
            // 7–22, the new account at 23–42 and the old account at 43–62.
            if (code == 8 || code == 0) {// 8:需进一步确认是否成年
                int point = 6;
                // 账号类型
                byte[] accountTypeBytes = new byte[1];
                System.arraycopy(readData, point, accountTypeBytes, 0, 1);
                byte accountType = Byte.parseByte(new String(accountTypeBytes));
                authenticateResult.setAccountType(accountType);
                point+=1;
                // 用户ID
                byte[] userIdBytes = new byte[16];
                System.arraycopy(readData, point, userIdBytes, 0, 16);
                String userId = new String(userIdBytes);
                authenticateResult.setUserId(userId.trim());
                point+=16;
                // 新用户名
                byte[] newAccountBytes = new byte[20];
                System.arraycopy(readData, point, newAccountBytes, 0, 20);
                String newAccount = new String(newAccountBytes);
                authenticateResult.setNewAccount(newAccount.trim());
                point+=20;
                // 原用户名
                byte[] oldAccountBytes = new byte[20];
                System.arraycopy(readData, point, oldAccountBytes, 0, 20);
                String oldAccount = new String(oldAccountBytes);
                authenticateResult.setOldAccount(oldAccount.trim());
            }
            // For code 8 with checkAdult, the method reuses the detail already fetched for an
            // email login, or else looks it up by new account with flag 1, falling back to the old
            // account with flag 0. An adult id card turns the result into 0; otherwise 8 is kept.
            if(checkAdult&&code==8){//需要检查成年时
            	if(xlinfo==null){//还没有查询过用户信息
    				if(StringTools.isNotEmpty(authenticateResult.getNewAccount())){//按新会员号查询
    				    xlinfo = getUserInfoDetail(authenticateResult.getNewAccount(),1);
    				}else{//按原老用户帐号名查询
    				    xlinfo = getUserInfoDetail(authenticateResult.getOldAccount(),0);
    				}
            	}
            	//根据身份证号判断是否成年，成年则按登录成功处理
				if(null!=xlinfo&&Validator.isAdultFromCardNo(xlinfo.getIdcardno())){
					code=0;
					authenticateResult.setCode(0);
				}
            }
            // Without the adult check, code 8 is always reported as a successful login.
            if(!checkAdult&&code==8){//不检查成年时
            	authenticateResult.setCode(0);//作为登录处理
            }
            return authenticateResult;
        } catch (Exception e1) {
            throw new GameUserException(e1);
        }finally{
            SocketUtil.release(socket);
        }
    }
    
    /**
     * 远程校验密码认证
     * 
     * @param account 帐号 不能超过20个字符
     * @param password    密码 不能超过32个字符
     * @param sourceId    源ID
     * @param checkAdult 是否验证成年
     * @param invokeBy 调用者
     * @return  [成功]返回账号类型、用户ID、新用户名、原用户名
     * @throws GameUserException
     */
    public AuthenticateResult authenticateUserRemote(String account, String password, String sourceId,boolean checkAdult,int invokeBy) throws GameUserException
    {
        // The body is 88 bytes because the password field is 32 wide: account at 12–31, password
        // at 32–63, sourceId at 64–83 and invokeBy at 84–87.
        AuthenticateResult authenticateResult = new AuthenticateResult();
        
        if(null==sourceId) sourceId="";
        byte[] sn = new byte[2];
        random.nextBytes(sn);

        byte[] data = new byte[88];
        data[0] = sn[0];
        data[1] = sn[1];
        System.arraycopy(ConstantsCmd.USER_LOGIN_REMOTE_CMD, 0, data, 2, 10);
        
        // Unlike userLogin, email accounts are not resolved here, so the account is sent as given.
        account = CommonUtil.formatString(account, 20, ' ',true);
        password = CommonUtil.formatString(password, 32, ' ',true);
        sourceId = CommonUtil.formatString(sourceId, 20, ' ',true);
        System.arraycopy(account.getBytes(), 0, data, 12, 20);
        System.arraycopy(password.getBytes(), 0, data, 32, 32);
        System.arraycopy(sourceId.getBytes(), 0, data, 64, 20);
        String t = String.valueOf(invokeBy);
		String utype = "0000".substring(t.length()) + t;//都是4位长度
        System.arraycopy(utype.getBytes(), 0, data, 84, 4);
        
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

            if (readLength <= 0||readLength>1024) {
                logger.error("Invalid package length: " + readLength);
                authenticateResult.setCode(5);
                return authenticateResult;
            }
            byte readData[] = new byte[readLength];
            new DataInputStream(input).readFully(readData);

            byte[] readSn = new byte[2];
            readSn[0] = readData[0];
            readSn[1] = readData[1];
            if (!(readSn[0] == sn[0] && readSn[1] == sn[1])) {
                logger.error("Invalid sn. ");
                authenticateResult.setCode(5);
                return authenticateResult;
            }

            byte[] returnCode = new byte[4];
            System.arraycopy(readData, 2, returnCode, 0, 4);
            String retCode = new String(returnCode);
            int code = Integer.parseInt(retCode);
            authenticateResult.setCode(code);

            if (code == 8 || code == 0) {// 8:需进一步确认是否成年
                int point = 6;
                // 账号类型
                byte[] accountTypeBytes = new byte[1];
                System.arraycopy(readData, point, accountTypeBytes, 0, 1);
                byte accountType = Byte.parseByte(new String(accountTypeBytes));
                authenticateResult.setAccountType(accountType);
                point+=1;
                // 用户ID
                byte[] userIdBytes = new byte[16];
                System.arraycopy(readData, point, userIdBytes, 0, 16);
                String userId = new String(userIdBytes);
                authenticateResult.setUserId(userId.trim());
                point+=16;
                // 新用户名
                byte[] newAccountBytes = new byte[20];
                System.arraycopy(readData, point, newAccountBytes, 0, 20);
                String newAccount = new String(newAccountBytes);
                authenticateResult.setNewAccount(newAccount.trim());
                point+=20;
                // 原用户名
                byte[] oldAccountBytes = new byte[20];
                System.arraycopy(readData, point, oldAccountBytes, 0, 20);
                String oldAccount = new String(oldAccountBytes);
                authenticateResult.setOldAccount(oldAccount.trim());
            }
            // When checkAdult is true, code 8 is returned unchanged, with no lookup of the id
            // card.
            if(!checkAdult&&code==8){//不检查成年时
            	authenticateResult.setCode(0);//作为登录处理
            }
            return authenticateResult;
        } catch (Exception e1) {
            throw new GameUserException(e1);
        }finally{
            SocketUtil.release(socket);
        }
    }
    
    
    /**
     * 修改用户信息细节(身份证号、真实姓名)
     * 
     * @param userinfo 用户信息
     * @param usertype 帐号类型  0原老用户帐号名1 新会员号  2快玩号
     * @throws GameUserException 
     */
	public int updateUserInfo(UserInfoDetail userinfo,int usertype) throws GameUserException {
		// Fails with RETCODE_PARAM_ERROR before any connection when there is no userinfo or when
		// all three name fields are empty.
		if (null == userinfo
				|| (StringTools.isEmpty(userinfo.getUsername())
						&& StringTools.isEmpty(userinfo.getUsernewno()) && StringTools
						.isEmpty(userinfo.getNo()))) {
			return ConstantsRetCode.RETCODE_PARAM_ERROR;
		}
		byte[] sn = new byte[2];
		random.nextBytes(sn);
		// The body after the 36-byte header is a list of lines, each a field name, a tab and a
		// value, ended by a newline. For example, an 18-character id card alone gives 9 + 18 + 1 =
		// 28 bytes, so data is 64 bytes. With neither field set, only the header is sent.
		StringBuilder sb = new StringBuilder();
		if (StringTools.isNotEmpty(userinfo.getIdcardno()))
			sb.append("idcardno\t").append(userinfo.getIdcardno()).append("\n");
		if (StringTools.isNotEmpty(userinfo.getTruename()))
			sb.append("truename\t")
					.append(ProxyUtil.escapeForbidChar(userinfo.getTruename()))
					.append("\n");
		byte[] modifydata = sb.toString().getBytes();
		byte[] data = new byte[36
				+ modifydata.length];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(ConstantsCmd.UPDATE_USERINFO_CMD, 0, data,
				2, 10);
		String username = null;
		// usertype chooses which name goes into 12–31 and is also sent at 32–35. Any value other
		// than 0, 1 or 2 returns RETCODE_PARAM_ERROR without sending anything.
		switch (usertype) {
		case 0:
			username = CommonUtil.formatString(userinfo.getUsername(),
					20, ' ', true);
			break;
		case 1:
			username = CommonUtil.formatString(userinfo.getUsernewno(),
					20, ' ', true);
			break;
		case 2:
			username = CommonUtil.formatString(userinfo.getNo(),
					20, ' ', true);
			break;
		default:
			return ConstantsRetCode.RETCODE_PARAM_ERROR;
		}
		System.arraycopy(username.getBytes(), 0, data, 12, 20);
		System.arraycopy(Utils.getBytes4FromInt(usertype), 0, data,
				32, 4);
		System.arraycopy(
				modifydata,
				0,
				data,
				36,
				modifydata.length);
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
			if (readLength <= 0 || readLength > 1024) {
				logger.error("Invalid package length: " + readLength);
				return ConstantsRetCode.RETCODE_PARAM_ERROR;
			}
			byte readData[] = new byte[readLength];
			new DataInputStream(input).readFully(readData);

			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (!(readSn[0] == sn[0] && readSn[1] == sn[1])) {
				logger.error("Invalid sn. ");
				// A sequence mismatch returns RETCODE_SYS_ERROR, while a bad length above returns
				// RETCODE_PARAM_ERROR.
				return ConstantsRetCode.RETCODE_SYS_ERROR;
			}
			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0,
					4);
			int code = Integer.parseInt(new String(returnCode).trim());
			return code;
		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			SocketUtil.release(socket);
		}
	}
	
	/**
	 * 注册用户
	 * 
	 * @param info
	 *            包括帐号,密码(明文),昵称,E-mail,密码提示问题,密码提示答案,真实姓名,身份证号
	 * @return 服务端返回码;参数错误返回404,用户名格式错误返回401,身份证号错误返回501,未成年身份证号已被使用返回502
	 * @throws GameUserException
	 */
	public int register(XLUsrInfo info) throws GameUserException {
		// The checks run in this order: 404 for a missing object, username, nick or password; 404
		// for a non-empty but malformed mail; 401 for an all-digit name or one that is not made of
		// letters and digits; and an exception, not a code, for a length outside 6–20.
		if (info == null 
				|| StringTools.isEmpty(info.getUsername())
				|| StringTools.isEmpty(info.getNick())
				|| StringTools.isEmpty(info.getPasswd())
				) {
			return 404;// 参数错误
		}
		if(StringTools.isNotEmpty(info.getMail())
				&& !Validator.isEmail(info.getMail())) {
			return 404;// 邮箱格式错误
		}

		// Trimming happens before the format and length checks, so surrounding spaces do not count
		// toward the 6–20 length.
		info.setUsername(info.getUsername().trim());
		if (Validator.isNumber(info.getUsername())
				|| !Validator.isCharAndDigit(info.getUsername())) {
			return 401;
		}

		if (info.getUsername().length() < 6
				|| info.getUsername().length() > 20) {
			throw new GameUserException(info.getUsername()
					+ " length less than 6 or bigger than 20.");
		}
		
		if(info.getQuestion() == null){
			info.setQuestion("");
		}
		
		if(info.getAnswer() == null){
			info.setAnswer("");
		}
		
		//判断是否成年
		if(StringTools.isNotEmpty(info.getIdcardno())){
			if(!Validator.isChinaIdCardNo(info.getIdcardno())) {
				return 501;// 身份证号不合法
			}
			// A minor's id card is accepted only if a lookup with flag 3 finds no account that
			// already uses it. That lookup goes over the network and can throw GameUserException.
			if(!Validator.isAdultFromCardNo(info.getIdcardno())){//不是成年
				UserInfoDetail old=this.getUserInfoDetail(info.getIdcardno(), 3);
				if(null!=old&&(StringTools.isNotEmpty(old.getUsername())||StringTools.isNotEmpty(old.getUsernewno()))){
					return 502;//已存在该未成年身份证号
				}
			}
		}
		
		// From here on, the caller's info object is modified in place: its fields are escaped, the
		// password is hashed and the fields are padded. It no longer holds the values passed in.
		info.setUsername(ProxyUtil.escapeForbidChar(info.getUsername()));
		info.setNick(ProxyUtil.escapeForbidChar(info.getNick()));
		info.setMail(ProxyUtil.escapeForbidChar(info.getMail()));
		info.setQuestion(ProxyUtil.escapeForbidChar(info.getQuestion()));
		info.setAnswer(ProxyUtil.escapeForbidChar(info.getAnswer()));
		
		//明文密码做两次MD5
        String password=info.getPasswd();
        // The password is MD5-hashed from its default-charset bytes and written as lowercase hex.
        // That 32-character hex text is then hashed again the same way, so the result exactly
        // fills the 32-byte password field.
        password=CommonUtil.byteArrayToHexString(MD5Util.MD5Encode(password.getBytes())).toLowerCase();
        password=CommonUtil.byteArrayToHexString(MD5Util.MD5Encode(password.getBytes())).toLowerCase();
		info.setPasswd(password);

		info.setUsername(CommonUtil.formatString(info.getUsername(), 20, ' ', true));
		info.setNick(CommonUtil.formatString(info.getNick(), 20, ' ', true));
		info.setMail(CommonUtil.formatString(info.getMail(), 30, ' ', true));
		info.setQuestion(CommonUtil.formatString(info.getQuestion(), 50, ' ', true));
		info.setAnswer(CommonUtil.formatString(info.getAnswer(), 50, ' ', true));
		info.setTruename(CommonUtil.formatString(info.getTruename(), 30, ' ', true));
		info.setIdcardno(CommonUtil.formatString(info.getIdcardno(), 30, ' ', true));

		byte[] sn = new byte[2];
		random.nextBytes(sn);

		// 274 = 12 header bytes + username 20 + password 32 + nick 20 + mail 30 + question 50 +
		// answer 50 + truename 30 + idcard 30, placed in that order from offset 12.
		byte[] data = new byte[274];
		data[0] = sn[0];
		data[1] = sn[1];
		System.arraycopy(ConstantsCmd.USER_REGISTER_CMD, 0, data, 2, 10);

		try {
			// These fields are encoded as GBK, unlike the default charset used by the other
			// requests. Each copy takes exactly the field width of the padded value.
			System.arraycopy(info.getUsername().getBytes("gbk"), 0, data,12, 20);
			System.arraycopy(info.getPasswd().getBytes("gbk"), 0, data,32, 32);
			System.arraycopy(info.getNick().getBytes("gbk"), 0, data,64, 20);
			System.arraycopy(info.getMail().getBytes("gbk"), 0, data,84, 30);
			System.arraycopy(info.getQuestion().getBytes("gbk"), 0, data,114,50);
			System.arraycopy(info.getAnswer().getBytes("gbk"), 0, data,164,50);
			System.arraycopy(info.getTruename().getBytes("gbk"), 0, data,214,30);
			System.arraycopy(info.getIdcardno().getBytes("gbk"), 0, data,244,30);
		} catch (UnsupportedEncodingException e2) {
			throw new GameUserException(e2);
		}
		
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
			// Only a non-positive length is rejected here; there is no 1024 upper bound. A bad
			// length and a sequence mismatch both return 500.
			if (readLength <= 0) {
				logger.error("Invalid package length: " + readLength);
				return 500;
			}
			byte readData[] = new byte[readLength];
			new DataInputStream(input).readFully(readData);
			
			byte[] readSn = new byte[2];
			readSn[0] = readData[0];
			readSn[1] = readData[1];
			if (!(readSn[0] == sn[0] && readSn[1] == sn[1])) {
				logger.error("Invalid sn. ");
				return 500;
			}
			byte[] returnCode = new byte[4];
			System.arraycopy(readData, 2, returnCode, 0,
					4);
			String retCode = new String(returnCode).trim();
			return Integer.parseInt(retCode);
		} catch (Exception e1) {
			throw new GameUserException(e1);
		} finally {
			SocketUtil.release(socket);
		}
	}
    /**
     * 更新密码安全信息
     * @param usertype 帐号类型    0原老用户帐号名 1 新会员号
     * @param account 原老用户帐号名  /新会员号
     * @param secureEmail 安全邮箱
     * @param question 问题
     * @param answer 安全问题答案
     * @param truename 真实姓名
     * @param cardno 身份证号
     * @param phone 手机号码
     * @return 服务端返回码
     * @throws GameUserException
     */
    public int updateUserPwdSafeInfo(int usertype,String account,String secureEmail,String question,String answer,String truename,String cardno,String phone) throws GameUserException{
        byte[] sn = new byte[2];
        random.nextBytes(sn);
        
        // The body is 212 bytes: usertype as one character at 12, account at 13–32, question at
        // 33–82, answer at 83–132, truename at 133–152, cardno at 153–170, phone at 171–181 and
        // secureEmail at 182–211.
        byte[] data = new byte[212];
        data[0] = sn[0];
        data[1] = sn[1];
        System.arraycopy(ConstantsCmd.UPDATE_USER_PWDSAFE_CMD, 0, data, 2, 10);
        // Null fields become blank, space-padded fields instead of failing in formatString.
        if(secureEmail==null) secureEmail="";
        if(question==null) question="";
        if(answer==null) answer="";
        if(truename==null) truename="";
        if(cardno==null) cardno="";
        if(phone==null) phone="";
        // Only the first character of usertype's decimal text is sent, which covers the documented
        // values 0 and 1.
        System.arraycopy(String.valueOf(usertype).getBytes(), 0, data, 12, 1);
        account = CommonUtil.formatString(account, 20, ' ',true);
        System.arraycopy(account.getBytes(), 0, data, 13, 20);       
        question = CommonUtil.formatString(question, 50, ' ',true);
        System.arraycopy(question.getBytes(), 0, data, 33, 50);
        answer = CommonUtil.formatString(answer, 50, ' ',true);
        System.arraycopy(answer.getBytes(), 0, data, 83, 50);
        truename = CommonUtil.formatString(truename, 20, ' ',true);
        System.arraycopy(truename.getBytes(), 0, data, 133, 20);
        cardno = CommonUtil.formatString(cardno, 18, ' ',true);
        System.arraycopy(cardno.getBytes(), 0, data, 153, 18);
        phone = CommonUtil.formatString(phone, 11, ' ',true);
        System.arraycopy(phone.getBytes(), 0, data, 171, 11);
        secureEmail = CommonUtil.formatString(secureEmail, 30, ' ',true);
        System.arraycopy(secureEmail.getBytes(), 0, data, 182, 30);
        byte[] lengthBytes = CommonUtil.intToByteArray(data.length);
        
        try{
        	// The bytes from commonRequest2 are read as a 4-byte length prefix followed by the
        	// body. The length is used without a range check.
        	byte[] retByte = SocketUtil.commonRequest2(socketAddress, port, timeout, lengthBytes, data);
        	byte[] readLengthBytes = new byte[4];
        	System.arraycopy(retByte, 0, readLengthBytes, 0, 4);
        	int readLength = CommonUtil.byteArrayToInt(readLengthBytes);
        	
        	byte readData[] = new byte[readLength];
        	System.arraycopy(retByte, 4, readData, 0, readLength);
        	
        	byte[] readSn = new byte[2];
        	readSn[0] = readData[0];
        	readSn[1] = readData[1];
        	if(! (readSn[0] == sn[0] && readSn[1] == sn[1])){
        		// Unlike the other methods, a sequence mismatch is thrown instead of returned as a
        		// code. The catch below wraps it in another GameUserException.
        		throw new GameUserException("Invalid sn. ");
        	}
        	
        	byte[] returnCode = new byte[4];
        	System.arraycopy(readData, 2,returnCode,0,4);
        	String retCode=new String(returnCode).trim();
        	return Integer.parseInt(retCode);
        } catch (Exception e1) {
            throw new GameUserException(e1);
        }
    }
}
