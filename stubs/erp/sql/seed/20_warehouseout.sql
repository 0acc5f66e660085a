-- Seed rows of the warehouse-out module (출고) of the stand-in for the ERP mobile server: works posted earlier today
-- by another user (E003), so that the return search finds issues (IS000001 a regular one, IS000002 an exception
-- one, IS000003 a shipped serial), and a work for the edit/delete screens (OW000004). Loaded at start after
-- 15_master.sql of sql/seed/.

-- A domestic outbound document has deal division '0', the code the regular tab searches with (the export
-- documents carry theirs, 1 LOCAL L/C .. 6 D/P).
UPDATE out_doc SET so_fg = '0' WHERE so_fg = '';

--   work_nb     fg    div     emp     tr       wh      isu_dt                             doc          so_fg exch  ship     pln  remark isu_nb
INSERT INTO out_work VALUES
    ('1000', 'OW000001', 'B1', '1000', 'E003', 'TR002', 'W100', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), 'SO2401001', '0', 'KRW', 'SH001', '',      '', 'IS000001'),
    ('1000', 'OW000002', 'B2', '1000', 'E003', 'TR003', 'W100', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '',          '',  '',    '',      '',      '', 'IS000002'),
    ('1000', 'OW000003', 'B2', '1000', 'E003', 'TR002', 'W100', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '',          '',  '',    'SH001', 'PLN01', '', 'IS000003'),
    ('1000', 'OW000004', 'B1', '1000', 'E003', 'TR002', 'W100', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), 'SO2401001', '0', 'KRW', 'SH001', '',      '', 'IS000004');

--   work_nb     sq item       loc     lot         serial        qty  mgmt    pjt  ref  ref_nb       sq   work_dt                            vali_dt
INSERT INTO out_work_line VALUES
    ('1000', 'OW000001', 1, 'ITEM001', 'L101', '',         '',           10, '',     '', '1', 'SO2401001', '1', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), ''),
    ('1000', 'OW000002', 1, 'ITEM002', 'L101', 'LOT002-A', '',           18, '',     '', '',  '',          '',  TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '20261231'),
    ('1000', 'OW000003', 1, 'ITEM003', 'L101', '',         'SN003-0002', 1,  '',     '', '',  '',          '',  TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), ''),
    ('1000', 'OW000004', 1, 'ITEM001', 'L101', '',         '',           5,  '',     '', '1', 'SO2401001', '1', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), ''),
    ('1000', 'OW000004', 2, 'ITEM002', 'L101', 'LOT002-A', '',           18, 'MS01', '', '',  '',          '',  TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), '20261231');
