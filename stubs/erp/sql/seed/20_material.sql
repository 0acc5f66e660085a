-- Seed rows of material management 1 (production) of the stand-in for the ERP mobile server (company code 1000): a
-- process of division 1000 (the seed user test's division; the fragments list only the places of their division), a
-- work order of it with the materials it asks for, and one work of today in each edit/delete family, with its lines.
-- Loaded at start after 15_master.sql of sql/seed/.

INSERT INTO baseloc VALUES
    ('1000', 'P130', '가공공정', '1000', '1');

INSERT INTO location VALUES
    ('1000', 'P130', 'L331', '가공라인1'),
    ('1000', 'P130', 'L332', '가공라인2');

-- A work order of the process P130/L331 and the materials it asks for (what the production out against a work
-- order hands out).
INSERT INTO work_order VALUES
    ('1000', 'WO2401901', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), 'ITEM004', 5, 'P130', 'L331');

INSERT INTO work_order_bom VALUES
    ('1000', 'WO2401901', 1, 'ITEM001', 20, 0, TO_CHAR(CURRENT_DATE, 'YYYYMMDD')),
    ('1000', 'WO2401901', 2, 'ITEM002', 36, 0, TO_CHAR(CURRENT_DATE, 'YYYYMMDD'));

-- One work of today in each edit/delete family, with its lines.
--   work_nb                                          kind                family      division
--   move_nb                                          move_dt                         from            to              fg
INSERT INTO material_work_h (co_cd, work_nb, kind, family, division, move_nb, move_dt, f_wh_cd, f_loc_cd, t_wh_cd,
                             t_loc_cd, move_fg, login_cd, pda_id) VALUES
    ('1000', 'WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9001', 'P_MAT_OUT', 'P_MAT', '생산출고',
     'PM' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9001', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), 'W100', 'L101', 'P130', 'L331', '1', 'test', 'PDA-SEED'),
    ('1000', 'WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9002', 'P_STOCK_IN', 'P_STOCK', '생산입고',
     'PS' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9002', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), 'P130', 'L331', 'W100', 'L101', '', 'test', 'PDA-SEED');

--   work_nb                                          sq item       qty serial        lot
INSERT INTO material_work_d (work_nb, work_sq, item_cd, move_qt, serial_cd, lot_nb) VALUES
    ('WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9001', 1, 'ITEM001', 10, '',           ''),
    ('WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9001', 2, 'ITEM002', 18, '',           'LOT002-A'),
    ('WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9002', 1, 'ITEM004', 5,  '',           ''),
    ('WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9002', 2, 'ITEM001', 3,  '',           '');
