-- OS_STOCK_WORK_UPDATE_D of the stand-in for the ERP mobile server, edit/delete of outsourcing warehouse-in and
-- in-return (material management 2): changes the line workSq of the work workNb (of the item itemCd): its quantity
-- workQt (digits), lotNb, pjtCd and mgmtCd.
SET @family = 'OS_STOCK';
-- include material_work_update_d.sql
