-- C_BAR003 of the stand-in for the ERP mobile server: deletes a barcode of an item from the master item barcodes
-- (C_BAR061 no longer finds it).
DELETE FROM item_barcode
 WHERE co_cd = :comCd AND item_cd = :itemCd AND bar_cd = :barCd;
