-- Tables of material management 1 (production: P_MAT_*, P_STOCK_*) and 2 (outsourcing: OS_MAT_*, OS_STOCK_*) of the
-- stand-in for the ERP mobile server: the works the PDA starts (headers) and the lines it saves in them.
-- Loaded at start after 15_master.sql. Codes are strings, as the app sends and reads them.

-- Work numbers and document numbers of every material work come from one counter.
CREATE SEQUENCE IF NOT EXISTS material_work_seq START WITH 1;

-- kind: the function code's stem that made the header: P_MAT_OUT (production out), P_MAT_OUT_BACK (production
-- return), P_STOCK_IN (production in), P_STOCK_IN_BACK (production in-return), OS_MAT_OUT (outsourcing out),
-- OS_MAT_OUT_BACK (outsourcing return), OS_STOCK_IN (outsourcing in), OS_STOCK_IN_BACK (outsourcing in-return).
-- family: the edit/delete screens that list it (P_MAT, P_STOCK, OS_MAT, OS_STOCK); division: its label there.
-- f_* is where the material leaves, t_* where it arrives. move_fg (production out only): '0' against a work
-- order, '1' without. login_cd / pda_id: who started it (a start with fg '0' offers that user's last work of the
-- same kind, day and places again).
CREATE TABLE IF NOT EXISTS material_work_h (
    co_cd     VARCHAR(20)  NOT NULL,
    work_nb   VARCHAR(30)  NOT NULL,
    kind      VARCHAR(20)  NOT NULL,
    family    VARCHAR(10)  NOT NULL,
    division  VARCHAR(20)  NOT NULL,
    move_nb   VARCHAR(30)  NOT NULL,
    move_dt   VARCHAR(8)   NOT NULL,
    f_wh_cd   VARCHAR(20)  NOT NULL,
    f_loc_cd  VARCHAR(20)  NOT NULL,
    t_wh_cd   VARCHAR(20)  NOT NULL,
    t_loc_cd  VARCHAR(20)  NOT NULL,
    move_fg   VARCHAR(1)   NOT NULL DEFAULT '',
    pjt_cd    VARCHAR(20)  NOT NULL DEFAULT '',
    mgmt_cd   VARCHAR(20)  NOT NULL DEFAULT '',
    remark_dc VARCHAR(200) NOT NULL DEFAULT '',
    login_cd  VARCHAR(50)  NOT NULL,
    pda_id    VARCHAR(50)  NOT NULL,
    PRIMARY KEY (work_nb)
);

-- Lines of a work. move_qt: the quantity saved (workQt). serial_cd: the serial the item check returned; wo_cd /
-- wo_sq: the work order BOM line a production out was saved against; vali_dt: the validity date kept with it
-- (itemDt of production out, valiDt of outsourcing in).
CREATE TABLE IF NOT EXISTS material_work_d (
    work_nb   VARCHAR(30)    NOT NULL,
    work_sq   INT            NOT NULL,
    item_cd   VARCHAR(30)    NOT NULL,
    move_qt   DECIMAL(18, 6) NOT NULL,
    serial_cd VARCHAR(50)    NOT NULL DEFAULT '',
    lot_nb    VARCHAR(50)    NOT NULL DEFAULT '',
    pjt_cd    VARCHAR(20)    NOT NULL DEFAULT '',
    mgmt_cd   VARCHAR(20)    NOT NULL DEFAULT '',
    wo_cd     VARCHAR(30)    NOT NULL DEFAULT '',
    wo_sq     VARCHAR(10)    NOT NULL DEFAULT '',
    vali_dt   VARCHAR(8)     NOT NULL DEFAULT '',
    PRIMARY KEY (work_nb, work_sq)
);
