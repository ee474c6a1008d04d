/*
 * Declares persistence for RobotMessage records: insert, update, delete by String seqId, count,
 * and find by probe object (optionally paged) or by Long seqId.
 */
package com.cyvolio.niux.data.vipgame.bo.blockchain.robot;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.blockchain.robot.RobotMessage;

import java.util.List;

public interface RobotMessageBo {

 void insert(RobotMessage bizInfo);

 List<RobotMessage> find(RobotMessage bizInfo);

 List<RobotMessage> find(RobotMessage bizInfo, Page page);

 int count(RobotMessage bizInfo);

 RobotMessage find(Long seqId);

 void update(RobotMessage bizInfo);

 void deleteById(String seqId);

}
