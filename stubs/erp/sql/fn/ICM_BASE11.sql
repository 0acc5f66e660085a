-- ICM_BASE11 of the stand-in for the ERP mobile server: the departments by code (deptCd) or name (deptNm), each a
-- part of the value; " " or "" = all. An exact code comes first.
SELECT d.dept_cd AS deptCd,
       d.dept_nm AS deptNm
  FROM department d
 WHERE d.co_cd = :comCd
   AND d.dept_cd LIKE '%' || TRIM(:deptCd) || '%'
   AND d.dept_nm LIKE '%' || TRIM(:deptNm) || '%'
 ORDER BY CASE WHEN d.dept_cd = TRIM(:deptCd) THEN 0 ELSE 1 END, d.dept_cd;
