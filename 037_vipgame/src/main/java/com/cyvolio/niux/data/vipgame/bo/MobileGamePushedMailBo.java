/*
 * Declares counting and listing of pushed mails by a date-time string, optionally narrowed to one
 * game id.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.mobile.MobileGamePushedMail;

import java.util.List;

public interface MobileGamePushedMailBo {
	public int countVailMail(String gameId, String dateTime);
	public List<MobileGamePushedMail> getVailMail(String gameId,String dateTime);
	public List<MobileGamePushedMail> getVailMail(String dateTime);
}
