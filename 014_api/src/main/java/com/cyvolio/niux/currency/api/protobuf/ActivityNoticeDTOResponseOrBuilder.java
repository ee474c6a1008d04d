/*
 * Read-only view of a paged reply: a numeric return code and message, a list of ActivityNoticeDTO
 * records reachable as a whole or by index, and a total count.
 */
package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ActivityNoticeDTOResponseOrBuilder extends MessageOrBuilder {

    int getRtn();

    String getMsg();

    ByteString getMsgBytes();

    List<ActivityNoticeDTO> getActivityNoticeList();

    ActivityNoticeDTO getActivityNotice(int index);

    int getActivityNoticeCount();

    List<? extends ActivityNoticeDTOOrBuilder> getActivityNoticeOrBuilderList();

    ActivityNoticeDTOOrBuilder getActivityNoticeOrBuilder(int index);

    int getTotalCount();
}
