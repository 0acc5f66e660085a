-- P_LOT_INSERT_D of the stand-in for the ERP mobile server: registers a lot to the serial mainCd as its next
-- lotSq. lotNb is what the screen's lot field holds: a lot label's barcode (item_barcode with a lot), which stands
-- for its item and lot, or a lot number (lot), or any other code kept as it is. barCd, when given, is kept as the
-- scanned code, else lotNb is. barQt is the quantity; boxQt counts it in the label's quantity. workNb, workSq: the
-- work that registered it.
INSERT INTO serial_lot (co_cd, main_cd, lot_sq, bar_cd, lot_nb, item_cd, bar_qt, box_qt, work_nb, work_sq, pda_id)
SELECT :comCd,
       :mainCd,
       COALESCE((SELECT MAX(s.lot_sq) FROM serial_lot s WHERE s.co_cd = :comCd AND s.main_cd = :mainCd), 0) + 1,
       CASE WHEN TRIM(:barCd) <> '' THEN :barCd ELSE :lotNb END,
       COALESCE(NULLIF(b.lot_nb, ''), :lotNb),
       COALESCE(b.item_cd, (SELECT MIN(l.item_cd) FROM lot l WHERE l.co_cd = :comCd AND l.lot_nb = :lotNb), ''),
       CAST(:barQt AS DECIMAL(18, 6)),
       CAST(:barQt AS DECIMAL(18, 6)) / NULLIF(b.bar_qt, 0),
       :workNb,
       :workSq,
       :pdaId
  FROM DUAL
  LEFT JOIN item_barcode b ON b.co_cd = :comCd AND b.bar_cd = :lotNb;
