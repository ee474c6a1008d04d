/*
 * Holds one row of a game user's base information. The row is filled either from a registration
 * Userinfo record or field by field through setters. The constructor copies and trims the source
 * values. It keeps the empty-string defaults when optional text is empty, and stores the current
 * time when a login time string cannot be parsed. toString and setGameUserInfo write and read a
 * tab-separated name:value text form by reflection over the declared fields. getTableIdx maps the
 * platform internal number to a table index from 0 to 499.
 */
package com.cyvolio.server.usercentre.vo;

import com.cyvolio.common.tool.DateUtils;
import com.cyvolio.server.register.vo.Userinfo;
import com.cyvolio.server.usercentre.exception.DbTableIndexOutOfBoundsException;
import com.cyvolio.util.StringTools;
import lombok.SneakyThrows;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

//游戏用户基础信息表
public class GameUserInfo {
	private long seqid;//自动生成的序列号
	private long xlinternalno;//平台内部号
	private String gameinternalno;//游戏内部号
	private String oldusername = "";//旧的帐号名称
	private String digitusername = "";//数字帐号
	/**
	 * Stays -1 until a source record or setter gives a sex.
	 */
	private byte sex = -1;//性别
	private String password;//用户密码
	private String email = "";//邮箱
	private String truename = "";//真实姓名
	private String idcardno = "";//身份证
	private Date firstlogintime;//第一次登录时间
	private Date lastlogintime;//最后登录时间
    /**
     * New objects start with status 1.
     */
    private byte inuse = 1;//帐号状态
	
	public GameUserInfo() {
	}
	
	/**
	 * A null userinfo leaves every field at its declared default. Optional text fields are
	 * overwritten only when the source value is non-empty, so otherwise they stay "" rather than
	 * null.
	 */
	public GameUserInfo(Userinfo userinfo) {
		if(null != userinfo){
			xlinternalno = userinfo.getReferId();
			gameinternalno = userinfo.getUserId().trim();
			sex = userinfo.getSex();
			if(StringTools.isNotEmpty(userinfo.getUserAccount())){
				oldusername = userinfo.getUserAccount().trim();
			}
			if(StringTools.isNotEmpty(userinfo.getDigitAccount())){
				digitusername = userinfo.getDigitAccount().trim();
			}
			password = userinfo.getPassword().trim();	
			if(StringTools.isNotEmpty(userinfo.getEmail())){
				email = userinfo.getEmail().trim();	
			}
			if(StringTools.isNotEmpty(userinfo.getTruename())){
				truename = userinfo.getTruename().trim();
			}
			if(StringTools.isNotEmpty(userinfo.getIdcardno())){
				idcardno = userinfo.getIdcardno().trim();
			}
			// A login time is parsed only when present. If DateUtils.parseDatetime returns null,
			// the current time is stored instead, while an absent value leaves the field null.
			if(StringTools.isNotEmpty(userinfo.getFirstLoginTime())){
				firstlogintime = DateUtils.parseDatetime(userinfo.getFirstLoginTime());
				if(null == firstlogintime){
					firstlogintime = DateUtils.getDateNow();
				}
			}
			if(StringTools.isNotEmpty(userinfo.getLastLoginTime())){
				lastlogintime = DateUtils.parseDatetime(userinfo.getLastLoginTime());
				if(null == lastlogintime){
					lastlogintime = DateUtils.getDateNow();
				}				
			}
		}
	}
	
	public long getSeqid() {
		return seqid;
	}
	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}
	public long getXlinternalno() {
		return xlinternalno;
	}
	public void setXlinternalno(long xlinternalno) {
		this.xlinternalno = xlinternalno;
	}
	public String getGameinternalno() {
		return gameinternalno;
	}
	public void setGameinternalno(String gameinternalno) {
		this.gameinternalno = gameinternalno;
	}
	public String getOldusername() {
		return oldusername;
	}
	public void setOldusername(String oldusername) {
		this.oldusername = oldusername;
	}
	public byte getSex() {
		return sex;
	}
	public void setSex(byte sex) {
		this.sex = sex;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getTruename() {
		return truename;
	}
	public void setTruename(String truename) {
		this.truename = truename;
	}
	public String getIdcardno() {
		return idcardno;
	}
	public void setIdcardno(String idcardno) {
		this.idcardno = idcardno;
	}
	public Date getFirstlogintime() {
		return firstlogintime;
	}
	public void setFirstlogintime(Date firstlogintime) {
		this.firstlogintime = firstlogintime;
	}
	public Date getLastlogintime() {
		return lastlogintime;
	}
	public void setLastlogintime(Date lastlogintime) {
		this.lastlogintime = lastlogintime;
	}
	
	//返回在GameUserInfo_xx的表名索引
	public int getTableIdx(){
		return getTableIdx(xlinternalno);
	}
	
	@SneakyThrows
	public static int getTableIdx(long xlinternalno){
		// Non-positive numbers have no table, and the exception is raised through SneakyThrows
		// without a throws clause. Otherwise the remainder by 500 gives the index, e.g. 1234 gives
		// 234 and 500 gives 0.
		if (xlinternalno <= 0) {
			throw new DbTableIndexOutOfBoundsException("Find the index of table \"GameUserInfo\" is error. The xlinternalno is " + xlinternalno);
		} else {
			return  (int)(xlinternalno%500);
		}
	}
	
    public byte getInuse()
    {
        return inuse;
    }
 
    public void setInuse(byte inuse)
    {
        this.inuse = inuse;
    }	
	
	public String toString(){
        // Reflection walks the fields declared in this class, and because the calls come from this
        // class, private fields can be read. Each field is written as name:value followed by a
        // tab, which is the form setGameUserInfo parses.
        Field[] fields=getClass().getDeclaredFields();
        StringBuilder str=new StringBuilder();
        for(Field field:fields){
            // Password is left out of the text, so a round trip through setGameUserInfo leaves the
            // target's password unchanged.
            if(field.getName().equals("password")){
                continue;//密码不输出
            }
            try {
	            //判断字段为byte类型
				if(field.getType()==byte.class || field.getType()==Byte.class){
					str.append(field.getName()).append(":").append(field.getByte(this)).append("\t");
				}
				else if(field.getType()==long.class || field.getType()==Long.class){
					str.append(field.getName()).append(":").append(field.getLong(this)).append("\t");
				}
				else if(field.getType()==String.class){
					str.append(field.getName()).append(":").append(field.get(this)).append("\t");
				}
				else if(field.getType()==Date.class){
					// A null date prints as an empty value, giving the name and a colon with
					// nothing after it.
					Date date =(Date) field.get(this);
					String time = "";
					if(date != null){
						String format = "yyyy-MM-dd HH:mm:ss";
						SimpleDateFormat simpleDateF = new SimpleDateFormat(format);
						time = simpleDateF.format(date);
					}
					str.append(field.getName()).append(":").append(time).append("\t");
				}
				else{
					str.append(field.getName()).append(":").append(field.get(this)).append("\t");
				}
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
        }
        return str.toString();
	}

	public String getDigitusername() {
		return digitusername;
	}

	public void setDigitusername(String digitusername) {
		this.digitusername = digitusername;
	}
	
	/**
	 * Null or empty input is ignored. Values are copied by field name, and fields whose names are
	 * absent from the text keep their current value.
	 */
	public void setGameUserInfo(String info){
		if (info !=null && !info.equals("")) {
			String[] values = info.split("\t");
			Map<String,String> map = new HashMap<String,String>();
			for(int i=0;i<values.length;i++){
				// A time written as HH:mm:ss splits into more than two parts, so the default case
				// keeps everything after the first colon. An entry ending in a colon splits to one
				// part, because split drops trailing empty strings, and maps to null.
				String[] kv = values[i].split(":");
				switch(kv.length){
				case 0:
					break;
				case 1:
					map.put(kv[0], null);
					break;
				case 2:
					map.put(kv[0], kv[1]);
					break;
				default:
					map.put(kv[0], values[i].substring(values[i].indexOf(":")+1));
				}
			}
	        Field[] fields=getClass().getDeclaredFields();
	        
	        for(Field field:fields){
	            try {
	            	String value = map.get(field.getName());
	            	// Null entries are skipped, so an empty value in the text never clears a
	            	// field. Byte and long values that fail to parse throw NumberFormatException,
	            	// which is not caught here.
	            	if(value!=null){
	            		//判断字段为byte类型
		            	if(field.getType()==byte.class || field.getType()==Byte.class){
		            		field.setByte(this,Byte.parseByte(value));
		            	}
		            	else if(field.getType()==long.class || field.getType()==Long.class){
		            		field.setLong(this,Long.parseLong(value));
		            	}
		            	else if(field.getType()==String.class){
		            		// The literal text null, which toString writes for a null string, is
		            		// not stored.
		            		if(!value.equals("null")){
		            			field.set(this,value);
		            		}
		            	}
		            	else if(field.getType()==Date.class){
		            		if(!value.equals("")){
		            			Date date = null;
								String format = "yyyy-MM-dd HH:mm:ss";
								SimpleDateFormat simpleDateF = new SimpleDateFormat(format);
								// A time that does not match the pattern prints a stack trace, and
								// the field is then set to null.
								try {
									date = simpleDateF.parse(value);
								} catch (ParseException e) {
									e.printStackTrace();
								}
			            		field.set(this,date);
		            		}						
						}
		            	else{
		            		field.set(this,value);
		            	}
	            	}
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
	        }
		}
	}
	
	/**
	 * Demonstrates the round trip: user1 is rendered with toString, and that text is loaded into
	 * an empty user2.
	 */
	public static void main(String args[]){
		GameUserInfo user1= new GameUserInfo();
		user1.setDigitusername("13548795");
		user1.setSeqid(45687);
		user1.setFirstlogintime(new Date());
		System.out.println("用户1:"+user1);
		GameUserInfo user2= new GameUserInfo();
		System.out.println("用户2:"+user2);
		System.out.println("设置用户2与用户1相同");
		user2.setGameUserInfo(user1.toString());
		System.out.println("用户2:"+user2);
		System.out.println("设置后用户2与用户1相同:"+user2.equals(user1));
	}
}
