-- Tables of the stand-in for the ERP mobile server for stock inspection (menu N_BAR009): an inspection (a count of
-- the stock at a warehouse and location), its counted lines and the serials counted on a line. Counting changes
-- no stock; a line keeps the book quantity (inv_qt) of its item at the inspection's place when it was counted.
-- Loaded at start after 15_master.sql.

-- work_dt: the inspection day, inv_dt: the day of the stock counted against (yyyyMMdd). lc_cd '' is the whole
-- warehouse. insert_id: the user who started it.
CREATE TABLE stock_insp (
    co_cd     VARCHAR(20)  NOT NULL,
    work_nb   VARCHAR(20)  NOT NULL,
    work_dt   VARCHAR(8)   NOT NULL,
    inv_dt    VARCHAR(8)   NOT NULL,
    wh_cd     VARCHAR(20)  NOT NULL,
    lc_cd     VARCHAR(20)  NOT NULL,
    emp_cd    VARCHAR(20)  NOT NULL DEFAULT '',
    remark_dc VARCHAR(200) NOT NULL DEFAULT '',
    insert_ip VARCHAR(50)  NOT NULL DEFAULT '',
    insert_id VARCHAR(50)  NOT NULL,
    PRIMARY KEY (co_cd, work_nb)
);

-- One saved count: insp_qt counted, inv_qt the book quantity. insert_id: the user who counted it.
CREATE TABLE stock_insp_line (
    co_cd     VARCHAR(20)    NOT NULL,
    work_nb   VARCHAR(20)    NOT NULL,
    work_sq   INT            NOT NULL,
    item_cd   VARCHAR(30)    NOT NULL,
    lot_nb    VARCHAR(50)    NOT NULL DEFAULT '',
    insp_qt   DECIMAL(18, 6) NOT NULL,
    inv_qt    DECIMAL(18, 6) NOT NULL,
    insert_id VARCHAR(50)    NOT NULL,
    PRIMARY KEY (co_cd, work_nb, work_sq)
);

CREATE TABLE stock_insp_serial (
    co_cd     VARCHAR(20)    NOT NULL,
    work_nb   VARCHAR(20)    NOT NULL,
    work_sq   INT            NOT NULL,
    serial_cd VARCHAR(50)    NOT NULL,
    bar_qt    DECIMAL(18, 6) NOT NULL,
    PRIMARY KEY (co_cd, work_nb, work_sq, serial_cd)
);
