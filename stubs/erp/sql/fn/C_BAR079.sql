-- C_BAR079 of the stand-in for the ERP mobile server: the receipts (posted warehouse-in works) to return from,
-- dated rcvDt1..rcvDt2 (yyyyMMdd), of customer trCd (" " or "" = all).
SELECT w.rcv_nb AS rcvNb,
       MIN(w.work_dt) AS rcvDt,
       w.tr_cd AS trCd,
       COALESCE(MIN(t.tr_nm), '') AS trNm
  FROM wi_work w
  LEFT JOIN customer t ON t.co_cd = w.co_cd AND t.tr_cd = w.tr_cd
 WHERE w.co_cd = :comCd
   AND w.work_fg IN ('1', '2', '3') AND w.rcv_nb <> '0'
   AND (TRIM(:rcvDt1) = '' OR w.work_dt >= :rcvDt1)
   AND (TRIM(:rcvDt2) = '' OR w.work_dt <= :rcvDt2)
   AND (TRIM(:trCd) = '' OR w.tr_cd = :trCd)
 GROUP BY w.rcv_nb, w.tr_cd
 ORDER BY w.rcv_nb DESC;
