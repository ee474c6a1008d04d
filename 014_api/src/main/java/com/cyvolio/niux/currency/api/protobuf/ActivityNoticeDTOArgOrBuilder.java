/*
 * Read-only accessors shared by ActivityNoticeDTOArg and its Builder: the two text fields, their
 * UTF-8 byte forms, and the paging numbers.
 */
package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ActivityNoticeDTOArgOrBuilder extends MessageOrBuilder {

    String getActNo();

    ByteString getActNoBytes();

    String getActName();

    ByteString getActNameBytes();

    int getPageNo();

    int getPageSize();
}
