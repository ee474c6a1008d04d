/*
 * Holds one mobile-game gift package row with its game, its platform and the count of imported
 * codes.
 */
package com.cyvolio.niux.data.xlgift.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 手游礼包，表 package_mobilegame_gift；其激活码存于所属游戏的 package_key_&lt;gameId&gt;
 */
@Table(tableName = "package_mobilegame_gift", pkFieldName = "seqid", pkFieldAssign = false)
public class XLGiftPackageMobilegame {

	private Long seqid;
	/**
	 * Long game id that picks the key table, so a package with gameId 7 reads its codes from
	 * package_key_7.
	 */
	private Long gameId;
	private Long platformId;
	/**
	 * 已导入的激活码总数
	 */
	private Integer packageTotal;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Long getGameId() {
		return gameId;
	}

	public void setGameId(Long gameId) {
		this.gameId = gameId;
	}

	public Long getPlatformId() {
		return platformId;
	}

	public void setPlatformId(Long platformId) {
		this.platformId = platformId;
	}

	/**
	 * Boxed, so a package with no stored total returns null rather than 0.
	 */
	public Integer getPackageTotal() {
		return packageTotal;
	}

	public void setPackageTotal(Integer packageTotal) {
		this.packageTotal = packageTotal;
	}
}
