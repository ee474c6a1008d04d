/*
 * Declares guest grade lookups: a paged find by example object and a single lookup by uid.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.GuestGrade;

import java.util.List;

public interface GuestGradeBo {

	public List<GuestGrade> findGuestGrades(GuestGrade guestGrade, Page page);
	
	public GuestGrade queryGuestGradeByUid(String uid);
}
