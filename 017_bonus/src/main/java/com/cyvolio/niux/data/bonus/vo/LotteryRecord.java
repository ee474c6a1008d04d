package com.cyvolio.niux.data.bonus.vo;

/**
 * 抽奖记录；LotteryRecordBo 只用到这个类型，还没有调用方读写它的字段
 */
public class LotteryRecord {
}
