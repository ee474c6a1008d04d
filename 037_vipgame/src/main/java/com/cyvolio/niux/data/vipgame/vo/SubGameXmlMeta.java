/*
 * Extends GameXmlMeta on the gamexmlmeta table, keyed by seqid, and adds a clientType typed Object
 * so it can hold a value of any type.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "gamexmlmeta", pkFieldName = "seqid", pkFieldAssign = false)
public class SubGameXmlMeta extends GameXmlMeta {
	
	private Object clientType;	

	public Object getClientType() {
		return clientType;
	}

	public void setClientType(Object clientType) {
		this.clientType = clientType;
	}

}
