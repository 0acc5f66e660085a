-- flat
-- C_BAR076 of the stand-in for the ERP mobile server: save one line into the export warehouse-out work workNb:
-- workQt of itemCd at location locCd, with lotNb, serialCd, mgmtCd, pjtCd and the day workDt (blank: the work's
-- day), against the export document line the pair filled names (soNb/soSq the order, reqNb/reqSq the request,
-- qcNb/qcSq the inspection). A work or item the data does not hold fails. Answers the work and the new line's
-- number. Also sent: isuNb, workFg, umFg.

SELECT '작업번호가 없습니다: ' || :workNb AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM out_work w WHERE w.co_cd = :comCd AND w.work_nb = :workNb);

SELECT '등록되지 않은 품목입니다: ' || :itemCd AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM item i WHERE i.co_cd = :comCd AND i.item_cd = :itemCd);

INSERT INTO out_work_line (co_cd, work_nb, work_sq, item_cd, loc_cd, lot_nb, serial_cd, work_qt, mgmt_cd, pjt_cd,
                           ref_fg, ref_nb, ref_sq, work_dt, vali_dt)
SELECT w.co_cd, w.work_nb,
       COALESCE((SELECT MAX(l.work_sq) FROM out_work_line l WHERE l.co_cd = w.co_cd AND l.work_nb = w.work_nb), 0) + 1,
       :itemCd, :locCd, :lotNb, :serialCd, CAST(:workQt AS DECIMAL(18, 6)), :mgmtCd, :pjtCd,
       CASE WHEN TRIM(:soSq) <> '' THEN '1' WHEN TRIM(:reqSq) <> '' THEN '2' WHEN TRIM(:qcSq) <> '' THEN '3' ELSE '' END,
       CASE WHEN TRIM(:soSq) <> '' THEN :soNb WHEN TRIM(:reqSq) <> '' THEN :reqNb WHEN TRIM(:qcSq) <> '' THEN :qcNb ELSE '' END,
       CASE WHEN TRIM(:soSq) <> '' THEN :soSq WHEN TRIM(:reqSq) <> '' THEN :reqSq WHEN TRIM(:qcSq) <> '' THEN :qcSq ELSE '' END,
       COALESCE(NULLIF(TRIM(:workDt), ''), w.isu_dt), ''
  FROM out_work w
 WHERE w.co_cd = :comCd AND w.work_nb = :workNb;

SELECT l.work_nb AS workNb,
       l.work_sq AS workSq
  FROM out_work_line l
 WHERE l.co_cd = :comCd AND l.work_nb = :workNb
 ORDER BY l.work_sq DESC
 LIMIT 1;
