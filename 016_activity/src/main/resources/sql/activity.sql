-- 活动列表数据层 016_activity 的表，列名与 com.cyvolio.niux.data.activity 的 vo/dto 字段及其查询一致。
-- activity 表名也由 vipgame 数据层（037）的 Activity 使用：哪个脚本先建表都行，本层另需的列随后补上。
-- actstatus：S删除 A待上线 B进行中 C暂停 D已上线 E终止 F失败 J终止前邮件通知；deleteStatus 0 为未删除。

CREATE TABLE IF NOT EXISTS activity (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  actno VARCHAR(64),
  title VARCHAR(255),
  link VARCHAR(255),
  starttime DATETIME,
  endtime DATETIME,
  actstatus VARCHAR(8),
  PRIMARY KEY (seqid),
  KEY idx_activity_actno (actno)
) DEFAULT CHARSET=utf8mb4;

ALTER TABLE activity ADD COLUMN IF NOT EXISTS picUrl VARCHAR(255);
ALTER TABLE activity ADD COLUMN IF NOT EXISTS deleteStatus INT DEFAULT 0;
