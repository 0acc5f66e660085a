-- P_MAT_WORK_DELETE_D of the stand-in for the ERP mobile server, edit/delete of production material out and return
-- (material management 1): deletes the line workSq of the work workNb (of the item itemCd; itemQt and barCd, the
-- line's quantity and serial, come along). A work-order line gives its quantity back to the work order.
UPDATE work_order_bom b
   SET rcv_qt = b.rcv_qt - (SELECT d.move_qt FROM material_work_d d
                             WHERE d.work_nb = :workNb AND d.work_sq = CAST(:workSq AS INT))
 WHERE EXISTS (SELECT 1 FROM material_work_d d
                 JOIN material_work_h h ON h.work_nb = d.work_nb AND h.family = 'P_MAT' AND h.co_cd = b.co_cd
                WHERE d.work_nb = :workNb AND d.work_sq = CAST(:workSq AS INT) AND d.item_cd = :itemCd
                  AND d.wo_cd = b.wo_cd AND d.wo_sq = CAST(b.wobom_sq AS VARCHAR));

DELETE FROM material_work_d d
 WHERE d.work_nb = :workNb
   AND d.work_sq = CAST(:workSq AS INT)
   AND d.item_cd = :itemCd
   AND EXISTS (SELECT 1 FROM material_work_h h WHERE h.work_nb = d.work_nb AND h.family = 'P_MAT');
