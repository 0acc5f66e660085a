-- ICM_BASE00 of the stand-in for the ERP mobile server (first task after login): the divisions of the company.
SELECT d.div_cd AS divCd,
       d.div_nm AS divNm
  FROM division d
 WHERE d.co_cd = :comCd
 ORDER BY d.div_cd;
