-- P_LOT_SELECT_D of the stand-in for the ERP mobile server: the lots registered to the serial mainCd, in order.
SELECT l.pda_id AS pdaId,
       l.lot_sq AS lotSq,
       l.main_cd AS mainCd,
       l.bar_cd AS barCd,
       l.lot_nb AS lotNb,
       l.item_cd AS itemCd,
       l.bar_qt AS barQt,
       l.box_qt AS boxQt
  FROM serial_lot l
 WHERE l.co_cd = :comCd
   AND l.main_cd = :mainCd
 ORDER BY l.lot_sq;
