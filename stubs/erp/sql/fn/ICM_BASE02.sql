-- ICM_BASE02 of the stand-in for the ERP mobile server: the customer search by name (trNm), registration number
-- (regNb) or CEO name (ceoNm), each a part of the value; " " or "" = all. Each row brings the customer's person in
-- charge (plnCd, plnNm).
SELECT c.tr_cd AS trCd,
       c.tr_nm AS trNm,
       c.reg_nb AS regNb,
       c.ceo_nm AS ceoNm,
       c.trso_fg AS trsoFg,
       c.pln_cd AS plnCd,
       COALESCE(p.pln_nm, '') AS plnNm
  FROM customer c
  LEFT JOIN person_in_charge p ON p.co_cd = c.co_cd AND p.pln_cd = c.pln_cd
 WHERE c.co_cd = :comCd
   AND c.tr_nm LIKE '%' || TRIM(:trNm) || '%'
   AND c.reg_nb LIKE '%' || TRIM(:regNb) || '%'
   AND c.ceo_nm LIKE '%' || TRIM(:ceoNm) || '%'
 ORDER BY CASE WHEN c.tr_nm = TRIM(:trNm) THEN 0 ELSE 1 END, c.tr_cd;
