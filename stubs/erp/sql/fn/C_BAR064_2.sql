-- C_BAR064_2 of the stand-in for the ERP mobile server: the lines of a move work (workNb; moveFg, when given,
-- must be the work's kind), with the item names and flags (lotFg "0"/"1", serialYn "Y"/"N").
SELECT x.work_nb AS workNb,
       x.work_sq AS workSq,
       h.move_nb AS moveNb,
       x.work_sq AS moveSq,
       x.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       x.move_qt AS moveQt,
       i.lot_fg AS lotFg,
       x.lot_nb AS lotNb,
       CASE WHEN i.serial_fg = '1' THEN 'Y' ELSE 'N' END AS serialYn,
       x.serial_cd AS serialCd
  FROM stock_move h
  JOIN stock_move_line x ON x.co_cd = h.co_cd AND x.work_nb = h.work_nb
  JOIN item i ON i.co_cd = x.co_cd AND i.item_cd = x.item_cd
 WHERE h.co_cd = :comCd
   AND h.work_nb = :workNb
   AND (TRIM(:moveFg) = '' OR h.move_fg = :moveFg)
 ORDER BY x.work_sq;
