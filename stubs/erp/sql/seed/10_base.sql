-- Seed rows of the stand-in for the ERP mobile server: one company (company id 1000, company code 1000), two
-- divisions, two users, the location tree, the ten menus and the hybrid content. Loaded at start after
-- sql/schema/.

INSERT INTO company VALUES ('1000', '1000', '표준상사', 'STORAGE-KEY-1000', 'SI-STORAGE-KEY-1000', '1', 'N', '1', '1', '0');

INSERT INTO division VALUES
    ('1000', '1000', '본사'),
    ('1000', '2000', '공장');

INSERT INTO department VALUES
    ('1000', 'D100', '관리부', '1000'),
    ('1000', 'D200', '생산부', '2000');

-- user id / password: test / 1234 (every menu), prod / 1234 (production menus only)
INSERT INTO erp_user VALUES
    ('1000', '1000', 'test', '1234', 'E001', '홍길동', '2024001', '대리', '1000', 'D100'),
    ('1000', '1000', 'prod', '1234', 'E002', '김철수', '2024002', '사원', '2000', 'D200');

INSERT INTO baseloc_fg VALUES
    ('0', '창고'),
    ('1', '공정'),
    ('2', '외주공정');

INSERT INTO baseloc VALUES
    ('1000', 'W100', '본사창고',   '1000', '0'),
    ('1000', 'W110', '반품창고',   '1000', '0'),
    ('1000', 'W200', '자재창고',   '2000', '0'),
    ('1000', 'W210', '제품창고',   '2000', '0'),
    ('1000', 'P100', '조립공정',   '2000', '1'),
    ('1000', 'P200', '포장공정',   '2000', '1'),
    ('1000', 'O100', '외주가공처', '2000', '2');

INSERT INTO location VALUES
    ('1000', 'W100', 'L101', 'A구역'),
    ('1000', 'W100', 'L102', 'B구역'),
    ('1000', 'W110', 'L111', '반품구역'),
    ('1000', 'W200', 'L201', '자재1열'),
    ('1000', 'W200', 'L202', '자재2열'),
    ('1000', 'W210', 'L211', '제품1열'),
    ('1000', 'P100', 'L301', '조립라인1'),
    ('1000', 'P200', 'L311', '포장라인1'),
    ('1000', 'O100', 'L401', '외주처1');

INSERT INTO menu VALUES
    ('N_BAR001', '입고처리',     'A', '', '입고처리',     '1', 1),
    ('N_BAR002', '출고처리',     'A', '', '출고처리',     '1', 2),
    ('N_BAR003', '재고관리',     'A', '', '재고관리',     '1', 3),
    ('N_BAR004', '자재관리1',    'A', '', '자재관리1',    '1', 4),
    ('N_BAR005', '자재관리2',    'A', '', '자재관리2',    '1', 5),
    ('N_BAR006', '생산관리',     'A', '', '생산관리',     '1', 6),
    ('N_BAR007', '생산실적등록', 'A', '', '생산실적등록', '1', 7),
    ('N_BAR008', '바코드등록',   'A', '', '바코드등록',   '1', 8),
    ('N_BAR009', '재고실사',     'A', '', '재고실사',     '1', 9),
    ('H_WEB001', '웹화면',       'H', '/index.html', '웹화면', '1', 10);

INSERT INTO user_menu SELECT '1000', '1000', 'test', menu_cd FROM menu;
INSERT INTO user_menu VALUES
    ('1000', '1000', 'prod', 'N_BAR004'),
    ('1000', '1000', 'prod', 'N_BAR005'),
    ('1000', '1000', 'prod', 'N_BAR006'),
    ('1000', '1000', 'prod', 'N_BAR007');

-- setPath '/web001/' + startUrl '/index.html': unzipped to <UnZIP>/web001/, opened as <UnZIP>/web001/index.html
INSERT INTO hybrid_content VALUES ('H_WEB001', '/web001/', 'H_WEB001.zip', 'web001', '1');
