-- ICM_BASE13 of the stand-in for the ERP mobile server: the companies (company id, company code, name).
SELECT c.com_id AS comId,
       c.co_cd AS coCd,
       c.com_nm AS comNm
  FROM company c
 ORDER BY c.com_id, c.co_cd;
