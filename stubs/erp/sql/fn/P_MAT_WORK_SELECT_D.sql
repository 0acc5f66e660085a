-- P_MAT_WORK_SELECT_D of the stand-in for the ERP mobile server, edit/delete of production material out and return
-- (material management 1): the lines of the work workNb, with the item, its serial flag (serialYn Y/N), the places,
-- project and management item.
SET @family = 'P_MAT';
-- include material_work_select_d.sql
