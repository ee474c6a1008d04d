/*
 * Read-only view shared by a protobuf response message and its builder, exposing rtn, msg, a
 * repeated BalanceGuildDayDTO field and totalCount.
 */
package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BalanceGuildDayDTOResponseOrBuilder extends
		MessageOrBuilder {

	int getRtn();

	String getMsg();

	ByteString getMsgBytes();

	List<BalanceGuildDayDTO> getBalanceGuildDayList();

	BalanceGuildDayDTO getBalanceGuildDay(int index);

	int getBalanceGuildDayCount();

	/**
	 * Both list getters and both index getters read the same repeated field.
	 */
	List<? extends BalanceGuildDayDTOOrBuilder> getBalanceGuildDayOrBuilderList();

	BalanceGuildDayDTOOrBuilder getBalanceGuildDayOrBuilder(int index);

	int getTotalCount();
}
