-- C_BAR053 of the stand-in for the ERP mobile server (production result registration, the list): the results
-- registered in strDate..endDate whose item name contains itemNm, in place class baselocFg, warehouse baselocCd
-- and location locCd ("" or " ": all).
SELECT r.work_nb AS workNb,
       r.work_dt AS workDt,
       r.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       i.unit_dc AS unitDc,
       r.item_qt AS itemQt,
       r.lot_nb AS lotNb,
       r.pjt_cd AS pjtCd,
       COALESCE(p.pjt_nm, '') AS pjtNm,
       r.mgmt_cd AS mgmtCd,
       COALESCE((SELECT MIN(m.ctd_nm) FROM mgmt_item m WHERE m.co_cd = r.co_cd AND m.ctd_cd = r.mgmt_cd), '') AS mgmtNm,
       r.baseloc_fg AS baselocFg,
       r.baseloc_cd AS baselocCd,
       COALESCE(b.baseloc_nm, '') AS baselocNm,
       r.loc_cd AS locCd,
       COALESCE(l.loc_nm, '') AS locNm
  FROM pda_result r
  JOIN item i ON i.co_cd = r.co_cd AND i.item_cd = r.item_cd
  LEFT JOIN project p ON p.co_cd = r.co_cd AND p.pjt_cd = r.pjt_cd
  LEFT JOIN baseloc b ON b.co_cd = r.co_cd AND b.baseloc_cd = r.baseloc_cd
  LEFT JOIN location l ON l.co_cd = r.co_cd AND l.baseloc_cd = r.baseloc_cd AND l.loc_cd = r.loc_cd
 WHERE r.co_cd = :comCd
   AND (TRIM(:strDate) = '' OR r.work_dt >= :strDate)
   AND (TRIM(:endDate) = '' OR r.work_dt <= :endDate)
   AND (TRIM(:itemNm) = '' OR i.item_nm LIKE '%' || TRIM(:itemNm) || '%')
   AND (TRIM(:baselocFg) = '' OR r.baseloc_fg = :baselocFg)
   AND (TRIM(:baselocCd) = '' OR r.baseloc_cd = :baselocCd)
   AND (TRIM(:locCd) = '' OR r.loc_cd = :locCd)
 ORDER BY r.work_dt, r.work_nb;
