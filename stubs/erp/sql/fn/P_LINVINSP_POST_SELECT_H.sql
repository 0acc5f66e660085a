-- P_LINVINSP_POST_SELECT_H of the stand-in for the ERP mobile server: the inspections of a period (workDtS..workDtE)
-- at a warehouse and location (" " or "" is all), newest first, cnt of them from the strSeq-th (1-based), with the
-- place and person names.
SELECT h.work_nb AS workNb,
       h.work_dt AS workDt,
       h.inv_dt AS invDt,
       h.wh_cd AS whCd,
       COALESCE(b.baseloc_nm, '') AS whNm,
       h.lc_cd AS locCd,
       COALESCE(l.loc_nm, '') AS locNm,
       h.emp_cd AS empCd,
       COALESCE(e.emp_nm, '') AS empNm,
       h.remark_dc AS remarkDc
  FROM stock_insp h
  LEFT JOIN baseloc b ON b.co_cd = h.co_cd AND b.baseloc_cd = h.wh_cd
  LEFT JOIN location l ON l.co_cd = h.co_cd AND l.baseloc_cd = h.wh_cd AND l.loc_cd = h.lc_cd
  LEFT JOIN employee e ON e.co_cd = h.co_cd AND e.emp_cd = h.emp_cd
 WHERE h.co_cd = :comCd
   AND (TRIM(:workDtS) = '' OR h.work_dt >= :workDtS)
   AND (TRIM(:workDtE) = '' OR h.work_dt <= :workDtE)
   AND (TRIM(:whCd) = '' OR h.wh_cd = :whCd)
   AND (TRIM(:lcCd) = '' OR h.lc_cd = :lcCd)
 ORDER BY h.work_dt DESC, h.work_nb DESC
OFFSET CAST(:strSeq AS INT) - 1 ROWS FETCH NEXT CAST(:cnt AS INT) ROWS ONLY;
