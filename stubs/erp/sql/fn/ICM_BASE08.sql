-- ICM_BASE08 of the stand-in for the ERP mobile server: the persons in charge by code (plnCd) or name (plnNm),
-- each a part of the value; " " or "" = all. An exact code comes first.
SELECT p.pln_cd AS plnCd,
       p.pln_nm AS plnNm
  FROM person_in_charge p
 WHERE p.co_cd = :comCd
   AND p.pln_cd LIKE '%' || TRIM(:plnCd) || '%'
   AND p.pln_nm LIKE '%' || TRIM(:plnNm) || '%'
 ORDER BY CASE WHEN p.pln_cd = TRIM(:plnCd) THEN 0 ELSE 1 END, p.pln_cd;
