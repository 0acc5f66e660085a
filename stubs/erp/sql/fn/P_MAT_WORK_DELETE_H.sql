-- P_MAT_WORK_DELETE_H of the stand-in for the ERP mobile server, edit/delete of production material out and return
-- (material management 1): deletes the work workNb (header and lines). The work-order lines give their quantities
-- back to the work order.
UPDATE work_order_bom b
   SET rcv_qt = b.rcv_qt - (SELECT SUM(d.move_qt) FROM material_work_d d
                             WHERE d.work_nb = :workNb AND d.wo_cd = b.wo_cd AND d.wo_sq = CAST(b.wobom_sq AS VARCHAR))
 WHERE EXISTS (SELECT 1 FROM material_work_d d
                 JOIN material_work_h h ON h.work_nb = d.work_nb AND h.family = 'P_MAT' AND h.co_cd = b.co_cd
                WHERE d.work_nb = :workNb AND d.wo_cd = b.wo_cd AND d.wo_sq = CAST(b.wobom_sq AS VARCHAR));

DELETE FROM material_work_d
 WHERE work_nb IN (SELECT h.work_nb FROM material_work_h h WHERE h.work_nb = :workNb AND h.family = 'P_MAT');

DELETE FROM material_work_h
 WHERE work_nb = :workNb AND family = 'P_MAT';
