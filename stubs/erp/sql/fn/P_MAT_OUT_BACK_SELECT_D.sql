-- P_MAT_OUT_BACK_SELECT_D of the stand-in for the ERP mobile server, production material return (material
-- management 1): the lines saved in the work workNb, with the item and the places of the work (codes and names).
SET @kind = 'P_MAT_OUT_BACK';
-- include material_select_d.sql
