/*
 * Declares one finder for GameScreenshotImage rows, filtered by example and bounded by start and
 * limit.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.GameScreenshotImage;

import java.util.List;

public interface GameScreenshotImageBo {
	public List<GameScreenshotImage> findGameScreenshotImage(
			GameScreenshotImage gameScreenshotImage, int start, int limit);
}
