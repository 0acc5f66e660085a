-- C_BAR002 of the stand-in for the ERP mobile server: registers a barcode of an item with its quantity (barCd means
-- barQt of itemCd), or changes the quantity of a barcode the item already has. The row goes to the master item
-- barcodes, so C_BAR029 lists it and C_BAR061 finds it. A barcode of another item, or an item the data does not
-- hold, fails (a non-zero resultCode) with the barcode in the message.

SELECT '다른 품목에 등록된 바코드입니다: ' || :barCd AS error
  FROM item_barcode b
 WHERE b.co_cd = :comCd AND b.bar_cd = :barCd AND b.item_cd <> :itemCd;

SELECT '등록되지 않은 품목입니다: ' || :itemCd AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM item i WHERE i.co_cd = :comCd AND i.item_cd = :itemCd);

UPDATE item_barcode
   SET bar_qt = CAST(:barQt AS DECIMAL(18, 6))
 WHERE co_cd = :comCd AND bar_cd = :barCd AND item_cd = :itemCd;

INSERT INTO item_barcode (co_cd, bar_cd, item_cd, bar_nm, bar_qt)
SELECT :comCd, :barCd, :itemCd, '', CAST(:barQt AS DECIMAL(18, 6))
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM item_barcode b WHERE b.co_cd = :comCd AND b.bar_cd = :barCd);
