package com.cyvolio.niux.data.bonus.dto;

/**
 * 抽奖人数与奖励积分的统计行（LotteryRecordBo.summary）；还没有调用方读写它的字段
 */
public class LotteryBonusDataDTO {
}
