-- Seed rows of material management 1 and 2 of the stand-in for the ERP mobile server (company code 1000): a
-- process and an outsourcing process of division 1000 (the seed user test's division, whose fragments list only
-- the places of their division), and works with lines for the edit/delete screens. Loaded at start after
-- 15_master.sql of sql/seed/.

INSERT INTO baseloc VALUES
    ('1000', 'P130', '가공공정',   '1000', '1'),
    ('1000', 'O130', '외주도장처', '1000', '2');

INSERT INTO location VALUES
    ('1000', 'P130', 'L331', '가공라인1'),
    ('1000', 'P130', 'L332', '가공라인2'),
    ('1000', 'O130', 'L431', '도장처1');

-- One work of today in each edit/delete family, with its lines.
--   work_nb                                          kind                family      division
--   move_nb                                          move_dt                         from            to              fg
INSERT INTO material_work_h (co_cd, work_nb, kind, family, division, move_nb, move_dt, f_wh_cd, f_loc_cd, t_wh_cd,
                             t_loc_cd, move_fg, login_cd, pda_id) VALUES
    ('1000', 'WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9001', 'P_MAT_OUT', 'P_MAT', '생산출고',
     'PM' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9001', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), 'W100', 'L101', 'P130', 'L331', '1', 'test', 'PDA-SEED'),
    ('1000', 'WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9002', 'P_STOCK_IN', 'P_STOCK', '생산입고',
     'PS' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9002', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), 'P130', 'L331', 'W100', 'L101', '', 'test', 'PDA-SEED'),
    ('1000', 'WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9003', 'OS_MAT_OUT', 'OS_MAT', '외주출고',
     'OM' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9003', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), 'W100', 'L101', 'O130', 'L431', '', 'test', 'PDA-SEED'),
    ('1000', 'WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9004', 'OS_STOCK_IN', 'OS_STOCK', '외주입고',
     'OS' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9004', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), 'O130', 'L431', 'W100', 'L101', '', 'test', 'PDA-SEED');

--   work_nb                                          sq item       qty serial        lot
INSERT INTO material_work_d (work_nb, work_sq, item_cd, move_qt, serial_cd, lot_nb) VALUES
    ('WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9001', 1, 'ITEM001', 10, '',           ''),
    ('WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9001', 2, 'ITEM002', 18, '',           'LOT002-A'),
    ('WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9002', 1, 'ITEM004', 5,  '',           ''),
    ('WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9002', 2, 'ITEM001', 3,  '',           ''),
    ('WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9003', 1, 'ITEM001', 20, '',           ''),
    ('WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9003', 2, 'ITEM003', 1,  'SN003-0001', ''),
    ('WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9004', 1, 'ITEM004', 2,  '',           ''),
    ('WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9004', 2, 'ITEM002', 18, '',           'LOT002-B');
