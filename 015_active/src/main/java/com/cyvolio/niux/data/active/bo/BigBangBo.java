/*
 * Contract for inserting BigBang records and counting those that match a filter object.
 */
package com.cyvolio.niux.data.active.bo;

import com.cyvolio.niux.data.active.vo.BigBang;

public interface BigBangBo {

	public void insert(BigBang bigBang);

	public int count(BigBang find);
}
