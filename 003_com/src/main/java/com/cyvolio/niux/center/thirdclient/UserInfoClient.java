/*
 * Sends user-account and third-party-binding requests to socket servers listed in a properties
 * file, through one shared instance created when the class loads. The constructor loads the
 * properties. Each of the seven request methods then builds a key/value field map, encodes it once
 * with UserInfoEncoder, and tries the comma-separated server list in order, opening a fresh socket
 * per attempt, writing the bytes and decoding the reply with UserInfoDecoder. A reply whose result
 * field is 200 ends the loop, while a non-200 reply or any exception moves on to the next server.
 * Binding requests use the ip3/port3 lists and the lookup and password requests use ip2/port2.
 */
package com.cyvolio.niux.center.thirdclient;

import com.cyvolio.niux.center.thirdclient.weixin.BindInfo;
import com.cyvolio.niux.center.util.UserInfoDecoder;
import com.cyvolio.niux.center.util.UserInfoEncoder;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

/**
 * 封装userinfoserver的访问
 */
public class UserInfoClient{

	/**
	 * Created during class initialization, so the properties file is read once before any caller
	 * can get the instance. The constructor must not use the logger field declared below, which is
	 * still null while this initializer runs.
	 */
	private static UserInfoClient userClient = new UserInfoClient();
	
	private static Logger logger = Log.getLogger(UserInfoClient.class);
	
	public static UserInfoClient getInstance(){
		return userClient;
	}
	
	/**
	 * Filled only by the constructor and only read afterwards. If the file could not be loaded it
	 * stays empty, and each request method then throws a NullPointerException to its caller,
	 * because the ip/port lookup and trim sit before the retry loop's try block.
	 */
	private Properties config = new Properties();
	
	private UserInfoClient(){
		try {
			String env = EnvPropertyUtil.getEnv();
			String filePath = "";
			// With no environment name the file is read from the classpath root; otherwise it
			// comes from a folder named after the environment, e.g. env "test" gives
			// test/userClient.properties.
			if(StringUtils.isEmpty(env)){
				filePath = "userClient.properties";
			}
			else{
				filePath = env + "/"+"userClient.properties";
			}
			// getResourceAsStream returns null for a missing resource, which makes load throw. The
			// catch only prints the trace, so construction still succeeds with an empty
			// configuration.
			config.load(UserInfoClient.class.getClassLoader().getResourceAsStream(filePath));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取配置文件中配置的数据
	 * @param key
	 * @return
	 */
	public String getConfigValue(String key){
		// Properties loaded from a file holds string values, so the cast holds for those keys. An
		// absent key returns null rather than throwing.
		return (String)config.get(key);
	}

	/**
	 * 绑定接口，绑定微信的openid和迅雷的userid
	 * @param userid
	 * @param third_uid
	 * @return
	 */
	public BindInfo bind(String userid,String third_uid){
		Map<String,String> fieldMap=new HashMap<String,String>();
		fieldMap.put("request", "set_user_token");
		fieldMap.put("userno", userid);
		fieldMap.put("xl_type", "0");
		fieldMap.put("third_uid", third_uid);

		BindInfo result = new BindInfo();
		// 500 is what the caller gets when no server returns a reply with a parseable result, e.g.
		// every connection is refused. After such a reply the field holds that server's code
		// instead, so when no server answers 200 the caller sees the last reply's code.
		result.setResult(500);

		byte[] requestData=UserInfoEncoder.encode(fieldMap);
		// Hosts and ports are paired by index and split on commas without trimming each entry, so
		// "a,b" with "9000,9001" tries a:9000 then b:9001. A space after a comma in the port list
		// makes parseInt throw for that entry, and a shorter port list throws
		// ArrayIndexOutOfBoundsException. Both are caught inside the loop, so that host is
		// skipped.
		String[] ips = config.getProperty("ip3").trim().split(",");
		String[] ports = config.getProperty("port3").trim().split(",");
		
		int i = 0;
		boolean flag = false;
		String ip = "";
		int port = 0;
		// Makes at most one attempt per configured host and stops at the first 200 reply. An empty
		// ip3 value still splits into one empty entry, so the loop makes one attempt.
		while(i < ips.length && (!flag)){
			Socket socket = null;
			try{
				ip = ips[i];
				// i is incremented before the port is parsed, so a missing or non-numeric port
				// moves on to the next index on the next pass.
				i++;
				port = Integer.parseInt(ports[i - 1]);
				logger.info("\ufffd\ufffd " + i +"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd bind\ufffd\ufffduserName:" + userid + ",third_uid:"+third_uid+",ip:"+ip+",port:" + port);
				
				socket = new Socket(ip,port);
				// The 20-second timeout covers each blocking read of the reply, so a server that
				// accepts but stays silent raises SocketTimeoutException and the next host is
				// tried. The connect itself gets no timeout from this constructor form.
				socket.setSoTimeout(20000);
				socket.setSoTimeout(20000);

				OutputStream out = socket.getOutputStream();
				out.write(requestData);
				InputStream in = socket.getInputStream();
				BufferedInputStream bin = new BufferedInputStream(in);
				// The request bytes are written once per attempt and the reply is read back on the
				// same connection. Nothing carries over between attempts except the result object.
				Map<String,String> resultFieldMap = UserInfoDecoder.decode(bin);
				// A reply without a result field gives null here, and the trim call throws. The
				// catch handles this like a connection failure and leaves the previous result code
				// in place.
				result.setResult(Integer.parseInt(resultFieldMap.get("result").trim()));
				if(result.getResult() == 200){
					flag = true;
					logger.info("\ufffd\ufffd " + i +"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd bind\ufffd\ufffd\ufffd\u0279\ufffd\ufffd\ufffduserid:" + userid + ",third_uid:"+third_uid+",ip:"+ip+",port:" + port  + "result:" + result.getResult());
				}else{
					// On a non-200 reply the server's error text and sign are copied into the
					// result and the next host is tried. A later reply can overwrite these fields,
					// and if a later attempt throws, the earlier values stay.
					result.setErrorinfo(resultFieldMap.get("strerr"));
					result.setSign(resultFieldMap.get("sign"));
					logger.info("\ufffd\ufffd " + i +"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd bind\ufffd\ufffd\u02a7\ufffd\u0723\ufffduserid:" + userid + ",third_uid:"+third_uid+",ip:"+ip+",port:" + port  + "result:" + result.getResult());
				}
			}catch(Exception e){
				logger.info("\ufffd\ufffd " + i +"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd bind\ufffd\ufffd\ufffd\ucce3\ufffd\ufffduserid:" + userid + ",third_uid:"+third_uid+",ip:"+ip+",port:" + port  + "result:" + result.getResult(),e);
			}finally{
				// Closing the socket also closes the streams taken from it. Any error while
				// closing is swallowed so it cannot change the attempt's outcome.
				if(socket != null){
					try {
						socket.close();
					} catch (Exception e2) {
					}
				}
			}
		}
		return result;
	}

	/**
	 * 是否绑定信息，根据userid放入第一个参数或者根据thirduid放入第二个参数
	 * @param userid
	 * @param third_uid
	 * @return
	 */
	public BindInfo checkBind(String userid,String third_uid){
		Map<String,String> fieldMap=new HashMap<String,String>();
		fieldMap.put("request", "check_bind");
		// StringUtils.isEmpty treats null and "" alike, so either id can be omitted and the lookup
		// goes by user id, third-party id or both. Here the third-party id travels under the key
		// ID, not the third_uid key used by bind.
		if(!StringUtils.isEmpty(userid)){
			fieldMap.put("userno", userid);
		}
		if(!StringUtils.isEmpty(third_uid)){
			fieldMap.put("ID", third_uid);
		}

		BindInfo result = new BindInfo();
		result.setResult(500);

		byte[] requestData=UserInfoEncoder.encode(fieldMap);
		String[] ips = config.getProperty("ip3").trim().split(",");
		String[] ports = config.getProperty("port3").trim().split(",");
		int i = 0;
		boolean flag = false;
		String ip = "";
		int port = 0;
		while(i < ips.length && (!flag)){
			Socket socket = null;
			try{
				ip = ips[i];
				i++;
				port = Integer.parseInt(ports[i - 1]);
				logger.info("\ufffd\ufffd " + i +"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd checkBind\ufffd\ufffduserName:" + userid + ",third_uid:"+third_uid+",ip:"+ip+",port:" + port);
				
				socket = new Socket(ip,port);
				socket.setSoTimeout(20000);
				socket.setSoTimeout(20000);

				OutputStream out = socket.getOutputStream();
				out.write(requestData);
				InputStream in = socket.getInputStream();
				BufferedInputStream bin = new BufferedInputStream(in);
				Map<String,String> resultFieldMap = UserInfoDecoder.decode(bin);
				result.setResult(Integer.parseInt(resultFieldMap.get("result").trim()));
				if(result.getResult() == 200){
					flag = true;
					// Only a 200 reply carries the bound user id back, read from the userno field.
					// A non-200 reply leaves userid unset but still copies sign and strerr.
					result.setUserid(resultFieldMap.get("userno"));
					result.setSign(resultFieldMap.get("sign"));
					logger.info("\ufffd\ufffd " + i +"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd checkBind\ufffd\ufffd\ufffd\u0279\ufffd\ufffd\ufffduserid:" + userid + ",third_uid:"+third_uid+",ip:"+ip+",port:" + port  + "result:" + result.getResult());
				}else{
					result.setSign(resultFieldMap.get("sign"));
					result.setErrorinfo(resultFieldMap.get("strerr"));
					logger.info("\ufffd\ufffd " + i +"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd checkBind\ufffd\ufffd\u02a7\ufffd\u0723\ufffduserid:" + userid + ",third_uid:"+third_uid+",ip:"+ip+",port:" + port  + "result:" + result.getResult());
				}
			}catch(Exception e){
				logger.info("\ufffd\ufffd " + i +"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd checkBind\ufffd\ufffd\ufffd\ucce3\ufffd\ufffduserid:" + userid + ",third_uid:"+third_uid+",ip:"+ip+",port:" + port  + "result:" + result.getResult(),e);
			}finally{
				if(socket != null){
					try {
						socket.close();
					} catch (Exception e2) {
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * 微信解绑接口
	 * @param third_uid
	 * @return
	 */
	public BindInfo unBind(String third_uid){
		Map<String,String> fieldMap=new HashMap<String,String>();
		fieldMap.put("request", "release_bind");
		// Releases a binding identified by the third-party id alone, sent under the thirdid key.
		fieldMap.put("thirdid", third_uid);

		BindInfo result = new BindInfo();
		result.setResult(500);

		byte[] requestData=UserInfoEncoder.encode(fieldMap);
		String[] ips = config.getProperty("ip3").trim().split(",");
		String[] ports = config.getProperty("port3").trim().split(",");
		int i = 0;
		boolean flag = false;
		String ip = "";
		int port = 0;
		while(i < ips.length && (!flag)){
			Socket socket = null;
			try{
				ip = ips[i];
				i++;
				port = Integer.parseInt(ports[i - 1]);
                logger.info("\ufffd\ufffd " + i + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd unBind\ufffd\ufffduserid:" + "" + ",third_uid:" + third_uid + ",ip:" + ip + ",port:" + port);

				socket = new Socket(ip,port);
				socket.setSoTimeout(20000);
				socket.setSoTimeout(20000);

				OutputStream out = socket.getOutputStream();
				out.write(requestData);
				InputStream in = socket.getInputStream();
				BufferedInputStream bin = new BufferedInputStream(in);
				Map<String,String> resultFieldMap = UserInfoDecoder.decode(bin);
				result.setResult(Integer.parseInt(resultFieldMap.get("result").trim()));
				if(result.getResult() == 200){
					flag = true;
                    logger.info("\ufffd\ufffd " + i + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd unBind\ufffd\ufffd\ufffd\u0279\ufffd\ufffd\ufffduserid:" + "" + ",third_uid:" + third_uid + ",ip:" + ip + ",port:" + port + "result:" + result.getResult());
				}else{
					// Only the error text is kept on failure. This method and unBind2 never set
					// sign, unlike bind and checkBind.
					result.setErrorinfo(resultFieldMap.get("strerr"));
                    logger.info("\ufffd\ufffd " + i + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd unBind\ufffd\ufffd\u02a7\ufffd\u0723\ufffduserid:" + "" + ",third_uid:" + third_uid + ",ip:" + ip + ",port:" + port + "result:" + result.getResult() + ",strerr:" + result.getErrorinfo());
				}
			}catch(Exception e){
                logger.info("\ufffd\ufffd " + i + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd unBind\ufffd\ufffd\ufffd\ucce3\ufffd\ufffduserid:" + "" + ",third_uid:" + third_uid + ",ip:" + ip + ",port:" + port + "result:" + result.getResult(), e);
			}finally{
				if(socket != null){
					try {
						socket.close();
					} catch (Exception e2) {

					}
				}
			}
		}
		return result;
	}

	/**
	 * 微信解绑接口2
	 * @param userid
	 * @return
	 */
	public BindInfo unBind2(String userid){
		Map<String,String> fieldMap=new HashMap<String,String>();
		// Sends the user id under userno with a different request name. Apart from these fields
		// and the log text, the method follows unBind step for step.
		fieldMap.put("request", "release_bind_2");
		fieldMap.put("userno", userid);

		BindInfo result = new BindInfo();
		result.setResult(500);

		byte[] requestData=UserInfoEncoder.encode(fieldMap);
		String[] ips = config.getProperty("ip3").trim().split(",");
		String[] ports = config.getProperty("port3").trim().split(",");
		int i = 0;
		boolean flag = false;
		String ip = "";
		int port = 0;
		while(i < ips.length && (!flag)){
			Socket socket = null;
			try{
				ip = ips[i];
				i++;
				port = Integer.parseInt(ports[i - 1]);
                logger.info("\ufffd\ufffd " + i + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd unBind\ufffd\ufffduserid:" + "" + ",userid:" + userid + ",ip:" + ip + ",port:" + port);

				socket = new Socket(ip,port);
				socket.setSoTimeout(20000);
				socket.setSoTimeout(20000);

				OutputStream out = socket.getOutputStream();
				out.write(requestData);
				InputStream in = socket.getInputStream();
				BufferedInputStream bin = new BufferedInputStream(in);
				Map<String,String> resultFieldMap = UserInfoDecoder.decode(bin);
				result.setResult(Integer.parseInt(resultFieldMap.get("result").trim()));
				if(result.getResult() == 200){
					flag = true;
                    logger.info("\ufffd\ufffd " + i + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd unBind\ufffd\ufffd\ufffd\u0279\ufffd\ufffd\ufffduserid:" + "" + ",userid:" + userid + ",ip:" + ip + ",port:" + port + "result:" + result.getResult());
				}else{
					result.setErrorinfo(resultFieldMap.get("strerr"));
                    logger.info("\ufffd\ufffd " + i + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd unBind\ufffd\ufffd\u02a7\ufffd\u0723\ufffduserid:" + "" + ",userid:" + userid + ",ip:" + ip + ",port:" + port + "result:" + result.getResult() + ",strerr:" + result.getErrorinfo());
				}
			}catch(Exception e){
                logger.info("\ufffd\ufffd " + i + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd unBind\ufffd\ufffd\ufffd\ucce3\ufffd\ufffduserid:" + "" + ",userid:" + userid + ",ip:" + ip + ",port:" + port + "result:" + result.getResult(), e);
			}finally{
				if(socket != null){
					try {
						socket.close();
					} catch (Exception e2) {

					}
				}
			}
		}
		return result;
	}

	/**
	 * 根据userid获取userid、digitaccount、昵称和等级
	 * @param userid
	 * @return
	 */
	public BindInfo getLoginUserInfoByUserId(String userid){
		Map<String,String> fieldMap=new HashMap<String,String>();
		fieldMap.put("request", "getuserinfo");
		fieldMap.put("userid", userid);
		fieldMap.put("usertype", "2");
		// The empty-valued fields are sent alongside the lookup id and usertype. After a 200
		// reply, the values named usernewno, nickname and level are read back from the reply.
		fieldMap.put("usernewno", "");
		fieldMap.put("usrname", "");
		fieldMap.put("md5psw", "");
		fieldMap.put("nickname", "");
        fieldMap.put("level", "");

		BindInfo userinfo = new BindInfo();
		userinfo.setResult(500);

		byte[] requestData=UserInfoEncoder.encode(fieldMap);
		String[] ips = config.getProperty("ip2").trim().split(",");
		String[] ports = config.getProperty("port2").trim().split(",");
		int i = 0;
		// Here flag means "keep trying", the reverse of the binding methods: it starts true, and a
		// 200 reply sets it false to end the loop.
		boolean flag = true;
		String ip = "";
		int port = 0;
		while(i < ips.length && (flag)){
			Socket socket = null;
			try{
				ip = ips[i];
				i++;
				port = Integer.parseInt(ports[i - 1]);
				logger.info("第 " + i +"次请求 getuserinfo，userid:" + userid + ",ip:"+ip+",port:" + port);
				
				socket = new Socket(ip,port);
				socket.setSoTimeout(20000);

				OutputStream out = socket.getOutputStream();
				out.write(requestData);
				InputStream in = socket.getInputStream();
				BufferedInputStream bin = new BufferedInputStream(in);
				Map<String,String> resultFieldMap = UserInfoDecoder.decode(bin);
				userinfo.setResult(Integer.parseInt(resultFieldMap.get("result").trim()));
				if(userinfo.getResult() == 200){
					flag = false;
					logger.info("第 " + i +"次请求 getusrinfor，成功，userid:" + userid + ",ip:"+ip+",port:" + port  + "result:" + userinfo.getResult());
					// The user id is taken from the reply's userno field rather than echoed from
					// the argument, and usernewno is stored as the digit account.
					userinfo.setUserid(resultFieldMap.get("userno"));
					userinfo.setDigitaccount(resultFieldMap.get("usernewno"));
					userinfo.setNickName(resultFieldMap.get("nickname"));
					userinfo.setLevel(resultFieldMap.get("level"));					
				}else{
					logger.info("第 " + i +"次请求 getusrinfor，失败，userid:" + userid + ",ip:"+ip+",port:" + port  + "result:" + userinfo.getResult());
				}
			}catch(Exception e){
				logger.info("第 " + i +"次请求 getusrinfor，异常，userid:" + userid + ",ip:"+ip+",port:" + port  + "result:" + userinfo.getResult(),e);
			}finally{
				if(socket != null){
					try {
						socket.close();
					} catch (Exception e2) {
					}
				}
			}
		}
		return userinfo;
	}
	
	/**
	 * 根据userName获取userid
	 * @param loginName
	 * @return
	 */
	public BindInfo getUserInfo(String loginName){
		Map<String,String> fieldMap=new HashMap<String,String>();
		// The start time is taken once before any attempt, so the cost logged on each attempt is
		// the total elapsed so far. For example, if the first host times out after 20000 ms, the
		// second attempt logs at least that much.
		long start=System.currentTimeMillis();
		fieldMap.put("request", "getuserinfo");
		fieldMap.put("userid", loginName);		
		fieldMap.put("usertype", "-1");
		fieldMap.put("usernewno", "");
		fieldMap.put("usrname", "");
		fieldMap.put("md5psw", "");
		fieldMap.put("sex", "");


		BindInfo userinfo = new BindInfo();
		userinfo.setResult(500);

		byte[] requestData=UserInfoEncoder.encode(fieldMap);
		String[] ips = config.getProperty("ip2").trim().split(",");
		String[] ports = config.getProperty("port2").trim().split(",");
		int i = 0;
		boolean flag = true;
		String ip = "";
		int port = 0;
		while(i < ips.length && (flag)){
			Socket socket = null;
			try{
				ip = ips[i];
				i++;
				port = Integer.parseInt(ports[i - 1]);
				logger.info("第 " + i +"次请求 getuserinfo，userName:" + loginName + ",ip:"+ip+",port:" + port);
				
				socket = new Socket(ip,port);
				socket.setSoTimeout(20000);

				OutputStream out = socket.getOutputStream();
				out.write(requestData);
				InputStream in = socket.getInputStream();
				BufferedInputStream bin = new BufferedInputStream(in);
				Map<String,String> resultFieldMap = UserInfoDecoder.decode(bin);
				userinfo.setResult(Integer.parseInt(resultFieldMap.get("result")));
				if(userinfo.getResult() == 200){
					flag = false;
					logger.info("第 " + i +"次请求 getuserinfo，成功，userName:" + loginName + ",ip:"+ip+",port:" + port  + "result:" + userinfo.getResult()+",cost:"+(System.currentTimeMillis()-start));
					// Only the user id is copied from a successful reply, even though the request
					// also lists usernewno, usrname, md5psw and sex.
					userinfo.setUserid(resultFieldMap.get("userno"));
				}else{
					logger.info("第 " + i +"次请求 getuserinfo，失败，userName:" + loginName + ",ip:"+ip+",port:" + port  + "result:" + userinfo.getResult()+",cost:"+(System.currentTimeMillis()-start));
				}
			}catch(Exception e){
				logger.info("第 " + i +"次请求 getuserinfo，异常，userid:" + loginName + ",ip:"+ip+",port:" + port  + "result:" + userinfo.getResult()+",cost:"+(System.currentTimeMillis()-start),e);
			}finally{
				if(socket != null){
					try {
						socket.close();
					} catch (Exception e2) {
					}
				}
			}
		}
		return userinfo;
	}
	
	/**
	 * 对用户密码进行校验
	 * @param userName
	 * @param md5psw
	 * @return
	 */
	public boolean checkpass(String userName,String md5psw){
		boolean result = false;
		Map<String,String> fieldMap = new HashMap<String,String>();
		fieldMap.put("request", "checkpass");
		fieldMap.put("userid", userName);
		fieldMap.put("usertype", "-1");
		// The password digest is sent exactly as the caller passed it; no hashing happens in this
		// method.
		fieldMap.put("md5psw", md5psw);
		
		// code keeps the last parsed result for logging only. The caller sees true for a 200 reply
		// and false otherwise, including when every host throws.
		int code = 500;
		byte[] requestData = UserInfoEncoder.encode(fieldMap);
		String[] ips = config.getProperty("ip2").trim().split(",");
		String[] ports = config.getProperty("port2").trim().split(",");
		int i = 0;
		String ip = "";
		int port = 0;
		// result doubles as the loop's stop condition, so the first 200 reply ends the retries.
		while(i < ips.length && (!result) ){
			Socket socket = null;
			try{
				ip = ips[i];
				i++;
				port = Integer.parseInt(ports[i - 1]);
				logger.info("\ufffd\ufffd " + i +"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd checkpass\ufffd\ufffduserName:" + userName + ",ip:"+ip+",port:" + port);
				
				socket = new Socket(ip,port);
				socket.setSoTimeout(20000);
				socket.setSoTimeout(20000);

				OutputStream out  = socket.getOutputStream();
				out.write(requestData);
				InputStream in = socket.getInputStream();
				BufferedInputStream bin = new BufferedInputStream(in);
				Map<String,String> resultFieldMap = UserInfoDecoder.decode(bin);
				code = Integer.parseInt(resultFieldMap.get("result").trim());
				if( code == 200){
					result = true;
					logger.info("\ufffd\ufffd " + i +"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd checkpass\ufffd\ufffd\ufffd\u0279\ufffd\ufffd\ufffduserName:" + userName + ",ip:"+ip+",port:" + port  + "result:" + code);
				}else{
					logger.info("\ufffd\ufffd " + i +"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd checkpass\ufffd\ufffd\u02a7\ufffd\u0723\ufffduserName:" + userName + ",ip:"+ip+",port:" + port  + "result:" + code);
				}
			}catch(Exception e){
				logger.info("\ufffd\ufffd " + i +"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd checkpass\ufffd\ufffd\ufffd\ucce3\ufffd\ufffduserid:" + userName + ",ip:"+ip+",port:" + port  + "result:" + code,e);
			}finally{
				if(socket != null){
					try {
						socket.close();
					} catch (Exception e2) {
					}
				}
			}
		}
		return result; 
	}
	
	public static void main(String[] args) throws Exception {
		// Builds a second instance directly, which reads the properties file again but is separate
		// from the singleton used by the calls below.
		new UserInfoClient();

		String md5psw = "11";

        String third_uid = "ojZwIj5g1A1gwGy5e2ChEUtQMxOg";
        String userid = "123540516";

        // Looks up the binding by user id alone, then again with both ids. The second result
        // replaces the first, and neither is printed.
        BindInfo isbinded = UserInfoClient.getInstance().checkBind(userid, null);

        isbinded = UserInfoClient.getInstance().checkBind(userid, third_uid);
	}

}
