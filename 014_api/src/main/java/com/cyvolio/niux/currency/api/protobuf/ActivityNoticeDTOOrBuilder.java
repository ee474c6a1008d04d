/*
 * Read-only view of an activity notice record: a numeric sequence id, several text fields
 * including times and editor names, and four boolean flags.
 */
package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ActivityNoticeDTOOrBuilder extends MessageOrBuilder {

    long getSeqId();

    /**
     * Each String accessor in this interface is paired with a ByteString accessor for the same
     * field.
     */
    String getActNo();

    ByteString getActNoBytes();

    String getActName();

    ByteString getActNameBytes();

    String getCallbackURL();

    ByteString getCallbackURLBytes();

    String getStartTime();

    ByteString getStartTimeBytes();

    String getEndTime();

    ByteString getEndTimeBytes();

    String getPrivateKey();

    ByteString getPrivateKeyBytes();

    boolean getIsOpen();

    boolean getIsVipRebates();

    boolean getIsNotice();

    boolean getIsValid();

    String getInputBy();

    ByteString getInputByBytes();

    String getInputTime();

    ByteString getInputTimeBytes();

    String getEditBy();

    ByteString getEditByBytes();

    String getEditTime();

    ByteString getEditTimeBytes();
}
