-- flat
-- P_LINVINSP_POST_INSERT_H of the stand-in for the ERP mobile server: starts a stock inspection of the stock at
-- whCd/lcCd (lcCd blank: the whole warehouse) on workDt against the stock of invDt, with the person empCd and a
-- remark. Answers its new number workNb: IV, today and the day's next number.
INSERT INTO stock_insp (co_cd, work_nb, work_dt, inv_dt, wh_cd, lc_cd, emp_cd, remark_dc, insert_ip, insert_id)
SELECT :comCd,
       'IV' || t.d || LPAD(CAST(COALESCE((SELECT MAX(CAST(SUBSTRING(h.work_nb, 11) AS INT)) FROM stock_insp h
                                           WHERE h.co_cd = :comCd AND h.work_nb LIKE 'IV' || t.d || '%'), 0) + 1
                                AS VARCHAR), 3, '0'),
       :workDt, :invDt, :whCd, TRIM(:lcCd), :empCd, :remarkDc, :insertIp, :loginCd
  FROM (SELECT FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd') AS d) t;

SELECT MAX(h.work_nb) AS workNb
  FROM stock_insp h
 WHERE h.co_cd = :comCd
   AND h.insert_id = :loginCd
   AND h.work_nb LIKE 'IV' || FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd') || '%';
