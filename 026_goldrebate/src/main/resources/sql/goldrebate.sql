-- 返利数据层 026_goldrebate 的表：按 userId%50 分为 gold_rebate_0 .. gold_rebate_49（GoldRebateDaoImpl.getTableName），
-- 列名与 com.cyvolio.niux.data.goldrebate.vo.GoldRebate 的字段一致。

CREATE TABLE IF NOT EXISTS gold_rebate_0 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_0_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_1 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_1_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_2 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_2_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_3 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_3_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_4 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_4_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_5 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_5_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_6 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_6_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_7 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_7_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_8 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_8_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_9 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_9_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_10 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_10_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_11 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_11_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_12 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_12_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_13 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_13_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_14 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_14_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_15 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_15_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_16 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_16_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_17 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_17_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_18 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_18_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_19 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_19_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_20 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_20_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_21 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_21_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_22 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_22_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_23 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_23_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_24 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_24_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_25 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_25_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_26 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_26_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_27 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_27_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_28 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_28_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_29 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_29_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_30 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_30_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_31 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_31_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_32 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_32_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_33 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_33_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_34 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_34_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_35 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_35_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_36 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_36_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_37 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_37_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_38 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_38_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_39 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_39_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_40 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_40_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_41 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_41_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_42 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_42_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_43 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_43_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_44 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_44_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_45 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_45_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_46 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_46_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_47 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_47_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_48 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_48_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gold_rebate_49 (
  orderId VARCHAR(64) NOT NULL,
  userId VARCHAR(20) NOT NULL,
  rebateNum INT,
  PRIMARY KEY (orderId),
  KEY idx_gold_rebate_49_user (userId)
) DEFAULT CHARSET=utf8mb4;
