-- C_BAR081 of the stand-in for the ERP mobile server: the issues (출고) a return can name: the outbound works with
-- lines, of the customer trCd (" " or "" = all), issued isuDt1..isuDt2 (yyyyMMdd, blank = open).
SELECT w.isu_nb AS isuNb,
       w.isu_dt AS isuDt,
       w.tr_cd AS trCd,
       COALESCE(t.tr_nm, '') AS trNm
  FROM out_work w
  LEFT JOIN customer t ON t.co_cd = w.co_cd AND t.tr_cd = w.tr_cd
 WHERE w.co_cd = :comCd
   AND w.isu_nb <> '0'
   AND EXISTS (SELECT 1 FROM out_work_line l WHERE l.co_cd = w.co_cd AND l.work_nb = w.work_nb)
   AND (TRIM(:trCd) = '' OR w.tr_cd = :trCd)
   AND (TRIM(:isuDt1) = '' OR w.isu_dt >= :isuDt1)
   AND (TRIM(:isuDt2) = '' OR w.isu_dt <= :isuDt2)
 ORDER BY w.isu_dt DESC, w.isu_nb;
