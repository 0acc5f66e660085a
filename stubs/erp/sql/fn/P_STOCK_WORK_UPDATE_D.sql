-- P_STOCK_WORK_UPDATE_D of the stand-in for the ERP mobile server, edit/delete of production warehouse-in and
-- in-return (material management 1): changes the line workSq of the work workNb (of the item itemCd): its quantity
-- workQt (digits), lotNb, pjtCd and mgmtCd.
SET @family = 'P_STOCK';
-- include material_work_update_d.sql
