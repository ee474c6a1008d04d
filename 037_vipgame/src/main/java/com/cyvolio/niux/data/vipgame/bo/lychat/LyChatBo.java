/*
 * Declares how chat warnings, keyed by a detail id, are handled: locking or ignoring one warning,
 * paging through warnings (optionally filtered by status), paging the operation log, and loading
 * detail records.
 */
package com.cyvolio.niux.data.vipgame.bo.lychat;

import com.cyvolio.niux.data.vipgame.dto.LyChatOperationLogDTO;
import com.cyvolio.niux.data.vipgame.dto.LyChatWarningDTO;
import com.cyvolio.niux.data.lychat.vo.LyChatDetailVO;

import java.util.List;

public interface LyChatBo {
    void lockLyChatWarning(Long detailId);

    void ignoreLyChatWarning(Long detailId);

    List<LyChatWarningDTO> findChatWarning(int pageNo, int pageSize);

    List<LyChatWarningDTO> findChatWarningByStatus(Integer status, int pageNo, int pageSize);

    List<LyChatOperationLogDTO> findLyChatOperationLog(int pageNo, int pageSize);

    List<LyChatDetailVO> findByDetailId(Long detailId);

    LyChatDetailVO findWarningByDetailId(Long detailId);
}
