/*
 * Declares persistence for RobotQqGroupGroup records: insert, update, delete by String seqId,
 * count, and find by probe, Long seqId or Integer id. A long argument selects the Long overload
 * and an int argument the Integer one.
 */
package com.cyvolio.niux.data.vipgame.bo.blockchain.robot;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.blockchain.robot.RobotQqGroupGroup;

import java.util.List;

public interface RobotQqGroupGroupBo {

 void insert(RobotQqGroupGroup bizInfo);

 List<RobotQqGroupGroup> find(RobotQqGroupGroup bizInfo);

 List<RobotQqGroupGroup> find(RobotQqGroupGroup bizInfo, Page page);

 int count(RobotQqGroupGroup bizInfo);

 RobotQqGroupGroup find(Long seqId);

 RobotQqGroupGroup find(Integer id);

 void update(RobotQqGroupGroup bizInfo);

 void deleteById(String seqId);

}
