-- OS_MAT_WORK_DELETE_H of the stand-in for the ERP mobile server, edit/delete of outsourcing material out and return
-- (material management 2): deletes the work workNb (header and lines).
DELETE FROM material_work_d
 WHERE work_nb IN (SELECT h.work_nb FROM material_work_h h WHERE h.work_nb = :workNb AND h.family = 'OS_MAT');

DELETE FROM material_work_h
 WHERE work_nb = :workNb AND family = 'OS_MAT';
