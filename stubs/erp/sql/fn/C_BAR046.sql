-- C_BAR046 of the stand-in for the ERP mobile server: the warehouse-out works of the division divCd to edit or
-- delete, dated isuDt..isuDtEnd (yyyyMMdd, blank = open), of the warehouse whCd and customer trCd (" " or "" =
-- all), and with the issue number isuNb when one is typed. isuFg is the kind shown; isuNb "0" (a return) shows
-- blank.
SELECT w.work_nb AS workNb,
       CASE w.work_fg WHEN 'B1' THEN '정상출고' WHEN 'B2' THEN '예외출고' WHEN 'G2' THEN '수출출고'
                      WHEN 'B3' THEN '주문출고' WHEN 'B6' THEN '출고반품' ELSE w.work_fg END AS isuFg,
       w.tr_cd AS trCd,
       COALESCE(t.tr_nm, '') AS trNm,
       w.wh_cd AS whCd,
       COALESCE(b.baseloc_nm, '') AS whNm,
       w.isu_nb AS isuNb
  FROM out_work w
  LEFT JOIN customer t ON t.co_cd = w.co_cd AND t.tr_cd = w.tr_cd
  LEFT JOIN baseloc b ON b.co_cd = w.co_cd AND b.baseloc_cd = w.wh_cd
 WHERE w.co_cd = :comCd
   AND (TRIM(:divCd) = '' OR w.div_cd = :divCd)
   AND (TRIM(:isuNb) = '' OR w.isu_nb = TRIM(:isuNb))
   AND (TRIM(:whCd) = '' OR w.wh_cd = :whCd)
   AND (TRIM(:trCd) = '' OR w.tr_cd = :trCd)
   AND (TRIM(:isuDt) = '' OR w.isu_dt >= :isuDt)
   AND (TRIM(:isuDtEnd) = '' OR w.isu_dt <= :isuDtEnd)
 ORDER BY w.work_nb DESC;
