-- C_BAR029 of the stand-in for the ERP mobile server: the barcodes (labels) of one item, as barcode registration
-- lists them: barCd, barNm, barQt, itemCd. The rows are the master item barcodes that C_BAR061 looks up.
SELECT b.bar_cd AS barCd,
       b.bar_nm AS barNm,
       b.bar_qt AS barQt,
       b.item_cd AS itemCd
  FROM item_barcode b
 WHERE b.co_cd = :comCd
   AND b.item_cd = :itemCd
 ORDER BY b.bar_cd;
