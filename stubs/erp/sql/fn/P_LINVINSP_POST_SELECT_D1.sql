-- P_LINVINSP_POST_SELECT_D1 of the stand-in for the ERP mobile server: one counted line (workNb, workSq) with its
-- item's names and unit.
SELECT x.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       i.unit_dc AS unitDc,
       x.insp_qt AS inspQt,
       x.inv_qt AS invQt,
       x.lot_nb AS lotNb
  FROM stock_insp_line x
  JOIN item i ON i.co_cd = x.co_cd AND i.item_cd = x.item_cd
 WHERE x.co_cd = :comCd
   AND x.work_nb = :workNb
   AND x.work_sq = CAST(:workSq AS INT);
