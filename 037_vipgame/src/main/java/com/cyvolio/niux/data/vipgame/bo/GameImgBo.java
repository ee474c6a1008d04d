/*
 * Declares one finder for GameImg rows, filtered by example and bounded by start and limit.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.GameImg;

import java.util.List;

public interface GameImgBo {
	public List<GameImg> findGameImg(GameImg gameImg, int start,
			int limit);
}
