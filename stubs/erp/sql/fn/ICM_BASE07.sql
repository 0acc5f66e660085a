-- ICM_BASE07 of the stand-in for the ERP mobile server: the stock places of class baselocFg (0 warehouse, 1
-- process, 2 outsourcing process) in the division divCd by code (baselocCd) or name (baselocNm), each a part of the
-- value; " " or "" = all. mobileFg is sent empty and filters nothing. An exact code comes first.
SELECT b.baseloc_cd AS baselocCd,
       b.baseloc_nm AS baselocNm
  FROM baseloc b
 WHERE b.co_cd = :comCd
   AND (TRIM(:divCd) = '' OR b.div_cd = :divCd)
   AND (TRIM(:baselocFg) = '' OR b.baseloc_fg = :baselocFg)
   AND b.baseloc_cd LIKE '%' || TRIM(:baselocCd) || '%'
   AND b.baseloc_nm LIKE '%' || TRIM(:baselocNm) || '%'
 ORDER BY CASE WHEN b.baseloc_cd = TRIM(:baselocCd) THEN 0 ELSE 1 END, b.baseloc_cd;
