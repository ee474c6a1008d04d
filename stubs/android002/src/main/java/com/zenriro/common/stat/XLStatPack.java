package com.zenriro.common.stat;

/** Stand-in for the in-house library's statistics record: the fields its tasks fill. */
public class XLStatPack {
	public int mCommandID;
	public long mUserId;
	public int mErrorCode;
	public String mErrorMessage;
	public long mFlowId;
	public int mFinal;
	public String mNetType = "";
	public String mISP = "";
	public String mSvrDomain;
	public String mSvrIp;
	public int mRetryNum;
	public long mRespTime;

	@Override
	public String toString() {
		return "cmd=" + mCommandID + " user=" + mUserId + " error=" + mErrorCode + " net=" + mNetType + " time="
				+ mRespTime;
	}
}
