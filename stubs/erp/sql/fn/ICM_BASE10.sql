-- ICM_BASE10 of the stand-in for the ERP mobile server: the bad codes by code (badCd) or name (badNm), each a part
-- of the value; " " or "" = all. An exact code comes first.
SELECT b.bad_cd AS badCd,
       b.bad_nm AS badNm
  FROM bad_code b
 WHERE b.co_cd = :comCd
   AND b.bad_cd LIKE '%' || TRIM(:badCd) || '%'
   AND b.bad_nm LIKE '%' || TRIM(:badNm) || '%'
 ORDER BY CASE WHEN b.bad_cd = TRIM(:badCd) THEN 0 ELSE 1 END, b.bad_cd;
