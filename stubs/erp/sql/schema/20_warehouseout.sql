-- Tables of the warehouse-out module (출고) of the stand-in for the ERP mobile server: the works the PDA starts and
-- the lines it saves into them. The documents shipped against are the outbound documents of 15_master.sql
-- (out_doc, out_doc_line); a posted outbound work is an issue (출고) with its own number, which the returns name.
-- Loaded at start after 15_master.sql.

-- One work per start: work_fg B1 regular (C_BAR012), B2 exception and exception serial (C_BAR016), G2 export
-- (C_BAR075), B3 order (C_BAR083), B6 return, return exception and serial return (C_BAR020, C_BAR070_1).
-- doc_nb: the sales order (or request / inspection) the work ships, '' when none. isu_nb: the issue number of an
-- outbound work, '0' for a return. emp_cd: who started it (the PDA's user).
CREATE TABLE out_work (
    co_cd     VARCHAR(20)  NOT NULL,
    work_nb   VARCHAR(20)  NOT NULL,
    work_fg   VARCHAR(2)   NOT NULL,
    div_cd    VARCHAR(20)  NOT NULL,
    emp_cd    VARCHAR(20)  NOT NULL,
    tr_cd     VARCHAR(20)  NOT NULL,
    wh_cd     VARCHAR(20)  NOT NULL,
    isu_dt    VARCHAR(8)   NOT NULL,
    doc_nb    VARCHAR(20)  NOT NULL DEFAULT '',
    so_fg     VARCHAR(2)   NOT NULL DEFAULT '',
    exch_cd   VARCHAR(10)  NOT NULL DEFAULT '',
    ship_cd   VARCHAR(20)  NOT NULL DEFAULT '',
    pln_cd    VARCHAR(20)  NOT NULL DEFAULT '',
    remark_dc VARCHAR(200) NOT NULL DEFAULT '',
    isu_nb    VARCHAR(20)  NOT NULL,
    PRIMARY KEY (co_cd, work_nb)
);

-- The lines of a work: work_qt shipped (negative: returned). ref_fg / ref_nb / ref_sq: the line it ships or
-- returns against: 1 an order, 2 a request, 3 an inspection (out_doc_line), I an issue (the line ref_sq of the
-- work whose isu_nb is ref_nb); '' none (exception). work_dt: the day of the line; vali_dt: the validity date.
CREATE TABLE out_work_line (
    co_cd     VARCHAR(20)    NOT NULL,
    work_nb   VARCHAR(20)    NOT NULL,
    work_sq   INT            NOT NULL,
    item_cd   VARCHAR(30)    NOT NULL,
    loc_cd    VARCHAR(20)    NOT NULL,
    lot_nb    VARCHAR(50)    NOT NULL DEFAULT '',
    serial_cd VARCHAR(50)    NOT NULL DEFAULT '',
    work_qt   DECIMAL(18, 6) NOT NULL,
    mgmt_cd   VARCHAR(20)    NOT NULL DEFAULT '',
    pjt_cd    VARCHAR(20)    NOT NULL DEFAULT '',
    ref_fg    VARCHAR(1)     NOT NULL DEFAULT '',
    ref_nb    VARCHAR(20)    NOT NULL DEFAULT '',
    ref_sq    VARCHAR(20)    NOT NULL DEFAULT '',
    work_dt   VARCHAR(8)     NOT NULL,
    vali_dt   VARCHAR(8)     NOT NULL DEFAULT '',
    PRIMARY KEY (co_cd, work_nb, work_sq)
);

-- Work row of the start calls (C_BAR012, 016, 020, 075, 083): the work they answer with, filled afresh on every
-- call. work_nb_type Y: start on work_nb; S: an open work of the same kind is there, ask whether to go on with it.
-- new_fg '1': work_nb is to be made.
CREATE TABLE out_work_pick (
    work_nb      VARCHAR(20) NOT NULL,
    work_nb_type VARCHAR(1)  NOT NULL,
    new_fg       VARCHAR(1)  NOT NULL
);
