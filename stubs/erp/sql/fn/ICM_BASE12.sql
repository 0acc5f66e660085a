-- ICM_BASE12 of the stand-in for the ERP mobile server: the employees of the department deptCd by code (empCd) or
-- name (empNm), each a part of the value; " " or "" = all. An exact code comes first.
SELECT e.emp_cd AS empCd,
       e.emp_nm AS empNm
  FROM employee e
 WHERE e.co_cd = :comCd
   AND (TRIM(:deptCd) = '' OR e.dept_cd = :deptCd)
   AND e.emp_cd LIKE '%' || TRIM(:empCd) || '%'
   AND e.emp_nm LIKE '%' || TRIM(:empNm) || '%'
 ORDER BY CASE WHEN e.emp_cd = TRIM(:empCd) THEN 0 ELSE 1 END, e.emp_cd;
