package com.cyvolio.niux.avro;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.Schema;
import org.apache.avro.data.RecordBuilder;
import org.apache.avro.specific.AvroGenerated;
import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;
import org.apache.avro.specific.SpecificRecordBuilderBase;

@AvroGenerated
public class BoxEvent extends SpecificRecordBase implements SpecificRecord {
  /**
   * Field order in this schema fixes the index of every field: get, put, fields() and
   * fieldSetFlags() all use these positions, so reordering the JSON without changing every
   * numbered case and index breaks the mapping. Each field is a union of string and null with no
   * declared default.
   */
  public static final Schema SCHEMA$ = new Schema.Parser()
      .parse("{\"type\":\"record\",\"name\":\"BoxEvent\",\"namespace\":\"com.cyvolio.niux.avro\",\"fields\":[{\"name\":\"time\",\"type\":[\"string\",\"null\"]},{\"name\":\"version\",\"type\":[\"string\",\"null\"]},{\"name\":\"appid\",\"type\":[\"string\",\"null\"]},{\"name\":\"appkey\",\"type\":[\"string\",\"null\"]},{\"name\":\"clientversion\",\"type\":[\"string\",\"null\"]},{\"name\":\"terminalplat\",\"type\":[\"string\",\"null\"]},{\"name\":\"terminalversion\",\"type\":[\"string\",\"null\"]},{\"name\":\"userid\",\"type\":[\"string\",\"null\"]},{\"name\":\"username\",\"type\":[\"string\",\"null\"]},{\"name\":\"visitorid\",\"type\":[\"string\",\"null\"]},{\"name\":\"svrip\",\"type\":[\"string\",\"null\"]},{\"name\":\"optime\",\"type\":[\"string\",\"null\"]},{\"name\":\"opactionid\",\"type\":[\"string\",\"null\"]},{\"name\":\"outtersource\",\"type\":[\"string\",\"null\"]},{\"name\":\"innersource\",\"type\":[\"string\",\"null\"]},{\"name\":\"touserid\",\"type\":[\"string\",\"null\"]},{\"name\":\"itemcatalog\",\"type\":[\"string\",\"null\"]},{\"name\":\"itemid\",\"type\":[\"string\",\"null\"]},{\"name\":\"itemcount\",\"type\":[\"string\",\"null\"]},{\"name\":\"mount\",\"type\":[\"string\",\"null\"]},{\"name\":\"actiontime\",\"type\":[\"string\",\"null\"]},{\"name\":\"issucc\",\"type\":[\"string\",\"null\"]},{\"name\":\"att1\",\"type\":[\"string\",\"null\"]},{\"name\":\"att2\",\"type\":[\"string\",\"null\"]},{\"name\":\"att3\",\"type\":[\"string\",\"null\"]},{\"name\":\"att4\",\"type\":[\"string\",\"null\"]},{\"name\":\"att5\",\"type\":[\"string\",\"null\"]},{\"name\":\"att6\",\"type\":[\"string\",\"null\"]},{\"name\":\"userip\",\"type\":[\"string\",\"null\"]},{\"name\":\"peerid\",\"type\":[\"string\",\"null\"]}]}");
  /**
   * The public fields bypass the builder's validation and set flags. Values assigned directly are
   * written as they stand.
   */
  @Deprecated public CharSequence time;
  @Deprecated public CharSequence version;
  @Deprecated public CharSequence appid;
  @Deprecated public CharSequence appkey;
  @Deprecated public CharSequence clientversion;
  @Deprecated public CharSequence terminalplat;
  @Deprecated public CharSequence terminalversion;
  @Deprecated public CharSequence userid;
  @Deprecated public CharSequence username;
  @Deprecated public CharSequence visitorid;
  @Deprecated public CharSequence svrip;
  @Deprecated public CharSequence optime;
  @Deprecated public CharSequence opactionid;
  @Deprecated public CharSequence outtersource;
  @Deprecated public CharSequence innersource;
  @Deprecated public CharSequence touserid;
  @Deprecated public CharSequence itemcatalog;
  @Deprecated public CharSequence itemid;
  /**
   * This is a string in the schema like every other field. Counts, times and flags in this record
   * carry no numeric or boolean type.
   */
  @Deprecated public CharSequence itemcount;
  @Deprecated public CharSequence mount;
  @Deprecated public CharSequence actiontime;
  @Deprecated public CharSequence issucc;
  @Deprecated public CharSequence att1;
  @Deprecated public CharSequence att2;
  @Deprecated public CharSequence att3;
  @Deprecated public CharSequence att4;
  @Deprecated public CharSequence att5;
  @Deprecated public CharSequence att6;
  @Deprecated public CharSequence userip;
  @Deprecated public CharSequence peerid;

  /**
   * Default constructor.
   */
  public BoxEvent() {}

  /**
   * All-args constructor.
   */
  public BoxEvent(CharSequence time, CharSequence version, CharSequence appid, CharSequence appkey, CharSequence clientversion, CharSequence terminalplat, CharSequence terminalversion, CharSequence userid, CharSequence username, CharSequence visitorid, CharSequence svrip, CharSequence optime, CharSequence opactionid, CharSequence outtersource, CharSequence innersource, CharSequence touserid, CharSequence itemcatalog, CharSequence itemid, CharSequence itemcount, CharSequence mount, CharSequence actiontime, CharSequence issucc, CharSequence att1, CharSequence att2, CharSequence att3, CharSequence att4, CharSequence att5, CharSequence att6, CharSequence userip, CharSequence peerid) {
    // The constructor stores each reference as given, with no validation or copying; nulls are
    // allowed.
    this.time = time;
    this.version = version;
    this.appid = appid;
    this.appkey = appkey;
    this.clientversion = clientversion;
    this.terminalplat = terminalplat;
    this.terminalversion = terminalversion;
    this.userid = userid;
    this.username = username;
    this.visitorid = visitorid;
    this.svrip = svrip;
    this.optime = optime;
    this.opactionid = opactionid;
    this.outtersource = outtersource;
    this.innersource = innersource;
    this.touserid = touserid;
    this.itemcatalog = itemcatalog;
    this.itemid = itemid;
    this.itemcount = itemcount;
    this.mount = mount;
    this.actiontime = actiontime;
    this.issucc = issucc;
    this.att1 = att1;
    this.att2 = att2;
    this.att3 = att3;
    this.att4 = att4;
    this.att5 = att5;
    this.att6 = att6;
    this.userip = userip;
    this.peerid = peerid;
  }

  /**
   * The same schema instance is shared by every record and builder of this class.
   */
  public Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public Object get(int field$) {
    // The indexes here must match the field order in SCHEMA$; Avro's writer reads fields by
    // position.
    switch (field$) {
    case 0: return time;
    case 1: return version;
    case 2: return appid;
    case 3: return appkey;
    case 4: return clientversion;
    case 5: return terminalplat;
    case 6: return terminalversion;
    case 7: return userid;
    case 8: return username;
    case 9: return visitorid;
    case 10: return svrip;
    case 11: return optime;
    case 12: return opactionid;
    case 13: return outtersource;
    case 14: return innersource;
    case 15: return touserid;
    case 16: return itemcatalog;
    case 17: return itemid;
    case 18: return itemcount;
    case 19: return mount;
    case 20: return actiontime;
    case 21: return issucc;
    case 22: return att1;
    case 23: return att2;
    case 24: return att3;
    case 25: return att4;
    case 26: return att5;
    case 27: return att6;
    case 28: return userip;
    case 29: return peerid;
    // An index outside 0..29 is rejected rather than returning null, so a schema with more fields
    // fails loudly.
    default: throw new AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, Object value$) {
    // The indexes here must match SCHEMA$ order; Avro's reader fills fields by position.
    switch (field$) {
    // A value that is not a CharSequence, or any non-null value of another type, causes a
    // ClassCastException here. Null is accepted.
    case 0: time = (CharSequence)value$; break;
    case 1: version = (CharSequence)value$; break;
    case 2: appid = (CharSequence)value$; break;
    case 3: appkey = (CharSequence)value$; break;
    case 4: clientversion = (CharSequence)value$; break;
    case 5: terminalplat = (CharSequence)value$; break;
    case 6: terminalversion = (CharSequence)value$; break;
    case 7: userid = (CharSequence)value$; break;
    case 8: username = (CharSequence)value$; break;
    case 9: visitorid = (CharSequence)value$; break;
    case 10: svrip = (CharSequence)value$; break;
    case 11: optime = (CharSequence)value$; break;
    case 12: opactionid = (CharSequence)value$; break;
    case 13: outtersource = (CharSequence)value$; break;
    case 14: innersource = (CharSequence)value$; break;
    case 15: touserid = (CharSequence)value$; break;
    case 16: itemcatalog = (CharSequence)value$; break;
    case 17: itemid = (CharSequence)value$; break;
    case 18: itemcount = (CharSequence)value$; break;
    case 19: mount = (CharSequence)value$; break;
    case 20: actiontime = (CharSequence)value$; break;
    case 21: issucc = (CharSequence)value$; break;
    case 22: att1 = (CharSequence)value$; break;
    case 23: att2 = (CharSequence)value$; break;
    case 24: att3 = (CharSequence)value$; break;
    case 25: att4 = (CharSequence)value$; break;
    case 26: att5 = (CharSequence)value$; break;
    case 27: att6 = (CharSequence)value$; break;
    case 28: userip = (CharSequence)value$; break;
    case 29: peerid = (CharSequence)value$; break;
    // An index outside 0..29 is rejected.
    default: throw new AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'time' field.
   */
  public CharSequence getTime() {
    return time;
  }

  /**
   * Sets the value of the 'time' field.
   * @param value the value to set.
   */
  public void setTime(CharSequence value) {
    // The setter stores the reference without validation, unlike the builder's setter.
    this.time = value;
  }

  /**
   * Gets the value of the 'version' field.
   */
  public CharSequence getVersion() {
    return version;
  }

  /**
   * Sets the value of the 'version' field.
   * @param value the value to set.
   */
  public void setVersion(CharSequence value) {
    this.version = value;
  }

  /**
   * Gets the value of the 'appid' field.
   */
  public CharSequence getAppid() {
    return appid;
  }

  /**
   * Sets the value of the 'appid' field.
   * @param value the value to set.
   */
  public void setAppid(CharSequence value) {
    this.appid = value;
  }

  /**
   * Gets the value of the 'appkey' field.
   */
  public CharSequence getAppkey() {
    return appkey;
  }

  /**
   * Sets the value of the 'appkey' field.
   * @param value the value to set.
   */
  public void setAppkey(CharSequence value) {
    this.appkey = value;
  }

  /**
   * Gets the value of the 'clientversion' field.
   */
  public CharSequence getClientversion() {
    return clientversion;
  }

  /**
   * Sets the value of the 'clientversion' field.
   * @param value the value to set.
   */
  public void setClientversion(CharSequence value) {
    this.clientversion = value;
  }

  /**
   * Gets the value of the 'terminalplat' field.
   */
  public CharSequence getTerminalplat() {
    return terminalplat;
  }

  /**
   * Sets the value of the 'terminalplat' field.
   * @param value the value to set.
   */
  public void setTerminalplat(CharSequence value) {
    this.terminalplat = value;
  }

  /**
   * Gets the value of the 'terminalversion' field.
   */
  public CharSequence getTerminalversion() {
    return terminalversion;
  }

  /**
   * Sets the value of the 'terminalversion' field.
   * @param value the value to set.
   */
  public void setTerminalversion(CharSequence value) {
    this.terminalversion = value;
  }

  /**
   * Gets the value of the 'userid' field.
   */
  public CharSequence getUserid() {
    return userid;
  }

  /**
   * Sets the value of the 'userid' field.
   * @param value the value to set.
   */
  public void setUserid(CharSequence value) {
    this.userid = value;
  }

  /**
   * Gets the value of the 'username' field.
   */
  public CharSequence getUsername() {
    return username;
  }

  /**
   * Sets the value of the 'username' field.
   * @param value the value to set.
   */
  public void setUsername(CharSequence value) {
    this.username = value;
  }

  /**
   * Gets the value of the 'visitorid' field.
   */
  public CharSequence getVisitorid() {
    return visitorid;
  }

  /**
   * Sets the value of the 'visitorid' field.
   * @param value the value to set.
   */
  public void setVisitorid(CharSequence value) {
    this.visitorid = value;
  }

  /**
   * Gets the value of the 'svrip' field.
   */
  public CharSequence getSvrip() {
    return svrip;
  }

  /**
   * Sets the value of the 'svrip' field.
   * @param value the value to set.
   */
  public void setSvrip(CharSequence value) {
    this.svrip = value;
  }

  /**
   * Gets the value of the 'optime' field.
   */
  public CharSequence getOptime() {
    return optime;
  }

  /**
   * Sets the value of the 'optime' field.
   * @param value the value to set.
   */
  public void setOptime(CharSequence value) {
    this.optime = value;
  }

  /**
   * Gets the value of the 'opactionid' field.
   */
  public CharSequence getOpactionid() {
    return opactionid;
  }

  /**
   * Sets the value of the 'opactionid' field.
   * @param value the value to set.
   */
  public void setOpactionid(CharSequence value) {
    this.opactionid = value;
  }

  /**
   * Gets the value of the 'outtersource' field.
   */
  public CharSequence getOuttersource() {
    return outtersource;
  }

  /**
   * Sets the value of the 'outtersource' field.
   * @param value the value to set.
   */
  public void setOuttersource(CharSequence value) {
    this.outtersource = value;
  }

  /**
   * Gets the value of the 'innersource' field.
   */
  public CharSequence getInnersource() {
    return innersource;
  }

  /**
   * Sets the value of the 'innersource' field.
   * @param value the value to set.
   */
  public void setInnersource(CharSequence value) {
    this.innersource = value;
  }

  /**
   * Gets the value of the 'touserid' field.
   */
  public CharSequence getTouserid() {
    return touserid;
  }

  /**
   * Sets the value of the 'touserid' field.
   * @param value the value to set.
   */
  public void setTouserid(CharSequence value) {
    this.touserid = value;
  }

  /**
   * Gets the value of the 'itemcatalog' field.
   */
  public CharSequence getItemcatalog() {
    return itemcatalog;
  }

  /**
   * Sets the value of the 'itemcatalog' field.
   * @param value the value to set.
   */
  public void setItemcatalog(CharSequence value) {
    this.itemcatalog = value;
  }

  /**
   * Gets the value of the 'itemid' field.
   */
  public CharSequence getItemid() {
    return itemid;
  }

  /**
   * Sets the value of the 'itemid' field.
   * @param value the value to set.
   */
  public void setItemid(CharSequence value) {
    this.itemid = value;
  }

  /**
   * Gets the value of the 'itemcount' field.
   */
  public CharSequence getItemcount() {
    return itemcount;
  }

  /**
   * Sets the value of the 'itemcount' field.
   * @param value the value to set.
   */
  public void setItemcount(CharSequence value) {
    this.itemcount = value;
  }

  /**
   * Gets the value of the 'mount' field.
   */
  public CharSequence getMount() {
    return mount;
  }

  /**
   * Sets the value of the 'mount' field.
   * @param value the value to set.
   */
  public void setMount(CharSequence value) {
    this.mount = value;
  }

  /**
   * Gets the value of the 'actiontime' field.
   */
  public CharSequence getActiontime() {
    return actiontime;
  }

  /**
   * Sets the value of the 'actiontime' field.
   * @param value the value to set.
   */
  public void setActiontime(CharSequence value) {
    this.actiontime = value;
  }

  /**
   * Gets the value of the 'issucc' field.
   */
  public CharSequence getIssucc() {
    return issucc;
  }

  /**
   * Sets the value of the 'issucc' field.
   * @param value the value to set.
   */
  public void setIssucc(CharSequence value) {
    this.issucc = value;
  }

  /**
   * Gets the value of the 'att1' field.
   */
  public CharSequence getAtt1() {
    return att1;
  }

  /**
   * Sets the value of the 'att1' field.
   * @param value the value to set.
   */
  public void setAtt1(CharSequence value) {
    this.att1 = value;
  }

  /**
   * Gets the value of the 'att2' field.
   */
  public CharSequence getAtt2() {
    return att2;
  }

  /**
   * Sets the value of the 'att2' field.
   * @param value the value to set.
   */
  public void setAtt2(CharSequence value) {
    this.att2 = value;
  }

  /**
   * Gets the value of the 'att3' field.
   */
  public CharSequence getAtt3() {
    return att3;
  }

  /**
   * Sets the value of the 'att3' field.
   * @param value the value to set.
   */
  public void setAtt3(CharSequence value) {
    this.att3 = value;
  }

  /**
   * Gets the value of the 'att4' field.
   */
  public CharSequence getAtt4() {
    return att4;
  }

  /**
   * Sets the value of the 'att4' field.
   * @param value the value to set.
   */
  public void setAtt4(CharSequence value) {
    this.att4 = value;
  }

  /**
   * Gets the value of the 'att5' field.
   */
  public CharSequence getAtt5() {
    return att5;
  }

  /**
   * Sets the value of the 'att5' field.
   * @param value the value to set.
   */
  public void setAtt5(CharSequence value) {
    this.att5 = value;
  }

  /**
   * Gets the value of the 'att6' field.
   */
  public CharSequence getAtt6() {
    return att6;
  }

  /**
   * Sets the value of the 'att6' field.
   * @param value the value to set.
   */
  public void setAtt6(CharSequence value) {
    this.att6 = value;
  }

  /**
   * Gets the value of the 'userip' field.
   */
  public CharSequence getUserip() {
    return userip;
  }

  /**
   * Sets the value of the 'userip' field.
   * @param value the value to set.
   */
  public void setUserip(CharSequence value) {
    this.userip = value;
  }

  /**
   * Gets the value of the 'peerid' field.
   */
  public CharSequence getPeerid() {
    return peerid;
  }

  /**
   * Sets the value of the 'peerid' field.
   * @param value the value to set.
   */
  public void setPeerid(CharSequence value) {
    this.peerid = value;
  }

  /** Creates a new BoxEvent RecordBuilder */
  public static com.cyvolio.niux.avro.BoxEvent.Builder newBuilder() {
    // A fresh builder starts with every set flag false.
    return new com.cyvolio.niux.avro.BoxEvent.Builder();
  }
  
  /** Creates a new BoxEvent RecordBuilder by copying an existing Builder */
  public static com.cyvolio.niux.avro.BoxEvent.Builder newBuilder(com.cyvolio.niux.avro.BoxEvent.Builder other) {
    return new com.cyvolio.niux.avro.BoxEvent.Builder(other);
  }
  
  /** Creates a new BoxEvent RecordBuilder by copying an existing BoxEvent instance */
  public static com.cyvolio.niux.avro.BoxEvent.Builder newBuilder(com.cyvolio.niux.avro.BoxEvent other) {
    // A builder made from a record copies each field it accepts and marks it as set.
    return new com.cyvolio.niux.avro.BoxEvent.Builder(other);
  }
  
  /**
   * RecordBuilder for BoxEvent instances.
   */
  public static class Builder extends SpecificRecordBuilderBase<BoxEvent>
    implements RecordBuilder<BoxEvent> {

    private CharSequence time;
    private CharSequence version;
    private CharSequence appid;
    private CharSequence appkey;
    private CharSequence clientversion;
    private CharSequence terminalplat;
    private CharSequence terminalversion;
    private CharSequence userid;
    private CharSequence username;
    private CharSequence visitorid;
    private CharSequence svrip;
    private CharSequence optime;
    private CharSequence opactionid;
    private CharSequence outtersource;
    private CharSequence innersource;
    private CharSequence touserid;
    private CharSequence itemcatalog;
    private CharSequence itemid;
    private CharSequence itemcount;
    private CharSequence mount;
    private CharSequence actiontime;
    private CharSequence issucc;
    private CharSequence att1;
    private CharSequence att2;
    private CharSequence att3;
    private CharSequence att4;
    private CharSequence att5;
    private CharSequence att6;
    private CharSequence userip;
    private CharSequence peerid;

    /** Creates a new Builder */
    private Builder() {
      // The builder is bound to the same schema, so its field indexes match the record's.
      super(com.cyvolio.niux.avro.BoxEvent.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(com.cyvolio.niux.avro.BoxEvent.Builder other) {
      // This copies the base builder state from the other builder. The subclass's private field
      // values are deep-copied below.
      super(other);
      this.time = (CharSequence) data().deepCopy(fields()[0].schema(), other.time);
      this.version = (CharSequence) data().deepCopy(fields()[1].schema(), other.version);
      this.appid = (CharSequence) data().deepCopy(fields()[2].schema(), other.appid);
      this.appkey = (CharSequence) data().deepCopy(fields()[3].schema(), other.appkey);
      this.clientversion = (CharSequence) data().deepCopy(fields()[4].schema(), other.clientversion);
      this.terminalplat = (CharSequence) data().deepCopy(fields()[5].schema(), other.terminalplat);
      this.terminalversion = (CharSequence) data().deepCopy(fields()[6].schema(), other.terminalversion);
      this.userid = (CharSequence) data().deepCopy(fields()[7].schema(), other.userid);
      this.username = (CharSequence) data().deepCopy(fields()[8].schema(), other.username);
      this.visitorid = (CharSequence) data().deepCopy(fields()[9].schema(), other.visitorid);
      this.svrip = (CharSequence) data().deepCopy(fields()[10].schema(), other.svrip);
      this.optime = (CharSequence) data().deepCopy(fields()[11].schema(), other.optime);
      this.opactionid = (CharSequence) data().deepCopy(fields()[12].schema(), other.opactionid);
      this.outtersource = (CharSequence) data().deepCopy(fields()[13].schema(), other.outtersource);
      this.innersource = (CharSequence) data().deepCopy(fields()[14].schema(), other.innersource);
      this.touserid = (CharSequence) data().deepCopy(fields()[15].schema(), other.touserid);
      this.itemcatalog = (CharSequence) data().deepCopy(fields()[16].schema(), other.itemcatalog);
      this.itemid = (CharSequence) data().deepCopy(fields()[17].schema(), other.itemid);
      this.itemcount = (CharSequence) data().deepCopy(fields()[18].schema(), other.itemcount);
      this.mount = (CharSequence) data().deepCopy(fields()[19].schema(), other.mount);
      this.actiontime = (CharSequence) data().deepCopy(fields()[20].schema(), other.actiontime);
      this.issucc = (CharSequence) data().deepCopy(fields()[21].schema(), other.issucc);
      this.att1 = (CharSequence) data().deepCopy(fields()[22].schema(), other.att1);
      this.att2 = (CharSequence) data().deepCopy(fields()[23].schema(), other.att2);
      this.att3 = (CharSequence) data().deepCopy(fields()[24].schema(), other.att3);
      this.att4 = (CharSequence) data().deepCopy(fields()[25].schema(), other.att4);
      this.att5 = (CharSequence) data().deepCopy(fields()[26].schema(), other.att5);
      this.att6 = (CharSequence) data().deepCopy(fields()[27].schema(), other.att6);
      this.userip = (CharSequence) data().deepCopy(fields()[28].schema(), other.userip);
      this.peerid = (CharSequence) data().deepCopy(fields()[29].schema(), other.peerid);
    }
    
    /** Creates a Builder by copying an existing BoxEvent instance */
    private Builder(com.cyvolio.niux.avro.BoxEvent other) {
            super(com.cyvolio.niux.avro.BoxEvent.SCHEMA$);
      // A field is copied only if isValidValue accepts it. Because every field's union includes
      // null, a null value is accepted and marks the field as set.
      if (isValidValue(fields()[0], other.time)) {
        // A deep copy keeps the builder from sharing mutable character data, such as Avro Utf8,
        // with the source record.
        this.time = (CharSequence) data().deepCopy(fields()[0].schema(), other.time);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.version)) {
        this.version = (CharSequence) data().deepCopy(fields()[1].schema(), other.version);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.appid)) {
        this.appid = (CharSequence) data().deepCopy(fields()[2].schema(), other.appid);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.appkey)) {
        this.appkey = (CharSequence) data().deepCopy(fields()[3].schema(), other.appkey);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.clientversion)) {
        this.clientversion = (CharSequence) data().deepCopy(fields()[4].schema(), other.clientversion);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.terminalplat)) {
        this.terminalplat = (CharSequence) data().deepCopy(fields()[5].schema(), other.terminalplat);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.terminalversion)) {
        this.terminalversion = (CharSequence) data().deepCopy(fields()[6].schema(), other.terminalversion);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.userid)) {
        this.userid = (CharSequence) data().deepCopy(fields()[7].schema(), other.userid);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.username)) {
        this.username = (CharSequence) data().deepCopy(fields()[8].schema(), other.username);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.visitorid)) {
        this.visitorid = (CharSequence) data().deepCopy(fields()[9].schema(), other.visitorid);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.svrip)) {
        this.svrip = (CharSequence) data().deepCopy(fields()[10].schema(), other.svrip);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.optime)) {
        this.optime = (CharSequence) data().deepCopy(fields()[11].schema(), other.optime);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.opactionid)) {
        this.opactionid = (CharSequence) data().deepCopy(fields()[12].schema(), other.opactionid);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.outtersource)) {
        this.outtersource = (CharSequence) data().deepCopy(fields()[13].schema(), other.outtersource);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.innersource)) {
        this.innersource = (CharSequence) data().deepCopy(fields()[14].schema(), other.innersource);
        fieldSetFlags()[14] = true;
      }
      if (isValidValue(fields()[15], other.touserid)) {
        this.touserid = (CharSequence) data().deepCopy(fields()[15].schema(), other.touserid);
        fieldSetFlags()[15] = true;
      }
      if (isValidValue(fields()[16], other.itemcatalog)) {
        this.itemcatalog = (CharSequence) data().deepCopy(fields()[16].schema(), other.itemcatalog);
        fieldSetFlags()[16] = true;
      }
      if (isValidValue(fields()[17], other.itemid)) {
        this.itemid = (CharSequence) data().deepCopy(fields()[17].schema(), other.itemid);
        fieldSetFlags()[17] = true;
      }
      if (isValidValue(fields()[18], other.itemcount)) {
        this.itemcount = (CharSequence) data().deepCopy(fields()[18].schema(), other.itemcount);
        fieldSetFlags()[18] = true;
      }
      if (isValidValue(fields()[19], other.mount)) {
        this.mount = (CharSequence) data().deepCopy(fields()[19].schema(), other.mount);
        fieldSetFlags()[19] = true;
      }
      if (isValidValue(fields()[20], other.actiontime)) {
        this.actiontime = (CharSequence) data().deepCopy(fields()[20].schema(), other.actiontime);
        fieldSetFlags()[20] = true;
      }
      if (isValidValue(fields()[21], other.issucc)) {
        this.issucc = (CharSequence) data().deepCopy(fields()[21].schema(), other.issucc);
        fieldSetFlags()[21] = true;
      }
      if (isValidValue(fields()[22], other.att1)) {
        this.att1 = (CharSequence) data().deepCopy(fields()[22].schema(), other.att1);
        fieldSetFlags()[22] = true;
      }
      if (isValidValue(fields()[23], other.att2)) {
        this.att2 = (CharSequence) data().deepCopy(fields()[23].schema(), other.att2);
        fieldSetFlags()[23] = true;
      }
      if (isValidValue(fields()[24], other.att3)) {
        this.att3 = (CharSequence) data().deepCopy(fields()[24].schema(), other.att3);
        fieldSetFlags()[24] = true;
      }
      if (isValidValue(fields()[25], other.att4)) {
        this.att4 = (CharSequence) data().deepCopy(fields()[25].schema(), other.att4);
        fieldSetFlags()[25] = true;
      }
      if (isValidValue(fields()[26], other.att5)) {
        this.att5 = (CharSequence) data().deepCopy(fields()[26].schema(), other.att5);
        fieldSetFlags()[26] = true;
      }
      if (isValidValue(fields()[27], other.att6)) {
        this.att6 = (CharSequence) data().deepCopy(fields()[27].schema(), other.att6);
        fieldSetFlags()[27] = true;
      }
      if (isValidValue(fields()[28], other.userip)) {
        this.userip = (CharSequence) data().deepCopy(fields()[28].schema(), other.userip);
        fieldSetFlags()[28] = true;
      }
      if (isValidValue(fields()[29], other.peerid)) {
        this.peerid = (CharSequence) data().deepCopy(fields()[29].schema(), other.peerid);
        fieldSetFlags()[29] = true;
      }
    }

    /** Gets the value of the 'time' field */
    public CharSequence getTime() {
      return time;
    }
    
    /** Sets the value of the 'time' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setTime(CharSequence value) {
      // Validation happens before assignment, so a rejected value leaves both the field and its
      // flag unchanged. Null passes because the field's union allows null.
      validate(fields()[0], value);
      this.time = value;
      // The flag is what build checks; assigning the field without it would be ignored in favour
      // of the schema default.
      fieldSetFlags()[0] = true;
      return this; 
    }
    
    /** Checks whether the 'time' field has been set */
    public boolean hasTime() {
      // This reports the set flag, not whether the value is non-null. A field set to null returns
      // true.
      return fieldSetFlags()[0];
    }
    
    /** Clears the value of the 'time' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearTime() {
      // Clearing also resets the flag, so build falls back to the schema default rather than
      // keeping null.
      time = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'version' field */
    public CharSequence getVersion() {
      return version;
    }
    
    /** Sets the value of the 'version' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setVersion(CharSequence value) {
      validate(fields()[1], value);
      this.version = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'version' field has been set */
    public boolean hasVersion() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'version' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearVersion() {
      version = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'appid' field */
    public CharSequence getAppid() {
      return appid;
    }
    
    /** Sets the value of the 'appid' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setAppid(CharSequence value) {
      validate(fields()[2], value);
      this.appid = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'appid' field has been set */
    public boolean hasAppid() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'appid' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearAppid() {
      appid = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'appkey' field */
    public CharSequence getAppkey() {
      return appkey;
    }
    
    /** Sets the value of the 'appkey' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setAppkey(CharSequence value) {
      validate(fields()[3], value);
      this.appkey = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'appkey' field has been set */
    public boolean hasAppkey() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'appkey' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearAppkey() {
      appkey = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'clientversion' field */
    public CharSequence getClientversion() {
      return clientversion;
    }
    
    /** Sets the value of the 'clientversion' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setClientversion(CharSequence value) {
      validate(fields()[4], value);
      this.clientversion = value;
      fieldSetFlags()[4] = true;
      return this; 
    }
    
    /** Checks whether the 'clientversion' field has been set */
    public boolean hasClientversion() {
      return fieldSetFlags()[4];
    }
    
    /** Clears the value of the 'clientversion' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearClientversion() {
      clientversion = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'terminalplat' field */
    public CharSequence getTerminalplat() {
      return terminalplat;
    }
    
    /** Sets the value of the 'terminalplat' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setTerminalplat(CharSequence value) {
      validate(fields()[5], value);
      this.terminalplat = value;
      fieldSetFlags()[5] = true;
      return this; 
    }
    
    /** Checks whether the 'terminalplat' field has been set */
    public boolean hasTerminalplat() {
      return fieldSetFlags()[5];
    }
    
    /** Clears the value of the 'terminalplat' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearTerminalplat() {
      terminalplat = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /** Gets the value of the 'terminalversion' field */
    public CharSequence getTerminalversion() {
      return terminalversion;
    }
    
    /** Sets the value of the 'terminalversion' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setTerminalversion(CharSequence value) {
      validate(fields()[6], value);
      this.terminalversion = value;
      fieldSetFlags()[6] = true;
      return this; 
    }
    
    /** Checks whether the 'terminalversion' field has been set */
    public boolean hasTerminalversion() {
      return fieldSetFlags()[6];
    }
    
    /** Clears the value of the 'terminalversion' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearTerminalversion() {
      terminalversion = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /** Gets the value of the 'userid' field */
    public CharSequence getUserid() {
      return userid;
    }
    
    /** Sets the value of the 'userid' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setUserid(CharSequence value) {
      validate(fields()[7], value);
      this.userid = value;
      fieldSetFlags()[7] = true;
      return this; 
    }
    
    /** Checks whether the 'userid' field has been set */
    public boolean hasUserid() {
      return fieldSetFlags()[7];
    }
    
    /** Clears the value of the 'userid' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearUserid() {
      userid = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /** Gets the value of the 'username' field */
    public CharSequence getUsername() {
      return username;
    }
    
    /** Sets the value of the 'username' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setUsername(CharSequence value) {
      validate(fields()[8], value);
      this.username = value;
      fieldSetFlags()[8] = true;
      return this; 
    }
    
    /** Checks whether the 'username' field has been set */
    public boolean hasUsername() {
      return fieldSetFlags()[8];
    }
    
    /** Clears the value of the 'username' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearUsername() {
      username = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /** Gets the value of the 'visitorid' field */
    public CharSequence getVisitorid() {
      return visitorid;
    }
    
    /** Sets the value of the 'visitorid' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setVisitorid(CharSequence value) {
      validate(fields()[9], value);
      this.visitorid = value;
      fieldSetFlags()[9] = true;
      return this; 
    }
    
    /** Checks whether the 'visitorid' field has been set */
    public boolean hasVisitorid() {
      return fieldSetFlags()[9];
    }
    
    /** Clears the value of the 'visitorid' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearVisitorid() {
      visitorid = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /** Gets the value of the 'svrip' field */
    public CharSequence getSvrip() {
      return svrip;
    }
    
    /** Sets the value of the 'svrip' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setSvrip(CharSequence value) {
      validate(fields()[10], value);
      this.svrip = value;
      fieldSetFlags()[10] = true;
      return this; 
    }
    
    /** Checks whether the 'svrip' field has been set */
    public boolean hasSvrip() {
      return fieldSetFlags()[10];
    }
    
    /** Clears the value of the 'svrip' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearSvrip() {
      svrip = null;
      fieldSetFlags()[10] = false;
      return this;
    }

    /** Gets the value of the 'optime' field */
    public CharSequence getOptime() {
      return optime;
    }
    
    /** Sets the value of the 'optime' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setOptime(CharSequence value) {
      validate(fields()[11], value);
      this.optime = value;
      fieldSetFlags()[11] = true;
      return this; 
    }
    
    /** Checks whether the 'optime' field has been set */
    public boolean hasOptime() {
      return fieldSetFlags()[11];
    }
    
    /** Clears the value of the 'optime' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearOptime() {
      optime = null;
      fieldSetFlags()[11] = false;
      return this;
    }

    /** Gets the value of the 'opactionid' field */
    public CharSequence getOpactionid() {
      return opactionid;
    }
    
    /** Sets the value of the 'opactionid' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setOpactionid(CharSequence value) {
      validate(fields()[12], value);
      this.opactionid = value;
      fieldSetFlags()[12] = true;
      return this; 
    }
    
    /** Checks whether the 'opactionid' field has been set */
    public boolean hasOpactionid() {
      return fieldSetFlags()[12];
    }
    
    /** Clears the value of the 'opactionid' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearOpactionid() {
      opactionid = null;
      fieldSetFlags()[12] = false;
      return this;
    }

    /** Gets the value of the 'outtersource' field */
    public CharSequence getOuttersource() {
      return outtersource;
    }
    
    /** Sets the value of the 'outtersource' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setOuttersource(CharSequence value) {
      validate(fields()[13], value);
      this.outtersource = value;
      fieldSetFlags()[13] = true;
      return this; 
    }
    
    /** Checks whether the 'outtersource' field has been set */
    public boolean hasOuttersource() {
      return fieldSetFlags()[13];
    }
    
    /** Clears the value of the 'outtersource' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearOuttersource() {
      outtersource = null;
      fieldSetFlags()[13] = false;
      return this;
    }

    /** Gets the value of the 'innersource' field */
    public CharSequence getInnersource() {
      return innersource;
    }
    
    /** Sets the value of the 'innersource' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setInnersource(CharSequence value) {
      validate(fields()[14], value);
      this.innersource = value;
      fieldSetFlags()[14] = true;
      return this; 
    }
    
    /** Checks whether the 'innersource' field has been set */
    public boolean hasInnersource() {
      return fieldSetFlags()[14];
    }
    
    /** Clears the value of the 'innersource' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearInnersource() {
      innersource = null;
      fieldSetFlags()[14] = false;
      return this;
    }

    /** Gets the value of the 'touserid' field */
    public CharSequence getTouserid() {
      return touserid;
    }
    
    /** Sets the value of the 'touserid' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setTouserid(CharSequence value) {
      validate(fields()[15], value);
      this.touserid = value;
      fieldSetFlags()[15] = true;
      return this; 
    }
    
    /** Checks whether the 'touserid' field has been set */
    public boolean hasTouserid() {
      return fieldSetFlags()[15];
    }
    
    /** Clears the value of the 'touserid' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearTouserid() {
      touserid = null;
      fieldSetFlags()[15] = false;
      return this;
    }

    /** Gets the value of the 'itemcatalog' field */
    public CharSequence getItemcatalog() {
      return itemcatalog;
    }
    
    /** Sets the value of the 'itemcatalog' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setItemcatalog(CharSequence value) {
      validate(fields()[16], value);
      this.itemcatalog = value;
      fieldSetFlags()[16] = true;
      return this; 
    }
    
    /** Checks whether the 'itemcatalog' field has been set */
    public boolean hasItemcatalog() {
      return fieldSetFlags()[16];
    }
    
    /** Clears the value of the 'itemcatalog' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearItemcatalog() {
      itemcatalog = null;
      fieldSetFlags()[16] = false;
      return this;
    }

    /** Gets the value of the 'itemid' field */
    public CharSequence getItemid() {
      return itemid;
    }
    
    /** Sets the value of the 'itemid' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setItemid(CharSequence value) {
      validate(fields()[17], value);
      this.itemid = value;
      fieldSetFlags()[17] = true;
      return this; 
    }
    
    /** Checks whether the 'itemid' field has been set */
    public boolean hasItemid() {
      return fieldSetFlags()[17];
    }
    
    /** Clears the value of the 'itemid' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearItemid() {
      itemid = null;
      fieldSetFlags()[17] = false;
      return this;
    }

    /** Gets the value of the 'itemcount' field */
    public CharSequence getItemcount() {
      return itemcount;
    }
    
    /** Sets the value of the 'itemcount' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setItemcount(CharSequence value) {
      validate(fields()[18], value);
      this.itemcount = value;
      fieldSetFlags()[18] = true;
      return this; 
    }
    
    /** Checks whether the 'itemcount' field has been set */
    public boolean hasItemcount() {
      return fieldSetFlags()[18];
    }
    
    /** Clears the value of the 'itemcount' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearItemcount() {
      itemcount = null;
      fieldSetFlags()[18] = false;
      return this;
    }

    /** Gets the value of the 'mount' field */
    public CharSequence getMount() {
      return mount;
    }
    
    /** Sets the value of the 'mount' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setMount(CharSequence value) {
      validate(fields()[19], value);
      this.mount = value;
      fieldSetFlags()[19] = true;
      return this; 
    }
    
    /** Checks whether the 'mount' field has been set */
    public boolean hasMount() {
      return fieldSetFlags()[19];
    }
    
    /** Clears the value of the 'mount' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearMount() {
      mount = null;
      fieldSetFlags()[19] = false;
      return this;
    }

    /** Gets the value of the 'actiontime' field */
    public CharSequence getActiontime() {
      return actiontime;
    }
    
    /** Sets the value of the 'actiontime' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setActiontime(CharSequence value) {
      validate(fields()[20], value);
      this.actiontime = value;
      fieldSetFlags()[20] = true;
      return this; 
    }
    
    /** Checks whether the 'actiontime' field has been set */
    public boolean hasActiontime() {
      return fieldSetFlags()[20];
    }
    
    /** Clears the value of the 'actiontime' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearActiontime() {
      actiontime = null;
      fieldSetFlags()[20] = false;
      return this;
    }

    /** Gets the value of the 'issucc' field */
    public CharSequence getIssucc() {
      return issucc;
    }
    
    /** Sets the value of the 'issucc' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setIssucc(CharSequence value) {
      validate(fields()[21], value);
      this.issucc = value;
      fieldSetFlags()[21] = true;
      return this; 
    }
    
    /** Checks whether the 'issucc' field has been set */
    public boolean hasIssucc() {
      return fieldSetFlags()[21];
    }
    
    /** Clears the value of the 'issucc' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearIssucc() {
      issucc = null;
      fieldSetFlags()[21] = false;
      return this;
    }

    /** Gets the value of the 'att1' field */
    public CharSequence getAtt1() {
      return att1;
    }
    
    /** Sets the value of the 'att1' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setAtt1(CharSequence value) {
      validate(fields()[22], value);
      this.att1 = value;
      fieldSetFlags()[22] = true;
      return this; 
    }
    
    /** Checks whether the 'att1' field has been set */
    public boolean hasAtt1() {
      return fieldSetFlags()[22];
    }
    
    /** Clears the value of the 'att1' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearAtt1() {
      att1 = null;
      fieldSetFlags()[22] = false;
      return this;
    }

    /** Gets the value of the 'att2' field */
    public CharSequence getAtt2() {
      return att2;
    }
    
    /** Sets the value of the 'att2' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setAtt2(CharSequence value) {
      validate(fields()[23], value);
      this.att2 = value;
      fieldSetFlags()[23] = true;
      return this; 
    }
    
    /** Checks whether the 'att2' field has been set */
    public boolean hasAtt2() {
      return fieldSetFlags()[23];
    }
    
    /** Clears the value of the 'att2' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearAtt2() {
      att2 = null;
      fieldSetFlags()[23] = false;
      return this;
    }

    /** Gets the value of the 'att3' field */
    public CharSequence getAtt3() {
      return att3;
    }
    
    /** Sets the value of the 'att3' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setAtt3(CharSequence value) {
      validate(fields()[24], value);
      this.att3 = value;
      fieldSetFlags()[24] = true;
      return this; 
    }
    
    /** Checks whether the 'att3' field has been set */
    public boolean hasAtt3() {
      return fieldSetFlags()[24];
    }
    
    /** Clears the value of the 'att3' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearAtt3() {
      att3 = null;
      fieldSetFlags()[24] = false;
      return this;
    }

    /** Gets the value of the 'att4' field */
    public CharSequence getAtt4() {
      return att4;
    }
    
    /** Sets the value of the 'att4' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setAtt4(CharSequence value) {
      validate(fields()[25], value);
      this.att4 = value;
      fieldSetFlags()[25] = true;
      return this; 
    }
    
    /** Checks whether the 'att4' field has been set */
    public boolean hasAtt4() {
      return fieldSetFlags()[25];
    }
    
    /** Clears the value of the 'att4' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearAtt4() {
      att4 = null;
      fieldSetFlags()[25] = false;
      return this;
    }

    /** Gets the value of the 'att5' field */
    public CharSequence getAtt5() {
      return att5;
    }
    
    /** Sets the value of the 'att5' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setAtt5(CharSequence value) {
      validate(fields()[26], value);
      this.att5 = value;
      fieldSetFlags()[26] = true;
      return this; 
    }
    
    /** Checks whether the 'att5' field has been set */
    public boolean hasAtt5() {
      return fieldSetFlags()[26];
    }
    
    /** Clears the value of the 'att5' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearAtt5() {
      att5 = null;
      fieldSetFlags()[26] = false;
      return this;
    }

    /** Gets the value of the 'att6' field */
    public CharSequence getAtt6() {
      return att6;
    }
    
    /** Sets the value of the 'att6' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setAtt6(CharSequence value) {
      validate(fields()[27], value);
      this.att6 = value;
      fieldSetFlags()[27] = true;
      return this; 
    }
    
    /** Checks whether the 'att6' field has been set */
    public boolean hasAtt6() {
      return fieldSetFlags()[27];
    }
    
    /** Clears the value of the 'att6' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearAtt6() {
      att6 = null;
      fieldSetFlags()[27] = false;
      return this;
    }

    /** Gets the value of the 'userip' field */
    public CharSequence getUserip() {
      return userip;
    }
    
    /** Sets the value of the 'userip' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setUserip(CharSequence value) {
      validate(fields()[28], value);
      this.userip = value;
      fieldSetFlags()[28] = true;
      return this; 
    }
    
    /** Checks whether the 'userip' field has been set */
    public boolean hasUserip() {
      return fieldSetFlags()[28];
    }
    
    /** Clears the value of the 'userip' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearUserip() {
      userip = null;
      fieldSetFlags()[28] = false;
      return this;
    }

    /** Gets the value of the 'peerid' field */
    public CharSequence getPeerid() {
      return peerid;
    }
    
    /** Sets the value of the 'peerid' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder setPeerid(CharSequence value) {
      validate(fields()[29], value);
      this.peerid = value;
      fieldSetFlags()[29] = true;
      return this; 
    }
    
    /** Checks whether the 'peerid' field has been set */
    public boolean hasPeerid() {
      return fieldSetFlags()[29];
    }
    
    /** Clears the value of the 'peerid' field */
    public com.cyvolio.niux.avro.BoxEvent.Builder clearPeerid() {
      peerid = null;
      fieldSetFlags()[29] = false;
      return this;
    }

    @Override
    public BoxEvent build() {
      try {
        // Each field takes the builder's value only when its set flag is true. Otherwise it takes
        // the schema default, and the schema declares none for these fields, so every field should
        // be set, even to null, before build.
        BoxEvent record = new BoxEvent();
        // A field set to null keeps null here, because its flag is true.
        record.time = fieldSetFlags()[0] ? this.time : (CharSequence) defaultValue(fields()[0]);
        record.version = fieldSetFlags()[1] ? this.version : (CharSequence) defaultValue(fields()[1]);
        record.appid = fieldSetFlags()[2] ? this.appid : (CharSequence) defaultValue(fields()[2]);
        record.appkey = fieldSetFlags()[3] ? this.appkey : (CharSequence) defaultValue(fields()[3]);
        record.clientversion = fieldSetFlags()[4] ? this.clientversion : (CharSequence) defaultValue(fields()[4]);
        record.terminalplat = fieldSetFlags()[5] ? this.terminalplat : (CharSequence) defaultValue(fields()[5]);
        record.terminalversion = fieldSetFlags()[6] ? this.terminalversion : (CharSequence) defaultValue(fields()[6]);
        record.userid = fieldSetFlags()[7] ? this.userid : (CharSequence) defaultValue(fields()[7]);
        record.username = fieldSetFlags()[8] ? this.username : (CharSequence) defaultValue(fields()[8]);
        record.visitorid = fieldSetFlags()[9] ? this.visitorid : (CharSequence) defaultValue(fields()[9]);
        record.svrip = fieldSetFlags()[10] ? this.svrip : (CharSequence) defaultValue(fields()[10]);
        record.optime = fieldSetFlags()[11] ? this.optime : (CharSequence) defaultValue(fields()[11]);
        record.opactionid = fieldSetFlags()[12] ? this.opactionid : (CharSequence) defaultValue(fields()[12]);
        record.outtersource = fieldSetFlags()[13] ? this.outtersource : (CharSequence) defaultValue(fields()[13]);
        record.innersource = fieldSetFlags()[14] ? this.innersource : (CharSequence) defaultValue(fields()[14]);
        record.touserid = fieldSetFlags()[15] ? this.touserid : (CharSequence) defaultValue(fields()[15]);
        record.itemcatalog = fieldSetFlags()[16] ? this.itemcatalog : (CharSequence) defaultValue(fields()[16]);
        record.itemid = fieldSetFlags()[17] ? this.itemid : (CharSequence) defaultValue(fields()[17]);
        record.itemcount = fieldSetFlags()[18] ? this.itemcount : (CharSequence) defaultValue(fields()[18]);
        record.mount = fieldSetFlags()[19] ? this.mount : (CharSequence) defaultValue(fields()[19]);
        record.actiontime = fieldSetFlags()[20] ? this.actiontime : (CharSequence) defaultValue(fields()[20]);
        record.issucc = fieldSetFlags()[21] ? this.issucc : (CharSequence) defaultValue(fields()[21]);
        record.att1 = fieldSetFlags()[22] ? this.att1 : (CharSequence) defaultValue(fields()[22]);
        record.att2 = fieldSetFlags()[23] ? this.att2 : (CharSequence) defaultValue(fields()[23]);
        record.att3 = fieldSetFlags()[24] ? this.att3 : (CharSequence) defaultValue(fields()[24]);
        record.att4 = fieldSetFlags()[25] ? this.att4 : (CharSequence) defaultValue(fields()[25]);
        record.att5 = fieldSetFlags()[26] ? this.att5 : (CharSequence) defaultValue(fields()[26]);
        record.att6 = fieldSetFlags()[27] ? this.att6 : (CharSequence) defaultValue(fields()[27]);
        record.userip = fieldSetFlags()[28] ? this.userip : (CharSequence) defaultValue(fields()[28]);
        record.peerid = fieldSetFlags()[29] ? this.peerid : (CharSequence) defaultValue(fields()[29]);
        return record;
      } catch (Exception e) {
        // Any failure while building, including a missing default for an unset field, is rethrown
        // as an AvroRuntimeException.
        throw new AvroRuntimeException(e);
      }
    }
  }
}
