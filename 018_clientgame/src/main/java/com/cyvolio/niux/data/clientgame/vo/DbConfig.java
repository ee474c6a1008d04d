/*
 * Plain holder for a sequence id plus the text fields gameid, gamename, dbname and dsname, each
 * read and written through a direct getter and setter with no checks.
 */
package com.cyvolio.niux.data.clientgame.vo;

public class DbConfig {
	/**
	 * Primitive long, so an unset seqid reads as 0, not null.
	 */
	private long seqid;
	private String gameid;
	private String gamename;
	private String dbname;
	private String dsname;
	public long getSeqid() {
		return seqid;
	}
	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}
		
	public String getGamename() {
		return gamename;
	}
	public void setGamename(String gamename) {
		this.gamename = gamename;
	}
	public String getDsname() {
		return dsname;
	}
	public void setDsname(String dsname) {
		this.dsname = dsname;
	}
	public String getGameid() {
		return gameid;
	}
	public void setGameid(String gameid) {
		this.gameid = gameid;
	}
	public String getDbname() {
		return dbname;
	}
	public void setDbname(String dbname) {
		this.dbname = dbname;
	}
	
	
}
