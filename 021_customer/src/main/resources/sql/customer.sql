-- 客户（KPI 与返点报表）数据层 021_customer 的表：KPI 配置（kpidate 为结算月 yyyy-MM）与报表日数据（reportdate 为 yyyy-MM-dd）。

CREATE TABLE IF NOT EXISTS kpi_person (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  kpidate VARCHAR(10),
  person VARCHAR(64),
  kpi BIGINT,
  PRIMARY KEY (seqid),
  KEY idx_kpi_person (kpidate, person)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS kpi_game (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  kpidate VARCHAR(10),
  gameid VARCHAR(32),
  kpi BIGINT,
  PRIMARY KEY (seqid),
  KEY idx_kpi_game (kpidate, gameid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS rebate_report_person (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  person VARCHAR(64),
  daymoney BIGINT,
  reportdate VARCHAR(10),
  PRIMARY KEY (seqid),
  KEY idx_rrp (reportdate)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS rebate_report_game (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  gameid VARCHAR(32),
  daymoney BIGINT,
  reportdate VARCHAR(10),
  PRIMARY KEY (seqid),
  KEY idx_rrg (reportdate)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS rebate_report_data (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  person VARCHAR(64),
  gameid VARCHAR(32),
  money BIGINT,
  reportdate VARCHAR(10),
  PRIMARY KEY (seqid),
  KEY idx_rrd (reportdate)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS rebate_report_old_game_config (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  person VARCHAR(64),
  gameid VARCHAR(32),
  kpi INT COMMENT '考核指标',
  PRIMARY KEY (seqid)
) DEFAULT CHARSET=utf8mb4;
