/*
 * Holds one user's profile as string fields that start empty. setUserInfo fills the fields from a
 * tab-separated list of name:value pairs, and toString writes the declared fields back out in the
 * same name:value tab form using reflection. The getters and setters read and write the fields
 * directly with no checks, so a setter can store null. cptDegree is a static helper that maps a
 * numeric account string to a level from 1 to 48 and uses no instance state. Parsing sets only the
 * fields whose key and value are both non-blank, so fields not named keep their earlier values.
 */
package com.cyvolio.server.usercentre.vo;

import com.cyvolio.server.register.proxy.XLUsrInfo;

import java.lang.reflect.Field;

public class UserInfoDetail extends XLUsrInfo {

	/**
	 * Status code kept apart from the profile strings. It defaults to 0 and setUserInfo never
	 * fills it, so it changes only through setRetcode.
	 */
	private int retcode;

	/**
	 * Each profile string starts as "" rather than null, so a fresh object returns "" from its
	 * getters. setUserInfo keeps this, because it skips blank values instead of storing them.
	 */
	protected String username = "";
	/**
	 * The accessors neither trim nor validate; only setUserInfo trims what it stores.
	 */
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getUsernewno() {
		return usernewno;
	}
	public void setUsernewno(String usernewno) {
		this.usernewno = usernewno;
	}
	public String getPasswd() {
		return passwd;
	}
	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}
	public String getBirthday() {
		return birthday;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public String getDltype() {
		return dltype;
	}
	public void setDltype(String dltype) {
		this.dltype = dltype;
	}
	public String getIdcardno() {
		return idcardno;
	}
	public void setIdcardno(String idcardno) {
		this.idcardno = idcardno;
	}
	public String getMail() {
		return mail;
	}
	public void setMail(String mail) {
		this.mail = mail;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getMsn() {
		return msn;
	}
	public void setMsn(String msn) {
		this.msn = msn;
	}
	public String getTruename() {
		return truename;
	}
	public void setTruename(String truename) {
		this.truename = truename;
	}
	public String getNick() {
		return nick;
	}
	public void setNick(String nick) {
		this.nick = nick;
	}
	public String getAnswer() {
		return answer;
	}
	public void setAnswer(String answer) {
		this.answer = answer;
	}
	public String getQuestion() {
		return question;
	}
	public void setQuestion(String question) {
		this.question = question;
	}
	public String getProvince() {
		return province;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public String getQq() {
		return qq;
	}
	public void setQq(String qq) {
		this.qq = qq;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getTelphone() {
		return telphone;
	}
	public void setTelphone(String telphone) {
		this.telphone = telphone;
	}
	public String getZipcode() {
		return zipcode;
	}
	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}
	public String getNo() {
		return no;
	}
	public void setNo(String no) {
		this.no = no;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public String getOrder() {
		return order;
	}
	public void setOrder(String order) {
		this.order = order;
	}
	public String getOnline() {
		return online;
	}
	public void setOnline(String online) {
		this.online = online;
	}
	public String getFilenum() {
		return filenum;
	}
	public void setFilenum(String filenum) {
		this.filenum = filenum;
	}
	public String getBytes() {
		return bytes;
	}
	public void setBytes(String bytes) {
		this.bytes = bytes;
	}
	public String getSavetime() {
		return savetime;
	}
	public void setSavetime(String savetime) {
		this.savetime = savetime;
	}
	public String getDieconnect() {
		return dieconnect;
	}
	public void setDieconnect(String dieconnect) {
		this.dieconnect = dieconnect;
	}
	public String getSexorder() {
		return sexorder;
	}
	public void setSexorder(String sexorder) {
		this.sexorder = sexorder;
	}
	public String getResource() {
		return resource;
	}
	public void setResource(String resource) {
		this.resource = resource;
	}
	public String getLastvisit() {
		return lastvisit;
	}
	public void setLastvisit(String lastvisit) {
		this.lastvisit = lastvisit;
	}
	public String getIsfillinfor() {
		return isfillinfor;
	}
	public void setIsfillinfor(String isfillinfor) {
		this.isfillinfor = isfillinfor;
	}
	public String getRegisterdate() {
		return registerdate;
	}
	public void setRegisterdate(String registerdate) {
		this.registerdate = registerdate;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	/**
	 * strerr is filled by setUserInfo from the key strerror, not from a key matching the field
	 * name.
	 */
	public String getStrerr() {
		return strerr;
	}
	public void setStrerr(String strerr) {
		this.strerr = strerr;
	}
	/**
	 * The degree is an int that defaults to 0. setUserInfo never sets it; only setXldegree changes
	 * it.
	 */
	public int getXldegree() {
		return xldegree;
	}
	public void setXldegree(int xldegree) {
		this.xldegree = xldegree;
	}
	public String getRegistertype() {
		return registertype;
	}
	public void setRegistertype(String registertype) {
		this.registertype = registertype;
	}
	protected String usernewno = "";

	protected String passwd = "";

	protected String birthday = "";

	protected String city = "";

	protected String country = "";

	protected String dltype = "";

	protected String idcardno = "";

	protected String mail = "";

	protected String mobile = "";

	protected String msn = "";

	protected String truename = "";

	protected String nick = "";

	protected String answer = "";

	protected String question = "";

	protected String province = "";

	protected String qq = "";

	protected String sex = "";

	protected String telphone = "";

	protected String zipcode = "";

	protected String no = "";

	protected String account = "";

	protected String order = "";

	protected String online = "";

	protected String filenum = "";

	protected String bytes = "";

	protected String savetime = "";

	protected String dieconnect = "";

	protected String sexorder = "";

	protected String resource = "";

	protected String lastvisit = "";

	protected String isfillinfor = "";

	protected String registerdate = "";

	protected String address = "";
	
	protected String strerr = "";
	
	/**
	 * Unlike the string fields, this has no parsed key, so it keeps whatever setXldegree last
	 * stored.
	 */
	protected int xldegree;
	protected String registertype = "";

	public int getRetcode() {
		return retcode;
	}

	public void setRetcode(int retcode) {
		this.retcode = retcode;
	}

	/**
	 * The game user id is private, starts as "", and is set only through setGameuserid, never by
	 * setUserInfo.
	 */
	private String gameuserid = "";

	public String getGameuserid() {
		return this.gameuserid;
	}

	public void setGameuserid(String gameuserid) {
		this.gameuserid = gameuserid;
	}
	
	/**
	 * Merges pairs into the current values rather than resetting the object first. A key missing
	 * from data leaves its field untouched.
	 */
	public void setUserInfo(String data) {
		// Trimming first stops a leading tab from producing an empty first token. A null data
		// throws NullPointerException at this call.
		data = data.trim();
		String strs[] = data.split("\t");

		for (int i = 0; i < strs.length; ++i) {
			// The token is split at the first colon only, so a value may itself contain colons:
			// "lastvisit:12:30" gives name lastvisit and value 12:30. The check pos > 0 drops
			// tokens that have no colon or nothing before it.
			int pos = strs[i].indexOf(":");
			if (pos > 0) {
				String name = strs[i].substring(0, pos);
				String value = strs[i].substring(pos + 1);

				if ((name == null) || (name.trim().equals(""))) {
					continue;
				}
				
				// A blank value is skipped, so a key sent with no value leaves its field as it was
				// instead of clearing it.
				if ((value == null) || (value.trim().equals(""))) {
					continue;
				}

				name = name.trim();
				value = value.trim();

				// Keys match case-insensitively after trimming: "Nick: Bob " sets nick to "Bob".
				// Unknown keys are ignored, and when a key repeats, the last value wins.
				if (name.equalsIgnoreCase("username")) {
					setUsername(value);
				} else if (name.equalsIgnoreCase("usernewno")) {
					setUsernewno(value);
				} else if (name.equalsIgnoreCase("Birthday")) {
					setBirthday(value);
				} else if (name.equalsIgnoreCase("city")) {
					setCity(value);
				} else if (name.equalsIgnoreCase("country")) {
					setCountry(value);
				} else if (name.equalsIgnoreCase("dltype")) {
					setDltype(value);
				} else if (name.equalsIgnoreCase("idcardno")) {
					setIdcardno(value);
				} else if (name.equalsIgnoreCase("mail")) {
					setMail(value);
				} else if (name.equalsIgnoreCase("mobile")) {
					setMobile(value);
				} else if (name.equalsIgnoreCase("msn")) {
					setMsn(value);
				} else if (name.equalsIgnoreCase("truename")) {
					setTruename(value);
				} else if (name.equalsIgnoreCase("nick")) {
					setNick(value);
				} else if (name.equalsIgnoreCase("answer")) {
					setAnswer(value);
				} else if (name.equalsIgnoreCase("question")) {
					setQuestion(value);
				} else if (name.equalsIgnoreCase("province")) {
					setProvince(value);
				} else if (name.equalsIgnoreCase("qq")) {
					setQq(value);
				} else if (name.equalsIgnoreCase("sex")) {
					setSex(value);
				} else if (name.equalsIgnoreCase("telphone")) {
					setTelphone(value);
				} else if (name.equalsIgnoreCase("zipcode")) {
					setZipcode(value);
				} else if (name.equalsIgnoreCase("no")) {
					setNo(value);
				} else if (name.equalsIgnoreCase("account")) {
					setAccount(value);
				} else if (name.equalsIgnoreCase("order")) {
					setOrder(value);
				} else if (name.equalsIgnoreCase("online")) {
					setOnline(value);
				} else if (name.equalsIgnoreCase("filenum")) {
					setFilenum(value);
				} else if (name.equalsIgnoreCase("bytes")) {
					setBytes(value);
				} else if (name.equalsIgnoreCase("savetime")) {
					setSavetime(value);
				} else if (name.equalsIgnoreCase("dieconnect")) {
					setDieconnect(value);
				} else if (name.equalsIgnoreCase("sexorder")) {
					setSexorder(value);
				} else if (name.equalsIgnoreCase("resource")) {
					setResource(value);
				} else if (name.equalsIgnoreCase("lastvisit")) {
					setLastvisit(value);
				} else if (name.equalsIgnoreCase("isfillinfor")) {
					setIsfillinfor(value);
				} else if (name.equalsIgnoreCase("registerdate")) {
					setRegisterdate(value);
				} else if (name.equalsIgnoreCase("passwd")) {
					setPasswd(value);
				} else if (name.equalsIgnoreCase("address")) {
					setAddress(value);
				}else if (name.equalsIgnoreCase("strerror")) {
					setStrerr(value);
				}else if (name.equalsIgnoreCase("registertype")) {
					setRegistertype(value);
				}
			}
		}
	}

	/**
	 * 根据THUNDER码计算用户等级
	 */
	public static int cptDegree(String account) {
		// parseInt throws NumberFormatException for null, blank or non-numeric input and for
		// values outside the int range, so callers must pass a decimal integer string.
		int act = Integer.parseInt(account);
		// Each band is 100 wider than the one before. Level 2 covers 500 to 899 (400 wide), level
		// 3 covers 900 to 1399 (500 wide), and level 47 covers 117500 to 122399 (4900 wide). Every
		// value under 500, negatives included, gives level 1. For example, 1000 is below 1400 but
		// not below 900, so it returns 3.
		if (act < 200) {
			return 1;
		} else if (act < 500) {
			return 1;
		} else if (act < 900) {
			return 2;
		} else if (act < 1400) {
			return 3;
		} else if (act < 2000) {
			return 4;
		} else if (act < 2700) {
			return 5;
		} else if (act < 3500) {
			return 6;
		} else if (act < 4400) {
			return 7;
		} else if (act < 5400) {
			return 8;
		} else if (act < 6500) {
			return 9;
		} else if (act < 7700) {
			return 10;
		} else if (act < 9000) {
			return 11;
		} else if (act < 10400) {
			return 12;
		} else if (act < 11900) {
			return 13;
		} else if (act < 13500) {
			return 14;
		} else if (act < 15200) {
			return 15;
		} else if (act < 17000) {
			return 16;
		} else if (act < 18900) {
			return 17;
		} else if (act < 20900) {
			return 18;
		} else if (act < 23000) {
			return 19;
		} else if (act < 25200) {
			return 20;
		} else if (act < 27500) {
			return 21;
		} else if (act < 29900) {
			return 22;
		} else if (act < 32400) {
			return 23;
		} else if (act < 35000) {
			return 24;
		} else if (act < 37700) {
			return 25;
		} else if (act < 40500) {
			return 26;
		} else if (act < 43400) {
			return 27;
		} else if (act < 46400) {
			return 28;
		} else if (act < 49500) {
			return 29;
		} else if (act < 52700) {
			return 30;
		} else if (act < 56000) {
			return 31;
		} else if (act < 59400) {
			return 32;
		} else if (act < 62900) {
			return 33;
		} else if (act < 66500) {
			return 34;
		} else if (act < 70200) {
			return 35;
		} else if (act < 74000) {
			return 36;
		} else if (act < 77900) {
			return 37;
		} else if (act < 81900) {
			return 38;
		} else if (act < 86000) {
			return 39;
		} else if (act < 90200) {
			return 40;
		} else if (act < 94500) {
			return 41;
		} else if (act < 98900) {
			return 42;
		} else if (act < 103400) {
			return 43;
		} else if (act < 108000) {
			return 44;
		} else if (act < 112700) {
			return 45;
		} else if (act < 117500) {
			return 46;
		} else if (act < 122400) {
			return 47;
		} else {
			return 48;
		}
	}

	
	public String toString() {
		// getDeclaredFields returns only the fields declared on the runtime class, not inherited
		// ones, and reflection does not promise any order.
		Field[] fields = this.getClass().getDeclaredFields();
		StringBuilder str = new StringBuilder();
		// Each field is written as name, colon, value and a tab, the same shape setUserInfo reads.
		// A null value prints as null.
		for (Field field : fields) {
			try {
				if (field.getDeclaringClass() == byte.class
						|| field.getDeclaringClass() == Byte.class) {
					str.append(field.getName()).append(":").append(
							field.getByte(this)).append("\t");
				} else {
					str.append(field.getName()).append(":").append(
							field.get(this)).append("\t");
				}
			} catch (IllegalArgumentException e) {
				// If a read fails, the name and colon are already in the buffer, so that entry
				// appears without a value or tab. The trace goes to standard error, and the loop
				// goes on to the next field.
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}

		}
		// The result ends with a tab whenever at least one field was written, and it is empty if
		// the class declares no fields.
		return str.toString();
	}

}
