/*
 * Plain holder of a mail's seqid together with the seqids before and after it; all three start at
 * 0 and have only getters and setters.
 */
package com.cyvolio.common.vo;

public class MailPrevAndNext {
	private long seqid = 0;
	
	private long prevseqid = 0;
	
	private long nextseqid = 0;

	
	public long getSeqid() {
		return seqid;
	}
	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}
	public long getPrevseqid() {
		return prevseqid;
	}
	public void setPrevseqid(long prevseqid) {
		this.prevseqid = prevseqid;
	}
	public long getNextseqid() {
		return nextseqid;
	}
	public void setNextseqid(long nextseqid) {
		this.nextseqid = nextseqid;
	}
	
}
