/*
 * Read-only accessors shared by a protobuf message and its builder, holding one balance row keyed
 * by advNo, gameId and balanceDate, plus money, ratio, status and agent fields.
 */
package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface BalanceGuildDayGameDTOOrBuilder extends
		MessageOrBuilder {

	long getSeqId();

	String getAdvNo();

	/**
	 * Each Bytes getter returns the UTF-8 encoding of its paired string field.
	 */
	ByteString getAdvNoBytes();

	String getGameId();

	ByteString getGameIdBytes();

	String getBalanceDate();

	ByteString getBalanceDateBytes();

	double getDividedMoney();

	double getDividedRatio();

	double getBalanceMoney();

	int getBalanceStatus();

	String getAgentId();

	ByteString getAgentIdBytes();

	String getAgentName();

	ByteString getAgentNameBytes();

	String getGameName();

	ByteString getGameNameBytes();
}
