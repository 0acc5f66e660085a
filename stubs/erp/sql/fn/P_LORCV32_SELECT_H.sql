-- P_LORCV32_SELECT_H of the stand-in for the ERP mobile server (performance edit/delete): the work results of
-- docDt, per operation, process and workshop, of the work orders whose number contains woCd, in process
-- baselocCd and workshop locCd ("" or " ": all). planQt is the operation's plan, itemQt the results of the day,
-- rmQt what the operation still lacks after all its results.
SELECT r.wo_cd AS woCd,
       r.woop_sq AS woopSq,
       r.baseloc_cd AS baselocCd,
       COALESCE(b.baseloc_nm, '') AS baselocNm,
       r.loc_cd AS locCd,
       COALESCE(l.loc_nm, '') AS locNm,
       w.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       i.unit_dc AS unitDc,
       o.item_qt AS planQt,
       SUM(r.item_qt) AS itemQt,
       o.item_qt - (SELECT SUM(a.item_qt) FROM work_result a
                     WHERE a.co_cd = r.co_cd AND a.wo_cd = r.wo_cd AND a.woop_sq = r.woop_sq) AS rmQt,
       x.lot_nb AS lotNb,
       x.pjt_cd AS pjtCd,
       COALESCE(p.pjt_nm, '') AS pjtNm,
       r.doc_dt AS docDt
  FROM work_result r
  JOIN work_order w ON w.co_cd = r.co_cd AND w.wo_cd = r.wo_cd
  JOIN work_order_ext x ON x.co_cd = w.co_cd AND x.wo_cd = w.wo_cd
  JOIN work_order_op o ON o.co_cd = r.co_cd AND o.wo_cd = r.wo_cd AND o.woop_sq = r.woop_sq
  JOIN item i ON i.co_cd = w.co_cd AND i.item_cd = w.item_cd
  LEFT JOIN baseloc b ON b.co_cd = r.co_cd AND b.baseloc_cd = r.baseloc_cd
  LEFT JOIN location l ON l.co_cd = r.co_cd AND l.baseloc_cd = r.baseloc_cd AND l.loc_cd = r.loc_cd
  LEFT JOIN project p ON p.co_cd = x.co_cd AND p.pjt_cd = x.pjt_cd
 WHERE r.co_cd = :comCd
   AND (TRIM(:woCd) = '' OR r.wo_cd LIKE '%' || TRIM(:woCd) || '%')
   AND (TRIM(:baselocCd) = '' OR r.baseloc_cd = :baselocCd)
   AND (TRIM(:locCd) = '' OR r.loc_cd = :locCd)
   AND (TRIM(:docDt) = '' OR r.doc_dt = :docDt)
 GROUP BY r.co_cd, r.wo_cd, r.woop_sq, r.baseloc_cd, b.baseloc_nm, r.loc_cd, l.loc_nm, w.item_cd, i.item_nm,
          i.item_dc, i.unit_dc, o.item_qt, x.lot_nb, x.pjt_cd, p.pjt_nm, r.doc_dt
 ORDER BY r.wo_cd, r.woop_sq, r.baseloc_cd, r.loc_cd;
