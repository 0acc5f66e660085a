-- P_STOCK_WORK_DELETE_H of the stand-in for the ERP mobile server, edit/delete of production warehouse-in and
-- in-return (material management 1): deletes the work workNb (header and lines).
DELETE FROM material_work_d
 WHERE work_nb IN (SELECT h.work_nb FROM material_work_h h WHERE h.work_nb = :workNb AND h.family = 'P_STOCK');

DELETE FROM material_work_h
 WHERE work_nb = :workNb AND family = 'P_STOCK';
