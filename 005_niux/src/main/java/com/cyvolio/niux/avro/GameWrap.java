package com.cyvolio.niux.avro;

/**
 * Avro record for one event, with thirty nullable string fields. Values are held as CharSequence,
 * not String, because Avro readers may fill them with Utf8 instances. Compare them via toString()
 * rather than equals against a String.
 */
@org.apache.avro.specific.AvroGenerated
public class GameWrap extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * The field order in this schema fixes the positional indices 0 to 29 used by get, put and every
   * fieldSetFlags() and fields() call in the Builder. Reordering, inserting or removing a field
   * here without renumbering all of those switches and arrays silently maps values onto the wrong
   * fields. Every field is the union ["string","null"] and none declares a default, so null is a
   * legal value for each one. A field that is never set has nothing to fall back on when the
   * Builder builds.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"GameWrap\",\"namespace\":\"com.cyvolio.niux.avro\",\"fields\":[{\"name\":\"time\",\"type\":[\"string\",\"null\"]},{\"name\":\"clientip\",\"type\":[\"string\",\"null\"]},{\"name\":\"xl_user_id\",\"type\":[\"string\",\"null\"]},{\"name\":\"guid\",\"type\":[\"string\",\"null\"]},{\"name\":\"game_id\",\"type\":[\"string\",\"null\"]},{\"name\":\"game_svr_id\",\"type\":[\"string\",\"null\"]},{\"name\":\"adv_no\",\"type\":[\"string\",\"null\"]},{\"name\":\"op\",\"type\":[\"string\",\"null\"]},{\"name\":\"ret_code\",\"type\":[\"string\",\"null\"]},{\"name\":\"from_user_id\",\"type\":[\"string\",\"null\"]},{\"name\":\"item_id\",\"type\":[\"string\",\"null\"]},{\"name\":\"xl_user_name\",\"type\":[\"string\",\"null\"]},{\"name\":\"score\",\"type\":[\"string\",\"null\"]},{\"name\":\"role\",\"type\":[\"string\",\"null\"]},{\"name\":\"peer_id\",\"type\":[\"string\",\"null\"]},{\"name\":\"version_code\",\"type\":[\"string\",\"null\"]},{\"name\":\"money\",\"type\":[\"string\",\"null\"]},{\"name\":\"sub_op\",\"type\":[\"string\",\"null\"]},{\"name\":\"ptime\",\"type\":[\"string\",\"null\"]},{\"name\":\"url\",\"type\":[\"string\",\"null\"]},{\"name\":\"dest_url\",\"type\":[\"string\",\"null\"]},{\"name\":\"session_id\",\"type\":[\"string\",\"null\"]},{\"name\":\"client\",\"type\":[\"string\",\"null\"]},{\"name\":\"act_no\",\"type\":[\"string\",\"null\"]},{\"name\":\"att1\",\"type\":[\"string\",\"null\"]},{\"name\":\"att2\",\"type\":[\"string\",\"null\"]},{\"name\":\"att3\",\"type\":[\"string\",\"null\"]},{\"name\":\"att4\",\"type\":[\"string\",\"null\"]},{\"name\":\"att5\",\"type\":[\"string\",\"null\"]},{\"name\":\"att6\",\"type\":[\"string\",\"null\"]}]}");
  /**
   * These public fields bypass all validation, as do the record's own setters. Only the Builder
   * setters check values against the schema.
   */
  @Deprecated public java.lang.CharSequence time;
  @Deprecated public java.lang.CharSequence clientip;
  @Deprecated public java.lang.CharSequence xl_user_id;
  @Deprecated public java.lang.CharSequence guid;
  @Deprecated public java.lang.CharSequence game_id;
  @Deprecated public java.lang.CharSequence game_svr_id;
  @Deprecated public java.lang.CharSequence adv_no;
  @Deprecated public java.lang.CharSequence op;
  @Deprecated public java.lang.CharSequence ret_code;
  @Deprecated public java.lang.CharSequence from_user_id;
  @Deprecated public java.lang.CharSequence item_id;
  @Deprecated public java.lang.CharSequence xl_user_name;
  @Deprecated public java.lang.CharSequence score;
  @Deprecated public java.lang.CharSequence role;
  @Deprecated public java.lang.CharSequence peer_id;
  @Deprecated public java.lang.CharSequence version_code;
  @Deprecated public java.lang.CharSequence money;
  @Deprecated public java.lang.CharSequence sub_op;
  @Deprecated public java.lang.CharSequence ptime;
  @Deprecated public java.lang.CharSequence url;
  @Deprecated public java.lang.CharSequence dest_url;
  @Deprecated public java.lang.CharSequence session_id;
  @Deprecated public java.lang.CharSequence client;
  @Deprecated public java.lang.CharSequence act_no;
  @Deprecated public java.lang.CharSequence att1;
  @Deprecated public java.lang.CharSequence att2;
  @Deprecated public java.lang.CharSequence att3;
  @Deprecated public java.lang.CharSequence att4;
  @Deprecated public java.lang.CharSequence att5;
  @Deprecated public java.lang.CharSequence att6;

  /**
   * Default constructor.
   */
  public GameWrap() {}

  /**
   * All-args constructor.
   */
  public GameWrap(java.lang.CharSequence time, java.lang.CharSequence clientip, java.lang.CharSequence xl_user_id, java.lang.CharSequence guid, java.lang.CharSequence game_id, java.lang.CharSequence game_svr_id, java.lang.CharSequence adv_no, java.lang.CharSequence op, java.lang.CharSequence ret_code, java.lang.CharSequence from_user_id, java.lang.CharSequence item_id, java.lang.CharSequence xl_user_name, java.lang.CharSequence score, java.lang.CharSequence role, java.lang.CharSequence peer_id, java.lang.CharSequence version_code, java.lang.CharSequence money, java.lang.CharSequence sub_op, java.lang.CharSequence ptime, java.lang.CharSequence url, java.lang.CharSequence dest_url, java.lang.CharSequence session_id, java.lang.CharSequence client, java.lang.CharSequence act_no, java.lang.CharSequence att1, java.lang.CharSequence att2, java.lang.CharSequence att3, java.lang.CharSequence att4, java.lang.CharSequence att5, java.lang.CharSequence att6) {
    this.time = time;
    this.clientip = clientip;
    this.xl_user_id = xl_user_id;
    this.guid = guid;
    this.game_id = game_id;
    this.game_svr_id = game_svr_id;
    this.adv_no = adv_no;
    this.op = op;
    this.ret_code = ret_code;
    this.from_user_id = from_user_id;
    this.item_id = item_id;
    this.xl_user_name = xl_user_name;
    this.score = score;
    this.role = role;
    this.peer_id = peer_id;
    this.version_code = version_code;
    this.money = money;
    this.sub_op = sub_op;
    this.ptime = ptime;
    this.url = url;
    this.dest_url = dest_url;
    this.session_id = session_id;
    this.client = client;
    this.act_no = act_no;
    this.att1 = att1;
    this.att2 = att2;
    this.att3 = att3;
    this.att4 = att4;
    this.att5 = att5;
    this.att6 = att6;
  }

  /**
   * Returns the shared parsed schema, so all instances report the same Schema object.
   */
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  /**
   * Positional accessor used by Avro readers and writers. The index is the field's position in
   * SCHEMA$.
   */
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return time;
    case 1: return clientip;
    case 2: return xl_user_id;
    case 3: return guid;
    case 4: return game_id;
    case 5: return game_svr_id;
    case 6: return adv_no;
    case 7: return op;
    case 8: return ret_code;
    case 9: return from_user_id;
    case 10: return item_id;
    case 11: return xl_user_name;
    case 12: return score;
    case 13: return role;
    case 14: return peer_id;
    case 15: return version_code;
    case 16: return money;
    case 17: return sub_op;
    case 18: return ptime;
    case 19: return url;
    case 20: return dest_url;
    case 21: return session_id;
    case 22: return client;
    case 23: return act_no;
    case 24: return att1;
    case 25: return att2;
    case 26: return att3;
    case 27: return att4;
    case 28: return att5;
    case 29: return att6;
    // Any index outside 0 to 29 fails here rather than returning null.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  /**
   * Positional mutator used by Avro decoders. The index must match the field's position in
   * SCHEMA$. A value that is not a CharSequence fails the cast with a ClassCastException. Null is
   * accepted for every index.
   */
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: time = (java.lang.CharSequence)value$; break;
    case 1: clientip = (java.lang.CharSequence)value$; break;
    case 2: xl_user_id = (java.lang.CharSequence)value$; break;
    case 3: guid = (java.lang.CharSequence)value$; break;
    case 4: game_id = (java.lang.CharSequence)value$; break;
    case 5: game_svr_id = (java.lang.CharSequence)value$; break;
    case 6: adv_no = (java.lang.CharSequence)value$; break;
    case 7: op = (java.lang.CharSequence)value$; break;
    case 8: ret_code = (java.lang.CharSequence)value$; break;
    case 9: from_user_id = (java.lang.CharSequence)value$; break;
    case 10: item_id = (java.lang.CharSequence)value$; break;
    case 11: xl_user_name = (java.lang.CharSequence)value$; break;
    case 12: score = (java.lang.CharSequence)value$; break;
    case 13: role = (java.lang.CharSequence)value$; break;
    case 14: peer_id = (java.lang.CharSequence)value$; break;
    case 15: version_code = (java.lang.CharSequence)value$; break;
    case 16: money = (java.lang.CharSequence)value$; break;
    case 17: sub_op = (java.lang.CharSequence)value$; break;
    case 18: ptime = (java.lang.CharSequence)value$; break;
    case 19: url = (java.lang.CharSequence)value$; break;
    case 20: dest_url = (java.lang.CharSequence)value$; break;
    case 21: session_id = (java.lang.CharSequence)value$; break;
    case 22: client = (java.lang.CharSequence)value$; break;
    case 23: act_no = (java.lang.CharSequence)value$; break;
    case 24: att1 = (java.lang.CharSequence)value$; break;
    case 25: att2 = (java.lang.CharSequence)value$; break;
    case 26: att3 = (java.lang.CharSequence)value$; break;
    case 27: att4 = (java.lang.CharSequence)value$; break;
    case 28: att5 = (java.lang.CharSequence)value$; break;
    case 29: att6 = (java.lang.CharSequence)value$; break;
    // Any index outside 0 to 29 fails here, and nothing is assigned.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'time' field.
   */
  public java.lang.CharSequence getTime() {
    return time;
  }

  /**
   * Sets the value of the 'time' field.
   * @param value the value to set.
   */
  public void setTime(java.lang.CharSequence value) {
    this.time = value;
  }

  /**
   * Gets the value of the 'clientip' field.
   */
  public java.lang.CharSequence getClientip() {
    return clientip;
  }

  /**
   * Sets the value of the 'clientip' field.
   * @param value the value to set.
   */
  public void setClientip(java.lang.CharSequence value) {
    this.clientip = value;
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
   * Gets the value of the 'guid' field.
   */
  public java.lang.CharSequence getGuid() {
    return guid;
  }

  /**
   * Sets the value of the 'guid' field.
   * @param value the value to set.
   */
  public void setGuid(java.lang.CharSequence value) {
    this.guid = value;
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
   * Gets the value of the 'game_svr_id' field.
   */
  public java.lang.CharSequence getGameSvrId() {
    return game_svr_id;
  }

  /**
   * Sets the value of the 'game_svr_id' field.
   * @param value the value to set.
   */
  public void setGameSvrId(java.lang.CharSequence value) {
    this.game_svr_id = value;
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
   * Gets the value of the 'op' field.
   */
  public java.lang.CharSequence getOp() {
    return op;
  }

  /**
   * Sets the value of the 'op' field.
   * @param value the value to set.
   */
  public void setOp(java.lang.CharSequence value) {
    this.op = value;
  }

  /**
   * Gets the value of the 'ret_code' field.
   */
  public java.lang.CharSequence getRetCode() {
    return ret_code;
  }

  /**
   * Sets the value of the 'ret_code' field.
   * @param value the value to set.
   */
  public void setRetCode(java.lang.CharSequence value) {
    this.ret_code = value;
  }

  /**
   * Gets the value of the 'from_user_id' field.
   */
  public java.lang.CharSequence getFromUserId() {
    return from_user_id;
  }

  /**
   * Sets the value of the 'from_user_id' field.
   * @param value the value to set.
   */
  public void setFromUserId(java.lang.CharSequence value) {
    this.from_user_id = value;
  }

  /**
   * Gets the value of the 'item_id' field.
   */
  public java.lang.CharSequence getItemId() {
    return item_id;
  }

  /**
   * Sets the value of the 'item_id' field.
   * @param value the value to set.
   */
  public void setItemId(java.lang.CharSequence value) {
    this.item_id = value;
  }

  /**
   * Gets the value of the 'xl_user_name' field.
   */
  public java.lang.CharSequence getXlUserName() {
    return xl_user_name;
  }

  /**
   * Sets the value of the 'xl_user_name' field.
   * @param value the value to set.
   */
  public void setXlUserName(java.lang.CharSequence value) {
    this.xl_user_name = value;
  }

  /**
   * Gets the value of the 'score' field.
   */
  public java.lang.CharSequence getScore() {
    return score;
  }

  /**
   * Sets the value of the 'score' field.
   * @param value the value to set.
   */
  public void setScore(java.lang.CharSequence value) {
    this.score = value;
  }

  /**
   * Gets the value of the 'role' field.
   */
  public java.lang.CharSequence getRole() {
    return role;
  }

  /**
   * Sets the value of the 'role' field.
   * @param value the value to set.
   */
  public void setRole(java.lang.CharSequence value) {
    this.role = value;
  }

  /**
   * Gets the value of the 'peer_id' field.
   */
  public java.lang.CharSequence getPeerId() {
    return peer_id;
  }

  /**
   * Sets the value of the 'peer_id' field.
   * @param value the value to set.
   */
  public void setPeerId(java.lang.CharSequence value) {
    this.peer_id = value;
  }

  /**
   * Gets the value of the 'version_code' field.
   */
  public java.lang.CharSequence getVersionCode() {
    return version_code;
  }

  /**
   * Sets the value of the 'version_code' field.
   * @param value the value to set.
   */
  public void setVersionCode(java.lang.CharSequence value) {
    this.version_code = value;
  }

  /**
   * Gets the value of the 'money' field.
   */
  public java.lang.CharSequence getMoney() {
    return money;
  }

  /**
   * Sets the value of the 'money' field.
   * @param value the value to set.
   */
  public void setMoney(java.lang.CharSequence value) {
    this.money = value;
  }

  /**
   * Gets the value of the 'sub_op' field.
   */
  public java.lang.CharSequence getSubOp() {
    return sub_op;
  }

  /**
   * Sets the value of the 'sub_op' field.
   * @param value the value to set.
   */
  public void setSubOp(java.lang.CharSequence value) {
    this.sub_op = value;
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
   * Gets the value of the 'url' field.
   */
  public java.lang.CharSequence getUrl() {
    return url;
  }

  /**
   * Sets the value of the 'url' field.
   * @param value the value to set.
   */
  public void setUrl(java.lang.CharSequence value) {
    this.url = value;
  }

  /**
   * Gets the value of the 'dest_url' field.
   */
  public java.lang.CharSequence getDestUrl() {
    return dest_url;
  }

  /**
   * Sets the value of the 'dest_url' field.
   * @param value the value to set.
   */
  public void setDestUrl(java.lang.CharSequence value) {
    this.dest_url = value;
  }

  /**
   * Gets the value of the 'session_id' field.
   */
  public java.lang.CharSequence getSessionId() {
    return session_id;
  }

  /**
   * Sets the value of the 'session_id' field.
   * @param value the value to set.
   */
  public void setSessionId(java.lang.CharSequence value) {
    this.session_id = value;
  }

  /**
   * Gets the value of the 'client' field.
   */
  public java.lang.CharSequence getClient() {
    return client;
  }

  /**
   * Sets the value of the 'client' field.
   * @param value the value to set.
   */
  public void setClient(java.lang.CharSequence value) {
    this.client = value;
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

  /**
   * Creates a new GameWrap RecordBuilder.
   * @return A new GameWrap RecordBuilder
   */
  public static com.cyvolio.niux.avro.GameWrap.Builder newBuilder() {
    return new com.cyvolio.niux.avro.GameWrap.Builder();
  }

  /**
   * Creates a new GameWrap RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new GameWrap RecordBuilder
   */
  public static com.cyvolio.niux.avro.GameWrap.Builder newBuilder(com.cyvolio.niux.avro.GameWrap.Builder other) {
    return new com.cyvolio.niux.avro.GameWrap.Builder(other);
  }

  /**
   * Creates a new GameWrap RecordBuilder by copying an existing GameWrap instance.
   * @param other The existing instance to copy.
   * @return A new GameWrap RecordBuilder
   */
  public static com.cyvolio.niux.avro.GameWrap.Builder newBuilder(com.cyvolio.niux.avro.GameWrap other) {
    return new com.cyvolio.niux.avro.GameWrap.Builder(other);
  }

  /**
   * RecordBuilder for GameWrap instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<GameWrap>
    implements org.apache.avro.data.RecordBuilder<GameWrap> {

    private java.lang.CharSequence time;
    private java.lang.CharSequence clientip;
    private java.lang.CharSequence xl_user_id;
    private java.lang.CharSequence guid;
    private java.lang.CharSequence game_id;
    private java.lang.CharSequence game_svr_id;
    private java.lang.CharSequence adv_no;
    private java.lang.CharSequence op;
    private java.lang.CharSequence ret_code;
    private java.lang.CharSequence from_user_id;
    private java.lang.CharSequence item_id;
    private java.lang.CharSequence xl_user_name;
    private java.lang.CharSequence score;
    private java.lang.CharSequence role;
    private java.lang.CharSequence peer_id;
    private java.lang.CharSequence version_code;
    private java.lang.CharSequence money;
    private java.lang.CharSequence sub_op;
    private java.lang.CharSequence ptime;
    private java.lang.CharSequence url;
    private java.lang.CharSequence dest_url;
    private java.lang.CharSequence session_id;
    private java.lang.CharSequence client;
    private java.lang.CharSequence act_no;
    private java.lang.CharSequence att1;
    private java.lang.CharSequence att2;
    private java.lang.CharSequence att3;
    private java.lang.CharSequence att4;
    private java.lang.CharSequence att5;
    private java.lang.CharSequence att6;

    /** Creates a new Builder */
    private Builder() {
      // The base class sizes the fieldSetFlags() array from this schema, and every flag starts as
      // false.
      super(com.cyvolio.niux.avro.GameWrap.SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(com.cyvolio.niux.avro.GameWrap.Builder other) {
      // The base class copies the schema and set flags. Field values are deep-copied below.
      super(other);
      this.time = (java.lang.CharSequence) data().deepCopy(fields()[0].schema(), other.time);
      this.clientip = (java.lang.CharSequence) data().deepCopy(fields()[1].schema(), other.clientip);
      this.xl_user_id = (java.lang.CharSequence) data().deepCopy(fields()[2].schema(), other.xl_user_id);
      this.guid = (java.lang.CharSequence) data().deepCopy(fields()[3].schema(), other.guid);
      this.game_id = (java.lang.CharSequence) data().deepCopy(fields()[4].schema(), other.game_id);
      this.game_svr_id = (java.lang.CharSequence) data().deepCopy(fields()[5].schema(), other.game_svr_id);
      this.adv_no = (java.lang.CharSequence) data().deepCopy(fields()[6].schema(), other.adv_no);
      this.op = (java.lang.CharSequence) data().deepCopy(fields()[7].schema(), other.op);
      this.ret_code = (java.lang.CharSequence) data().deepCopy(fields()[8].schema(), other.ret_code);
      this.from_user_id = (java.lang.CharSequence) data().deepCopy(fields()[9].schema(), other.from_user_id);
      this.item_id = (java.lang.CharSequence) data().deepCopy(fields()[10].schema(), other.item_id);
      this.xl_user_name = (java.lang.CharSequence) data().deepCopy(fields()[11].schema(), other.xl_user_name);
      this.score = (java.lang.CharSequence) data().deepCopy(fields()[12].schema(), other.score);
      this.role = (java.lang.CharSequence) data().deepCopy(fields()[13].schema(), other.role);
      this.peer_id = (java.lang.CharSequence) data().deepCopy(fields()[14].schema(), other.peer_id);
      this.version_code = (java.lang.CharSequence) data().deepCopy(fields()[15].schema(), other.version_code);
      this.money = (java.lang.CharSequence) data().deepCopy(fields()[16].schema(), other.money);
      this.sub_op = (java.lang.CharSequence) data().deepCopy(fields()[17].schema(), other.sub_op);
      this.ptime = (java.lang.CharSequence) data().deepCopy(fields()[18].schema(), other.ptime);
      this.url = (java.lang.CharSequence) data().deepCopy(fields()[19].schema(), other.url);
      this.dest_url = (java.lang.CharSequence) data().deepCopy(fields()[20].schema(), other.dest_url);
      this.session_id = (java.lang.CharSequence) data().deepCopy(fields()[21].schema(), other.session_id);
      this.client = (java.lang.CharSequence) data().deepCopy(fields()[22].schema(), other.client);
      this.act_no = (java.lang.CharSequence) data().deepCopy(fields()[23].schema(), other.act_no);
      this.att1 = (java.lang.CharSequence) data().deepCopy(fields()[24].schema(), other.att1);
      this.att2 = (java.lang.CharSequence) data().deepCopy(fields()[25].schema(), other.att2);
      this.att3 = (java.lang.CharSequence) data().deepCopy(fields()[26].schema(), other.att3);
      this.att4 = (java.lang.CharSequence) data().deepCopy(fields()[27].schema(), other.att4);
      this.att5 = (java.lang.CharSequence) data().deepCopy(fields()[28].schema(), other.att5);
      this.att6 = (java.lang.CharSequence) data().deepCopy(fields()[29].schema(), other.att6);
    }

    /**
     * Creates a Builder by copying an existing GameWrap instance
     * @param other The existing instance to copy.
     */
    private Builder(com.cyvolio.niux.avro.GameWrap other) {
            // Each field is deep-copied, so the builder does not share a mutable Utf8 with the
            // source record. Since null is valid for every field, each isValidValue check passes.
            // All thirty flags therefore end up true, and build() can succeed straight after this
            // copy.
            super(com.cyvolio.niux.avro.GameWrap.SCHEMA$);
      if (isValidValue(fields()[0], other.time)) {
        this.time = (java.lang.CharSequence) data().deepCopy(fields()[0].schema(), other.time);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.clientip)) {
        this.clientip = (java.lang.CharSequence) data().deepCopy(fields()[1].schema(), other.clientip);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.xl_user_id)) {
        this.xl_user_id = (java.lang.CharSequence) data().deepCopy(fields()[2].schema(), other.xl_user_id);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.guid)) {
        this.guid = (java.lang.CharSequence) data().deepCopy(fields()[3].schema(), other.guid);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.game_id)) {
        this.game_id = (java.lang.CharSequence) data().deepCopy(fields()[4].schema(), other.game_id);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.game_svr_id)) {
        this.game_svr_id = (java.lang.CharSequence) data().deepCopy(fields()[5].schema(), other.game_svr_id);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.adv_no)) {
        this.adv_no = (java.lang.CharSequence) data().deepCopy(fields()[6].schema(), other.adv_no);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.op)) {
        this.op = (java.lang.CharSequence) data().deepCopy(fields()[7].schema(), other.op);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.ret_code)) {
        this.ret_code = (java.lang.CharSequence) data().deepCopy(fields()[8].schema(), other.ret_code);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.from_user_id)) {
        this.from_user_id = (java.lang.CharSequence) data().deepCopy(fields()[9].schema(), other.from_user_id);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.item_id)) {
        this.item_id = (java.lang.CharSequence) data().deepCopy(fields()[10].schema(), other.item_id);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.xl_user_name)) {
        this.xl_user_name = (java.lang.CharSequence) data().deepCopy(fields()[11].schema(), other.xl_user_name);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.score)) {
        this.score = (java.lang.CharSequence) data().deepCopy(fields()[12].schema(), other.score);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.role)) {
        this.role = (java.lang.CharSequence) data().deepCopy(fields()[13].schema(), other.role);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.peer_id)) {
        this.peer_id = (java.lang.CharSequence) data().deepCopy(fields()[14].schema(), other.peer_id);
        fieldSetFlags()[14] = true;
      }
      if (isValidValue(fields()[15], other.version_code)) {
        this.version_code = (java.lang.CharSequence) data().deepCopy(fields()[15].schema(), other.version_code);
        fieldSetFlags()[15] = true;
      }
      if (isValidValue(fields()[16], other.money)) {
        this.money = (java.lang.CharSequence) data().deepCopy(fields()[16].schema(), other.money);
        fieldSetFlags()[16] = true;
      }
      if (isValidValue(fields()[17], other.sub_op)) {
        this.sub_op = (java.lang.CharSequence) data().deepCopy(fields()[17].schema(), other.sub_op);
        fieldSetFlags()[17] = true;
      }
      if (isValidValue(fields()[18], other.ptime)) {
        this.ptime = (java.lang.CharSequence) data().deepCopy(fields()[18].schema(), other.ptime);
        fieldSetFlags()[18] = true;
      }
      if (isValidValue(fields()[19], other.url)) {
        this.url = (java.lang.CharSequence) data().deepCopy(fields()[19].schema(), other.url);
        fieldSetFlags()[19] = true;
      }
      if (isValidValue(fields()[20], other.dest_url)) {
        this.dest_url = (java.lang.CharSequence) data().deepCopy(fields()[20].schema(), other.dest_url);
        fieldSetFlags()[20] = true;
      }
      if (isValidValue(fields()[21], other.session_id)) {
        this.session_id = (java.lang.CharSequence) data().deepCopy(fields()[21].schema(), other.session_id);
        fieldSetFlags()[21] = true;
      }
      if (isValidValue(fields()[22], other.client)) {
        this.client = (java.lang.CharSequence) data().deepCopy(fields()[22].schema(), other.client);
        fieldSetFlags()[22] = true;
      }
      if (isValidValue(fields()[23], other.act_no)) {
        this.act_no = (java.lang.CharSequence) data().deepCopy(fields()[23].schema(), other.act_no);
        fieldSetFlags()[23] = true;
      }
      if (isValidValue(fields()[24], other.att1)) {
        this.att1 = (java.lang.CharSequence) data().deepCopy(fields()[24].schema(), other.att1);
        fieldSetFlags()[24] = true;
      }
      if (isValidValue(fields()[25], other.att2)) {
        this.att2 = (java.lang.CharSequence) data().deepCopy(fields()[25].schema(), other.att2);
        fieldSetFlags()[25] = true;
      }
      if (isValidValue(fields()[26], other.att3)) {
        this.att3 = (java.lang.CharSequence) data().deepCopy(fields()[26].schema(), other.att3);
        fieldSetFlags()[26] = true;
      }
      if (isValidValue(fields()[27], other.att4)) {
        this.att4 = (java.lang.CharSequence) data().deepCopy(fields()[27].schema(), other.att4);
        fieldSetFlags()[27] = true;
      }
      if (isValidValue(fields()[28], other.att5)) {
        this.att5 = (java.lang.CharSequence) data().deepCopy(fields()[28].schema(), other.att5);
        fieldSetFlags()[28] = true;
      }
      if (isValidValue(fields()[29], other.att6)) {
        this.att6 = (java.lang.CharSequence) data().deepCopy(fields()[29].schema(), other.att6);
        fieldSetFlags()[29] = true;
      }
    }

    /**
      * Gets the value of the 'time' field.
      * @return The value.
      */
    public java.lang.CharSequence getTime() {
      return time;
    }

    /**
      * Sets the value of the 'time' field.
      * @param value The value of 'time'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setTime(java.lang.CharSequence value) {
      // Null passes this check because the field's union includes null. The flag is set only after
      // validation succeeds, so a rejected value leaves the builder unchanged.
      validate(fields()[0], value);
      this.time = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'time' field has been set.
      * @return True if the 'time' field has been set, false otherwise.
      */
    public boolean hasTime() {
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'time' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearTime() {
      // Clearing is not the same as setting null. With the flag false, build() will look for a
      // schema default for this field, and SCHEMA$ has none.
      time = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'clientip' field.
      * @return The value.
      */
    public java.lang.CharSequence getClientip() {
      return clientip;
    }

    /**
      * Sets the value of the 'clientip' field.
      * @param value The value of 'clientip'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setClientip(java.lang.CharSequence value) {
      validate(fields()[1], value);
      this.clientip = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'clientip' field has been set.
      * @return True if the 'clientip' field has been set, false otherwise.
      */
    public boolean hasClientip() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'clientip' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearClientip() {
      clientip = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'xl_user_id' field.
      * @return The value.
      */
    public java.lang.CharSequence getXlUserId() {
      return xl_user_id;
    }

    /**
      * Sets the value of the 'xl_user_id' field.
      * @param value The value of 'xl_user_id'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setXlUserId(java.lang.CharSequence value) {
      validate(fields()[2], value);
      this.xl_user_id = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'xl_user_id' field has been set.
      * @return True if the 'xl_user_id' field has been set, false otherwise.
      */
    public boolean hasXlUserId() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'xl_user_id' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearXlUserId() {
      xl_user_id = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
      * Gets the value of the 'guid' field.
      * @return The value.
      */
    public java.lang.CharSequence getGuid() {
      return guid;
    }

    /**
      * Sets the value of the 'guid' field.
      * @param value The value of 'guid'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setGuid(java.lang.CharSequence value) {
      validate(fields()[3], value);
      this.guid = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
      * Checks whether the 'guid' field has been set.
      * @return True if the 'guid' field has been set, false otherwise.
      */
    public boolean hasGuid() {
      return fieldSetFlags()[3];
    }


    /**
      * Clears the value of the 'guid' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearGuid() {
      guid = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'game_id' field.
      * @return The value.
      */
    public java.lang.CharSequence getGameId() {
      return game_id;
    }

    /**
      * Sets the value of the 'game_id' field.
      * @param value The value of 'game_id'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setGameId(java.lang.CharSequence value) {
      validate(fields()[4], value);
      this.game_id = value;
      fieldSetFlags()[4] = true;
      return this;
    }

    /**
      * Checks whether the 'game_id' field has been set.
      * @return True if the 'game_id' field has been set, false otherwise.
      */
    public boolean hasGameId() {
      return fieldSetFlags()[4];
    }


    /**
      * Clears the value of the 'game_id' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearGameId() {
      game_id = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /**
      * Gets the value of the 'game_svr_id' field.
      * @return The value.
      */
    public java.lang.CharSequence getGameSvrId() {
      return game_svr_id;
    }

    /**
      * Sets the value of the 'game_svr_id' field.
      * @param value The value of 'game_svr_id'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setGameSvrId(java.lang.CharSequence value) {
      validate(fields()[5], value);
      this.game_svr_id = value;
      fieldSetFlags()[5] = true;
      return this;
    }

    /**
      * Checks whether the 'game_svr_id' field has been set.
      * @return True if the 'game_svr_id' field has been set, false otherwise.
      */
    public boolean hasGameSvrId() {
      return fieldSetFlags()[5];
    }


    /**
      * Clears the value of the 'game_svr_id' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearGameSvrId() {
      game_svr_id = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /**
      * Gets the value of the 'adv_no' field.
      * @return The value.
      */
    public java.lang.CharSequence getAdvNo() {
      return adv_no;
    }

    /**
      * Sets the value of the 'adv_no' field.
      * @param value The value of 'adv_no'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setAdvNo(java.lang.CharSequence value) {
      validate(fields()[6], value);
      this.adv_no = value;
      fieldSetFlags()[6] = true;
      return this;
    }

    /**
      * Checks whether the 'adv_no' field has been set.
      * @return True if the 'adv_no' field has been set, false otherwise.
      */
    public boolean hasAdvNo() {
      return fieldSetFlags()[6];
    }


    /**
      * Clears the value of the 'adv_no' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearAdvNo() {
      adv_no = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /**
      * Gets the value of the 'op' field.
      * @return The value.
      */
    public java.lang.CharSequence getOp() {
      return op;
    }

    /**
      * Sets the value of the 'op' field.
      * @param value The value of 'op'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setOp(java.lang.CharSequence value) {
      validate(fields()[7], value);
      this.op = value;
      fieldSetFlags()[7] = true;
      return this;
    }

    /**
      * Checks whether the 'op' field has been set.
      * @return True if the 'op' field has been set, false otherwise.
      */
    public boolean hasOp() {
      return fieldSetFlags()[7];
    }


    /**
      * Clears the value of the 'op' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearOp() {
      op = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /**
      * Gets the value of the 'ret_code' field.
      * @return The value.
      */
    public java.lang.CharSequence getRetCode() {
      return ret_code;
    }

    /**
      * Sets the value of the 'ret_code' field.
      * @param value The value of 'ret_code'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setRetCode(java.lang.CharSequence value) {
      validate(fields()[8], value);
      this.ret_code = value;
      fieldSetFlags()[8] = true;
      return this;
    }

    /**
      * Checks whether the 'ret_code' field has been set.
      * @return True if the 'ret_code' field has been set, false otherwise.
      */
    public boolean hasRetCode() {
      return fieldSetFlags()[8];
    }


    /**
      * Clears the value of the 'ret_code' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearRetCode() {
      ret_code = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /**
      * Gets the value of the 'from_user_id' field.
      * @return The value.
      */
    public java.lang.CharSequence getFromUserId() {
      return from_user_id;
    }

    /**
      * Sets the value of the 'from_user_id' field.
      * @param value The value of 'from_user_id'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setFromUserId(java.lang.CharSequence value) {
      validate(fields()[9], value);
      this.from_user_id = value;
      fieldSetFlags()[9] = true;
      return this;
    }

    /**
      * Checks whether the 'from_user_id' field has been set.
      * @return True if the 'from_user_id' field has been set, false otherwise.
      */
    public boolean hasFromUserId() {
      return fieldSetFlags()[9];
    }


    /**
      * Clears the value of the 'from_user_id' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearFromUserId() {
      from_user_id = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /**
      * Gets the value of the 'item_id' field.
      * @return The value.
      */
    public java.lang.CharSequence getItemId() {
      return item_id;
    }

    /**
      * Sets the value of the 'item_id' field.
      * @param value The value of 'item_id'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setItemId(java.lang.CharSequence value) {
      validate(fields()[10], value);
      this.item_id = value;
      fieldSetFlags()[10] = true;
      return this;
    }

    /**
      * Checks whether the 'item_id' field has been set.
      * @return True if the 'item_id' field has been set, false otherwise.
      */
    public boolean hasItemId() {
      return fieldSetFlags()[10];
    }


    /**
      * Clears the value of the 'item_id' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearItemId() {
      item_id = null;
      fieldSetFlags()[10] = false;
      return this;
    }

    /**
      * Gets the value of the 'xl_user_name' field.
      * @return The value.
      */
    public java.lang.CharSequence getXlUserName() {
      return xl_user_name;
    }

    /**
      * Sets the value of the 'xl_user_name' field.
      * @param value The value of 'xl_user_name'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setXlUserName(java.lang.CharSequence value) {
      validate(fields()[11], value);
      this.xl_user_name = value;
      fieldSetFlags()[11] = true;
      return this;
    }

    /**
      * Checks whether the 'xl_user_name' field has been set.
      * @return True if the 'xl_user_name' field has been set, false otherwise.
      */
    public boolean hasXlUserName() {
      return fieldSetFlags()[11];
    }


    /**
      * Clears the value of the 'xl_user_name' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearXlUserName() {
      xl_user_name = null;
      fieldSetFlags()[11] = false;
      return this;
    }

    /**
      * Gets the value of the 'score' field.
      * @return The value.
      */
    public java.lang.CharSequence getScore() {
      return score;
    }

    /**
      * Sets the value of the 'score' field.
      * @param value The value of 'score'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setScore(java.lang.CharSequence value) {
      validate(fields()[12], value);
      this.score = value;
      fieldSetFlags()[12] = true;
      return this;
    }

    /**
      * Checks whether the 'score' field has been set.
      * @return True if the 'score' field has been set, false otherwise.
      */
    public boolean hasScore() {
      return fieldSetFlags()[12];
    }


    /**
      * Clears the value of the 'score' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearScore() {
      score = null;
      fieldSetFlags()[12] = false;
      return this;
    }

    /**
      * Gets the value of the 'role' field.
      * @return The value.
      */
    public java.lang.CharSequence getRole() {
      return role;
    }

    /**
      * Sets the value of the 'role' field.
      * @param value The value of 'role'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setRole(java.lang.CharSequence value) {
      validate(fields()[13], value);
      this.role = value;
      fieldSetFlags()[13] = true;
      return this;
    }

    /**
      * Checks whether the 'role' field has been set.
      * @return True if the 'role' field has been set, false otherwise.
      */
    public boolean hasRole() {
      return fieldSetFlags()[13];
    }


    /**
      * Clears the value of the 'role' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearRole() {
      role = null;
      fieldSetFlags()[13] = false;
      return this;
    }

    /**
      * Gets the value of the 'peer_id' field.
      * @return The value.
      */
    public java.lang.CharSequence getPeerId() {
      return peer_id;
    }

    /**
      * Sets the value of the 'peer_id' field.
      * @param value The value of 'peer_id'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setPeerId(java.lang.CharSequence value) {
      validate(fields()[14], value);
      this.peer_id = value;
      fieldSetFlags()[14] = true;
      return this;
    }

    /**
      * Checks whether the 'peer_id' field has been set.
      * @return True if the 'peer_id' field has been set, false otherwise.
      */
    public boolean hasPeerId() {
      return fieldSetFlags()[14];
    }


    /**
      * Clears the value of the 'peer_id' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearPeerId() {
      peer_id = null;
      fieldSetFlags()[14] = false;
      return this;
    }

    /**
      * Gets the value of the 'version_code' field.
      * @return The value.
      */
    public java.lang.CharSequence getVersionCode() {
      return version_code;
    }

    /**
      * Sets the value of the 'version_code' field.
      * @param value The value of 'version_code'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setVersionCode(java.lang.CharSequence value) {
      validate(fields()[15], value);
      this.version_code = value;
      fieldSetFlags()[15] = true;
      return this;
    }

    /**
      * Checks whether the 'version_code' field has been set.
      * @return True if the 'version_code' field has been set, false otherwise.
      */
    public boolean hasVersionCode() {
      return fieldSetFlags()[15];
    }


    /**
      * Clears the value of the 'version_code' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearVersionCode() {
      version_code = null;
      fieldSetFlags()[15] = false;
      return this;
    }

    /**
      * Gets the value of the 'money' field.
      * @return The value.
      */
    public java.lang.CharSequence getMoney() {
      return money;
    }

    /**
      * Sets the value of the 'money' field.
      * @param value The value of 'money'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setMoney(java.lang.CharSequence value) {
      validate(fields()[16], value);
      this.money = value;
      fieldSetFlags()[16] = true;
      return this;
    }

    /**
      * Checks whether the 'money' field has been set.
      * @return True if the 'money' field has been set, false otherwise.
      */
    public boolean hasMoney() {
      return fieldSetFlags()[16];
    }


    /**
      * Clears the value of the 'money' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearMoney() {
      money = null;
      fieldSetFlags()[16] = false;
      return this;
    }

    /**
      * Gets the value of the 'sub_op' field.
      * @return The value.
      */
    public java.lang.CharSequence getSubOp() {
      return sub_op;
    }

    /**
      * Sets the value of the 'sub_op' field.
      * @param value The value of 'sub_op'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setSubOp(java.lang.CharSequence value) {
      validate(fields()[17], value);
      this.sub_op = value;
      fieldSetFlags()[17] = true;
      return this;
    }

    /**
      * Checks whether the 'sub_op' field has been set.
      * @return True if the 'sub_op' field has been set, false otherwise.
      */
    public boolean hasSubOp() {
      return fieldSetFlags()[17];
    }


    /**
      * Clears the value of the 'sub_op' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearSubOp() {
      sub_op = null;
      fieldSetFlags()[17] = false;
      return this;
    }

    /**
      * Gets the value of the 'ptime' field.
      * @return The value.
      */
    public java.lang.CharSequence getPtime() {
      return ptime;
    }

    /**
      * Sets the value of the 'ptime' field.
      * @param value The value of 'ptime'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setPtime(java.lang.CharSequence value) {
      validate(fields()[18], value);
      this.ptime = value;
      fieldSetFlags()[18] = true;
      return this;
    }

    /**
      * Checks whether the 'ptime' field has been set.
      * @return True if the 'ptime' field has been set, false otherwise.
      */
    public boolean hasPtime() {
      return fieldSetFlags()[18];
    }


    /**
      * Clears the value of the 'ptime' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearPtime() {
      ptime = null;
      fieldSetFlags()[18] = false;
      return this;
    }

    /**
      * Gets the value of the 'url' field.
      * @return The value.
      */
    public java.lang.CharSequence getUrl() {
      return url;
    }

    /**
      * Sets the value of the 'url' field.
      * @param value The value of 'url'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setUrl(java.lang.CharSequence value) {
      validate(fields()[19], value);
      this.url = value;
      fieldSetFlags()[19] = true;
      return this;
    }

    /**
      * Checks whether the 'url' field has been set.
      * @return True if the 'url' field has been set, false otherwise.
      */
    public boolean hasUrl() {
      return fieldSetFlags()[19];
    }


    /**
      * Clears the value of the 'url' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearUrl() {
      url = null;
      fieldSetFlags()[19] = false;
      return this;
    }

    /**
      * Gets the value of the 'dest_url' field.
      * @return The value.
      */
    public java.lang.CharSequence getDestUrl() {
      return dest_url;
    }

    /**
      * Sets the value of the 'dest_url' field.
      * @param value The value of 'dest_url'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setDestUrl(java.lang.CharSequence value) {
      validate(fields()[20], value);
      this.dest_url = value;
      fieldSetFlags()[20] = true;
      return this;
    }

    /**
      * Checks whether the 'dest_url' field has been set.
      * @return True if the 'dest_url' field has been set, false otherwise.
      */
    public boolean hasDestUrl() {
      return fieldSetFlags()[20];
    }


    /**
      * Clears the value of the 'dest_url' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearDestUrl() {
      dest_url = null;
      fieldSetFlags()[20] = false;
      return this;
    }

    /**
      * Gets the value of the 'session_id' field.
      * @return The value.
      */
    public java.lang.CharSequence getSessionId() {
      return session_id;
    }

    /**
      * Sets the value of the 'session_id' field.
      * @param value The value of 'session_id'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setSessionId(java.lang.CharSequence value) {
      validate(fields()[21], value);
      this.session_id = value;
      fieldSetFlags()[21] = true;
      return this;
    }

    /**
      * Checks whether the 'session_id' field has been set.
      * @return True if the 'session_id' field has been set, false otherwise.
      */
    public boolean hasSessionId() {
      return fieldSetFlags()[21];
    }


    /**
      * Clears the value of the 'session_id' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearSessionId() {
      session_id = null;
      fieldSetFlags()[21] = false;
      return this;
    }

    /**
      * Gets the value of the 'client' field.
      * @return The value.
      */
    public java.lang.CharSequence getClient() {
      return client;
    }

    /**
      * Sets the value of the 'client' field.
      * @param value The value of 'client'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setClient(java.lang.CharSequence value) {
      validate(fields()[22], value);
      this.client = value;
      fieldSetFlags()[22] = true;
      return this;
    }

    /**
      * Checks whether the 'client' field has been set.
      * @return True if the 'client' field has been set, false otherwise.
      */
    public boolean hasClient() {
      return fieldSetFlags()[22];
    }


    /**
      * Clears the value of the 'client' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearClient() {
      client = null;
      fieldSetFlags()[22] = false;
      return this;
    }

    /**
      * Gets the value of the 'act_no' field.
      * @return The value.
      */
    public java.lang.CharSequence getActNo() {
      return act_no;
    }

    /**
      * Sets the value of the 'act_no' field.
      * @param value The value of 'act_no'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setActNo(java.lang.CharSequence value) {
      validate(fields()[23], value);
      this.act_no = value;
      fieldSetFlags()[23] = true;
      return this;
    }

    /**
      * Checks whether the 'act_no' field has been set.
      * @return True if the 'act_no' field has been set, false otherwise.
      */
    public boolean hasActNo() {
      return fieldSetFlags()[23];
    }


    /**
      * Clears the value of the 'act_no' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearActNo() {
      act_no = null;
      fieldSetFlags()[23] = false;
      return this;
    }

    /**
      * Gets the value of the 'att1' field.
      * @return The value.
      */
    public java.lang.CharSequence getAtt1() {
      return att1;
    }

    /**
      * Sets the value of the 'att1' field.
      * @param value The value of 'att1'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setAtt1(java.lang.CharSequence value) {
      validate(fields()[24], value);
      this.att1 = value;
      fieldSetFlags()[24] = true;
      return this;
    }

    /**
      * Checks whether the 'att1' field has been set.
      * @return True if the 'att1' field has been set, false otherwise.
      */
    public boolean hasAtt1() {
      return fieldSetFlags()[24];
    }


    /**
      * Clears the value of the 'att1' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearAtt1() {
      att1 = null;
      fieldSetFlags()[24] = false;
      return this;
    }

    /**
      * Gets the value of the 'att2' field.
      * @return The value.
      */
    public java.lang.CharSequence getAtt2() {
      return att2;
    }

    /**
      * Sets the value of the 'att2' field.
      * @param value The value of 'att2'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setAtt2(java.lang.CharSequence value) {
      validate(fields()[25], value);
      this.att2 = value;
      fieldSetFlags()[25] = true;
      return this;
    }

    /**
      * Checks whether the 'att2' field has been set.
      * @return True if the 'att2' field has been set, false otherwise.
      */
    public boolean hasAtt2() {
      return fieldSetFlags()[25];
    }


    /**
      * Clears the value of the 'att2' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearAtt2() {
      att2 = null;
      fieldSetFlags()[25] = false;
      return this;
    }

    /**
      * Gets the value of the 'att3' field.
      * @return The value.
      */
    public java.lang.CharSequence getAtt3() {
      return att3;
    }

    /**
      * Sets the value of the 'att3' field.
      * @param value The value of 'att3'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setAtt3(java.lang.CharSequence value) {
      validate(fields()[26], value);
      this.att3 = value;
      fieldSetFlags()[26] = true;
      return this;
    }

    /**
      * Checks whether the 'att3' field has been set.
      * @return True if the 'att3' field has been set, false otherwise.
      */
    public boolean hasAtt3() {
      return fieldSetFlags()[26];
    }


    /**
      * Clears the value of the 'att3' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearAtt3() {
      att3 = null;
      fieldSetFlags()[26] = false;
      return this;
    }

    /**
      * Gets the value of the 'att4' field.
      * @return The value.
      */
    public java.lang.CharSequence getAtt4() {
      return att4;
    }

    /**
      * Sets the value of the 'att4' field.
      * @param value The value of 'att4'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setAtt4(java.lang.CharSequence value) {
      validate(fields()[27], value);
      this.att4 = value;
      fieldSetFlags()[27] = true;
      return this;
    }

    /**
      * Checks whether the 'att4' field has been set.
      * @return True if the 'att4' field has been set, false otherwise.
      */
    public boolean hasAtt4() {
      return fieldSetFlags()[27];
    }


    /**
      * Clears the value of the 'att4' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearAtt4() {
      att4 = null;
      fieldSetFlags()[27] = false;
      return this;
    }

    /**
      * Gets the value of the 'att5' field.
      * @return The value.
      */
    public java.lang.CharSequence getAtt5() {
      return att5;
    }

    /**
      * Sets the value of the 'att5' field.
      * @param value The value of 'att5'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setAtt5(java.lang.CharSequence value) {
      validate(fields()[28], value);
      this.att5 = value;
      fieldSetFlags()[28] = true;
      return this;
    }

    /**
      * Checks whether the 'att5' field has been set.
      * @return True if the 'att5' field has been set, false otherwise.
      */
    public boolean hasAtt5() {
      return fieldSetFlags()[28];
    }


    /**
      * Clears the value of the 'att5' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearAtt5() {
      att5 = null;
      fieldSetFlags()[28] = false;
      return this;
    }

    /**
      * Gets the value of the 'att6' field.
      * @return The value.
      */
    public java.lang.CharSequence getAtt6() {
      return att6;
    }

    /**
      * Sets the value of the 'att6' field.
      * @param value The value of 'att6'.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder setAtt6(java.lang.CharSequence value) {
      validate(fields()[29], value);
      this.att6 = value;
      fieldSetFlags()[29] = true;
      return this;
    }

    /**
      * Checks whether the 'att6' field has been set.
      * @return True if the 'att6' field has been set, false otherwise.
      */
    public boolean hasAtt6() {
      return fieldSetFlags()[29];
    }


    /**
      * Clears the value of the 'att6' field.
      * @return This builder.
      */
    public com.cyvolio.niux.avro.GameWrap.Builder clearAtt6() {
      att6 = null;
      fieldSetFlags()[29] = false;
      return this;
    }

    /**
     * Builds a fresh record for each call, so one builder can produce several independent records.
     * Set fields are stored by reference and are not copied.
     */
    @Override
    public GameWrap build() {
      try {
        GameWrap record = new GameWrap();
        // An unset field falls through to defaultValue. The schema declares no default for this
        // field, so that lookup fails. Set every field first, using null where no value exists.
        record.time = fieldSetFlags()[0] ? this.time : (java.lang.CharSequence) defaultValue(fields()[0]);
        record.clientip = fieldSetFlags()[1] ? this.clientip : (java.lang.CharSequence) defaultValue(fields()[1]);
        record.xl_user_id = fieldSetFlags()[2] ? this.xl_user_id : (java.lang.CharSequence) defaultValue(fields()[2]);
        record.guid = fieldSetFlags()[3] ? this.guid : (java.lang.CharSequence) defaultValue(fields()[3]);
        record.game_id = fieldSetFlags()[4] ? this.game_id : (java.lang.CharSequence) defaultValue(fields()[4]);
        record.game_svr_id = fieldSetFlags()[5] ? this.game_svr_id : (java.lang.CharSequence) defaultValue(fields()[5]);
        record.adv_no = fieldSetFlags()[6] ? this.adv_no : (java.lang.CharSequence) defaultValue(fields()[6]);
        record.op = fieldSetFlags()[7] ? this.op : (java.lang.CharSequence) defaultValue(fields()[7]);
        record.ret_code = fieldSetFlags()[8] ? this.ret_code : (java.lang.CharSequence) defaultValue(fields()[8]);
        record.from_user_id = fieldSetFlags()[9] ? this.from_user_id : (java.lang.CharSequence) defaultValue(fields()[9]);
        record.item_id = fieldSetFlags()[10] ? this.item_id : (java.lang.CharSequence) defaultValue(fields()[10]);
        record.xl_user_name = fieldSetFlags()[11] ? this.xl_user_name : (java.lang.CharSequence) defaultValue(fields()[11]);
        record.score = fieldSetFlags()[12] ? this.score : (java.lang.CharSequence) defaultValue(fields()[12]);
        record.role = fieldSetFlags()[13] ? this.role : (java.lang.CharSequence) defaultValue(fields()[13]);
        record.peer_id = fieldSetFlags()[14] ? this.peer_id : (java.lang.CharSequence) defaultValue(fields()[14]);
        record.version_code = fieldSetFlags()[15] ? this.version_code : (java.lang.CharSequence) defaultValue(fields()[15]);
        record.money = fieldSetFlags()[16] ? this.money : (java.lang.CharSequence) defaultValue(fields()[16]);
        record.sub_op = fieldSetFlags()[17] ? this.sub_op : (java.lang.CharSequence) defaultValue(fields()[17]);
        record.ptime = fieldSetFlags()[18] ? this.ptime : (java.lang.CharSequence) defaultValue(fields()[18]);
        record.url = fieldSetFlags()[19] ? this.url : (java.lang.CharSequence) defaultValue(fields()[19]);
        record.dest_url = fieldSetFlags()[20] ? this.dest_url : (java.lang.CharSequence) defaultValue(fields()[20]);
        record.session_id = fieldSetFlags()[21] ? this.session_id : (java.lang.CharSequence) defaultValue(fields()[21]);
        record.client = fieldSetFlags()[22] ? this.client : (java.lang.CharSequence) defaultValue(fields()[22]);
        record.act_no = fieldSetFlags()[23] ? this.act_no : (java.lang.CharSequence) defaultValue(fields()[23]);
        record.att1 = fieldSetFlags()[24] ? this.att1 : (java.lang.CharSequence) defaultValue(fields()[24]);
        record.att2 = fieldSetFlags()[25] ? this.att2 : (java.lang.CharSequence) defaultValue(fields()[25]);
        record.att3 = fieldSetFlags()[26] ? this.att3 : (java.lang.CharSequence) defaultValue(fields()[26]);
        record.att4 = fieldSetFlags()[27] ? this.att4 : (java.lang.CharSequence) defaultValue(fields()[27]);
        record.att5 = fieldSetFlags()[28] ? this.att5 : (java.lang.CharSequence) defaultValue(fields()[28]);
        record.att6 = fieldSetFlags()[29] ? this.att6 : (java.lang.CharSequence) defaultValue(fields()[29]);
        return record;
      } catch (Exception e) {
        // Failures from the default lookup are rethrown wrapped in AvroRuntimeException, so
        // callers see only that unchecked type.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
