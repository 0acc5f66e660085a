-- P_LORCV33_SELECT_H of the stand-in for the ERP mobile server (material use): the work results of docDt of the
-- work orders whose number contains woCd, in process baselocCd and workshop locCd ("" or " ": all), one row per
-- result document (docCd) with its item, quantity and lot.
SELECT r.doc_cd AS docCd,
       r.wo_cd AS woCd,
       r.woop_sq AS woopSq,
       r.baseloc_cd AS baselocCd,
       COALESCE(b.baseloc_nm, '') AS baselocNm,
       r.loc_cd AS locCd,
       COALESCE(l.loc_nm, '') AS locNm,
       r.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       i.unit_dc AS unitDc,
       r.item_qt AS itemQt,
       r.lot_nb AS lotNb,
       r.pjt_cd AS pjtCd,
       COALESCE(p.pjt_nm, '') AS pjtNm
  FROM work_result r
  JOIN item i ON i.co_cd = r.co_cd AND i.item_cd = r.item_cd
  LEFT JOIN baseloc b ON b.co_cd = r.co_cd AND b.baseloc_cd = r.baseloc_cd
  LEFT JOIN location l ON l.co_cd = r.co_cd AND l.baseloc_cd = r.baseloc_cd AND l.loc_cd = r.loc_cd
  LEFT JOIN project p ON p.co_cd = r.co_cd AND p.pjt_cd = r.pjt_cd
 WHERE r.co_cd = :comCd
   AND (TRIM(:woCd) = '' OR r.wo_cd LIKE '%' || TRIM(:woCd) || '%')
   AND (TRIM(:baselocCd) = '' OR r.baseloc_cd = :baselocCd)
   AND (TRIM(:locCd) = '' OR r.loc_cd = :locCd)
   AND (TRIM(:docDt) = '' OR r.doc_dt = :docDt)
 ORDER BY r.doc_cd;
