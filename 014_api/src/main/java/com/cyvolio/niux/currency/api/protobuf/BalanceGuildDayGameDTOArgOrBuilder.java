/*
 * Read-only accessors for a protobuf request and its builder, carrying advNo, a fromDate–toDate
 * range, gameId and page number and size.
 */
package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface BalanceGuildDayGameDTOArgOrBuilder extends
		MessageOrBuilder {

	String getAdvNo();

	ByteString getAdvNoBytes();

	String getFromDate();

	ByteString getFromDateBytes();

	String getToDate();

	ByteString getToDateBytes();

	String getGameId();

	ByteString getGameIdBytes();

	int getPageNo();

	int getPageSize();
}
