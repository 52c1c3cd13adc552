-- en_user schema: every table the mapper statements use (MariaDB / MySQL).
-- Run at each start of the service (spring.datasource.initialize) and by ./dev.sh.

CREATE TABLE IF NOT EXISTS `user` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `uid` VARCHAR(64) NOT NULL,
  `mobile` VARCHAR(32) DEFAULT NULL,
  `email` VARCHAR(128) DEFAULT NULL,
  `name` VARCHAR(64) DEFAULT NULL,
  `en_name` VARCHAR(64) DEFAULT NULL,
  `avatar` VARCHAR(255) DEFAULT NULL,
  `age` INT DEFAULT NULL,
  `birthday` DATE DEFAULT NULL,
  `level` VARCHAR(16) DEFAULT NULL,
  `lexile_level` VARCHAR(16) DEFAULT NULL,
  `is_vip` VARCHAR(2) DEFAULT NULL,
  `vip_begin` DATETIME DEFAULT NULL,
  `vip_end` DATETIME DEFAULT NULL,
  `is_visitor` VARCHAR(2) DEFAULT NULL,
  `evaluation_time` INT NOT NULL DEFAULT 0,
  `status` VARCHAR(16) DEFAULT NULL,
  `login_time` DATETIME DEFAULT NULL,
  `last_login_time` DATETIME DEFAULT NULL,
  `create_time` DATETIME DEFAULT NULL,
  `update_time` DATETIME DEFAULT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `uk_user_uid` (`uid`),
  KEY `idx_user_mobile` (`mobile`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `account` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `uid` VARCHAR(64) NOT NULL,
  `balance` DECIMAL(12,2) NOT NULL DEFAULT 0,
  `ios_balance` DECIMAL(12,2) NOT NULL DEFAULT 0,
  `stone_num` INT NOT NULL DEFAULT 0,
  `status` VARCHAR(16) DEFAULT NULL,
  `create_time` DATETIME DEFAULT NULL,
  `update_time` DATETIME DEFAULT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `uk_account_uid` (`uid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `other_platform_info` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `uid` VARCHAR(64) DEFAULT NULL,
  `platform_type` VARCHAR(16) DEFAULT NULL,
  `platform_id` VARCHAR(128) DEFAULT NULL,
  `union_id` VARCHAR(128) DEFAULT NULL,
  `idname` VARCHAR(64) DEFAULT NULL,
  `gender` VARCHAR(16) DEFAULT NULL,
  `iconurl` VARCHAR(255) DEFAULT NULL,
  `country` VARCHAR(64) DEFAULT NULL,
  `province` VARCHAR(64) DEFAULT NULL,
  `city` VARCHAR(64) DEFAULT NULL,
  `status` VARCHAR(16) DEFAULT NULL,
  `create_time` DATETIME DEFAULT NULL,
  `update_time` DATETIME DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_other_platform_pid` (`platform_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `nickname_cfg` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `e_name` VARCHAR(64) NOT NULL,
  `c_name` VARCHAR(64) DEFAULT NULL,
  `gender` VARCHAR(16) DEFAULT NULL,
  `use_num` INT NOT NULL DEFAULT 0,
  `status` VARCHAR(16) DEFAULT NULL,
  `create_by` VARCHAR(64) DEFAULT NULL,
  `create_time` DATETIME DEFAULT NULL,
  `update_time` DATETIME DEFAULT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `uk_nickname_cfg_e_name` (`e_name`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- goods a new user is given (picture books: goods_type PIC_BOOK)
CREATE TABLE IF NOT EXISTS `goods` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `goods_code` VARCHAR(64) NOT NULL,
  `goods_name` VARCHAR(128) DEFAULT NULL,
  `goods_type` VARCHAR(32) NOT NULL,
  `status` VARCHAR(16) DEFAULT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `uk_goods_code` (`goods_code`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_book` (
  `id` BIGINT NOT NULL,
  `uid` VARCHAR(64) NOT NULL,
  `book_code` VARCHAR(64) NOT NULL,
  `fetch_type` VARCHAR(16) DEFAULT NULL,
  `status` VARCHAR(16) DEFAULT NULL,
  `create_time` DATETIME DEFAULT NULL,
  `update_time` DATETIME DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_user_book_uid` (`uid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_ots` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `uid` VARCHAR(64) NOT NULL,
  `phone` VARCHAR(32) NOT NULL,
  `password` VARCHAR(64) NOT NULL,
  `name` VARCHAR(64) DEFAULT NULL,
  `role_code` VARCHAR(64) DEFAULT NULL,
  `status` VARCHAR(16) DEFAULT NULL,
  `create_time` DATETIME DEFAULT NULL,
  `update_time` DATETIME DEFAULT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `uk_user_ots_uid` (`uid`),
  UNIQUE KEY `uk_user_ots_phone` (`phone`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `role` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `role_code` VARCHAR(64) NOT NULL,
  `role_name` VARCHAR(64) DEFAULT NULL,
  `status` VARCHAR(16) DEFAULT NULL,
  `create_time` DATETIME DEFAULT NULL,
  `update_time` DATETIME DEFAULT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `uk_role_code` (`role_code`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `role_menu_relation` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `role_code` VARCHAR(64) NOT NULL,
  `menu_code` VARCHAR(64) NOT NULL,
  `status` VARCHAR(16) DEFAULT NULL,
  `create_time` DATETIME DEFAULT NULL,
  `update_time` DATETIME DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_role_menu_role` (`role_code`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_feedback` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `uid` VARCHAR(64) DEFAULT NULL,
  `content` VARCHAR(2000) DEFAULT NULL,
  `contact` VARCHAR(128) DEFAULT NULL,
  `approval_status` VARCHAR(32) DEFAULT NULL,
  `status` VARCHAR(16) DEFAULT NULL,
  `create_time` DATETIME DEFAULT NULL,
  `update_by` VARCHAR(64) DEFAULT NULL,
  `update_time` DATETIME DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_feedback_handle_record` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `feedback_id` BIGINT NOT NULL,
  `approval_status` VARCHAR(32) DEFAULT NULL,
  `content` VARCHAR(2000) DEFAULT NULL,
  `create_by` VARCHAR(64) DEFAULT NULL,
  `uname` VARCHAR(64) DEFAULT NULL,
  `create_time` DATETIME DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_feedback_handle_feedback` (`feedback_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_review` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `user_id` VARCHAR(64) DEFAULT NULL,
  `res_id` VARCHAR(64) DEFAULT NULL,
  `res_type` VARCHAR(32) DEFAULT NULL,
  `res_name` VARCHAR(128) DEFAULT NULL,
  `review_type` VARCHAR(16) DEFAULT NULL,
  `review_level` SMALLINT DEFAULT NULL,
  `review_content` VARCHAR(2000) DEFAULT NULL,
  `review_time` DATETIME DEFAULT NULL,
  `approval_status` VARCHAR(32) DEFAULT NULL,
  `is_perfect` VARCHAR(2) DEFAULT NULL,
  `status` VARCHAR(16) DEFAULT NULL,
  `create_by` VARCHAR(64) DEFAULT NULL,
  `create_time` DATETIME DEFAULT NULL,
  `update_by` VARCHAR(64) DEFAULT NULL,
  `update_time` DATETIME DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_user_review_res` (`res_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_stone_change_record` (
  `id` BIGINT NOT NULL,
  `uid` VARCHAR(64) NOT NULL,
  `stone_num` INT DEFAULT NULL,
  `opper_type` VARCHAR(16) DEFAULT NULL,
  `event_type` VARCHAR(32) DEFAULT NULL,
  `timex` BIGINT DEFAULT NULL,
  `relation_id` VARCHAR(64) DEFAULT NULL,
  `description` VARCHAR(255) DEFAULT NULL,
  `order_no` VARCHAR(64) DEFAULT NULL,
  `create_by` VARCHAR(64) DEFAULT NULL,
  `create_time` DATETIME DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_stone_record_uid` (`uid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- courses a user learned: learn_time in minutes
CREATE TABLE IF NOT EXISTS `user_course` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `uid` VARCHAR(64) NOT NULL,
  `level_code` VARCHAR(16) DEFAULT NULL,
  `map_code` VARCHAR(64) DEFAULT NULL,
  `mission_code` VARCHAR(64) DEFAULT NULL,
  `course_code` VARCHAR(64) DEFAULT NULL,
  `course_name` VARCHAR(128) DEFAULT NULL,
  `learn_time` INT NOT NULL DEFAULT 0,
  `status` VARCHAR(16) DEFAULT NULL,
  `create_time` DATETIME DEFAULT NULL,
  `update_time` DATETIME DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_user_course_uid` (`uid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- quiz answers of a user: is_right Y or N
CREATE TABLE IF NOT EXISTS `user_question_record` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `uid` VARCHAR(64) NOT NULL,
  `question_code` VARCHAR(64) DEFAULT NULL,
  `is_right` VARCHAR(2) NOT NULL,
  `create_time` DATETIME DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_question_record_uid` (`uid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_word` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `uid` VARCHAR(64) NOT NULL,
  `word` VARCHAR(200) NOT NULL,
  `explains` VARCHAR(2000) DEFAULT NULL,
  `category_id` BIGINT DEFAULT NULL,
  `is_follow` INT DEFAULT NULL,
  `is_collected` INT DEFAULT NULL,
  `is_know` INT DEFAULT NULL,
  `is_search` INT DEFAULT NULL,
  `is_click` INT DEFAULT NULL,
  `voice_url` VARCHAR(255) DEFAULT NULL,
  `follow_score` FLOAT DEFAULT NULL,
  `follow_time` DATETIME DEFAULT NULL,
  `touch_time` DATETIME DEFAULT NULL,
  `collect_time` DATETIME DEFAULT NULL,
  `know_time` DATETIME DEFAULT NULL,
  `source_type` INT DEFAULT NULL,
  `create_time` DATETIME DEFAULT NULL,
  `update_time` DATETIME DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_user_word_uid_word` (`uid`, `word`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `word_follow_record` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `uid` VARCHAR(64) NOT NULL,
  `content` VARCHAR(1000) DEFAULT NULL,
  `content_type` VARCHAR(16) DEFAULT NULL,
  `follow_type` VARCHAR(32) DEFAULT NULL,
  `voice_url` VARCHAR(255) DEFAULT NULL,
  `follow_read_time` INT DEFAULT NULL,
  `test_score` INT DEFAULT NULL,
  `detail_score` FLOAT DEFAULT NULL,
  `map_code` VARCHAR(64) DEFAULT NULL,
  `level_code` VARCHAR(16) DEFAULT NULL,
  `mission_code` VARCHAR(64) DEFAULT NULL,
  `course_code` VARCHAR(64) DEFAULT NULL,
  `status` VARCHAR(16) DEFAULT NULL,
  `create_time` DATETIME DEFAULT NULL,
  `update_time` DATETIME DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_word_follow_uid` (`uid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `word_query_record` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `uid` VARCHAR(64) NOT NULL,
  `word` VARCHAR(200) DEFAULT NULL,
  `desc` VARCHAR(1000) DEFAULT NULL,
  `map_code` VARCHAR(64) DEFAULT NULL,
  `level_code` VARCHAR(16) DEFAULT NULL,
  `mission_code` VARCHAR(64) DEFAULT NULL,
  `course_code` VARCHAR(64) DEFAULT NULL,
  `status` VARCHAR(16) DEFAULT NULL,
  `create_time` DATETIME DEFAULT NULL,
  `update_time` DATETIME DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_word_query_uid` (`uid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- iFlytek (xfyun) scores of a follow-reading record
CREATE TABLE IF NOT EXISTS `xf_test_follow` (
  `id` BIGINT NOT NULL,
  `follow_id` INT DEFAULT NULL,
  `beg_pos` VARCHAR(32) DEFAULT NULL,
  `end_pos` VARCHAR(32) DEFAULT NULL,
  `content` VARCHAR(1000) DEFAULT NULL,
  `except_info` VARCHAR(32) DEFAULT NULL,
  `is_rejected` VARCHAR(16) DEFAULT NULL,
  `total_score` VARCHAR(32) DEFAULT NULL,
  `word_count` VARCHAR(32) DEFAULT NULL,
  `accuracy_score` VARCHAR(32) DEFAULT NULL,
  `fluency_score` VARCHAR(32) DEFAULT NULL,
  `standard_score` VARCHAR(32) DEFAULT NULL,
  `integrity_score` VARCHAR(32) DEFAULT NULL,
  `response_result` MEDIUMTEXT,
  `create_by` VARCHAR(64) DEFAULT NULL,
  `create_time` DATETIME DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_xf_test_follow_follow` (`follow_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `lexile_level_history` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `uid` VARCHAR(64) NOT NULL,
  `level_code` VARCHAR(16) DEFAULT NULL,
  `lexile_level` VARCHAR(16) DEFAULT NULL,
  `age` INT DEFAULT NULL,
  `create_time` DATETIME DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_lexile_history_uid` (`uid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- provinces (area_type 2) and their cities (area_type 3), codes after GB/T 2260
CREATE TABLE IF NOT EXISTS `area` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `area_code` VARCHAR(16) NOT NULL,
  `area_name` VARCHAR(64) NOT NULL,
  `area_type` VARCHAR(4) NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `uk_area_code` (`area_code`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

INSERT IGNORE INTO `area` (`area_code`, `area_name`, `area_type`) VALUES
  ('110000', '北京市', '2'), ('110100', '北京市', '3'),
  ('310000', '上海市', '2'), ('310100', '上海市', '3'),
  ('320000', '江苏省', '2'), ('320100', '南京市', '3'), ('320200', '无锡市', '3'), ('320500', '苏州市', '3'),
  ('330000', '浙江省', '2'), ('330100', '杭州市', '3'), ('330200', '宁波市', '3'),
  ('440000', '广东省', '2'), ('440100', '广州市', '3'), ('440300', '深圳市', '3'), ('440600', '佛山市', '3');
