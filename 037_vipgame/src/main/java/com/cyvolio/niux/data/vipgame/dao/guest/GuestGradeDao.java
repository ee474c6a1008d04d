/*
 * Contract for looking up one guest grade record by uid.
 */
package com.cyvolio.niux.data.vipgame.dao.guest;

import com.cyvolio.niux.data.vipgame.vo.GuestGrade;

public interface GuestGradeDao {

	GuestGrade queryGuestGradeByUid(String uid);
}
