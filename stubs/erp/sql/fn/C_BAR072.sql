-- C_BAR072 of the stand-in for the ERP mobile server: the history of a serial (barCd), oldest first: the day, what
-- happened, the item, the customer, the place it went to (whCd, locCd) and the quantity, with the serial's lot
-- (batCd) and its validity date, management item and project.
SELECT h.bar_dt AS barDt,
       h.work_fg AS workFg,
       COALESCE(g.itemgrp_nm, '') AS itemGrpNm,
       h.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       h.tr_cd AS trCd,
       COALESCE(t.tr_nm, '') AS trNm,
       h.wh_cd AS whCd,
       COALESCE(b.baseloc_nm, '') AS whNm,
       h.lc_cd AS locCd,
       COALESCE(l.loc_nm, '') AS locNm,
       h.bar_qt AS barQt,
       r.lot_nb AS batCd,
       COALESCE(o.vali_dt, '') AS valiDt,
       r.mgmt_cd AS mgmtCd,
       COALESCE((SELECT MIN(m.ctd_nm) FROM mgmt_item m WHERE m.co_cd = r.co_cd AND m.ctd_cd = r.mgmt_cd), '') AS mgmtNm,
       r.pjt_cd AS pjtCd,
       COALESCE(p.pjt_nm, '') AS pjtNm
  FROM serial_hist h
  JOIN serial r ON r.co_cd = h.co_cd AND r.serial_cd = h.serial_cd
  JOIN item i ON i.co_cd = h.co_cd AND i.item_cd = h.item_cd
  LEFT JOIN itemgrp g ON g.co_cd = i.co_cd AND g.itemgrp_cd = i.itemgrp_cd
  LEFT JOIN customer t ON t.co_cd = h.co_cd AND t.tr_cd = h.tr_cd
  LEFT JOIN baseloc b ON b.co_cd = h.co_cd AND b.baseloc_cd = h.wh_cd
  LEFT JOIN location l ON l.co_cd = h.co_cd AND l.baseloc_cd = h.wh_cd AND l.loc_cd = h.lc_cd
  LEFT JOIN lot o ON o.co_cd = r.co_cd AND o.item_cd = r.item_cd AND o.lot_nb = r.lot_nb
  LEFT JOIN project p ON p.co_cd = r.co_cd AND p.pjt_cd = r.pjt_cd
 WHERE h.co_cd = :comCd
   AND h.serial_cd = :barCd
 ORDER BY h.hist_sq;
