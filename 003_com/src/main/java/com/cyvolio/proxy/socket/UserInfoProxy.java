/*
 * Client for a user-center service. Every method builds one request record and hands it, with a
 * newly created response, to XLCbinRecordCodec.send using the configured userinfo host, port and
 * timeout. It then returns that response. The three getuserinfo_* methods share the request type
 * Req_getuserinfo, told apart by a GetuserinfoType value, and each has its own response class.
 * setuserinfo and registeruser first turn their varargs into a map of optional fields. Calls share
 * no state beyond the injected settings.
 */
package com.cyvolio.proxy.socket;

import com.cyvolio.proxy.socket.bin.req.Req_bind;
import com.cyvolio.proxy.socket.bin.req.Req_changepass;
import com.cyvolio.proxy.socket.bin.req.Req_getuserinfo;
import com.cyvolio.proxy.socket.bin.req.Req_id2name;
import com.cyvolio.proxy.socket.bin.req.Req_name2id;
import com.cyvolio.proxy.socket.bin.req.Req_registeruser;
import com.cyvolio.proxy.socket.bin.req.Req_setuserinfo;
import com.cyvolio.proxy.socket.bin.resp.Resp_getuserinfo_base;
import com.cyvolio.proxy.socket.bin.resp.Resp_getuserinfo_score;
import com.cyvolio.proxy.socket.bin.resp.Resp_getuserinfo_sec;
import com.cyvolio.proxy.socket.bin.resp.Resp_id2name;
import com.cyvolio.proxy.socket.bin.resp.Resp_name2id;
import com.cyvolio.proxy.socket.bin.resp.Resp_registeruser;
import com.cyvolio.proxy.socket.bin.resp.Resp_set;
import com.cyvolio.niux.common.account.cbin.XLCbinRecordCodec;
import com.cyvolio.spring.Config;
import com.cyvolio.util.MapUtil;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class UserInfoProxy {
	@Config("userinfo.host")
	private String host;
	@Config("userinfo.port")
	private int port;
	@Config("userinfo.timeout")
	private int timeout;

	/**
	 * @Description 用于查询用户中心一些基础信息
	 */
	public Resp_getuserinfo_base getuserinfo_base(String userid, byte usertype) {
		Resp_getuserinfo_base resp = new Resp_getuserinfo_base();
		// The GetuserinfoType argument is the only difference in the request between this method
		// and the score and sec variants below; the response class that decodes the reply differs
		// as well.
		XLCbinRecordCodec.send(host, port, timeout, new Req_getuserinfo(userid, usertype, Req_getuserinfo.GetuserinfoType.getuserinfo_base), resp);
		return resp;
	}

	/**
	 * @Description 查询用户积分信息
	 */
	public Resp_getuserinfo_score getuserinfo_score(String userid, byte usertype) {
		Resp_getuserinfo_score resp = new Resp_getuserinfo_score();
		// Same request type as getuserinfo_base, selected for score data by getuserinfo_score.
		XLCbinRecordCodec.send(host, port, timeout, new Req_getuserinfo(userid, usertype, Req_getuserinfo.GetuserinfoType.getuserinfo_score), resp);
		return resp;
	}
	/**
	 * @Description 查询用户安全信息
	 */
	public Resp_getuserinfo_sec getuserinfo_sec(String userid, byte usertype) {
		Resp_getuserinfo_sec resp = new Resp_getuserinfo_sec();
		// Same request type again, selected by getuserinfo_sec and decoded by
		// Resp_getuserinfo_sec.
		XLCbinRecordCodec.send(host, port, timeout, new Req_getuserinfo(userid, usertype, Req_getuserinfo.GetuserinfoType.getuserinfo_sec), resp);
		return resp;
	}

	/**
	 * @Description 此接口用于通过第三方帐号查询本地帐号信息(用户中心id)
	 */
	public Resp_name2id name2id(String userid, byte usertype) {
		Resp_name2id resp = new Resp_name2id();
		// usertype is sent along with userid unchanged; the reply lands in resp.
		XLCbinRecordCodec.send(host, port, timeout, new Req_name2id(userid,usertype), resp);
		return resp;
	}

	/**
	 * @Description 通过用户id查询指定类型的帐号名
	 */
	public Resp_id2name id2name(String userid, byte usertype, byte nametype) {
		Resp_id2name resp = new Resp_id2name();
		// nametype is passed through as given and selects which kind of account name the server
		// should return.
		XLCbinRecordCodec.send(host, port, timeout, new Req_id2name(userid,usertype,nametype), resp);
		return resp;
	}

	/**
	 * @Description 设置用户信息，fieldAndValue为字段名与值交替排列，少于2个时不发送请求
	 */
	public Resp_set setuserinfo(String userid, byte usertype,Object ...fieldAndValue) {
		Resp_set resp = new Resp_set();
		// With fewer than two arguments no field/value pair can be formed. An empty Resp_set comes
		// back with no request sent, holding whatever its constructor sets.
		if(fieldAndValue.length<2){
			return resp;
		}
		// MapUtil.buildMap pairs the arguments in order as key, then value. For example,
		// ("nickname","x","sex",1) gives {nickname=x, sex=1}, and the keys are used as String map
		// keys.
		final Map<String, Object> optionMap = MapUtil.buildMap(new HashMap<String, Object>(), fieldAndValue);
		XLCbinRecordCodec.send(host, port, timeout, new Req_setuserinfo(userid,usertype,optionMap),resp);
		return resp;
	}

	/**
	 * @Description 用于修改帐号密码
	 */
	public Resp_set changepass(String userid, byte usertype, String useroldpass,String usernewpass) {
		Resp_set resp = new Resp_set();
		// Both passwords are forwarded exactly as given; this method does no hashing or checks.
		XLCbinRecordCodec.send(host, port, timeout, new Req_changepass(userid,usertype,useroldpass,usernewpass), resp);
		return resp;
	}

	/**
	 * @Description 此接口用于绑定第三方帐号
	 */
	public Resp_set bind(String userid, byte usertype, String name,byte nametype) {
		Resp_set resp = new Resp_set();
		// The name and nametype of the account being bound go straight into Req_bind; the outcome
		// is read from the returned Resp_set.
		XLCbinRecordCodec.send(host, port, timeout, new Req_bind(userid,usertype,name,nametype), resp);
		return resp;
	}

	/**
	 * @Description 注册用户，fieldAndValue为字段名与值交替排列的附加信息，少于2个时不发送请求
	 */
	public Resp_registeruser registeruser(String userid, byte usertype, String md5psw,Object ...fieldAndValue) {
		Resp_registeruser resp = new Resp_registeruser();
		// The minimum applies to the optional extra fields. A registration that has only userid,
		// usertype and md5psw is therefore not sent, and the method returns an empty
		// Resp_registeruser.
		if(fieldAndValue.length<2){
			return resp;
		}
		final Map<String, Object> optionMap = MapUtil.buildMap(new HashMap<String, Object>(), fieldAndValue);
		// md5psw is forwarded unchanged, and the extra fields travel as the map built just above.
		XLCbinRecordCodec.send(host, port, timeout, new Req_registeruser(userid,usertype,md5psw,optionMap),resp);
		return resp;
	}
}
