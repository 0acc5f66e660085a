-- OS_STOCK_IN_BACK_SELECT_D of the stand-in for the ERP mobile server, outsourcing in-return (material management 2):
-- the lines saved in the work workNb, with the item and the places of the work (codes and names).
SET @kind = 'OS_STOCK_IN_BACK';
-- include material_select_d.sql
