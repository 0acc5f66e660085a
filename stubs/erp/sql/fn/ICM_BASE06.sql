-- ICM_BASE06 of the stand-in for the ERP mobile server: the management items of the module moduleFg (LP inbound,
-- LS outbound, P1 process/equipment, P2 code/team, P3 unit/shift; " " or "" = all) by code (mgmtCd) or name
-- (mgmtNm), each a part of the value. Rows are ctdCd, ctdNm. An exact code comes first.
SELECT m.ctd_cd AS ctdCd,
       m.ctd_nm AS ctdNm
  FROM mgmt_item m
 WHERE m.co_cd = :comCd
   AND (TRIM(:moduleFg) = '' OR m.module_fg = :moduleFg)
   AND m.ctd_cd LIKE '%' || TRIM(:mgmtCd) || '%'
   AND m.ctd_nm LIKE '%' || TRIM(:mgmtNm) || '%'
 ORDER BY CASE WHEN m.ctd_cd = TRIM(:mgmtCd) THEN 0 ELSE 1 END, m.ctd_cd, m.module_fg;
