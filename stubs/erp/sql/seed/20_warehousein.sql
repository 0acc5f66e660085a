-- Seed rows of the stand-in for the ERP mobile server for warehouse-in (company code 1000), dated the day the
-- stand-in starts so that the screens' default ranges find them: two posted works (the receipts RV00000001, part
-- of order PO2401001, and RV00000002, two monitors by serial) that returns start from, and two open exception
-- works for the edit/delete screens. Loaded at start after 15_master.sql of sql/seed/.

INSERT INTO wi_work (co_cd, work_nb, work_fg, div_cd, tr_cd, wh_cd, work_dt, emp_cd, po_nb, remark_dc, rcv_nb) VALUES
    ('1000', 'WI00000001', '1', '1000', 'TR001', 'W100', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), 'E001', 'PO2401001', '볼트 1차 입고', 'RV00000001'),
    ('1000', 'WI00000002', '2', '1000', 'TR001', 'W100', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), 'E001', '',          '모니터 입고',   'RV00000002'),
    ('1000', 'WI00000003', '2', '1000', 'TR003', 'W100', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), 'E001', '',          '',              '0'),
    ('1000', 'WI00000004', '2', '1000', 'TR003', 'W110', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), 'E001', '',          '',              '0');

--   work_nb       sq  item_cd    loc     lot         serial        qty  mgmt    pjt      fg   po_nb        po_sq
INSERT INTO wi_work_line (co_cd, work_nb, work_sq, item_cd, loc_cd, lot_nb, serial_cd, work_qt, mgmt_cd, pjt_cd, work_fg, po_nb, po_sq) VALUES
    ('1000', 'WI00000001', 1, 'ITEM001', 'L101', '',         '',           100, '',     '',      '1', 'PO2401001', '1'),
    ('1000', 'WI00000001', 2, 'ITEM002', 'L101', 'LOT002-A', '',           18,  'MP01', 'PJT01', '1', 'PO2401001', '2'),
    ('1000', 'WI00000002', 1, 'ITEM003', 'L101', '',         'SN003-0001', 1,   '',     '',      '',  '',          ''),
    ('1000', 'WI00000002', 2, 'ITEM003', 'L101', '',         'SN003-0002', 1,   '',     '',      '',  '',          ''),
    ('1000', 'WI00000003', 1, 'ITEM001', 'L101', '',         '',           10,  '',     '',      '',  '',          ''),
    ('1000', 'WI00000003', 2, 'ITEM001', 'L102', '',         '',           20,  '',     '',      '',  '',          ''),
    ('1000', 'WI00000004', 1, 'ITEM004', 'L111', '',         '',           5,   '',     '',      '',  '',          '');
