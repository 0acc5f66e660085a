-- C_BAR054 of the stand-in for the ERP mobile server (the materials of a registered result): the materials of
-- result workNb, in their order.
SELECT CAST(m.work_sq AS VARCHAR) AS workSq,
       m.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       i.unit_dc AS unitDc,
       m.item_qt AS itemQt,
       m.lot_nb AS lotNb,
       m.baseloc_fg AS baselocFg,
       m.baseloc_cd AS baselocCd,
       COALESCE(b.baseloc_nm, '') AS baselocNm,
       m.loc_cd AS locCd,
       COALESCE(l.loc_nm, '') AS locNm
  FROM pda_result_mat m
  JOIN item i ON i.co_cd = m.co_cd AND i.item_cd = m.item_cd
  LEFT JOIN baseloc b ON b.co_cd = m.co_cd AND b.baseloc_cd = m.baseloc_cd
  LEFT JOIN location l ON l.co_cd = m.co_cd AND l.baseloc_cd = m.baseloc_cd AND l.loc_cd = m.loc_cd
 WHERE m.co_cd = :comCd
   AND m.work_nb = :workNb
 ORDER BY m.work_sq;
