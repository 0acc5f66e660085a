-- P_MAT_WORK_UPDATE_D of the stand-in for the ERP mobile server, edit/delete of production material out and return
-- (material management 1): changes the line workSq of the work workNb (of the item itemCd): its quantity workQt
-- (digits), lotNb, pjtCd and mgmtCd. A work-order line moves the difference to the work order.
UPDATE work_order_bom b
   SET rcv_qt = b.rcv_qt + CAST(:workQt AS DECIMAL(18, 6))
                - (SELECT d.move_qt FROM material_work_d d WHERE d.work_nb = :workNb AND d.work_sq = CAST(:workSq AS INT))
 WHERE EXISTS (SELECT 1 FROM material_work_d d
                 JOIN material_work_h h ON h.work_nb = d.work_nb AND h.family = 'P_MAT' AND h.co_cd = b.co_cd
                WHERE d.work_nb = :workNb AND d.work_sq = CAST(:workSq AS INT) AND d.item_cd = :itemCd
                  AND d.wo_cd = b.wo_cd AND d.wo_sq = CAST(b.wobom_sq AS VARCHAR));

SET @family = 'P_MAT';
-- include material_work_update_d.sql
