package com.zenriro.common.stat.usercenter;

/** Stand-in for the in-house library's user-centre report: built by its Builder, handed to MemberSdk.report. */
public class XLUserReporter {
	public final String category;
	public final String bussiness;
	public final String flowId;
	public final String action;
	public final String extdata;

	XLUserReporter(Builder b) {
		category = b.category;
		bussiness = b.bussiness;
		flowId = b.flowId;
		action = b.action;
		extdata = b.extdata;
	}

	@Override
	public String toString() {
		return category + "/" + action + " business=" + bussiness + " flow=" + flowId + " " + extdata;
	}

	public static class Builder {
		String category, bussiness, flowId, action, extdata;

		public Builder category(String v) { category = v; return this; }
		public Builder bussiness(String v) { bussiness = v; return this; }
		public Builder flowId(String v) { flowId = v; return this; }
		public Builder action(String v) { action = v; return this; }
		public Builder extdata(String v) { extdata = v; return this; }

		public XLUserReporter build() {
			return new XLUserReporter(this);
		}
	}
}
