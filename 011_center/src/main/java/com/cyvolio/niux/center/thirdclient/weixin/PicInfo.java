/*
 * Serializable holder for a list of PicInfoItem entries; the list is stored and returned as given,
 * and starts out null.
 */
package com.cyvolio.niux.center.thirdclient.weixin;

import java.io.Serializable;
import java.util.List;

public class PicInfo implements Serializable{

	private static final long serialVersionUID = 213453241534L;
	
	private List<PicInfoItem> items;

	public List<PicInfoItem> getItems() {
		return items;
	}

	public void setItems(List<PicInfoItem> items) {
		this.items = items;
	}
	
	
}
