-- Tables of the stand-in for the ERP mobile server that production result registration (N_BAR007) needs: the
-- results registered on the PDA, the materials they used, and the bills of materials that registration takes the
-- materials from. Loaded at start after 15_master.sql. Codes are strings; dates are yyyyMMdd; quantities are
-- decimals.

-- A product's bill of materials: use_qt of mat_item_cd per unit of item_cd.
CREATE TABLE item_bom (
    co_cd       VARCHAR(20)    NOT NULL,
    item_cd     VARCHAR(30)    NOT NULL,
    bom_sq      INT            NOT NULL,
    mat_item_cd VARCHAR(30)    NOT NULL,
    use_qt      DECIMAL(18, 6) NOT NULL,
    PRIMARY KEY (co_cd, item_cd, bom_sq)
);

-- Results registered on the PDA: the item made, where it went (baseloc_fg 0 warehouse, 1 process, 2 outsourcing
-- process; baseloc_cd, loc_cd) and its codes.
CREATE SEQUENCE seq_pda_result START WITH 101;
CREATE TABLE pda_result (
    co_cd      VARCHAR(20)    NOT NULL,
    work_nb    VARCHAR(20)    NOT NULL,
    work_dt    VARCHAR(8)     NOT NULL,
    item_cd    VARCHAR(30)    NOT NULL,
    item_qt    DECIMAL(18, 6) NOT NULL,
    lot_nb     VARCHAR(50)    NOT NULL DEFAULT '',
    serial_cd  VARCHAR(50)    NOT NULL DEFAULT '',
    pjt_cd     VARCHAR(20)    NOT NULL DEFAULT '',
    mgmt_cd    VARCHAR(20)    NOT NULL DEFAULT '',
    baseloc_fg VARCHAR(2)     NOT NULL DEFAULT '',
    baseloc_cd VARCHAR(20)    NOT NULL DEFAULT '',
    loc_cd     VARCHAR(20)    NOT NULL DEFAULT '',
    rework_yn  VARCHAR(2)     NOT NULL DEFAULT '0',
    equip_cd   VARCHAR(20)    NOT NULL DEFAULT '',
    remark_dc  VARCHAR(200)   NOT NULL DEFAULT '',
    so_nb      VARCHAR(20)    NOT NULL DEFAULT '',
    so_sq      VARCHAR(10)    NOT NULL DEFAULT '',
    PRIMARY KEY (co_cd, work_nb)
);

-- Materials used by a result, numbered 1, 2, ... in the result.
CREATE TABLE pda_result_mat (
    co_cd      VARCHAR(20)    NOT NULL,
    work_nb    VARCHAR(20)    NOT NULL,
    work_sq    INT            NOT NULL,
    item_cd    VARCHAR(30)    NOT NULL,
    item_qt    DECIMAL(18, 6) NOT NULL,
    lot_nb     VARCHAR(50)    NOT NULL DEFAULT '',
    baseloc_fg VARCHAR(2)     NOT NULL DEFAULT '',
    baseloc_cd VARCHAR(20)    NOT NULL DEFAULT '',
    loc_cd     VARCHAR(20)    NOT NULL DEFAULT '',
    PRIMARY KEY (co_cd, work_nb, work_sq)
);
