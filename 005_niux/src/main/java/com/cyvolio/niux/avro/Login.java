package com.cyvolio.niux.avro;

@SuppressWarnings("all")
@org.apache.avro.specific.AvroGenerated
public class Login extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Parsed once when the class loads and shared by every instance and builder. The order of
   * "fields" here fixes the positional index of each field. "time" is 0 and "att6" is 26. get,
   * put, fields()[i] and fieldSetFlags()[i] below all rely on that numbering. Reordering,
   * inserting or removing a field here means renumbering every switch case and every index in the
   * Builder, or values land in the wrong field. Every field is a union whose first branch is the
   * value type and whose second is "null", so null is a legal value for all 27 fields. No field
   * declares a "default".
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"Login\",\"namespace\":\"com.cyvolio.niux.avro\",\"fields\":[{\"name\":\"time\",\"type\":[\"string\",\"null\"]},{\"name\":\"ip\",\"type\":[\"string\",\"null\"]},{\"name\":\"adv_no\",\"type\":[\"string\",\"null\"]},{\"name\":\"xl_user_id\",\"type\":[\"string\",\"null\"]},{\"name\":\"game_user_id\",\"type\":[\"string\",\"null\"]},{\"name\":\"browser_agent\",\"type\":[\"string\",\"null\"]},{\"name\":\"server_id\",\"type\":[\"string\",\"null\"]},{\"name\":\"act_no\",\"type\":[\"string\",\"null\"]},{\"name\":\"intall_from\",\"type\":[\"string\",\"null\"]},{\"name\":\"of_login_no\",\"type\":[\"string\",\"null\"]},{\"name\":\"num1\",\"type\":[\"long\",\"null\"]},{\"name\":\"num2\",\"type\":[\"long\",\"null\"]},{\"name\":\"str1\",\"type\":[\"string\",\"null\"]},{\"name\":\"str2\",\"type\":[\"string\",\"null\"]},{\"name\":\"game_id\",\"type\":[\"string\",\"null\"]},{\"name\":\"rpt_svr_id\",\"type\":[\"string\",\"null\"]},{\"name\":\"fhour\",\"type\":[\"int\",\"null\"]},{\"name\":\"ptime\",\"type\":[\"string\",\"null\"]},{\"name\":\"launchfrom\",\"type\":[\"string\",\"null\"]},{\"name\":\"activatefrom\",\"type\":[\"string\",\"null\"]},{\"name\":\"logintype\",\"type\":[\"int\",\"null\"]},{\"name\":\"att1\",\"type\":[\"string\",\"null\"]},{\"name\":\"att2\",\"type\":[\"string\",\"null\"]},{\"name\":\"att3\",\"type\":[\"string\",\"null\"]},{\"name\":\"att4\",\"type\":[\"string\",\"null\"]},{\"name\":\"att5\",\"type\":[\"string\",\"null\"]},{\"name\":\"att6\",\"type\":[\"string\",\"null\"]}]}");
  /**
   * Public fields stay for direct access by the Avro runtime and older callers, but are marked
   * deprecated in favour of the accessors. Each holds a CharSequence rather than a String, so a
   * value read back may be any CharSequence implementation. Compare such values through toString()
   * rather than with equals against a String.
   */
  @Deprecated public java.lang.CharSequence time;
  @Deprecated public java.lang.CharSequence ip;
  @Deprecated public java.lang.CharSequence adv_no;
  @Deprecated public java.lang.CharSequence xl_user_id;
  @Deprecated public java.lang.CharSequence game_user_id;
  @Deprecated public java.lang.CharSequence browser_agent;
  @Deprecated public java.lang.CharSequence server_id;
  @Deprecated public java.lang.CharSequence act_no;
  @Deprecated public java.lang.CharSequence intall_from;
  @Deprecated public java.lang.CharSequence of_login_no;
  /**
   * num1 and num2 are boxed Long, matching the schema's "long" branch. Null means the "null"
   * branch of the union. Unboxing into a primitive throws NullPointerException when the field is
   * unset.
   */
  @Deprecated public java.lang.Long num1;
  @Deprecated public java.lang.Long num2;
  @Deprecated public java.lang.CharSequence str1;
  @Deprecated public java.lang.CharSequence str2;
  @Deprecated public java.lang.CharSequence game_id;
  @Deprecated public java.lang.CharSequence rpt_svr_id;
  /**
   * fhour is a boxed Integer for the schema's "int" branch and may be null. The schema places no
   * range on it, and neither does any code here.
   */
  @Deprecated public java.lang.Integer fhour;
  @Deprecated public java.lang.CharSequence ptime;
  @Deprecated public java.lang.CharSequence launchfrom;
  @Deprecated public java.lang.CharSequence activatefrom;
  /**
   * logintype is a boxed Integer for the schema's "int" branch and may be null. No set of allowed
   * values is enforced here.
   */
  @Deprecated public java.lang.Integer logintype;
  @Deprecated public java.lang.CharSequence att1;
  @Deprecated public java.lang.CharSequence att2;
  @Deprecated public java.lang.CharSequence att3;
  @Deprecated public java.lang.CharSequence att4;
  @Deprecated public java.lang.CharSequence att5;
  @Deprecated public java.lang.CharSequence att6;

  /**
   * Default constructor.
   */
  public Login() {}

  /**
   * All-args constructor.
   */
  public Login(java.lang.CharSequence time, java.lang.CharSequence ip, java.lang.CharSequence adv_no, java.lang.CharSequence xl_user_id, java.lang.CharSequence game_user_id, java.lang.CharSequence browser_agent, java.lang.CharSequence server_id, java.lang.CharSequence act_no, java.lang.CharSequence intall_from, java.lang.CharSequence of_login_no, java.lang.Long num1, java.lang.Long num2, java.lang.CharSequence str1, java.lang.CharSequence str2, java.lang.CharSequence game_id, java.lang.CharSequence rpt_svr_id, java.lang.Integer fhour, java.lang.CharSequence ptime, java.lang.CharSequence launchfrom, java.lang.CharSequence activatefrom, java.lang.Integer logintype, java.lang.CharSequence att1, java.lang.CharSequence att2, java.lang.CharSequence att3, java.lang.CharSequence att4, java.lang.CharSequence att5, java.lang.CharSequence att6) {
    // Stores each argument as given, with no schema validation and no copying. The new record
    // shares any mutable CharSequence with the caller, and nulls are stored as null. Argument
    // order must match the schema field order.
    this.time = time;
    this.ip = ip;
    this.adv_no = adv_no;
    this.xl_user_id = xl_user_id;
    this.game_user_id = game_user_id;
    this.browser_agent = browser_agent;
    this.server_id = server_id;
    this.act_no = act_no;
    this.intall_from = intall_from;
    this.of_login_no = of_login_no;
    this.num1 = num1;
    this.num2 = num2;
    this.str1 = str1;
    this.str2 = str2;
    this.game_id = game_id;
    this.rpt_svr_id = rpt_svr_id;
    this.fhour = fhour;
    this.ptime = ptime;
    this.launchfrom = launchfrom;
    this.activatefrom = activatefrom;
    this.logintype = logintype;
    this.att1 = att1;
    this.att2 = att2;
    this.att3 = att3;
    this.att4 = att4;
    this.att5 = att5;
    this.att6 = att6;
  }

  /**
   * Returns the shared static schema. Every instance of this class always reports the same schema
   * object.
   */
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call. 
  public java.lang.Object get(int field$) {
    // Positional read used during serialization. The case numbers must match the field order in
    // SCHEMA$. For example, index 10 must yield num1 because "num1" is the eleventh field. Any
    // index outside 0..26 throws AvroRuntimeException("Bad index") instead of returning null.
    switch (field$) {
    case 0: return time;
    case 1: return ip;
    case 2: return adv_no;
    case 3: return xl_user_id;
    case 4: return game_user_id;
    case 5: return browser_agent;
    case 6: return server_id;
    case 7: return act_no;
    case 8: return intall_from;
    case 9: return of_login_no;
    case 10: return num1;
    case 11: return num2;
    case 12: return str1;
    case 13: return str2;
    case 14: return game_id;
    case 15: return rpt_svr_id;
    case 16: return fhour;
    case 17: return ptime;
    case 18: return launchfrom;
    case 19: return activatefrom;
    case 20: return logintype;
    case 21: return att1;
    case 22: return att2;
    case 23: return att3;
    case 24: return att4;
    case 25: return att5;
    case 26: return att6;
    // Reached for an index below 0 or above 26. Thrown instead of returning null so a schema/class
    // mismatch surfaces immediately.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call. 
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // Positional write used during deserialization, with the same 0..26 numbering as get. The cast
    // is unchecked against the schema: a value of the wrong Java type throws ClassCastException,
    // and null is accepted for every index. An index outside 0..26 throws AvroRuntimeException
    // without changing any field.
    switch (field$) {
    case 0: time = (java.lang.CharSequence)value$; break;
    case 1: ip = (java.lang.CharSequence)value$; break;
    case 2: adv_no = (java.lang.CharSequence)value$; break;
    case 3: xl_user_id = (java.lang.CharSequence)value$; break;
    case 4: game_user_id = (java.lang.CharSequence)value$; break;
    case 5: browser_agent = (java.lang.CharSequence)value$; break;
    case 6: server_id = (java.lang.CharSequence)value$; break;
    case 7: act_no = (java.lang.CharSequence)value$; break;
    case 8: intall_from = (java.lang.CharSequence)value$; break;
    case 9: of_login_no = (java.lang.CharSequence)value$; break;
    // The decoded value for a "long" field must arrive as java.lang.Long. An Integer here would
    // fail the cast even though the number would fit.
    case 10: num1 = (java.lang.Long)value$; break;
    case 11: num2 = (java.lang.Long)value$; break;
    case 12: str1 = (java.lang.CharSequence)value$; break;
    case 13: str2 = (java.lang.CharSequence)value$; break;
    case 14: game_id = (java.lang.CharSequence)value$; break;
    case 15: rpt_svr_id = (java.lang.CharSequence)value$; break;
    // The decoded value for an "int" field must arrive as java.lang.Integer.
    case 16: fhour = (java.lang.Integer)value$; break;
    case 17: ptime = (java.lang.CharSequence)value$; break;
    case 18: launchfrom = (java.lang.CharSequence)value$; break;
    case 19: activatefrom = (java.lang.CharSequence)value$; break;
    case 20: logintype = (java.lang.Integer)value$; break;
    case 21: att1 = (java.lang.CharSequence)value$; break;
    case 22: att2 = (java.lang.CharSequence)value$; break;
    case 23: att3 = (java.lang.CharSequence)value$; break;
    case 24: att4 = (java.lang.CharSequence)value$; break;
    case 25: att5 = (java.lang.CharSequence)value$; break;
    case 26: att6 = (java.lang.CharSequence)value$; break;
    // Nothing has been assigned when this is reached, so an out-of-range index leaves the record
    // unchanged.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'time' field.
   */
  public java.lang.CharSequence getTime() {
    // Returns the stored reference itself, which may be null. Changes made through a mutable
    // CharSequence are visible in this record.
    return time;
  }

  /**
   * Sets the value of the 'time' field.
   * @param value the value to set.
   */
  public void setTime(java.lang.CharSequence value) {
    // Plain assignment with no validation. Unlike the Builder setter, this never checks the value
    // against the schema.
    this.time = value;
  }

  /**
   * Gets the value of the 'ip' field.
   */
  public java.lang.CharSequence getIp() {
    return ip;
  }

  /**
   * Sets the value of the 'ip' field.
   * @param value the value to set.
   */
  public void setIp(java.lang.CharSequence value) {
    this.ip = value;
  }

  /**
   * Gets the value of the 'adv_no' field.
   */
  public java.lang.CharSequence getAdvNo() {
    return adv_no;
  }

  /**
   * Sets the value of the 'adv_no' field.
   * @param value the value to set.
   */
  public void setAdvNo(java.lang.CharSequence value) {
    this.adv_no = value;
  }

  /**
   * Gets the value of the 'xl_user_id' field.
   */
  public java.lang.CharSequence getXlUserId() {
    return xl_user_id;
  }

  /**
   * Sets the value of the 'xl_user_id' field.
   * @param value the value to set.
   */
  public void setXlUserId(java.lang.CharSequence value) {
    this.xl_user_id = value;
  }

  /**
   * Gets the value of the 'game_user_id' field.
   */
  public java.lang.CharSequence getGameUserId() {
    return game_user_id;
  }

  /**
   * Sets the value of the 'game_user_id' field.
   * @param value the value to set.
   */
  public void setGameUserId(java.lang.CharSequence value) {
    this.game_user_id = value;
  }

  /**
   * Gets the value of the 'browser_agent' field.
   */
  public java.lang.CharSequence getBrowserAgent() {
    return browser_agent;
  }

  /**
   * Sets the value of the 'browser_agent' field.
   * @param value the value to set.
   */
  public void setBrowserAgent(java.lang.CharSequence value) {
    this.browser_agent = value;
  }

  /**
   * Gets the value of the 'server_id' field.
   */
  public java.lang.CharSequence getServerId() {
    return server_id;
  }

  /**
   * Sets the value of the 'server_id' field.
   * @param value the value to set.
   */
  public void setServerId(java.lang.CharSequence value) {
    this.server_id = value;
  }

  /**
   * Gets the value of the 'act_no' field.
   */
  public java.lang.CharSequence getActNo() {
    return act_no;
  }

  /**
   * Sets the value of the 'act_no' field.
   * @param value the value to set.
   */
  public void setActNo(java.lang.CharSequence value) {
    this.act_no = value;
  }

  /**
   * Gets the value of the 'intall_from' field.
   */
  public java.lang.CharSequence getIntallFrom() {
    return intall_from;
  }

  /**
   * Sets the value of the 'intall_from' field.
   * @param value the value to set.
   */
  public void setIntallFrom(java.lang.CharSequence value) {
    this.intall_from = value;
  }

  /**
   * Gets the value of the 'of_login_no' field.
   */
  public java.lang.CharSequence getOfLoginNo() {
    return of_login_no;
  }

  /**
   * Sets the value of the 'of_login_no' field.
   * @param value the value to set.
   */
  public void setOfLoginNo(java.lang.CharSequence value) {
    this.of_login_no = value;
  }

  /**
   * Gets the value of the 'num1' field.
   */
  public java.lang.Long getNum1() {
    // Returns null when the field is unset. Callers that unbox must check for null first.
    return num1;
  }

  /**
   * Sets the value of the 'num1' field.
   * @param value the value to set.
   */
  public void setNum1(java.lang.Long value) {
    // Accepts null, which serializes as the "null" union branch.
    this.num1 = value;
  }

  /**
   * Gets the value of the 'num2' field.
   */
  public java.lang.Long getNum2() {
    return num2;
  }

  /**
   * Sets the value of the 'num2' field.
   * @param value the value to set.
   */
  public void setNum2(java.lang.Long value) {
    this.num2 = value;
  }

  /**
   * Gets the value of the 'str1' field.
   */
  public java.lang.CharSequence getStr1() {
    return str1;
  }

  /**
   * Sets the value of the 'str1' field.
   * @param value the value to set.
   */
  public void setStr1(java.lang.CharSequence value) {
    this.str1 = value;
  }

  /**
   * Gets the value of the 'str2' field.
   */
  public java.lang.CharSequence getStr2() {
    return str2;
  }

  /**
   * Sets the value of the 'str2' field.
   * @param value the value to set.
   */
  public void setStr2(java.lang.CharSequence value) {
    this.str2 = value;
  }

  /**
   * Gets the value of the 'game_id' field.
   */
  public java.lang.CharSequence getGameId() {
    return game_id;
  }

  /**
   * Sets the value of the 'game_id' field.
   * @param value the value to set.
   */
  public void setGameId(java.lang.CharSequence value) {
    this.game_id = value;
  }

  /**
   * Gets the value of the 'rpt_svr_id' field.
   */
  public java.lang.CharSequence getRptSvrId() {
    return rpt_svr_id;
  }

  /**
   * Sets the value of the 'rpt_svr_id' field.
   * @param value the value to set.
   */
  public void setRptSvrId(java.lang.CharSequence value) {
    this.rpt_svr_id = value;
  }

  /**
   * Gets the value of the 'fhour' field.
   */
  public java.lang.Integer getFhour() {
    return fhour;
  }

  /**
   * Sets the value of the 'fhour' field.
   * @param value the value to set.
   */
  public void setFhour(java.lang.Integer value) {
    this.fhour = value;
  }

  /**
   * Gets the value of the 'ptime' field.
   */
  public java.lang.CharSequence getPtime() {
    return ptime;
  }

  /**
   * Sets the value of the 'ptime' field.
   * @param value the value to set.
   */
  public void setPtime(java.lang.CharSequence value) {
    this.ptime = value;
  }

  /**
   * Gets the value of the 'launchfrom' field.
   */
  public java.lang.CharSequence getLaunchfrom() {
    return launchfrom;
  }

  /**
   * Sets the value of the 'launchfrom' field.
   * @param value the value to set.
   */
  public void setLaunchfrom(java.lang.CharSequence value) {
    this.launchfrom = value;
  }

  /**
   * Gets the value of the 'activatefrom' field.
   */
  public java.lang.CharSequence getActivatefrom() {
    return activatefrom;
  }

  /**
   * Sets the value of the 'activatefrom' field.
   * @param value the value to set.
   */
  public void setActivatefrom(java.lang.CharSequence value) {
    this.activatefrom = value;
  }

  /**
   * Gets the value of the 'logintype' field.
   */
  public java.lang.Integer getLogintype() {
    return logintype;
  }

  /**
   * Sets the value of the 'logintype' field.
   * @param value the value to set.
   */
  public void setLogintype(java.lang.Integer value) {
    this.logintype = value;
  }

  /**
   * Gets the value of the 'att1' field.
   */
  public java.lang.CharSequence getAtt1() {
    return att1;
  }

  /**
   * Sets the value of the 'att1' field.
   * @param value the value to set.
   */
  public void setAtt1(java.lang.CharSequence value) {
    this.att1 = value;
  }

  /**
   * Gets the value of the 'att2' field.
   */
  public java.lang.CharSequence getAtt2() {
    return att2;
  }

  /**
   * Sets the value of the 'att2' field.
   * @param value the value to set.
   */
  public void setAtt2(java.lang.CharSequence value) {
    this.att2 = value;
  }

  /**
   * Gets the value of the 'att3' field.
   */
  public java.lang.CharSequence getAtt3() {
    return att3;
  }

  /**
   * Sets the value of the 'att3' field.
   * @param value the value to set.
   */
  public void setAtt3(java.lang.CharSequence value) {
    this.att3 = value;
  }

  /**
   * Gets the value of the 'att4' field.
   */
  public java.lang.CharSequence getAtt4() {
    return att4;
  }

  /**
   * Sets the value of the 'att4' field.
   * @param value the value to set.
   */
  public void setAtt4(java.lang.CharSequence value) {
    this.att4 = value;
  }

  /**
   * Gets the value of the 'att5' field.
   */
  public java.lang.CharSequence getAtt5() {
    return att5;
  }

  /**
   * Sets the value of the 'att5' field.
   * @param value the value to set.
   */
  public void setAtt5(java.lang.CharSequence value) {
    this.att5 = value;
  }

  /**
   * Gets the value of the 'att6' field.
   */
  public java.lang.CharSequence getAtt6() {
    return att6;
  }

  /**
   * Sets the value of the 'att6' field.
   * @param value the value to set.
   */
  public void setAtt6(java.lang.CharSequence value) {
    this.att6 = value;
  }

  /** Creates a new Login RecordBuilder */
  public static com.cyvolio.niux.avro.Login.Builder newBuilder() {
    // Starts a builder with no field marked as set. build() on it then asks Avro for a schema
    // default for all 27 fields. Because the schema declares none, every field should be set, even
    // to null, before calling build().
    return new com.cyvolio.niux.avro.Login.Builder();
  }
  
  /** Creates a new Login RecordBuilder by copying an existing Builder */
  public static com.cyvolio.niux.avro.Login.Builder newBuilder(com.cyvolio.niux.avro.Login.Builder other) {
    // The copy carries over both the values and the set/unset flags of the source builder. A field
    // cleared or never set in the source stays unset in the copy.
    return new com.cyvolio.niux.avro.Login.Builder(other);
  }
  
  /** Creates a new Login RecordBuilder by copying an existing Login instance */
  public static com.cyvolio.niux.avro.Login.Builder newBuilder(com.cyvolio.niux.avro.Login other) {
    // Produces a builder whose fields are marked as set from the record. The record's values are
    // deep-copied, so the builder does not hold the record's references.
    return new com.cyvolio.niux.avro.Login.Builder(other);
  }
  
  /**
   * RecordBuilder for Login instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<Login>
    implements org.apache.avro.data.RecordBuilder<Login> {

    private java.lang.CharSequence time;
    private java.lang.CharSequence ip;
    private java.lang.CharSequence adv_no;
    private java.lang.CharSequence xl_user_id;
    private java.lang.CharSequence game_user_id;
    private java.lang.CharSequence browser_agent;
    private java.lang.CharSequence server_id;
    private java.lang.CharSequence act_no;
    private java.lang.CharSequence intall_from;
    private java.lang.CharSequence of_login_no;
    private java.lang.Long num1;
    private java.lang.Long num2;
    private java.lang.CharSequence str1;
    private java.lang.CharSequence str2;
    private java.lang.CharSequence game_id;
    private java.lang.CharSequence rpt_svr_id;
    private java.lang.Integer fhour;
    private java.lang.CharSequence ptime;
    private java.lang.CharSequence launchfrom;
    private java.lang.CharSequence activatefrom;
    private java.lang.Integer logintype;
    private java.lang.CharSequence att1;
    private java.lang.CharSequence att2;
    private java.lang.CharSequence att3;
    private java.lang.CharSequence att4;
    private java.lang.CharSequence att5;
    private java.lang.CharSequence att6;

    /** Creates a new Builder */
    private Builder() {
      // Binds the builder to the same shared schema, which sizes the field and flag arrays to its
      // 27 fields.
      super(com.cyvolio.niux.avro.Login.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(com.cyvolio.niux.avro.Login.Builder other) {
      // The base class copies the other builder's set flags. Each field value is copied here.
      super(other);
      this.time = other.time;
      this.ip = other.ip;
      this.adv_no = other.adv_no;
      this.xl_user_id = other.xl_user_id;
      this.game_user_id = other.game_user_id;
      this.browser_agent = other.browser_agent;
      this.server_id = other.server_id;
      this.act_no = other.act_no;
      this.intall_from = other.intall_from;
      this.of_login_no = other.of_login_no;
      this.num1 = other.num1;
      this.num2 = other.num2;
      this.str1 = other.str1;
      this.str2 = other.str2;
      this.game_id = other.game_id;
      this.rpt_svr_id = other.rpt_svr_id;
      this.fhour = other.fhour;
      this.ptime = other.ptime;
      this.launchfrom = other.launchfrom;
      this.activatefrom = other.activatefrom;
      this.logintype = other.logintype;
      this.att1 = other.att1;
      this.att2 = other.att2;
      this.att3 = other.att3;
      this.att4 = other.att4;
      this.att5 = other.att5;
      this.att6 = other.att6;
    }
    
    /** Creates a Builder by copying an existing Login instance */
    private Builder(com.cyvolio.niux.avro.Login other) {
            // Each field is copied only if isValidValue accepts it for the field's schema. Every
            // field's union includes "null", so a null in the source record also passes and is
            // copied as a set null. The flag for each index is raised only after its value is
            // stored, keeping flag and value in step. Indexes 0..26 must follow the order of
            // SCHEMA$.
            super(com.cyvolio.niux.avro.Login.SCHEMA$);
      if (isValidValue(fields()[0], other.time)) {
        // deepCopy uses the field's own union schema so the copy follows the same type rules as
        // the field.
        this.time = data().deepCopy(fields()[0].schema(), other.time);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.ip)) {
        this.ip = data().deepCopy(fields()[1].schema(), other.ip);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.adv_no)) {
        this.adv_no = data().deepCopy(fields()[2].schema(), other.adv_no);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.xl_user_id)) {
        this.xl_user_id = data().deepCopy(fields()[3].schema(), other.xl_user_id);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.game_user_id)) {
        this.game_user_id = data().deepCopy(fields()[4].schema(), other.game_user_id);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.browser_agent)) {
        this.browser_agent = data().deepCopy(fields()[5].schema(), other.browser_agent);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.server_id)) {
        this.server_id = data().deepCopy(fields()[6].schema(), other.server_id);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.act_no)) {
        this.act_no = data().deepCopy(fields()[7].schema(), other.act_no);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.intall_from)) {
        this.intall_from = data().deepCopy(fields()[8].schema(), other.intall_from);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.of_login_no)) {
        this.of_login_no = data().deepCopy(fields()[9].schema(), other.of_login_no);
        fieldSetFlags()[9] = true;
      }
      // num1 is index 10 in SCHEMA$. The index passed to fields(), deepCopy and fieldSetFlags must
      // be the same for a value and its flag.
      if (isValidValue(fields()[10], other.num1)) {
        this.num1 = data().deepCopy(fields()[10].schema(), other.num1);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.num2)) {
        this.num2 = data().deepCopy(fields()[11].schema(), other.num2);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.str1)) {
        this.str1 = data().deepCopy(fields()[12].schema(), other.str1);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.str2)) {
        this.str2 = data().deepCopy(fields()[13].schema(), other.str2);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.game_id)) {
        this.game_id = data().deepCopy(fields()[14].schema(), other.game_id);
        fieldSetFlags()[14] = true;
      }
      if (isValidValue(fields()[15], other.rpt_svr_id)) {
        this.rpt_svr_id = data().deepCopy(fields()[15].schema(), other.rpt_svr_id);
        fieldSetFlags()[15] = true;
      }
      // fhour is index 16. A mismatched index here would validate the Integer against another
      // field's schema.
      if (isValidValue(fields()[16], other.fhour)) {
        this.fhour = data().deepCopy(fields()[16].schema(), other.fhour);
        fieldSetFlags()[16] = true;
      }
      if (isValidValue(fields()[17], other.ptime)) {
        this.ptime = data().deepCopy(fields()[17].schema(), other.ptime);
        fieldSetFlags()[17] = true;
      }
      if (isValidValue(fields()[18], other.launchfrom)) {
        this.launchfrom = data().deepCopy(fields()[18].schema(), other.launchfrom);
        fieldSetFlags()[18] = true;
      }
      if (isValidValue(fields()[19], other.activatefrom)) {
        this.activatefrom = data().deepCopy(fields()[19].schema(), other.activatefrom);
        fieldSetFlags()[19] = true;
      }
      // logintype is index 20, the second "int" field after fhour.
      if (isValidValue(fields()[20], other.logintype)) {
        this.logintype = data().deepCopy(fields()[20].schema(), other.logintype);
        fieldSetFlags()[20] = true;
      }
      if (isValidValue(fields()[21], other.att1)) {
        this.att1 = data().deepCopy(fields()[21].schema(), other.att1);
        fieldSetFlags()[21] = true;
      }
      if (isValidValue(fields()[22], other.att2)) {
        this.att2 = data().deepCopy(fields()[22].schema(), other.att2);
        fieldSetFlags()[22] = true;
      }
      if (isValidValue(fields()[23], other.att3)) {
        this.att3 = data().deepCopy(fields()[23].schema(), other.att3);
        fieldSetFlags()[23] = true;
      }
      if (isValidValue(fields()[24], other.att4)) {
        this.att4 = data().deepCopy(fields()[24].schema(), other.att4);
        fieldSetFlags()[24] = true;
      }
      if (isValidValue(fields()[25], other.att5)) {
        this.att5 = data().deepCopy(fields()[25].schema(), other.att5);
        fieldSetFlags()[25] = true;
      }
      // att6 is index 26, the last field. After this block every flag reflects whether the source
      // record's value was accepted.
      if (isValidValue(fields()[26], other.att6)) {
        this.att6 = data().deepCopy(fields()[26].schema(), other.att6);
        fieldSetFlags()[26] = true;
      }
    }

    /** Gets the value of the 'time' field */
    public java.lang.CharSequence getTime() {
      // Returns whatever the builder holds, even if the field was never set. In that case the
      // result is null, not the value build() would use.
      return time;
    }
    
    /** Sets the value of the 'time' field */
    public com.cyvolio.niux.avro.Login.Builder setTime(java.lang.CharSequence value) {
      // Validation runs before the assignment. If validate rejects the value, both the stored
      // value and the set flag are left as they were. Null passes, since the field's union
      // includes "null".
      validate(fields()[0], value);
      this.time = value;
      // Marking the flag is what makes build() use this value. Assigning the field without the
      // flag would be ignored by build().
      fieldSetFlags()[0] = true;
      // Returns this builder so setters can be chained.
      return this; 
    }
    
    /** Checks whether the 'time' field has been set */
    public boolean hasTime() {
      // Reports only whether a setter or the copying constructor marked the field. A field
      // explicitly set to null still reports true.
      return fieldSetFlags()[0];
    }
    
    /** Clears the value of the 'time' field */
    public com.cyvolio.niux.avro.Login.Builder clearTime() {
      // Clearing drops both the value and the flag. build() then falls back to the schema default
      // for this field, which the schema does not declare, rather than to null. To build with a
      // null time, call setTime(null) instead.
      time = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'ip' field */
    public java.lang.CharSequence getIp() {
      return ip;
    }
    
    /** Sets the value of the 'ip' field */
    public com.cyvolio.niux.avro.Login.Builder setIp(java.lang.CharSequence value) {
      validate(fields()[1], value);
      this.ip = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'ip' field has been set */
    public boolean hasIp() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'ip' field */
    public com.cyvolio.niux.avro.Login.Builder clearIp() {
      ip = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'adv_no' field */
    public java.lang.CharSequence getAdvNo() {
      return adv_no;
    }
    
    /** Sets the value of the 'adv_no' field */
    public com.cyvolio.niux.avro.Login.Builder setAdvNo(java.lang.CharSequence value) {
      validate(fields()[2], value);
      this.adv_no = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'adv_no' field has been set */
    public boolean hasAdvNo() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'adv_no' field */
    public com.cyvolio.niux.avro.Login.Builder clearAdvNo() {
      adv_no = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'xl_user_id' field */
    public java.lang.CharSequence getXlUserId() {
      return xl_user_id;
    }
    
    /** Sets the value of the 'xl_user_id' field */
    public com.cyvolio.niux.avro.Login.Builder setXlUserId(java.lang.CharSequence value) {
      validate(fields()[3], value);
      this.xl_user_id = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'xl_user_id' field has been set */
    public boolean hasXlUserId() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'xl_user_id' field */
    public com.cyvolio.niux.avro.Login.Builder clearXlUserId() {
      xl_user_id = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'game_user_id' field */
    public java.lang.CharSequence getGameUserId() {
      return game_user_id;
    }
    
    /** Sets the value of the 'game_user_id' field */
    public com.cyvolio.niux.avro.Login.Builder setGameUserId(java.lang.CharSequence value) {
      validate(fields()[4], value);
      this.game_user_id = value;
      fieldSetFlags()[4] = true;
      return this; 
    }
    
    /** Checks whether the 'game_user_id' field has been set */
    public boolean hasGameUserId() {
      return fieldSetFlags()[4];
    }
    
    /** Clears the value of the 'game_user_id' field */
    public com.cyvolio.niux.avro.Login.Builder clearGameUserId() {
      game_user_id = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'browser_agent' field */
    public java.lang.CharSequence getBrowserAgent() {
      return browser_agent;
    }
    
    /** Sets the value of the 'browser_agent' field */
    public com.cyvolio.niux.avro.Login.Builder setBrowserAgent(java.lang.CharSequence value) {
      validate(fields()[5], value);
      this.browser_agent = value;
      fieldSetFlags()[5] = true;
      return this; 
    }
    
    /** Checks whether the 'browser_agent' field has been set */
    public boolean hasBrowserAgent() {
      return fieldSetFlags()[5];
    }
    
    /** Clears the value of the 'browser_agent' field */
    public com.cyvolio.niux.avro.Login.Builder clearBrowserAgent() {
      browser_agent = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /** Gets the value of the 'server_id' field */
    public java.lang.CharSequence getServerId() {
      return server_id;
    }
    
    /** Sets the value of the 'server_id' field */
    public com.cyvolio.niux.avro.Login.Builder setServerId(java.lang.CharSequence value) {
      validate(fields()[6], value);
      this.server_id = value;
      fieldSetFlags()[6] = true;
      return this; 
    }
    
    /** Checks whether the 'server_id' field has been set */
    public boolean hasServerId() {
      return fieldSetFlags()[6];
    }
    
    /** Clears the value of the 'server_id' field */
    public com.cyvolio.niux.avro.Login.Builder clearServerId() {
      server_id = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /** Gets the value of the 'act_no' field */
    public java.lang.CharSequence getActNo() {
      return act_no;
    }
    
    /** Sets the value of the 'act_no' field */
    public com.cyvolio.niux.avro.Login.Builder setActNo(java.lang.CharSequence value) {
      validate(fields()[7], value);
      this.act_no = value;
      fieldSetFlags()[7] = true;
      return this; 
    }
    
    /** Checks whether the 'act_no' field has been set */
    public boolean hasActNo() {
      return fieldSetFlags()[7];
    }
    
    /** Clears the value of the 'act_no' field */
    public com.cyvolio.niux.avro.Login.Builder clearActNo() {
      act_no = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /** Gets the value of the 'intall_from' field */
    public java.lang.CharSequence getIntallFrom() {
      return intall_from;
    }
    
    /** Sets the value of the 'intall_from' field */
    public com.cyvolio.niux.avro.Login.Builder setIntallFrom(java.lang.CharSequence value) {
      validate(fields()[8], value);
      this.intall_from = value;
      fieldSetFlags()[8] = true;
      return this; 
    }
    
    /** Checks whether the 'intall_from' field has been set */
    public boolean hasIntallFrom() {
      return fieldSetFlags()[8];
    }
    
    /** Clears the value of the 'intall_from' field */
    public com.cyvolio.niux.avro.Login.Builder clearIntallFrom() {
      intall_from = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /** Gets the value of the 'of_login_no' field */
    public java.lang.CharSequence getOfLoginNo() {
      return of_login_no;
    }
    
    /** Sets the value of the 'of_login_no' field */
    public com.cyvolio.niux.avro.Login.Builder setOfLoginNo(java.lang.CharSequence value) {
      validate(fields()[9], value);
      this.of_login_no = value;
      fieldSetFlags()[9] = true;
      return this; 
    }
    
    /** Checks whether the 'of_login_no' field has been set */
    public boolean hasOfLoginNo() {
      return fieldSetFlags()[9];
    }
    
    /** Clears the value of the 'of_login_no' field */
    public com.cyvolio.niux.avro.Login.Builder clearOfLoginNo() {
      of_login_no = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /** Gets the value of the 'num1' field */
    public java.lang.Long getNum1() {
      return num1;
    }
    
    /** Sets the value of the 'num1' field */
    public com.cyvolio.niux.avro.Login.Builder setNum1(java.lang.Long value) {
      // Validated as a Long against index 10. Null is accepted through the union.
      validate(fields()[10], value);
      this.num1 = value;
      fieldSetFlags()[10] = true;
      return this; 
    }
    
    /** Checks whether the 'num1' field has been set */
    public boolean hasNum1() {
      return fieldSetFlags()[10];
    }
    
    /** Clears the value of the 'num1' field */
    public com.cyvolio.niux.avro.Login.Builder clearNum1() {
      num1 = null;
      fieldSetFlags()[10] = false;
      return this;
    }

    /** Gets the value of the 'num2' field */
    public java.lang.Long getNum2() {
      return num2;
    }
    
    /** Sets the value of the 'num2' field */
    public com.cyvolio.niux.avro.Login.Builder setNum2(java.lang.Long value) {
      validate(fields()[11], value);
      this.num2 = value;
      fieldSetFlags()[11] = true;
      return this; 
    }
    
    /** Checks whether the 'num2' field has been set */
    public boolean hasNum2() {
      return fieldSetFlags()[11];
    }
    
    /** Clears the value of the 'num2' field */
    public com.cyvolio.niux.avro.Login.Builder clearNum2() {
      num2 = null;
      fieldSetFlags()[11] = false;
      return this;
    }

    /** Gets the value of the 'str1' field */
    public java.lang.CharSequence getStr1() {
      return str1;
    }
    
    /** Sets the value of the 'str1' field */
    public com.cyvolio.niux.avro.Login.Builder setStr1(java.lang.CharSequence value) {
      validate(fields()[12], value);
      this.str1 = value;
      fieldSetFlags()[12] = true;
      return this; 
    }
    
    /** Checks whether the 'str1' field has been set */
    public boolean hasStr1() {
      return fieldSetFlags()[12];
    }
    
    /** Clears the value of the 'str1' field */
    public com.cyvolio.niux.avro.Login.Builder clearStr1() {
      str1 = null;
      fieldSetFlags()[12] = false;
      return this;
    }

    /** Gets the value of the 'str2' field */
    public java.lang.CharSequence getStr2() {
      return str2;
    }
    
    /** Sets the value of the 'str2' field */
    public com.cyvolio.niux.avro.Login.Builder setStr2(java.lang.CharSequence value) {
      validate(fields()[13], value);
      this.str2 = value;
      fieldSetFlags()[13] = true;
      return this; 
    }
    
    /** Checks whether the 'str2' field has been set */
    public boolean hasStr2() {
      return fieldSetFlags()[13];
    }
    
    /** Clears the value of the 'str2' field */
    public com.cyvolio.niux.avro.Login.Builder clearStr2() {
      str2 = null;
      fieldSetFlags()[13] = false;
      return this;
    }

    /** Gets the value of the 'game_id' field */
    public java.lang.CharSequence getGameId() {
      return game_id;
    }
    
    /** Sets the value of the 'game_id' field */
    public com.cyvolio.niux.avro.Login.Builder setGameId(java.lang.CharSequence value) {
      validate(fields()[14], value);
      this.game_id = value;
      fieldSetFlags()[14] = true;
      return this; 
    }
    
    /** Checks whether the 'game_id' field has been set */
    public boolean hasGameId() {
      return fieldSetFlags()[14];
    }
    
    /** Clears the value of the 'game_id' field */
    public com.cyvolio.niux.avro.Login.Builder clearGameId() {
      game_id = null;
      fieldSetFlags()[14] = false;
      return this;
    }

    /** Gets the value of the 'rpt_svr_id' field */
    public java.lang.CharSequence getRptSvrId() {
      return rpt_svr_id;
    }
    
    /** Sets the value of the 'rpt_svr_id' field */
    public com.cyvolio.niux.avro.Login.Builder setRptSvrId(java.lang.CharSequence value) {
      validate(fields()[15], value);
      this.rpt_svr_id = value;
      fieldSetFlags()[15] = true;
      return this; 
    }
    
    /** Checks whether the 'rpt_svr_id' field has been set */
    public boolean hasRptSvrId() {
      return fieldSetFlags()[15];
    }
    
    /** Clears the value of the 'rpt_svr_id' field */
    public com.cyvolio.niux.avro.Login.Builder clearRptSvrId() {
      rpt_svr_id = null;
      fieldSetFlags()[15] = false;
      return this;
    }

    /** Gets the value of the 'fhour' field */
    public java.lang.Integer getFhour() {
      return fhour;
    }
    
    /** Sets the value of the 'fhour' field */
    public com.cyvolio.niux.avro.Login.Builder setFhour(java.lang.Integer value) {
      // Validated against index 16. No range check is applied to the hour-like value beyond the
      // schema's "int" type.
      validate(fields()[16], value);
      this.fhour = value;
      fieldSetFlags()[16] = true;
      return this; 
    }
    
    /** Checks whether the 'fhour' field has been set */
    public boolean hasFhour() {
      return fieldSetFlags()[16];
    }
    
    /** Clears the value of the 'fhour' field */
    public com.cyvolio.niux.avro.Login.Builder clearFhour() {
      fhour = null;
      fieldSetFlags()[16] = false;
      return this;
    }

    /** Gets the value of the 'ptime' field */
    public java.lang.CharSequence getPtime() {
      return ptime;
    }
    
    /** Sets the value of the 'ptime' field */
    public com.cyvolio.niux.avro.Login.Builder setPtime(java.lang.CharSequence value) {
      validate(fields()[17], value);
      this.ptime = value;
      fieldSetFlags()[17] = true;
      return this; 
    }
    
    /** Checks whether the 'ptime' field has been set */
    public boolean hasPtime() {
      return fieldSetFlags()[17];
    }
    
    /** Clears the value of the 'ptime' field */
    public com.cyvolio.niux.avro.Login.Builder clearPtime() {
      ptime = null;
      fieldSetFlags()[17] = false;
      return this;
    }

    /** Gets the value of the 'launchfrom' field */
    public java.lang.CharSequence getLaunchfrom() {
      return launchfrom;
    }
    
    /** Sets the value of the 'launchfrom' field */
    public com.cyvolio.niux.avro.Login.Builder setLaunchfrom(java.lang.CharSequence value) {
      validate(fields()[18], value);
      this.launchfrom = value;
      fieldSetFlags()[18] = true;
      return this; 
    }
    
    /** Checks whether the 'launchfrom' field has been set */
    public boolean hasLaunchfrom() {
      return fieldSetFlags()[18];
    }
    
    /** Clears the value of the 'launchfrom' field */
    public com.cyvolio.niux.avro.Login.Builder clearLaunchfrom() {
      launchfrom = null;
      fieldSetFlags()[18] = false;
      return this;
    }

    /** Gets the value of the 'activatefrom' field */
    public java.lang.CharSequence getActivatefrom() {
      return activatefrom;
    }
    
    /** Sets the value of the 'activatefrom' field */
    public com.cyvolio.niux.avro.Login.Builder setActivatefrom(java.lang.CharSequence value) {
      validate(fields()[19], value);
      this.activatefrom = value;
      fieldSetFlags()[19] = true;
      return this; 
    }
    
    /** Checks whether the 'activatefrom' field has been set */
    public boolean hasActivatefrom() {
      return fieldSetFlags()[19];
    }
    
    /** Clears the value of the 'activatefrom' field */
    public com.cyvolio.niux.avro.Login.Builder clearActivatefrom() {
      activatefrom = null;
      fieldSetFlags()[19] = false;
      return this;
    }

    /** Gets the value of the 'logintype' field */
    public java.lang.Integer getLogintype() {
      return logintype;
    }
    
    /** Sets the value of the 'logintype' field */
    public com.cyvolio.niux.avro.Login.Builder setLogintype(java.lang.Integer value) {
      // Validated against index 20. Any Integer or null passes, since the schema lists no allowed
      // values.
      validate(fields()[20], value);
      this.logintype = value;
      fieldSetFlags()[20] = true;
      return this; 
    }
    
    /** Checks whether the 'logintype' field has been set */
    public boolean hasLogintype() {
      return fieldSetFlags()[20];
    }
    
    /** Clears the value of the 'logintype' field */
    public com.cyvolio.niux.avro.Login.Builder clearLogintype() {
      logintype = null;
      fieldSetFlags()[20] = false;
      return this;
    }

    /** Gets the value of the 'att1' field */
    public java.lang.CharSequence getAtt1() {
      return att1;
    }
    
    /** Sets the value of the 'att1' field */
    public com.cyvolio.niux.avro.Login.Builder setAtt1(java.lang.CharSequence value) {
      validate(fields()[21], value);
      this.att1 = value;
      fieldSetFlags()[21] = true;
      return this; 
    }
    
    /** Checks whether the 'att1' field has been set */
    public boolean hasAtt1() {
      return fieldSetFlags()[21];
    }
    
    /** Clears the value of the 'att1' field */
    public com.cyvolio.niux.avro.Login.Builder clearAtt1() {
      att1 = null;
      fieldSetFlags()[21] = false;
      return this;
    }

    /** Gets the value of the 'att2' field */
    public java.lang.CharSequence getAtt2() {
      return att2;
    }
    
    /** Sets the value of the 'att2' field */
    public com.cyvolio.niux.avro.Login.Builder setAtt2(java.lang.CharSequence value) {
      validate(fields()[22], value);
      this.att2 = value;
      fieldSetFlags()[22] = true;
      return this; 
    }
    
    /** Checks whether the 'att2' field has been set */
    public boolean hasAtt2() {
      return fieldSetFlags()[22];
    }
    
    /** Clears the value of the 'att2' field */
    public com.cyvolio.niux.avro.Login.Builder clearAtt2() {
      att2 = null;
      fieldSetFlags()[22] = false;
      return this;
    }

    /** Gets the value of the 'att3' field */
    public java.lang.CharSequence getAtt3() {
      return att3;
    }
    
    /** Sets the value of the 'att3' field */
    public com.cyvolio.niux.avro.Login.Builder setAtt3(java.lang.CharSequence value) {
      validate(fields()[23], value);
      this.att3 = value;
      fieldSetFlags()[23] = true;
      return this; 
    }
    
    /** Checks whether the 'att3' field has been set */
    public boolean hasAtt3() {
      return fieldSetFlags()[23];
    }
    
    /** Clears the value of the 'att3' field */
    public com.cyvolio.niux.avro.Login.Builder clearAtt3() {
      att3 = null;
      fieldSetFlags()[23] = false;
      return this;
    }

    /** Gets the value of the 'att4' field */
    public java.lang.CharSequence getAtt4() {
      return att4;
    }
    
    /** Sets the value of the 'att4' field */
    public com.cyvolio.niux.avro.Login.Builder setAtt4(java.lang.CharSequence value) {
      validate(fields()[24], value);
      this.att4 = value;
      fieldSetFlags()[24] = true;
      return this; 
    }
    
    /** Checks whether the 'att4' field has been set */
    public boolean hasAtt4() {
      return fieldSetFlags()[24];
    }
    
    /** Clears the value of the 'att4' field */
    public com.cyvolio.niux.avro.Login.Builder clearAtt4() {
      att4 = null;
      fieldSetFlags()[24] = false;
      return this;
    }

    /** Gets the value of the 'att5' field */
    public java.lang.CharSequence getAtt5() {
      return att5;
    }
    
    /** Sets the value of the 'att5' field */
    public com.cyvolio.niux.avro.Login.Builder setAtt5(java.lang.CharSequence value) {
      validate(fields()[25], value);
      this.att5 = value;
      fieldSetFlags()[25] = true;
      return this; 
    }
    
    /** Checks whether the 'att5' field has been set */
    public boolean hasAtt5() {
      return fieldSetFlags()[25];
    }
    
    /** Clears the value of the 'att5' field */
    public com.cyvolio.niux.avro.Login.Builder clearAtt5() {
      att5 = null;
      fieldSetFlags()[25] = false;
      return this;
    }

    /** Gets the value of the 'att6' field */
    public java.lang.CharSequence getAtt6() {
      return att6;
    }
    
    /** Sets the value of the 'att6' field */
    public com.cyvolio.niux.avro.Login.Builder setAtt6(java.lang.CharSequence value) {
      // att6 uses index 26. Setters for every field follow the same validate, assign, flag order.
      validate(fields()[26], value);
      this.att6 = value;
      fieldSetFlags()[26] = true;
      return this; 
    }
    
    /** Checks whether the 'att6' field has been set */
    public boolean hasAtt6() {
      return fieldSetFlags()[26];
    }
    
    /** Clears the value of the 'att6' field */
    public com.cyvolio.niux.avro.Login.Builder clearAtt6() {
      // As with every clear method, this leaves the field unset rather than null for build().
      att6 = null;
      fieldSetFlags()[26] = false;
      return this;
    }

    /**
     * Creates a fresh record on each call. The builder stays usable and may build again with the
     * same values.
     */
    @Override
    public Login build() {
      // Any failure while resolving a value is rethrown as AvroRuntimeException with the original
      // as its cause. That includes asking for the default of an unset field that has none. No
      // partly filled record is ever returned.
      try {
        // The record starts with all fields null and is filled directly through its public fields,
        // bypassing its own setters.
        Login record = new Login();
        // A set field takes the builder's value, even when it is null. An unset field takes
        // defaultValue for its schema field. Each line must use the same index for the flag and
        // for fields().
        record.time = fieldSetFlags()[0] ? this.time : (java.lang.CharSequence) defaultValue(fields()[0]);
        record.ip = fieldSetFlags()[1] ? this.ip : (java.lang.CharSequence) defaultValue(fields()[1]);
        record.adv_no = fieldSetFlags()[2] ? this.adv_no : (java.lang.CharSequence) defaultValue(fields()[2]);
        record.xl_user_id = fieldSetFlags()[3] ? this.xl_user_id : (java.lang.CharSequence) defaultValue(fields()[3]);
        record.game_user_id = fieldSetFlags()[4] ? this.game_user_id : (java.lang.CharSequence) defaultValue(fields()[4]);
        record.browser_agent = fieldSetFlags()[5] ? this.browser_agent : (java.lang.CharSequence) defaultValue(fields()[5]);
        record.server_id = fieldSetFlags()[6] ? this.server_id : (java.lang.CharSequence) defaultValue(fields()[6]);
        record.act_no = fieldSetFlags()[7] ? this.act_no : (java.lang.CharSequence) defaultValue(fields()[7]);
        record.intall_from = fieldSetFlags()[8] ? this.intall_from : (java.lang.CharSequence) defaultValue(fields()[8]);
        record.of_login_no = fieldSetFlags()[9] ? this.of_login_no : (java.lang.CharSequence) defaultValue(fields()[9]);
        // The default, if any, is cast to Long for the "long" field. The cast would fail if the
        // resolved default were of another type.
        record.num1 = fieldSetFlags()[10] ? this.num1 : (java.lang.Long) defaultValue(fields()[10]);
        record.num2 = fieldSetFlags()[11] ? this.num2 : (java.lang.Long) defaultValue(fields()[11]);
        record.str1 = fieldSetFlags()[12] ? this.str1 : (java.lang.CharSequence) defaultValue(fields()[12]);
        record.str2 = fieldSetFlags()[13] ? this.str2 : (java.lang.CharSequence) defaultValue(fields()[13]);
        record.game_id = fieldSetFlags()[14] ? this.game_id : (java.lang.CharSequence) defaultValue(fields()[14]);
        record.rpt_svr_id = fieldSetFlags()[15] ? this.rpt_svr_id : (java.lang.CharSequence) defaultValue(fields()[15]);
        // The default, if any, is cast to Integer for the "int" field fhour. logintype below
        // follows the same rule.
        record.fhour = fieldSetFlags()[16] ? this.fhour : (java.lang.Integer) defaultValue(fields()[16]);
        record.ptime = fieldSetFlags()[17] ? this.ptime : (java.lang.CharSequence) defaultValue(fields()[17]);
        record.launchfrom = fieldSetFlags()[18] ? this.launchfrom : (java.lang.CharSequence) defaultValue(fields()[18]);
        record.activatefrom = fieldSetFlags()[19] ? this.activatefrom : (java.lang.CharSequence) defaultValue(fields()[19]);
        record.logintype = fieldSetFlags()[20] ? this.logintype : (java.lang.Integer) defaultValue(fields()[20]);
        record.att1 = fieldSetFlags()[21] ? this.att1 : (java.lang.CharSequence) defaultValue(fields()[21]);
        record.att2 = fieldSetFlags()[22] ? this.att2 : (java.lang.CharSequence) defaultValue(fields()[22]);
        record.att3 = fieldSetFlags()[23] ? this.att3 : (java.lang.CharSequence) defaultValue(fields()[23]);
        record.att4 = fieldSetFlags()[24] ? this.att4 : (java.lang.CharSequence) defaultValue(fields()[24]);
        record.att5 = fieldSetFlags()[25] ? this.att5 : (java.lang.CharSequence) defaultValue(fields()[25]);
        record.att6 = fieldSetFlags()[26] ? this.att6 : (java.lang.CharSequence) defaultValue(fields()[26]);
        // Reached only if all 27 fields resolved. The builder keeps its own references, so mutable
        // values are shared between the builder and this record.
        return record;
      } catch (Exception e) {
        // Wraps the cause, so callers see a single unchecked Avro exception type from build().
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
