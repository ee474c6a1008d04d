/*
 * Read-only view shared by a protobuf response message and its builder, exposing rtn, msg, a
 * repeated BalanceGuildDayGameDTO field and totalCount.
 */
package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BalanceGuildDayGameDTOResponseOrBuilder extends
		MessageOrBuilder {

	int getRtn();

	String getMsg();

	ByteString getMsgBytes();

	List<BalanceGuildDayGameDTO> getBalanceGuildDayGameList();

	BalanceGuildDayGameDTO getBalanceGuildDayGame(int index);

	int getBalanceGuildDayGameCount();

	/**
	 * The OrBuilder variants return the same entries typed as the read-only interface, so callers
	 * can read them without a concrete message type.
	 */
	List<? extends BalanceGuildDayGameDTOOrBuilder> getBalanceGuildDayGameOrBuilderList();

	BalanceGuildDayGameDTOOrBuilder getBalanceGuildDayGameOrBuilder(int index);

	int getTotalCount();
}
