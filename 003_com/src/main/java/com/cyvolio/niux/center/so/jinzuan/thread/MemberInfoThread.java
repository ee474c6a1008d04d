/*
 * Wraps one user's member-info lookup as a Callable for MemberInfoService's pool. call passes the
 * stored id to MemberInfoClient unchanged.
 */
package com.cyvolio.niux.center.so.jinzuan.thread;

import com.cyvolio.niux.client.jinzuan.MemberInfoClient;
import com.cyvolio.niux.client.jinzuan.dto.MemberShipDTO;

import java.util.concurrent.Callable;

public class MemberInfoThread implements Callable<MemberShipDTO> {

	private String userId;

	public MemberInfoThread(String userId) {
		this.userId = userId;
	}

	@Override
	public MemberShipDTO call() throws Exception {
		return MemberInfoClient.getMemberInfo(userId);
	}

}
