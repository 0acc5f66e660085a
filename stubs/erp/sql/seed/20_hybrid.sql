-- Seed rows of the stand-in for the ERP mobile server for the hybrid web screens: a hybrid menu whose web content
-- the server does not list (no hybrid_content row), granted to a user of its own (web / 1234), so that the other
-- users' tiles stay as they are.

INSERT INTO menu VALUES ('H_WEB002', '웹화면2', 'H', '/index.html', '웹화면2', '1', 11);

INSERT INTO erp_user VALUES ('1000', '1000', 'web', '1234', 'E003', '이영희', '2024003', '사원', '1000', 'D100');

INSERT INTO user_menu VALUES ('1000', '1000', 'web', 'H_WEB002');
