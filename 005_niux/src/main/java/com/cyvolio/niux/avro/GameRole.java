package com.cyvolio.niux.avro;

@org.apache.avro.specific.AvroGenerated
public class GameRole extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Every field is a union of string and null, so any field may hold null. The field order here
   * fixes the indices 0 to 7 used by get, put and the Builder, so reordering fields must be
   * matched in every switch and every fields()[n] below.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"GameRole\",\"namespace\":\"com.cyvolio.niux.avro\",\"fields\":[{\"name\":\"time\",\"type\":[\"string\",\"null\"]},{\"name\":\"gameid\",\"type\":[\"string\",\"null\"]},{\"name\":\"serverid\",\"type\":[\"string\",\"null\"]},{\"name\":\"userid\",\"type\":[\"string\",\"null\"]},{\"name\":\"roleid\",\"type\":[\"string\",\"null\"]},{\"name\":\"rolename\",\"type\":[\"string\",\"null\"]},{\"name\":\"rolelevel\",\"type\":[\"string\",\"null\"]},{\"name\":\"autolevel\",\"type\":[\"string\",\"null\"]}]}");
  /**
   * Returns the shared static schema, so all instances describe themselves with the same parsed
   * object.
   */
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  /**
   * Public fields stay writable for Avro's reflective and generated access; the accessors below
   * read and write the same storage.
   */
  @Deprecated public java.lang.CharSequence time;
  @Deprecated public java.lang.CharSequence gameid;
  @Deprecated public java.lang.CharSequence serverid;
  @Deprecated public java.lang.CharSequence userid;
  @Deprecated public java.lang.CharSequence roleid;
  @Deprecated public java.lang.CharSequence rolename;
  @Deprecated public java.lang.CharSequence rolelevel;
  @Deprecated public java.lang.CharSequence autolevel;

  /**
   * Default constructor.
   */
  public GameRole() {}

  /**
   * All-args constructor.
   */
  public GameRole(java.lang.CharSequence time, java.lang.CharSequence gameid, java.lang.CharSequence serverid, java.lang.CharSequence userid, java.lang.CharSequence roleid, java.lang.CharSequence rolename, java.lang.CharSequence rolelevel, java.lang.CharSequence autolevel) {
    this.time = time;
    this.gameid = gameid;
    this.serverid = serverid;
    this.userid = userid;
    this.roleid = roleid;
    this.rolename = rolename;
    this.rolelevel = rolelevel;
    this.autolevel = autolevel;
  }

  // Used by DatumWriter.  Applications should not call. 
  public java.lang.Object get(int field$) {
    // Indices follow schema field order: 0 time, 1 gameid, 2 serverid, 3 userid, 4 roleid, 5
    // rolename, 6 rolelevel, 7 autolevel.
    switch (field$) {
    case 0: return time;
    case 1: return gameid;
    case 2: return serverid;
    case 3: return userid;
    case 4: return roleid;
    case 5: return rolename;
    case 6: return rolelevel;
    case 7: return autolevel;
    // Any index outside 0 to 7 is rejected instead of returning null, so a schema with more fields
    // than this class fails loudly.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call. 
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // Must mirror the index order in get; a mismatch would write a decoded value into the wrong
    // field.
    switch (field$) {
    // The cast accepts any CharSequence the reader produces, such as a String or an Avro Utf8, and
    // null passes through unchanged.
    case 0: time = (java.lang.CharSequence)value$; break;
    case 1: gameid = (java.lang.CharSequence)value$; break;
    case 2: serverid = (java.lang.CharSequence)value$; break;
    case 3: userid = (java.lang.CharSequence)value$; break;
    case 4: roleid = (java.lang.CharSequence)value$; break;
    case 5: rolename = (java.lang.CharSequence)value$; break;
    case 6: rolelevel = (java.lang.CharSequence)value$; break;
    case 7: autolevel = (java.lang.CharSequence)value$; break;
    // An out-of-range index from the reader fails here instead of being silently dropped.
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
   * Gets the value of the 'gameid' field.
   */
  public java.lang.CharSequence getGameid() {
    return gameid;
  }

  /**
   * Sets the value of the 'gameid' field.
   * @param value the value to set.
   */
  public void setGameid(java.lang.CharSequence value) {
    this.gameid = value;
  }

  /**
   * Gets the value of the 'serverid' field.
   */
  public java.lang.CharSequence getServerid() {
    return serverid;
  }

  /**
   * Sets the value of the 'serverid' field.
   * @param value the value to set.
   */
  public void setServerid(java.lang.CharSequence value) {
    this.serverid = value;
  }

  /**
   * Gets the value of the 'userid' field.
   */
  public java.lang.CharSequence getUserid() {
    return userid;
  }

  /**
   * Sets the value of the 'userid' field.
   * @param value the value to set.
   */
  public void setUserid(java.lang.CharSequence value) {
    this.userid = value;
  }

  /**
   * Gets the value of the 'roleid' field.
   */
  public java.lang.CharSequence getRoleid() {
    return roleid;
  }

  /**
   * Sets the value of the 'roleid' field.
   * @param value the value to set.
   */
  public void setRoleid(java.lang.CharSequence value) {
    this.roleid = value;
  }

  /**
   * Gets the value of the 'rolename' field.
   */
  public java.lang.CharSequence getRolename() {
    return rolename;
  }

  /**
   * Sets the value of the 'rolename' field.
   * @param value the value to set.
   */
  public void setRolename(java.lang.CharSequence value) {
    this.rolename = value;
  }

  /**
   * Gets the value of the 'rolelevel' field.
   */
  public java.lang.CharSequence getRolelevel() {
    return rolelevel;
  }

  /**
   * Sets the value of the 'rolelevel' field.
   * @param value the value to set.
   */
  public void setRolelevel(java.lang.CharSequence value) {
    this.rolelevel = value;
  }

  /**
   * Gets the value of the 'autolevel' field.
   */
  public java.lang.CharSequence getAutolevel() {
    return autolevel;
  }

  /**
   * Sets the value of the 'autolevel' field.
   * @param value the value to set.
   */
  public void setAutolevel(java.lang.CharSequence value) {
    this.autolevel = value;
  }

  /** Creates a new GameRole RecordBuilder */
  public static com.cyvolio.niux.avro.GameRole.Builder newBuilder() {
    // An empty builder has no field-set flags, so build() falls back to schema defaults for every
    // field.
    return new com.cyvolio.niux.avro.GameRole.Builder();
  }
  
  /** Creates a new GameRole RecordBuilder by copying an existing Builder */
  public static com.cyvolio.niux.avro.GameRole.Builder newBuilder(com.cyvolio.niux.avro.GameRole.Builder other) {
    // The new builder starts from the other builder's values and set flags.
    return new com.cyvolio.niux.avro.GameRole.Builder(other);
  }
  
  /** Creates a new GameRole RecordBuilder by copying an existing GameRole instance */
  public static com.cyvolio.niux.avro.GameRole.Builder newBuilder(com.cyvolio.niux.avro.GameRole other) {
    // Only values that pass the schema check are copied and flagged; the rest fall back to
    // defaults on build().
    return new com.cyvolio.niux.avro.GameRole.Builder(other);
  }
  
  /**
   * RecordBuilder for GameRole instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<GameRole>
    implements org.apache.avro.data.RecordBuilder<GameRole> {

    private java.lang.CharSequence time;
    private java.lang.CharSequence gameid;
    private java.lang.CharSequence serverid;
    private java.lang.CharSequence userid;
    private java.lang.CharSequence roleid;
    private java.lang.CharSequence rolename;
    private java.lang.CharSequence rolelevel;
    private java.lang.CharSequence autolevel;

    /** Creates a new Builder */
    private Builder() {
      // Passing the schema lets the base class size fieldSetFlags() and fields() to the eight
      // schema fields.
      super(com.cyvolio.niux.avro.GameRole.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(com.cyvolio.niux.avro.GameRole.Builder other) {
      super(other);
      this.time = (java.lang.CharSequence) data().deepCopy(fields()[0].schema(), other.time);
      this.gameid = (java.lang.CharSequence) data().deepCopy(fields()[1].schema(), other.gameid);
      this.serverid = (java.lang.CharSequence) data().deepCopy(fields()[2].schema(), other.serverid);
      this.userid = (java.lang.CharSequence) data().deepCopy(fields()[3].schema(), other.userid);
      this.roleid = (java.lang.CharSequence) data().deepCopy(fields()[4].schema(), other.roleid);
      this.rolename = (java.lang.CharSequence) data().deepCopy(fields()[5].schema(), other.rolename);
      this.rolelevel = (java.lang.CharSequence) data().deepCopy(fields()[6].schema(), other.rolelevel);
      this.autolevel = (java.lang.CharSequence) data().deepCopy(fields()[7].schema(), other.autolevel);
    }
    
    /** Creates a Builder by copying an existing GameRole instance */
    private Builder(com.cyvolio.niux.avro.GameRole other) {
            // The schema is set before any field work because fields(), data() and fieldSetFlags()
            // depend on it.
            super(com.cyvolio.niux.avro.GameRole.SCHEMA$);
      // Null passes this check because every field's union includes null, so a null source field
      // is still copied and marked as set.
      if (isValidValue(fields()[0], other.time)) {
        // Deep-copying through the schema keeps the builder from sharing a mutable CharSequence,
        // such as a Utf8, with the source record.
        this.time = (java.lang.CharSequence) data().deepCopy(fields()[0].schema(), other.time);
        // Marking the flag makes build() keep this value instead of asking for a schema default.
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.gameid)) {
        this.gameid = (java.lang.CharSequence) data().deepCopy(fields()[1].schema(), other.gameid);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.serverid)) {
        this.serverid = (java.lang.CharSequence) data().deepCopy(fields()[2].schema(), other.serverid);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.userid)) {
        this.userid = (java.lang.CharSequence) data().deepCopy(fields()[3].schema(), other.userid);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.roleid)) {
        this.roleid = (java.lang.CharSequence) data().deepCopy(fields()[4].schema(), other.roleid);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.rolename)) {
        this.rolename = (java.lang.CharSequence) data().deepCopy(fields()[5].schema(), other.rolename);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.rolelevel)) {
        this.rolelevel = (java.lang.CharSequence) data().deepCopy(fields()[6].schema(), other.rolelevel);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.autolevel)) {
        this.autolevel = (java.lang.CharSequence) data().deepCopy(fields()[7].schema(), other.autolevel);
        fieldSetFlags()[7] = true;
      }
    }

    /** Gets the value of the 'time' field */
    public java.lang.CharSequence getTime() {
      return time;
    }
    
    /** Sets the value of the 'time' field */
    public com.cyvolio.niux.avro.GameRole.Builder setTime(java.lang.CharSequence value) {
      // Validation runs before assignment, so a rejected value leaves both the field and its flag
      // unchanged.
      validate(fields()[0], value);
      this.time = value;
      // Once flagged, a null value is kept as-is by build() and not replaced by a default.
      fieldSetFlags()[0] = true;
      return this; 
    }
    
    /** Checks whether the 'time' field has been set */
    public boolean hasTime() {
      // Reports whether the field was explicitly set or copied, not whether it is non-null.
      return fieldSetFlags()[0];
    }
    
    /** Clears the value of the 'time' field */
    public com.cyvolio.niux.avro.GameRole.Builder clearTime() {
      // Clearing also drops the flag, so build() uses the schema default for this field again.
      time = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'gameid' field */
    public java.lang.CharSequence getGameid() {
      return gameid;
    }
    
    /** Sets the value of the 'gameid' field */
    public com.cyvolio.niux.avro.GameRole.Builder setGameid(java.lang.CharSequence value) {
      validate(fields()[1], value);
      this.gameid = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'gameid' field has been set */
    public boolean hasGameid() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'gameid' field */
    public com.cyvolio.niux.avro.GameRole.Builder clearGameid() {
      gameid = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'serverid' field */
    public java.lang.CharSequence getServerid() {
      return serverid;
    }
    
    /** Sets the value of the 'serverid' field */
    public com.cyvolio.niux.avro.GameRole.Builder setServerid(java.lang.CharSequence value) {
      validate(fields()[2], value);
      this.serverid = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'serverid' field has been set */
    public boolean hasServerid() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'serverid' field */
    public com.cyvolio.niux.avro.GameRole.Builder clearServerid() {
      serverid = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'userid' field */
    public java.lang.CharSequence getUserid() {
      return userid;
    }
    
    /** Sets the value of the 'userid' field */
    public com.cyvolio.niux.avro.GameRole.Builder setUserid(java.lang.CharSequence value) {
      validate(fields()[3], value);
      this.userid = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'userid' field has been set */
    public boolean hasUserid() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'userid' field */
    public com.cyvolio.niux.avro.GameRole.Builder clearUserid() {
      userid = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'roleid' field */
    public java.lang.CharSequence getRoleid() {
      return roleid;
    }
    
    /** Sets the value of the 'roleid' field */
    public com.cyvolio.niux.avro.GameRole.Builder setRoleid(java.lang.CharSequence value) {
      validate(fields()[4], value);
      this.roleid = value;
      fieldSetFlags()[4] = true;
      return this; 
    }
    
    /** Checks whether the 'roleid' field has been set */
    public boolean hasRoleid() {
      return fieldSetFlags()[4];
    }
    
    /** Clears the value of the 'roleid' field */
    public com.cyvolio.niux.avro.GameRole.Builder clearRoleid() {
      roleid = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'rolename' field */
    public java.lang.CharSequence getRolename() {
      return rolename;
    }
    
    /** Sets the value of the 'rolename' field */
    public com.cyvolio.niux.avro.GameRole.Builder setRolename(java.lang.CharSequence value) {
      validate(fields()[5], value);
      this.rolename = value;
      fieldSetFlags()[5] = true;
      return this; 
    }
    
    /** Checks whether the 'rolename' field has been set */
    public boolean hasRolename() {
      return fieldSetFlags()[5];
    }
    
    /** Clears the value of the 'rolename' field */
    public com.cyvolio.niux.avro.GameRole.Builder clearRolename() {
      rolename = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /** Gets the value of the 'rolelevel' field */
    public java.lang.CharSequence getRolelevel() {
      return rolelevel;
    }
    
    /** Sets the value of the 'rolelevel' field */
    public com.cyvolio.niux.avro.GameRole.Builder setRolelevel(java.lang.CharSequence value) {
      validate(fields()[6], value);
      this.rolelevel = value;
      fieldSetFlags()[6] = true;
      return this; 
    }
    
    /** Checks whether the 'rolelevel' field has been set */
    public boolean hasRolelevel() {
      return fieldSetFlags()[6];
    }
    
    /** Clears the value of the 'rolelevel' field */
    public com.cyvolio.niux.avro.GameRole.Builder clearRolelevel() {
      rolelevel = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /** Gets the value of the 'autolevel' field */
    public java.lang.CharSequence getAutolevel() {
      return autolevel;
    }
    
    /** Sets the value of the 'autolevel' field */
    public com.cyvolio.niux.avro.GameRole.Builder setAutolevel(java.lang.CharSequence value) {
      validate(fields()[7], value);
      this.autolevel = value;
      fieldSetFlags()[7] = true;
      return this; 
    }
    
    /** Checks whether the 'autolevel' field has been set */
    public boolean hasAutolevel() {
      return fieldSetFlags()[7];
    }
    
    /** Clears the value of the 'autolevel' field */
    public com.cyvolio.niux.avro.GameRole.Builder clearAutolevel() {
      autolevel = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    @Override
    public GameRole build() {
      try {
        GameRole record = new GameRole();
        // Each field takes either its explicitly set value or the schema default. The schema
        // declares no defaults, so an unset field depends on how the library handles a missing
        // default.
        record.time = fieldSetFlags()[0] ? this.time : (java.lang.CharSequence) defaultValue(fields()[0]);
        record.gameid = fieldSetFlags()[1] ? this.gameid : (java.lang.CharSequence) defaultValue(fields()[1]);
        record.serverid = fieldSetFlags()[2] ? this.serverid : (java.lang.CharSequence) defaultValue(fields()[2]);
        record.userid = fieldSetFlags()[3] ? this.userid : (java.lang.CharSequence) defaultValue(fields()[3]);
        record.roleid = fieldSetFlags()[4] ? this.roleid : (java.lang.CharSequence) defaultValue(fields()[4]);
        record.rolename = fieldSetFlags()[5] ? this.rolename : (java.lang.CharSequence) defaultValue(fields()[5]);
        record.rolelevel = fieldSetFlags()[6] ? this.rolelevel : (java.lang.CharSequence) defaultValue(fields()[6]);
        record.autolevel = fieldSetFlags()[7] ? this.autolevel : (java.lang.CharSequence) defaultValue(fields()[7]);
        return record;
      } catch (Exception e) {
        // Checked failures while resolving defaults are rethrown unchecked so build() keeps a
        // plain signature.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
