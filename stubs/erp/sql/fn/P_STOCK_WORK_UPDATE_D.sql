-- P_STOCK_WORK_UPDATE_D of the stand-in for the ERP mobile server, edit/delete of production warehouse-in and
-- in-return (material management 1): changes the line workSq of the work workNb (of the item itemCd): its quantity
-- workQt (digits), lotNb, pjtCd and mgmtCd.
UPDATE material_work_d d
   SET move_qt = CAST(:workQt AS DECIMAL(18, 6)),
       lot_nb = :lotNb,
       pjt_cd = :pjtCd,
       mgmt_cd = :mgmtCd
 WHERE d.work_nb = :workNb
   AND d.work_sq = CAST(:workSq AS INT)
   AND d.item_cd = :itemCd
   AND EXISTS (SELECT 1 FROM material_work_h h WHERE h.work_nb = d.work_nb AND h.family = 'P_STOCK');
