-- OS_STOCK_WORK_DELETE_D of the stand-in for the ERP mobile server, edit/delete of outsourcing warehouse-in and
-- in-return (material management 2): deletes the line workSq of the work workNb (of the item itemCd; itemQt and barCd,
-- the line's quantity and serial, come along).
DELETE FROM material_work_d d
 WHERE d.work_nb = :workNb
   AND d.work_sq = CAST(:workSq AS INT)
   AND d.item_cd = :itemCd
   AND EXISTS (SELECT 1 FROM material_work_h h WHERE h.work_nb = d.work_nb AND h.family = 'OS_STOCK');
