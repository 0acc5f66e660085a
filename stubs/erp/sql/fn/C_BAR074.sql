-- C_BAR074 of the stand-in for the ERP mobile server: saves one line into the import work workNb: item itemCd,
-- quantity workQt, location locCd, lot lotNb, serial serialCd, validity date valiDt, management item mgmtCd,
-- project pjtCd, unit-price division umFg, the kind workFg, and the import document line it was received against
-- (poNb/poSq, reqNb/reqSq or qcNb/qcSq), blNb/blSq (the work's B/L when blNb is ""). The line takes the next
-- sequence of the work. An unknown work fails.

SELECT '작업번호가 없습니다: ' || :workNb AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM wi_work w WHERE w.co_cd = :comCd AND w.work_nb = :workNb);

INSERT INTO wi_work_line (co_cd, work_nb, work_sq, item_cd, loc_cd, lot_nb, serial_cd, work_qt, mgmt_cd, pjt_cd,
                          work_fg, po_nb, po_sq, req_nb, req_sq, qc_nb, qc_sq, bl_nb, bl_sq, vali_dt, um_fg)
SELECT w.co_cd, w.work_nb,
       COALESCE((SELECT MAX(l.work_sq) FROM wi_work_line l WHERE l.co_cd = w.co_cd AND l.work_nb = w.work_nb), 0) + 1,
       :itemCd, :locCd, :lotNb, :serialCd, CAST(:workQt AS DECIMAL(18, 6)), :mgmtCd, :pjtCd,
       :workFg, :poNb, :poSq, :reqNb, :reqSq, :qcNb, :qcSq, COALESCE(NULLIF(:blNb, ''), w.bl_nb), :blSq, :valiDt, :umFg
  FROM wi_work w
 WHERE w.co_cd = :comCd AND w.work_nb = :workNb;
