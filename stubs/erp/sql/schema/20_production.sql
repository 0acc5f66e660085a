-- Tables of the stand-in for the ERP mobile server that production management (N_BAR006) needs: what it knows of
-- the work orders of 15_master.sql and their operations, work results (performance registrations, "LORCV32") and
-- the warehouse-in lines of work results ("MFB0160"). Loaded at start after 15_master.sql. Codes are strings, as
-- the app sends and reads them; dates are yyyyMMdd; quantities are decimals.

-- What production management knows of a work order (work_order of 15_master.sql: its date, item and quantity):
-- woc_fg 0 production, 5 work, 4 outsourcing; doc_st, the kind of place the order runs in, answered as the text
-- the app maps ('공정' process, '외주' outsourcing); comp_dt, the due date; the project, the lot and tr_cd, the
-- outsourcer (customer), '' for none.
CREATE TABLE work_order_ext (
    co_cd   VARCHAR(20) NOT NULL,
    wo_cd   VARCHAR(20) NOT NULL,
    woc_fg  VARCHAR(2)  NOT NULL,
    doc_st  VARCHAR(10) NOT NULL,
    comp_dt VARCHAR(8)  NOT NULL,
    pjt_cd  VARCHAR(20) NOT NULL DEFAULT '',
    lot_nb  VARCHAR(50) NOT NULL DEFAULT '',
    tr_cd   VARCHAR(20) NOT NULL DEFAULT '',
    PRIMARY KEY (co_cd, wo_cd)
);

-- Operations of a work order: the process (baseloc) and workshop (location) where it runs, and its planned
-- quantity. The work done is the sum of the work results of the operation.
CREATE TABLE work_order_op (
    co_cd      VARCHAR(20)    NOT NULL,
    wo_cd      VARCHAR(20)    NOT NULL,
    woop_sq    VARCHAR(10)    NOT NULL,
    baseloc_cd VARCHAR(20)    NOT NULL,
    loc_cd     VARCHAR(20)    NOT NULL,
    item_qt    DECIMAL(18, 6) NOT NULL,
    PRIMARY KEY (co_cd, wo_cd, woop_sq)
);

-- Work results of an operation. work_nb: the registration's number; doc_cd: the result document number.
-- wf_fg: 1 stock-in to the move warehouse/location (a warehouse-in line is made with it), 0 move to the next
-- process. qc_fg, bad_yn, rework_yn: 0/1.
CREATE SEQUENCE seq_work_result START WITH 101;
CREATE TABLE work_result (
    co_cd           VARCHAR(20)    NOT NULL,
    work_nb         VARCHAR(20)    NOT NULL,
    doc_cd          VARCHAR(20)    NOT NULL,
    wo_cd           VARCHAR(20)    NOT NULL,
    woop_sq         VARCHAR(10)    NOT NULL,
    doc_dt          VARCHAR(8)     NOT NULL,
    baseloc_cd      VARCHAR(20)    NOT NULL DEFAULT '',
    loc_cd          VARCHAR(20)    NOT NULL DEFAULT '',
    wf_fg           VARCHAR(2)     NOT NULL DEFAULT '',
    move_baseloc_cd VARCHAR(20)    NOT NULL DEFAULT '',
    move_loc_cd     VARCHAR(20)    NOT NULL DEFAULT '',
    qc_fg           VARCHAR(2)     NOT NULL DEFAULT '',
    bad_yn          VARCHAR(2)     NOT NULL DEFAULT '',
    bad_cd          VARCHAR(20)    NOT NULL DEFAULT '',
    rework_yn       VARCHAR(2)     NOT NULL DEFAULT '',
    equip_cd        VARCHAR(20)    NOT NULL DEFAULT '',
    wteam_cd        VARCHAR(20)    NOT NULL DEFAULT '',
    wshft_cd        VARCHAR(20)    NOT NULL DEFAULT '',
    item_cd         VARCHAR(30)    NOT NULL,
    item_qt         DECIMAL(18, 6) NOT NULL,
    lot_nb          VARCHAR(50)    NOT NULL DEFAULT '',
    serial_cd       VARCHAR(50)    NOT NULL DEFAULT '',
    vali_dt         VARCHAR(8)     NOT NULL DEFAULT '',
    pjt_cd          VARCHAR(20)    NOT NULL DEFAULT '',
    PRIMARY KEY (co_cd, work_nb)
);

-- Warehouse-in lines of work results: wr_cd is the doc_cd of the work result, bar_cd the scanned serial or label.
CREATE SEQUENCE seq_wh_in_line START WITH 101;
CREATE TABLE wh_in_line (
    co_cd   VARCHAR(20)    NOT NULL,
    work_nb VARCHAR(20)    NOT NULL,
    inwh_nb VARCHAR(20)    NOT NULL,
    work_dt VARCHAR(8)     NOT NULL,
    inwh_dt VARCHAR(8)     NOT NULL,
    inwh_cd VARCHAR(20)    NOT NULL,
    inlc_cd VARCHAR(20)    NOT NULL,
    item_cd VARCHAR(30)    NOT NULL,
    inwh_qt DECIMAL(18, 6) NOT NULL,
    lot_nb  VARCHAR(50)    NOT NULL DEFAULT '',
    wo_cd   VARCHAR(20)    NOT NULL DEFAULT '',
    wr_cd   VARCHAR(20)    NOT NULL DEFAULT '',
    bar_cd  VARCHAR(50)    NOT NULL DEFAULT '',
    pjt_cd  VARCHAR(20)    NOT NULL DEFAULT '',
    PRIMARY KEY (co_cd, work_nb)
);
