CREATE TABLE IF NOT EXISTS sou_notice (id BIGINT PRIMARY KEY, billno VARCHAR(50), noticetitle VARCHAR(255),
    noticetype VARCHAR(50), billdate TIMESTAMP, duedate TIMESTAMP, billstatus VARCHAR(1));
