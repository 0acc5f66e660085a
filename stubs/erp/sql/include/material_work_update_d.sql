-- Part of the stand-in for the ERP mobile server, included by OS_MAT_WORK_UPDATE_D, OS_STOCK_WORK_UPDATE_D,
-- P_MAT_WORK_UPDATE_D and P_STOCK_WORK_UPDATE_D, each of which sets @family (the family of works it edits) first:
-- changes the line workSq of the work workNb of that family (see the including file).

UPDATE material_work_d d
   SET move_qt = CAST(:workQt AS DECIMAL(18, 6)),
       lot_nb = :lotNb,
       pjt_cd = :pjtCd,
       mgmt_cd = :mgmtCd
 WHERE d.work_nb = :workNb
   AND d.work_sq = CAST(:workSq AS INT)
   AND d.item_cd = :itemCd
   AND EXISTS (SELECT 1 FROM material_work_h h WHERE h.work_nb = d.work_nb AND h.family = @family);
