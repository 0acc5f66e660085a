-- C_BAR045 of the stand-in for the ERP mobile server: the warehouse-in works to edit or delete, of division divCd,
-- dated rcvDt..rcvDtEnd (yyyyMMdd), of warehouse whCd and customer trCd (" " or "" = all), and with the receipt
-- number rcvNb when one is typed. rcvFg names the kind of work; rcvNb is "0" while the work is not posted.
SELECT w.work_nb AS workNb,
       CASE w.work_fg WHEN '1' THEN '정상입고' WHEN '2' THEN '예외입고' WHEN '3' THEN '수입입고' ELSE '입고반품' END AS rcvFg,
       w.tr_cd AS trCd,
       COALESCE(t.tr_nm, '') AS trNm,
       w.wh_cd AS whCd,
       COALESCE(b.baseloc_nm, '') AS whNm,
       w.rcv_nb AS rcvNb
  FROM wi_work w
  LEFT JOIN customer t ON t.co_cd = w.co_cd AND t.tr_cd = w.tr_cd
  LEFT JOIN baseloc b ON b.co_cd = w.co_cd AND b.baseloc_cd = w.wh_cd
 WHERE w.co_cd = :comCd
   AND (TRIM(:divCd) = '' OR w.div_cd = :divCd)
   AND (TRIM(:rcvNb) = '' OR w.rcv_nb = TRIM(:rcvNb))
   AND (TRIM(:whCd) = '' OR w.wh_cd = :whCd)
   AND (TRIM(:trCd) = '' OR w.tr_cd = :trCd)
   AND (TRIM(:rcvDt) = '' OR w.work_dt >= :rcvDt)
   AND (TRIM(:rcvDtEnd) = '' OR w.work_dt <= :rcvDtEnd)
 ORDER BY w.work_dt DESC, w.work_nb DESC;
