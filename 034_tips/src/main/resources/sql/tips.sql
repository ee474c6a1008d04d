-- 弹窗提示数据层 034_tips 的表，列名与 com.cyvolio.niux.data.tips.vo 的字段（@Column）一致；
-- poptips_style_list 由 AppMessageCenterUtil 按 tips.properties 直连读取。

CREATE TABLE IF NOT EXISTS business_conf (
  unitag BIGINT NOT NULL AUTO_INCREMENT,
  business_name VARCHAR(128),
  scene_tag VARCHAR(255),
  start_time VARCHAR(19),
  volumn VARCHAR(32),
  business_desc VARCHAR(255),
  PRIMARY KEY (unitag)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS scene_conf (
  unitag BIGINT NOT NULL AUTO_INCREMENT,
  restrict_cond_tag VARCHAR(255),
  unrestrict_cond_tag VARCHAR(255),
  task_conf_tag VARCHAR(255),
  fixed_rtn_tag VARCHAR(255),
  common_rtn_tag VARCHAR(255),
  PRIMARY KEY (unitag)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS restrict_cond_conf (
  unitag BIGINT NOT NULL AUTO_INCREMENT,
  cond_key VARCHAR(64),
  cond_value VARCHAR(255),
  cond_desc VARCHAR(255),
  PRIMARY KEY (unitag)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS unrestrict_cond_conf (
  unitag BIGINT NOT NULL AUTO_INCREMENT,
  cond_key VARCHAR(64),
  cond_value VARCHAR(255),
  cond_desc VARCHAR(255),
  PRIMARY KEY (unitag)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS task_conf (
  unitag BIGINT NOT NULL AUTO_INCREMENT,
  task_limit VARCHAR(255),
  task_desc VARCHAR(255),
  extra_info VARCHAR(1024),
  PRIMARY KEY (unitag)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS fixed_content_response_conf (
  unitag BIGINT NOT NULL AUTO_INCREMENT,
  content_key VARCHAR(64),
  content_value VARCHAR(1024),
  content_desc VARCHAR(255),
  PRIMARY KEY (unitag)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS common_content_response_conf (
  unitag BIGINT NOT NULL AUTO_INCREMENT,
  content_cond VARCHAR(255),
  source VARCHAR(64),
  content_key VARCHAR(64),
  content_value VARCHAR(1024),
  content_desc VARCHAR(255),
  PRIMARY KEY (unitag)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS poptips_style_list (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  imgurl VARCHAR(255),
  title VARCHAR(128),
  type VARCHAR(32),
  xarurl VARCHAR(255),
  PRIMARY KEY (seqId)
) DEFAULT CHARSET=utf8mb4;
