-- ICM_BASE04 of the stand-in for the ERP mobile server: the project search by code (pjtCd) or name (pjtNm), each a
-- part of the value; " " or "" = all. An exact code comes first.
SELECT p.pjt_cd AS pjtCd,
       p.pjt_nm AS pjtNm
  FROM project p
 WHERE p.co_cd = :comCd
   AND p.pjt_cd LIKE '%' || TRIM(:pjtCd) || '%'
   AND p.pjt_nm LIKE '%' || TRIM(:pjtNm) || '%'
 ORDER BY CASE WHEN p.pjt_cd = TRIM(:pjtCd) THEN 0 ELSE 1 END, p.pjt_cd;
