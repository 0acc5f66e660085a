-- Shared master data of the stand-in for the ERP mobile server, read by the search screens and by every module:
-- item groups, items, item barcodes (labels), lots, serials, stock, customers and their delivery places, persons
-- in charge, projects, management items, bad codes, employees, currencies; the source documents the order
-- searches find (inbound / outbound orders, requests, inspections, work orders and their material lines); the work
-- row of C_BAR061. Loaded at start after 10_base.sql.
-- Codes are strings, as the app sends and reads them; quantities are decimals (the answers turn them to text).

CREATE TABLE itemgrp (
    co_cd      VARCHAR(20)  NOT NULL,
    itemgrp_cd VARCHAR(20)  NOT NULL,
    itemgrp_nm VARCHAR(100) NOT NULL,
    PRIMARY KEY (co_cd, itemgrp_cd)
);

-- acct_fg: 0 raw material, 1 sub-material, 2 product, 4 semi-product, 5 goods (the login's account list). odr_fg: 0 purchase, 1 production, 8 phantom.
-- lot_fg / serial_fg: '1' the item is kept by lot / by serial, '0' not (C_BAR061 answers serialYn as Y/N).
-- unitchng_nb: how many stock units (unit_dc) one management unit (unitmang_dc) holds.
CREATE TABLE item (
    co_cd       VARCHAR(20)    NOT NULL,
    item_cd     VARCHAR(30)    NOT NULL,
    item_nm     VARCHAR(100)   NOT NULL,
    item_dc     VARCHAR(100)   NOT NULL,  -- specification
    unit_dc     VARCHAR(20)    NOT NULL,
    unitmang_dc VARCHAR(20)    NOT NULL,
    unitchng_nb DECIMAL(18, 6) NOT NULL,
    itemgrp_cd  VARCHAR(20)    NOT NULL,
    acct_fg     VARCHAR(2)     NOT NULL,
    odr_fg      VARCHAR(2)     NOT NULL,
    lot_fg      VARCHAR(1)     NOT NULL,
    serial_fg   VARCHAR(1)     NOT NULL,
    PRIMARY KEY (co_cd, item_cd)
);

-- Item barcodes (labels): a scan of bar_cd means bar_qt of item_cd. A label may also carry a lot, a validity
-- date (yyyyMMdd), a project and a management item; '' when it does not.
CREATE TABLE item_barcode (
    co_cd   VARCHAR(20)    NOT NULL,
    bar_cd  VARCHAR(50)    NOT NULL,
    item_cd VARCHAR(30)    NOT NULL,
    bar_nm  VARCHAR(100)   NOT NULL,
    bar_qt  DECIMAL(18, 6) NOT NULL,
    lot_nb  VARCHAR(50)    NOT NULL DEFAULT '',
    vali_dt VARCHAR(8)     NOT NULL DEFAULT '',
    pjt_cd  VARCHAR(20)    NOT NULL DEFAULT '',
    mgmt_cd VARCHAR(20)    NOT NULL DEFAULT '',
    PRIMARY KEY (co_cd, bar_cd)
);

-- Lots of the lot items.
CREATE TABLE lot (
    co_cd   VARCHAR(20) NOT NULL,
    item_cd VARCHAR(30) NOT NULL,
    lot_nb  VARCHAR(50) NOT NULL,
    make_dt VARCHAR(8)  NOT NULL,
    vali_dt VARCHAR(8)  NOT NULL,
    PRIMARY KEY (co_cd, item_cd, lot_nb)
);

-- Serials (one unit each) of the serial items: where the unit is, and whether it is in stock ('1') or gone ('0').
-- bar_dt: the day the serial was made (yyyyMMdd).
CREATE TABLE serial (
    co_cd     VARCHAR(20) NOT NULL,
    serial_cd VARCHAR(50) NOT NULL,
    item_cd   VARCHAR(30) NOT NULL,
    lot_nb    VARCHAR(50) NOT NULL DEFAULT '',
    wh_cd     VARCHAR(20) NOT NULL,
    lc_cd     VARCHAR(20) NOT NULL,
    stock_fg  VARCHAR(1)  NOT NULL,
    bar_dt    VARCHAR(8)  NOT NULL,
    pjt_cd    VARCHAR(20) NOT NULL DEFAULT '',
    mgmt_cd   VARCHAR(20) NOT NULL DEFAULT '',
    PRIMARY KEY (co_cd, serial_cd)
);

-- Stock on hand by warehouse, location, item and lot ('' for an item without lots).
CREATE TABLE stock (
    co_cd   VARCHAR(20)    NOT NULL,
    wh_cd   VARCHAR(20)    NOT NULL,
    lc_cd   VARCHAR(20)    NOT NULL,
    item_cd VARCHAR(30)    NOT NULL,
    lot_nb  VARCHAR(50)    NOT NULL DEFAULT '',
    qty     DECIMAL(18, 6) NOT NULL,
    PRIMARY KEY (co_cd, wh_cd, lc_cd, item_cd, lot_nb)
);

-- Persons in charge (sales / purchase reps) of the customers.
CREATE TABLE person_in_charge (
    co_cd  VARCHAR(20)  NOT NULL,
    pln_cd VARCHAR(20)  NOT NULL,
    pln_nm VARCHAR(100) NOT NULL,
    PRIMARY KEY (co_cd, pln_cd)
);

-- Customers / trading partners. trso_fg: 1 purchase, 2 sales, 3 both.
CREATE TABLE customer (
    co_cd   VARCHAR(20)  NOT NULL,
    tr_cd   VARCHAR(20)  NOT NULL,
    tr_nm   VARCHAR(100) NOT NULL,
    reg_nb  VARCHAR(20)  NOT NULL,  -- business registration number
    ceo_nm  VARCHAR(50)  NOT NULL,
    trso_fg VARCHAR(1)   NOT NULL,
    pln_cd  VARCHAR(20)  NOT NULL DEFAULT '',
    PRIMARY KEY (co_cd, tr_cd)
);

-- Delivery places (ship-to) of a customer.
CREATE TABLE delivery_place (
    co_cd   VARCHAR(20)  NOT NULL,
    tr_cd   VARCHAR(20)  NOT NULL,
    ship_cd VARCHAR(20)  NOT NULL,
    ship_nm VARCHAR(100) NOT NULL,
    PRIMARY KEY (co_cd, tr_cd, ship_cd)
);

CREATE TABLE project (
    co_cd  VARCHAR(20)  NOT NULL,
    pjt_cd VARCHAR(20)  NOT NULL,
    pjt_nm VARCHAR(100) NOT NULL,
    PRIMARY KEY (co_cd, pjt_cd)
);

-- Management items by module: LP inbound, LS outbound, P1 process/equipment, P2 code/team, P3 unit/shift.
CREATE TABLE mgmt_item (
    co_cd     VARCHAR(20)  NOT NULL,
    module_fg VARCHAR(2)   NOT NULL,
    ctd_cd    VARCHAR(20)  NOT NULL,
    ctd_nm    VARCHAR(100) NOT NULL,
    PRIMARY KEY (co_cd, module_fg, ctd_cd)
);

CREATE TABLE bad_code (
    co_cd  VARCHAR(20)  NOT NULL,
    bad_cd VARCHAR(20)  NOT NULL,
    bad_nm VARCHAR(100) NOT NULL,
    PRIMARY KEY (co_cd, bad_cd)
);

-- Employees of the departments (10_base.sql); the login users are employees too (E001, E002).
CREATE TABLE employee (
    co_cd   VARCHAR(20)  NOT NULL,
    emp_cd  VARCHAR(20)  NOT NULL,
    emp_nm  VARCHAR(100) NOT NULL,
    dept_cd VARCHAR(20)  NOT NULL,
    PRIMARY KEY (co_cd, emp_cd)
);

-- Work row of C_BAR061 (the barcode lookup): filled afresh on every call, then read out as its answer. A module
-- that needs more of the answer (workSq of a document line, a location ...) updates this row in C_BAR061.sql.
CREATE TABLE bar061_scan (
    part1     VARCHAR(100)   NOT NULL DEFAULT '',  -- the scans joined by char 8 in barCd, in order
    part2     VARCHAR(100)   NOT NULL DEFAULT '',
    part3     VARCHAR(100)   NOT NULL DEFAULT '',
    item_cd   VARCHAR(30)    NOT NULL DEFAULT '',
    bar_qt    DECIMAL(18, 6) NOT NULL DEFAULT 1,
    lot_nb    VARCHAR(50)    NOT NULL DEFAULT '',
    serial_cd VARCHAR(50)    NOT NULL DEFAULT '',
    pjt_cd    VARCHAR(20)    NOT NULL DEFAULT '',
    mgmt_cd   VARCHAR(20)    NOT NULL DEFAULT '',
    wh_cd     VARCHAR(20)    NOT NULL DEFAULT '',
    lc_cd     VARCHAR(20)    NOT NULL DEFAULT '',
    vali_dt   VARCHAR(8)     NOT NULL DEFAULT '',
    work_sq   VARCHAR(20)    NOT NULL DEFAULT '',  -- the line of the module's document the scan belongs to
    item_cnt  VARCHAR(20)    NOT NULL DEFAULT '1',
    um_fg     VARCHAR(2)     NOT NULL DEFAULT '0'
);

-- Currencies (the login hands the app the same list).
CREATE TABLE currency (
    exch_cd VARCHAR(10)  NOT NULL PRIMARY KEY,
    exch_nm VARCHAR(50)  NOT NULL
);

-- Inbound source documents: doc_fg 1 purchase order, 2 purchase request, 3 inspection. A request stems from an
-- order (po_nb), an inspection from a request (req_nb, po_nb). po_fg: the deal division of an import order (1
-- LOCAL L/C .. 6 D/P, as the login's list), '' for a domestic one; ibl_nb its B/L number. doc_dt yyyyMMdd.
CREATE TABLE in_doc (
    co_cd     VARCHAR(20)  NOT NULL,
    doc_fg    VARCHAR(1)   NOT NULL,
    doc_nb    VARCHAR(20)  NOT NULL,
    doc_dt    VARCHAR(8)   NOT NULL,
    div_cd    VARCHAR(20)  NOT NULL,
    tr_cd     VARCHAR(20)  NOT NULL,
    emp_cd    VARCHAR(20)  NOT NULL,
    wh_cd     VARCHAR(20)  NOT NULL,
    po_fg     VARCHAR(2)   NOT NULL DEFAULT '',
    exch_cd   VARCHAR(10)  NOT NULL,
    ibl_nb    VARCHAR(30)  NOT NULL DEFAULT '',
    po_nb     VARCHAR(20)  NOT NULL DEFAULT '',
    req_nb    VARCHAR(20)  NOT NULL DEFAULT '',
    remark_dc VARCHAR(200) NOT NULL DEFAULT '',
    PRIMARY KEY (co_cd, doc_fg, doc_nb)
);

CREATE TABLE in_doc_line (
    co_cd   VARCHAR(20)    NOT NULL,
    doc_fg  VARCHAR(1)     NOT NULL,
    doc_nb  VARCHAR(20)    NOT NULL,
    doc_sq  INT            NOT NULL,
    item_cd VARCHAR(30)    NOT NULL,
    qt      DECIMAL(18, 6) NOT NULL,
    due_dt  VARCHAR(8)     NOT NULL,
    pjt_cd  VARCHAR(20)    NOT NULL DEFAULT '',
    mgmt_cd VARCHAR(20)    NOT NULL DEFAULT '',
    PRIMARY KEY (co_cd, doc_fg, doc_nb, doc_sq)
);

-- Outbound source documents: doc_fg 1 sales order, 2 shipping request, 3 inspection; a request stems from an
-- order (so_nb), an inspection from a request (req_nb, so_nb). so_fg: the deal division of an export order, ''
-- for a domestic one.
CREATE TABLE out_doc (
    co_cd     VARCHAR(20)  NOT NULL,
    doc_fg    VARCHAR(1)   NOT NULL,
    doc_nb    VARCHAR(20)  NOT NULL,
    doc_dt    VARCHAR(8)   NOT NULL,
    div_cd    VARCHAR(20)  NOT NULL,
    tr_cd     VARCHAR(20)  NOT NULL,
    ship_cd   VARCHAR(20)  NOT NULL DEFAULT '',
    emp_cd    VARCHAR(20)  NOT NULL,
    wh_cd     VARCHAR(20)  NOT NULL,
    so_fg     VARCHAR(2)   NOT NULL DEFAULT '',
    exch_cd   VARCHAR(10)  NOT NULL,
    so_nb     VARCHAR(20)  NOT NULL DEFAULT '',
    req_nb    VARCHAR(20)  NOT NULL DEFAULT '',
    remark_dc VARCHAR(200) NOT NULL DEFAULT '',
    PRIMARY KEY (co_cd, doc_fg, doc_nb)
);

CREATE TABLE out_doc_line (
    co_cd   VARCHAR(20)    NOT NULL,
    doc_fg  VARCHAR(1)     NOT NULL,
    doc_nb  VARCHAR(20)    NOT NULL,
    doc_sq  INT            NOT NULL,
    item_cd VARCHAR(30)    NOT NULL,
    qt      DECIMAL(18, 6) NOT NULL,
    due_dt  VARCHAR(8)     NOT NULL,
    pjt_cd  VARCHAR(20)    NOT NULL DEFAULT '',
    mgmt_cd VARCHAR(20)    NOT NULL DEFAULT '',
    PRIMARY KEY (co_cd, doc_fg, doc_nb, doc_sq)
);

-- Work orders: the item to make, at a process (baseloc_cd, class 1) and workshop (loc_cd).
CREATE TABLE work_order (
    co_cd      VARCHAR(20)    NOT NULL,
    wo_cd      VARCHAR(20)    NOT NULL,
    wo_dt      VARCHAR(8)     NOT NULL,
    item_cd    VARCHAR(30)    NOT NULL,
    wo_qt      DECIMAL(18, 6) NOT NULL,
    baseloc_cd VARCHAR(20)    NOT NULL,
    loc_cd     VARCHAR(20)    NOT NULL,
    PRIMARY KEY (co_cd, wo_cd)
);

-- The materials a work order asks for (its BOM lines): req_qt asked for by req_dt, rcv_qt handed out so far
-- (raised by the material-out saves against the work order).
CREATE TABLE work_order_bom (
    co_cd     VARCHAR(20)    NOT NULL,
    wo_cd     VARCHAR(20)    NOT NULL,
    wobom_sq  INT            NOT NULL,
    item_cd   VARCHAR(30)    NOT NULL,
    req_qt    DECIMAL(18, 6) NOT NULL,
    rcv_qt    DECIMAL(18, 6) NOT NULL DEFAULT 0,
    req_dt    VARCHAR(8)     NOT NULL,
    PRIMARY KEY (co_cd, wo_cd, wobom_sq)
);
