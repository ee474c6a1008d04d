/*
 * Carries one page of a user's prizes as VipClient.getPrize builds it: a total count and a list
 * that getPrize appends to.
 */
package com.cyvolio.niux.center.thirdclient.vip.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员奖品接口的应答：用户奖品总数与一页奖品
 */
public class PrizeResponse {

	/** 奖品：编号、活动(奖品编号)、名称、图片、过期时间 */
	public static class Prize {
		private String fid;
		private String fact;
		private String ftitle;
		private String fpic;
		private String fexpire;

		public String getFid() {
			return fid;
		}

		public void setFid(String fid) {
			this.fid = fid;
		}

		public String getFact() {
			return fact;
		}

		public void setFact(String fact) {
			this.fact = fact;
		}

		public String getFtitle() {
			return ftitle;
		}

		public void setFtitle(String ftitle) {
			this.ftitle = ftitle;
		}

		public String getFpic() {
			return fpic;
		}

		public void setFpic(String fpic) {
			this.fpic = fpic;
		}

		public String getFexpire() {
			return fexpire;
		}

		public void setFexpire(String fexpire) {
			this.fexpire = fexpire;
		}
	}

	/**
	 * The total over all pages as the service reports it, or 0 when the reply has none.
	 */
	private int count;

	/**
	 * Created empty so callers can add through getPrizes. The getter hands out this same list, not
	 * a copy.
	 */
	private List<Prize> prizes = new ArrayList<Prize>();

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public List<Prize> getPrizes() {
		return prizes;
	}
}
