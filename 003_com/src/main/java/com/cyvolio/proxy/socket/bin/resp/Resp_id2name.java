/*
 * Decodes the multi-row id2name reply. The decoder asks getDecodeRow for a target object per row
 * index. getNametype2name then turns the collected NameRows into a map from name type to account
 * name.
 */
package com.cyvolio.proxy.socket.bin.resp;

import com.cyvolio.niux.common.account.cbin.msg.DefaultMultiRowDecodeMessage;
import com.cyvolio.niux.common.account.cbin.msg.XLCbinMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * id2name(通过用户id查帐号名)的响应，多行记录：第一行带result，其后每行一个帐号类型(nametype)及其帐号名(name)
 */
public class Resp_id2name extends DefaultMultiRowDecodeMessage {
	private int result;
	private final List<NameRow> rows = new ArrayList<NameRow>();

	public static class NameRow implements XLCbinMessage {
		private byte nametype;
		private String name;
	}

	@Override
	public int getResult() {
		return result;
	}

	@Override
	public XLCbinMessage getDecodeRow(int rowIdx) {
		// Row 0 is decoded into this object itself, which is how result gets filled. Every other
		// index appends a new NameRow, so asking twice for the same index yields two rows.
		if (rowIdx == 0) {
			return this;
		}
		NameRow row = new NameRow();
		rows.add(row);
		return row;
	}

	/**
	 * 帐号类型 -> 帐号名
	 */
	public Map<Byte, String> getNametype2name() {
		Map<Byte, String> map = new LinkedHashMap<Byte, String>();
		for (NameRow row : rows) {
			// Rows without a name are skipped. If two rows share a nametype, the later name wins,
			// and the map keeps row order.
			if (row.name != null) {
				map.put(row.nametype, row.name);
			}
		}
		return map;
	}
}
