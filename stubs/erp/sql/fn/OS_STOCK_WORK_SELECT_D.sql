-- OS_STOCK_WORK_SELECT_D of the stand-in for the ERP mobile server, edit/delete of outsourcing warehouse-in and
-- in-return (material management 2): the lines of the work workNb, with the item, its serial flag (serialYn Y/N), the
-- places, project and management item.
SET @family = 'OS_STOCK';
-- include material_work_select_d.sql
