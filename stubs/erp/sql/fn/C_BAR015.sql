-- C_BAR015 of the stand-in for the ERP mobile server: saves one line into the exception work workNb (an exception
-- receipt, or a return without a receipt, whose quantity comes negative): item itemCd, quantity workQt, location
-- locCd, lot lotNb, serial serialCd, validity date valiDt, management item mgmtCd, project pjtCd, unit-price
-- division umFg. The line takes the next sequence of the work. An unknown work fails.

SELECT '작업번호가 없습니다: ' || :workNb AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM wi_work w WHERE w.co_cd = :comCd AND w.work_nb = :workNb);

INSERT INTO wi_work_line (co_cd, work_nb, work_sq, item_cd, loc_cd, lot_nb, serial_cd, work_qt, mgmt_cd, pjt_cd,
                          vali_dt, um_fg)
SELECT w.co_cd, w.work_nb,
       COALESCE((SELECT MAX(l.work_sq) FROM wi_work_line l WHERE l.co_cd = w.co_cd AND l.work_nb = w.work_nb), 0) + 1,
       :itemCd, :locCd, :lotNb, :serialCd, CAST(:workQt AS DECIMAL(18, 6)), :mgmtCd, :pjtCd, :valiDt, :umFg
  FROM wi_work w
 WHERE w.co_cd = :comCd AND w.work_nb = :workNb;
