/*
 * Shared codes: four operation sequence ids for role and user actions, and the warning statuses
 * done 0, pending 1 and ignored 2.
 */
package com.cyvolio.niux.data.lychat.constants;

public interface LyChatConstant {
	public final static Long OPERATION_SEQID_ROLE_SHUT_UP=1L;
	public final static Long OPERATION_SEQID_ROLE_LOCK=2L;
	public final static Long OPERATION_SEQID_ROLE_UNLOCK=3L;
	public final static Long OPERATION_SEQID_USER_LOCK=4L;
	
	public final static Integer STATUS_DONE=0;
	public final static Integer STATUS_PENDING=1;
	public final static Integer STATUS_IGNORE=2;

}
