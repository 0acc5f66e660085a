-- C_BAR001 of the stand-in for the ERP mobile server: bulk barcode registration (no parameters but the session's).
-- Every item of the company that has no barcode yet gets one: its item code, for one unit (quantity 1), named
-- after the item.
INSERT INTO item_barcode (co_cd, bar_cd, item_cd, bar_nm, bar_qt)
SELECT i.co_cd, i.item_cd, i.item_cd, i.item_nm, 1
  FROM item i
 WHERE i.co_cd = :comCd
   AND NOT EXISTS (SELECT 1 FROM item_barcode b WHERE b.co_cd = i.co_cd AND b.item_cd = i.item_cd)
   AND NOT EXISTS (SELECT 1 FROM item_barcode b WHERE b.co_cd = i.co_cd AND b.bar_cd = i.item_cd);
