-- OS_STOCK_IN_SELECT_D of the stand-in for the ERP mobile server, outsourcing warehouse-in (material management 2): the
-- lines saved in the work workNb, with the item and the places of the work (codes and names).
SET @kind = 'OS_STOCK_IN';
-- include material_select_d.sql
