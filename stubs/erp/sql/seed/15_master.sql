-- Seed rows of the shared master data of the stand-in for the ERP mobile server (company code 1000): five items
-- (a plain one, a lot item, a serial item, a semi-product, a serial+lot product), their barcodes, lots, serials
-- and stock in W100/L101, W200/L201 and W210/L211, customers with delivery places and persons in charge,
-- projects, management items, bad codes, employees, currencies, and the source documents (inbound and outbound
-- orders / requests / inspections, two work orders). Loaded at start after 15_master.sql of sql/schema/.

INSERT INTO itemgrp VALUES
    ('1000', 'G100', '원자재'),
    ('1000', 'G200', '부자재'),
    ('1000', 'G300', '반제품'),
    ('1000', 'G400', '제품');

--   item_cd    item_nm       item_dc        unit   mang   chng  grp     acct odr  lot  serial
INSERT INTO item VALUES
    ('1000', 'ITEM001', '육각볼트',   'M6x20',        'EA', 'BOX', 100, 'G200', '1', '0', '0', '0'),
    ('1000', 'ITEM002', '에폭시도료', '회색 18L',     'KG', 'CAN', 18,  'G100', '0', '0', '1', '0'),
    ('1000', 'ITEM003', '모니터',     '24인치',       'EA', 'EA',  1,   'G100', '5', '0', '0', '1'),
    ('1000', 'ITEM004', '제어기판',   'PCB-A1',       'EA', 'EA',  1,   'G300', '4', '1', '0', '0'),
    ('1000', 'ITEM005', '조립PC',     'i5/16G/512G',  'EA', 'EA',  1,   'G400', '2', '1', '1', '1');

--   bar_cd       item_cd    bar_nm                bar_qt lot_nb      vali_dt     pjt_cd  mgmt_cd
INSERT INTO item_barcode VALUES
    ('1000', 'BAR001',    'ITEM001', '육각볼트 낱개',     1,   '',         '',         '',     ''),
    ('1000', 'BAR001-10', 'ITEM001', '육각볼트 10개묶음', 10,  '',         '',         '',     ''),
    ('1000', 'BAR002',    'ITEM002', '에폭시도료 1캔',    18,  '',         '',         '',     ''),
    ('1000', 'BAR002-A',  'ITEM002', '에폭시도료 LOT A',  18,  'LOT002-A', '20261231', 'PJT01', ''),
    ('1000', 'BAR003',    'ITEM003', '모니터',            1,   '',         '',         '',     ''),
    ('1000', 'BAR004',    'ITEM004', '제어기판',          1,   '',         '',         '',     ''),
    ('1000', 'BAR005',    'ITEM005', '조립PC',            1,   '',         '',         '',     '');

INSERT INTO lot VALUES
    ('1000', 'ITEM002', 'LOT002-A', '20250101', '20261231'),
    ('1000', 'ITEM002', 'LOT002-B', '20250301', '20270228'),
    ('1000', 'ITEM005', 'LOT005-A', '20250401', '20300331');

-- Serials made today (bar_dt is the day the stand-in starts), so that the serial search's default range finds them.
--   serial_cd      item_cd    lot_nb      wh      lc      stock bar_dt                            pjt     mgmt
INSERT INTO serial VALUES
    ('1000', 'SN003-0001', 'ITEM003', '',         'W100', 'L101', '1', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '',      ''),
    ('1000', 'SN003-0002', 'ITEM003', '',         'W100', 'L101', '1', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '',      ''),
    ('1000', 'SN003-0003', 'ITEM003', '',         'W200', 'L201', '1', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), 'PJT01', ''),
    ('1000', 'SN003-0004', 'ITEM003', '',         'W100', 'L101', '0', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '',      ''),
    ('1000', 'SN005-0001', 'ITEM005', 'LOT005-A', 'W200', 'L201', '1', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '',      ''),
    ('1000', 'SN005-0002', 'ITEM005', 'LOT005-A', 'W210', 'L211', '1', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '',      '');

-- Stock on hand; the serial items' rows count their serials in stock above.
INSERT INTO stock VALUES
    ('1000', 'W100', 'L101', 'ITEM001', '',         120),
    ('1000', 'W200', 'L201', 'ITEM001', '',         500),
    ('1000', 'W100', 'L101', 'ITEM002', 'LOT002-A', 36),
    ('1000', 'W200', 'L201', 'ITEM002', 'LOT002-A', 54),
    ('1000', 'W200', 'L201', 'ITEM002', 'LOT002-B', 72),
    ('1000', 'W100', 'L101', 'ITEM003', '',         2),
    ('1000', 'W200', 'L201', 'ITEM003', '',         1),
    ('1000', 'W200', 'L201', 'ITEM004', '',         30),
    ('1000', 'W200', 'L201', 'ITEM005', 'LOT005-A', 1),
    ('1000', 'W210', 'L211', 'ITEM005', 'LOT005-A', 1);

INSERT INTO person_in_charge VALUES
    ('1000', 'PLN01', '이영업'),
    ('1000', 'PLN02', '박구매'),
    ('1000', 'PLN03', '최수출');

--   tr_cd      tr_nm          reg_nb          ceo_nm    trso pln
INSERT INTO customer VALUES
    ('1000', 'TR001', '한빛전자',     '123-45-67890', '김한빛', '1', 'PLN02'),
    ('1000', 'TR002', '대성산업',     '234-56-78901', '이대성', '2', 'PLN01'),
    ('1000', 'TR003', '미래유통',     '345-67-89012', '박미래', '3', 'PLN01'),
    ('1000', 'TR004', 'Global Parts', '456-78-90123', 'John Lee', '3', 'PLN03');

INSERT INTO delivery_place VALUES
    ('1000', 'TR002', 'SH001', '대성산업 본사'),
    ('1000', 'TR002', 'SH002', '대성산업 2공장'),
    ('1000', 'TR003', 'SH003', '미래유통 물류센터'),
    ('1000', 'TR004', 'SH004', 'Global Parts Busan');

INSERT INTO project VALUES
    ('1000', 'PJT01', '신제품개발'),
    ('1000', 'PJT02', '설비교체'),
    ('1000', 'PJT03', '수출확대');

INSERT INTO mgmt_item VALUES
    ('1000', 'LP', 'MP01', '정상입고'),
    ('1000', 'LP', 'MP02', '긴급입고'),
    ('1000', 'LS', 'MS01', '정상출고'),
    ('1000', 'LS', 'MS02', '샘플출고'),
    ('1000', 'P1', 'EQ01', '조립설비1'),
    ('1000', 'P1', 'EQ02', '포장설비1'),
    ('1000', 'P2', 'TM01', '조립1팀'),
    ('1000', 'P2', 'TM02', '포장1팀'),
    ('1000', 'P3', 'SF01', '주간조'),
    ('1000', 'P3', 'SF02', '야간조');

INSERT INTO bad_code VALUES
    ('1000', 'BD01', '외관불량'),
    ('1000', 'BD02', '치수불량'),
    ('1000', 'BD03', '기능불량');

INSERT INTO employee VALUES
    ('1000', 'E001', '홍길동', 'D100'),
    ('1000', 'E002', '김철수', 'D200'),
    ('1000', 'E003', '이영희', 'D100'),
    ('1000', 'E004', '박민수', 'D200'),
    ('1000', 'E005', '정수진', 'D200');

INSERT INTO currency VALUES
    ('KRW', '원화'),
    ('USD', '달러'),
    ('JPY', '엔화');

-- Documents are dated relative to the day the stand-in starts, so that the screens' default ranges (this month,
-- today) find them. PO: orders, RQ: requests, QC: inspections; IP: an import order.
INSERT INTO in_doc VALUES
    ('1000', '1', 'PO2401001', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '1000', 'TR001', 'E001', 'W100', '',  'KRW', '',           '',          '',          '볼트 정기발주'),
    ('1000', '1', 'PO2401002', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '2000', 'TR001', 'E002', 'W200', '',  'KRW', '',           '',          '',          '자재 발주'),
    ('1000', '1', 'IP2401001', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '1000', 'TR004', 'E001', 'W100', '4', 'USD', 'BL-2401-001', '',          '',          '수입 모니터'),
    ('1000', '2', 'RQ2401001', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '1000', 'TR001', 'E001', 'W100', '',  'KRW', '',           'PO2401001', '',          '볼트 입고의뢰'),
    ('1000', '2', 'RQ2401002', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '1000', 'TR004', 'E001', 'W100', '4', 'USD', 'BL-2401-001', 'IP2401001', '',          '수입 입고의뢰'),
    ('1000', '3', 'QC2401001', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '1000', 'TR001', 'E001', 'W100', '',  'KRW', '',           'PO2401001', 'RQ2401001', '볼트 수입검사'),
    ('1000', '3', 'QC2401002', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '1000', 'TR004', 'E001', 'W100', '4', 'USD', 'BL-2401-001', 'IP2401001', 'RQ2401002', '수입 검사');

INSERT INTO in_doc_line VALUES
    ('1000', '1', 'PO2401001', 1, 'ITEM001', 200, TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '',      ''),
    ('1000', '1', 'PO2401001', 2, 'ITEM002', 36,  TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), 'PJT01', 'MP01'),
    ('1000', '1', 'PO2401002', 1, 'ITEM002', 72,  TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '',      ''),
    ('1000', '1', 'IP2401001', 1, 'ITEM003', 5,   TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '',      ''),
    ('1000', '2', 'RQ2401001', 1, 'ITEM001', 200, TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '',      ''),
    ('1000', '2', 'RQ2401002', 1, 'ITEM003', 5,   TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '',      ''),
    ('1000', '3', 'QC2401001', 1, 'ITEM001', 200, TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '',      ''),
    ('1000', '3', 'QC2401002', 1, 'ITEM003', 5,   TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '',      '');

-- SO: sales orders, SR: shipping requests, SQ: inspections; EX: an export order.
INSERT INTO out_doc VALUES
    ('1000', '1', 'SO2401001', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '1000', 'TR002', 'SH001', 'E001', 'W100', '',  'KRW', '',          '',          '대성산업 주문'),
    ('1000', '1', 'SO2401002', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '2000', 'TR003', 'SH003', 'E002', 'W210', '',  'KRW', '',          '',          '조립PC 주문'),
    ('1000', '1', 'EX2401001', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '1000', 'TR004', 'SH004', 'E001', 'W100', '4', 'USD', '',          '',          '수출 주문'),
    ('1000', '2', 'SR2401001', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '1000', 'TR002', 'SH001', 'E001', 'W100', '',  'KRW', 'SO2401001', '',          '출고의뢰'),
    ('1000', '2', 'SR2401002', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '1000', 'TR004', 'SH004', 'E001', 'W100', '4', 'USD', 'EX2401001', '',          '수출 출고의뢰'),
    ('1000', '3', 'SQ2401001', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '1000', 'TR002', 'SH001', 'E001', 'W100', '',  'KRW', 'SO2401001', 'SR2401001', '출하검사'),
    ('1000', '3', 'SQ2401002', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '1000', 'TR004', 'SH004', 'E001', 'W100', '4', 'USD', 'EX2401001', 'SR2401002', '수출 출하검사');

INSERT INTO out_doc_line VALUES
    ('1000', '1', 'SO2401001', 1, 'ITEM001', 50, TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '',      ''),
    ('1000', '1', 'SO2401001', 2, 'ITEM003', 1,  TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '',      'MS01'),
    ('1000', '1', 'SO2401002', 1, 'ITEM005', 1,  TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), 'PJT03', ''),
    ('1000', '1', 'EX2401001', 1, 'ITEM003', 2,  TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '',      ''),
    ('1000', '2', 'SR2401001', 1, 'ITEM001', 50, TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '',      ''),
    ('1000', '2', 'SR2401002', 1, 'ITEM003', 2,  TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '',      ''),
    ('1000', '3', 'SQ2401001', 1, 'ITEM001', 50, TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '',      ''),
    ('1000', '3', 'SQ2401002', 1, 'ITEM003', 2,  TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '',      '');

INSERT INTO work_order VALUES
    ('1000', 'WO2401001', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), 'ITEM005', 2,  'P100', 'L301'),
    ('1000', 'WO2401002', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), 'ITEM004', 10, 'P100', 'L301');

INSERT INTO work_order_bom VALUES
    ('1000', 'WO2401001', 1, 'ITEM003', 2,  0, TO_CHAR(CURRENT_DATE, 'YYYYMMDD')),
    ('1000', 'WO2401001', 2, 'ITEM004', 2,  0, TO_CHAR(CURRENT_DATE, 'YYYYMMDD')),
    ('1000', 'WO2401001', 3, 'ITEM001', 8,  0, TO_CHAR(CURRENT_DATE, 'YYYYMMDD')),
    ('1000', 'WO2401002', 1, 'ITEM001', 40, 0, TO_CHAR(CURRENT_DATE, 'YYYYMMDD')),
    ('1000', 'WO2401002', 2, 'ITEM002', 18, 0, TO_CHAR(CURRENT_DATE, 'YYYYMMDD'));
