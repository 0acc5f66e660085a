-- Tables of the stand-in for the ERP mobile server for warehouse-in (입고, menu N_BAR001): the works that the PDA
-- opens (regular, exception, import and return receiving) and the lines scanned into them. A work against a source
-- document (in_doc of 15_master.sql) points at the document's lines from its own lines; a posted work (rcv_nb set)
-- is an ERP receipt, which returns find again. Loaded at start after 15_master.sql.

-- work_fg: 1 regular (against an order, request or inspection), 2 exception (no document), 3 import, 4 return
-- (by receipt, exception or serial). rcv_nb: the receipt number the ERP gave the work when it was posted, '0'
-- while it is open. po_nb: the document a regular / import work was started for; bl_nb, po_fg, exch_cd: an
-- import work's B/L, deal division and currency.
CREATE TABLE wi_work (
    co_cd     VARCHAR(20)  NOT NULL,
    work_nb   VARCHAR(20)  NOT NULL,
    work_fg   VARCHAR(1)   NOT NULL,
    div_cd    VARCHAR(20)  NOT NULL,
    tr_cd     VARCHAR(20)  NOT NULL,
    wh_cd     VARCHAR(20)  NOT NULL,
    work_dt   VARCHAR(8)   NOT NULL,
    emp_cd    VARCHAR(20)  NOT NULL DEFAULT '',
    po_nb     VARCHAR(20)  NOT NULL DEFAULT '',
    bl_nb     VARCHAR(30)  NOT NULL DEFAULT '',
    po_fg     VARCHAR(2)   NOT NULL DEFAULT '',
    exch_cd   VARCHAR(10)  NOT NULL DEFAULT '',
    pjt_cd    VARCHAR(20)  NOT NULL DEFAULT '',
    mgmt_cd   VARCHAR(20)  NOT NULL DEFAULT '',
    remark_dc VARCHAR(200) NOT NULL DEFAULT '',
    rcv_nb    VARCHAR(20)  NOT NULL DEFAULT '0',
    PRIMARY KEY (co_cd, work_nb)
);

CREATE SEQUENCE wi_work_seq START WITH 1;

-- The lines of a work. work_qt is negative on a return. A line against a document carries the order, request or
-- inspection number and line (po_nb/po_sq, req_nb/req_sq, qc_nb/qc_sq); a return line against a receipt carries
-- the receipt number and its line in po_nb/po_sq. work_fg is the kind the screen sent with the line.
CREATE TABLE wi_work_line (
    co_cd     VARCHAR(20)    NOT NULL,
    work_nb   VARCHAR(20)    NOT NULL,
    work_sq   INT            NOT NULL,
    item_cd   VARCHAR(30)    NOT NULL,
    loc_cd    VARCHAR(20)    NOT NULL DEFAULT '',
    lot_nb    VARCHAR(50)    NOT NULL DEFAULT '',
    serial_cd VARCHAR(50)    NOT NULL DEFAULT '',
    work_qt   DECIMAL(18, 6) NOT NULL,
    mgmt_cd   VARCHAR(20)    NOT NULL DEFAULT '',
    pjt_cd    VARCHAR(20)    NOT NULL DEFAULT '',
    work_fg   VARCHAR(2)     NOT NULL DEFAULT '',
    po_nb     VARCHAR(20)    NOT NULL DEFAULT '',
    po_sq     VARCHAR(10)    NOT NULL DEFAULT '',
    req_nb    VARCHAR(20)    NOT NULL DEFAULT '',
    req_sq    VARCHAR(10)    NOT NULL DEFAULT '',
    qc_nb     VARCHAR(20)    NOT NULL DEFAULT '',
    qc_sq     VARCHAR(10)    NOT NULL DEFAULT '',
    bl_nb     VARCHAR(30)    NOT NULL DEFAULT '',
    bl_sq     VARCHAR(10)    NOT NULL DEFAULT '',
    vali_dt   VARCHAR(8)     NOT NULL DEFAULT '',
    um_fg     VARCHAR(2)     NOT NULL DEFAULT '',
    PRIMARY KEY (co_cd, work_nb, work_sq)
);

-- What each line was received against: ref_fg 1/2/3 a document line (in_doc_line: doc_fg, doc_nb, doc_sq), R a
-- receipt line (a return line: the receipt number and the receipt's work_sq), '' nothing (an exception line).
CREATE VIEW wi_line_ref AS
SELECT l.co_cd, l.work_nb, l.work_sq, l.item_cd, l.serial_cd, l.work_qt,
       CASE WHEN w.work_fg = '4' THEN CASE WHEN l.po_nb <> '' THEN 'R' ELSE '' END
            WHEN l.po_nb <> '' THEN '1' WHEN l.req_nb <> '' THEN '2' WHEN l.qc_nb <> '' THEN '3' ELSE '' END AS ref_fg,
       CASE WHEN l.po_nb <> '' THEN l.po_nb WHEN l.req_nb <> '' THEN l.req_nb ELSE l.qc_nb END AS ref_nb,
       CASE WHEN l.po_nb <> '' THEN l.po_sq WHEN l.req_nb <> '' THEN l.req_sq ELSE l.qc_sq END AS ref_sq
  FROM wi_work_line l
  JOIN wi_work w ON w.co_cd = l.co_cd AND w.work_nb = l.work_nb;

-- The receipts: the lines of the posted regular, exception and import works, rcv_sq the line's sequence in its
-- work, rtn_qt how much of it the return works took back so far.
CREATE VIEW wi_receipt_line AS
SELECT w.co_cd, w.rcv_nb, l.work_sq AS rcv_sq, w.work_dt AS rcv_dt, w.tr_cd, w.wh_cd,
       l.item_cd, l.loc_cd, l.lot_nb, l.serial_cd, l.mgmt_cd, l.pjt_cd, l.work_qt AS rcv_qt,
       COALESCE((SELECT -SUM(v.work_qt) FROM wi_line_ref v
                  WHERE v.co_cd = w.co_cd AND v.ref_fg = 'R' AND v.ref_nb = w.rcv_nb
                    AND v.ref_sq = CAST(l.work_sq AS VARCHAR)), 0) AS rtn_qt
  FROM wi_work w
  JOIN wi_work_line l ON l.co_cd = w.co_cd AND l.work_nb = w.work_nb
 WHERE w.work_fg IN ('1', '2', '3') AND w.rcv_nb <> '0';

-- Work row of the work-number handshake (C_BAR010, C_BAR014, C_BAR018, C_BAR073, C_BAR070): filled afresh on
-- every call with the work found or made, then read out as the answer. new_yn 'Y': the work is still to be made.
CREATE TABLE wi_work_pick (
    work_nb      VARCHAR(20) NOT NULL,
    work_nb_type VARCHAR(1)  NOT NULL,
    new_yn       VARCHAR(1)  NOT NULL
);
